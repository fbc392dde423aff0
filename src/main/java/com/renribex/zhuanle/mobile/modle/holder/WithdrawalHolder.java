/*
 * Renders one withdrawal record: a fixed WeChat Pay label (微信支付), the amount derived from fee, an
 * order-status label, the creation and payment times, and the remark.
 */
package com.renribex.zhuanle.mobile.modle.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.renribex.zhuanle.mobile.R;
import com.renribex.zhuanle.mobile.bean.IncomeInfoPojo;
import com.renribex.zhuanle.mobile.utils.TimeUtils;

public class WithdrawalHolder extends com.jude.easyrecyclerview.a.a_2 {
    private TextView payTypeView, moneyView, orderView, createTimeView, paymentTimeView, remarkView;

    public WithdrawalHolder(ViewGroup parent) {
        super(parent, R.layout.item_withdrawal_list);
        payTypeView = (TextView) c(R.id.tv_zhifu);
        moneyView = (TextView) c(R.id.tv_money);
        orderView = (TextView) c(R.id.tv_order);
        createTimeView = (TextView) c(R.id.tv_time);
        paymentTimeView = (TextView) c(R.id.tv_time1);
        remarkView = (TextView) c(R.id.tv_remark);
    }

    @Override
    public void b(Object data) {
        bindData((IncomeInfoPojo) data);
    }

    public void bindData(IncomeInfoPojo data) {
        super.b(data);
        // fee is divided by 100.0 in floating point, e.g. 1234 becomes 12.34 and 100 becomes 1.0,
        // so whole amounts keep a trailing .0.
        double money = data.fee / 100.0;
        payTypeView.setText("微信支付");
        moneyView.setText(money + "元");
        // Statuses 1 to 4 map to in progress, success, failure and review failure. Other values
        // set no text, so the label keeps its previous content.
        switch (data.orderStatus) {
            case 1:
                orderView.setText("提现中");
                break;
            case 2:
                orderView.setText("提现成功");
                break;
            case 3:
                orderView.setText("提现失败");
                break;
            case 4:
                orderView.setText("审核失败");
                break;
        }
        createTimeView.setText(TimeUtils.formatTime(data.createTime));
        // A null payment time is shown as 未到账 (not arrived) instead of being passed to formatTime.
        if (data.wxPaymentTime != null) {
            paymentTimeView.setText(TimeUtils.formatTime(data.wxPaymentTime));
        } else {
            paymentTimeView.setText("未到账");
        }
        remarkView.setText(data.remark);
    }
}
