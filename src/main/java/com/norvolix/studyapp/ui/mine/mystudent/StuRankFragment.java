/*
 * afterInflated builds a HaruRecycleAdapter whose hooks bind each RealTimeInfo row and toggle a
 * shared emptyView, attaches it to the list, and starts the first load. initData asks StudyService
 * for the top ten of the current User, parses the reply with fastjson and passes the rows to
 * adapter.loadMore. The emptyView starts out as a loading text; the adapter's showEmptyView and
 * dismissEmptyView later switch it to a no-data text or hide it. The refresh spinner is stopped on
 * both success and error, and a token timeout finishes the host activity. onRefresh repeats the
 * same load.
 */
package com.norvolix.studyapp.ui.mine.mystudent;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.HaruRecycleAdapter;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.base.HaruFragment;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.RealTimeInfo;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;
import com.norvolix.studyapp.servicelogic.service.StudyService;
import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.FormatUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.HaruLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜: the top ten students by study time, from StudyService.getTop10. Pulling down reloads it.
 */
public class StuRankFragment extends HaruFragment implements SwipeRefreshLayout.OnRefreshListener {

    @AutoInjecter.ViewInject(R.id.refresher)
    private SwipeRefreshLayout refresher;

    /**
     * rankList is bound to the onlineList id of the frag_real_time layout.
     */
    @AutoInjecter.ViewInject(R.id.onlineList)
    private RecyclerView rankList;

    @AutoInjecter.ViewInject(R.id.emptyView)
    private TextView emptyView;

    private HaruRecycleAdapter<RealTimeInfo> adapter;

    @Override
    protected void afterInflated() {
        // The empty view doubles as the loading indicator until the adapter's first show or
        // dismiss call replaces its text.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText("正在加载");
        adapter = new HaruRecycleAdapter<RealTimeInfo>(new ArrayList<>()) {
            @Override
            protected View createItem(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.stu_rank_item, parent, false);
            }

            @Override
            protected void bindView(ViewHolder holder, RealTimeInfo bean) {
                // Each field goes through FormatUtils.formatObject before it is set as text.
                holder.getTextView(R.id.rankIndex).setText(FormatUtils.formatObject(bean.Index));
                // A failed photo load shows test_head_pic instead.
                GlideApp.with(getContext()).load(bean.Photo).error(R.drawable.test_head_pic)
                        .into(holder.getImageView(R.id.headPic));
                holder.getTextView(R.id.userName).setText(FormatUtils.formatObject(bean.Name));
                holder.getTextView(R.id.subject).setText(FormatUtils.formatObject(bean.ClassName));
                holder.getTextView(R.id.learnTimes).setText(FormatUtils.formatObject(bean.LearnTimes));
            }

            @Override
            protected void showEmptyView() {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText("暂无数据");
            }

            @Override
            protected void dismissEmptyView() {
                emptyView.setVisibility(View.GONE);
            }
        };
        adapter.applyToRecyclerView(rankList, new HaruLinearLayoutManager(getContext()));
        refresher.setOnRefreshListener(this);
        initData();
    }

    private void initData() {
        StudyService.instance().getTop10(User.get(MyAccount.getAccount()), new JsonResponseCallBack<List<RealTimeInfo>>() {
            @Override
            protected List<RealTimeInfo> parseResponseData(String responseData) {
                return JSONObject.parseArray(responseData, RealTimeInfo.class);
            }

            @Override
            protected void onError(String errorStr) {
                // The spinner is stopped on error too; otherwise a failed pull-down would keep
                // spinning.
                refresher.setRefreshing(false);
                HttpUtils.hasNetWork(getActivity(), errorStr);
            }

            @Override
            protected void onSuccess(List<RealTimeInfo> list) {
                adapter.loadMore(list, true);
                refresher.setRefreshing(false);
            }

            @Override
            protected void onTokenTimeOut(String toast) {
                // A token timeout finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Each pull-down runs the same request as the first load.
        refresher.setRefreshing(true);
        initData();
    }

    @Override
    public int getContentViewID() {
        return R.layout.frag_real_time;
    }
}
