/*
 * Shows one class's schedule as a paged, pull-to-refresh list, with course details read from the
 * host ClassroomActivity. initView fills the header and wires refresh and load-more. lazyLoadOnce
 * and the retry button request the first page. getScheduleList posts the page request and, on
 * success, groups and flags each row before showing a new adapter over a snapshot of every row
 * loaded so far. The fields index, list and infoTitle carry paging and grouping state between
 * responses and are reset for a first-page load, either before the request or when its response
 * arrives. Error codes switch between the list, no-data and no-network panels.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.classroom.activity.CourseInfoActivity;
import com.norvolix.studyapp.ui.classroom.adapter.ClassArrangeAdapter;
import com.norvolix.studyapp.ui.classroom.bean.ClassArrangeInfo;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 课表
 */
public class ClassArrangeFragment extends LazyLoadFragment {
    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSure;
    TextView arrangeName;
    TextView arrangeTeacher;
    TextView arrangeTa;
    LinearLayout arrangeLl;
    RecyclerView arrangeRv;
    SmartRefreshLayout arrangeSr;
    LinearLayout noDataLl;
    Button refresh;
    LinearLayout noNetworkLl;
    Unbinder unbinder;
    /**
     * Adapter over list, used to announce clears; successful responses put fresh adapters on the
     * RecyclerView instead.
     */
    private ClassArrangeAdapter adapter;
    /**
     * Number of pages appended so far, sent as PageIndex by load-more; 0 means nothing is loaded
     * yet, which also decides whether an empty response shows the no-data panel.
     */
    private int index;
    /**
     * Every row loaded across pages, in response order; it is displayed only through adapter
     * snapshots taken after each response.
     */
    private List<ClassArrangeInfo> list = new ArrayList<>();
    /**
     * Grouping state carried from row to row and from page to page: empty before any row, '今天'
     * (today) after a today row, '已上课程' (past classes) after any other row.
     */
    private String infoTitle = "";
    private String ClassID;
    private String Teacher;
    private String Ta;
    private String courseName;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_arrange;
    }

    @Override
    public void initView() {
        // The host must be a ClassroomActivity; any other activity makes these casts throw
        // ClassCastException.
        ClassID = ((ClassroomActivity) mActivity).ClassID;
        Teacher = ((ClassroomActivity) mActivity).Teacher;
        Ta = ((ClassroomActivity) mActivity).Ta;
        courseName = ((ClassroomActivity) mActivity).Name;
        barSure.setVisibility(View.INVISIBLE);
        barTitle.setText("课程计划");
        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        //课程信息
        arrangeName.setText(courseName);
        arrangeTeacher.setText("主讲：" + Teacher);
        // With no assistant, the assistant line is hidden rather than showing a bare label.
        if (TextUtils.isEmpty(Ta)) {
            arrangeTa.setVisibility(View.GONE);
        } else {
            arrangeTa.setText("助教：" + Ta);
        }
        arrangeLl.setOnClickListener((view) -> {
            // Opens the course details screen for the same class, passed through the ClassID
            // extra.
            Intent courseInfoIntent = new Intent(mActivity, CourseInfoActivity.class);
            courseInfoIntent.putExtra("ClassID", ClassID);
            startActivity(courseInfoIntent);
        });

        //初始化课表数据
        list.clear();
        // At first the RecyclerView shows this adapter over list itself; each successful response
        // later replaces it with an adapter over a copy.
        adapter = new ClassArrangeAdapter(list, mActivity);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
        arrangeRv.setLayoutManager(manager);
        arrangeRv.setAdapter(adapter);
        //刷新
        arrangeSr.setRefreshHeader(new ClassicsHeader(mActivity));
        arrangeSr.setRefreshFooter(new ClassicsFooter(mActivity));
        arrangeSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh drops all paging and grouping state before asking for page 0
                // again.
                index = 0;
                infoTitle = "";
                list.clear();
                adapter.notifyDataSetChanged();
                getScheduleList("0", "10", ClassID);
            }
        });
        arrangeSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // index counts the pages already appended, so after one page this requests
                // PageIndex 1, the next page.
                getScheduleList(index + "", "10", ClassID);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after super.onCreateView fills the view fields; onDestroyView releases them
        // through unbinder.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        // A repeated lazy load starts over from page 0 and discards rows from the earlier load.
        if (list.size() > 0){
            index = 0;
            infoTitle = "";
            list.clear();
            adapter.notifyDataSetChanged();
        }
        showProgressLoading(mActivity);
        getScheduleList("0", "10", ClassID);
    }

    /**
     * Posts one page request with every value sent as a string; the callback reuses PageIndex to
     * tell a first page ("0") from a later one.
     */
    public void getScheduleList(String PageIndex, String pageSize, String classId) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("PageIndex",PageIndex);
        jsonObject.put("PageSize",pageSize);
        jsonObject.put("ClassID",classId);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GETSCHEDULELIST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result, String message) {
                        // Responses that arrive once the activity is gone or finishing, or once
                        // this fragment's view is destroyed, are dropped before any view is touched.
                        if (mActivity==null||mActivity.isFinishing()||getView()==null){
                            return;
                        }
                        // Any successful response first restores the list panel; the
                        // empty-first-page branch below may switch back to no-data.
                        arrangeRv.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);

                        // A null body, or one without a 'list' entry, leaves rows and adapter
                        // unchanged.
                        if (result == null) {
                            return;
                        }
                        JSONObject parseObject = JSONObject.parseObject(result);
                        Object listValue = parseObject.get("list");
                        String listStr = listValue == null ? null : listValue.toString();
                        if (listStr == null) {
                            return;
                        }
                        List<ClassArrangeInfo> infoList = JSONArray.parseArray(listStr, ClassArrangeInfo.class);
                        // A non-empty page is annotated row by row. itemStart marks the first row
                        // of a today group or a past group. itemEnd marks a today row followed by
                        // a different day, and the page's last row. itemTitle is '今天' for today
                        // rows and MM-dd for others. Example: the page [today, today, earlier]
                        // gives itemStart on rows 1 and 3, itemEnd on rows 2 and 3, and titles 今天,
                        // 今天, MM-dd.
                        if (infoList.size() > 0) {
                            // A first page starts grouping afresh; later pages continue from the
                            // state the previous page left.
                            if (PageIndex.equals("0")) {
                                infoTitle = "";
                            }
                            List<ClassArrangeInfo> temp2 = new ArrayList<>();
                            for (int i = 0; i < infoList.size(); i++) {
                                ClassArrangeInfo info = infoList.get(i);
                                String startDateStr = info.getStartDateStr();
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = null;
                                try {
                                    // The whole start date, year included, is compared with today's;
                                    // only month and day are shown.
                                    date = (Date) sdf.parseObject(startDateStr);
                                    SimpleDateFormat format = new SimpleDateFormat("MM-dd");
                                    String temp = format.format(date);
                                    // time holds the MM-dd text only when the full date is today
                                    // and is empty otherwise, so time.equals(temp) is the today
                                    // test below.
                                    String time = sdf.format(date).equals(sdf.format(new Date())) ? temp : "";
                                    // Only the first today row opens the today group; further
                                    // today rows continue it.
                                    if (time.equals(temp) && !infoTitle.equals("今天")) {
                                        infoTitle = "今天";
                                        info.setItemStart(true);
                                    } else if (time.equals(temp)) {
                                        infoTitle = "今天";
                                        info.setItemStart(false);
                                    }

                                    // The first non-today row, at the start or right after today
                                    // rows, opens the past group, and later ones continue it; a
                                    // today row after past rows opens a new today group.
                                    if (!time.equals(temp) && (infoTitle.equals("") || infoTitle.equals("今天"))) {
                                        info.setItemStart(true);
                                        infoTitle = "已上课程";
                                    } else if (!time.equals(temp)) {
                                        infoTitle = "已上课程";
                                        info.setItemStart(false);
                                    }

                                    // Only the next row's month and day are compared, and only
                                    // while in the today group, so past rows get itemEnd only as
                                    // the page's last row.
                                    if (i < infoList.size() - 1) {
                                        String startDateStrTemp = infoList.get(i + 1).getStartDateStr();
                                        Date dateTemp = (Date) sdf.parseObject(startDateStrTemp);
                                        String temp2Str = format.format(dateTemp);
                                        if (!temp2Str.equals(temp) &&
                                                infoTitle.equals("今天")) {
                                            info.setItemEnd(true);
                                        }
                                    } else if (i == infoList.size() - 1) {
                                        info.setItemEnd(true);
                                    }

                                    if (infoTitle.equals("今天")) {
                                        info.setItemTitle(infoTitle);
                                    } else {
                                        info.setItemTitle(temp);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                temp2.add(info);
                            }
                            // A first-page response replaces any rows still held, such as those
                            // from a load-more that finished in between; each appended page
                            // advances index by one.
                            if (temp2.size() > 0) {
                                if (PageIndex.equals("0")){
                                    if (list.size()>0){
                                        index = 0;
                                        list.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                                list.addAll(temp2);
                                index++;
                            }

                            // The new adapter works on a copy of list, so later changes to list
                            // are not shown until the next response swaps again; the response's
                            // Num is handed to it.
                            List<ClassArrangeInfo> temp3 = new ArrayList<>();
                            temp3.addAll(list);
                            ClassArrangeAdapter adapter3=new ClassArrangeAdapter(temp3,mActivity);
                            adapter3.num = parseObject.getString("Num");
                            arrangeRv.swapAdapter(adapter3, false);
                            // Scrolls to where the newest ten rows begin: with 25 rows it goes to
                            // position 15, and with fewer than 10 it goes to the top.
                            arrangeRv.scrollToPosition(temp3.size()>=10?temp3.size()-10:0);

                        } else if (index == 0) {
                            List<ClassArrangeInfo> temp4=new ArrayList<>();
                            ClassArrangeInfo info = new ClassArrangeInfo();
                            info.setItemTitle("没有数据");
                            temp4.add(info);

                            ClassArrangeAdapter adapter4=new ClassArrangeAdapter(temp4,mActivity);
                            adapter4.num = parseObject.getString("Num");
                            arrangeRv.swapAdapter(adapter4,false);
                            arrangeRv.scrollToPosition(temp4.size()>=10?temp4.size()-10:0);

                            noDataLl.setVisibility(View.VISIBLE);
                            arrangeRv.setVisibility(View.GONE);
                            noNetworkLl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        // The same guard as in onSuccess applies, because unbinding nulls the
                        // views once the view is destroyed.
                        if (mActivity==null||mActivity.isFinishing()||getView()==null){
                            return;
                        }

                        // Stops both the refresh and the load-more indicator, whichever one
                        // started this request.
                        if (arrangeSr != null) {
                            arrangeSr.finishRefresh();
                            arrangeSr.finishLoadMore();
                        }
                        // Code 7 shows the no-network panel and any other non-zero code the
                        // no-data panel; code 0 leaves the panels as onSuccess set them.
                        if (code == 7) {
                            noDataLl.setVisibility(View.GONE);
                            arrangeRv.setVisibility(View.GONE);
                            noNetworkLl.setVisibility(View.VISIBLE);
                        } else if (code != 0) {
                            arrangeRv.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the getView() guards keep late callbacks away from them.
        unbinder.unbind();
    }


    /**
     * Retry button handler wired in the view binding: it resets only index and requests page 0,
     * and the first-page response itself clears list and infoTitle.
     */
    public void onViewClicked() {
        index = 0;
        showProgressLoading(mActivity);
        getScheduleList("0", "10", ClassID);
    }
}
