/*
 * Hosts a student's view of one objective work as two swipeable tabs, a work report fragment and a
 * topic fragment, under a back button. The task id, the classroom activity id and the work name
 * come in through the Intent and are passed to the two fragments when they are created. initFrag
 * must run before showTab, because the pager adapter is built over the fragment list, whose order
 * has to match titles. Tab headers use a custom view: bold, 14sp and dark with the indicator shown
 * when selected, and normal, 12sp and grey with the indicator hidden otherwise.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.community.frag.TeachingTopicFragment;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.frag.StuObjWorkFragment;

import java.util.ArrayList;
import java.util.List;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

//学生客观题(报告，话题)
public class StuObjWorkNewActivity extends BaseMvpActivity {
    public String TeachingActivityID ;//课堂活动ID
    String MyTaskID;//作业id
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;
    /**
     * Tab titles, in the same order as list: index 0 is the report and index 1 is the topic.
     */
    private String[] titles = {"作业报告", "话题"};
    StuObjWorkFragment stuObjWorkFragment;
    TeachingTopicFragment teachingTopicFragment;
    private TeacherFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    String workName;//作业名
    /**
     * No presenter is created; the screen only hosts fragments.
     */
    @Override
    protected void initPresenter() {

    }

    /**
     * The extra keys here must match those read in initView; TaskId is stored under the key
     * MyTaskID.
     */
    public static void start(Context context, String TaskId, String TeachingActivityID, String workName) {
        Intent intent = new Intent(context, StuObjWorkNewActivity.class);
        intent.putExtra("TeachingActivityID", TeachingActivityID);
        intent.putExtra("MyTaskID", TaskId);
        intent.putExtra("workName", workName);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(StuObjWorkNewActivity.this, ContextCompat.getColor(this, R.color.white));
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        MyTaskID = getIntent().getStringExtra("MyTaskID");
        workName = getIntent().getStringExtra("workName");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initFrag();
        showTab();
    }
    //前往作业详情
    public void goToWorkDetail(View view){
        // Does nothing until initFrag has created the report fragment.
        if(stuObjWorkFragment!=null){
            stuObjWorkFragment.showWorkInfo();
        }
    }
    private void initFrag() {
        stuObjWorkFragment = StuObjWorkFragment.newInstance(MyTaskID, TeachingActivityID);
        // Only the report fragment receives the task id; the topic fragment gets the classroom
        // activity id and the work name.
        teachingTopicFragment = TeachingTopicFragment.newInstance(TeachingActivityID, "作业", workName, false);
        list.add(stuObjWorkFragment);
        list.add(teachingTopicFragment);
    }

    private void showTab() {
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // A limit equal to the page count keeps both fragments alive when tabs switch, so neither
        // is rebuilt on each swipe.
        askPager.setOffscreenPageLimit(list.size());
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tag = askTb.getTabAt(i);

            // Every tab gets the same custom layout; its text view and indicator are found by id
            // below.
            tag.setCustomView(R.layout.tab_tea_obj_work);

            // Tab 0 is styled as selected by hand, because the listener set afterwards reacts only
            // to later changes; other tabs only receive their title here.
            if(i==0){
                ((TextView) tag.getCustomView().findViewById(R.id.tab_tx)).setTextSize(COMPLEX_UNIT_SP,14);
                ((TextView) tag.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tag.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tag.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            ((TextView) tag.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);

        }
        // Selecting a tab restyles it as active and unselecting restores the inactive style;
        // reselecting changes nothing.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView titleTv = tab.getCustomView().findViewById(R.id.tab_tx);

                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    titleTv.setTextSize(COMPLEX_UNIT_SP,14);
                    titleTv.setTextColor(Color.parseColor("#161C25"));
                    tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView titleTv = tab.getCustomView().findViewById(R.id.tab_tx);

                    titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    titleTv.setTextSize(COMPLEX_UNIT_SP,12);
                    titleTv.setTextColor(Color.parseColor("#82889C"));
                    tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_obj_work_new;
    }

    /**
     * The loading and error callbacks are empty, because this screen makes no requests of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError error) {

    }
}
