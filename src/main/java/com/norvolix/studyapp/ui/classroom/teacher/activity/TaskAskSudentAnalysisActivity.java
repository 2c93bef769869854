/*
 * Shows a teacher one questionnaire's header details and its question list loaded page by page,
 * and lets a teacher listed for it release it. iniViews reads the intent extras, decides whether
 * the release button stays visible, hands the shared list to the adapter, and wires pull-refresh
 * and load-more to GetQuestionnaireDetails with the index field as page number and a page size of
 * 10. Each successful response rewrites the header through refreshView and appends its questions,
 * advancing index; a page-0 response first clears the old rows. onResetView stops the refresh
 * indicators and dismisses the loading dialog, and the view fields are assigned by
 * TaskAskSudentAnalysisActivity_ViewBinding.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.AskStudentAnalysisAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AskStudentDetailInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 任务问卷学生分析界面
 */
public class TaskAskSudentAnalysisActivity extends BaseActivity {
    LinearLayout barBack;
    TextView barTitle;
    ImageView barSureImg;
    LinearLayout barSure;
    TextView releaseBtn;
    TextView askName;
    TextView studentState;
    TextView studentRelease;
    TextView studentFinishTime;
    TextView studentExp;
    TextView studentQuestionAll;
    RecyclerView rv;
    SmartRefreshLayout sl;

    String[] english = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T"};
    AskStudentAnalysisAdapter adapter;
    /**
     * The adapter holds this same list instance, so rows are changed by mutating it in place and
     * then calling notifyDataSetChanged, never by replacing the reference.
     */
    private List<AskStudentDetailInfo.QuestionsByQuestionnaireBean> list = new ArrayList<>();
    /**
     * Next page number to request. It starts at 0, goes up by one after each non-empty page and is
     * reset to 0 by pull-refresh.
     */
    private int index;

