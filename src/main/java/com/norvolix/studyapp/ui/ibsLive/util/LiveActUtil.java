/*
 * Static helpers that each post a JSON body through MyOkHttpUtils and act on the reply.
 * getLiveAndPlayUrl reads the play info and starts one of three player activities. updateWatchTime
 * and understanderLive send reports whose replies are ignored. getLiveSign, getAnser and
 * getEndEval fetch the details of a live activity and show the matching dialog. Callbacks that
 * touch the UI first check isGone, so a reply that arrives after the context is null or its
 * activity is finishing shows nothing. No state is kept between calls, and the calls that need the
 * user read it from MyAccount when they run.
 */
package com.norvolix.studyapp.ui.ibsLive.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.ibsLive.LiveByRtcActivity;
import com.norvolix.studyapp.ui.ibsLive.LiveByUrlActivity;
import com.norvolix.studyapp.ui.ibsLive.LivePlayBackActivity;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveAnswerInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveEvaluateLabel;
import com.norvolix.studyapp.ui.ibsLive.bean.PlayCallBackInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.RTCAuthInfo;
import com.norvolix.studyapp.ui.ibsLive.dialog.LiveAnswerDialog;
import com.norvolix.studyapp.ui.ibsLive.dialog.LiveEvalDialog;
import com.norvolix.studyapp.ui.ibsLive.dialog.LiveSignDialog;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Live actions shared by the list, detail and player screens: opening a live or its playback,
 * reporting watch time and understood / not-understood feedback, and the sign-in, answer and
 * evaluation sheets that signal activities ask for.
 */
public class LiveActUtil {
    /** PlayCallBackInfo.LiveType of a live watched through RTC; its Url then holds the RTCAuthInfo JSON. */
    public static final int LIVE_TYPE_RTC = 2;

    public interface EvalListener {
        void eval();
    }

    /**
     * Reads the live's play info and opens it: type 0 the live itself (RTC or stream URL by
     * LiveType), type 1 its playback.
     */
    public static void getLiveAndPlayUrl(Context context, String liveId, int type) {
        // An empty or null liveId returns before any request, so the caller sees neither a toast
        // nor a screen.
        if (TextUtils.isEmpty(liveId)) return;
        JSONObject obj = new JSONObject();
        obj.put("Token", MyAccount.getAccount().getToken());
        obj.put("UserID", MyAccount.getAccount().getUserID());
        obj.put("LiveID", liveId);
        MyOkHttpUtils.post(obj.toJSONString(), new API().LIVE_GET_PLAY_BACK_URL).execute(new NewMyHttpCallback<PlayCallBackInfo>() {
            @Override
            protected void onSuccess(PlayCallBackInfo info, String msg, String time) {
                // The reply arrives asynchronously; checking isGone here keeps a finishing screen
                // from starting a player or showing a toast.
                if (isGone(context)) return;
                if (info == null) {
                    TSUtil.showLong("直播不存在");
                    return;
                }
                String parentName = info.getLiveCourseName(), liveName = info.getLiveName();
                // type 1 always opens playback, whatever LiveType is. Any other type goes to the
                // live branches; for example, type 0 with LiveType 2 takes the RTC branch.
                if (type == 1) {
                    LivePlayBackActivity.start(context, info.getUrl(), liveId, parentName, liveName, 1, info.getClassID());
                } else if (info.getLiveType() == LIVE_TYPE_RTC) {
                    // For RTC lives, Url holds JSON rather than a link. An empty Url or a reply
                    // without data yields no auth, so the toast is shown and no room opens.
                    RTCAuthInfo auth = TextUtils.isEmpty(info.getUrl()) ? null : JSON.parseObject(info.getUrl(), RTCAuthInfo.class);
                    if (auth == null || auth.data == null) {
                        TSUtil.showLong("播放地址不存在");
                        return;
                    }
                    // Remote users tell the teacher apart by the role in their display name: 1 for the
                    // live's owner, 0 for a viewer.
                    JSONObject user = new JSONObject();
                    user.put("name", MyAccount.getAccount().getName());
                    user.put("role", info.isMyLive() ? 1 : 0);
                    LiveByRtcActivity.start(context, liveId, parentName, user.toJSONString(), info.getObjectID(), liveName,
                            auth, info.isMyLive(), false, info.getStateNew(), info.getClassID());
                } else {
                    // Any LiveType other than LIVE_TYPE_RTC plays Url directly as a stream
                    // address.
                    LiveByUrlActivity.start(context, info.getUrl(), liveId, parentName, liveName, info.isMyLive(), false,
                            info.getCourseType(), info.getStateNew(), info.getClassID());
                }
            }

            @Override
            protected void onFailure(PlayCallBackInfo data, String msg) {
                // A failure shows the server message only when there is one and the screen is
                // still alive; the data argument is not used.
                if (!TextUtils.isEmpty(msg) && !isGone(context)) TSUtil.showLong(msg);
            }
        });
    }

