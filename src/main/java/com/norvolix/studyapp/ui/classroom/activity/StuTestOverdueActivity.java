/*
 * Shows a read-only screen for a test past its deadline. start packs the title, publisher,
 * deadline and experience value into the Intent, and onCreate reads them back under the same keys
 * and writes them into four text views.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.TimeParsingUtils;

public class StuTestOverdueActivity extends AppCompatActivity {


    String title;
    String releaseTea;
    String endTime;
    String exp;

    /**
     * The four extra keys here must match the ones read in onCreate. A key that is left out
     * arrives there as null.
     */
    public static void start(Context context, String title, String releaseTea, String endTime, String exp) {
        Intent starter = new Intent(context, StuTestOverdueActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("releaseTea", releaseTea);
        starter.putExtra("endTime", endTime);
        starter.putExtra("exp", exp);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_test_overdue);

        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // The extras are read only after setContentView, and findViewById below depends on that
        // layout being set.
        title = getIntent().getStringExtra("title");
        releaseTea = getIntent().getStringExtra("releaseTea");
        endTime = getIntent().getStringExtra("endTime");
        exp = getIntent().getStringExtra("exp");
        TextView stu_test_title = (TextView) findViewById(R.id.stu_test_title);
        TextView release_tea_name = (TextView) findViewById(R.id.release_tea_name);
        TextView end_time_text = (TextView) findViewById(R.id.end_time_text);
        TextView test_exp = (TextView) findViewById(R.id.test_exp);
        stu_test_title.setText(title);
        // Each line puts a fixed label before its value, and the deadline string is first passed
        // through TimeParsingUtils.getWeekDate.
        release_tea_name.setText("发布人：" + releaseTea);
        end_time_text.setText("截止时间：" + TimeParsingUtils.getWeekDate(endTime));
        test_exp.setText("经验值 " + exp);

    }

    /**
     * Takes a View so it can serve as a click handler; all it does is close the screen.
     */
    public void back(View view) {
        finish();
    }
}