    /**
     * Extras from the launching intent: the activity ID sent with both requests, a class ID, a
     * comma-separated list of teacher user IDs, and a timing flag where any non-empty value means
     * timed release.
     */
    public String TeachingActivityID;
    public String ClassID;
    public String allTeachers;
    public String timing;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        //状态栏字体颜色修改
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_ask_sudent_analysis;
    }

    @Override
    public void iniViews() {
        //获取参数
        TeachingActivityID = getIntent().getStringExtra("TeachingActivityID");
        ClassID = getIntent().getStringExtra("ClassID");
        allTeachers = getIntent().getStringExtra("allTeachers");
        timing = getIntent().getStringExtra("timing");
        // A non-empty timing value sets the state label and hides studentRelease, but refreshView
        // later overwrites studentState with the server's state string.
        if (!TextUtils.isEmpty(timing)) {
            studentState.setText("定时发布");
            //定时发布
            studentRelease.setVisibility(View.GONE);
        }

        // The release button stays visible only when the current user's ID equals one entry
        // case-insensitively. For example, "T01,t02" with user "T02" matches on "t02". An empty or
        // missing list leaves the button as laid out.
        if (!TextUtils.isEmpty(allTeachers)) {
            String[] split = allTeachers.split(",");
            boolean isState = false;
            if (split != null && split.length > 0) {
                for (String s : split) {
                    if (s.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                        isState = true;
                    }
                }
            }
            if (!isState) {
                releaseBtn.setVisibility(View.INVISIBLE);
            }
        }

        //初始化title标题
        barTitle.setText("问卷详情");
        // The right-hand bar action has no use on this screen, so it is hidden but keeps its
        // space.
        barSure.setVisibility(View.INVISIBLE);


        adapter = new AskStudentAnalysisAdapter(TaskAskSudentAnalysisActivity.this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        sl.setRefreshFooter(new ClassicsFooter(this));
        sl.setRefreshHeader(new ClassicsHeader(this));

        // Resetting index to 0 makes the request ask for page "0", which the success handler
        // treats as a full reload that clears existing rows.
        sl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                index = 0;
                GetQuestionnaireDetails(TeachingActivityID, index + "", "10");
            }
        });
        // Load-more asks for whatever page index currently points to, without changing it first;
        // only a non-empty response advances it.
        sl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                GetQuestionnaireDetails(TeachingActivityID, index + "", "10");
            }
        });

        // The first load requests page "0" behind a loading dialog, which onResetView dismisses.
        showProgressLoading(this);
        GetQuestionnaireDetails(TeachingActivityID, index + "", "10");
    }

    /**
     * Called on every page response, so the header always reflects the most recent page, including
     * studentState.
     */
    public void refreshView(AskStudentDetailInfo info) {
        askName.setText(info.getName());
        studentState.setText(info.getStateStr());
        studentFinishTime.setText("截止时间：" + TimeParsingUtils.getXFTime(info.getEndTimeStr()));
        studentExp.setText("经验值 " + info.getExp());
        studentQuestionAll.setText("共" + info.getQuestionNum() + "题");
    }

    /**
     * Page number and size go as strings in the JSON body. pageIndex is final so the callback can
     * check whether this was the first page.
     */
    public void GetQuestionnaireDetails(String TeachingActivityID, final String pageIndex, String pageSize) {
        JSONObject object = new JSONObject();
        object.put("TeachingActivityID", TeachingActivityID);
        object.put("PageIndex", pageIndex);
        object.put("PageSize", pageSize);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETQUESTIONNAIREDETAILS)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String response, String message) {
                        // Skips all view work once the activity is finishing, since the response
                        // can arrive after the user leaves.
                        if (TaskAskSudentAnalysisActivity.this != null && !TaskAskSudentAnalysisActivity.this.isFinishing()) {
                            if (response != null) {
                                // The response must carry a non-null question list, because its
                                // size is read with no null check.
                                AskStudentDetailInfo info = JSONObject.parseObject(response, AskStudentDetailInfo.class);

                                refreshView(info);
                                List<AskStudentDetailInfo.QuestionsByQuestionnaireBean> questionsByQuestionnaireBeans = info.getQuestionsByQuestionnaire();
                                // An empty page appends nothing and leaves index unchanged, so the
                                // next load-more asks for the same page again.
                                if (questionsByQuestionnaireBeans.size() > 0) {
                                    // A page-0 response clears any rows already shown, so a
                                    // refresh replaces the list rather than duplicating it. Index
                                    // is set to 0 here and then raised to 1 below.
                                    if (pageIndex.equals("0")) {
                                        if (list.size() > 0) {
                                            index = 0;
                                            list.clear();
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    // Trace: page "0" arrives and index becomes 1; load-more then
                                    // sends "1", and a non-empty reply makes it 2.
                                    index++;
                                    list.addAll(questionsByQuestionnaireBeans);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (TaskAskSudentAnalysisActivity.this != null && !TaskAskSudentAnalysisActivity.this.isFinishing()) {
                            if (sl != null) {
                                sl.finishRefresh();
                                sl.finishLoadMore();
                            }
                            dismissProgressLoading();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Receives clicks on the back bar and the release button, as wired by the binding class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.releaseBtn:
                // The dialog shown here is dismissed in Release's onResetView.
                showProgressLoading(this);
                Release(TeachingActivityID, ClassID);
                break;
        }
    }

    /**
     * 发布问卷
     *
     * @param TeachingActivityID
     */
    public void Release(String TeachingActivityID, String ClassID) {
        // The body carries the activity ID with the current user's ID and name. The ClassID
        // argument is not put into it.
        JSONObject object = new JSONObject();
        object.put("TeachingActivityID", TeachingActivityID);
        object.put("UserID", MyAccount.getAccount().getUserID());
        object.put("UserName", MyAccount.getAccount().getName());
        MyOkHttpUtils.post(object.toJSONString(), new API().TEACHINGQUESTIONNAIRE)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String response, String message) {
                        if (TaskAskSudentAnalysisActivity.this != null && !TaskAskSudentAnalysisActivity.this.isFinishing()) {
                            // A successful release closes the screen.
                            finish();
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (TaskAskSudentAnalysisActivity.this != null && !TaskAskSudentAnalysisActivity.this.isFinishing()) {
                            if (sl != null) {
                                sl.finishRefresh();
                                sl.finishLoadMore();
                            }
                            dismissProgressLoading();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }
}
