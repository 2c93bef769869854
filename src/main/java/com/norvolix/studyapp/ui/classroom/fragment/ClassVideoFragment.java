/*
 * Shows a class's videos as a paged, pull-to-refresh list grouped by start date. Every load path
 * (the one-time lazy load, the retry button, pull-to-refresh and load-more) goes through
 * getVideoList. That method posts the page index, a page size of 10 and ClassID, then handles the
 * reply in an asynchronous callback. The callback groups the returned videos into VideoCustomInfo
 * date groups, then either replaces the shared list (page 0) or merges into it (later pages), and
 * notifies the adapter built on that same list. The index field is the shared state: setting it to
 * 0 before a request means replace, and it advances by one after each non-empty page.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.norvolix.studyapp.ui.classroom.activity.ClassroomCourseHistoryActivity;
import com.norvolix.studyapp.ui.classroom.adapter.ClassroomFragmentCourseAdapter;
import com.norvolix.studyapp.ui.classroom.bean.VideoCustomInfo;
import com.norvolix.studyapp.ui.classroom.bean.VideoInfo;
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
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class ClassVideoFragment extends LazyLoadFragment {
    RecyclerView videoRv;
    SmartRefreshLayout videoSr;
    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSure;
    LinearLayout noDataLl;
    LinearLayout noNetworkLl;
    Button refresh;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the binding's unbind
     * sets all the view fields above back to null.
     */
    Unbinder unbinder;

    private ClassroomFragmentCourseAdapter adapter;

    private String ClassID;
    /**
     * Holds the date groups the adapter displays; the adapter gets this same list object, so
     * callbacks change it in place and then call notifyDataSetChanged instead of handing over a
     * new list.
     */
    List<VideoCustomInfo> list = Collections.synchronizedList(new ArrayList<VideoCustomInfo>());
    /**
     * Next page number to request, starting at 0; it rises by one only after a page that returned
     * at least one video, so after an empty page the next load-more asks for the same page again.
     */
    private int index = 0;

    /**
     * First load of the fragment: it starts from page 0 with a progress dialog, so the reply
     * replaces whatever the list holds.
     */
    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        index = 0;
        showProgressLoading(mActivity);
        getVideoList(index + "", "10", ClassID);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view fields stay null until this bind runs on the view the parent class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initView() {
        // ClassID comes from the hosting activity, so the cast requires this fragment to be
        // attached to a ClassroomActivity and throws otherwise.
        ClassID = ((ClassroomActivity) mActivity).ClassID;
        barBack.setOnClickListener(view -> mActivity.finish());
        barTitle.setText("课堂视频");
        // The confirm area of the title bar opens the course history screen for the same class,
        // passing ClassID under the "ClassID" extra.
        barSure.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, ClassroomCourseHistoryActivity.class);
            intent.putExtra("ClassID",ClassID);
            mActivity.startActivity(intent);
        });

        // The adapter receives the shared list itself, which is why later callbacks only mutate
        // list and notify.
        adapter = new ClassroomFragmentCourseAdapter(mActivity, list, ClassID);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
        videoRv.setLayoutManager(manager);
        videoRv.setAdapter(adapter);

        videoSr.setRefreshHeader(new ClassicsHeader(mActivity));
        videoSr.setRefreshFooter(new ClassicsFooter(mActivity));

        videoSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the page at the current index without resetting it, so the
                // reply is merged into the existing groups.
                getVideoList(index + "", "10", ClassID);
            }
        });

        videoSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh sets index back to 0 first, because onSuccess reads it to decide that
                // the list must be cleared rather than merged into.
                index = 0;
                videoRv.removeAllViews();
                getVideoList(index + "", "10", ClassID);
            }
        });
    }


    /**
     * Retry handler that the view binding attaches to the refresh button; it repeats the first
     * load with a progress dialog.
     */
    public void onViewClicked() {
        index = 0;
        showProgressLoading(mActivity);
        getVideoList(index + "", "10", ClassID);
    }

    /**
     * 获取课堂视频列表，按日期分组
     *
     * @param pageIndex
     * @param limit
     * @param classId
     */
    public void getVideoList(String pageIndex, String limit, String classId) {

        // Page index and size are sent as strings, so page 2 goes out as "PageIndex":"2" and
        // "PageSize":"10" together with ClassID.
        JSONObject json = new JSONObject();
        json.put("PageIndex", pageIndex);
        json.put("PageSize", limit);
        json.put("ClassID", classId);

        MyOkHttpUtils.post(json.toJSONString(), new API().GETVIDEOLIST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String body, String message) {

                        // A response can arrive after the activity has closed or the view was
                        // destroyed. Stop here before touching any views.
                        if (mActivity == null || mActivity.isFinishing() || videoRv == null) {
                            return;
                        }
                        // Any successful reply hides both empty-state panels before its content is
                        // checked.
                        videoRv.setVisibility(View.VISIBLE);
                        noDataLl.setVisibility(View.GONE);
                        noNetworkLl.setVisibility(View.GONE);
                        if (body != null) {
                            List<VideoInfo> videoInfoList =
                                    JSONArray.parseArray(body, VideoInfo.class);
                            List<VideoCustomInfo> tempList = new ArrayList<>();
                            List<VideoCustomInfo> videoHeaderList = new ArrayList<>();
                            if (videoInfoList.size() > 0) {
                                // Two parallel lists: headerInfoList holds each distinct
                                // start-date string in first-seen order, and headerShortTimeList
                                // holds its "MM-dd" title at the same position.
                                List<String> headerInfoList = new ArrayList<>();
                                List<String> headerShortTimeList = new ArrayList<>();
                                for (int i = 0; i < videoInfoList.size(); i++) {
                                    String sStartDate = videoInfoList.get(i).getStartDateStr();
                                    SimpleDateFormat sdfSrc = new SimpleDateFormat("yyyy-MM-dd");
                                    try {
                                        // A start date that cannot be parsed as yyyy-MM-dd is
                                        // logged and skipped, so it never gets a header of its
                                        // own.
                                        Date d = (Date) sdfSrc.parseObject(sStartDate);
                                        SimpleDateFormat sdfShort = new SimpleDateFormat("MM-dd");
                                        String sEndDate = sdfShort.format(d);
                                        if (headerInfoList.size() == 0) {
                                            headerInfoList.add(sStartDate);
                                            headerShortTimeList.add(sEndDate);
                                        } else {
                                            // Only the first video with a given start-date string
                                            // adds a header; later videos with the same string
                                            // join that group in the next loop.
                                            if (!headerInfoList.contains(sStartDate)) {
                                                headerInfoList.add(sStartDate);
                                                headerShortTimeList.add(sEndDate);
                                            }
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }


                                // Builds one group per header by scanning all videos; a video
                                // joins each group whose header its start-date string contains,
                                // and title, date and week are rewritten by each match, so they
                                // come from the last one. Example: four videos where the first and
                                // third share one start date and the other two share another give
                                // two groups of two, in order of first appearance.
                                for (int i = 0; i < headerInfoList.size(); i++) {
                                    VideoCustomInfo videoCustomInfo = new VideoCustomInfo();
                                    List<VideoInfo> videoList = videoCustomInfo.getVideoInfoList();
                                    for (VideoInfo vInfo : videoInfoList) {
                                        if (vInfo.getStartDateStr().contains(headerInfoList.get(i))) {
                                            videoList.add(vInfo);
                                            videoCustomInfo.setItemTitle(headerShortTimeList.get(i));
                                            videoCustomInfo.setItemDate(vInfo.getStartDateStr());
                                            videoCustomInfo.setWeek(vInfo.getWeekStr());
                                        }
                                    }
                                    videoHeaderList.add(videoCustomInfo);
                                }

                                // 加载更多时，与已有分组日期相同的视频并入原分组
                                if (index == 0) {
                                    index = 0;
                                    list.clear();
                                } else {
                                    for (Iterator<VideoCustomInfo> iterator = videoHeaderList.iterator(); iterator.hasNext(); ) {
                                        VideoCustomInfo listInfo = iterator.next();
                                        for (VideoCustomInfo listInfo1 : list) {
                                            if (listInfo1.getItemDate().equals(listInfo.getItemDate())) {
                                                listInfo1.getVideoInfoList().addAll(listInfo.getVideoInfoList());
                                                // Removing through the iterator allows deletion
                                                // while walking videoHeaderList without a
                                                // ConcurrentModificationException; break stops at
                                                // the first matching existing group.
                                                iterator.remove();
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Example: index 0 sends "0", a reply with videos moves index to
                                // 1, and the next load-more sends "1".
                                index = index + 1;

                                if (videoHeaderList.size() > 0)
                                    list.addAll(videoHeaderList);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty page at index 0 means the class has no videos, so the
                                // list is cleared and the no-data panel shown; an empty later page
                                // leaves the list as it was.
                                if (index == 0) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                    noDataLl.setVisibility(View.VISIBLE);
                                    videoRv.setVisibility(View.GONE);
                                    noNetworkLl.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // Stops both the load-more and refresh spinners, then picks a panel by code: 7
                    // shows the no-network panel, any other non-zero code shows no-data, and 0
                    // leaves the visibility set by onSuccess.
                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mActivity == null || mActivity.isFinishing())
                            return;

                        // videoSr is null once onDestroyView has unbound the views, so this check
                        // keeps a late reply from touching released views.
                        if (videoSr == null)
                            return;

                        videoSr.finishLoadMore();
                        videoSr.finishRefresh();
                        if (code == 7) {
                            noDataLl.setVisibility(View.GONE);
                            videoRv.setVisibility(View.GONE);
                            noNetworkLl.setVisibility(View.VISIBLE);
                        } else if (code != 0) {
                            videoRv.setVisibility(View.GONE);
                            noDataLl.setVisibility(View.VISIBLE);
                            noNetworkLl.setVisibility(View.GONE);
                        }


                    }

                    // Passes the error to the parent callback unchanged.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }
                });
    }


    /**
     * Releases the ButterKnife bindings, which nulls the view fields; unbind throws if the binding
     * was already cleared.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    /**
     * Layout resource handed to the parent class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_video;
    }
}
