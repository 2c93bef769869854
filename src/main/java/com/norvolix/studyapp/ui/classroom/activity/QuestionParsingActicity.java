/*
 * Shows the analysis of one classroom test as a scrolling list. The test ID from the launching
 * intent is posted to the test-analysis endpoint, and the JSON array in the reply is parsed into
 * QuestionAnalysisInfo items that are appended to list and drawn by QuestionParsingAdapter. The
 * success and reset callbacks switch the screen between the list, no_data_ll and no_network_ll.
 * The parsingCb check box flips answerIsRight and rebuilds the adapter over the same list. The
 * refresh button clears the list and repeats the request.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.norvolix.studyapp.ui.classroom.adapter.QuestionParsingAdapter;
import com.norvolix.studyapp.ui.classroom.bean.QuestionAnalysisInfo;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

public class QuestionParsingActicity extends BaseActivity {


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
    @BindView(R.id.parsing_type)
    TextView parsingType;
    @BindView(R.id.parsing_rv)
    RecyclerView parsingRv;
    @BindView(R.id.parsing_cb)
    CheckBox parsingCb;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.refresh)
    Button refresh;
    @BindView(R.id.no_network_ll)
    LinearLayout noNetworkLl;
    /**
     * Replaced every time parsingCb changes, so code that notifies it must read this field rather
     * than keep its own reference.
     */
    private QuestionParsingAdapter adapter;
    /**
     * Parsed rows, handed to each adapter built here; onSuccess only appends to it, so it must be
     * emptied before a repeat request.
     */
    private List<QuestionAnalysisInfo> list = new ArrayList<>();
    /**
     * Read once in iniViews and reused by the refresh handler.
     */
    private String MyteachingTestID;
    /**
     * Public and passed to each new adapter; true while parsingCb is unchecked and false while it
     * is checked, which the comment in iniViews ties to showing the right option or the user's own
     * answer.
     */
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
        return R.layout.activity_question_parsing_acticity;
    }

    @Override
    public void iniViews() {
        // INVISIBLE rather than GONE keeps the space of the right-hand bar item, so the title
        // keeps its place.
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("试题解析");
        //之前activity传过来的MyteachingTestID
        MyteachingTestID = getIntent().getStringExtra("MyteachingTestID");
        //获取列表数据
        showProgressLoading(QuestionParsingActicity.this);
        // The request is issued before the adapter below is assigned, and onSuccess calls
        // adapter.notifyDataSetChanged, so the adapter must exist before that callback runs.
        GetTeachingTestAnalysis(MyteachingTestID);
        adapter = new QuestionParsingAdapter(QuestionParsingActicity.this, list,answerIsRight);
        LinearLayoutManager manager = new LinearLayoutManager(QuestionParsingActicity.this);
        parsingRv.setLayoutManager(manager);
        parsingRv.setAdapter(adapter);
        // Turns off nested scrolling for the list so it does not take part in a scrolling parent's
        // nested scroll.
        parsingRv.setNestedScrollingEnabled(false);
        //是显示正确选项还是我的作答
        parsingCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked gives the blue icon and answerIsRight false; unchecked gives the gray
                // icon and true, set on both the current adapter and the activity.
                if (b) {
                    parsingCb.setBackground(getResources().getDrawable(R.drawable.ic_classroom_look_blue));
                    adapter.answerIsRight=false;
                    answerIsRight=false;
                } else {
                    parsingCb.setBackground(getResources().getDrawable(R.drawable.ic_classroom_look_gray));
                    adapter.answerIsRight=true;
                    answerIsRight=true;
                }
                // A new adapter and layout manager are installed over the same list, so every row
                // is bound again with the new flag.
                adapter = new QuestionParsingAdapter(QuestionParsingActicity.this, list,answerIsRight);
                LinearLayoutManager manager = new LinearLayoutManager(QuestionParsingActicity.this);
                parsingRv.setLayoutManager(manager);
                parsingRv.setAdapter(adapter);
            }
        });

    }

    /**
     * 获取课堂测试的试题解析：
     * MyteachingTestID  	课堂测试ID
     *
     * @param testID 课堂测试ID
     */
    public void GetTeachingTestAnalysis(String testID) {
        // The request body is a single JSON object whose only key is MyteachingTestID.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyteachingTestID", testID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETTEACHINGTESTANALYSIS).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                //Activity已经被销毁时不再更新界面
                if (QuestionParsingActicity.this != null && !QuestionParsingActicity.this.isFinishing()) {
                    //请求成功后设置布局View
                    parsingRv.setVisibility(View.VISIBLE);
                    // Empty states are hidden first; the list stays visible unless the parsed
                    // array turns out to be empty.
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.GONE);
                    if (data != null) {
                        // Parses the reply as a JSON array; for example, a reply holding three
                        // objects gives three items.
                        List<QuestionAnalysisInfo> DataInfos = JSONArray.parseArray(data, QuestionAnalysisInfo.class);
                        // The label counts this reply only, e.g. 共3题 for three items, and shows
                        // 共0题 when the array is empty.
                        parsingQuestionAll.setText("共"+DataInfos.size()+"题");
                        if (DataInfos.size() > 0) {
                            // Items are appended, not swapped in; without the clear in the refresh
                            // handler, a second reply of 5 items would leave 10 rows.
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
                if (QuestionParsingActicity.this != null && !QuestionParsingActicity.this.isFinishing()) {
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
     * Clicks on bar_back and parsing_cb both arrive here; only bar_back acts, by closing the
     * screen, while the check state of parsing_cb is handled by the listener set in iniViews.
     */
    @OnClick({R.id.bar_back, R.id.parsing_cb})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bar_back) {
            finish();
        }

    }

    /**
     * 加载失败刷新页面
     */
    @OnClick(R.id.refresh)
    public void onViewClicked() {
        // Old rows are removed and the adapter told before refetching, so the append in onSuccess
        // starts from empty; the clear is skipped when the list already is empty.
        showProgressLoading(QuestionParsingActicity.this);
        if (list.size()>0){
            list.clear();
            adapter.notifyDataSetChanged();
        }
        GetTeachingTestAnalysis(MyteachingTestID);
    }
}
