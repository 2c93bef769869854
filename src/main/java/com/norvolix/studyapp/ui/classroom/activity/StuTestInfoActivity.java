/*
 * Shows the settings of one test, fetched by id through the presenter, inside a pull-to-refresh
 * layout. start passes the id as the "TestID" extra. initView reads it, shows the loading layout
 * in place of the refresh layout, and then initRefresh registers the listener and calls
 * autoRefresh, which makes the first fetch. The presenter answers through setTestInfo or onError,
 * and both swap the loading layout back out and call finishRefresh so the refresh gesture ends.
 * setTestInfo turns the numeric codes and flags of StuTestInfo into fixed labels, colors and row
 * visibility.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.bean.StuTestInfo;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestInfoContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestInfoPresenter;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class StuTestInfoActivity extends BaseMvpActivity<StuTestInfoPresenter> implements StuTestInfoContract.View {

    /**
     * StuTestInfoActivity_ViewBinding assigns these views from the layout ids and sets them back
     * to null in its unbind.
     */
    SmartRefreshLayout test_info_refresh;
    TextView test_name;
    TextView test_state;
    TextView release_tea_name;
    TextView end_time;
    TextView test_exp_num;
    TextView question_num;
    TextView knowledge_text;
    LinearLayout random_layout;
    TextView random_choose;
    TextView test_limit_time;
    TextView test_times;
    TextView subject_set;
    TextView answer_terminal;
    TextView see_answer;
    TextView see_answer_explain;
    TextView test_description;
    LinearLayout subject_setting_layout;
    LinearLayout test_complain_layout;
    LinearLayout loading_layout;


    /**
     * Read once from the intent in initView and passed to the presenter on every refresh; it is
     * null if the extra was not supplied.
     */
    private String TestID;

    /**
     * The extra key "TestID" must match the key that initView reads.
     */
    public static void start(Context context,String TestID){
        Intent intent = new Intent(context,StuTestInfoActivity.class);
        intent.putExtra("TestID",TestID);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestInfoPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this,ContextCompat.getColor(this, R.color.white));

        loading_layout.setVisibility(View.VISIBLE);
        test_info_refresh.setVisibility(View.GONE);
        // TestID is set before initRefresh because the refresh that initRefresh starts passes
        // TestID to the presenter.
        TestID = getIntent().getStringExtra("TestID");

        test_info_refresh.setRefreshHeader(new ClassicsHeader(this));
        test_info_refresh.setRefreshFooter(new ClassicsFooter(this));
        initRefresh();
    }

    private void initRefresh() {
        test_info_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //获取试卷信息
                loading_layout.setVisibility(View.VISIBLE);
                test_info_refresh.setVisibility(View.GONE);
                mPresenter.getTestInfo(TestID);
            }
        });
        // Starting a refresh on open means the first load goes through the same listener as a user
        // pull.
        test_info_refresh.autoRefresh();
    }

    public void back(View v){
        finish();
    }

    @Override
    public void setTestInfo(StuTestInfo info) {
        loading_layout.setVisibility(View.GONE);
        test_info_refresh.setVisibility(View.VISIBLE);

        // The shuffle row is hidden unless at least one flag is set. When both are set, the labels
        // are joined with a full-width comma, giving "题目乱序，选项乱序"; question shuffle alone gives
        // "题目乱序".
        if (!(info.isUpsetOption() || info.isUpsetQuestion())){
            subject_setting_layout.setVisibility(View.GONE);
        }else {
            String text = "";
            if(info.isUpsetQuestion()){
                text = "题目乱序";
            }

            if(info.isUpsetOption()){
                text = text + (TextUtils.isEmpty(text) ? "": "，") + "选项乱序";
            }

            subject_setting_layout.setVisibility(View.VISIBLE);
            subject_set.setText(text);

        }

        //卷子名称
        test_name.setText(info.getName());
        //试卷状态
        if(info.getState()==1){
            test_state.setText("进行中");
            test_state.setTextColor(Color.parseColor("#FF930B"));
        }else if(info.getState()==3){
            test_state.setText("已过期");
            test_state.setTextColor(Color.parseColor("#82889C"));
        }else{
            test_state.setText("已结束");
            test_state.setTextColor(Color.parseColor("#82889C"));
        }

        //发布人
        if(TextUtils.isEmpty(info.getCreaterName())){
            release_tea_name.setVisibility(View.GONE);
        }else{
            release_tea_name.setVisibility(View.VISIBLE);
            release_tea_name.setText("发布人：" + info.getCreaterName());
        }

        //截止时间
        end_time.setText("截止时间：" + TimeParsingUtils.getWeekDate(info.getEndTime()));
        //经验值
        test_exp_num.setText("经验值 " + info.getExp());
        //考试题目数量
        question_num.setText(info.getQuestionNum() + "个");
        //关联知识点
        knowledge_text.setText(info.getKnowledgeNum() == 0 ? "--" : info.getKnowledgeNum()+"个");


        // The text is always filled in as picked/total (10 of 50 questions gives "10/50"), but the
        // row is visible only when isRandom is true.
        random_choose.setText(info.getQuestionNum()+"/"+info.getTotalQuestionNum());
        if(info.isRandom()){
            random_layout.setVisibility(View.VISIBLE);
        }else{
            random_layout.setVisibility(View.GONE);
        }

        //答题时间
        test_limit_time.setText(info.getMinute()==0 ? "不限时" : info.getMinute() + "分钟");
        //答题次数
        if(info.getTime()==0){
            test_times.setText("不限次");
        }else{
            test_times.setText(info.getTime()+"次");
        }
        //答题端
        if(info.getTerminal()==0){
            answer_terminal.setText("Web端，APP端");
        }else if(info.getTerminal()==1){
            answer_terminal.setText("Web端");
        }else{
            answer_terminal.setText("APP端");
        }
        //查看答案
        if(info.getCheckAnswer()==1){
            see_answer.setText("活动截止后");
        }else{
            see_answer.setText("完成测试后");
        }
        //查看答案解析
        if(info.getCheckAnswer()==1 && info.isShowError()){
            see_answer_explain.setVisibility(View.VISIBLE);
        }else{
            see_answer_explain.setVisibility(View.GONE);
        }

        // A null or empty explanation hides the whole description block, so test_description keeps
        // whatever text it had before.
        if (TextUtils.isEmpty(info.getExplain())){
            test_complain_layout.setVisibility(View.GONE);
        }else {
            test_description.setText(info.getExplain());
            test_complain_layout.setVisibility(View.VISIBLE);
        }

        // This ends the refresh started by autoRefresh or by a user pull.
        test_info_refresh.finishRefresh();

    }

    @Override
    public void showLoading() {
        // This dialog is separate from the in-page loading_layout that initView and onRefresh
        // toggle.
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError e) {
        // The refresh layout is made visible again so that another pull can retry the fetch; e is
        // not read.
        loading_layout.setVisibility(View.GONE);
        test_info_refresh.setVisibility(View.VISIBLE);
        test_info_refresh.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stu_test_info;
    }
}
