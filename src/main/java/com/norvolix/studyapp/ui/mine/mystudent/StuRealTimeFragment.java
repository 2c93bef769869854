/*
 * Shows a pull-to-refresh list of entries fetched from StudyService.getOnLineList, one row per
 * RealTimeInfo with a photo, name, minutes since activity and class name. afterInflated builds the
 * adapter and refresher first and only then sends the request, so the callbacks always find an
 * adapter to feed. Each refresh re-reads the account, requests again and, on success, hands the
 * response's Infos list to the adapter. Both success and error stop the spinner, and a token
 * timeout closes the host activity. The empty-state text starts as a loading message and is later
 * switched by the adapter's empty and non-empty hooks.
 */
package com.norvolix.studyapp.ui.mine.mystudent;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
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

public class StuRealTimeFragment extends HaruFragment implements SwipeRefreshLayout.OnRefreshListener {

    @AutoInjecter.ViewInject(R.id.refresher)
    private SwipeRefreshLayout refresher;

    @AutoInjecter.ViewInject(R.id.onlineList)
    private RecyclerView onlineList;

    @AutoInjecter.ViewInject(R.id.emptyView)
    private TextView emptyView;
    /**
     * Re-read from the current account on every load, so a refresh uses whichever account is
     * active at that moment.
     */
    private User user;

    private HaruRecycleAdapter<RealTimeInfo> adapter;

    /**
     * Replaced by the list from each successful response.
     */
    private List<RealTimeInfo> infos;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void afterInflated() {
        // Order matters: initView creates the adapter that onSuccess in initData writes to.
        initView();
        initData();
    }

    private void initData() {

        user = User.get(MyAccount.getAccount());

        StudyService.instance().getOnLineList(user, new JsonResponseCallBack<RealTimeInfo>() {
            @Override
            protected RealTimeInfo parseResponseData(String responseData) {

                // The whole response body is parsed by fastjson into one RealTimeInfo, whose Infos
                // field carries the rows.
                return JSONObject.parseObject(responseData, new TypeReference<RealTimeInfo>() {
                }.getType());
            }

            @Override
            protected void onError(String errorStr) {
                refresher.setRefreshing(false);
                // The spinner is stopped first so a failed refresh does not leave it spinning,
                // then the error text goes to HttpUtils.hasNetWork with the activity.
                HttpUtils.hasNetWork(getActivity(), errorStr);

            }

            @Override
            protected void onSuccess(RealTimeInfo bean) {

                infos = bean.Infos;

                // Passes the new list with the flag set to true; the adapter's showEmptyView and
                // dismissEmptyView hooks then update emptyView.
                adapter.loadMore(infos, true);

                refresher.setRefreshing(false);
            }

            @Override
            protected void onTokenTimeOut(String toast) {
                // An expired token closes the whole host activity rather than just this page.
                getActivity().finish();
            }

        });

    }


    private void initView() {

        //设置一开始的加载表情
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setText("正在加载");

        // The adapter starts with an empty list; rows arrive only through loadMore in onSuccess.
        adapter = new HaruRecycleAdapter<RealTimeInfo>(new ArrayList<>()) {
            @Override
            protected View createItem(LayoutInflater inflater, ViewGroup parent, int viewType) {
                return inflater.inflate(R.layout.real_time_online_item, parent, false);
            }

            @Override
            protected void bindView(ViewHolder holder, RealTimeInfo bean) {

                // If the photo fails to load, the bundled default head picture is shown instead.
                GlideApp.with(getContext()).load(bean.Photo).error(R.drawable.test_head_pic)
                        .into(holder.getImageView(R.id.headPic));

                holder.getTextView(R.id.userName).setText(FormatUtils.formatObject(bean.Name));

                // A Time of 0 shows the fixed text "30秒前". Any other value is shown as that many
                // minutes, so 5 becomes "5分钟前".
                if (bean.Time == 0) {
                    holder.getTextView(R.id.learnTimes).setText("30秒前");
                } else {
                    holder.getTextView(R.id.learnTimes).setText(FormatUtils.formatObject(bean.Time) + "分钟前");
                }

                holder.getTextView(R.id.subject).setText(FormatUtils.formatObject(bean.ClassName));
            }

            @Override
            protected void showEmptyView() {
                // Replaces the initial loading text with the no-data message.
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText("暂无数据");
            }

            @Override
            protected void dismissEmptyView() {
                emptyView.setVisibility(View.GONE);
            }
        };

        adapter.applyToRecyclerView(onlineList, new HaruLinearLayoutManager(getContext()));

        refresher.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_blue_light,
                android.R.color.holo_green_light, android.R.color.holo_green_light);

        refresher.setOnRefreshListener(this);


    }

    @Override
    public void onRefresh() {
        // Keeps the spinner on while initData runs. It is turned off again in either onSuccess or
        // onError.
        refresher.setRefreshing(true);
        initData();
    }

    @Override
    public int getContentViewID() {
        return R.layout.frag_real_time;
    }
}
