/*
 * Plays a news video inline in portrait under a cover image, with the title, description and date,
 * and hands full-screen playback to the host NewsDetailsActivity. afterInflated takes the start
 * position from the activity and the bean from the arguments. onResume loads the cover through
 * Glide; once that load ends either way, the texts are filled and the player is built a single
 * time. The player seeks to the start position, shows a play icon when prepared, and starts only
 * after the cover is tapped.
 */
package com.norvolix.studyapp.ui.news;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.base.HaruFragment;
import com.norvolix.studyapp.bean.FileListBean;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.widget.HaruIJKPlayerController;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.widget.media.IjkVideoView;

public class NewsVideoFragment extends HaruFragment implements View.OnClickListener {


    @AutoInjecter.ViewInject(R.id.cover)
    private ViewGroup cover;
    @AutoInjecter.ViewInject(R.id.loadingContainer)
    private ViewGroup loadingContainer;//加载容器
    @AutoInjecter.ViewInject(R.id.imgPlay)
    private View imgPlay;
    @AutoInjecter.ViewInject(R.id.controller)
    private HaruIJKPlayerController controller;
    @AutoInjecter.ViewInject(R.id.displayVideo)
    private IjkVideoView displayVideo;
    @AutoInjecter.ViewInject(R.id.coverImg)
    private ImageView coverImg;

    @AutoInjecter.ViewInject(R.id.title)
    private TextView title;
    @AutoInjecter.ViewInject(R.id.desc)
    private TextView desc;
    @AutoInjecter.ViewInject(R.id.createDate)
    private TextView createDate;

    private FileListBean fileListBean;
    /**
     * Guards setController so that repeated onResume calls or Glide callbacks set the video source
     * and listeners only once per inflation.
     */
    private boolean hasInitController = false;
    /**
     * Offset passed to seekTo. It is taken from the activity on inflation and replaced by the
     * player's current position on pause.
     */
    private int startPosition;

    @Override
    protected void afterInflated() {
        super.afterInflated();
        // Reset on every inflation, because a freshly inflated view holds an IjkVideoView with no
        // source yet.
        hasInitController = false;
        startPosition = ((NewsDetailsActivity)getActivity()).getFinalPosition();
        fileListBean = (FileListBean) getArguments().getSerializable("fileListBean");
    }

    private void showFullVideo() {
        // The position is read before stopPlayback so the activity can continue the full-screen
        // video from the same point.
        int currentPosition = displayVideo.getCurrentPosition();
        displayVideo.stopPlayback();
        //showFullVideo
        ((NewsDetailsActivity)getActivity()).showFullVideo(fileListBean,currentPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading happens only in portrait; in landscape the cover, texts and player are left as
        // they are on resume.
        if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT){
            if(fileListBean!=null){
                // With no cover URL, the default image is shown and the view is set up at once,
                // without waiting on a network load.
                if(TextUtils.isEmpty(fileListBean.getCoverUrl())){
                    coverImg.setImageResource(R.drawable.default_vedio_s);
                    initView();
                }else {
                    // The cover path is appended to getPushIP() by plain string concatenation,
                    // with no separator added.
                    String coverPath = fileListBean.getPushIP()+fileListBean.getCoverUrl();
                    GlideApp.with(this)
                            .load(coverPath)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    coverImg.setImageResource(R.drawable.default_vedio_s);
                                    initView();
                                    // initView runs on failure as well as on success, so a broken
                                    // cover never blocks the player. Returning false leaves
                                    // Glide's normal handling in place.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    initView();
                                    return false;
                                }
                            })
                            .into(coverImg);
                }
            }
        }
    }

    private void initView() {
        title.setText(fileListBean.getTitle());
        desc.setText(fileListBean.getDescribe());
        createDate.setText(fileListBean.getCreateTimeStr());
        setController();
    }

    private void setController() {
        if(!hasInitController){
            hasInitController = true;
            // For example, push IP "H" and url "My clip.mp4" give "H/File/Video/Push/My clip.mp4"
            // before encoding.
            String videoUrl = fileListBean.getPushIP()+"/File/Video/"+"Push/"+fileListBean.getUrl();
            try {
                // Only the text after the last slash is encoded, so the path separators survive.
                // URLEncoder uses form encoding, which turns spaces into "+"; those are swapped
                // for "%20", so "My clip.mp4" becomes "My%20clip.mp4".
                videoUrl = videoUrl.substring(0,videoUrl.lastIndexOf("/")+1)
                        +URLEncoder.encode(videoUrl.substring(videoUrl.lastIndexOf("/")+1),"utf-8").replace("+","%20");
                displayVideo.setVideoURI(Uri.parse(videoUrl));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java runtime must support, so this branch, which uses
                // the unencoded URL, is reached only if that lookup fails.
                displayVideo.setVideoURI(Uri.parse(videoUrl));
                e.printStackTrace();
            }

            displayVideo.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    //隐藏进度条，加载的菊花界面，并显示播放icon
                    displayVideo.setAspectRatio(0);
                    // Once preparation finishes, the loading spinner gives way to the play icon.
                    // Only now does the cover get its click listener, so playback cannot be
                    // started before the player is ready.
                    loadingContainer.setVisibility(View.GONE);
                    imgPlay.setVisibility(View.VISIBLE);
                    cover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The controller and the full-screen hook are attached on the first
                            // tap rather than at prepare time, so the controls appear only once
                            // the user starts the video.
                            displayVideo.setMediaController(controller);
                            displayVideo.getFullScreenBtn().setOnClickListener(NewsVideoFragment.this);
                            v.setVisibility(View.GONE);
                            displayVideo.start();
                            //设置点击后的播放
                            controller.play(5000);
                            //让控制器处于播放状态
                            controller.pauesIcon();
                        }
                    });
                }
            });

            // Requests the start offset right after the source is set, so the first play begins
            // where the activity's position said.
            displayVideo.seekTo(startPosition);



        }
    }

    public static NewsVideoFragment newInstance(FileListBean fileListBean) {

        Bundle args = new Bundle();
        args.putSerializable("fileListBean",fileListBean);
        NewsVideoFragment fragment = new NewsVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewID() {
        return R.layout.res_video_frag;
    }

    /**
     * The full-screen button is the only view given this fragment as its listener, so every click
     * here means full screen.
     */
    @Override
    public void onClick(View view) {
        /**
         * 点击了全屏按钮
         */
        showFullVideo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try{
            // Both calls sit in one try, so a failure is logged instead of breaking teardown. If
            // native_profileEnd throws, stopPlayback is skipped.
            IjkMediaPlayer.native_profileEnd();
            displayVideo.stopPlayback();
        }catch (Exception e){
            DebugLog.ex("TAG",e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try{
            // The position is saved before pausing. Any exception from the player or the
            // controller is logged rather than thrown.
            startPosition = displayVideo.getCurrentPosition();//保持进度
            displayVideo.pause();//暂停play
            controller.pause(5000);
        }catch (Exception e){
            DebugLog.ex("TAG",e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
