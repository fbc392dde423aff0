/*
 * Shows one IncomeInfoPojo as a row with a round avatar, an ID label that carries the nickname
 * when there is one, and the apprentice count followed by 个.
 */
package com.renribex.zhuanle.mobile.modle.holder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renribex.zhuanle.mobile.R;
import com.renribex.zhuanle.mobile.bean.IncomeInfoPojo;
import com.renribex.zhuanle.mobile.utils.ImageLoader;

public class GreatHolder extends com.jude.easyrecyclerview.a.a_2 {
    private TextView moneyView;
    private TextView idView;
    private ImageView iconView;

    public GreatHolder(ViewGroup parent) {
        super(parent, R.layout.item_great_list);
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
        // The nickname is added only when it is non-empty, e.g. id 42 with nickname abc gives
        // ID42：abc, while a null or empty nickname gives just ID42.
        if (!TextUtils.isEmpty(data.nickName)) {
            idView.setText("ID" + data.id + "："+data.nickName);
        } else {
            idView.setText("ID" + data.id);
        }
        // The count is printed as stored with the unit appended, e.g. 3 becomes 3个.
        moneyView.setText(data.apprenticeCount + "个");
    }
}
