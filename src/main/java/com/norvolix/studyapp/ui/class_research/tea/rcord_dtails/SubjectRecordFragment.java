/*
 * Lists every question of one survey, fetched in a single request with no paging, and opens a
 * question's detail screen when its row click area is tapped. onCreateView binds the views, builds
 * the adapter and starts the list request, then attaches the refresh and child-click listeners. A
 * tap first fetches that question's detail data using its ObjectID, the survey ID and its order
 * index, shows a loading dialog meanwhile, and then starts QuestionDetailsActivity with the parsed
 * result. isDestory guards every callback that arrives after onDestroyView.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.SimpleDividerDecoration;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MySurveyQuestion;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SubjectRecordFragment extends Fragment {
    View view;
    Unbinder unbinder;
    /**
     * Set in onDestroyView; callbacks return early on it because the bound views are null after
     * unbinding.
     */
    boolean isDestory;
    Context context;
    SubjectRecordAdapter adapter;
    String surveyId;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Backing list for the adapter; child clicks read a question's ObjectID and order index from
     * it by position.
     */
    List<MySurveyQuestion> myQuestionList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        isDestory = false;
        view = inflater.inflate(R.layout.class_record_question_activity, container, false);
        // Binding must come before initData, which uses the bound RecyclerView.
        unbinder = ButterKnife.bind(SubjectRecordFragment.this, view);
        initData();
        // If the fragment has no arguments, getString on the null bundle throws; the catch shows
        // the error page, and no listeners are attached.
        try {
            Bundle bundle = getArguments();
            surveyId = bundle.getString(Contants.SURVEYPAPERID);
            swipeRefreshLayout.setRefreshing(true);
            getQuestionList(surveyId);
            setListener();
        } catch (Exception e) {
            adapter.setEmptyView(R.layout.err_pager);
        }
        return view;
    }

    void initData() {
        myQuestionList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SimpleDividerDecoration(context));
        // The activity is passed so the adapter can give each nested list a LinearLayoutManager.
        adapter = new SubjectRecordAdapter(getActivity(), myQuestionList);
        adapter.openLoadAnimation(3);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);
    }

    void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // There is no page counter here; a refresh simply reloads the whole list.
                getQuestionList(surveyId);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's click area opens details; taps on other child views are ignored.
                switch (view.getId()) {
                    case R.id.click:
                        MyLoadingDialog.getInstance().show(context, "加载中️...");
                        // The order index is sent as a string, since the request parameters are
                        // strings.
                        getQuestionDetails(myQuestionList.get(position).getObjectID(), surveyId, String.valueOf(myQuestionList.get(position).getOrderIndex()));
                        break;
                }
            }
        });

    }

    /**
     * Fetches the detail for one question, always sending PageStart 0 and PageSize 10, and opens
     * it on success.
     */
    private void getQuestionDetails(final String objectid, final String surveyId, final String orderIndex) {
        OkHttpUtils.post()
                .url(new API().GETSTUQUESTIONDETAIL)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", objectid)
                .addParams("ClassSurveyID", surveyId)
                .addParams("OrderIndex", orderIndex)
                .addParams("PageStart", String.valueOf(0))
                .addParams("PageSize", String.valueOf(10))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Dismissed before the destroyed check so the dialog does not outlive the view.
                MyLoadingDialog.getInstance().dismiss();
                if (isDestory)
                    return;
                HttpUtils.hasNetWork(context, "数据错误");
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory) {
                    MyLoadingDialog.getInstance().dismiss();
                    return;
                }

                try {
                    MySurveyQuestion question = new MySurveyQuestion().parseJsonToMySurveyQuestion(response);
                    // The ObjectID from the request is set on the parsed question before it is
                    // handed to QuestionDetailsActivity.
                    question.setObjectID(objectid);
                    QuestionDetailsActivity.start(getActivity(), question, surveyId, orderIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or start failure shows the same data-error message as onError.
                    HttpUtils.hasNetWork(context, "数据错误");
                } finally {
                    MyLoadingDialog.getInstance().dismiss();
                }
            }
        });
    }

    /**
     * Loads all questions for the survey in one request keyed by its ID.
     */
    private void getQuestionList(String suerveyId) {
        OkHttpUtils.post()
                .url(new API().GETSTUQUESTIONLIST)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("ObjectID", suerveyId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isDestory)
                    return;
                // On failure the error page replaces the list and the spinner stops.
                adapter.setEmptyView(R.layout.err_pager);
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response, int id) {
                if (isDestory)
                    return;

                try {
                    List<MySurveyQuestion> mySurveyQuestions = new MySurveyQuestion().parseJsonToMySurveyPaperList(response);

                    View view = getLayoutInflater().inflate(R.layout.empty_page, null);

                    // Passes page 0 and the returned count as the page size, so a response with 7
                    // questions goes in as one page of 7.
                    adapter.showList(swipeRefreshLayout, view, myQuestionList, mySurveyQuestions, 0, mySurveyQuestions.size());

                    // Ends load-more right away, since this screen never requests another page.
                    adapter.loadMoreEnd(true);
                } catch (Exception e) {
                    // A parse failure shows the error page instead of the list.
                    View view2 = getLayoutInflater().inflate(R.layout.err_pager, null);
                    adapter.setEmptyView(view2);
                } finally {
                    // Runs after both success and a parse failure, so the refresh spinner stops
                    // either way.
                    adapter.setEnableLoadMore(true);
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is raised before unbinding so that late callbacks skip the now-null views.
        isDestory = true;
        unbinder.unbind();
    }
}
