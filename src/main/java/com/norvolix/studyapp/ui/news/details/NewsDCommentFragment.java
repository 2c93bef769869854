/*
 * Shows and drives the bottom action bar of a news detail screen for one news item: a comment
 * count or a comment label, the praise state and count, and a collection toggle. Each request
 * posts the item's WebContentID as JSON through MyOkHttpUtils. Most callbacks turn their results
 * into Type message codes for MyHandler, which updates the views and the praise and collection
 * fields. Praise and collection state is fetched in onStart and the comment count whenever comment
 * mode is set. Taps handled in onClick start write requests whose replies come back through the
 * same handler, while the list switch is passed on to the host activity.
 */
package com.norvolix.studyapp.ui.news.details;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.EvaInfo;
import com.norvolix.studyapp.bean.MyCollection;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.bean.MyPraiseInfo;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;

import okhttp3.Call;

/**
 * onClick receives taps on the comment box, the praise button and the collection icon; the
 * list-switch button has its own listener set in onResume.
 */
public class NewsDCommentFragment extends Fragment implements View.OnClickListener {


    MyPraiseInfo myPraiseInfo;
    NewsDCommenter newsDCommenter;
    View view;
    LinearLayout news_details_comment_linearLayout;
    LinearLayout news_details_comment_swichList;
    TextView news_details_comment_num;
    ImageView news_details_comment_img;
    ImageView news_details_praise_img;
    TextView news_details_praise_num;
    ImageView imgVWCollection;
    View news_details_praise;
    MyNews news;
    /**
     * False while the bar shows the comment count and true while it shows the plain label; it
     * picks which host method the switch button calls and stops late count replies from
     * overwriting the label.
     */
    boolean isSkip = false;
    /**
     * Created in onCreate on the main thread, so messages sent from network callbacks are handled
     * on that thread, where views may be changed.
     */
    MyHandler handler;
    /**
     * Current collection state, either Type.COLLECTION or Type.CANCELCOLLECTION; it starts as not
     * collected and changes only in MyHandler, so a tap before getCollectionInfo answers sends an
     * add request.
     */
    private int isCollection = Type.CANCELCOLLECTION;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement NewsDCommenter, or this cast throws ClassCastException.
        newsDCommenter = (NewsDCommenter) getActivity();
        // The arguments must carry a MyNews under "news"; every request reads its WebContentID.
        news = getArguments().getParcelable("news");
        handler = new MyHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.news_details_comment, container, false);
        initView();
        return view;
    }

    private void initView() {
        news_details_comment_linearLayout = (LinearLayout) view.findViewById(R.id.news_details_comment_linearLayout);
        news_details_comment_linearLayout.setOnClickListener(this);
        news_details_comment_img = (ImageView) view.findViewById(R.id.news_details_comment_img);
        news_details_comment_num = ((TextView) view.findViewById(R.id.news_details_comment_num));
        news_details_comment_swichList = ((LinearLayout) view.findViewById(R.id.news_details_comment_swichList));

        news_details_praise_img = ((ImageView) view.findViewById(R.id.news_details_praise_img));
        news_details_praise_num = ((TextView) view.findViewById(R.id.news_details_praise_num));
        news_details_praise = view.findViewById(R.id.news_details_praise);
        imgVWCollection = ((ImageView) view.findViewById(R.id.news_details_imgVW_collection));
        // Starts in comment mode, which also sends the first comment-count request.
        isCommentimg(true);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so praise and collection state are reloaded each time the fragment
        // becomes visible again.
        getPraiseInfo();
        getCollectionInfo();

    }

    @Override
    public void onResume() {
        super.onResume();

        news_details_praise.setOnClickListener(this);
        // Calls swichContent while isSkip is true and swichComment otherwise; isSkip is changed
        // only through isCommentimg.
        news_details_comment_swichList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSkip) {
                    newsDCommenter.swichContent();
                } else {
                    newsDCommenter.swichComment();
                }
            }
        });
        imgVWCollection.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.news_details_comment_linearLayout:
                // Opens the comment popup for this item at ROOT level with a null second argument,
                // and dims the window behind it to 0.3 alpha.
                NewsDtailsCommentPopWindows news = new NewsDtailsCommentPopWindows(this.news, null, getActivity(), NewsDtailsCommentPopWindows.TYPE.ROOT);
                news.showPopupWindow();
                news.setBackgroundAlpha(0.3f);
                break;
            case R.id.news_details_praise:
                // The request needs myPraiseInfo loaded by getPraiseInfo; the loading dialog is
                // dismissed in praiseOrTrample's callbacks.
                MyLoadingDialog.getInstance().show(getActivity(), "结果上传中");
                if (myPraiseInfo != null) {
                    // The flag mirrors the current state: getAgree() of 0 sends OpFlag 0, and any
                    // other value sends OpFlag 1.
                    if (myPraiseInfo.getAgree() == 0) {
                        praiseOrTrample(0);
                    } else {
                        praiseOrTrample(1);
                    }
                }
                break;
            case R.id.news_details_imgVW_collection:
                setCollection(isCollection);
                break;
        }

    }

    /**
     * Passing true sets comment mode: dialogue icon, isSkip false and a fresh count request whose
     * reply fills the number. Passing false sets content mode: paper icon, a fixed label and
     * isSkip true.
     */
    public void isCommentimg(boolean isi) {
        if (isi) {
            news_details_comment_img.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.news_dialogue));
            getGetEvaInfo();
            isSkip = false;
        } else {
            news_details_comment_img.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.news_paper));
            news_details_comment_num.setText("评论");
            isSkip = true;
        }
    }

    /**
     * Fetches the comment count; the reply is applied directly in the callback rather than through
     * MyHandler.
     */
    public void getGetEvaInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("WebContentID", news.getWebContentID());
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().EVALUATEGETEVAINFO).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                HttpUtils.hasNetWork(getContext(), e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                EvaInfo evaInfo = EvaInfo.jsonToEvaInfo(getActivity(), response);
                if (evaInfo != null) {
                    // If content mode was set while the request was in flight, the reply is
                    // dropped so the label set by isCommentimg(false) stays.
                    if (!isSkip) {
                        news_details_comment_num.setText(String.valueOf(evaInfo.getRepNum()));
                    }
                }
            }
        });

    }


    /**
     * Loads the praise relation for the item; the parsed MyPraiseInfo is stored here and also
     * passed in a Bundle to MyHandler, which stores it again and draws the icon and count.
     */
    private void getPraiseInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("WebContentID", news.getWebContentID());
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().USERCONTENTQUERYRELATIONINFO).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                HttpUtils.hasNetWork(getActivity(), e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                myPraiseInfo = MyPraiseInfo.getMyPraiseInfo(response);
                Bundle bundle = new Bundle();
                bundle.putParcelable("PraiseInfo", myPraiseInfo);
                Message message = new Message();
                message.setData(bundle);
                message.what = Type.PRAISEINFO;
                handler.sendMessage(message);
            }
        });

    }


    /**
     * On a non-empty parsed reply it sends PRAISEORTRAMPLE, which makes MyHandler re-read the
     * praise info, so the icon and count come from the server instead of being flipped locally.
     */
    private void praiseOrTrample(int OpFlag) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("WebContentID", news.getWebContentID());
        jsonObject.put("OpFlag", String.valueOf(OpFlag));
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().USERCONTENTJUDGE).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                HttpUtils.hasNetWork(getActivity(), e.getMessage());
                MyLoadingDialog.getInstance().dismiss();
            }
            @Override
            public void onResponse(String response, int id) {
                MyLoadingDialog.getInstance().dismiss();
                String result = MyHttpMessage.parseJsonToClass(response);
                // A null or empty parsed result sends no message, so the praise display keeps its
                // old state.
                if (!TextUtils.isEmpty(result)) {
                    Message message = new Message();
                    message.what = Type.PRAISEORTRAMPLE;
                    handler.sendMessage(message);
                }
            }
        });

    }

    /**
     * Every reply, including a null or "false" result, ends in either a COLLECTION or a
     * CANCELCOLLECTION message.
     */
    private void getCollectionInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("WebContentID", news.getWebContentID());
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().USERGETCOLLECTION).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                HttpUtils.hasNetWork(getContext(), e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                String result = MyHttpMessage.parseJsonToClass(response);
                Message message = new Message();
                // Example: a result of "false" gives CANCELCOLLECTION without parsing; otherwise
                // getIsCollectNow() of 0 gives CANCELCOLLECTION and any other value, such as 1,
                // gives COLLECTION.
                if (result == null || result.equals("false")) {
                    message.what = Type.CANCELCOLLECTION;
                    handler.sendMessage(message);
                    return;
                }
                int isCollection = MyCollection.JsonToMyCollection(result).getIsCollectNow();
                if (isCollection == 0) {
                    message.what = Type.CANCELCOLLECTION;
                    handler.sendMessage(message);
                } else {
                    message.what = Type.COLLECTION;
                    handler.sendMessage(message);
                }

            }
        });
    }

    /**
     * flag is the current state, so CANCELCOLLECTION sends an add request and COLLECTION sends a
     * cancel request; any other value sends nothing.
     */
    private void setCollection(int flag) {
        switch (flag) {
            case Type.CANCELCOLLECTION:
                final JSONObject cCollect = new JSONObject();
                cCollect.put("WebContentID", news.getWebContentID());
                MyOkHttpUtils.post(cCollect.toJSONString(), new API().USERADDCOLLECTION).execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getContext(), e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any reply is taken as success: the new state and icon are set through
                        // MyHandler and a short toast is shown.
                        Message message = new Message();
                        message.what = Type.COLLECTION;
                        handler.sendMessage(message);
                        TSUtil.showShort("收藏成功");
                    }
                });
                break;
            case Type.COLLECTION:
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("WebContentID", news.getWebContentID());
                MyOkHttpUtils.post(jsonObject.toJSONString(), new API().USERCANCELADDCOLLECTION).execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        HttpUtils.hasNetWork(getContext(), e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Message message = new Message();
                        message.what = Type.CANCELCOLLECTION;
                        handler.sendMessage(message);
                        TSUtil.showShort("取消收藏");
                    }
                });
                break;
        }


    }

    // Handler message codes; COLLECTION and CANCELCOLLECTION also serve as the collection state
    interface Type {
        int PRAISEINFO = 0x1001;
        int PRAISEORTRAMPLE = 0x1002;
        int COLLECTION = 0x10001;
        int CANCELCOLLECTION = 0x10002;
    }


    /**
     * Applies network results to the views on the main thread, reading and writing the fragment's
     * fields directly.
     */
    class MyHandler extends Handler {
        private final WeakReference<NewsDCommentFragment> weakReference;

        public MyHandler(NewsDCommentFragment newsDCommentFragment) {
            weakReference = new WeakReference<NewsDCommentFragment>(newsDCommentFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arriving after the activity is gone or finishing are dropped, so no view is
            // touched on a closed screen.
            if(getActivity()==null||getActivity().isFinishing()){
                return;
            }
            switch (msg.what) {
                case Type.PRAISEINFO:
                    myPraiseInfo = (MyPraiseInfo) msg.getData().getParcelable("PraiseInfo");
                    // An agree value of 0 shows the plain praise icon and any other value shows
                    // the active one; the count is getAgreeCount() as text.
                    if (myPraiseInfo.getAgree() == 0) {
                        news_details_praise_img.setImageDrawable(getResources().getDrawable(R.drawable.praise));
                    } else {
                        news_details_praise_img.setImageDrawable(getResources().getDrawable(R.drawable.inpraise));
                    }
                    news_details_praise_num.setText(myPraiseInfo.getAgreeCount() + "");
                    break;
                case Type.PRAISEORTRAMPLE:
                    // Reloads praise info after a successful change, which in turn ends in a
                    // PRAISEINFO message.
                    getPraiseInfo();
                    break;
                case Type.COLLECTION:
                    imgVWCollection.setImageDrawable(getResources().getDrawable(R.drawable.incollection));
                    // The icon and isCollection are set together in both collection cases, so the
                    // next tap in setCollection acts on the state that is shown.
                    isCollection = Type.COLLECTION;
                    break;
                case Type.CANCELCOLLECTION:
                    imgVWCollection.setImageDrawable(getResources().getDrawable(R.drawable.collection));
                    isCollection = Type.CANCELCOLLECTION;
                    break;
            }
        }
    }
}
