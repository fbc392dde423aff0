/*
 * Keeps the login flag under isLogin in the private user preferences file, which UserCache shares
 * through preferences(); it reads false until set and needs App.onCreate to have run.
 */
package com.renribex.zhuanle.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renribex.zhuanle.mobile.App;

public class LoginUtils {

    static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return preferences().getBoolean("isLogin", false);
    }

    public static void setLogin(boolean isLogin) {
        preferences().edit().putBoolean("isLogin", isLogin).apply();
    }
}