    /** Reports one 15-second watch tick against the watch record taskId. */
    public static void updateWatchTime(String taskId, String classId) {
        JSONObject json = new JSONObject();
        // The body asks the time-statistics endpoint to run UpdateLiveWatchRecord against taskId;
        // TaskMstID and FinishCallBack are sent empty.
        json.put("TaskMstID", "");
        json.put("TaskDetID", taskId);
        json.put("ClassId", classId);
        json.put("TimeType", "直播用时");
        json.put("AsyncFuntion", "UpdateLiveWatchRecord");
        json.put("LimitTime", "2099-12-31");
        json.put("IntervalSec", 15);
        json.put("LimitValue", 0);
        json.put("FinishCallBack", "");
        // Both callbacks are empty, so a lost tick is neither retried nor shown to the user.
        MyOkHttpUtils.post(json.toJSONString(), new API().TIMESTATISTICAL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onFailure(String data, String msg) {
            }

            @Override
            protected void onSuccess(String data, String msg, String time) {
            }
        });
    }

    /** Sends the viewer's understood / not-understood feedback. */
    public static void understanderLive(Context context, String liveId, boolean isKnow, boolean isFirst) {
        JSONObject json = new JSONObject();
        json.put("LiveID", liveId);
        json.put("UserID", MyAccount.getAccount().getUserID());
        json.put("IsUnderstand", isKnow);
        json.put("IsFirst", isFirst);
        // Fire-and-forget like the watch tick: context is unused, and the result reaches neither
        // the caller nor the screen.
        MyOkHttpUtils.post(json.toJSONString(), new API().LIVE_UNDERSTANDER).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg, String time) {
            }

            @Override
            protected void onFailure(String data, String msg) {
            }
        });
    }

    /** Reads the open sign-in (LiveActivityID, Time in seconds) and shows the sign-in sheet. */
    public static void getLiveSign(Context context, String liveId) {
        JSONObject json = new JSONObject();
        json.put("LiveID", liveId);
        MyOkHttpUtils.post(json.toJSONString(), new API().LIVESIGNTIME).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                // An empty data ends here without a dialog. A missing Time reads as 0 through
                // fastjson's getIntValue.
                JSONObject act = TextUtils.isEmpty(data) ? null : JSONObject.parseObject(data);
                if (act == null || isGone(context)) return;
                new LiveSignDialog(context, act.getString("LiveActivityID"), act.getIntValue("Time")).show();
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
            }
        });
    }

    /**
     * Reads the open question (LiveQuestionID, Type, Time in seconds, Answers) and shows the
     * answer sheet.
     */
    public static void getAnser(Context context, String liveId) {
        JSONObject json = new JSONObject();
        json.put("LiveID", liveId);
        MyOkHttpUtils.post(json.toJSONString(), new API().LIVEANSWERDETAIL).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                JSONObject q = TextUtils.isEmpty(data) ? null : JSONObject.parseObject(data);
                if (q == null || isGone(context)) return;
                // Answers is a nested JSON string parsed into the options. A question with no
                // options shows no dialog, and Type or Time default to 0 when absent.
                List<LiveAnswerInfo> answers = LiveAnswerInfo.getData(q.getString("Answers"));
                if (answers == null || answers.isEmpty()) return;
                new LiveAnswerDialog(context, answers, q.getIntValue("Type"), q.getIntValue("Time"), q.getString("LiveQuestionID")).show();
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
            }
        });
    }

    public static void getEndEval(Context context, String parentName, String liveName, String liveId) {
        // Overload for callers that need no notice when an evaluation is submitted.
        getEndEval(context, parentName, liveName, liveId, null);
    }

    /** Reads the evaluation labels and shows the evaluation sheet; listener hears of a submitted evaluation. */
    public static void getEndEval(Context context, String parentName, String liveName, String liveId, EvalListener listener) {
        JSONObject json = new JSONObject();
        json.put("LiveID", liveId);
        MyOkHttpUtils.post(json.toJSONString(), new API().GETEVALUATELABEL).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                if (isGone(context)) return;
                List<LiveEvaluateLabel> labels = LiveEvaluateLabel.getData(data);
                // A null label list still opens the sheet, with an empty list passed in its place.
                LiveEvalDialog dialog = new LiveEvalDialog(context, parentName, liveName, labels == null ? new ArrayList<>() : labels, liveId);
                // eval is wired as the dialog's item-click listener only when a listener was
                // given.
                if (listener != null) dialog.setOnItemClickListener(listener::eval);
                dialog.show();
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
            }
        });
    }

    private static boolean isGone(Context context) {
        // && binds tighter than ||, so this reads as: no context, or an Activity that is
        // finishing. A context that is not an Activity is never treated as gone.
        return context == null || context instanceof Activity && ((Activity) context).isFinishing();
    }
}
