/*
 * Shows a class's videos as a paged list grouped by start date, inside a pull-to-refresh layout
 * under a title bar. initView reads the class id from the host activity and wires up the list and
 * the refresh listeners. Four actions call getVideoList with the page number held in index: the
 * first visible load, a pull-down refresh, the refresh button and a pull-up load. The response
 * callback groups the page's videos by date. On page 0 it replaces the shared list; on later pages
 * it merges into it. It then notifies the adapter and switches between the list, no-data and
 * no-network views.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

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
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

public class TeacherClassVideoFragment extends LazyLoadFragment {

    /**
     * The generated view binding fills these fields and sets them back to null on unbind, which is
     * why the callbacks check videoRv and videoSr before using them.
     */
    RecyclerView videoRv;
    SmartRefreshLayout videoSr;

    LinearLayout barBack;
    TextView barTitle;
    LinearLayout barSure;
    LinearLayout noDataLl;
    Button refresh;
    LinearLayout noNetworkLl;
    Unbinder unbinder;

    private ClassroomFragmentCourseAdapter adapter;
    private String ClassID;
    /**
     * The groups on display. This same object is passed to the adapter and is only changed in
     * place, followed by notifyDataSetChanged; it is never reassigned.
     */
    List<VideoCustomInfo> list = new ArrayList<>();
    /**
     * Number of the next page to request. It starts at PAGEINDEX and rises by one after each
     * non-empty page. The response callback reads it to choose between replacing and merging.
     */
    private int index;
    private final int PAGEINDEX = 0;//起始页数
    private final int PAGESIZE = 10;//分页数量
    private String infoTitle = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields to the view returned by the superclass and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_video;
    }

    @Override
    public void initView() {
        // Precondition: the host activity must be a TeacherClassroomActivity, or this cast throws
        // ClassCastException.
        ClassID = ((TeacherClassroomActivity) mActivity).ClassID;
        barBack.setOnClickListener(v -> {

            mActivity.finish();
        });
        barTitle.setText("课堂视频");
        barSure.setVisibility(View.INVISIBLE);
        adapter = new ClassroomFragmentCourseAdapter(mActivity, list, ClassID);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(mActivity);
        videoRv.setLayoutManager(manager);
        videoRv.setAdapter(adapter);

        videoSr.setRefreshHeader(new ClassicsHeader(mActivity));
        videoSr.setRefreshFooter(new ClassicsFooter(mActivity));
        videoSr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A pull-up requests the page in index without resetting it, so its result is
                // merged into the existing groups.
                getVideoList(index + "", PAGESIZE + "", ClassID);
            }
        });
        videoSr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 0 makes the callback clear the list instead of merging.
                index = PAGEINDEX;
                videoRv.removeAllViews();
                infoTitle = "";
                getVideoList(index + "", PAGESIZE + "", ClassID);
            }
        });
    }

    //获取课堂视频列表，按日期分组
    public void getVideoList(String index, String pageSize, String classId) {

        // The parameter index hides the field, so the callback uses
        // TeacherClassVideoFragment.this.index for the paging state. Page values are sent as
        // strings, for example "0" and "10".
        JSONObject obj = new JSONObject();
        obj.put("PageIndex", index);
        obj.put("PageSize", pageSize);
        obj.put("ClassID", classId);
        final String req = obj.toJSONString();
        MyOkHttpUtils.post(req, new API().GETVIDEOLIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String res, String responseMsg) {
                if (mActivity == null || mActivity.isFinishing() || videoRv == null) {
                    return;
                }
                videoRv.setVisibility(View.VISIBLE);
                noDataLl.setVisibility(View.GONE);
                noNetworkLl.setVisibility(View.GONE);
                if (res != null) {
                    List<VideoInfo> videoInfos = JSONArray.parseArray(res, VideoInfo.class);
                    List<VideoCustomInfo> resultList = new ArrayList<>();
                    List<String> dateList = new ArrayList<>();
                    if (videoInfos.size() > 0) {

                        // dateList keeps each distinct start string in the order first seen, and
                        // days keeps its MM-dd title at the same position, so the loop below can
                        // index both lists together.
                        List<String> days = new ArrayList<>();
                        for (int i = 0; i < videoInfos.size(); i++) {
                            String itemDate = videoInfos.get(i).getStartDateStr();
                            DateFormat tempDf = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                // parseObject reads the leading yyyy-MM-dd part. A video whose
                                // start string fails to parse is only logged and adds no group of
                                // its own.
                                Date date = (Date) tempDf.parseObject(itemDate);
                                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
                                String tempTtitle = sdf.format(date);
                                if (dateList.size() == 0) {
                                    dateList.add(itemDate);
                                    days.add(tempTtitle);
                                } else if (!dateList.contains(itemDate)) {
                                    dateList.add(itemDate);
                                    days.add(tempTtitle);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        // Builds one group per entry in dateList from every video whose start
                        // string contains that entry. The group's title is taken from days, and
                        // its date and week come from the last matching video. For example, ten
                        // videos with three distinct start strings give three groups.
                        for (int i = 0; i < dateList.size(); i++) {
                            VideoCustomInfo info = new VideoCustomInfo();
                            for (VideoInfo item : videoInfos) {
                                if (item.getStartDateStr().contains(dateList.get(i))) {
                                    info.getVideoInfoList().add(item);
                                    info.setItemTitle(days.get(i));
                                    info.setItemDate(item.getStartDateStr());
                                    info.setWeek(item.getWeekStr());
                                }

                            }
                            resultList.add(info);
                        }
                        // On the first page the new groups replace everything, and list.clear()
                        // drops the groups of any earlier load.
                        if (TeacherClassVideoFragment.this.index == PAGEINDEX) {
                            TeacherClassVideoFragment.this.index = PAGEINDEX;
                            list.clear();
                        } else {
                            // 与已有分组日期相同的视频并入已有分组
                            Iterator<VideoCustomInfo> iterator1 = resultList.iterator();
                            // A later page can continue a date that ended the previous page. That
                            // group is folded into the existing one and removed from resultList,
                            // so the date is not shown twice.
                            while (iterator1.hasNext()) {
                                VideoCustomInfo item = iterator1.next();
                                for (VideoCustomInfo customInfo : list) {
                                    if (customInfo.getItemDate().equals(item.getItemDate())) {
                                        customInfo.getVideoInfoList().addAll(item.getVideoInfoList());
                                        iterator1.remove();
                                        break;
                                    }
                                }
                            }
                        }
                        // Advances only when the page had videos, so after an empty page the next
                        // pull-up asks for the same page again.
                        TeacherClassVideoFragment.this.index += 1;
                        if (resultList.size() > 0) {
                            list.addAll(resultList);
                        }
                        adapter.notifyDataSetChanged();

                    } else {
                        // An empty first page clears the list and shows the no-data view. An empty
                        // later page keeps the current list.
                        if (TeacherClassVideoFragment.this.index == PAGEINDEX) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                            noDataLl.setVisibility(View.VISIBLE);
                            videoRv.setVisibility(View.GONE);
                            noNetworkLl.setVisibility(View.GONE);
                            return;
                        }
                    }
                }

            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {

                // Returns early if the callback arrives after the activity finished or after the
                // views were unbound.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                if (videoSr == null) {
                    return;
                }
                // Stops the progress dialog and both refresh animations before choosing which view
                // to show.
                dismissProgressLoading();
                videoSr.finishLoadMore();
                videoSr.finishRefresh();
                if (code == 7) {//网络不通
                    videoRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.GONE);
                    noNetworkLl.setVisibility(View.VISIBLE);
                    return;
                } else if (code != 0) {//服务器错误或者无数据
                    videoRv.setVisibility(View.GONE);
                    noDataLl.setVisibility(View.VISIBLE);
                    noNetworkLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
        // The first visible load starts from page 0 and shows a progress dialog, which onResetView
        // dismisses.
        index = PAGEINDEX;
        infoTitle = "";
        showProgressLoading(mActivity);
        getVideoList(index + "", PAGESIZE + "", ClassID);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. Any later callback then finds videoRv or videoSr null and
        // returns early.
        unbinder.unbind();
    }

    /**
     * Called by the refresh button through the view binding. It reloads page 0, so the callback
     * replaces the list.
     */
    public void onViewClicked() {
        //刷新点击事件
        index = PAGEINDEX;
        showProgressLoading(mActivity);
        getVideoList(index + "", PAGESIZE + "", ClassID);
    }
}
