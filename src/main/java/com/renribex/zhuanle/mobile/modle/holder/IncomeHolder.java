/*
 * Binds one IncomeInfoPojo as an income entry showing the amount, the formatted creation time, the
 * description and a status tag. The tag is hidden only when provideStatus is 1. Tapping the tag
 * hands a callback object to the com.zhouyou.http call chain. One overload of that callback shows
 * the message of the error object it receives, and when the code is 800 it also clears the stored
 * login and posts LoginEvent(false) on the default EventBus. The other overload receives an
 * ApprenticeInfoPojo and shows its reward figures in a tip dialog.
 */
package com.renribex.zhuanle.mobile.modle.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renribex.zhuanle.mobile.R;
import com.renribex.zhuanle.mobile.bean.ApprenticeInfoPojo;
import com.renribex.zhuanle.mobile.bean.BaseResult;
import com.renribex.zhuanle.mobile.bean.IncomeInfoPojo;
import com.renribex.zhuanle.mobile.bean.UserInfoPojo;
import com.renribex.zhuanle.mobile.event.LoginEvent;
import com.renribex.zhuanle.mobile.utils.LoginUtils;
import com.renribex.zhuanle.mobile.utils.TimeUtils;
import com.renribex.zhuanle.mobile.utils.ToastUtils;
import com.renribex.zhuanle.mobile.utils.UserCache;
import com.renribex.zhuanle.mobile.utils.DialogUtils;

public class IncomeHolder extends com.jude.easyrecyclerview.a.a_2 {

    private TextView moneyView;//收益
    private TextView timeView;//时间
    private TextView contentView;
    private TextView statusView;//收益状态

    public IncomeHolder(ViewGroup parent) {
        super(parent, R.layout.item_income);
        moneyView = (TextView) c(R.id.tv_money);
        timeView = (TextView) c(R.id.tv_time);
        contentView = (TextView) c(R.id.tv_content);
        statusView = (TextView) c(R.id.tv_status);
    }

    @Override
    public void b(Object data) {
        bindData((IncomeInfoPojo) data);
    }

    public void bindData(IncomeInfoPojo data) {
        super.b(data);
        moneyView.setText(String.valueOf(data.money));
        timeView.setText(TimeUtils.formatTime(data.createTime));
        contentView.setText(String.valueOf(data.intro));
        // A status of 0 shows (未到账), meaning not yet credited, and any other value shows a single
        // space. Status 1 is then hidden, so a non-zero value other than 1 leaves a visible blank
        // tag.
        statusView.setText(data.provideStatus == 0 ? "(未到账)" : " ");
        if (data.provideStatus == 1) {
            statusView.setVisibility(View.GONE);
        } else {
            statusView.setVisibility(View.VISIBLE);
        }
        // The listener is attached on every bind and does not depend on the row's data, so every
        // income row triggers the same call.
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.zhouyou.http.b_2.d("https://www.app-server.example/wzhuanApp/apprentice/howMakeMoney")
                        .a(new com.zhouyou.http.c.b_2<BaseResult<ApprenticeInfoPojo>, ApprenticeInfoPojo>(new com.zhouyou.http.c.g<ApprenticeInfoPojo>() {
                            @Override
                            public void a(com.zhouyou.http.e.a_2 e) {
                                ToastUtils.showToast(e.getMessage());
                                // On code 800 the login flag is turned off, the cached user is
                                // replaced by an empty UserInfoPojo, and LoginEvent(false) is
                                // posted for subscribers.
                                if (e.getCode() == 800) {
                                    LoginUtils.setLogin(false);
                                    UserCache.saveUserInfo(new UserInfoPojo());
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent(false));
                                }
                            }

                            @Override
                            public void a(ApprenticeInfoPojo pojo) {
                                // movePointRight(2) scales a fraction to a percentage and intValue
                                // drops any remainder, e.g. 0.25 becomes 25 and 0.125 becomes 12.
                                int one = new java.math.BigDecimal(pojo.one).movePointRight(2).intValue();
                                int two = new java.math.BigDecimal(pojo.two).movePointRight(2).intValue();
                                // profit, fisrtMoney, sencMoney and tribute are inlined unchanged;
                                // only the two share rates are converted to whole percentages.
                                DialogUtils.showTipDialog(A(), "提示", "收徒奖励" + pojo.profit + "元，徒弟首次提现成功" + pojo.fisrtMoney + "元到账，当徒弟转发收益满" + pojo.sencMoney + "元的时候剩下" + pojo.tribute + "元立即到账；徒弟分享进贡" + one + "%永久分成，徒孙分享进贡" + two + "%永久分成,提现成功后进贡立即到账");
                            }
                        }) {});
            }
        });

        //收益状态 0 未到账  1到账
    }
}
