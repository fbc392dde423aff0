package com.zhouyou.http.model;

/** Stand-in for the HTTP client's answer. */
public class ApiResult<T> {
    public int code;
    public String msg;
    public T data;
}
