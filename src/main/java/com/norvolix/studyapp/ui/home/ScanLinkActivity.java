/*
 * Runs a video session for the local user, whose user id, class id, server URL and ip arrive as
 * Intent extras packed by start() and read back in initView. initView sets up the SDK and requests
 * permissions; the permission result (or, below Android M, the request step itself) calls
 * initData. initData creates the shared meeting instance, registers this activity as its delegate,
 * adds the local member, enters the meeting and opens the microphone and camera. The presenter
 * gets LinkCallback status 2 before entering, 3 on success and 4 on failure or exit. The member
 * map and list hold only the local member, which the camera and microphone buttons and rotation
 * handling look up by mUserId.
 */
package com.norvolix.studyapp.ui.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.home.conference.CoolVideoConstant;
import com.norvolix.studyapp.ui.home.conference.XRTCMeeting;
import com.norvolix.studyapp.ui.home.conference.XRTCMeetingCallback;
import com.norvolix.studyapp.ui.home.conference.XRTCMeetingDef;
import com.norvolix.studyapp.ui.home.conference.XRTCMeetingDelegate;
import com.norvolix.studyapp.ui.home.conference.entity.MemberEntity;
import com.norvolix.studyapp.ui.home.conference.impl.ixrtc.IXRTCMeeting;
import com.norvolix.studyapp.ui.home.conference.setting.SettingsConfig;
import com.norvolix.studyapp.ui.home.conference.ui.MeetingVideoView;
import com.norvolix.studyapp.ui.home.newContract.ScanLinkContract;
import com.norvolix.studyapp.ui.home.newPresenter.ScanLinkPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.iflytek.xrtcsdk.basic.IXCoolVideoSDK;
import com.iflytek.xrtcsdk.basic.util.IXUtil;
import com.iflytek.xrtcsdk.conference.IXRTCCloudDef;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScanLinkActivity extends BaseMvpActivity<ScanLinkPresenter> implements
    ScanLinkContract.View, XRTCMeetingDelegate {

  @BindView(R.id.net_success)
  RelativeLayout net_success;
  @BindView(R.id.net_error)
  LinearLayout net_error;
  @BindView(R.id.refresh_btn)
  TextView refresh_btn;
  @BindView(R.id.fl_container)
  FrameLayout fl_container;
  @BindView(R.id.landscape_img)
  ImageView landscape_img;
  @BindView(R.id.camera_switch_img)
  ImageView camera_switch_img;
  @BindView(R.id.camera_img)
  ImageView camera_img;
  @BindView(R.id.audio_img)
  ImageView audio_img;
  @BindView(R.id.close_tv)
  TextView close_tv;
  @BindView(R.id.title_layout)
  LinearLayout title_layout;
  /**
   * Null until initData runs; the click handlers use it without a check, so they rely on initEvent
   * being called from initData after this is assigned.
   */
  private XRTCMeeting mXRTCMeeting;
  /**
   * Keyed by user id and holding the same entities as mMemberEntityList; created in initData, so a
   * null map means the meeting is not set up yet.
   */
  private Map<String, MemberEntity> mStringMemberEntityMap;
  private String mMeetingCode;
  private String mUserId;
  private String mUserAvatar;
  private String mUserName;
  /**
   * Read at startup by onSelfEnterRoom and startCreateOrEnterMeeting, then flipped by the camera
   * and audio buttons.
   */
  private boolean mOpenCamera = true;    // 是否开启摄像头
  private boolean mOpenAudio = true;     // 是否开启麦克
  /**
   * When true, exitMeetingConfirm destroys the meeting by code instead of only leaving it.
   */
  private boolean isCreating = false;    // 是否是创建房间
  private boolean isFrontCamera = true;  // 是否是前置摄像头
  private boolean isUseSpeaker = true;   // 是否使用扬声器
  private boolean isLive = true; // 是否开启直播
  private boolean isAnchor = true; // 是否是主播
  private boolean isAudioRecv = true; //是否默认接收音频
  private boolean isVideoRecv = true; //是否默认接收视频
  private List<MemberEntity> mMemberEntityList;
  private List<MemberEntity> mVisibleVideoStreams = new ArrayList<>();    // 当前可视区内的流
  /**
   * Tells onDestroy whether a camera preview has to be stopped.
   */
  private boolean isLocalCameraOpen;
  /**
   * Starts as 1, which the portrait branch of onConfigurationChanged also uses; the landscape
   * branch uses 0.
   */
  private int mVideoResolutionMode = 1;
  /**
   * Set by onConnectionLost and cleared by onConnectionRecovery.
   */
  private boolean isConnectionLost;

  /**
   * The extra keys written here must match the ones initView reads back.
   */
  public static void start(Context context,String mUserId,String SyncClassID,String serverUrl,String ip) {
    Intent intent = new Intent(context,ScanLinkActivity.class);
    intent.putExtra("mUserId",mUserId);
    intent.putExtra("SyncClassID",SyncClassID);
    intent.putExtra("serverUrl",serverUrl);
    intent.putExtra("ip",ip);
      context.startActivity(intent);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_scan_link;
  }

  private String serverUrl;
  private String ip;

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The map is created in initData right after mXRTCMeeting is assigned, so this check also
    // keeps the code below from using a null meeting object.
    if (mStringMemberEntityMap == null) {
      return;
    }
    int orientation = newConfig.orientation;
    // Rebuilt on each rotation with the same values as startCreateOrEnterMeeting; only
    // videoResolutionMode differs between the two branches.
    IXRTCCloudDef.XRTCVideoEncParam param = new IXRTCCloudDef.XRTCVideoEncParam();
    param.videoResolution = 112;     // 分辨率
    param.videoFps = 20;                                 // 帧率
    param.enableAdjustRes = false;                           // 弱网下是否允许自动降低分辨率
    param.minVideoBitrate = 500;
    param.videoBitrate = 1000;

    MemberEntity entity = mStringMemberEntityMap.get(mUserId);
    MeetingVideoView meetingVideoView = null;
    if (null != entity) {
      meetingVideoView = entity.getMeetingVideoView();
    }
    switch (orientation) {
      case Configuration.ORIENTATION_PORTRAIT:
        landscape_img.setImageResource(R.drawable.icon_portrait);
        param.videoResolutionMode = 1;     // 设置为竖屏模式
        IXRTCMeeting.getInstance().setVideoEncoderParam(param);
        // The preview is restarted only if the camera is on; if no local entity exists, the
        // preview is stopped and not started again.
        if (mOpenCamera) {
          mXRTCMeeting.stopCameraPreview();
          if (null != meetingVideoView) {
            mXRTCMeeting
                .startCameraPreview(
                    isFrontCamera, meetingVideoView.getPlayVideoView());
          }
        }
        // Keeps the shared settings flag in step with the orientation that was applied.
        SettingsConfig.INSTANCE.setScreenLandScape(false);
        break;
      case Configuration.ORIENTATION_LANDSCAPE:
        landscape_img.setImageResource(R.drawable.icon_land);
        param.videoResolutionMode = 0;    // 设置为横屏模式
        IXRTCMeeting.getInstance().setVideoEncoderParam(param);
        if (mOpenCamera) {
          mXRTCMeeting.stopCameraPreview();
          if (null != meetingVideoView) {
            mXRTCMeeting
                .startCameraPreview(
                    isFrontCamera, meetingVideoView.getPlayVideoView());
          }
        }
        SettingsConfig.INSTANCE.setScreenLandScape(true);
        break;
      default:
        break;
    }
  }

  @Override
  public void initView() {

    // 设置窗口为全屏
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    title_layout.setVisibility(View.GONE);
    mUserId = getIntent().getStringExtra("mUserId");
    mMeetingCode = getIntent().getStringExtra("SyncClassID");
    serverUrl = getIntent().getStringExtra("serverUrl");
    ip = getIntent().getStringExtra("ip");
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    IXCoolVideoSDK.init(serverUrl);
    IXCoolVideoSDK.setLogEnabled(true);
    String token = CoolVideoConstant.getJwtToken(String.valueOf(1000000001));
    IXCoolVideoSDK.setSdkAppId(1000000001);
    IXCoolVideoSDK.setSdkAppSign(token);

    // 获取权限
    getPermissions();
  }

  @Override
  protected void initPresenter() {
    mPresenter = new ScanLinkPresenter();
  }

  private void initEvent() {
    refresh_btn.setOnClickListener(view -> {
    });
    landscape_img.setOnClickListener(view -> {
    });
    // Flips the stored facing first, so later preview restarts in onConfigurationChanged and the
    // camera button use the new camera.
    camera_switch_img.setOnClickListener(view -> {
      isFrontCamera = !isFrontCamera;
      mXRTCMeeting.switchCamera(isFrontCamera);
    });
    camera_img.setOnClickListener(view -> {
      // Snapshot of the old state; if there is no local entity, neither the state nor the icon
      // changes.
      boolean openCamera = mOpenCamera;
      MemberEntity memberEntity = mStringMemberEntityMap.get(mUserId);
      if (null != memberEntity) {
        if (openCamera) {
          mXRTCMeeting.stopCameraPreview();
          memberEntity.getMeetingVideoView().refreshParentView();
        } else {
          MeetingVideoView meetingVideoView = memberEntity.getMeetingVideoView();
          mXRTCMeeting
              .startCameraPreview(isFrontCamera, meetingVideoView.getPlayVideoView());
        }
        memberEntity.setVideoAvailable(!openCamera);
        mOpenCamera = !openCamera;
        isLocalCameraOpen = mOpenCamera;

        // isLocalCameraOpen mirrors mOpenCamera after each toggle, so onDestroy stops the preview
        // only while it is on.
        if (isLocalCameraOpen) {
          camera_img.setImageResource(R.drawable.icon_camera);
        } else {
          camera_img.setImageResource(R.drawable.icon_forbidden_camera);
        }
      }
    });

    audio_img.setOnClickListener(view -> {
      boolean openAudio = mOpenAudio;
      // Only the entry whose id equals mUserId is updated. If none matches, mOpenAudio stays
      // unchanged, but the icon below is still reset from it.
      for (MemberEntity entity : mMemberEntityList) {
        if (entity.getUserId().equals(mUserId)) {
          if (openAudio) {
            mXRTCMeeting.stopMicrophone();
          } else {
            mXRTCMeeting.startMicrophone();
          }
          mOpenAudio = !openAudio;
          audio_img.setSelected(mOpenAudio);
          // 同步 entity 中的和本地麦克风的状态
          entity.setAudioAvailable(mOpenAudio);
          entity.setMuteAudio(!mOpenAudio);
          entity.setNeedFresh(true);
          break;
        }
      }
      if (mOpenAudio) {
        audio_img.setImageResource(R.drawable.icon_audio);
      } else {
        audio_img.setImageResource(R.drawable.icon_forbidden_audio);
      }
    });
    close_tv.setOnClickListener(view -> {
      exitMeetingConfirm();
    });
  }


  private void initData() {

    // Shared instance; onDestroy releases it with destroySharedInstance.
    mXRTCMeeting = XRTCMeeting.sharedInstance(this);
    mXRTCMeeting.setDelegate(this);
    // 设置本地渲染方向和显示模式
    IXRTCCloudDef.IXRTCRenderParams param = new IXRTCCloudDef.IXRTCRenderParams();
    param.rotation = 0;
    param.fillMode = 0;
    param.mirrorType = 1;
    mXRTCMeeting.setLocalRenderParams(param);
    // 设置监听器
    mXRTCMeeting.setAudioFrameListener();
    mXRTCMeeting.setLogListener();

    // With isLive and isAnchor both true, as initialised, the role stays 20; 21 is used only when
    // isAnchor is false.
    if (isLive) {
      // 默认为主播
      int role = 20;
      if (!isAnchor) {
        // 如果不是主播，配置为观众
        role = 21;
      }
      SettingsConfig.INSTANCE.setClientRole(role);
    }

    // Must exist before onSelfEnterRoom adds the local member and before startCreateOrEnterMeeting
    // looks it up.
    mStringMemberEntityMap = new HashMap<>();
    mMemberEntityList = new ArrayList<>();
    boolean isLandscape = IXUtil.isScreenLandScape(this);
    SettingsConfig.INSTANCE.setScreenLandScape(isLandscape);

    // Order matters: onSelfEnterRoom builds the local member and view that
    // startCreateOrEnterMeeting then reads from the map.
    initEvent();
    onSelfEnterRoom();
    startCreateOrEnterMeeting();
  }

  /**
   * Passes null callbacks, so the result of leaving or destroying is not observed here.
   */
  private void exitMeetingConfirm() {
    if (isCreating) {
      if (mXRTCMeeting != null) {
        mXRTCMeeting.destroyMeeting(mMeetingCode, null);
      }
    } else {
      if (mXRTCMeeting != null) {
        mXRTCMeeting.leaveMeeting(null);
      }
    }
  }

  /**
   * Sends status 4 right away, then posts finish to the decor view 2000 ms later.
   */
  public void back(View v) {
    exitMeetingConfirm();
    mPresenter.LinkCallback(ip,mMeetingCode,mUserId,4);
    TSUtil.showShort("正在退出");
    getWindow().getDecorView().postDelayed(this::finish, 2000);
  }

  private void getPermissions() {
    String[] permissions = new String[]{
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE};
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      ActivityCompat.requestPermissions(this,
          permissions,
          100);
    } else {
      initData();
    }
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode,
      String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Runs initData whatever the request code is and whichever permissions were granted or denied.
    initData();
  }

  @Override
  public void onError(int code, String msg) {
    // The listed codes only show a toast and keep the activity open; any other code shows msg and
    // finishes. For example, -1301 stays open, while an unlisted code such as -1 finishes.
    if (code == -1308) {
      TSUtil.showLong("启动录屏失败");
    } else if (code == -3301
        || code == -3316
        || code == -3318
        || code == -3319) {
      TSUtil.showLong("进房失败");
    } else if (code == -1301) {
      TSUtil.showLong("打开摄像头失败");
    } else if (code == -1314) {
      TSUtil.showLong("摄像头设备未授权");
    } else if (code == -1315) {
      TSUtil.showLong("摄像头参数设置出错");
    } else if (code == -1317) {
      TSUtil.showLong("麦克风设备未授权");
    } else {
      TSUtil.showLong(msg);
      finish();
    }
  }

  @Override
  public void onNetworkQuality(IXRTCCloudDef.IXRTCQuality localQuality,
      List<IXRTCCloudDef.IXRTCQuality> qualityList) {
  }

  @Override
  public void onConnectionLost() {
    isConnectionLost = true;
    MLoadingDialog.dismiss();
  }

  @Override
  public void onTryToReconnect() {
    TSUtil.showLong("网络异常，正在重新连接");
  }

  @Override
  public void onConnectionRecovery() {
    isConnectionLost = false;
    MLoadingDialog.dismiss();
  }

  @Override
  public void onRoomDestroy(String roomId) {
  }

  @Override
  public void onExitRoom(int reason) {
    // Only reasons 1 and 2 show a toast, but every reason sends status 4 and finishes the
    // activity.
    if (reason == 1) {
      TSUtil.showLong("您已被踢出会议");
    } else if (reason == 2) {
      TSUtil.showLong("当前房间已解散");
    }
    mPresenter.LinkCallback(ip,mMeetingCode,mUserId,4);
    finish();
  }

  @Override
  public void onUserEnterRoom(String userId) {
  }

  @Override
  public void onUserEnterRoom(String userId, String avatarUrl) {

  }

  @Override
  public void onUserLeaveRoom(String userId) {

  }

  @Override
  public void onScreenCaptureStarted() {

  }

  @Override
  public void onScreenCapturePaused() {

  }

  @Override
  public void onScreenCaptureResumed() {

  }

  @Override
  public void onScreenCaptureStopped(int reason) {
  }

  @Override
  public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {

  }

  @Override
  public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
    // Mutes that remote user's audio on every availability change, whether isAudioAvailable is
    // true or false.
    mXRTCMeeting.muteRemoteAudio(userId, true);
  }

  @Override
  public void onUserSubVideoAvailable(String userId, boolean isVideoAvailable) {

  }

  @Override
  public void onUserSubEnterRoom(String userId) {

  }

  @Override
  public void onUserSubLeaveRoom(String userId) {

  }

  @Override
  public void onUserNetworkQuality(String userId, int quality) {

  }

  @Override
  public void onUserVolumeUpdate(String userId, int volume) {

  }

  @Override
  public void onRecvRoomTextMsg(String message, XRTCMeetingDef.UserInfo userInfo) {

  }

  @Override
  public void onRecvRoomCustomMsg(String userId, String cmdId, XRTCMeetingDef.UserInfo userInfo) {

  }

  @Override
  protected void onDestroy() {
    // Detaches this activity as delegate, stops the preview only if it was left on, then releases
    // the shared instance.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    if (mXRTCMeeting != null) {
      mXRTCMeeting.setDelegate(null);
      if (isLocalCameraOpen) {
        mXRTCMeeting.stopCameraPreview();
      }
      XRTCMeeting.destroySharedInstance();
    }
    super.onDestroy();
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void onError(MyError errors) {

  }

  public void onSelfEnterRoom() {
    MemberEntity localMember = new MemberEntity();
    // The local video view is attached directly into fl_container and stored on the local member.
    MeetingVideoView meetingVideoView = new MeetingVideoView(this, mUserId, true);
    meetingVideoView.setMeetingUserId(mUserId);
    meetingVideoView.setNeedAttach(true);
    meetingVideoView.addViewToViewGroup(fl_container);
    localMember.setMeetingVideoView(meetingVideoView);
    localMember.setShowAudioEvaluation(SettingsConfig.INSTANCE.isAudioVolumeEvaluation());
    // Audio starts as unavailable even though mOpenAudio is true; the audio button sets it later.
    localMember.setAudioAvailable(false);
    localMember.setVideoAvailable(mOpenCamera);
    localMember.setMuteAudio(!mOpenAudio);
    localMember.setMuteVideo(false);
    localMember.setUserId(mUserId);
    localMember.setUserName(mUserName);
    localMember.setUserAvatar(mUserAvatar);
    addMemberEntity(localMember);
    mVisibleVideoStreams.add(localMember);

    if (isLive) {
      SettingsConfig.INSTANCE.setScene(1);
    } else {
      SettingsConfig.INSTANCE.setScene(0);
    }
    mXRTCMeeting.setDefaultStreamRecvMode(isAudioRecv, isVideoRecv);
    // 进入会议
    mPresenter.LinkCallback(ip,mMeetingCode,mUserId,2);
    mXRTCMeeting.enterMeeting(mMeetingCode, mUserId, SettingsConfig.INSTANCE.getScene(),
        new XRTCMeetingCallback.ActionCallback() {
          @Override
          public void onCallback(int error, String msg) {
            if (error != 0) {
              mPresenter.LinkCallback(ip,mMeetingCode,mUserId,4);
              TSUtil.showShort(msg);
              finish();
            } else {
              mPresenter.LinkCallback(ip,mMeetingCode,mUserId,3);
            }
          }
        });
  }

  private void startCreateOrEnterMeeting() {
    // 开启麦克风、摄像头并推流
    if (mOpenAudio) {
      mXRTCMeeting.startMicrophone();
    } else {
      mXRTCMeeting.stopMicrophone();
    }
    // The preview starts only when the local member exists and the camera is on. The encoder
    // parameters are applied before the preview starts.
    MemberEntity entity = mStringMemberEntityMap.get(mUserId);
    if (null != entity) {
      if (mOpenCamera) {
        IXRTCCloudDef.XRTCVideoEncParam param = new IXRTCCloudDef.XRTCVideoEncParam();
        param.videoResolution = 112;     // 分辨率
        param.videoResolutionMode = mVideoResolutionMode;    // 宽高模式
        param.videoFps = 20;                                 // 帧率
        param.enableAdjustRes = false;                           // 弱网下是否允许自动降低分辨率
        param.minVideoBitrate = 500;
        param.videoBitrate = 1000;
        IXRTCMeeting.getInstance().setVideoEncoderParam(param);
        isLocalCameraOpen = mOpenCamera;
        mXRTCMeeting
            .startCameraPreview(isFrontCamera, entity.getMeetingVideoView());
      }
    }

    mXRTCMeeting.setSpeaker(isUseSpeaker);
  }

  /**
   * Marks the entity as not sub and adds it to both collections; a repeated user id replaces the
   * map entry but adds a second list entry.
   */
  private void addMemberEntity(MemberEntity entity) {
    Log.e("xrx", "addMemberEntity uid = " + entity.getUserId());
    entity.setSub(false);
    mMemberEntityList.add(entity);
    mStringMemberEntityMap.put(entity.getUserId(), entity);
  }

  private void stopScreenCapture() {
  }

  @Override
  public void setLinkState(int state) {

  }

}
