/*
 * Entry screen with two checks: the check row opens TeachingCheckListActivity, the course row
 * opens ListenBehaviorListActivity, and back closes the screen. It reads a CheckListenInfo from
 * the "infos" extra but passes it to neither screen.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.mine.bean.CheckListenInfo;
import com.norvolix.studyapp.ui.mine.listen.ListenBehaviorListActivity;

import butterknife.BindView;
import butterknife.OnClick;

public class TeachingStandardActivity extends BaseActivity {

    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.check)
    LinearLayout check;
    @BindView(R.id.course)
    LinearLayout course;

    CheckListenInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //StatusBar黑色文字，图标
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching_standard;
    }

    @Override
    public void iniViews() {
        barTitle.setText("教学规范检查");
        // INVISIBLE hides the right bar slot but keeps its space in the layout.
        barSure.setVisibility(View.INVISIBLE);

        // getSerializableExtra returns null when the caller sent no "infos" extra, so info may be
        // null.
        info = (CheckListenInfo) this.getIntent().getSerializableExtra("infos");
    }

    @OnClick({R.id.bar_back, R.id.check, R.id.course})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.check:
                // Started with no extras, and the list screen loads from its first page.
                startActivity(new Intent(TeachingStandardActivity.this, TeachingCheckListActivity.class));
                break;
            case R.id.course:
                startActivity(new Intent(TeachingStandardActivity.this, ListenBehaviorListActivity.class));
                break;
        }
    }
}
