/*
 * Lets a teacher pick one entry from the current schedule. onCreateView binds the views, builds
 * the adapter around scheduleList and sends the first request. getCurrentCourse then replaces the
 * list with the parsed reply, and pull-to-refresh sends that request again. Item clicks keep at
 * most one entry selected, and the host reads that entry through getSelectSchedule. The isDestory
 * flag, set in onDestroyView, makes replies that arrive after the view is gone return before
 * touching the unbound views.
 */
package com.norvolix.studyapp.ui.class_research.tea.submit_paper;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.Schedule;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.utils.DebugLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

public class ChooseCouseFragment extends Fragment {
    View view;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    ChooseCouseAdapter adapter;
    Unbinder unbinder;
    boolean isDestory;
    /**
     * Shared by the adapter and the click handler. Each successful reply replaces it and hands the
     * same object to the adapter.
     */
    List<Schedule> scheduleList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.class_tea_choose_couse, container, false);
        unbinder = ButterKnife.bind(this, view);
        isDestory = false;
        initData();
        initDatePicker();
        setListener();
        return view;
    }


    protected void initData() {
        scheduleList = new ArrayList<>();
        adapter = new ChooseCouseAdapter(scheduleList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.openLoadAnimation(1);
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);
        // Sent after the adapter is set on the RecyclerView, so the callback finds the adapter in
        // place.
        getCurrentCourse();
    }
    private void initDatePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        sdf.format(new Date());
    }

    protected void setListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCurrentCourse();
            }
        });

        // Toggles the tapped entry, then clears the first other selected entry it finds, so one
        // tap both picks a new entry and drops the old one. Tapping the chosen entry again leaves
        // none chosen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //单选
                if (!scheduleList.get(position).isSelected()) {
                    scheduleList.get(position).setSelected(true);
                } else {
                    scheduleList.get(position).setSelected(false);
                }
                //取消其他已选中的项
                for (int i = 0; i < scheduleList.size(); i++) {
                    if (i != position) {
                        if (scheduleList.get(i).isSelected()) {
                            scheduleList.get(i).setSelected(false);
                            break;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

    }
    //获取排课
    private void getCurrentCourse() {

        // Loads the teacher's schedule in one request; the refresh spinner is stopped in both
        // callbacks.
        OkHttpUtils
                .post()
                .url(new API().GETNOWSCHEDULER)
                .addParams("Token", MyAccount.getAccount().getToken())
                .addParams("TeacherID",MyAccount.getAccount().getUserID())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the error page becomes the adapter's empty view and the
                        // spinner stops.
                        if(isDestory){
                            return;
                        }
                        //错误
                        View view=  LayoutInflater.from(getActivity()).inflate(R.layout.err_pager,null);
                        adapter.setEmptyView(view);
                        swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if(isDestory){
                            return;
                        }
                        DebugLog.e(response);
                        try {
                            scheduleList=Schedule.getScheduleList(response);
                            View view=  LayoutInflater.from(getActivity()).inflate(R.layout.empty_page,null);
                            // A null result is turned into an empty list before setNewData, so the
                            // adapter and getSelectSchedule get a non-null list. The empty page is
                            // set only when no entries came back.
                            if(scheduleList==null){
                                scheduleList=new ArrayList<>();
                            }
                            adapter.setNewData(scheduleList);
                            if(scheduleList.size()==0){
                                adapter.setEmptyView(view);//没有数据
                            }
                        }catch (Exception e){
                            // A parse error leaves scheduleList as it was and shows the error
                            // page; the spinner stops after the try block either way.
                            e.printStackTrace();
                            View view=  LayoutInflater.from(getActivity()).inflate(R.layout.err_pager,null);
                            adapter.setEmptyView(view);
                        }
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replies still in flight check this flag and return instead of using the views that
        // unbind nulls.
        isDestory=true;
        unbinder.unbind();
    }
    Schedule selectSchedule;
    /**
     * Returns the last selected entry. If none is selected, it returns the entry stored by an
     * earlier call, or null if no call has found one.
     */
    public Schedule getSelectSchedule(){
        for(Schedule s:scheduleList){
            if(s.isSelected()){
                selectSchedule=s;
            }
        }
        return  selectSchedule;
    }
}
