/*
 * Shows one content item's web page with a label bar that shares the item. start packs the item
 * into a ContentInfoPojo and sends it as Gson JSON in the Intent beside the label and URL, and
 * onCreate parses it back, so the extra names on both sides must match. Tapping the label clicks
 * the share view of the ContentHolder bound to that pojo, so sharing behaves as it does in a list
 * row, including any login step.
 */
package com.renribex.zhuanle.mobile.modle.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renribex.zhuanle.mobile.R;
import com.renribex.zhuanle.mobile.bean.ContentInfoPojo;
import com.renribex.zhuanle.mobile.modle.holder.ContentHolder;

public class DetailsWebViewActivity extends Activity {

    public static void start(Context context, String label, String title, String url, String descs, String imgUrl, int id, String price) {
        ContentInfoPojo pojo = new ContentInfoPojo();
        pojo.id = id;
        pojo.title = title;
        pojo.descs = descs;
        pojo.imgUrl = imgUrl;
        pojo.price = price;
        // Fields start leaves unset, such as openCount and link, arrive as 0 or null after the
        // round trip.
        context.startActivity(new Intent(context, DetailsWebViewActivity.class).putExtra("label", label).putExtra("url", url).putExtra("pojo", new Gson().toJson(pojo)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ContentInfoPojo pojo = new Gson().fromJson(getIntent().getStringExtra("pojo"), ContentInfoPojo.class);
        setTitle(pojo.title);
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
        TextView labelView = findViewById(R.id.tv_label);
        labelView.setText(getIntent().getStringExtra("label"));
        // The bar shares through a content row that is bound but not shown.
        final ContentHolder shareRow = new ContentHolder(findViewById(R.id.ll_root));
        shareRow.bindData(pojo);
        labelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareRow.c(R.id.tv_share).performClick();
            }
        });
    }
}
