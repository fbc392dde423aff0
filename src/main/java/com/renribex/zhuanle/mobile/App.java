/*
 * Stores the Application in a static field during onCreate so static helpers can reach a Context;
 * before that it is null.
 */
package com.renribex.zhuanle.mobile;

import android.app.Application;
import android.content.Context;

/** Keeps the application Context for the static utils. */
public class App extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
