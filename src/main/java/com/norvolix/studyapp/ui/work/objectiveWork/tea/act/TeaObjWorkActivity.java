/*
 * Shows a teacher's tabbed analysis screen for one homework task, whose id and related values
 * arrive as Intent extras. initView reads the extras, wires the back and detail icons, then asks
 * the server whether the task has knowledge-point data. The reply decides the tab set: five tabs
 * with the knowledge-analysis page, or four without it. A failed request also gives four tabs.
 * Only after that callback does showTab build the adapter, link TabLayout to ViewPager and style
 * each tab, so the pager stays empty until the server answers.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.act;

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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherFragmentAdapter;
import com.norvolix.studyapp.ui.community.frag.TeachingTopicFragment;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.frag.TeaObjWorkItemAnalysisFrag;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.frag.TeaObjWorkKnowledgeAnalysisFrag;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.frag.TeaObjWorkReportFrag;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.frag.TeaObjWorkStuListFrag;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkActivity extends AppCompatActivity {
    ImageView back;
    TabLayout askTb;
    ViewPager askPager;
    ImageView detailImg;

    /**
     * Tab labels, where index i labels the page at list.get(i); every branch of isHaveKnowledge
     * replaces this array before showTab reads it.
     */
    private String[] titles = {"作业报表","知识点分析","题目分析","学生详情","话题"};
    public String TaskID;
    private TeacherFragmentAdapter adapter;
    /**
     * Pages in tab order, filled only inside the isHaveKnowledge callbacks by appending, and
     * shared with the adapter that showTab creates.
     */
    private List<Fragment> list = new ArrayList<>();
    TeaObjWorkReportFrag teaObjWorkReportFrag;
    TeaObjWorkKnowledgeAnalysisFrag teaObjWorkKnowledgeAnalysisFrag;
    TeaObjWorkItemAnalysisFrag teaObjWorkItemAnalysisFrag;
    TeaObjWorkStuListFrag teaObjWorkStuListFrag;
    public Unbinder unbinder;
    /**
     * ObjectID and workName come from the Intent and are passed to the topic fragment.
     */
    String ObjectID,workName,subEndTime;
    TeachingTopicFragment teachingTopicFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tea_objective_work);
        // Binding must come before initView, which sets listeners on back and detailImg; until
        // binding fills those fields they are null.
        unbinder = ButterKnife.bind(this);
        Statusbar.setStatusBarLightMode(TeaObjWorkActivity.this, ContextCompat.getColor(TeaObjWorkActivity.this, R.color.white));
        initView();
    }

    public void initView(){
        Statusbar.setStatusBarLightMode(TeaObjWorkActivity.this, ContextCompat.getColor(TeaObjWorkActivity.this, R.color.white));
        // A missing extra gives null, which is passed on unchanged to the fragments and the
        // request body.
        TaskID = getIntent().getStringExtra("TaskID");
        workName = getIntent().getStringExtra("workName");
        subEndTime = getIntent().getStringExtra("subEndTime");
        ObjectID = getIntent().getStringExtra("ObjectID");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the task info screen for this TaskID, with the flag set to true.
                TeaAndStuObjWorkInfoActivity.start(TeaObjWorkActivity.this,TaskID,true);
            }
        });
        // Tabs are built only once the server replies, so the pager has no adapter until then.
        isHaveKnowledge();
    }

    private void isHaveKnowledge() {
        JSONObject object = new JSONObject();
        object.put("TaskID",TaskID);
        // The request body is the JSON object {"TaskID": <id>}.
        MyOkHttpUtils.post(object.toJSONString(),new API().IS_HAVE_KNOWLEDGE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String message, String user_) {
                        // Only the exact string "true" selects the five-tab layout; "True", "1" or
                        // an empty body all fall through to the four-tab branch.
                        if(!TextUtils.isEmpty(data)&&"true".equals(data)){
                            titles = new String[]{"作业报表","知识点分析","题目分析","学生详情","话题"};
                            teaObjWorkReportFrag = TeaObjWorkReportFrag.newInstance(TaskID);
                            teaObjWorkKnowledgeAnalysisFrag = TeaObjWorkKnowledgeAnalysisFrag.newInstance(TaskID);
                            teaObjWorkItemAnalysisFrag = TeaObjWorkItemAnalysisFrag.newInstance(TaskID);
                            // The student list fragment is told whether knowledge analysis exists:
                            // true here, false in both four-tab branches.
                            teaObjWorkStuListFrag = TeaObjWorkStuListFrag.newInstance(TaskID,true);
                            teachingTopicFragment = TeachingTopicFragment.newInstance(ObjectID,"作业",workName);
                            // Pages must be added in the same order as titles, because the adapter
                            // pairs labels and pages by index.
                            list.add(teaObjWorkReportFrag);
                            list.add(teaObjWorkKnowledgeAnalysisFrag);
                            list.add(teaObjWorkItemAnalysisFrag);
                            list.add(teaObjWorkStuListFrag);
                            list.add(teachingTopicFragment);
                            showTab();
                        }else {
                            titles = new String[]{"作业报表","题目分析","学生详情","话题"};
                            teaObjWorkReportFrag = TeaObjWorkReportFrag.newInstance(TaskID);
                            teaObjWorkItemAnalysisFrag = TeaObjWorkItemAnalysisFrag.newInstance(TaskID);
                            teaObjWorkStuListFrag = TeaObjWorkStuListFrag.newInstance(TaskID,false);
                            teachingTopicFragment = TeachingTopicFragment.newInstance(ObjectID,"作业",workName);
                            list.add(teaObjWorkReportFrag);
                            list.add(teaObjWorkItemAnalysisFrag);
                            list.add(teaObjWorkStuListFrag);
                            list.add(teachingTopicFragment);
                            showTab();
                        }
                    }

                    @Override
                    protected void onFailure(String data, String message) {
                        // A failed request builds the same four-tab layout as a reply other than
                        // "true", so the screen still opens, just without the knowledge tab.
                        titles = new String[]{"作业报表","题目分析","学生详情","话题"};
                        teaObjWorkReportFrag = TeaObjWorkReportFrag.newInstance(TaskID);
                        teaObjWorkItemAnalysisFrag = TeaObjWorkItemAnalysisFrag.newInstance(TaskID);
                        teaObjWorkStuListFrag = TeaObjWorkStuListFrag.newInstance(TaskID,false);
                        teachingTopicFragment = TeachingTopicFragment.newInstance(ObjectID,"作业",workName);
                        list.add(teaObjWorkReportFrag);
                        list.add(teaObjWorkItemAnalysisFrag);
                        list.add(teaObjWorkStuListFrag);
                        list.add(teachingTopicFragment);
                        showTab();
                    }
                });
    }

    private void showTab() {
        // unbind in onDestroy nulls these views, so a reply that arrives after the activity is
        // gone returns here instead of throwing.
        if (askPager == null || askTb == null) {
            return;
        }
        adapter = new TeacherFragmentAdapter(getSupportFragmentManager(),titles,list);
        // 绑定Viewpager
        askPager.setAdapter(adapter);
        // 将TabLayout和ViewPager关联起来
        askTb.setupWithViewPager(askPager);
        // A limit equal to the page count keeps every fragment alive; with five tabs, all five
        // stay created and switching tabs never rebuilds them.
        askPager.setOffscreenPageLimit(list.size());
        // 设置Tabs上Fragment的名字
        for(int i=0;i<adapter.getCount();i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            // Tabs exist only after setupWithViewPager has filled them from the adapter, so this
            // loop must follow that call.
            tab.setCustomView(R.layout.tab_tea_obj_work);//引入自定义样式
            // Tab 0 gets the selected style by hand, because the selection listener is attached
            // only after this loop and never sees the first selection.
            if (i==0){
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        // Selected tabs are bold, 15sp, dark, with tab_view shown; unselected tabs are normal,
        // 13sp, grey, with tab_view hidden. These values must match the hand styling of tab 0
        // above.
        askTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = ((TextView)tab.getCustomView().findViewById(R.id.tab_tx));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
               TextView textView = ((TextView)tab.getCustomView().findViewById(R.id.tab_tx));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                textView.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    protected void onDestroy() {
        super.onDestroy();
        // unbinder is set only after bind returns, so the check skips unbinding when binding never
        // completed.
        if (unbinder != null)
            unbinder.unbind();
    }
}
