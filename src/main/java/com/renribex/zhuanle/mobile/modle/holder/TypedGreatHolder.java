/*
 * Draws the same row as GreatHolder, but the number on the right depends on the viewType fixed at
 * construction. A viewType of 1 shows income in 元, and any other value shows the apprentice count
 * in 个.
 */
package com.renribex.zhuanle.mobile.modle.holder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renribex.zhuanle.mobile.R;
import com.renribex.zhuanle.mobile.bean.IncomeInfoPojo;
import com.renribex.zhuanle.mobile.utils.ImageLoader;

public class TypedGreatHolder extends com.jude.easyrecyclerview.a.a_2 {
    private TextView moneyView;
    private TextView idView;
    private ImageView iconView;
    private int viewType;//1 显示收益，其他显示徒弟数

    /**
     * viewType is stored once, so a holder always renders in one mode; rows of the two modes
     * therefore need separate holders.
     */
    public TypedGreatHolder(ViewGroup parent, int viewType) {
        super(parent, R.layout.item_great_list);
        this.viewType = viewType;
        moneyView = (TextView) c(R.id.tv_money);
        iconView = (ImageView) c(R.id.iv_img);
        idView = (TextView) c(R.id.tv_id);
    }

    @Override
    public void b(Object data) {
        bindData((IncomeInfoPojo) data);
    }

    public void bindData(IncomeInfoPojo data) {
        super.b(data);
        B();
        ImageLoader.displayRound(A(), iconView, data.avatarUrl);
        // The nickname is added only when non-empty, e.g. id 7 with nickname abc gives ID7：abc,
        // and otherwise just ID7.
        if (!TextUtils.isEmpty(data.nickName)) {
            idView.setText("ID" + data.id + "："+data.nickName);
        } else {
            idView.setText("ID" + data.id);
        }
        // For example, income 5.5 shows 5.5元, and apprentice count 3 shows 3个.
        if (viewType == 1) {
            moneyView.setText(data.income + "元");
        } else {
            moneyView.setText(data.apprenticeCount + "个");
        }
    }
}
