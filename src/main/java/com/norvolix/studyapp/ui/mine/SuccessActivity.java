/*
 * Picks the tip text from the type extra and, on confirm, returns to an existing UserInfoActivity
 * rather than stacking a new one.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.norvolix.studyapp.R;

/**
 * Closes the phone binding flow: type 1 says the phone was bound, 0 that it was changed. Done goes
 * back to UserInfoActivity, which reloads on refresh=true.
 */
public class SuccessActivity extends AppCompatActivity {

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SuccessActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        // A missing type reads as 0 and shows the text for a changed phone.
        boolean bind = getIntent().getIntExtra("type", 0) == 1;
        ((TextView) findViewById(R.id.success_tip)).setText(bind ? "手机号码绑定成功" : "手机号码更换成功");
        findViewById(R.id.sure_btn).setOnClickListener(v -> {
            Intent intent = new Intent(this, UserInfoActivity.class);
            // CLEAR_TOP closes the screens above an existing UserInfoActivity, and SINGLE_TOP
            // hands it this intent through onNewIntent instead of recreating it, so the refresh
            // extra reaches the running instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("refresh", true);
            startActivity(intent);
            finish();
        });
    }
}
