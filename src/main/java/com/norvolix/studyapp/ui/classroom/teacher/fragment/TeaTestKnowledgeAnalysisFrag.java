/*
 * Shows the knowledge-point analysis of one test as a single list without paging. The test id
 * comes from the fragment arguments. initView sets up the refresh layout and triggers a refresh,
 * whose listener asks the presenter for the whole list. Results come back through
 * setTestKnowledgeList. getKnowledgeFailed and onError both end the refresh and switch to the
 * no-data view.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestKnowledgeAnalysisContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestKnowledgeAnalysisPresenter;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkKnowledgeAnalysisAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeInfo;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeaTestKnowledgeAnalysisFrag extends BaseMvpFragment<TeaTestKnowledgeAnalysisPresenter> implements TeaTestKnowledgeAnalysisContract.View {
    /**
     * Argument key under which newInstance stores the test id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "TestID";


    private String TestID;
    private Context mContext;
    private OnFragmentInteractionListener mListener;

    /**
     * A single list instance backs every adapter created here, so it is cleared and refilled in
     * place.
     */
    private List<KnowledgeInfo> list = new ArrayList<>();

    TeaObjWorkKnowledgeAnalysisAdapter adapter;

    @BindView(R.id.knowledge_analysis_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.item_analysis_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.no_detail)
    LinearLayout noDataLl;
    @BindView(R.id.knowledge_layout)
    LinearLayout knowledge_layout;


    public TeaTestKnowledgeAnalysisFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param TestID Parameter 1.
     * @return A new instance of fragment TeaTestKnowledgeAnalysisFrag.
     */
    public static TeaTestKnowledgeAnalysisFrag newInstance(String TestID) {
        TeaTestKnowledgeAnalysisFrag fragment = new TeaTestKnowledgeAnalysisFrag();
        Bundle args = new Bundle();
        // The test id goes into the arguments bundle, so onCreate can read it back after the
        // fragment is recreated.
        args.putString(ARG_PARAM1, TestID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments TestID stays null and is passed to the presenter as null.
        if (getArguments() != null) {
            TestID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void initView(View view) {

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more stays off; the whole list comes from one request with no paging.
        smartRefreshLayout.setEnableLoadMore(false);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        initRefresh();

        // autoRefresh fires the listener registered in initRefresh, so that call must come first.
        smartRefreshLayout.autoRefresh();
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Every pull requests the full list again; no page state is kept.
                mPresenter.getTestKnowledgeList(TestID);

            }
        });

    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaTestKnowledgeAnalysisPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_knowledge_analysis;
    }

    @Override
    protected void showHide(Boolean dis) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the layout manager and adapters built in initView and on each result.
        mContext = context;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public void setTestKnowledgeList(List<KnowledgeInfo> data) {
        // A null or empty result shows the no-data view instead of the knowledge layout.
        if(data != null && data.size() > 0){

            knowledge_layout.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);

            smartRefreshLayout.setEnableLoadMore(false);

            // A new adapter is made on every result over the shared list. Clearing and then adding
            // means only the latest response is shown.
            adapter = new TeaObjWorkKnowledgeAnalysisAdapter(mContext, list, TestID);
            recyclerView.setAdapter(adapter);
            if(list.size()> 0){
                list.clear();
                adapter.notifyDataSetChanged();
            }
            list.addAll(data);
            adapter.notifyDataSetChanged();

        }else{
            knowledge_layout.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            smartRefreshLayout.setEnableLoadMore(false);
        }
        // Both are finished in either branch, so the refresh indicator always stops once a
        // response arrives.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getKnowledgeFailed(String info) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        knowledge_layout.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);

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
    public void onError(MyError error) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        knowledge_layout.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
