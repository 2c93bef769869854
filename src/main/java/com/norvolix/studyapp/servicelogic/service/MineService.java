/*
 * Serves the signed-in user's own data: the message list and message details, password change,
 * profile update, and profile and experience lookups. Each method builds a fastjson body and posts
 * it through MyOkHttpUtils to a URL from a new API instance. The callback is handed to execute,
 * which delivers the reply to it. The methods returning MineService send nothing when their
 * callback is null and return the singleton, so calls can be chained. The two query methods skip
 * that check.
 */
package com.norvolix.studyapp.servicelogic.service;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.Message;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.bean.UserExp;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;

import java.util.List;

/**
 * 我相关 信息服务
 */
public class MineService {
    /**
     * Created when the class loads, so instance() never returns null.
     */
    private static MineService mineService = new MineService();

    private MineService() {

    }

    public static MineService instance() {
        return mineService;
    }


    public MineService getMessageList(String projCode, String type, int offset, int limit, JsonResponseCallBack<List<Message>> callBack) {

        if (callBack != null) {
            // Only paging values go in the body. For example, offset 20 and limit 10 produce
            // {"Offset":20,"Limit":10}.
            JSONObject gsonObject = new JSONObject();
            gsonObject.put("Offset", offset);
            gsonObject.put("Limit", limit);
            MyOkHttpUtils.post(gsonObject.toJSONString(),new API().MESSAGE_LIST_URL).execute(callBack);
        }
        return mineService;
    }


    /**
     * 修改用户密码
     *
     * @param user
     * @param oldPasswd
     * @param newPasswd
     */
    public MineService changePassword(User user, String oldPasswd, String newPasswd, JsonResponseCallBack<Boolean> callback) {
        if (callback != null) {
            // Both passwords are sent under Pwd and NewPwd exactly as passed in, so any checks on
            // them must happen before this call.
            JSONObject gsonObject = new JSONObject();
            gsonObject.put("Pwd", oldPasswd);
            gsonObject.put("NewPwd", newPasswd);

            MyOkHttpUtils.post(gsonObject.toJSONString(),new API().CHANGE_PWD_URL).execute(callback);

        }
        return mineService;
    }


    /**
     * 查询消息详情
     *
     * @param user
     * @param messageId
     */
    public MineService queryMessageContent(User user
            , String messageId
            , JsonResponseCallBack<Message> callback) {

        if (callback != null) {
            JSONObject gsonObject = new JSONObject();
            // The message is identified only by messageId in the body.
            gsonObject.put("MessageId", messageId);
            MyOkHttpUtils.post(gsonObject.toJSONString(),new API().GET_MESSAGE_URL).execute(callback);
        }
        return mineService;
    }


    /**
     * 修改用户信息
     *
     * @param user
     * @param callback
     */
    public MineService updateUserInfo(User user
            , JsonResponseCallBack<Boolean> callback) {
        if (callback != null) {
            // user must be non-null whenever callback is, because Gender and NickName are read
            // from it. Appending "" sends Gender as a string, so 1 becomes "1".
            JSONObject gsonObject = new JSONObject();
            gsonObject.put("Gender",user.Gender + "");
            gsonObject.put("NickName", user.NickName);
            MyOkHttpUtils.post(gsonObject.toJSONString(),new API().UPDATE_USER_INFO).execute(callback);
        }
        return mineService;
    }

    public void queryUserInfo(JsonResponseCallBack<User> callback) {
        // Posts an empty body and passes callback on without the null check used above.
        MyOkHttpUtils.post("",new API().GET_USER_INFO).execute(callback);
    }

    public void queryUserExp(JsonResponseCallBack<UserExp> callback) {
        MyOkHttpUtils.post("",new API().GET_USER_EXP_INFO).execute(callback);
    }
}
