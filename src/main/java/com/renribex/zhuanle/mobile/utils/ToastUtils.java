/*
 * Shows a short toast on the app context; Toast needs a Looper thread, normally the main one.
 */
package com.renribex.zhuanle.mobile.utils;

import android.widget.Toast;

import com.renribex.zhuanle.mobile.App;

public class ToastUtils {

    public static void showToast(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
