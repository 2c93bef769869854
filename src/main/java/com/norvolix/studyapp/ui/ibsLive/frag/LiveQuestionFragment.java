/*
 * Shows questions for a live session and polls the presenter for them every 60 seconds through
 * MyHandler. A pull-refresh resets the time cursor and fetches from ID 0. Load-more, a tap on
 * refresh_layout and each poll fetch after the last item's ObjectID, or from 0 when the list is
 * empty. The presenter answers through setLiveQuestion or getFail. Both clear isrefresh, and an
 * empty time cursor makes the next result replace the list instead of being appended to it.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveQuestionAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCommon;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveQuestion;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveQuestionContract;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveQuestionPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LiveQuestionFragment extends BaseLazyloadMvpFragment<LiveQuestionPresenter> implements LiveQuestionContract.View {
    private static final String ARG_PARAM1 = "LiveID";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.question_num_tv)
    TextView question_num_tv;
    @BindView(R.id.refresh_layout)
    LinearLayout refresh_layout;
    @BindView(R.id.live_question_rv)
    RecyclerView live_question_rv;
    @BindView(R.id.live_question_sr)
    SmartRefreshLayout live_question_sr;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout noDataLl;

    LiveQuestionAdapter adapter;
    private OnFragmentInteractionListener mListener;
    private String LiveID;
    List<LiveQuestion> list = new ArrayList<>();
    /**
     * Cursor taken from the last item of the most recent non-empty result. A null or empty value
     * means the next result replaces the list and an empty result shows the no-data view.
     */
    String time;
    /**
     * This is true while a pull-refresh, load-more or tap request is pending, so further pulls and
     * polls do not send overlapping requests. It is cleared in setLiveQuestion and getFail.
     */
    boolean isrefresh = false;
    private MyHandler myHandler;
    public static LiveQuestionFragment newInstance(String LiveID) {
        LiveQuestionFragment fragment = new LiveQuestionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, LiveID);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // LiveID is read here in onCreate, before initView or any poll uses it.
            LiveID = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing pending messages stops the poll loop after the view is gone. Setting the
        // handler to null makes the tap listener skip rescheduling.
        if (myHandler!=null){
            myHandler.removeCallbacksAndMessages(null);
            myHandler=null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_question;
    }

    @Override
    protected void initView() {
        adapter=new LiveQuestionAdapter(getActivity(),list);
        MyLinearLayoutManager manager=new MyLinearLayoutManager(getActivity());
        live_question_rv.setLayoutManager(manager);
        live_question_rv.setAdapter(adapter);
        live_question_rv.setNestedScrollingEnabled(false);
        live_question_sr.setRefreshHeader(new ClassicsHeader(getActivity()));
        live_question_sr.setRefreshFooter(new ClassicsFooter(getActivity()));
        live_question_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-refresh resets the cursor and empties the list, then fetches from ID 0 so
                // the result replaces everything.
                time=null;
                list.clear();
                adapter.notifyDataSetChanged();
                if (!isrefresh){
                    mPresenter.getLiveQuestion(0L,LiveID,time);
                }
                isrefresh=true;
            }
        });
        live_question_sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With no items there is no last ObjectID to continue from, so the footer is
                // stopped at once.
                if (list.isEmpty()){
                    refreshLayout.finishLoadMore();
                    return;
                }
                if (!isrefresh){
                    // Continues after the newest loaded item, passing the current cursor with it.
                    mPresenter.getLiveQuestion(list.get(list.size()-1).getObjectID(),LiveID,time);
                }
                isrefresh=true;
            }
        });
        // A tap fetches at once, from the last item or from the start. It then restarts the poll
        // timer, so the next automatic poll comes 60 seconds after the tap.
        refresh_layout.setOnClickListener(view -> {
                if (list!=null&&list.size()!=0){
                    mPresenter.getLiveQuestion(list.get(list.size()-1).getObjectID(),LiveID,time);
                }else{
                    time=null;
                    mPresenter.getLiveQuestion(0L,LiveID,time);
                }
            isrefresh=true;
            if (myHandler!=null){
                myHandler.removeMessages(LiveCommon.HANDLER_UPDATE_QUESTION);
                // 60*1000 milliseconds is a 60-second poll interval.
                myHandler.sendEmptyMessageDelayed(LiveCommon.HANDLER_UPDATE_QUESTION,60*1000);
            }
        });
        myHandler = new MyHandler(getActivity());
        // The immediate message sends the first request; every later one comes from the handler
        // rescheduling itself.
        myHandler.sendEmptyMessage(LiveCommon.HANDLER_UPDATE_QUESTION);
    }

    @Override
    public void onError(MyError myError) {

    }

    @Override
    protected void initPresenter() {
        mPresenter=new LiveQuestionPresenter();
    }

    @Override
    protected void lazyLoad() {


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pending polls are cleared here as well; the null check makes a second clearing after
        // onDestroyView harmless.
        mListener = null;
        if (myHandler!=null){
            myHandler.removeCallbacksAndMessages(null);
            myHandler=null;
        }
    }

    @Override
    public void setLiveQuestion(List<LiveQuestion> list) {
        isrefresh=false;
        if (list!=null&&list.size()>0){
            live_question_rv.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            live_question_sr.setEnableLoadMore(true);
            if (TextUtils.isEmpty(time)){
                if (this.list.size()>0){
                    this.list.clear();
                    adapter.notifyDataSetChanged();
                }
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
            }else{
                this.list.addAll(list);
                adapter.notifyDataSetChanged();
            }
            // The cursor moves to the time of the last item in the result just received.
            time=list.get(list.size()-1).getTime();
        }else{
            // An empty result while a cursor exists means no new questions, so the current list
            // stays visible.
            if (TextUtils.isEmpty(time)){
                live_question_rv.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                live_question_sr.setEnableLoadMore(false);
            }
        }
        question_num_tv.setText("共"+this.list.size()+"条");
        // Scrolls to the newest question at the end of the list.
        live_question_rv.scrollToPosition(this.list.size()-1);
        live_question_sr.finishRefresh();
        live_question_sr.finishLoadMore();
    }

    @Override
    public void getFail(String s) {
        // A failure before any data has arrived shows the no-data view; with a cursor the loaded
        // list stays.
        if (TextUtils.isEmpty(time)){
            noDataLl.setVisibility(View.VISIBLE);
            live_question_sr.setEnableLoadMore(false);
        }
        live_question_sr.finishRefresh();
        live_question_sr.finishLoadMore();
        isrefresh=false;
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity(),true);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    /**
     * An inner class, so it reads the fragment's list, time, LiveID and isrefresh directly while
     * handling poll messages.
     */
    private class MyHandler extends Handler {
        private WeakReference<FragmentActivity> activity;
        private MyHandler(FragmentActivity activity) {

            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what==LiveCommon.HANDLER_UPDATE_QUESTION){
                if (isrefresh){
                    // A request is already pending; this poll waits for the next cycle.
                }else if (list==null||list.size()==0){
                    time=null;
                    mPresenter.getLiveQuestion(0L,LiveID,time);
                }else{
                    mPresenter.getLiveQuestion(list.get(list.size()-1).getObjectID(),LiveID,time);
                }
                // Reschedules itself on every poll, including skipped ones, so polling runs until
                // onDestroyView or onDetach removes the messages.
                sendEmptyMessageDelayed(LiveCommon.HANDLER_UPDATE_QUESTION,60*1000);
            }
        }
    }
}
