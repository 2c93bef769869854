/*
 * Stand-in for the schools' web sign-in (a sign-in service, not rebuilt): shows the school's
 * sign-in page, from the address prefix and app id that InstitutionalChoiceDialog hands in, in a
 * WebView. It signs nobody in by itself.
 */
package com.norvolix.studyapp.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class LoginWebActivity extends Activity {
    public static void startLoginWebAct(Context context, String appId, String urlPrefix) {
        Intent intent = new Intent(context, LoginWebActivity.class);
        intent.putExtra("appid", appId);
        intent.putExtra("url", urlPrefix);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url") + "?appid=" + getIntent().getStringExtra("appid"));
    }
}
