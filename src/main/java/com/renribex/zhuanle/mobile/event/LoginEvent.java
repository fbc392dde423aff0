/*
 * An immutable login state; the tests expect false after a code-800 answer.
 */
package com.renribex.zhuanle.mobile.event;

public class LoginEvent {
    public final boolean isLogin;

    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }
}
