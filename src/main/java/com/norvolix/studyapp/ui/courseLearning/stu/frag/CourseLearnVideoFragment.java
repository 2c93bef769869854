/*
 * Plays one course video in a lazily loaded tab and keeps the presenter told of progress. lazyLoad
 * asks for the work context, and setInfo takes the video from it and starts playback at the last
 * watch time. Hiding, pausing and view destruction report the current position, and completion
 * reports the end. While the tab is visible, a handler sends a study-time tick every 15 seconds
 * whenever the video is playing. Position callbacks show stored danmaku at matching seconds and,
 * at each relation time point, stop playback to fetch a question; subResult marks that relation
 * done so seeks may pass it.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.content.ContentResolver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.view.control.CourseControlView;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.widget.CourseVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.svideo.common.base.AlivcListSelectorDialogFragment;
import com.aliyun.svideo.common.utils.FileUtils;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseIP;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLocalIp;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseSub;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideo;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideoBarrage;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideoQuestion;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnVideoContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseLearnVideoPresenter;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseLearnActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.dialog.CourseQuestionDialog;
import com.norvolix.studyapp.ui.courseLearning.stu.dialog.CourseStayDialog;
import com.norvolix.studyapp.ui.independentStudy.dialog.SingleBntDialog;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 视频上课
 */

public class CourseLearnVideoFragment extends BaseLazyloadMvpFragment<CourseLearnVideoPresenter> implements CourseLearnVideoContract.View {

