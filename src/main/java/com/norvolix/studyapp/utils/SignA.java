/*
 * Manages a SignalR hub connection over long polling to the "Screen" hub, together with
 * screen-casting state kept in public static fields. getSignAInstance returns the shared instance
 * and builds a new one, whose constructor connects, whenever none exists or conState is false;
 * before that it stops the old connection and marks the old instance as replaced. connect
 * registers handlers for four server methods. A success acknowledgement answers with
 * "OperateSuccess", PPT and barrage messages are republished as EventBus events, and an exit
 * message broadcasts a finish action, resets state and stops the connection. conState follows the
 * connection's state callbacks, and a Disconnected state reconnects while screenState is
 * non-empty.
 */
package com.norvolix.studyapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.EventBusBean;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.classroom.bean.SignAPptBean;
import com.norvolix.studyapp.ui.classroom.bean.SignRBarrageBean;
import com.zsoft.signala.hubs.HubConnection;
import com.zsoft.signala.hubs.HubInvokeCallback;
import com.zsoft.signala.hubs.HubOnDataCallback;
import com.zsoft.signala.hubs.IHubProxy;
import com.zsoft.signala.transport.StateBase;
import com.zsoft.signala.transport.longpolling.LongPollingTransport;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class SignA {

    private static final String TAG = "SignA";
    /**
     * volatile so the double-checked locking in getSignAInstance sees a fully constructed
     * instance.
     */
    public volatile static SignA instance;
    /**
     * Static and shared: every connect call overwrites it, and stop() acts on whichever connection
     * was assigned last.
     */
    protected static HubConnection con;
    protected IHubProxy hub;
    /**
     * Written by the state callbacks and by initScreenInfo; getSignAInstance rebuilds the
     * connection whenever this is false.
     */
    public static boolean conState = false;//SignA状态
    public static boolean isGetCode = false;
    public static boolean isWindow = false;
    public static String adapterIndex = "";
    public static String screenUrl = "";
    public static String activityID = "";
    /**
     * Page and animation counters are kept as strings; initScreenInfo resets them to "1" and "0".
     */
    public static String numPptPage = "1";
    public static String numPptPageAnimation = "0";
    public static String pptName = "";
    public static String pptID = "";
    public static String screenState = "";
    public static String screenID = "";
    public static String classNum = "0";
    public static String url = "http://192.168.1.100:8080"; //  测试地址
    public static String screenClassId = "";
    public static String screenClassName = "";
    public Context mContext;
    public static boolean isStop = false;
    public static boolean isJump = true;
    public static boolean barrageSwitch = false;
    /**
     * Once true, both connection callbacks return at once, so a stopped connection's late state
     * changes cannot overwrite conState or trigger a reconnect.
     */
    private volatile boolean replaced = false;

    public SignA(String url) {
        mContext = MyApplication.getContext();
        // With a null URL nothing connects and hub stays null, so sendMsg on this instance returns
        // without sending.
        if (url != null) {
            connect(Uri.parse(url));
        } else {
            Toasts.showToast("地址不能为空");
        }
    }

    //初始化SignA状态
    public static void initScreenInfo() {
        // Clears screenState, so a later Disconnected callback does not reconnect; conState
        // becomes false, so the next getSignAInstance builds a fresh connection.
        screenID = "";
        activityID = "";
        numPptPage = "1";
        numPptPageAnimation = "0";
        pptName = "";
        pptID = "";
        screenClassId = "";
        screenClassName = "";
        screenState = "";
        conState = false;
        isGetCode = false;
        isWindow = false;
        adapterIndex = "";
        isStop = true;
        isJump = true;
        barrageSwitch = false;

    }

    //SignA单例
    public static SignA getSignAInstance() {
        // Every call sets isStop to true. A new instance and a new connection are made whenever
        // conState is false, including while an earlier one is still connecting; the earlier
        // one is stopped first.
        isStop = true;
        if (instance == null || conState == false) {
            synchronized (SignA.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building a connection.
                if (instance == null || conState == false) {
                    if (instance != null) {
                        // Set before stop() so that callbacks raised while the old connection
                        // shuts down are ignored.
                        instance.replaced = true;
                        stop();
                    }
                    instance = new SignA(API.SIGNALR_BASE_URL);
                }
            }
        }
        return instance;
    }

    //SignA连接
    public void connect(final Uri url) {
        //SignalR连接
        con = new HubConnection(url.toString(), mContext, new LongPollingTransport()) {
            @Override
            public void OnStateChanged(StateBase oldState, final StateBase newState) {
                if (SignA.this.replaced) return;
                switch (newState.getState()) {
                    case Connected:
                        Log.v("syk", "连接成功!");
                        conState = true;
                        break;
                    case Connecting:
                        Log.v("syk未连接", "正在连接!");
                        conState = false;
                        break;
                    case Disconnected:
                        Log.v("syk未连接", "未连接！");
                        conState = false;
                        // Reconnects this same instance only while a screen session is recorded in
                        // screenState; connect then builds a new HubConnection, a new hub proxy
                        // and new handlers.
                        if (!TextUtils.isEmpty(screenState)) { //断网重连机制
                            SignA.this.connect(Uri.parse(API.SIGNALR_BASE_URL));
                        }
                        break;
                    case Disconnecting:
                        Log.v("syk", "断开连接！");
                        conState = false;
                        break;
                    // Reconnecting leaves conState unchanged.
                    case Reconnecting:
                        Log.v("syk", "重新连接！");
                        break;
                }
            }

            @Override
            public void OnError(final Exception exception) {
                if (SignA.this.replaced) return;
                // Stops and clears the shared connection, so a later stop() finds null and does
                // nothing; conState is not changed here.
                if (con != null) {
                    con.Stop();
                    con = null;
                }
                // Connection failures return silently; any other error is logged.
                if (exception.toString().contains("ConnectException")) {
                    return;
                }
                Log.d(TAG, "OnError: On error: " + exception.getMessage());
            }
        };

        //信号数据处理
        try {
            // On failure the exception is only printed, and hub keeps its earlier value.
            hub = con.CreateHubProxy("Screen");
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }

        //SignA投屏后对投屏成功反馈设置
        hub.On("executeOperateSuccess", new HubOnDataCallback() {
            @Override
            public void OnReceived(final JSONArray args) {
                Log.d(TAG, "OnReceived:发送后接受 " + args.toString());
                // Each argument is parsed as its own JSON object; an element whose Type is 1 sets
                // isGetCode.
                for (int i = 0; i < args.length(); i++) {
                    try {
                        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(args.getString(i));
                        if (json.containsKey("Type") && json.getInteger("Type") == 1) {
                            isGetCode = true;

                            // The reply is sent only while connected, so getSignAInstance returns
                            // the current instance instead of rebuilding one; the argument values
                            // "1", "1" and "" are sent as they stand.
                            if (conState == true) {
                                List<String> list = new ArrayList<>();
                                list.add("1");
                                list.add("1");
                                list.add("");
                                SignA.getSignAInstance().sendMsg(list, "OperateSuccess");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        //SignA推送PTT数据接收
        hub.On("executePPtOperate", new HubOnDataCallback() {
            @Override
            public void OnReceived(final JSONArray args) {
                Log.d(TAG, "OnReceived:发送后接受 " + args.toString());
                // The arguments are read by position 0..5; a missing or mistyped entry throws
                // before post, so no event is sent.
                SignAPptBean pptBean = new SignAPptBean();
                try {
                    pptBean.setType(args.getInt(0));//获取PPT动效
                    pptBean.setScreenID(args.getString(1));
                    pptBean.setPageNum(args.getInt(2));//PPt翻页
                    pptBean.setActivityID(args.getString(3));
                    pptBean.setBusinessID(args.getString(4));
                    pptBean.setAnimCount(args.getInt(5));//获取Ppt动效
                    EventBus.getDefault().post(pptBean);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //SignA推送弹幕消息接收
        hub.On("excuteBarrageOperate", new HubOnDataCallback() {

            @Override
            public void OnReceived(final JSONArray args) {
                Log.d(TAG, "OnReceived:发送后接受 " + args.toString());
                String type = "";
                try {
                    // If index 0 cannot be read, type stays "", which turns the barrage switch
                    // off.
                    type = args.getString(0);
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
                // Only the exact string "1" enables the barrage; any other value disables it.
                if (type.equals("1")) {
                    barrageSwitch = true;
                } else {
                    barrageSwitch = false;
                }
                SignRBarrageBean barrageBean = new SignRBarrageBean();
                barrageBean.setType(type);
                EventBus.getDefault().post(barrageBean);
            }
        });

        //exitScreen监听退出投屏
        hub.On("executeExitScreen", new HubOnDataCallback() {
            @Override
            public void OnReceived(final JSONArray args) {
                Log.d(TAG, "OnReceived:接收关闭投屏 " + args.toString());

                //清除视频投屏相关
                EventBusBean eventBusBean = new EventBusBean();
                eventBusBean.setType("executeExitScreen");
                EventBus.getDefault().post(eventBusBean);

                //退出投屏相关Activity
                Intent intent = new Intent();
                intent.setAction("com.norvolix.screen.finish");
                mContext.sendBroadcast(intent);

                //销毁SignA投屏连接
                initScreenInfo();
                stop();
            }
        });
        con.Start();
    }

    /**
     * 单用户模式发送
     *
     * @param list
     * @param method String
     */
    public void sendMsg(List<String> list, String method) {
        // Without a hub proxy, the message is dropped silently.
        if (hub == null) return;
        hub.Invoke(method, list, new HubInvokeCallback() {
            @Override
            public void OnResult(final boolean succeeded, final String response) {
                // Results and errors are only logged; the caller is never notified.
                Log.d(TAG, "OnResult: " + succeeded + " 返回结果:" + response);
            }

            @Override
            public void OnError(final Exception ex) {
                Log.d(TAG, "OnError: " + ex);
            }
        });
    }

    public static void stop() {
        // Stops only the static shared connection; neither replaced nor conState is set here.
        if (con != null) con.Stop();
    }

}
