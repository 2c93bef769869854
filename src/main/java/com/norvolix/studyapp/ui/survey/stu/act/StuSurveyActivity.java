/*
 * Shows a student's survey list as a TabLayout over a ViewPager with four StuSurveyFragment pages,
 * created with indexes 0 to 3 and labelled from titles. The "haveNoDo" count from the launching
 * Intent picks the starting page and is written into the second tab's label. Each tab uses a
 * custom layout whose text and underline view a selection listener restyles. setNoDoText can
 * change that label later. It does nothing until showTab has stored the label view, which happens
 * during onCreate.
 */
package com.norvolix.studyapp.ui.survey.stu.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.survey.stu.frag.StuSurveyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称： StuSurveyActivity<br>
 * 描述： 学生问卷页Activity<br>
 */
public class StuSurveyActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.ask_tb)
    TabLayout askTb;
    @BindView(R.id.ask_pager)
    ViewPager askPager;

    public Unbinder unbinder;
    /**
     * Order matches the pages added in initFrag. The second entry is overwritten on screen with
     * the live count.
     */
    private String[] titles = new String[]{"全部", "待完成(0)", "已完成", "已过期"};
    private TeacherFragmentAdapter adapter;
    /**
     * initFrag appends to this list, so its page order must stay aligned with titles.
     */
    private List<Fragment> list = new ArrayList<>();
    /**
     * Only 0 or 1 is assigned, and it is applied by the final setCurrentItem in showTab.
     */
    int selectIndex = 0;

    /**
     * Holds the label view of tab index 1; it stays null until showTab reaches that tab.
     */
    public TextView noDoText;

    /**
     * Null or empty input shows a count of 0, and "3" shows 待完成(3). Calls made before showTab are
     * dropped.
     */
    public void setNoDoText(String psum) {
        if(noDoText == null){
            return;
        }
        if (!TextUtils.isEmpty(psum)){
            noDoText.setText("待完成(" + psum + ")");
        }else {
            noDoText.setText("待完成(0)");
        }
    }

    int haveNoDo;

    /**
     * Packs the count under the "haveNoDo" key, which initView reads back.
     */
    public static void start(Context context,int haveNoDo) {
        Intent starter = new Intent(context, StuSurveyActivity.class);
        starter.putExtra("haveNoDo",haveNoDo);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_survey);
        // Binding must come before initView, which uses back, askTb and askPager.
        unbinder = ButterKnife.bind(this);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        initView();
    }

    public void initView(){
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // A missing extra yields 0, which keeps the first tab selected.
        haveNoDo = getIntent().getIntExtra("haveNoDo",0);
        back.setOnClickListener(v -> {
            finish();
        });

        //根据待完成问卷数决定选中待完成页
        if(haveNoDo > 0){
            selectIndex = 1;
        }else {
            selectIndex = 0;
        }

        initFrag();
        showTab();
    }

    private void initFrag() {
        list.add(StuSurveyFragment.newInstance(0));
        list.add(StuSurveyFragment.newInstance(1));
        list.add(StuSurveyFragment.newInstance(2));
        list.add(StuSurveyFragment.newInstance(3));
    }

    private void showTab() {
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(), titles, list);
        askPager.setAdapter(adapter);
        // This creates one tab per adapter page, which the loop below fetches with getTabAt.
        askTb.setupWithViewPager(askPager);
        // A limit equal to the page count keeps all four fragments alive while switching tabs.
        askPager.setOffscreenPageLimit(list.size());
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            // The custom view replaces the default tab text, so all later styling goes through
            // tab_tx and tab_view.
            tab.setCustomView(R.layout.tab_tea_obj_work);
            // Tab 0 is selected right after setup and the listener only reacts to changes, so its
            // selected look is applied by hand here.
            if(i == 0){
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            TextView txTv = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
            if(i == 1){
                noDoText = txTv;
            }
            txTv.setText(titles[i]);
            // Once tab 1 has been reached, this replaces the static "待完成(0)" title with the Intent
            // count. For example, haveNoDo 3 gives 待完成(3).
            if(noDoText != null){
                noDoText.setText("待完成(" + haveNoDo + ")");
            }
        }
        // The selected style is bold, 15sp, dark, with the underline shown. The unselected style
        // is normal, 13sp, grey, with the underline hidden.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tab_tx = tab.getCustomView().findViewById(R.id.tab_tx);
                tab_tx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tab_tx.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                tab_tx.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_tx = tab.getCustomView().findViewById(R.id.tab_tx);
                tab_tx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tab_tx.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
                tab_tx.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // This runs after the listener is attached, so moving to index 1 restyles both tabs. Index
        // 0 fires no change and keeps the look set in the loop.
        askPager.setCurrentItem(selectIndex);
    }
}
