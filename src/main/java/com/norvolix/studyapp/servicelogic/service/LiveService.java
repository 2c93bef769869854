/*
 * Static helpers that post form requests for live courses and pass the caller's NorvolixCallback
 * straight to OkHttpUtils. Each helper builds a fresh API instance for its URL, sends the user id
 * and token plus call-specific fields, and leaves all parsing and result handling to the callback.
 */
package com.norvolix.studyapp.servicelogic.service;

import com.norvolix.studyapp.bean.MyLTDetails;
import com.norvolix.studyapp.bean.MyLiveComment;
import com.norvolix.studyapp.bean.MyLiveCourse;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class LiveService {
    /**
     * Lists current live telecasts page by page. The page size goes under the key "pageSize" and
     * the page index under "PageIndex", both as decimal strings; for example, page 2 with size 10
     * sends "10" and "2".
     */
    public static void getLiveTelecastList(String userid,String token,int pageIndex,int pageSize, NorvolixCallback<List<MyLiveCourse>> callback){
        OkHttpUtils.post()
                .url(new API().LIVETELECASE_LIST_URL)
                .addParams("UserID",userid)
                .addParams("Token",token)
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("PageIndex",String.valueOf(pageIndex))
                .build()
                .execute(callback);
    }
    /**
     * Same parameters and keys as getLiveTelecastList, but posts to the history endpoint to page
     * through past lives.
     */
    public static void getHistoryLiveList(String userid,String token,int pageIndex,int pageSize, NorvolixCallback<List<MyLiveCourse>> callback){
        OkHttpUtils.post()
                .url(new API().LIVEGETHISTORYLIVELIST)
                .addParams("UserID",userid)
                .addParams("Token",token)
                .addParams("pageSize", String.valueOf(pageSize))
                .addParams("PageIndex",String.valueOf(pageIndex))
                .build()
                .execute(callback);
    }
    /**
     * Registers the user for the live identified by lackid, sent as ObjectID; the callback
     * receives a Boolean result.
     */
    public static void followLive(String userId,String toke,String lackid, NorvolixCallback<Boolean> callback){
        OkHttpUtils.post()
                .url(new API().LIVETELECASE_PREDICTION_URL)
                .addParams("UserID",userId)
                .addParams("Token",toke)
                .addParams("ObjectID",lackid)
                .build()
                .execute(callback);
    }

    /**
     * Reverses followLive for the same ObjectID, posting to the cancel-apply endpoint.
     */
    public static void cancelFollowLive(String userId,String toke,String lackid, NorvolixCallback<Boolean> callback){
        OkHttpUtils.post()
                .url(new API().LIVETELECASE_CANCELAPPLY_URL)
                .addParams("UserID",userId)
                .addParams("Token",toke)
                .addParams("ObjectID",lackid)
                .build()
                .execute(callback);
    }

    /**
     * Fetches the details of the live whose id is sent as ObjectID, parsed as MyLTDetails by the
     * callback.
     */
    public static void getLiveDetails(String userId, String token, String lackId, NorvolixCallback<MyLTDetails> callback){
        OkHttpUtils.post()
                .url(new API().LIVETELECASE_INFO)
                .addParams("UserID",userId)
                .addParams("Token",token)
                .addParams("ObjectID",lackId)
                .build()
                .execute(callback);
    }

    /**
     * Pages through comments on one live. Unlike the list calls, the page size key here is
     * "PageSize" with a capital P.
     */
    public static void getLiveEvalList(String userId,String token,String lackId,int pageIndex,int pageSize, NorvolixCallback<List<MyLiveComment>> callback) {
        OkHttpUtils.post()
                .url(new API().GETEVALUATELIST)
                .addParams("Token", token)
                .addParams("ObjectID", lackId)
                .addParams("UserID", userId)
                .addParams("PageSize", String.valueOf(pageSize))
                .addParams("PageIndex", String.valueOf(pageIndex))
                .build()
                .execute(callback);
    }


}
