/*
 * Has no fields, so Gson writes any instance as {}.
 */
package com.renribex.zhuanle.mobile.bean;

public class UserInfoPojo {
}
