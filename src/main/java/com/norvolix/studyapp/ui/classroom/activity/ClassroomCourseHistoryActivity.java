/*
 * Lists the user's video watch history in pages of 10, grouped under day headings. iniViews wires
 * the back bar, pull-to-refresh and load-more to GetWatchHistory, which posts the page index, page
 * size and user id. Each reply is sorted newest first, every item gets a day title and a hide
 * flag, and the page is appended to list for the adapter. index and itemData carry paging and
 * grouping state from one page to the next, so both refresh paths reset them and empty list before
 * requesting page 0 again. onResetView closes the loading and refresh indicators and picks the
 * no-network or no-data layout from the result code.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.adapter.CourseHistoryAdapter;
import com.norvolix.studyapp.ui.classroom.bean.VideoHistoryInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 视频观看历史页面
 */
public class ClassroomCourseHistoryActivity extends BaseActivity {
    private static final String TAG = "ClassroomCourseHistoryA";
    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSure;
    RecyclerView courseHistoryRv;
    private CourseHistoryAdapter liveCourseHistoryAdapter;//观看历史适配器
    /**
     * Rows shown by the adapter. They are only appended to here, and are emptied only by the two
     * refresh paths.
     */
    List<VideoHistoryInfo> list = new ArrayList<>();
    SmartRefreshLayout historySr;
    LinearLayout noDataLl;//无数据
    Button refresh;//无网点击刷新
    LinearLayout noNetworkLl;
    /**
     * Next page to load; it advances only when a page yields rows.
     */
    private int index = 0;
    private String infoTitle = "";
    /**
     * MM-dd date of the last item processed. It is kept across pages so that an item continuing
     * the previous page's day is still marked hidden.
     */
    String itemData = "";
    /**
     * Class id from the intent. Here it is only handed to the adapter and is not sent with the
     * request.
     */
    String ClassID = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));

    }

    @Override
    public void iniViews() {

        barBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClassroomCourseHistoryActivity.this.finish();
            }
        });

        ClassID = getIntent().getStringExtra("ClassID");
        showProgressLoading(this);

        //默认获取第一页数据
        GetWatchHistory("0", "10", MyAccount.getAccount().getUserID());

        barTitle.setText("观看历史");
        barSure.setVisibility(View.INVISIBLE);

        liveCourseHistoryAdapter = new CourseHistoryAdapter(this, list, ClassID);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        courseHistoryRv.setLayoutManager(linearLayoutManager);
        courseHistoryRv.setAdapter(liveCourseHistoryAdapter);

        historySr.setRefreshHeader(new ClassicsHeader(ClassroomCourseHistoryActivity.this));
        historySr.setRefreshFooter(new ClassicsFooter(ClassroomCourseHistoryActivity.this));

        historySr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {

                // Asks for the page at index; after two non-empty pages, that is "2".
                GetWatchHistory(index + "", "10", MyAccount.getAccount().getUserID());

            }
        });

        historySr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // State is cleared before the request, so the list stays empty while page 0 loads.
                index = 0;
                list.clear();
                infoTitle = "";
                itemData = "";
                liveCourseHistoryAdapter.notifyDataSetChanged();
                //默认获取第一页数据
                GetWatchHistory("0", "10", MyAccount.getAccount().getUserID());
            }
        });
    }

    /**
     * 获取观看历史
     */
    public void GetWatchHistory(String PageIndex, final String pageSize, String userId) {
        // Posts PageIndex, PageSize and UserID as strings. The empty-state check compares
        // PageIndex with "0", so only a first-page request can switch to the no-data layout.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("PageIndex", PageIndex);
        jsonObject.put("PageSize", pageSize);
        jsonObject.put("UserID", userId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETWATCHHISTORY).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                if (ClassroomCourseHistoryActivity.this == null || ClassroomCourseHistoryActivity.this.isFinishing()) {
                    return;
                }

                courseHistoryRv.setVisibility(View.VISIBLE);
                noDataLl.setVisibility(View.GONE);
                noNetworkLl.setVisibility(View.GONE);

                // Null data leaves the list and index unchanged.
                if (data == null) {
                    return;
                }

                List<VideoHistoryInfo> watchHistorylist = JSONArray.parseArray(data, VideoHistoryInfo.class);

                //第一页没有数据 则显示数据为空页面
                if (watchHistorylist.size() == 0 && PageIndex.equals("0")) {
                    courseHistoryRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                } else {
                    // Sorts only this page, newest first, by comparing start times as strings.
                    // That matches time order when the strings share the fixed-width form parsed
                    // below. Items with no start time move to the end.
                    Collections.sort(watchHistorylist, new Comparator<VideoHistoryInfo>() {
                        //排序
                        @Override
                        public int compare(VideoHistoryInfo o1, VideoHistoryInfo o2) {
                            if (o1.getStartTimeStr() == null) {
                                return 1;
                            }
                            if (o2.getStartTimeStr() == null) {
                                return -1;
                            }
                            return o2.getStartTimeStr().compareTo(o1.getStartTimeStr());
                        }
                    });

                    List<VideoHistoryInfo> localList = new ArrayList<>();
                    for (int i = 0; i < watchHistorylist.size(); i++) {
                        VideoHistoryInfo watchHistorylis = watchHistorylist.get(i);
                        String data2 = watchHistorylis.getStartTimeStr();

                        // A missing start time becomes "", which parseObject rejects with a
                        // ParseException. Such an item, like any unparsable one, is still added,
                        // with its hide flag and title left untouched.
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");//格式化时间
                        try {
                            Date date = (Date) df.parseObject(data2 == null ? "" : data2);//时间
                            SimpleDateFormat sim = new SimpleDateFormat("MM-dd");
                            String subTime = sim.format(date);//截取到日期 筛选今天和昨天的时间
                            // An item with the same MM-dd as the previous item is on the same day,
                            // so it is marked hidden; otherwise it starts a new day. Example: with
                            // itemData starting empty, 03-05 10:00, 03-05 08:00 and 03-04 21:00
                            // give hide false, true and false.
                            if (itemData.equals(subTime)) {
                                watchHistorylis.setHide(true);
                                infoTitle = subTime;
                                itemData = subTime;
                            } else {
                                itemData = subTime;
                                watchHistorylis.setHide(false);
                            }

                            String date1 = sim.format(new Date());//当前时间
                            // Yesterday is now minus 86,400,000 ms, formatted the same way. The
                            // title becomes 今天 or 昨天 for those days and the bare MM-dd otherwise.
                            String date2 = sim.format(new Date(System.currentTimeMillis() - (1000 * 60 * 60 * 24)));//昨天时间
                            if (date1.equals(subTime)) {
                                infoTitle = "今天";
                            } else if (date2.equals(subTime)) {
                                infoTitle = "昨天";
                            } else {
                                infoTitle = subTime;
                            }
                            watchHistorylis.setItemTitle(infoTitle);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        localList.add(watchHistorylis);
                    }

                    // An empty later page adds nothing and leaves index unchanged, so the next
                    // load-more asks for the same page again.
                    if (localList.size() > 0) {
                        list.addAll(localList);
                        liveCourseHistoryAdapter.notifyDataSetChanged();
                        index++;
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {

                if (ClassroomCourseHistoryActivity.this == null || ClassroomCourseHistoryActivity.this.isFinishing()) {
                    return;
                }

                // Closes the loading dialog and both refresh indicators, whatever the result code.
                dismissProgressLoading();
                if (historySr != null) {
                    historySr.finishLoadMore();
                    historySr.finishRefresh();
                }

                // Code 7 shows the no-network layout, any other non-zero code shows the no-data
                // layout, and code 0 keeps the layout onSuccess chose.
                if (code == 7) {
                    courseHistoryRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.VISIBLE);
                } else if (code != 0) {
                    courseHistoryRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 点击刷新
     */
    public void onViewClicked() {
        // Performs the same reset as pull-to-refresh, but also shows the loading dialog while page
        // 0 is fetched again.
        showProgressLoading(this);
        index = 0;
        list.clear();
        infoTitle = "";
        itemData = "";
        liveCourseHistoryAdapter.notifyDataSetChanged();
        //默认获取第一页数据
        GetWatchHistory("0", "10", MyAccount.getAccount().getUserID());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classroom_course_history;
    }
}
