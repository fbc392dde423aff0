/*
 * Binds a ContentInfoPojo into the item_host row with title, share count, price and image. The
 * whole row opens DetailsWebViewActivity with the same arguments ContentHolder passes. Unlike
 * ContentHolder, it shows shareCount rather than openCount and opens no share dialog.
 */
package com.renribex.zhuanle.mobile.modle.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renribex.zhuanle.mobile.R;
import com.renribex.zhuanle.mobile.bean.ContentInfoPojo;
import com.renribex.zhuanle.mobile.modle.activity.DetailsWebViewActivity;
import com.renribex.zhuanle.mobile.utils.ImageLoader;

public class HostHolder extends com.jude.easyrecyclerview.a.a_2 {

    private TextView titleView;
    private TextView moneyView;
    private TextView lookView;
    private TextView shareView;
    private TextView nowPriceView;
    private ImageView iconView;
    private LinearLayout contentLayout;

    public HostHolder(ViewGroup parent) {
        super(parent, R.layout.item_host);
        titleView = (TextView) c(R.id.tv_title);
        moneyView = (TextView) c(R.id.tv_money);
        lookView = (TextView) c(R.id.tv_look);
        shareView = (TextView) c(R.id.tv_share);
        nowPriceView = (TextView) c(R.id.tv_now_price);
        iconView = (ImageView) c(R.id.iv_icon);
        contentLayout = (LinearLayout) c(R.id.ll_content);
    }

    @Override
    public void b(Object data) {
        bindData((ContentInfoPojo) data);
    }

    public void bindData(final ContentInfoPojo pojo) {
        super.b(pojo);
        titleView.setText(pojo.title);
        // Adding an empty string turns the count into text; if the count is an int, passing it
        // directly to setText would be read as a resource id.
        lookView.setText(pojo.shareCount + "");
        moneyView.setText("¥" + pojo.price + "元");
        // Both price labels read the same price field, e.g. 1.2 gives ¥1.2元 above and 限时提价 : 1.2元
        // here.
        nowPriceView.setText("限时提价 : " + pojo.price + "元");
        ImageLoader.onDisplayImage(A(), iconView, pojo.imgUrl);
        // The listener is replaced on every bind, so a recycled row opens its current item.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailsWebViewActivity.start(A(), "分享微信群/圈 + " + pojo.price + "元/位 → ", pojo.title, "http://203.0.113.10/index2/index.html?id=" + pojo.id, pojo.descs, pojo.imgUrl, pojo.id, pojo.price);
            }
        });
    }
}
