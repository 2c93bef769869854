/*
 * Shows a teacher's knowledge-point analysis for one task as a single, unpaged list loaded through
 * a presenter. The task id comes from the factory's argument bundle. initView sets up the refresh
 * header, turns off load-more and starts an automatic refresh that calls the presenter.
 * setWorkKnowledgeList shows the rows or the empty view, and both failure callbacks fall back to
 * the empty view and stop the refresh indicator.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.adapter.TeaObjWorkKnowledgeAnalysisAdapter;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkKnowledgeAnalysisContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter.TeaObjWorkKnowledgeAnalysisPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeaObjWorkKnowledgeAnalysisFrag extends BaseMvpFragment<TeaObjWorkKnowledgeAnalysisPresenter> implements TeaObjWorkKnowledgeAnalysisContract.View {
    private static final String ARG_TASK_ID = "taskId";

    private String taskId;
    private Context mContext;

    /**
     * Shared backing list passed to each adapter; it is refilled in place on every successful
     * load.
     */
    private List<KnowledgeInfo> list = new ArrayList<>();

    private OnFragmentInteractionListener mListener;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView recyclerView;
    LinearLayout noDataLl;
    LinearLayout knowledge_layout;

    TeaObjWorkKnowledgeAnalysisAdapter adapter;

    public TeaObjWorkKnowledgeAnalysisFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TeaObjWorkKnowledgeAnalysisFrag.
     */
    public static TeaObjWorkKnowledgeAnalysisFrag newInstance(String taskId) {
        TeaObjWorkKnowledgeAnalysisFrag fragment = new TeaObjWorkKnowledgeAnalysisFrag();
        Bundle args = new Bundle();
        args.putString(ARG_TASK_ID, taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            taskId = getArguments().getString(ARG_TASK_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_knowledge_analysis;
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more is turned off here and every result path keeps it off, since the presenter is
        // asked for the whole list at once.
        smartRefreshLayout.setEnableLoadMore(false);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // The listener must be registered before autoRefresh, which fires it.
        initRefresh();
        smartRefreshLayout.autoRefresh();
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each refresh asks for the full list again; there is no page state.
                mPresenter.getWorkKnowledgeList(taskId);
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaObjWorkKnowledgeAnalysisPresenter();
    }

    @Override
    protected void showHide(Boolean value) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for the adapter and layout manager, which are built after attach.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void setWorkKnowledgeList(List<KnowledgeInfo> knowledgeInfos) {
        // Null and empty results are treated alike: both hide knowledge_layout and show noDataLl.
        if (knowledgeInfos != null && knowledgeInfos.size() > 0) {
            knowledge_layout.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(false);
            // A new adapter is bound on every success, and stale rows are cleared before the new
            // ones are added, so two refreshes of 5 items show 5 rows, not 10.
            adapter = new TeaObjWorkKnowledgeAnalysisAdapter(mContext, list, taskId);
            recyclerView.setAdapter(adapter);
            if (list.size() > 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            this.list.addAll(knowledgeInfos);
            adapter.notifyDataSetChanged();
        } else {
            knowledge_layout.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            smartRefreshLayout.setEnableLoadMore(false);
        }
        // finishLoadMore is called even though load-more is off; the two calls end whichever
        // indicator is running.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getKnowledgeFailed(String msg) {
        // Same outcome as onError: the refresh stops and the empty view replaces the list, and msg
        // is not displayed.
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
    public void onError(MyError myError) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        knowledge_layout.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
