/*
 * Builds a one-button screen in code, without a layout, whose tap stores the logged-in flag
 * through LoginUtils and closes the screen.
 */
package com.renribex.zhuanle.mobile.modle.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.renribex.zhuanle.mobile.utils.LoginUtils;

/** Stand-in for the login screen, the sign-in service not rebuilt: its button logs in and closes. */
public class LoginActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button loginButton = new Button(this);
        loginButton.setText("登录");
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before finish so the screen beneath reads isLogin as true on its next tap;
                // apply updates the in-memory value at once.
                LoginUtils.setLogin(true);
                finish();
            }
        });
        setContentView(loginButton);
    }
}
