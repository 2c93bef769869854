/*
 * Shows the analysis of one classroom questionnaire as a list. The activity ID from the launching
 * intent is posted to the questionnaire-analysis endpoint, and the JSON array in the reply is
 * parsed into QuestionAnalysisAskInfo items that are appended to list and drawn by
 * QuestionParsingAskAdapter. The success and reset callbacks switch the screen between the list,
 * no_data_ll and no_network_ll. Back closes the screen through a listener set in iniViews, and
 * refresh clears the list and requests again.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.adapter.QuestionParsingAskAdapter;
import com.norvolix.studyapp.ui.classroom.bean.QuestionAnalysisAskInfo;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

public class QuestionParsingAskActivity extends BaseActivity {


    @BindView(R.id.bar_back)
    LinearLayout barBack;
    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.bar_sure_img)
    ImageView barSureImg;
    @BindView(R.id.bar_sure)
    LinearLayout barSure;
    @BindView(R.id.parsing_question_all)
    TextView parsingQuestionAll;
    @BindView(R.id.parsing_rv)
    RecyclerView parsingRv;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    /**
     * Built once in iniViews, then notified from onSuccess and from the refresh handler.
     */
    private QuestionParsingAskAdapter adapter;
    /**
     * Handed to the adapter when it is built; onSuccess appends to it and the refresh handler
     * clears it.
     */
    private List<QuestionAnalysisAskInfo> list = new ArrayList<>();
    /**
     * Read once from the intent and reused by the refresh handler.
     */
    private String MyTeachingActivityID;
    public boolean answerIsRight=true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置沉浸式状态栏
        Statusbar.setStatusBarLightMode(this,
                ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_parsing_ask;
    }

    @Override
    public void iniViews() {
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("问卷详情");
        // Back is handled here with a lambda because the binding attaches no click listener to
        // bar_back.
        barBack.setOnClickListener(view->finish());
        //之前activity传过来的MyTeachingActivityID
        MyTeachingActivityID = getIntent().getStringExtra("MyTeachingActivityID");
        //获取列表数据
        showProgressLoading(QuestionParsingAskActivity.this);
        // The request is issued before the adapter below is assigned, and onSuccess notifies that
        // adapter, so it must exist before the callback runs.
        GetTeachingQuestionnaireAnalysis(MyTeachingActivityID);
        adapter = new QuestionParsingAskAdapter(QuestionParsingAskActivity.this, list);
        LinearLayoutManager manager = new LinearLayoutManager(QuestionParsingAskActivity.this);
        parsingRv.setLayoutManager(manager);
        parsingRv.setAdapter(adapter);

    }

    /**
     * 获取课堂问卷的解析：
     * MyTeachingActivityID  	课堂活动ID
     *
     * @param activityID 课堂活动ID
     */
    public void GetTeachingQuestionnaireAnalysis(String activityID) {
        JSONObject jsonObject = new JSONObject();
        // The request body is a single JSON object whose only key is MyTeachingActivityID.
        jsonObject.put("MyTeachingActivityID", activityID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETTEACHINGQUESTIONNAIREANALYSIS).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                //Activity已经被销毁时不再更新界面
                if (QuestionParsingAskActivity.this != null && !QuestionParsingAskActivity.this.isFinishing()) {
                    //请求成功后设置布局View
                    parsingRv.setVisibility(View.VISIBLE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);
                    if (data != null) {
                        // Parses the reply as a JSON array of QuestionAnalysisAskInfo items.
                        List<QuestionAnalysisAskInfo> DataInfos = JSONArray.parseArray(data, QuestionAnalysisAskInfo.class);
                        // The label counts this reply only, for example 共4题 for four items and 共0题
                        // for an empty array.
                        parsingQuestionAll.setText("共" + DataInfos.size() + "题");
                        if (DataInfos.size() > 0) {
                            // Appends rather than replaces, which relies on the refresh handler
                            // having cleared the list first.
                            list.addAll(DataInfos);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty array swaps the list for no_data_ll.
                            parsingRv.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                //Activity已经被销毁时不再更新界面
                if (QuestionParsingAskActivity.this != null && !QuestionParsingAskActivity.this.isFinishing()) {
                    //关闭加载框&设置布局View
                    dismissProgressLoading();
                    // Code 7 shows no_network_ll, any other non-zero code shows no_data_ll, and
                    // code 0 leaves the layout as onSuccess set it.
                    if (code == 7) {
                        parsingRv.setVisibility(View.GONE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.VISIBLE);
                    } else {
                        if (0 != code) {
                            parsingRv.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Leaves error handling to MyHttpCallback.
                super.onError(call, e, id);
            }
        });
    }

    /**
     * 加载失败刷新页面
     */
    @OnClick(R.id.refresh)
    public void onViewClicked() {
        // Old rows are removed before refetching, so the append in onSuccess does not duplicate
        // them; the clear is skipped for an empty list.
        showProgressLoading(QuestionParsingAskActivity.this);
        if (list.size() > 0) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        GetTeachingQuestionnaireAnalysis(MyTeachingActivityID);
    }
}
