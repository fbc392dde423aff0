/*
 * Adds nothing to ApiResult; it only names the app's response type.
 */
package com.renribex.zhuanle.mobile.bean;

import com.zhouyou.http.model.ApiResult;

public class BaseResult<T> extends ApiResult<T> {
}
