/*
 * Binds one ContentInfoPojo into an item row that shows the title, open count, price and image,
 * and it sets up two taps. Tapping the row opens DetailsWebViewActivity for the item's id. Tapping
 * the share label sends a logged-out user to LoginActivity, and otherwise shows a share dialog.
 * The dialog is built once per holder and then reused, but its click listeners are attached again
 * on every share tap, so they always act on the item bound at that moment. Each share choice calls
 * ShareUtils.shareToWechat, then recordShare with a channel number, then dismisses the dialog.
 */
package com.renribex.zhuanle.mobile.modle.holder;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renribex.zhuanle.mobile.R;
import com.renribex.zhuanle.mobile.bean.ContentInfoPojo;
import com.renribex.zhuanle.mobile.modle.activity.DetailsWebViewActivity;
import com.renribex.zhuanle.mobile.modle.activity.LoginActivity;
import com.renribex.zhuanle.mobile.utils.ImageLoader;
import com.renribex.zhuanle.mobile.utils.ShareUtils;
import com.renribex.zhuanle.mobile.utils.LoginUtils;
import com.renribex.zhuanle.mobile.utils.DialogUtils;

public class ContentHolder extends com.jude.easyrecyclerview.a.a_2 {

    private TextView titleView;
    private TextView moneyView;
    private TextView lookView;
    private TextView shareView;
    private ImageView iconView;
    private RelativeLayout contentLayout;
    /**
     * Created on the first share tap by a logged-in user and kept for the holder's lifetime, so a
     * recycled holder reuses it for whichever item it now shows.
     */
    private Dialog shareDialog;

    public ContentHolder(ViewGroup parent) {
        super(parent, R.layout.item_content);
        titleView = (TextView) c(R.id.tv_title);
        moneyView = (TextView) c(R.id.tv_money);
        lookView = (TextView) c(R.id.tv_look);
        shareView = (TextView) c(R.id.tv_share);
        iconView = (ImageView) c(R.id.iv_icon);
        contentLayout = (RelativeLayout) c(R.id.ll_content);
    }

    @Override
    public void b(Object data) {
        bindData((ContentInfoPojo) data);
    }

    public void bindData(final ContentInfoPojo pojo) {
        super.b(pojo);
        titleView.setText(pojo.title);
        // Adding an empty string turns the count into text; if openCount is an int, passing it
        // straight to setText would be read as a string resource id instead.
        lookView.setText(pojo.openCount + "");
        // The price is printed as stored after the yuan sign, e.g. a price of 0.5 shows ¥0.5.
        moneyView.setText("¥" + pojo.price);
        ImageLoader.onDisplayImage(A(), iconView, pojo.imgUrl);

        // The listeners are replaced on every bind, so a recycled row opens the item it now
        // displays rather than one bound earlier.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is built from the price, e.g. a price of 0.5 gives a label ending in
                // 0.5元/位 →. The page address carries the item id, followed by the title,
                // description, image, id and price.
                DetailsWebViewActivity.start(A(), "分享微信群/圈 + " + pojo.price + "元/位 → ", pojo.title, "http://203.0.113.10/index2/index.html?id=" + pojo.id, pojo.descs, pojo.imgUrl, pojo.id, pojo.price);
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a logged-in user; when not logged in, only LoginActivity is
                // started and no dialog is built.
                if (LoginUtils.isLogin()) {
                    if (null == shareDialog) {
                        shareDialog = DialogUtils.createDialog(R.layout.dialog_share, A());
                    }
                    // These views are looked up on every tap; because the dialog is reused, the
                    // listeners set below replace the ones attached on an earlier tap.
                    LinearLayout wxLayout = shareDialog.findViewById(R.id.wx_hy);
                    LinearLayout wxPyqLayout = shareDialog.findViewById(R.id.wx_pyq);
                    RelativeLayout ruleLayout = shareDialog.findViewById(R.id.tv_guize);
                    TextView shareTitleView = shareDialog.findViewById(R.id.share_title);
                    TextView shareMoneyView = shareDialog.findViewById(R.id.tv_money);
                    ruleLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This view only closes the dialog; it neither shares nor records
                            // anything.
                            shareDialog.dismiss();
                        }
                    });
                    wxLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The boolean picks the share target: true for this option and false
                            // for the other, while recordShare logs channel 1 here and 2 there.
                            ShareUtils.shareToWechat(A(), true, pojo.id, pojo.title, pojo.descs, pojo.imgUrl);
                            ShareUtils.recordShare(pojo.id, 1);
                            shareDialog.dismiss();
                        }
                    });


                    wxPyqLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShareUtils.shareToWechat(A(), false, pojo.id, pojo.title, pojo.descs, pojo.imgUrl);
                            ShareUtils.recordShare(pojo.id, 2);
                            shareDialog.dismiss();
                        }
                    });
                    shareDialog.show();
                    // The amount is rewritten on each tap so a reused dialog shows the current
                    // item's price, e.g. a price of 0.5 gives +0.5元/位.
                    shareMoneyView.setText("+" + pojo.price + "元/位");
                } else {
                    Intent intent = new Intent(A(), LoginActivity.class);
                    A().startActivity(intent);
                }
            }
        });
    }
}
