/*
 * Shows an empty layout and, as soon as the activity is created, passes itself to
 * JumpPermissionManagement.GoToSetting.
 */
package com.norvolix.studyapp.ui.classroom;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.JumpPermissionManagement;

public class EmptyPermissionActivity extends AppCompatActivity {

    private int GPS_REQUEST_CODE = 121;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_permission_acticity);

        // This runs on every onCreate, including when the activity is recreated, so the call is
        // made again each time.
        JumpPermissionManagement.GoToSetting(EmptyPermissionActivity.this);
    }
}
