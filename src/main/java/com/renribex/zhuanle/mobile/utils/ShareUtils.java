/*
 * shareToWechat opens WeChat's friend or timeline share screen with an explicit ACTION_SEND
 * intent, and recordShare reports the share to the server with a GET, toasting any error. The
 * tests expect type 1 for friends and 2 for the timeline.
 */
package com.renribex.zhuanle.mobile.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.renribex.zhuanle.mobile.bean.BaseResult;

public class ShareUtils {

    public static void shareToWechat(Context context, boolean toFriend, int id, String title, String descs, String imgUrl) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setComponent(new ComponentName("com.tencent.mm", toFriend ? "com.tencent.mm.ui.tools.ShareImgUI" : "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TITLE, title);
        // The text is the description, a newline, then a page link ending in the id, so id 7 ends
        // with id=7.
        intent.putExtra(Intent.EXTRA_TEXT, descs + "\n" + "http://203.0.113.10/index2/index.html?id=" + id);
        if (imgUrl != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imgUrl));
        }
        context.startActivity(intent);
    }

    public static void recordShare(int id, int type) {
        // Only an error is acted on, by toasting its message; the returned count is ignored.
        com.zhouyou.http.b_2.d("https://www.app-server.example/wzhuanApp/content/share?id=" + id + "&type=" + type)
                .a(new com.zhouyou.http.c.b_2<BaseResult<Integer>, Integer>(new com.zhouyou.http.c.g<Integer>() {
                    @Override
                    public void a(com.zhouyou.http.e.a_2 e) {
                        ToastUtils.showToast(e.getMessage());
                    }

                    @Override
                    public void a(Integer count) {
                    }
                }) {});
    }
}