    /**
     * Read from the arguments in onCreate and handed unchanged to presenter calls; they stay null
     * if no arguments were set.
     */
    private String CourseID;
    private String WorkID;
    private String WorkContextID;
    /**
     * Used only by the study-time tick in MyHandler.
     */
    private String ClassID;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_learn_video;
    }

    @BindView(R.id.video_view)
    CourseVodPlayerView video_view;

    @BindView(R.id.send_danMark_layout)
    LinearLayout send_danMark_layout;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.send_edit)
    EditText send_edit;

    @BindView(R.id.send_tv)
    TextView send_tv;

    /**
     * Recreated by initHandler on show and resume, and cleared with its queued messages on hide,
     * pause and view destruction, so at most one tick loop is live.
     */
    MyHandler myHandler;

    /**
     * Replaced by setVideoBarrage and appended to by sendBarrage; scanned on every position
     * callback for entries at the current whole second.
     */
    List<CourseVideoBarrage> barrageList = new ArrayList<>();
    /**
     * Send cooldown timer; cancelled before a new one starts and in onDestroyView so no tick
     * touches views after they are gone.
     */
    CountDownTimer barrageTime;

    /**
     * The dialog fields below are kept so an open dialog can be dismissed before a replacement is
     * shown.
     */
    SingleBntDialog warmTip;
    CourseStayDialog courseStayDialog;
    CourseQuestionDialog questionDialog;
    /**
     * Set by setInfo even when null; the tick loop reads its object ID.
     */
    CourseWorkContext workContext;
    @BindView(R.id.img)
    ImageView img;

    private AlivcListSelectorDialogFragment mAlivcListSelectorDialogFragment;

    /**
     * Stores the four ids under string keys that onCreate reads back, so the key names must match
     * on both sides.
     */
    public static CourseLearnVideoFragment newInstance(String CourseID, String WorkID, String WorkContextID, String classID) {
        CourseLearnVideoFragment fragment = new CourseLearnVideoFragment();
        Bundle args = new Bundle();
        args.putString("CourseID", CourseID);
        args.putString("WorkContextID", WorkContextID);
        args.putString("WorkID", WorkID);
        args.putString("ClassID", classID);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false once onDestroyView has cleared video_view.
     */
    public boolean getVideoState() {
        if (video_view != null) {
            return video_view.isPlaying();
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            CourseID = getArguments().getString("CourseID");
            WorkID = getArguments().getString("WorkID");
            WorkContextID = getArguments().getString("WorkContextID");
            ClassID = getArguments().getString("ClassID");
        }
    }

    /**
     * 当前屏幕模式
     */
    protected AliyunScreenMode currentScreenMode = AliyunScreenMode.Full;

    /**
     * 当前播放器状态
     */
    private ErrorInfo currentError = ErrorInfo.Normal;

    /**
     * 当前亮度
     */
    private int mCurrentBrightValue;

    private int mAlphProgress = 0;
    private int mRegionProgress = 0;
    /**
     * 视频当前倍速值
     */
    private int mSpeedProgress = 30;

    /**
     * 手机型号判断
     */
    protected boolean isStrangePhone() {
        // Matches Build.DEVICE case-insensitively against a fixed list; two entries also require a
        // matching Build.MANUFACTURER.
        boolean strangePhone = ("mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)|| "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes" .equalsIgnoreCase(Build.DEVICE)|| ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER)));
        return strangePhone;
    }

    /**
     * 当前播放类型
     */
    private GlobalPlayerConfig.PLAYTYPE mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;

    /**
     * Passed to needOnlyFullScreenPlay in initPlayerView.
     */
    private boolean mNeedOnlyFullScreen = true;

    /**
     * 设置窗口亮度
     */
    private void setWindowBrightness(int brightness) {
        // Maps a 0–100 value to the window's 0.0–1.0 screenBrightness, so 40 becomes 0.4f; only
        // this activity's window changes, not the system setting.
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 100.0f;
        window.setAttributes(lp);
    }

    /**
     * Falls back to 255 when the setting has no value, and returns 0 if the read throws.
     */
    private int getCurrentBrightValue() {
        int nowBrightnessValue = 0;
        ContentResolver resolver = getActivity().getContentResolver();
        try {
            nowBrightnessValue = android.provider.Settings.System.getInt(
                    resolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nowBrightnessValue;
    }


    /**
     * 设置亮度时，最好把系统自动亮度关闭
     */
    public void setManualBright() {
        try {
            // Writing system settings needs the write-settings permission; without it the call
            // throws, the exception is only printed and the mode stays as it was.
            Settings.System.putInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化播放器设置
     */
    private void initPlayerConfig() {
        // Applies the shared global player settings to the view. The PlayerConfig is fetched,
        // edited and set back, so the edited fields take effect only once setPlayerConfig runs.
        // Cache setup also runs only when video_view exists.
        if (video_view != null) {
            video_view.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            video_view.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            video_view.setRenderRotate(GlobalPlayerConfig.mRotateMode);

            PlayerConfig playerConfig = video_view.getPlayerConfig();
            playerConfig.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            playerConfig.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            playerConfig.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            playerConfig.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
            playerConfig.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;

            playerConfig.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;

            //referrer
            playerConfig.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;

            playerConfig.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;

            //最大失败重试次数
            playerConfig.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            //设置SEI数据透传开关
            playerConfig.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            //停止时是否清理最后一帧
            playerConfig.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;
            video_view.setPlayerConfig(playerConfig);
            initCacheConfig();
        }
    }

    private void initCacheConfig() {
        CacheConfig cacheConfig = new CacheConfig();

        // Writes the app-specific cache directory back into the shared global config before
        // copying it, so any other reader of that config sees the same path.
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(getActivity()) + GlobalPlayerConfig.CACHE_DIR_PATH;
        //开启缓存功能
        cacheConfig.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        //缓存目录的位置
        cacheConfig.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        //缓存目录的最大大小。超过此大小，将会删除最旧的缓存文件
        cacheConfig.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        //能够缓存的单个文件最大时长 ,单位 秒
        cacheConfig.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        // No null check here; its only caller, initPlayerConfig, reaches it inside its own null
        // check.
        video_view.setCacheConfig(cacheConfig);
    }

    /**
     * 初始化视频播放内容
     */
    private void initPlayerView() {
        // Autoplay follows UserVisible at setup time, so a tab built while hidden loads its source
        // without starting playback.
        video_view.setKeepScreenOn(true);
        if (UserVisible) {
            video_view.setAutoPlay(true);
        } else {
            video_view.setAutoPlay(false);
        }
        //设置仅全屏播放
        video_view.needOnlyFullScreenPlay(mNeedOnlyFullScreen);

        //准备完成监听 prepared
        video_view.setOnPreparedListener(new MyPrepareListener());

        //当前播放器有网络连接的时候被调用 network connected
        video_view.setNetConnectedListener(new MyNetConnectedListener());
        //切换清晰度
        video_view.setOnTrackChangedListener(new MyOnTrackChangedListener());


        /**
         * 倍速、线路选择按钮点击
         */
        video_view.setOnTrackInfoClickListener(new CourseControlView.OnTrackInfoClickListener() {
            @Override
            public void onDefinitionClick(View anchorView) {
            }

            @Override
            public void onBitrateClick(View anchorView) {
                showSpeedPop(anchorView);
            }

            @Override
            public void onRouteOnClick(View anchorView) {
                // Until local routes are fetched, ipList holds only the public route. With one
                // entry or none, the anchor is saved and the presenter is asked for routes;
                // setLocalIPList then builds the list and opens the popup on that anchor.
                if (ipList.size() <= 1) {
                    ipView = anchorView;//获取ip列表
                    mPresenter.GetVideoLocalIPList();
                } else {
                    //显示当前可用路线列表
                    showIpPop(anchorView);
                }
            }
        });

        /**
         * 视频播放完成
         *
         */
        video_view.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {

                // The end position is reported only for videos not yet marked over; the
                // right-scroll flag and the replay image are set either way. The cast requires the
                // host activity to be a CourseLearnActivity.
                if (video_view != null && courseVideo != null) {
                    if (!courseVideo.isOver()) {
                        mPresenter.VideoPlayOver(courseVideo.getMyVideoID(), video_view.getCurrentPosition(), courseVideo.getMyWorkContextID());
                    }
                }

                ((CourseLearnActivity) getActivity()).setCanRightScroll(true);
                img.setVisibility(View.VISIBLE);
            }
        });


        /**
         * 播放信息回调（缓存结果、切换软解）
         */
        video_view.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                // Reacts only to cache success, cache error and the fall back to software
                // decoding; other info codes are ignored.
                if (infoBean.getCode() == InfoCode.CacheSuccess) {
                    Toast.makeText(getActivity(), R.string.alivc_player_cache_success, Toast.LENGTH_SHORT).show();
                } else if (infoBean.getCode() == InfoCode.CacheError) {
                    Toast.makeText(getActivity(), infoBean.getExtraMsg(), Toast.LENGTH_SHORT).show();
                } else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
                    Toast.makeText(getActivity(), R.string.alivc_player_switch_to_software_video_decoder, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Shows the input bar and focuses the field; typing then stops playback through the text
        // watcher set in initView.
        video_view.setOnInputDanmakuClickListener(() -> {
            //弹出输入键盘
            send_danMark_layout.setVisibility(View.VISIBLE);
            send_edit.requestFocus();
        });

        video_view.setOnPositionListener(new CourseVodPlayerView.OnPositionListener() {
            @Override
            public void onPosition(int currentPosition) {
                // Runs on every position update, so the danmaku and question checks below repeat
                // for as long as the position stays in a matching second.
                if (video_view == null) {
                    return;
                }

                if (courseVideo == null) {
                    return;
                }
                if (barrageList != null || barrageList.size() > 0) {
                    for (CourseVideoBarrage barrage : barrageList) {
                        // currentPosition is in milliseconds and time points in seconds, so
                        // integer division matches whole seconds; at 12,345 ms the value 12
                        // matches a barrage at second 12.
                        if ((currentPosition / 1000) == barrage.getTimePoint()) {
                            showDanMark(barrage.getBulletChat(), barrage.isMe());
                        }
                    }
                }
                if (courseVideo.getVideoRelation() == null || courseVideo.getVideoRelation().size() == 0) {
                    return;
                }

                // Each relation whose second matches stops playback and requests its question.
                // relationIndex records which one, so subResult marks the right entry done; if two
                // relations share a second, the later index wins.
                for (int i = 0; i < courseVideo.getVideoRelation().size(); i++) {
                    CourseVideo.VideoRelation relation = courseVideo.getVideoRelation().get(i);
                    if ((currentPosition / 1000) == relation.getTimePoint()) {

                        video_view.onStop();

                        mPresenter.LoadVideoQuestion(relation.getQuestionID());
                        relationIndex = i;
                    }
                }
            }
        });

        /**
         * 拖动开始时
         */
        video_view.setOnSeekStartListener(new CourseVodPlayerView.OnSeekStartListener() {
            @Override
            public void onSeekStart(int currentPosition) {
                // The replay image is hidden on any seek. Seeks where the passed position is at or
                // before the last watch time return early, with no question check.
                img.setVisibility(View.GONE);

                if (currentPosition / 1000 <= courseVideo.getLastWatchTime()) {
                    return;
                }
                /**
                 * 有题目没有回答并且已超过其时间点的、跳回该时间点
                 */
                if (courseVideo.getVideoRelation() == null) {
                    return;
                }
                // Each unanswered relation whose time point is behind the player's current
                // position sends playback back to that point. With several, each later seek
                // overrides the earlier, so the last such relation in list order decides.
                for (CourseVideo.VideoRelation relation : courseVideo.getVideoRelation()) {
                    if (relation.isDone()) {
                        continue;
                    }
                    if (video_view.getCurrentPosition() / 1000 > relation.getTimePoint()) {
                        video_view.seekTo(relation.getTimePoint() * 1000);
                    }
                }
            }
        });

        /**
         * 首帧开始播放的时候，关闭加载框并加载弹幕
         */
        video_view.setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            // Danmaku are fetched here because the duration is only known once playback has
            // started; the request covers 0 to the length in seconds. VideoID is also set here,
            // and send_tv sends with it.
            @Override
            public void onRenderingStart() {
                hideLoading();
                img.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(courseVideo.getObjectID())) {

                    VideoID = courseVideo.getObjectID();
                    mPresenter.GetVideoBarrage(0, video_view.getDuration() / 1000,
                            VideoID, 0, 999);
                }
            }
        });

        /**
         * 播放错误
         */
        video_view.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
                hideLoading();
            }
        });

        video_view.setOnTipsViewBackClickListener(new OnTipsViewBackClickListener() {
            @Override
            public void onBackClick() {
            }
        });

        video_view.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
            }

            @Override
            public void onReplay() {
            }

            // Retry reloads the whole work context, which runs setInfo again and restarts from the
            // stored last watch time.
            @Override
            public void onRetryPlay(int alivcErrorCode) {
                mPresenter.GetWorkContext(CourseID, WorkContextID, WorkID);
            }

            @Override
            public void onRefreshSts() {
            }

            @Override
            public void onStopPlay() {

            }

            @Override
            public void onExit() {

            }

            @Override
            public void onWait() {

            }
        });
        video_view.enableNativeLog();
        // mCurrentBrightValue is read in initView before initPlayerView runs, so the system
        // brightness reaches the player here.
        video_view.setScreenBrightness(mCurrentBrightValue);
        video_view.startNetWatch();
    }

    /**
     * Anchor saved by the route click so that setLocalIPList can open the popup on it once routes
     * arrive.
     */
    View ipView;

    /**
     * 显示线路选择列表
     */
    public void showIpPop(View anchorView) {
        // Names are listed in ipList order, so a clicked position indexes ipList directly.
        if (ipList.size() <= 0) {
            return;
        }
        List<String> strings = new ArrayList<>();
        for (CourseIP ip : ipList) {
            strings.add(ip.getName());
        }

        ListView layout = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.view_list, null);
        StringListAdapter stringListAdapter = new StringListAdapter(getActivity(), strings.toArray(new String[strings.size()]));
        layout.setAdapter(stringListAdapter);

        PopupWindow window = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(layout);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        // Measuring with unspecified specs gives the list's natural size. That size sets the
        // window width and centres the popup over the anchor, 70 px above its top; for an anchor
        // at x=300 with width 100 and a popup 160 wide, x = 300 + 50 − 80 = 270.
        layout.measure(0, 0);
        window.setWidth(layout.getMeasuredWidth());
        layout.measure(0, 0);
        int popupHeight = layout.getMeasuredHeight();
        int popupWidth = layout.getMeasuredWidth();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        window.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + (anchorView.getWidth() / 2) - (popupWidth / 2),
                location[1] - popupHeight - 70);

        layout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (video_view == null) {
                    return;
                }
                // Picking the route that is already playing only closes the popup. Any other route
                // stops playback, restarts from the position read after stopping, updates the
                // route label and shows loading until the first frame hides it.
                if (!ipList.get(position).getIp().equals(currentIp)) {
                    video_view.onStop();

                    int currentPosition = video_view.getCurrentPosition();

                    startVideo(ipList.get(position).getIp(), currentPosition);
                    if (video_view != null) {

                        video_view.setRoute(ipList.get(position).getName());
                    }
                    showLoading();
                }
                window.dismiss();
            }
        });
    }

    public void showSpeedPop(View anchorView) {
        // Labels and the position branches must stay in the same order, because the label at the
        // clicked index is shown as the speed. Position 0 maps to SpeedValue.OneQuartern, 1 to
        // One, 2 to OneHalf and 3 to Twice.
        String[] speeds = {"0.5x", "1.0x", "1.5x", "2.0x"};
        ListView layout = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.view_list, null);
        StringListAdapter stringListAdapter = new StringListAdapter(getActivity(), speeds);
        layout.setAdapter(stringListAdapter);

        PopupWindow window = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setContentView(layout);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        layout.measure(0, 0);
        window.setWidth(layout.getMeasuredWidth());
        layout.measure(0, 0);
        int popupHeight = layout.getMeasuredHeight();
        int popupWidth = layout.getMeasuredWidth();
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        window.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + (anchorView.getWidth() / 2) - (popupWidth / 2),
                location[1] - popupHeight - 70);

        layout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (video_view == null) {
                    return;
                }

                if (position == 0) {
                    video_view.changeSpeed(SpeedValue.OneQuartern);

                } else if (position == 1) {
                    video_view.changeSpeed(SpeedValue.One);
                } else if (position == 2) {
                    video_view.changeSpeed(SpeedValue.OneHalf);
                } else if (position == 3) {
                    video_view.changeSpeed(SpeedValue.Twice);
                }
                video_view.setSpeed(speeds[position]);
                window.dismiss();
            }
        });
    }

    /**
     * 切换各个清晰度时候回调失败
     * 这里使用Toast直接进行提示
     *
     * @param trackInfo
     * @param errorInfo
     */
    private void changeTrackFail(TrackInfo trackInfo, com.aliyun.player.bean.ErrorInfo errorInfo) {
        // Shows the player's error code and message in a toast; the failed track itself is not
        // shown.
        Toast.makeText(getActivity(), getString(R.string.alivc_player_track_change_error, errorInfo.getCode(), errorInfo.getMsg()), Toast.LENGTH_SHORT).show();
    }

    /**
     * 切换各个清晰度成功
     *
     * @param trackInfo 需要选择的清晰度
     */
    private void changeTrackSuccess(TrackInfo trackInfo) {
        // Picks the message by track type: video tracks show the bitrate, VOD tracks the
        // definition, any other type its description.
        if (trackInfo == null) {
            return;
        }
        if (trackInfo.getType() == TrackInfo.Type.TYPE_VIDEO) {
            Toast.makeText(getActivity(), getString(R.string.alivc_player_track_bitrate_change_success, "" + trackInfo.getVideoBitrate()), Toast.LENGTH_SHORT).show();
        } else if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
            Toast.makeText(getActivity(), getString(R.string.alivc_player_track_definition_change_success, trackInfo.getVodDefinition()), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getString(R.string.alivc_player_track_change_success, trackInfo.getDescription()), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Drops any existing handler and its queued ticks before creating a new one, so repeated show
     * or resume calls never stack loops. The first tick is sent at once, and each later tick 15
     * seconds after the one before.
     */
    private void initHandler() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        myHandler = new MyHandler();
        myHandler.sendEmptyMessage(1);
    }

    /**
     * Last value given to setUserVisibleHint; it gates autoplay, startVideo, the tick loop and the
     * pause and resume handling.
     */
    boolean UserVisible = false;

    String VideoID;
    /**
     * Stays null until setInfo gets a video; several callbacks return early while it is null.
     */
    CourseVideo courseVideo;

    /**
     * On show, a source that was already set is resumed, otherwise the video starts from the last
     * watch time. On hide, the tick loop and playback stop and the current position is reported as
     * the last watch time. This can run before the view exists, hence the null checks.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        UserVisible = isVisibleToUser;

        if (isVisibleToUser) {
            initHandler();
            if (video_view != null && courseVideo != null) {
                if (video_view.getLocalSource() != null) {
                    video_view.onResume();
                } else {
                    startVideo(courseVideo.getUrl(), courseVideo.getLastWatchTime());
                }
            }
        } else {
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }

            if (video_view != null) {
                video_view.onStop();
            }

            if (video_view != null && courseVideo != null) {
                mPresenter.UpdateVideoLastTime(courseVideo.getMyVideoID(), courseVideo.getObjectID(), video_view.getCurrentPosition(), courseVideo.getMyWorkContextID());
            }
        }
    }

    @Override
    public void onPause() {
        // Acts only for the visible tab, so a hidden tab that setUserVisibleHint already stopped
        // is not stopped or reported again.
        if (UserVisible) {
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
            if (video_view != null) {
                video_view.onStop();
            }

            if (video_view != null && courseVideo != null) {
                mPresenter.UpdateVideoLastTime(courseVideo.getMyVideoID(), courseVideo.getObjectID(), video_view.getCurrentPosition(), courseVideo.getMyWorkContextID());
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // Mirrors onPause: only the visible tab restarts its tick loop and resumes playback.
        if (UserVisible) {
            initHandler();
            if (video_view != null) {
                video_view.onResume();
            }
        }

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        // The position is reported before the player is stopped and destroyed, while
        // getCurrentPosition can still be read from a live view.
        if (video_view != null && courseVideo != null) {
            mPresenter.UpdateVideoLastTime(courseVideo.getMyVideoID(), courseVideo.getObjectID(), video_view.getCurrentPosition(), courseVideo.getMyWorkContextID());
        }

        if (video_view != null) {
            video_view.onStop();
            video_view.onDestroy();
            // Cleared so later callbacks and getVideoState see that the player is gone.
            video_view = null;
        }

        if (barrageTime != null) {
            barrageTime.cancel();
            barrageTime = null;
        }

        super.onDestroyView();
    }

    /**
     * Index 0 is always the public route built from the video URL; setLocalIPList adds the local
     * routes after it.
     */
    List<CourseIP> ipList = new ArrayList<>();

    /**
     * URL passed to the most recent startVideo call; route selection compares against it.
     */
    String currentIp = "";

    private String mCurrentVideoId;

    /**
     * Index into the video's relation list of the question last requested; subResult marks that
     * entry done.
     */
    int relationIndex = 0;

    @Override
    protected void initPresenter() {
        mPresenter = new CourseLearnVideoPresenter();
    }

    /**
     * Sole initial request for the work context; the reply arrives in setInfo.
     */
    @Override
    protected void lazyLoad() {
        mPresenter.GetWorkContext(CourseID, WorkContextID, WorkID);
    }

    @Override
    protected void initView() {
        // Brightness is read before initPlayerView so the player gets it via setScreenBrightness.
        // initPlayerConfig then applies the buffer and cache settings.
        setManualBright();
        mCurrentBrightValue = getCurrentBrightValue();
        //保持屏幕常亮
        video_view.setKeepScreenOn(true);

        //设置弹幕区域
        video_view.setDanmakuRegion(2);

        initPlayerView();
        initPlayerConfig();

        img.setOnClickListener(v -> {
            if (video_view != null) {
                video_view.rePlay();
            }
        });

        send_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text enables the send button. Every edit stops playback, including the
                // clear after a successful send.
                if (!TextUtils.isEmpty(s.toString())) {
                    send_tv.setEnabled(true);
                    send_tv.setAlpha(1f);
                }
                if (video_view != null) {
                    video_view.onStop();
                }
            }
        });

        // Tapping outside hides the input bar; playback stopped by typing stays stopped until a
        // send succeeds or the user resumes it.
        empty_view.setOnClickListener((v) -> {
            send_danMark_layout.setVisibility(View.GONE);
        });

        send_tv.setOnClickListener(v -> {
            if (video_view == null) {
                return;
            }
            // isNotFastClick returns false for rapid repeats, which are dropped.
            if (!ClickUtils.isNotFastClick()) {
                return;
            }
            // Sends the position in milliseconds, the text and VideoID. The barrage is added
            // locally only when sendBarrage reports success.
            mPresenter.SendVideoBarrage(video_view.getCurrentPosition(), send_edit.getText().toString(), VideoID);
        });
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity(), false);
    }

    @Override
    public void hideLoading() {
        // Called from the first-frame and error callbacks, so the loading shown after a route
        // switch closes either way.
        MLoadingDialog.dismiss();
    }

    /**
     * 设置视频详情
     *
     * @param workContext
     */
    @Override
    public void setInfo(CourseWorkContext workContext) {
        // workContext is stored before any check, so the tick loop can report even when no video
        // follows. Then ipList is reset to just the public route, playback starts from the last
        // watch time, and seeking is allowed only for draggable or finished videos.
        this.workContext = workContext;
        if (UserVisible) {
            initHandler();
        }
        if (workContext == null) {
            return;
        }
        if (workContext.getVideo() == null) {
            return;
        }
        courseVideo = workContext.getVideo();
        if (courseVideo == null) {
            return;
        }

        // Cleared before each new start; MyPrepareListener fills it once the player is prepared.
        mCurrentVideoId = "";

        ipList.clear();
        CourseIP ip = new CourseIP();
        ip.setName("公网");
        ip.setIp(courseVideo.getUrl());
        ipList.add(ip);

        //开始播放
        startVideo(courseVideo.getUrl(), courseVideo.getLastWatchTime());

        if (video_view != null) {
            if (courseVideo.isDrag() || courseVideo.isOver()) {
                video_view.setSeekEnable(true);
            } else {
                video_view.setSeekEnable(false);
            }
        }
    }

    private void startVideo(String url, int startTime) {
        // Does nothing while hidden; setUserVisibleHint starts the video when the tab is shown.
        if(!UserVisible){
            return;
        }
        UrlSource urlSource = new UrlSource();
        // An empty URL falls back to the global default path, but currentIp still records the
        // empty value passed in.
        if(TextUtils.isEmpty(url)){
            urlSource.setUri(GlobalPlayerConfig.mUrlPath);
        }else{
            urlSource.setUri(url);
        }
        currentIp = url;
        video_view.setLocalSource(urlSource);
        // startTime is multiplied by 1000 before seeking, so a last watch time of 90 seeks to
        // 90,000; zero or less plays from the start.
        if (startTime > 0) {
            video_view.seekTo(startTime * 1000);
        }
    }

    @Override
    public void setVideoBarrage(List<CourseVideoBarrage> list) {
        // A null or empty reply keeps the previous list instead of clearing it.
        if (list == null || list.size() <= 0) {
            return;
        }
        barrageList.clear();
        barrageList.addAll(list);
    }

    private void showDanMark(String message, boolean isme) {
        if (video_view != null) {
            video_view.setmDanmaku(message, isme);
        }
    }

    @Override
    public void setLocalIPList(List<CourseLocalIp> list) {

        // Local routes are built only when more than one address arrives; a single address is
        // treated as no route. The list must not be null.
        if (list.size() > 1) {
            ipList.clear();

            CourseIP ip = new CourseIP();
            ip.setName("公网");
            ip.setIp(courseVideo.getUrl());
            ipList.add(ip);

            for (int i = 0; i < list.size(); i++) {
                CourseIP tmp = new CourseIP();
                tmp.setName("线路" + (i + 1));
                try {
                    String path = "http://" + list.get(i).getIP() + ":" + list.get(i).getDownloadPort() + "/vod/Videos/" + courseVideo.getFolder() + "/" + URLEncoder.encode(courseVideo.getStoreName(), "utf-8").replace("+", "%20");
                    tmp.setIp(path);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ipList.add(tmp);
            }

            // Opens on the anchor that onRouteOnClick saved before asking for routes.
            showIpPop(ipView);

        } else {
            TSUtil.showLong("当前无可用线路");
        }
    }

    @Override
    public void setQuestion(CourseVideoQuestion object) {
        // Replaces any open question dialog. The sure button submits the answer, whose result
        // arrives in subResult; cancel resumes playback only while the tab is visible.
        if (object == null) {
            return;
        }
        if (questionDialog != null) {
            questionDialog.dismiss();
        }
        questionDialog = new CourseQuestionDialog(getActivity(), object);
        questionDialog.setOnSureClickListener((s, id) -> {
            mPresenter.SubmitNonProgram(s, id, true);
        });
        questionDialog.setOnCancelClickListener(() -> {
            if (video_view != null) {
                if (UserVisible) {
                    video_view.onResume();
                }
            }
        });
        questionDialog.show();
    }

    @Override
    public void getQuestionFailed(String errorMsg) {
        // The error message from the presenter is not shown; a fixed text is used instead.
        TSUtil.showLong("获取题目失败");
    }

    @Override
    public void subResult(CourseSub object) {
        if (object == null) {
            return;
        }

        // Two independent checks. State 2 shows a warning dialog and state 3 a stay dialog with
        // the span time, replacing any earlier one.
        if (object.getState() == 2) {
            if (warmTip != null) {
                warmTip.dismiss();
            }

            warmTip = new SingleBntDialog(getActivity(),
                    "预警提醒",
                    "您即将触发刷题/刷课行为，请正规操作，认真学习，一旦触发记录不良行为，会影响课程成绩，同时会同步记录至学校诚信系统！",
                    "",
                    "我知道了"
            );
            warmTip.show();
        } else if (object.getState() == 3) {
            if (courseStayDialog != null) {
                courseStayDialog.dismiss();
                courseStayDialog = null;
            }
            courseStayDialog = new CourseStayDialog(getActivity(), object.getSpanTime(), "提交");
            courseStayDialog.show();
        }

        // Submit state 0 only reports a wrong answer and leaves the question pending. States 1 and
        // 2 both show the dialog's cancel button and mark the relation done, 2 still reporting the
        // answer as wrong.
        if (object.getSubmitState() == 0) {
            TSUtil.showLong("回答错误");
        } else if (object.getSubmitState() == 1) {
            TSUtil.showShort("回答正确");
            if (questionDialog != null) {
                questionDialog.showCancelBtn();
            }

            // Marking done lets onSeekStart skip this relation when checking for unanswered
            // questions behind a seek.
            courseVideo.getVideoRelation().get(relationIndex).setDone(true);
        } else if (object.getSubmitState() == 2) {
            if (questionDialog != null) {
                questionDialog.showCancelBtn();
            }
            TSUtil.showLong("回答错误");

            courseVideo.getVideoRelation().get(relationIndex).setDone(true);
        }
    }

    @Override
    public void subFailed(String errorMsg) {
        TSUtil.showLong("提交失败");
    }

    @Override
    public void getFailed(String errorMsg) {

    }

    @Override
    public void getIPList(String errorMsg) {
        // A failed route request shows the same message as a reply with too few routes.
        TSUtil.showLong("当前无可用线路");
    }

    @Override
    public void sendBarrage(boolean success, String message) {
        // On success, the text is added to barrageList at the current whole second and shown at
        // once so it appears without refetching. Then the field is cleared, and a 10-second
        // cooldown starts with a countdown label.
        if (success) {
            if (video_view == null) {
                return;
            }
            CourseVideoBarrage barrage = new CourseVideoBarrage();
            barrage.setTimePoint(video_view.getCurrentPosition() / 1000);
            barrage.setBulletChat(send_edit.getText().toString());
            barrage.setIsMe(true);
            barrageList.add(barrage);

            showDanMark(send_edit.getText().toString(), true);
            send_edit.setText("");
            // Typing stopped playback in afterTextChanged, and so does the setText("") above, so
            // playback resumes here, once the barrage is accepted.
            video_view.onResume();
            send_tv.setEnabled(false);
            if (barrageTime != null) {
                barrageTime.cancel();
                barrageTime = null;
            }
            // Each one-second tick keeps the button and field disabled and dimmed. onFinish
            // re-enables the field and restores the label, but the button is enabled again only
            // when new text is typed.
            barrageTime = new CountDownTimer(10 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    send_tv.setText("发送(" + millisUntilFinished / 1000 + ")");
                    send_tv.setEnabled(false);
                    send_tv.setAlpha(0.5f);
                    send_edit.setEnabled(false);
                }

                @Override
                public void onFinish() {
                    send_tv.setText("发送");
                    send_edit.setEnabled(true);
                }
            };
            barrageTime.start();

        }
    }

    @Override
    public void getVideoBarrageFailed(String errorMsg) {

    }

    @Override
    public void onError(MyError error) {

    }

    /**
     * Each tick reports study time for the current work context when the video is playing. The
     * next tick is scheduled whether or not anything was sent, until the handler's messages are
     * removed.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (workContext != null && video_view != null) {

                    if (video_view.isPlaying()) {
                        mPresenter.startTaskTime(
                                CourseID,
                                workContext.getObjectID(),
                                ClassID, 2);
                    }
                }
                myHandler.sendEmptyMessageDelayed(1, 15 * 1000);
            }
        }
    }

    /**
     * Forwards track switch results to the toast helpers.
     */
    private class MyOnTrackChangedListener implements IPlayer.OnTrackChangedListener {

        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            CourseLearnVideoFragment.this.changeTrackSuccess(trackInfo);
        }

        @Override
        public void onChangedFail(TrackInfo trackInfo, com.aliyun.player.bean.ErrorInfo errorInfo) {
            CourseLearnVideoFragment.this.changeTrackFail(trackInfo, errorInfo);
        }
    }

    /**
     * 当播放器监测到网络连接的时候回调此方法
     */
    private class MyNetConnectedListener implements CourseVodPlayerView.NetConnectedListener {
        @Override
        public void onReNetConnected(boolean isReconnect) {
            currentError = ErrorInfo.UnConnectInternet;
        }

        @Override
        public void onNetUnConnected() {
            currentError = ErrorInfo.Normal;
        }
    }

    /**
     * 当播放器准备完成后会回调此方法
     */
    private class MyPrepareListener implements IPlayer.OnPreparedListener {
        /**
         * Stores the media's video ID once the player is prepared; it stays unchanged when no
         * media info is available.
         */
        @Override
        public void onPrepared() {
            if (video_view == null) {
                return;
            }
            MediaInfo mediaInfo = video_view.getMediaInfo();
            if (mediaInfo != null) {
                mCurrentVideoId = mediaInfo.getVideoId();
            }
        }
    }
}
