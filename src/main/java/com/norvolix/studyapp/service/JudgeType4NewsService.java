/*
 * A service that routes a tapped notification to the right screen, based on the int extra
 * "entrance". For news and message entries it first fetches the item by id from the server, then
 * opens a detail activity or falls back to MainActivity. Live entries open LiveDetailActivity
 * directly. The news, message and live branches act only when MyAccount holds a non-empty token.
 * Every activity is started with FLAG_ACTIVITY_NEW_TASK because it is launched from a service
 * context.
 */
package com.norvolix.studyapp.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.Message;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.ui.ibsLive.LiveDetailActivity;
import com.norvolix.studyapp.ui.mine.MessageDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsActivity;
import com.norvolix.studyapp.ui.news.details.NewsDetailsPicActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 *判断跳转消息
 *
 */
@Deprecated
public class JudgeType4NewsService extends Service {

    /**
     * Holds the id read from the extra that matches the entrance type; it is overwritten on each
     * start command.
     */
    private String pushId;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With a missing extra, the value defaults to 0, which matches no TYPE constant, so
        // nothing happens apart from returning START_NOT_STICKY.
        int state = intent.getIntExtra("entrance", 0);

        switch (state){
            case TYPE.NEWS://文章类
                pushId = intent.getStringExtra("news");
                // Without a logged-in account holding a token, no request is sent and no screen
                // opens for this entry.
                if (MyAccount.getAccount()!=null&&!TextUtils.isEmpty(MyAccount.getAccount().getToken())){
                    // Tagging the request with this service lets onDestroy cancel it through
                    // cancelTag.
                    OkHttpUtils
                            .post()
                            .url(new API().SCREENGETPUSH)
                            .tag(this)
                            .addParams("Token",MyAccount.getAccount().getToken())
                            .addParams("ObjectID",pushId)
                            .build()
                            .execute(new StringCallback() {

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Intent intent = new Intent(JudgeType4NewsService.this, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    // This calls onDestroy directly, which runs its cancelTag
                                    // cleanup for requests tagged with this service.
                                    onDestroy();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    MyNews myNews = MyNews.jsonToMyNews(response);
                                    // If the response cannot be parsed into MyNews, the method
                                    // returns without opening any screen.
                                    if (myNews != null){
                                        Intent intent1 = null;
                                        // The server type picks the screen: 2 opens the
                                        // picture-gallery details, and any other value opens the
                                        // article details. The parsed MyNews is handed over as the
                                        // "news" parcelable.
                                        if(myNews.getType()==2){// type1文章 type2图集
                                            intent1 = new Intent(JudgeType4NewsService.this, NewsDetailsPicActivity.class);
                                        }else {
                                            intent1 = new Intent(JudgeType4NewsService.this, NewsDetailsActivity.class);
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable("news", myNews);
                                        intent1.putExtras(bundle);
                                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        startActivity(intent1);
                                        onDestroy();
                                    }
                                }
                            });
                }
                break;
            case TYPE.MESSEAGE://消息类

                pushId = intent.getStringExtra("message");
                if (MyAccount.getAccount()!=null&&!TextUtils.isEmpty(MyAccount.getAccount().getToken())){
                    // Unlike the news request, this one carries no tag, so cancelTag in onDestroy
                    // does not reach it.
                    OkHttpUtils.post()
                            .url(new API().GETMESSAGEBYID)
                            .addParams("Token", MyAccount.getAccount().getToken())
                            .addParams("UserId",MyAccount.getAccount().getUserID())
                            .addParams("ObjectID", pushId)
                            .build()
                            .execute(new StringCallback() {

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Intent intent = new Intent(JudgeType4NewsService.this,MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    onDestroy();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    MyHttpMessage info = JSONObject.parseObject(response, MyHttpMessage.class);
                                    // A FAILURE or TOKENEMPTY result sends the user to
                                    // MainActivity. Any other result is parsed again as a Message
                                    // and opened in MessageDetailsActivity.
                                    if (info.getResult() == MyHttpMessage.Type.FAILURE|| info.getResult() == MyHttpMessage.Type.TOKENEMPTY){
                                        Intent intent = new Intent(JudgeType4NewsService.this,MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }else{
                                        Message jsonToMessage = Message.jsonToMessage(response);
                                        MessageDetailsActivity.start(JudgeType4NewsService.this, jsonToMessage);
                                    }
                                    onDestroy();
                                }
                            });
                }
                break;
            case TYPE.LIVETELECATE://直播

                pushId = intent.getStringExtra("livetelecastobjectid");
                if (MyAccount.getAccount()!=null&&!TextUtils.isEmpty(MyAccount.getAccount().getToken())){

                    // Live entries need no server lookup; the id goes straight to the detail
                    // screen.
                    LiveDetailActivity.start(this,pushId);
                    onDestroy();
                }
                break;
            case TYPE.GROUP://小组

                // The group entry only stores the id read under the live key; no request is made
                // and no screen opens.
                pushId = intent.getStringExtra("livetelecastobjectid");
                break;
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any in-flight OkHttpUtils request tagged with this service, so a late callback
        // cannot start an activity.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    /**
     * Values expected in the "entrance" extra, each choosing one branch of onStartCommand.
     */
    public interface TYPE{
        int NEWS = 0x00010001;
        int MESSEAGE = 0x00010002;
        int LIVETELECATE = 0x00010003;
        int GROUP = 0x00010004;
    }
}
