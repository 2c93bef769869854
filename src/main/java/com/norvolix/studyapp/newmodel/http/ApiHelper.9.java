package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackBean;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackComment;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackDetail;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.teachingTheme.bean.KnowledgeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TachingThemeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeStu;
import java.util.List;

/**
 * Implements IAPI by posting a JSON body to one endpoint per method and passing the decoded reply
 * to the caller's listener. In every callback, getSuccess or getFailed runs before hideLoading, so
 * a listener sees the outcome while its loading state is still shown.
 */
public class ApiHelper implements IAPI {

    /**
     * Fetches the student roster of a theme within a class. Type is passed through unchanged.
     */
    @Override
    public void GetStuRosterByTeachingTheme(String themeID, String classID, int type, final CommonCallBack.OnGetObjectListener<TachingThemeStuInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID",themeID);
        jsonObject.put("ClassID",classID);
        jsonObject.put("Type",type);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_STU_ROSTER_BY_THEME).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                // A non-empty result counts as data. An empty or null result is reported through
                // getFailed with the server's message.
                if (!TextUtils.isEmpty(result)){
                    TachingThemeStuInfo info = JSONObject.parseObject(result, TachingThemeStuInfo.class);
                    // Copies the response's server time onto the bean. Of the beans built in this
                    // class, only this one and KnowledgeStuInfo receive it.
                    info.setSystemTime(systemTime);
                    onGetObjectListener.getSuccess(info);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Fetches the students for one knowledge item within a theme.
     */
    @Override
    public void GetKnowledgeStuList(String themeID, String knowledgeID, int type, final CommonCallBack.OnGetObjectListener<KnowledgeStuInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID",themeID);
        jsonObject.put("KnowledgeID",knowledgeID);
        // The type argument is sent under the key Link, not Type as in the roster request.
        jsonObject.put("Link",type);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_KNOWLEDGE_STU_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    KnowledgeStuInfo info = JSONObject.parseObject(result, KnowledgeStuInfo.class);
                    info.setSystemTime(systemTime);
                    onGetObjectListener.getSuccess(info);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Hands the plan to the listener as the raw result string without parsing, so the caller
     * decodes it.
     */
    @Override
    public void GetTeachingThemePlan(String themeID, final CommonCallBack.OnGetObjectListener<String> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID",themeID);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_THEACHING_THEME_PLAN).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    onGetObjectListener.getSuccess(result);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Parses the reply into TeachingThemeStu. No server time is attached to this bean.
     */
    @Override
    public void GetTeachingThemeStuList(String classID, String stuID, String date, int type, final CommonCallBack.OnGetObjectListener<TeachingThemeStu> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID",classID);
        jsonObject.put("ClassID",stuID);
        jsonObject.put("Name",date);
        jsonObject.put("Type",type);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_THEACHING_THEME_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    TeachingThemeStu teachingThemeStu= JSONObject.parseObject(result, TeachingThemeStu.class);
                    onGetObjectListener.getSuccess(teachingThemeStu);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Parses the reply into TeachingThemeInfo. No server time is attached to this bean.
     */
    @Override
    public void GetTeachingThemeInfo(String classID, String stuID, final CommonCallBack.OnGetObjectListener<TeachingThemeInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID",stuID);
        jsonObject.put("ClassID",classID);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_TEACHING_THEME_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    TeachingThemeInfo teachingThemeStu= JSONObject.parseObject(result, TeachingThemeInfo.class);
                    onGetObjectListener.getSuccess(teachingThemeStu);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Asks whether the theme's task has been reported.
     */
    @Override
    public void IsReportTask(String themeID, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID",themeID);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().IS_REPORT_TASK).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    // Boolean.parseBoolean yields true only for "true" in any letter case. Any
                    // other non-empty text, such as "1" or "yes", reaches getSuccess as false
                    // rather than getFailed. The same reading applies to every boolean call below.
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Reports the theme's task. The reply is read the same way as in IsReportTask.
     */
    @Override
    public void TeachingThemeReportTask(String themeID, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID",themeID);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().REPORT_TASK).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Requests one page of feedback. Index, Offset and Limit are sent exactly as given.
     */
    @Override
    public void getFeedbackList(int Index, int offset, int limit, final CommonCallBack.OnGetListListener<FeedbackBean> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Index",Index);
        jsonObject.put("Offset",offset);
        jsonObject.put("Limit",limit);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_FEEDBACK_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    // The reply is an object whose Items field holds the list. Other fields in it
                    // are not read here.
                    JSONObject jobj = JSONObject.parseObject(result);
                    String items = jobj.getString("Items");
                    // Three cases count as no data: a missing Items field, where getString returns
                    // null, an empty string, and the literal "[]". An array written with spaces,
                    // such as "[ ]", passes this check and is parsed into an empty list.
                    if (!TextUtils.isEmpty(items) && !"[]".equals(items)){
                        List<FeedbackBean> array = JSONArray.parseArray(items, FeedbackBean.class);
                        onGetListListener.getSuccess(array);
                    }else {
                        // An empty page is reported through onFailure with a fixed no-data
                        // message, not as an empty list. Callers therefore see the end of the list
                        // as a failure message.
                        onFailure(result,"暂无数据");
                    }

                }else {
                    onFailure(result,"暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetListListener.getFailed(message);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Submits new feedback. The Tel key carries TelNum as text.
     */
    @Override
    public void addFeedback(String Type, String Title, String Client, String Content, int Tel, String TelNum, String QQ, boolean IsAnonymous, List<Attach> AttachList, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type",Type);
        jsonObject.put("Title",Title);
        jsonObject.put("Client",Client);
        jsonObject.put("Content",Content);
        jsonObject.put("Tel",TelNum);
        jsonObject.put("QQ", QQ);
        jsonObject.put("IsAnonymous",IsAnonymous);
        // fastjson serializes the list as a JSON array of Attach objects. With its default
        // settings, a null list or null string is left out of the body rather than written as
        // null.
        jsonObject.put("AttachList",AttachList);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().ADD_FEEDBACK).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Parses the reply for one feedback item into FeedbackDetail.
     */
    @Override
    public void getFeedbackDetail(String feedbackID, final CommonCallBack.OnGetObjectListener<FeedbackDetail> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("FeedbackID",feedbackID);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_FEEDBACK_DETAIL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    FeedbackDetail feedbackDetail = JSONObject.parseObject(result, FeedbackDetail.class);
                    onGetObjectListener.getSuccess(feedbackDetail);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * The argument order here is limit then offset, while getFeedbackList takes offset then limit.
     * Both are int, so swapping them at a call site still compiles.
     */
    @Override
    public void getFeedbackCommentList(String feedbackID, int limit, int offset, final CommonCallBack.OnGetObjectListener<FeedbackComment> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("FeedbackID",feedbackID);
        jsonObject.put("Limit",limit);
        jsonObject.put("Offset",offset);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_FEEDBACK_EVALUATE_DETAIL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    FeedbackComment feedbackComment = JSONObject.parseObject(result, FeedbackComment.class);
                    onGetObjectListener.getSuccess(feedbackComment);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }


    /**
     * Sends isLike as given for one feedback item.
     */
    @Override
    public void setLike(String feedbackID, boolean isLike, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("FeedbackID",feedbackID);
        jsonObject.put("IsLike",isLike);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().SET_LIKE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Posts a comment on a feedback item, optionally marked anonymous.
     */
    @Override
    public void setComment(String feedbackID, String content, boolean isAnonymous, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("FeedbackID",feedbackID);
        jsonObject.put("Content",content);
        jsonObject.put("IsAnonymous",isAnonymous);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().SET_COMMENT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Appends content and attachments to an existing feedback item.
     */
    @Override
    public void addFbContent(String feedbackID, String content, List<Attach> attachList, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("FeedbackID",feedbackID);
        jsonObject.put("Content",content);
        jsonObject.put("AttachList",attachList);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().ADD_SUPPLE_CONTENT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Sends the current password for checking. getSuccess(false) covers every non-empty reply
     * other than true.
     */
    @Override
    public void checkPwd(String oldPwd, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Pwd",oldPwd);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().CHECK_PWD).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Requests an SMS to telNum and sends the current password along with it.
     */
    @Override
    public void sendSmsByPhone(String oldPwd, String telNum, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Pwd",oldPwd);
        jsonObject.put("PhoneNumber",telNum);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().SEND_SMS_BY_PHONE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Checks the SMS code together with the current password and phone number. It goes through
     * post, unlike checkSMSCode.
     */
    @Override
    public void checkSmsByPhone(String oldPwd, String telNum, String code, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Pwd",oldPwd);
        jsonObject.put("PhoneNumber",telNum);
        jsonObject.put("Code",code);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().CHECK_SMS).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * This method and the next two send their request through postNoToken. Every other request in
     * this class uses post.
     */
    @Override
    public void sendSmsByResetPwd(String phoneNum, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("PhoneNumber",phoneNum);
        MyOkHttpUtils.postNoToken(jsonObject.toJSONString(),new API().SEND_SMS_BY_RESET_PWD).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Checks a code for a phone number through postNoToken.
     */
    @Override
    public void checkSMSCode(String phoenNum, String code, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("PhoneNumber",phoenNum);
        jsonObject.put("Code",code);
        MyOkHttpUtils.postNoToken(jsonObject.toJSONString(),new API().CHECK_SMS_BY_PHONE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Sets a new password from a phone number and SMS code, again through postNoToken.
     */
    @Override
    public void resetPwd(String phoenNum, String code, String pwd, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("PhoneNumber",phoenNum);
        jsonObject.put("Code",code);
        jsonObject.put("Pwd",pwd);
        MyOkHttpUtils.postNoToken(jsonObject.toJSONString(),new API().RESET_PWD).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    boolean isSuccess = Boolean.parseBoolean(result);
                    onGetObjectListener.getSuccess(isSuccess);
                }else {
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String result, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }
}
