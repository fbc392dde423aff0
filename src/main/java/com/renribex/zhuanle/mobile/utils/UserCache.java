/*
 * Saves the user as Gson JSON under userInfo in LoginUtils' user file; an empty UserInfoPojo saves
 * {}.
 */
package com.renribex.zhuanle.mobile.utils;

import com.google.gson.Gson;
import com.renribex.zhuanle.mobile.bean.UserInfoPojo;

public class UserCache {

    public static void saveUserInfo(UserInfoPojo userInfo) {
        LoginUtils.preferences().edit().putString("userInfo", new Gson().toJson(userInfo)).apply();
    }
}
