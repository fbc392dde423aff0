package com.zhouyou.http.c;

/** Stand-in for the HTTP client's callback. */
public abstract class g<R> {
    public abstract void a(com.zhouyou.http.e.a_2 e);

    public abstract void a(R data);
}
