/*
 * Keeps one shared real-time hub connection for a live class. signalConnect fetches the hub
 * address and hub name over HTTP when none is cached, then connect() builds a long-polling hub
 * connection, subscribes to the "received" event and starts it. State changes are forwarded to the
 * ConnectListener, and incoming messages are parsed by their type code and passed to the
 * MsgListener. Address, hub name, connection and listeners all live on the single instance, so
 * init must run before signalConnect. joinLiveGroup, sendMsg and updateConnect are plain HTTP
 * posts that work alongside the hub connection.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.content.Context;
import android.content.OperationApplicationException;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveAct;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveBean;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveDiscuss;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveHandsUp;
import com.zsoft.signala.hubs.HubConnection;
import com.zsoft.signala.hubs.HubOnDataCallback;
import com.zsoft.signala.hubs.IHubProxy;
import com.zsoft.signala.transport.StateBase;
import com.zsoft.signala.transport.longpolling.LongPollingTransport;

import org.json.JSONArray;
import org.json.JSONException;

public class SignalForLive {
    /**
     * Volatile so that the double-checked locking in getSingleton hands other threads a fully
     * constructed instance.
     */
    private volatile static SignalForLive signalForLive;

    private SignalForLive() {
    }

    public static SignalForLive getSingleton() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (signalForLive == null) {
            synchronized (SignalForLive.class) {
                if (signalForLive == null) {
                    signalForLive = new SignalForLive();
                }
            }
        }
        return signalForLive;
    }

    /**
     * Clearing url and suffix makes the next signalConnect fetch a fresh address from the server
     * instead of reusing an old one.
     */
    public void init(Context context) {
        this.context = context;
        url = "";
        suffix = "";
    }

    /**
     * The listener is read when each event arrives, not captured by connect, so replacing it takes
     * effect on the current connection; null silences these callbacks.
     */
    public void setConnectListener(ConnectListener pListener) {
        this.mConListener = pListener;
    }

    public void setMsgListener(MsgListener msgListener) {
        this.msgListener = msgListener;
    }

    private String TAG = SignalForLive.class.getName();
    private ConnectListener mConListener;
    private MsgListener msgListener;

    private HubConnection con = null;
    //描述提供从服务器中调用方法或订阅事件的操作
    private IHubProxy hub = null;
    private Context context = null;
    private String url;
    private String suffix;

    public void signalConnect() {
        // An empty url (after init or stop) triggers a fetch of address and hub name; otherwise
        // the cached pair is reused straight away.
        if (TextUtils.isEmpty(url)) {
            JSONObject loginParam = new JSONObject();
            loginParam.put("IsHttps", 0);
            // The "onlineclass/" segment is removed from the endpoint path, the same as for every
            // other request in this class.
            MyOkHttpUtils.post(loginParam.toJSONString(), new API().GET_SIGNAL_URL.replace("onlineclass/", ""))
                    .execute(new NewMyHttpCallback<String>() {
                        @Override
                        protected void onSuccess(String response, String msg, String httpStateMsg) {
                            JSONObject data = JSONObject.parseObject(response);
                            url = data.getString("SignalrUrl");
                            suffix = data.getString("Suffix");
                            // connect runs only after url and suffix are filled; on failure url
                            // stays empty, so the next signalConnect asks the server again.
                            connect();
                        }

                        @Override
                        protected void onFailure(String data, String msg) {
                            Log.d(TAG, "onFailure: ");
                        }
                    });
        } else {
            connect();
        }


    }

    private void connect() {
        // Stopping and dropping any earlier connection first means repeated calls leave only one
        // live connection and one "received" subscription.
        if (null != this.con) {
            this.con.Stop();
            this.con = null;
        }
        try {
            con = new HubConnection(Uri.parse(url).toString(), context, new LongPollingTransport()) {

                @Override
                public void OnStateChanged(StateBase oldState, StateBase newState) {
                    try {
                        if (null == mConListener) {
                            return;
                        }
                        // States missing from this switch produce no listener call.
                        switch (newState.getState()) {
                            case Connecting:
                                Log.v(SignalForLive.this.TAG, "\u6b63\u5728\u8fde\u63a5!");
                                mConListener.connecting();
                                break;
                            case Connected:
                                Log.v(SignalForLive.this.TAG, "\u8fde\u63a5\u6210\u529f!");
                                mConListener.connected();
                                break;
                            case Disconnecting:
                                Log.v(SignalForLive.this.TAG, "\u65ad\u5f00\u8fde\u63a5\uff01");
                                mConListener.disconnecting();
                                break;
                            case Disconnected:
                                Log.v(SignalForLive.this.TAG, "\u672a\u8fde\u63a5\uff01");
                                mConListener.disConnect();
                                break;
                            case Reconnecting:
                                Log.v(SignalForLive.this.TAG, "\u91cd\u65b0\u8fde\u63a5\uff01");
                                mConListener.reconnecting();
                                break;
                        }

                    } catch (Exception e) {

                    }
                }

                @Override
                public void OnError(Exception ex) {

                    try {
                        // The connection is stopped and cleared before the listener hears of the
                        // error, so getConnectID returns "" afterwards and the next signalConnect
                        // builds a new connection.
                        if (null != SignalForLive.this.con) {
                            SignalForLive.this.con.Stop();
                            SignalForLive.this.con = null;
                        }
                        if (null == mConListener) {
                            return;
                        }
                        mConListener.onError(ex);
                    } catch (Exception e) {

                    }
                }
            };
            // The hub proxy is named by the suffix from the server, so suffix must already be set
            // when connect runs.
            hub = this.con.CreateHubProxy(suffix);
            // Each payload is a JSON array of strings; each string is a wrapper whose type selects
            // the class its data is parsed into: 1 discussion, 2 act, 3 hands-up. Any other type
            // is ignored.
            hub.On("received", new HubOnDataCallback() {

                @Override
                public void OnReceived(JSONArray args) {
                    if (null == msgListener) {
                        return;
                    }
                    // only the first entry that parses is dispatched
                    for (int i = 0; i < args.length(); i++) {
                        try {
                            String json = args.getString(i);
                            LiveBean liveBean = JSONObject.parseObject(json, LiveBean.class);
                            switch (liveBean.getType()) {
                                case 1:
                                    LiveDiscuss discuss = JSONObject.parseObject(liveBean.getData(), LiveDiscuss.class);
                                    msgListener.getMsg(discuss);
                                    break;
                                case 2:
                                    LiveAct liveAct = JSONObject.parseObject(liveBean.getData(), LiveAct.class);
                                    msgListener.getAct(liveAct);
                                    break;
                                case 3:
                                    LiveHandsUp liveHandsUp = JSONObject.parseObject(liveBean.getData(), LiveHandsUp.class);
                                    msgListener.getHandsUp(liveHandsUp);
                                    break;
                            }
                            // The loop stops after the first element whose getString succeeds,
                            // whatever its type, even an unknown one. An element that throws
                            // JSONException is logged and the next element is tried, e.g. a bad
                            // index 0 with a valid index 1 dispatches index 1.
                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (OperationApplicationException e) {
            e.printStackTrace();
        }
        this.con.Start();
    }

    /**
     * Besides closing the connection, clearing url and suffix forces the next signalConnect to
     * fetch the address again.
     */
    public void stop() {
        if (null != this.con) {
            this.con.Stop();
            this.con = null;
        }
        url = "";
        suffix = "";
    }

    /**
     * The connection ID is typically taken from getConnectID, which returns "" before any
     * connection exists. The server's reply is only logged.
     */
    public void joinLiveGroup(String liveID, String connectID) {
        JSONObject liveParam = new JSONObject();
        liveParam.put("liveID", liveID);
        liveParam.put("connectionID", connectID);
        liveParam.put("deskClientSignalrType", 0);
        MyOkHttpUtils.post(liveParam.toJSONString(), new API().LIVE_JOIN_GROUP.replace("onlineclass/", ""))
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String response, String msg, String httpStateMsg) {
                        Log.d(TAG, "joinLiveGroup onSuccess: ");
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        Log.d(TAG, "joinLiveGroup onFailure: ");
                    }
                });
    }

    /**
     * Chat text goes out over HTTP rather than through the hub proxy. Success and failure are only
     * logged.
     */
    public void sendMsg(String liveID, String content) {
        JSONObject liveParam = new JSONObject();
        liveParam.put("liveID", liveID);
        liveParam.put("content", content);
        MyOkHttpUtils.post(liveParam.toJSONString(), new API().LIVE_SEND_MSG.replace("onlineclass/", ""))
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String response, String msg, String httpStateMsg) {
                        Log.d(TAG, "sendMsg onSuccess: ");
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        Log.d(TAG, "sendMsg onFailure: " + msg);
                    }
                });
    }

    /**
     * Posts the same three fields as joinLiveGroup to a different endpoint. The outcome is only
     * logged.
     */
    public void updateConnect(String liveID, String connectID) {
        JSONObject liveParam = new JSONObject();
        liveParam.put("liveID", liveID);
        liveParam.put("connectionID", connectID);
        liveParam.put("deskClientSignalrType", 0);
        MyOkHttpUtils.post(liveParam.toJSONString(), new API().LIVE_UPDATE_SIGNALR_CONNECT.replace("onlineclass/", ""))
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String response, String msg, String httpStateMsg) {
                        Log.d(TAG, "updateConnect onSuccess: ");
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        Log.d(TAG, "updateConnect onFailure: " + msg);
                    }
                });
    }

    public String getConnectID() {
        // Returns an empty string rather than null while no connection exists, including after
        // stop or an error.
        return null == con ? "" : this.con.getConnectionId();
    }

    public interface ConnectListener {
        void disConnect();

        void connecting();

        void connected();

        void disconnecting();

        void reconnecting();

        void onError(Exception ex);
    }

    /**
     * Each method matches one handled message type code in the "received" callback.
     */
    public interface MsgListener {
        void getMsg(LiveDiscuss msgTemp);

        void getAct(LiveAct act);

        void getHandsUp(LiveHandsUp handsUp);
    }
}
