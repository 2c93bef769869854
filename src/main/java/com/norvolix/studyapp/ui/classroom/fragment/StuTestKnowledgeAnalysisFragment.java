/*
 * Shows a student's correct rate for each knowledge point of one test, fetched through the
 * presenter and listed in a RecyclerView. The test ID arrives in the fragment arguments and is
 * read in onCreate. initView sets up the pull-to-refresh layout and starts an automatic refresh,
 * whose listener asks the presenter for rates in the current sort order. The presenter answers
 * through setKnowledgeCurrent, getKnowledgeFailed or onError; each one picks which of the content,
 * empty and loading layouts is visible and then ends the refresh. A popup opened from
 * choose_knowledge_layout changes the sort order and requests the data again.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestKnowledgeAnalysisContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestKnowledgeAnalysisPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.independentStudy.adapter.StuKnowledgeRateAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link StuTestKnowledgeAnalysisFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StuTestKnowledgeAnalysisFragment extends BaseMvpFragment<StuTestKnowledgeAnalysisPresenter> implements StuTestKnowledgeAnalysisContract.View{


    /**
     * The view fields are package-visible so that StuTestKnowledgeAnalysisFragment_ViewBinding can
     * assign them; its unbind sets them back to null.
     */
    SmartRefreshLayout smartRefreshLayout;

    RecyclerView recyclerView;
    LinearLayout item_content_layout, no_data, loading_layout, choose_knowledge_layout;
    TextView choose_result_type;

    /**
     * Sort order sent to the presenter. A popup click stores position + 1, so the first entry of
     * selectList gives 1 and the second gives 2; the starting value 1 matches the first entry.
     */
    private int knowledgeState = 1;
    private String[] selectList = {"正确率从高到低", "正确率从低到高"};
    /**
     * Bundle key under which newInstance stores the test ID and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "TestID";

    /**
     * Stays null if the fragment was created without arguments, and is then passed to the
     * presenter as null.
     */
    private String TestID;

    private OnFragmentInteractionListener mListener;

    public StuTestKnowledgeAnalysisFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_text_knowledge_analysis;
    }

    @Override
    protected void showHide(Boolean flag) {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment StuTestKnowledgeAnalysisFragment.
     */
    public static StuTestKnowledgeAnalysisFragment newInstance(String TestID) {
        StuTestKnowledgeAnalysisFragment fragment = new StuTestKnowledgeAnalysisFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, TestID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            TestID = getArguments().getString(ARG_PARAM1);
        }
    }
    @Override
    protected void initView(View rootView) {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // With load-more turned off, only the pull-down refresh can start a request.
        smartRefreshLayout.setEnableLoadMore(false);

        // Registers the refresh listener and immediately starts the first refresh, so the refresh
        // layout must already be set up at this point.
        initRefresh();

        MyLinearLayoutManager linearLayoutManager;
        linearLayoutManager = new MyLinearLayoutManager(getActivity());
        // This is only the initial manager; setKnowledgeCurrent replaces it with a plain
        // LinearLayoutManager each time data arrives.
        recyclerView.setLayoutManager(linearLayoutManager);

        choose_knowledge_layout.setOnClickListener(view -> chooseKnowledgeOrder(view));
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                // The first load also comes through here, because autoRefresh below triggers this
                // listener.
                mPresenter.getStuTestKnowledgeCorrectRate(TestID, knowledgeState);
            }
        });
        // Starts the refresh animation and fires the listener above, which sends the first request
        // with knowledgeState 1.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuTestKnowledgeAnalysisPresenter();
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the listener reference; onButtonPressed does nothing while it is null.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void setKnowledgeCurrent(List<KnowledgeCurrentInfo> list) {
        // An empty list is handled like a null one: both show the no-data layout.
        if(list != null && list.size() > 0){
            no_data.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
            item_content_layout.setVisibility(View.VISIBLE);

            // A new adapter and a new layout manager are built on every successful response, so a
            // re-sort replaces the whole list instead of updating it in place.
            StuKnowledgeRateAdapter stuKnowledgeRateAdapter = new StuKnowledgeRateAdapter(getActivity(), list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(stuKnowledgeRateAdapter);
        }else{
            item_content_layout.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
        // Every response path resets the flag and stops the refresh indicator, whether the request
        // came from a pull or from the sort popup.
        isRefreshing = false;
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void getKnowledgeFailed(String errorMessage) {
        // A failure shows the same no-data layout as an empty result.
        item_content_layout.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
        isRefreshing = false;
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError e) {
        item_content_layout.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
        no_data.setVisibility(View.VISIBLE);
        isRefreshing = false;
        smartRefreshLayout.finishRefresh();
    }

    boolean isRefreshing = false;
    List<KnowledgeCurrentInfo> list = new ArrayList<>();
    public void chooseKnowledgeOrder(View view){
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list, null);
        // The cast assumes the root view of R.layout.view_list is a ListView.
        ListView listView = (ListView) contentView;
        final StringListAdapter adapter = new StringListAdapter(getActivity(), selectList);
        listView.setAdapter(adapter);

        //创建并显示popWindow
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        // The background together with outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Measuring with UNSPECIFIED makes the list report its natural width, which then becomes
        // the popup width.
        listView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = listView.getMeasuredWidth();
        popupWindow.setWidth(width);
        popupWindow.showAsDropDown(view,0,0);
        //设置item的点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 gives state 1 and position 1 gives state 2, and the label shows the
                // text of the chosen entry.
                knowledgeState = position + 1;
                choose_result_type.setText(selectList[position]);
                list.clear();
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();

                // The request goes straight to the presenter without autoRefresh, so no pull
                // animation starts; the response handler still calls finishRefresh.
                mPresenter.getStuTestKnowledgeCorrectRate(TestID, knowledgeState);

            }
        });
    }


}
