package com.zhouyou.http.e;

/** Stand-in for the HTTP client's error. */
public class a_2 extends Exception {
    private final int code;

    public a_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
