/*
 * Routes to a news, message or live detail page, chosen by the int extra "entrance". For news and
 * messages, it posts the id from the intent to a server endpoint as JSON. In the asynchronous
 * callback it parses the reply, starts the matching detail activity and then finishes. A failed
 * request sends the user to MainActivity instead. Live reminders go straight to
 * LiveDetailActivity, and each of these three paths first requires a non-empty token from
 * MyAccount.
 */
package com.norvolix.studyapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Message;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.ibsLive.LiveDetailActivity;
import com.norvolix.studyapp.ui.login.LoginUtil;
import com.norvolix.studyapp.ui.mine.MessageDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 跳转到新闻和消息详情
 */

public class TransferToNewsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translayout);
        // An empty token hands off to LoginUtil, passing this activity and 2, and finishes this
        // screen.
        if (TextUtils.isEmpty(MyAccount.getAccount().getToken())) {
            LoginUtil.getInstance().startLogin(TransferToNewsActivity.this, 2);
            finish();
        }
        // A missing extra gives 0, which matches no TYPE constant and falls to default.
        int type = getIntent().getIntExtra("entrance", 0);
        switch (type) {
            case TYPE.NEWS: {
                String newsID = getIntent().getStringExtra("news");
                if (MyAccount.getAccount() != null && !TextUtils.isEmpty(MyAccount.getAccount().getToken())) {
                    JSONObject jsonObject = new JSONObject();
                    // The request body is a one-field JSON object keyed WebContentID, holding the
                    // news id taken from the intent.
                    jsonObject.put("WebContentID",newsID);
                    MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SCREENGETPUSH)
                            .execute(new StringCallback(){
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    // On a failed request the user lands on MainActivity,
                                    // HttpUtils.hasNetWork receives the exception message, and
                                    // this screen closes.
                                    Intent  intent=new Intent(TransferToNewsActivity.this,MainActivity.class);
                                    startActivity(intent);
                                    HttpUtils.hasNetWork(TransferToNewsActivity.this,e.getMessage());
                                   finish();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    MyNews news = MyNews.jsonToMyNews(response);
                                    if (news != null) {
                                        Intent it;
                                        // News type 2 opens the picture layout and any other type
                                        // opens the standard detail page; only a non-null parse
                                        // starts a screen.
                                        if (news.getType() == 2) {
                                            it = new Intent(TransferToNewsActivity.this, NewsDetailsPicActivity.class);
                                        } else {
                                            it = new Intent(TransferToNewsActivity.this, NewsDetailsActivity.class);
                                        }
                                        Bundle bundle = new Bundle();
                                        // The parsed MyNews is handed over as a Parcelable under
                                        // the key "news".
                                        bundle.putParcelable("news", news);
                                        it.putExtras(bundle);
                                        startActivity(it);
                                        finish();
                                    }
                                }
                            });
                }
                break;
            }
            // A message entry reads its id from the "message" extra and asks GETMESSAGEBYID for
            // the full record.
            case TYPE.MESSEAGE: {
                String message = getIntent().getStringExtra("message");
                if (!TextUtils.isEmpty(MyAccount.getAccount().getToken())) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("MessageId",message);
                    MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETMESSAGEBYID)
                            .execute(new StringCallback(){
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Intent  intent=new Intent(TransferToNewsActivity.this,MainActivity.class);
                                    startActivity(intent);
                                    HttpUtils.hasNetWork(TransferToNewsActivity.this,e.getMessage());
                                    finish();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    // The reply is parsed twice: first as MyHttpMessage to check
                                    // the result status, then as a Message for the detail screen.
                                    MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                                    // FAILURE or TOKENEMPTY sends the user to MainActivity
                                    // instead; either branch then finishes.
                                    if ((myHttpMessage.getResult() == MyHttpMessage.Type.FAILURE) || (myHttpMessage.getResult() == MyHttpMessage.Type.TOKENEMPTY)) {
                                        Intent  intent=new Intent(TransferToNewsActivity.this,MainActivity.class);
                                        startActivity(intent);
                                    } else {
                                        Message message1 = Message.jsonToMessage(response);
                                        MessageDetailsActivity.start(TransferToNewsActivity.this, message1);
                                    }
                                    finish();
                                }
                            });
                }
                break;
            }
            case TYPE.LIVETELECATEREMIND: {
                String livetelecastobjectid = getIntent().getStringExtra("livetelecastobjectid");
                // Without a token no live page opens, but the activity still finishes.
                if (!TextUtils.isEmpty(MyAccount.getAccount().getToken())) {
                    LiveDetailActivity.start(TransferToNewsActivity.this, livetelecastobjectid);
                }
                finish();
                break;
            }
            case TYPE.DAILY:
                getIntent().getStringExtra("DAILYREPOTE");
                break;
            default:
                break;
        }
    }

    /**
     * 跳转的类型
     */
    public interface TYPE {
        /* 新闻*/
        int NEWS = 0x10001;
        /* 消息 */
        int MESSEAGE = 0x10002;
        /* 直播预告提醒 */
        int LIVETELECATEREMIND = 0x10003;
        /* 日报 */
        int DAILY = 0x10005;

        /**
         * The constants from here down are not matched in onCreate's switch, so an intent carrying
         * one of them reaches the default branch and nothing is opened.
         */
        int ALUMNICIRCLECOMMENT = 0x10006;

        int GROUP = 0x10004;

        int ALUMNICIRCLEAT = 0x10007;

        int ALUMNICIRCLECOMMENTAT = 0x10008;
    }
}
