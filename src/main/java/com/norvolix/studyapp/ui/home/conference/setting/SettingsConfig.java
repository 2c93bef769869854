/*
 * Holds the app's conference settings as one process-wide mutable object, as an enum with a single
 * constant. Every setting is a field with a default, read and written only through plain getters
 * and setters, and nothing enforces an order of calls. Setters store what they are given with no
 * range checks, and values are not persisted, so each process starts from the defaults shown.
 * isLive is the only member that derives a value, comparing scene to 1.
 */
package com.norvolix.studyapp.ui.home.conference.setting;

/**
 * INSTANCE is the only constant, so the JVM creates exactly one settings object when the enum is
 * first loaded, and every caller shares its state.
 */
public enum SettingsConfig { INSTANCE;

    /**
     * Nothing in this enum reads this constant. Its value matches its own name, so code elsewhere
     * can use it as a shared key.
     */
    public static final String AUDIO_EVALUATION_CHANGED = "AUDIO_EVALUATION_CHANGED";

    private boolean isDebug = false;

    /**
     * Both volumes start at 100. setMicVolume and setPlayoutVolume store any int unchanged, so a
     * caller that passes 150 or -5 gets exactly that back.
     */
    private int micVolume = 100;
    private int playoutVolume = 100;
    private boolean audioVolumeEvaluation = false;

    private boolean networkQualityEvaluation = false;
    
    /**
     * The role starts at 20, and the scene starts at 1, so a fresh instance reports isLive() as
     * true.
     */
    private int clientRole = 20;
    private int scene = 1;  //0:通信，1:直播

    private boolean isEncoderMirror = false;
    private boolean isNetQosSmooth = false;
    private boolean isSendMuteImage = false;
    private boolean isEnableSmallEncode = false;

    private boolean isSendCustomAudio = false;

    private boolean isScreenLandScape = false;

    private boolean isAudioBack = false;
    private boolean isVideoBack = false;

    private boolean isBigStream = false;
    private boolean isMuteVideo = false;
    /**
     * Console logging is the only flag here that defaults to true.
     */
    private boolean isConsoleLog = true;
    private boolean isFlashOn = false;

    private boolean isRtspTestEnable = false;
    private boolean isCustomAudioBack = false;
    private boolean isAudioSocketEnable = false;

    /**
     * 视频放大缩小比例
     */
    private int zoomRatio = 0;

    public boolean isDebug() {
        return isDebug;
    }

    public void setDebug(boolean debug) {
        isDebug = debug;
    }

    public int getMicVolume() {
        return micVolume;
    }

    public void setMicVolume(int micVolume) {
        this.micVolume = micVolume;
    }

    public int getPlayoutVolume() {
        return playoutVolume;
    }

    public void setPlayoutVolume(int playoutVolume) {
        this.playoutVolume = playoutVolume;
    }

    public boolean isAudioVolumeEvaluation() {
        return audioVolumeEvaluation;
    }

    public void setAudioVolumeEvaluation(boolean audioVolumeEvaluation) {
        this.audioVolumeEvaluation = audioVolumeEvaluation;
    }

    public boolean isEncoderMirror() {
        return isEncoderMirror;
    }

    public void setEncoderMirror(boolean encoderMirror) {
        isEncoderMirror = encoderMirror;
    }

    public boolean isNetQosSmooth() {
        return isNetQosSmooth;
    }

    public void setNetQosSmooth(boolean netQosSmooth) {
        isNetQosSmooth = netQosSmooth;
    }

    public boolean isSendMuteImage() {
        return isSendMuteImage;
    }

    public void setSendMuteImage(boolean sendMuteImage) {
        isSendMuteImage = sendMuteImage;
    }

    public boolean isEnableSmallEncode() {
        return isEnableSmallEncode;
    }

    public void setEnableSmallEncode(boolean enableSmallEncode) {
        isEnableSmallEncode = enableSmallEncode;
    }

    public boolean isSendCustomAudio() {
        return isSendCustomAudio;
    }

    public void setSendCustomAudio(boolean sendCustomAudio) {
        isSendCustomAudio = sendCustomAudio;
    }

    public boolean isNetworkQualityEvaluation() {
        return networkQualityEvaluation;
    }

    public void setNetworkQualityEvaluation(boolean networkQualityEvaluation) {
        this.networkQualityEvaluation = networkQualityEvaluation;
    }

    public boolean isScreenLandScape() {
        return isScreenLandScape;
    }

    public void setScreenLandScape(boolean screenLandScape) {
        isScreenLandScape = screenLandScape;
    }

    public int getClientRole() {
        return clientRole;
    }

    public void setClientRole(int clientRole) {
        this.clientRole = clientRole;
    }

    public int getScene() {
        return scene;
    }

    /**
     * No validation happens here, so any int is kept, including values other than 0 and 1.
     */
    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * Only scene 1 counts as live. For example, scene 0 gives false, and an unexpected value such
     * as 2 also gives false.
     */
    public boolean isLive() {
        return scene == 1;
    }

    public boolean isAudioBack() {
        return isAudioBack;
    }

    public void setAudioBack(boolean audioBack) {
        isAudioBack = audioBack;
    }

    public boolean isVideoBack() {
        return isVideoBack;
    }

    public void setVideoBack(boolean videoBack) {
        isVideoBack = videoBack;
    }

    public boolean isBigStream() {
        return isBigStream;
    }

    public void setBigStream(boolean bigStream) {
        isBigStream = bigStream;
    }

    public boolean isMuteVideo() {
        return isMuteVideo;
    }

    /**
     * This flag is separate from isSendMuteImage, so setting one never changes the other.
     */
    public void setMuteVideo(boolean muteVideo) {
        isMuteVideo = muteVideo;
    }

    public boolean isConsoleLog() {
        return isConsoleLog;
    }

    public void setConsoleLog(boolean consoleLog) {
        isConsoleLog = consoleLog;
    }

    public boolean isFlashOn() {
        return isFlashOn;
    }

    public void setFlashOn(boolean flashOn) {
        isFlashOn = flashOn;
    }

    public int getZoomRatio() {
        return zoomRatio;
    }

    /**
     * Zoom starts at 0, and any int is stored as given, with no bounds.
     */
    public void setZoomRatio(int zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public boolean isRtspTestEnable() {
        return isRtspTestEnable;
    }

    public void setRtspTestEnable(boolean rtspTestEnable) {
        isRtspTestEnable = rtspTestEnable;
    }

    public boolean isCustomAudioBack() {
        return isCustomAudioBack;
    }

    /**
     * This flag is stored apart from isAudioBack and isSendCustomAudio, so callers must set each
     * flag they rely on.
     */
    public void setCustomAudioBack(boolean customAudioBack) {
        isCustomAudioBack = customAudioBack;
    }

    public boolean isAudioSocketEnable() {
        return isAudioSocketEnable;
    }

    /**
     * Like the other setters, this one just overwrites the shared field, so the last write from
     * any caller wins.
     */
    public void setAudioSocketEnable(boolean audioSocketEnable) {
        isAudioSocketEnable = audioSocketEnable;
    }
}
