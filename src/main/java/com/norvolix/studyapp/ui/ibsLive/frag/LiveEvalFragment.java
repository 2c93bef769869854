/*
 * Shows the ratings of one live session: the average score, the rating count and a paged list of
 * reviews with pull-to-refresh and load-more. lazyLoad starts an automatic refresh, whose listener
 * resets the page to 1 and asks LiveEvalPresenter for it. Load-more asks for the current page. The
 * presenter answers through setLiveEval or getLiveEvalFail, which update the list, move the page
 * counter and stop both loading indicators.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveDetailEvalAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveEvalInfo;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveEvalContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveEvalPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LiveEvalFragment extends BaseLazyloadMvpFragment<LiveEvalPresenter> implements LiveEvalContract.View {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "liveId";

    @BindView(R.id.outline_rv)
    RecyclerView outlineRv;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.intro_sv)
    SmartRefreshLayout introSv;
    @BindView(R.id.intro_live_star)
    RatingBar introLiveStar;
    @BindView(R.id.intro_live_star_score)
    TextView introLiveStarScore;
    @BindView(R.id.live_eval_num)
    TextView liveEvalNum;

    private String liveId;
    private LiveDetailEvalAdapter adapter;

    private OnFragmentInteractionListener mListener;

    private List<LiveEvalInfo.EvaluateBean> listBeans = new ArrayList<>();

    /**
     * Next page number to request, starting at 1. It grows by one after each reply that carries
     * reviews, and only a refresh sets it back to 1.
     */
    private int index=1;
    /**
     * Number of reviews per page, sent with every request.
     */
    private int pageSize=10;

    public LiveEvalFragment() {
        // Required empty public constructor
    }

    public static LiveEvalFragment newInstance(String liveId) {
        LiveEvalFragment fragment = new LiveEvalFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, liveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            liveId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected void lazyLoad() {
        // A programmatic refresh fires the OnRefreshListener set in initView, so page 1 loads when
        // the base class calls lazyLoad.
        introSv.autoRefresh();
    }

    @Override
    protected void initView() {
        adapter=new LiveDetailEvalAdapter(getActivity(),listBeans);
        MyLinearLayoutManager linearLayoutManager=new MyLinearLayoutManager(getActivity());
        outlineRv.setLayoutManager(linearLayoutManager);
        outlineRv.setAdapter(adapter);
        introSv.setRefreshHeader(new ClassicsHeader(getActivity()));
        introSv.setRefreshFooter(new ClassicsFooter(getActivity()));
        introSv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // index already points past the last page received, so it is sent unchanged; the
                // argument order is liveId, pageSize, then page.
                mPresenter.getLiveEval(liveId,pageSize,index);
            }
        });
        introSv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over at page 1, whose reply then replaces the current list.
                index=1;
                mPresenter.getLiveEval(liveId,pageSize,index);
            }
        });
    }

    @Override
    protected void initPresenter() {
        // Both request listeners go through this presenter.
        mPresenter=new LiveEvalPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity(), false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError myError) {

    }

    @Override
    public void setLiveEval(LiveEvalInfo info) {
        // The list is shown first and switched back to the placeholder only when page 1 comes back
        // empty. A null reply changes nothing except stopping the indicators.
        outlineRv.setVisibility(View.VISIBLE);
        noDataLl.setVisibility(View.GONE);
        if (info!=null){
            introLiveStar.setRating(info.getAvgScore());
            introLiveStarScore.setText(info.getAvgScore()+"分");
            liveEvalNum.setText("（"+info.getTotal()+"条）");
            if (info.getEvaluateList().size()>0){
                // first page replaces whatever was loaded before
                if (index==1&&listBeans.size()>0){
                    index=1;
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                // Example with pageSize 10: a refresh loads 10 reviews and index becomes 2;
                // load-more then asks for page 2, appends it and makes index 3.
                listBeans.addAll(info.getEvaluateList());
                introSv.setEnableLoadMore(true);
                index++;
                adapter.notifyDataSetChanged();
            }else {
                // An empty page 1 means there are no reviews. An empty later page leaves the list,
                // the load-more setting and index unchanged.
                if (index==1){
                    outlineRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    // Load-more is turned back on when a later reply brings items.
                    introSv.setEnableLoadMore(false);
                }
            }
        }
        // Both finish calls run on every reply, so whichever indicator started the request stops.
        introSv.finishLoadMore();
        introSv.finishRefresh();
    }

    @Override
    public void getLiveEvalFail(String msg) {
        // A failed first page shows the placeholder and blocks load-more. A failed later page
        // keeps the loaded reviews and index, so the next load-more asks for the same page again.
        if (index==1){
            outlineRv.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            introSv.setEnableLoadMore(false);
        }
        introSv.finishLoadMore();
        introSv.finishRefresh();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_eval;
    }
}
