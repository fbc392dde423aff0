/*
 * Two dialog helpers: createDialog returns an unshown Dialog with the given layout for the caller
 * to fill and show, while showTipDialog shows a titled message whose single button just dismisses
 * it.
 */
package com.renribex.zhuanle.mobile.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public class DialogUtils {

    public static Dialog createDialog(int layout, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        return dialog;
    }

    public static void showTipDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }
}
