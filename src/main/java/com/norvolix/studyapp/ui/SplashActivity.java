package com.norvolix.studyapp.ui;

import android.app.Activity;
import android.os.Bundle;

import com.norvolix.studyapp.ui.login.LoginActivity;
import com.norvolix.studyapp.ui.login.LoginUtil;

/**
 * The launcher: hands on to the login screen of the last login type, which skips to the main
 * screen when a token is saved.
 */
public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginUtil.getInstance().startLogin(this, LoginActivity.ENTANCETYPE.FIRSTTIME);
        finish();
    }
}
