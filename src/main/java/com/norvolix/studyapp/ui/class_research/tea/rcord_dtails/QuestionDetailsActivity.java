/*
 * Shows one survey question's text and options at the top, and a paged list of student answers
 * below it, for the survey id and order index passed to start. onCreate reads the extras, binds
 * the views, builds both lists, wires refresh and load-more, then requests page 0. Each request
 * sends pageIndex * pageSize as PageStart and hands the response's student list to
 * answerAdapter.showList. pageIndex is shared by the refresh listener, the load-more listener and
 * onError, which rolls back a failed increment.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MySurveyQuestion;
import com.norvolix.studyapp.bean.StuAnswer;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QuestionDetailsActivity extends BaseActivity {

    MySurveyQuestion question ;
    String orderIndex;
    Context context;
    String surveyId;
    TextView surpaperName;
    RecyclerView option;
    StuAnswerAdapter answerAdapter;
    SwipeRefreshLayout swipeRefreshLayout;

    RecyclerView stuDetails;
    List<StuAnswer> answerList;
    int pageIndex = 0;
    int pageSize = 10;
    /**
     * The extra keys must match the ones onCreate reads back. question is read with
     * getParcelableExtra, so it has to travel as a Parcelable.
     */
    public static void start(Context context,MySurveyQuestion question,String surveyId,String orderIndex){
        Intent intent = new Intent(context,QuestionDetailsActivity.class);
        intent.putExtra("surveyquestion",question);
        intent.putExtra(Contants.SURVEYPAPERID,surveyId);
        intent.putExtra("orderindex",orderIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;
        // Any exception while reading extras, binding or building the lists shows the error layout
        // instead. For example, a missing question makes initData throw on getContent.
        try {
            question  = getIntent().getParcelableExtra("surveyquestion");
            surveyId = getIntent().getStringExtra(Contants.SURVEYPAPERID);
            orderIndex = getIntent().getStringExtra("orderindex");
            setContentView(R.layout.question_details);
            // Binding has to come before initData and setListener, which use surpaperName, option,
            // stuDetails and swipeRefreshLayout.
            ButterKnife.bind(this);
            initToolsBar();
            // initData creates answerAdapter, so setListener and getQuestionDetails must run after
            // it.
            initData();
            setListener();
            getQuestionDetails();
        } catch (Exception e) {
            e.printStackTrace();
            setContentView(R.layout.err_pager);
            initToolsBar();
        }


    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("试题详情");
    }

    @Override
    protected void initData() {
        surpaperName.setText(question.getContent());
        // Passing false hides every option's delete control, so the option list is read-only on
        // this screen.
        BaseQuickAdapter  optionAdapter = new ShowOptionAdapter(question,false);
        option.setLayoutManager(new LinearLayoutManager(context));

        option.addItemDecoration(new SimpleDividerDecoration(context));
        optionAdapter.openLoadAnimation(3);
        optionAdapter.setPreLoadNumber(3);
        option.setAdapter(optionAdapter);
        answerList = new ArrayList<>();
        answerAdapter = new StuAnswerAdapter(answerList);

        stuDetails.setLayoutManager(new LinearLayoutManager(context));
        stuDetails.addItemDecoration(new SimpleDividerDecoration(context));
        answerAdapter.openLoadAnimation(3);
        answerAdapter.setPreLoadNumber(3);
        stuDetails.setAdapter(answerAdapter);

    }

    @Override
    protected void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at offset 0, and showList receives page index 0 for that
                // response.
                pageIndex = 0;
                getQuestionDetails();
            }
        });
        answerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The index is advanced before the request, so PageStart moves to the next offset.
                // For example, pageIndex 2 with pageSize 10 sends PageStart 20.
                pageIndex++;
                getQuestionDetails();
            }
        },stuDetails);
    }

    private void getQuestionDetails(){

        // Paging is by offset: PageStart is pageIndex * pageSize, and PageSize stays fixed at 10.
        OkHttpUtils.post().url(new API().GETSTUQUESTIONDETAIL).addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID",question.getObjectID()).addParams("ClassSurveyID", surveyId)
                .addParams("OrderIndex", orderIndex)
                .addParams("PageStart",String.valueOf(pageIndex * pageSize)).addParams("PageSize",String.valueOf(pageSize))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // If the first page fails (initial load or refresh), the error view goes into the
                // list and the spinner stops. If a later page fails, pageIndex goes back one so
                // the next load-more asks for the same offset.
                if (pageIndex == 0){
                    answerAdapter.setEmptyView(R.layout.err_pager);
                    answerAdapter.setEnableLoadMore(true);
                    swipeRefreshLayout.setRefreshing(false);
                }else {
                    pageIndex--;
                    answerAdapter.loadMoreFail();
                }

            }

            @Override
            public void onResponse(String s, int i) {
                // This local shadows the field; only its student list is used, and the field keeps
                // the question from the intent. A refused answer parses to null and gives no page.
                MySurveyQuestion question = new MySurveyQuestion().parseJsonToMySurveyQuestion(s);

                List<StuAnswer> list = question == null ? null : question.getStuList();
                // A new empty-page view is inflated on every response. It goes to showList with
                // the refresh layout, both lists and the paging values.
                View view = getLayoutInflater().inflate(R.layout.empty_page,null);
                answerAdapter.showList(swipeRefreshLayout,view,answerList,list,pageIndex,pageSize);


            }
        });
    }
}
