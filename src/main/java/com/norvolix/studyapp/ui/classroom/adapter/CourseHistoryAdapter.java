/*
 * Shows recorded course videos in a RecyclerView and, when a row is tapped, fetches the video's
 * play URL and opens the playback screen. onBindViewHolder fills each row from a VideoHistoryInfo:
 * a date header unless the item is hidden, a cover image that alternates by position, the
 * duration, the file name, and a date, weekday and period line built from the item title. A tap
 * calls GetVideoUrl. It shows a loading indicator on the host activity, posts the Aliyun ID and
 * starts LivePlayBackActivity with the first play URL returned. The host must be a
 * ClassroomCourseHistoryActivity, because GetVideoUrl casts mActivity to that type.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.classroom.activity.ClassroomCourseHistoryActivity;
import com.norvolix.studyapp.ui.classroom.bean.VideoHistoryInfo;
import com.norvolix.studyapp.ui.classroom.bean.VideoUrlInfo;
import com.norvolix.studyapp.ui.ibsLive.LivePlayBackActivity;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.utils.Toasts;

import java.util.List;

import okhttp3.Call;

public class CourseHistoryAdapter extends RecyclerView.Adapter<CourseHistoryAdapter.Vh> {

    /**
     * Host activity. It is used for inflating rows, for Glide requests and, after a cast, for the
     * loading indicator.
     */
    private FragmentActivity mActivity;

    private String dateType = "";
    /**
     * The caller's list, stored by reference. It may be null, in which case getItemCount reports
     * zero rows.
     */
    private List<VideoHistoryInfo> list;
    /**
     * Passed through unchanged to LivePlayBackActivity.start when a video opens.
     */
    String classId;

    public CourseHistoryAdapter(FragmentActivity mActivity,List<VideoHistoryInfo> list,String classId) {
        this.mActivity = mActivity;
        this.list = list;
        this.classId = classId;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_classroom_course_history, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        final VideoHistoryInfo info = list.get(position);
        // Hidden items drop the header entirely with GONE. Otherwise the header text is set and
        // made visible again, so a recycled row never keeps stale visibility.
        if (info.isHide()) {
            holder.courseHistoryData.setVisibility(View.GONE);
        } else {
            holder.courseHistoryData.setText(info.getItemTitle());
            holder.courseHistoryData.setVisibility(View.VISIBLE);
        }
        // Even positions get bg_classroom_video and odd ones bg_classroom_video1. Both are drawn
        // with corners of 3 dp, converted to pixels for the current screen density.
        if (position % 2 == 0) {
            GlideApp.with(mActivity)
                    .load(R.drawable.bg_classroom_video)
                    .error(R.drawable.loading)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(mActivity, 3))))
                    .into(holder.liveImgCourse);
        } else {
            GlideApp.with(mActivity)
                    .load(R.drawable.bg_classroom_video1)
                    .error(R.drawable.loading)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(mActivity, 3))))
                    .into(holder.liveImgCourse);
        }
        // The duration text comes from TimeParsingUtils.getSecond applied to the item's time
        // length.
        holder.livePeopleNum.setText(TimeParsingUtils.getSecond(info.getTimeLength()));
        holder.liveCourseName.setText(info.getFileName());

        // Defaults to a single space so the date and the period stay separated. A week text of
        // "Mon" becomes " Mon ". Empty values and values containing the text "null" are skipped.
        String weekStr = " ";
        if (!TextUtils.isEmpty(info.getWeekStr()) && !info.getWeekStr().contains("null")) {
            weekStr = " " + info.getWeekStr() + " ";
        }
        //标题中的"-"显示为"月…日"，再拼接星期和节次
        if (!TextUtils.isEmpty(info.getClassNum()) && !info.getClassNum().contains("null")) {
            // Example: title "3-15", week "Mon", class number "1,2" gives "3月15日 Mon 1-2节". Every
            // hyphen in the title is replaced, and every comma in the class number becomes a
            // hyphen.
            if (info.getItemTitle().contains("-"))
                holder.liveCourseChapter.setText(info.getItemTitle().replace("-", "月") + "日" + weekStr + info.getClassNum().replaceAll(",", "-") + "节");
            else
                holder.liveCourseChapter.setText(info.getItemTitle() + weekStr + info.getClassNum().replaceAll(",", "-") + "节");
        } else {
            // Without a usable class number, only the date and week part is shown. For example,
            // "3-15" with no week text gives "3月15日 ".
            if (info.getItemTitle().contains("-"))
                holder.liveCourseChapter.setText(info.getItemTitle().replace("-", "月") + "日" + weekStr);
            else
                holder.liveCourseChapter.setText(info.getItemTitle() + weekStr);
        }

        // The click reads the item at the position captured when the row was bound. It requests
        // that item's URL with its Aliyun ID and video ID.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoHistoryInfo i = list.get(position);
                GetVideoUrl(i.getAliyunID(),i.getVideoID());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through the generated
     * CourseHistoryAdapter$Vh_ViewBinding.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.course_history_data)
        TextView courseHistoryData;
        @BindView(R.id.live_img_course)
        ImageView liveImgCourse;
        @BindView(R.id.live_people_num)
        TextView livePeopleNum;
        @BindView(R.id.live_rl)
        RelativeLayout liveRl;
        @BindView(R.id.live_course_name)
        TextView liveCourseName;
        @BindView(R.id.live_course_chapter)
        TextView liveCourseChapter;

        public Vh(View itemView) {
            super(itemView);
            // Binding has to happen before initView, so that any setup added there sees non-null
            // views.
            ButterKnife.bind(this, itemView);
            initView();
        }

        public void initView() {

        }
    }

    /**
     * Only AliyunID is sent to the server. LiveID is just forwarded to the player screen. The
     * loading indicator is shown before the request and dismissed in onResetView.
     */
    public void GetVideoUrl(final String AliyunID,final String LiveID) {
        ((ClassroomCourseHistoryActivity) mActivity).showProgressLoading(mActivity);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("AliyunID",AliyunID);
        // The request body is a JSON object with a single AliyunID key, posted to the GETVIDEOURL
        // endpoint.
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETVIDEOURL).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg) {
                // A null body, or one without a play list or video base, shows a toast. An empty
                // play list or a null URL opens nothing and shows no toast.
                VideoUrlInfo info = s == null ? null : JSONObject.parseObject(s, VideoUrlInfo.class);
                if (info != null && info.getPlayInfoList() != null && info.getVideoBase() != null){
                    List<VideoUrlInfo.PlayInfoListBean> list = info.getPlayInfoList();
                    if (list.size()>0){
                        // Only the first play-info entry is used, even when the server returns
                        // several.
                        String url = list.get(0).getPlayURL();
                        VideoUrlInfo.VideoBaseBean videoBase = info.getVideoBase();
                        // The video title is passed as both title arguments. The 2 and classId are
                        // forwarded as given.
                        if (url != null)
                            LivePlayBackActivity.start(mActivity, url, LiveID, videoBase.getTitle(), videoBase.getTitle(),2,classId);
                    }
                }else{
                    Toasts.showToast("未找到视频地址");
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                ((ClassroomCourseHistoryActivity) mActivity).dismissProgressLoading();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Leaves error handling to the MyHttpCallback base class.
                super.onError(call, e, id);
            }
        });
    }

}
