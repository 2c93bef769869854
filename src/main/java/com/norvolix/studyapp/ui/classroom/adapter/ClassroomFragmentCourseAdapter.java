/*
 * Lists videos grouped by date: each outer row shows a date label above a two-column grid, and
 * that grid is filled by the nested `ItemAdapter` from the group's `VideoInfo` list. Tapping a
 * grid cell calls `GetVideoUrl`, which shows the host activity's loading dialog and posts the
 * video's AliyunID. On a usable reply it opens `LivePlayBackActivity` with the first play URL, the
 * video's object id and the adapter's `ClassID`. The outer list is shared with the row holder,
 * which builds its inner adapter from that list when the holder is created. `switchTime` turns a
 * length in seconds into a clock-style label for each cell.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.bean.VideoCustomInfo;
import com.norvolix.studyapp.ui.classroom.bean.VideoInfo;
import com.norvolix.studyapp.ui.classroom.bean.VideoUrlInfo;
import com.norvolix.studyapp.ui.ibsLive.LivePlayBackActivity;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.utils.Toasts;

import java.util.List;

import okhttp3.Call;

/*
 * 类说明：课程视频
 */
public class ClassroomFragmentCourseAdapter extends RecyclerView.Adapter<ClassroomFragmentCourseAdapter.Vh> {

    /**
     * Date groups shown as rows; read by `getItemCount`, by `onBindViewHolder` and by the `Vh`
     * constructor through `list.get(viewType)`.
     */
    List<VideoCustomInfo> list;
    private FragmentActivity mActivity;
    /**
     * Passed unchanged to `LivePlayBackActivity` as the last start argument.
     */
    String ClassID;

    public ClassroomFragmentCourseAdapter(FragmentActivity context, List<VideoCustomInfo> list, String ClassID) {
        this.mActivity = context;
        this.list = list;
        this.ClassID = ClassID;
    }

