package com.norvolix.studyapp.ui.mine.mystudent;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 我的学生: holds StudentFragment, which brings its own title bar (its back button closes this
 * activity) and the ranking and live tabs.
 */
public class MyStuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new StudentFragment()).commit();
        }
    }
}
