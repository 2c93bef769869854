/*
 * Sets the notice layout and a toolbar with a back button and a title. initData copies the UserID
 * intent extra into userId, and setListener registers nothing.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.os.Bundle;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity;

public class AlumniCircleMineNoticeActivity extends BaseActivity {
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_mine_notice);
        initToolsBar();
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("通知");
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("UserID");
    }

    @Override
    protected void setListener() {

    }
}