    @Override
    public ClassroomFragmentCourseAdapter.Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_classroom_course_horizontal_item, parent, false);
        return new ClassroomFragmentCourseAdapter.Vh(view, viewType);
    }

    @Override
    public void onBindViewHolder(ClassroomFragmentCourseAdapter.Vh holder, int position) {
        VideoCustomInfo videoCustomInfo = list.get(position);
        videoCustomInfo.getVideoInfoList();
        // A fresh two-span grid manager is attached on every bind, so each date group lays its
        // videos out two per line.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 2);
        holder.videoItemRv.setLayoutManager(layoutManager);
        // The holder's adapter was built from this position's videos when the holder was created.
        // Reattaching it and notifying redraws that same list.
        holder.videoItemRv.setAdapter(holder.adapter);
        holder.adapter.notifyDataSetChanged();

        holder.videoData.setText(TimeParsingUtils.getXFMMDD(videoCustomInfo.getItemDate()) + " " + videoCustomInfo.getWeek());
        holder.videoItemRv.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never hands
        // one row's holder to another position. The `Vh` constructor depends on this, because it
        // reads the group at index `viewType`.
        return position;
    }

    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.video_data)
        TextView videoData;
        @BindView(R.id.video_item_rv)
        RecyclerView videoItemRv;

        ItemAdapter adapter;

        public Vh(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);

            // `viewType` equals the row position (see `getItemViewType`), so this picks the videos
            // of the group this holder will show.
            adapter = new ItemAdapter(mActivity, list.get(viewType).getVideoInfoList());
        }

    }

    class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Vh> {

        /**
         * Shadows the outer list, so inside `ItemAdapter` `list` means this group's videos, not
         * the date groups.
         */
        List<VideoInfo> list;
        private FragmentActivity mActivity;

        public ItemAdapter(FragmentActivity context, List<VideoInfo> list) {
            this.mActivity = context;
            this.list = list;
        }

        @Override
        public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_classroom_course_horizontal_griditem, parent, false);
            return new ItemAdapter.Vh(view);
        }

        @Override
        public void onBindViewHolder(Vh holder, final int position) {
            VideoInfo videoInfo = list.get(position);
            /**
             * item奇数偶数设置不同的背景
             */
            if (position % 2 == 0) {
                GlideApp.with(mActivity).load(R.drawable.bg_classroom_video)
                        .error(R.drawable.loading)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(mActivity, 3))))
                        .into(holder.liveImgCourse);


            }else {
                GlideApp.with(mActivity).load(R.drawable.bg_classroom_video1)
                        .error(R.drawable.loading)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dip2px(mActivity, 3))))
                        .into(holder.liveImgCourse);

            }

            holder.liveCourseName.setText(videoInfo.getFileName());
            // The duration label comes from `switchTime`, for example 3725 seconds shows as
            // `1:02:05`.
            holder.livePeopleNum.setText(switchTime(videoInfo.getTimeLength()));
            holder.liveCourseTime.setText("上传时间:" + TimeParsingUtils.getXFTime(videoInfo.getUploadTimeStr()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the list again with the `position` captured at bind time, then hands
                    // the video's AliyunID and object id to the outer `GetVideoUrl`.
                    VideoInfo videoInfo = list.get(position);
                    GetVideoUrl(videoInfo.getAliyunID(), videoInfo.getObjectID());
                }
            });
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        class Vh extends RecyclerView.ViewHolder {

            @BindView(R.id.live_img_course)
            ImageView liveImgCourse;
            @BindView(R.id.live_course_type)
            TextView liveCourseType;
            @BindView(R.id.live_ic)
            ImageView liveIc;
            @BindView(R.id.live_people_num)
            TextView livePeopleNum;
            @BindView(R.id.live_rl)
            RelativeLayout liveRl;
            @BindView(R.id.live_course_name)
            TextView liveCourseName;
            @BindView(R.id.live_course_time)
            TextView liveCourseTime;

            public Vh(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

        }
    }

    /**
     * Builds `h:mm:ss` from a count of seconds. Hours appear only when at least one, minutes and
     * seconds are always two digits. Hours are taken modulo 86400, so whole days are dropped. For
     * example, 45 gives `00:45`, 0 gives `00:00`, and 3725 gives ss=5, mm=2, hh=1, so `1:02:05`.
     */
    public String switchTime(int time) {
        StringBuffer sb = new StringBuffer();
        int ss = time % 60;
        int mm = time % 3600 / 60;
        int hh = time % 86400 / 3600;
        if (hh >= 1) {
            sb.append(hh + ":");
        }
        if (mm >= 1) {
            if (mm < 10) {
                sb.append("0" + mm + ":");
            } else {
                sb.append(mm + ":");
            }
        } else {
            sb.append("00" + ":");
        }
        if (ss >= 1) {
            if (ss < 10) {
                sb.append("0" + ss);
            } else {
                sb.append(ss);
            }
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    /**
     * 获取视频播放地址
     *
     * @param AliyunID
     */
    public void GetVideoUrl(String AliyunID, final String LiveID) {
        // The loading dialog is shown only when the host is one of these two activity types. Any
        // other host sends the request without it.
        if (mActivity instanceof TeacherClassroomActivity) {
            ((TeacherClassroomActivity) mActivity).showProgressLoading(mActivity);
        } else if (mActivity instanceof ClassroomActivity) {
            ((ClassroomActivity) mActivity).showProgressLoading(mActivity);
        }
        JSONObject json = new JSONObject();
        // The request body holds only the AliyunID. `LiveID` is kept for the playback screen.
        json.put("AliyunID", AliyunID);

        MyOkHttpUtils.post(json.toJSONString(), new API().GETVIDEOURL)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result, String msg) {
                        // The reply is skipped if the activity is gone or finishing, since the
                        // playback start and the toast both need a live screen.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            if (result != null) {
                                VideoUrlInfo data = JSONObject.parseObject(result, VideoUrlInfo.class);
                                List<VideoUrlInfo.PlayInfoListBean> playInfoList = data.getPlayInfoList();
                                if (playInfoList.size() > 0) {
                                    // Only the first play entry is used. An empty list opens
                                    // nothing and shows no toast.
                                    String playURL = playInfoList.get(0).getPlayURL();
                                    VideoUrlInfo.VideoBaseBean videoBase = data.getVideoBase();
                                    if (playURL != null) {
                                        // The video title is passed for both title arguments, with
                                        // mode 2 and the class id.
                                        LivePlayBackActivity.start(mActivity, playURL, LiveID, videoBase.getTitle(), videoBase.getTitle(), 2, ClassID);
                                    }
                                }
                            } else {
                                Toasts.showToast("未找到视频地址");
                            }
                        }
                    }


                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        // Closes the loading dialog opened at the start of `GetVideoUrl`, with the
                        // same two host checks, and only while the activity is still alive.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            if (mActivity instanceof TeacherClassroomActivity) {
                                ((TeacherClassroomActivity) mActivity).dismissProgressLoading();
                            } else {
                                if (mActivity instanceof ClassroomActivity) {
                                    ((ClassroomActivity) mActivity).dismissProgressLoading();
                                }
                            }
                        }
                    }


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors go only to the base callback's handling. Nothing here adds a
                        // toast or opens a screen.
                        super.onError(call, e, id);

                    }
                });

    }
}
