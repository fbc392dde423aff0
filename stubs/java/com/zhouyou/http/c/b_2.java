package com.zhouyou.http.c;

import com.zhouyou.http.model.ApiResult;

/** Stand-in for the HTTP client's callback proxy; made as an anonymous subclass so T can be read. */
public abstract class b_2<T extends ApiResult<R>, R> {
    public final g<R> callback;

    public b_2(g<R> callback) {
        this.callback = callback;
    }
}
