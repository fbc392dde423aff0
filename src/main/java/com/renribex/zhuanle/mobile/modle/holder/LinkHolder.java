/*
 * Shows a ContentInfoPojo's link together with a review-status label chosen from its verifyType.
 */
package com.renribex.zhuanle.mobile.modle.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.renribex.zhuanle.mobile.R;
import com.renribex.zhuanle.mobile.bean.ContentInfoPojo;

public class LinkHolder extends com.jude.easyrecyclerview.a.a_2 {

    public TextView linkView;
    public TextView statusView;

    public LinkHolder(ViewGroup parent) {
        super(parent, R.layout.item_linklist);
        linkView = (TextView) c(R.id.tv_link);
        statusView = (TextView) c(R.id.tv_status);
    }

    @Override
    public void b(Object data) {
        bindData((ContentInfoPojo) data);
    }

    public void bindData(ContentInfoPojo data) {
        super.b(data);
        linkView.setText(data.link);
        // 1 shows under review (审核中), 2 shows approved (审核通过) and 3 shows failed (审核失败). Any other
        // value sets no text, so the label keeps whatever it showed before.
        switch (data.verifyType) {
            case 1:
                statusView.setText("审核中");
                break;
            case 2:
                statusView.setText("审核通过");
                break;
            case 3:
                statusView.setText("审核失败");
                break;
        }
    }
}
