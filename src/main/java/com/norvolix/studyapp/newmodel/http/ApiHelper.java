package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.MyBanner;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.NewHomeTitle;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.bean.UserExp;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.servicelogic.service.MineService;
import com.norvolix.studyapp.ui.classroom.bean.ScreenGetInfo;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewWorkReportPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkClassGrace;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuResultInfo;
import com.norvolix.studyapp.ui.home.agent.AgentStudentInfo;
import com.norvolix.studyapp.ui.home.bean.CurriculumInfo;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;
import com.norvolix.studyapp.ui.home.bean.NoDoInfo;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.home.newPresenter.HomeStuPresenter;
import com.norvolix.studyapp.ui.home.newPresenter.HomeTeacherPresenter;
import com.norvolix.studyapp.ui.mine.bean.CheckListenInfo;
import com.norvolix.studyapp.ui.mine.newPresenter.MinePresenter;
import com.norvolix.studyapp.ui.sign.bean.SignHistoryInfo;
import com.norvolix.studyapp.ui.sign.bean.SignInfo;
import com.norvolix.studyapp.ui.sign.newPresenter.SignHistoryPresenter;
import com.norvolix.studyapp.ui.sign.newPresenter.SignPresenter;
import com.norvolix.studyapp.utils.DebugLog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * IAPI implementation that issues the app's HTTP requests and reports results to presenter
 * listeners. Each method calls showLoading first, then posts a JSON body (or an empty string) to
 * an address from a new API instance. It answers through the listener with getSuccess on parsed
 * data, getFailed on errors or empty data, and hideLoading when done.
 */
public class ApiHelper implements IAPI {

    //region 首页老师端

    /**
     * 获取标题栏数和公告内容
     */
    @Override
    public void getTitleAndNotice(final HomeTeacherPresenter.OnGetTitleListener onGetTitleListener) {
        onGetTitleListener.showLoading();
        // No request parameters are sent; the body is an empty string.
        MyOkHttpUtils.post("", new API().GETHOMETITLEANDNOTICE)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version) {
                        // The MyError is created up front but is filled and sent only when the
                        // response text is empty.
                        MyError myError = new MyError();
                        if (!TextUtils.isEmpty(s)) {
                            NewHomeTitle newHomeTitle = JSONObject.parseObject(s, NewHomeTitle.class);
                            onGetTitleListener.getSuccess(newHomeTitle);
                        } else {
                            // Empty response text is reported as a failure with type -1, so
                            // listeners can tell it apart from server error codes.
                            myError.errMsg = "空数据";
                            myError.type = -1;
                            onGetTitleListener.getFailed(myError);
                            onGetTitleListener.hideLoading();
                        }
                        onGetTitleListener.hideLoading();
                    }

                    @Override
                    protected void onResetView(int errorCode, String s, String version, String errorMessage) {
                        // The server's error code and message are passed to the listener unchanged
                        // in the MyError.
                        MyError myError = new MyError();
                        myError.errMsg = errorMessage;
                        myError.type = errorCode;
                        onGetTitleListener.getFailed(myError);
                        onGetTitleListener.hideLoading();
                    }
                });
    }

    /**
     * 获取课程
     */
    @Override
    public void getCurriculum(int pageIndex, int pageSize, final HomeTeacherPresenter.OnCurriculumListener onCurriculumListener) {
        onCurriculumListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("pageIndex", pageIndex);
        obj.put("pageSize", pageSize);

        // String.replace removes every occurrence of "onlineclass/", so the request goes to the
        // address without that path segment. If the constant does not contain it, the address is
        // used unchanged.
        MyOkHttpUtils.post(obj.toJSONString(), new API().NEWTEACHINGACTIVITYGETCLASSLIST.replace("onlineclass/", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyError myError = new MyError();
                        // Only the exception message is passed on, and it may be null. The type
                        // field is not set on this path.
                        myError.errMsg = e.getMessage();
                        onCurriculumListener.getFailed(myError);
                        onCurriculumListener.hideLoading();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        // Only the exact text "[]" is treated as an empty array. Any other
                        // spelling of an empty array goes on to parsing.
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            JSONObject jsonObject = JSONObject.parseObject(s);
                            // On this endpoint the total row count is under "info" and the rows
                            // are under "data". getIntValue gives 0 if "info" is missing.
                            int total = jsonObject.getIntValue("info");
                            String data = jsonObject.getString("data");
                            List<CurriculumInfo> list = JSONArray.parseArray(data,
                                    CurriculumInfo.class);
                            onCurriculumListener.getSuccess(list, total);
                        } else {
                            MyError myError = new MyError();
                            myError.errMsg = "空数据";
                            myError.type = -1;
                            onCurriculumListener.getFailed(myError);
                        }
                        onCurriculumListener.hideLoading();
                    }
                });
    }

    @Override
    public void getRedNum(final HomeTeacherPresenter.OnGetTeaNoDosListener onGetToDosListener) {
        onGetToDosListener.showLoading();
        MyOkHttpUtils.post("", new API().NEWTEACHINREDNUM.replace("onlineclass/", ""))
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version) {
                        MyError myError = new MyError();
                        if (!TextUtils.isEmpty(s)) {
                            NoDoInfo noDoInfo = JSONObject.parseObject(s, NoDoInfo.class);
                            onGetToDosListener.getSuccess(noDoInfo);
                        } else {
                            myError.errMsg = "空数据";
                            myError.type = -1;
                            onGetToDosListener.getFailed(myError);
                            onGetToDosListener.hideLoading();
                        }
                        onGetToDosListener.hideLoading();
                    }

                    @Override
                    protected void onResetView(int errorCode, String s, String version, String errorMessage) {
                        MyError myError = new MyError();
                        myError.errMsg = errorMessage;
                        myError.type = errorCode;
                        onGetToDosListener.getFailed(myError);
                        onGetToDosListener.hideLoading();
                    }
                });
    }

    @Override
    public void getQrClassListByTeacher(String ClassState, final HomeTeacherPresenter.OngetQrClassListListener ongetQrClassListListener) {
        ongetQrClassListListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("ClassState", ClassState);
        // fastjson's JSONObject.toString produces the same text as toJSONString, which the other
        // requests use.
        MyOkHttpUtils.post(obj.toString(), new API().GETQRCLASSLISTBYTEACHER)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version) {
                        MyError myError = new MyError();
                        if (!TextUtils.isEmpty(s)) {
                            // The response is passed on as raw text. Parsing is left to the
                            // listener.
                            ongetQrClassListListener.getSuccess(s);
                        } else {
                            myError.errMsg = "空数据";
                            myError.type = -1;
                            ongetQrClassListListener.getFailed(myError);
                            ongetQrClassListListener.hideLoading();
                        }
                        ongetQrClassListListener.hideLoading();
                    }

                    @Override
                    protected void onResetView(int errorCode, String s, String version, String errorMessage) {
                        MyError myError = new MyError();
                        myError.errMsg = errorMessage;
                        myError.type = errorCode;
                        ongetQrClassListListener.getFailed(myError);
                        ongetQrClassListListener.hideLoading();
                    }
                });
    }

    @Override
    public void qrThrowingScreen(String ClassID, String ClientID, String TeacherName, final HomeTeacherPresenter.OngetqrThrowingScreenListener ongetqrThrowingScreenListener) {
        ongetqrThrowingScreenListener.showLoading();
        // The key names are sent with this exact capitalization.
        JSONObject obj = new JSONObject();
        obj.put("ClassID", ClassID);
        obj.put("ClientID", ClientID);
        obj.put("TeacherName", TeacherName);
        MyOkHttpUtils.post(obj.toJSONString(), new API().QRTHROWINGSCREEN)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version) {
                        MyError myError = new MyError();
                        if (!TextUtils.isEmpty(s)) {
                            ScreenGetInfo screenGetInfo = JSONObject.parseObject(s, ScreenGetInfo.class);
                            ongetqrThrowingScreenListener.getSuccess(screenGetInfo);
                        } else {
                            myError.errMsg = "空数据";
                            myError.type = -1;
                            ongetqrThrowingScreenListener.getFailed(myError);
                            ongetqrThrowingScreenListener.hideLoading();
                        }
                        ongetqrThrowingScreenListener.hideLoading();
                    }

                    @Override
                    protected void onResetView(int errorCode, String s, String version, String errorMessage) {
                        MyError myError = new MyError();
                        myError.errMsg = errorMessage;
                        myError.type = errorCode;
                        ongetqrThrowingScreenListener.getFailed(myError);
                        ongetqrThrowingScreenListener.hideLoading();
                    }
                });
    }

    //endregion

    //region 首页学生端

    /**
     * 获取banner
     */
    @Override
    public void getBanner(String Type, String UserID, final HomeStuPresenter.OnGetBannerListener onGetBannerListener) {
        onGetBannerListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("Type", Type);
        obj.put("UserID", UserID);
        MyOkHttpUtils.post(obj.toJSONString(), new API().HOMEGETBANNERLIST)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyError myError = new MyError();
                        myError.errMsg = e.getMessage();
                        onGetBannerListener.getFailed(myError);
                        onGetBannerListener.hideLoading();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            // Parsing of the banner list is delegated to MyBanner.getMyBannerList.
                            List<MyBanner> myBannerList = MyBanner.getMyBannerList(s);
                            onGetBannerListener.getSuccess(myBannerList);
                        } else {
                            MyError myError = new MyError();
                            myError.errMsg = "空数据";
                            myError.type = -1;
                            onGetBannerListener.getFailed(myError);
                            onGetBannerListener.hideLoading();
                        }
                        onGetBannerListener.hideLoading();
                    }
                });
    }

    @Override
    public void getStuToDoList(int PageIndex, int PageSize, String StudentID, final HomeStuPresenter.OnGetStuToDoListListener onGetStuToDoListListener) {
        onGetStuToDoListListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("PageIndex", PageIndex);
        obj.put("PageSize", PageSize);
        obj.put("StudentID", StudentID);
        // The "onlineclass/" segment is stripped from the address before posting, the same as in
        // getCurriculum and getRedNum.
        String serviceAdress = new API().GETSTUDENTTODOLIST.replace("onlineclass/", "");
        MyOkHttpUtils.post(obj.toJSONString(), serviceAdress)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version) {
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            JSONObject object = JSONObject.parseObject(s);
                            // Unlike getCurriculum, this endpoint returns its count under "total"
                            // and its rows under "items". getIntValue gives 0 when "total" is
                            // missing.
                            int total = object.getIntValue("total");
                            String items = object.getString("items");
                            List<AgentStudentInfo> agentStudentInfos = JSONArray.parseArray(items, AgentStudentInfo.class);
                            onGetStuToDoListListener.getSuccess(agentStudentInfos, total);
                        } else {
                            MyError myError = new MyError();
                            myError.errMsg = "空数据";
                            myError.type = -1;
                            onGetStuToDoListListener.getFailed(myError);
                            onGetStuToDoListListener.hideLoading();
                        }
                        onGetStuToDoListListener.hideLoading();
                    }

                    @Override
                    protected void onResetView(int errorCode, String s, String version, String errorMessage) {
                        // On this failure path, the listener only has its loading hidden and
                        // receives no MyError.
                        onGetStuToDoListListener.hideLoading();
                    }
                });
    }

    @Override
    public void getLiveNotice(final CommonCallBack.OnGetListListener<LiveNotice> onGetListListener) {
        onGetListListener.showLoading();
        MyOkHttpUtils.post("", new API().LIVE_NOTICE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            List<LiveNotice> list = JSONArray.parseArray(s, LiveNotice.class);
                            onGetListListener.getSuccess(list);
                        } else {
                            // An empty or "[]" result is routed through this callback's own
                            // onFailure, so the listener gets getFailed with a fixed no-data
                            // message rather than an empty list.
                            onFailure(s, "暂无数据");
                        }
                        onGetListListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String url, String errMsg) {
                        // This listener takes the error text as a plain String, not a MyError, so
                        // no type code reaches it.
                        onGetListListener.getFailed(errMsg);
                        onGetListListener.hideLoading();
                    }
                });
    }
    //endregion

    //region 我的

    @Override
    public void getUserInfo(final MinePresenter.OnGetUserInfoListener onGetUserInfoListener) {
        onGetUserInfoListener.showLoading();
        // The request itself is issued by MineService. This callback only turns the response into
        // a User and maps each outcome onto the listener.
        MineService.instance().queryUserInfo(new JsonResponseCallBack<User>() {
            @Override
            protected User parseResponseData(String response) {
                // The raw response text is logged before it is parsed.
                DebugLog.e(response);
                User user = JSONObject.parseObject(response, User.class);
                return user;
            }

            @Override
            protected void onTokenTimeOut(String message) {
                MyError myError = new MyError();
                // The message passed in is not used; the listener always gets a fixed
                // token-expired text here.
                myError.errMsg = "token过期";
                onGetUserInfoListener.getFailed(myError);
                onGetUserInfoListener.hideLoading();
            }

            @Override
            protected void onSuccess(User data) {
                onGetUserInfoListener.getSuccess(data);
                onGetUserInfoListener.hideLoading();
            }

            @Override
            protected void onError(String message) {
                MyError myError = new MyError();
                myError.errMsg = message;
                onGetUserInfoListener.getFailed(myError);
                onGetUserInfoListener.hideLoading();
            }
        });
    }

    @Override
    public void getUserExp(final MinePresenter.OnGetUserExpListener onGetUserExpListener) {
        onGetUserExpListener.showLoading();
        MineService.instance().queryUserExp(new JsonResponseCallBack<UserExp>() {
            @Override
            protected UserExp parseResponseData(String response) {
                // The response text is parsed directly into UserExp, with no emptiness check.
                UserExp userExp = JSONObject.parseObject(response, UserExp.class);
                return userExp;
            }

            @Override
            protected void onTokenTimeOut(String message) {
                MyError myError = new MyError();
                // The message passed in is not used; the listener always gets a fixed
                // token-expired text here.
                myError.errMsg = "token过期";
                onGetUserExpListener.getFailed(myError);
                onGetUserExpListener.hideLoading();
            }

            @Override
            protected void onSuccess(UserExp data) {
                onGetUserExpListener.getSuccess(data);
                onGetUserExpListener.hideLoading();
            }

            @Override
            protected void onError(String message) {
                MyError myError = new MyError();
                myError.errMsg = message;
                onGetUserExpListener.getFailed(myError);
                onGetUserExpListener.hideLoading();
            }
        });
    }

    @Override
    public void getCheckListenInfo(final MinePresenter.OnCheckListener onCheckListener) {
        onCheckListener.showLoading();
        // The "onlineclass/" segment is stripped from the address before posting.
        String serviceAdress = new API().ISCHKUSER.replace("onlineclass/", "");
        MyOkHttpUtils.post("", serviceAdress)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version) {
                        // With an empty response, neither getSuccess nor getFailed is called; only
                        // the loading indicator is hidden.
                        if (!TextUtils.isEmpty(s)) {
                            CheckListenInfo info = JSONObject.parseObject(s, CheckListenInfo.class);
                            onCheckListener.getSuccess(info);
                        }
                        onCheckListener.hideLoading();
                    }

                    @Override
                    protected void onResetView(int errorCode, String s, String version, String errorMessage) {
                        MyError myError = new MyError();
                        myError.errMsg = errorMessage;
                        myError.type = errorCode;
                        onCheckListener.getFailed(myError);
                        onCheckListener.hideLoading();
                    }
                });
    }

    //endregion

    //region 签到记录

    @Override
    public void getSignList(final SignPresenter.OnGetSignListener onGetSignListener) {
        onGetSignListener.showLoading();
        MyOkHttpUtils.post("", new API().GETSTUMYROLLCALLLIST)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            List<SignInfo> list = JSONArray.parseArray(s, SignInfo.class);
                            onGetSignListener.getSuccess(list);
                        } else {
                            // An empty or "[]" result is routed through onFailure, so the listener
                            // gets a MyError with the fixed no-data message.
                            onFailure(s, "暂无数据");
                        }
                        onGetSignListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String url, String errMsg) {
                        MyError myError = new MyError();
                        myError.errMsg = errMsg;
                        onGetSignListener.getFailed(myError);
                        onGetSignListener.hideLoading();
                    }
                });
    }

    /**
     * 今日历史签到记录
     */
    @Override
    public void getSignHistoryList(final SignHistoryPresenter.OnGetSignHistoryListener onGetSignHistoryListener) {
        onGetSignHistoryListener.showLoading();
        MyOkHttpUtils.post("", new API().GETSTUTODAYROLLCALLLIST)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            List<SignHistoryInfo> list = JSONArray.parseArray(s, SignHistoryInfo.class);
                            onGetSignHistoryListener.getSuccess(list);
                        } else {
                            // An empty or "[]" result is routed through onFailure, so the listener
                            // gets a MyError with the fixed no-data message.
                            onFailure(s, "暂无数据");
                        }
                        onGetSignHistoryListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String url, String errMsg) {
                        MyError myError = new MyError();
                        myError.errMsg = errMsg;
                        onGetSignHistoryListener.getFailed(myError);
                        onGetSignHistoryListener.hideLoading();
                    }
                });
    }

    //endregion

    //region 作业报告

    @Override
    public void getClassProgress(String TaskID, final NewWorkReportPresenter.OnGetProgressListener onGetProgressListener) {
        onGetProgressListener.showLoading();
        JSONObject object = new JSONObject();
        object.put("TaskID", TaskID);
        // The task is identified by TaskID alone; the response is one WorkClassGrace object.
        MyOkHttpUtils.post(object.toJSONString(), new API().GETCLASSPACE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s)) {
                            WorkClassGrace workClassGrace = JSONObject.parseObject(s, WorkClassGrace.class);
                            onGetProgressListener.getSuccess(workClassGrace);
                        } else {
                            // A null url is passed; onFailure here reads only errMsg.
                            onFailure(null, "暂无数据");
                        }
                        onGetProgressListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String url, String errMsg) {
                        MyError myError = new MyError();
                        myError.errMsg = errMsg;
                        // A no-data or request failure here carries type 0, while getStuResult
                        // reports type -1. A listener that branches on type will see different
                        // values for the two.
                        myError.type = 0;
                        onGetProgressListener.getFailed(myError);
                        onGetProgressListener.hideLoading();
                    }
                });
    }

    @Override
    public void getStuResult(String TaskID, final NewWorkReportPresenter.OnGetStuResultListener onGetStuResultListener) {
        onGetStuResultListener.showLoading();
        JSONObject object = new JSONObject();
        object.put("TaskID", TaskID);
        MyOkHttpUtils.post(object.toJSONString(), new API().GetStuHomeWorkStatistics)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject obj = JSONObject.parseObject(s);
                            // getIntValue yields 0 when AllPeopleNum is missing, so the listener
                            // then receives a total of 0 alongside the list.
                            int AllPeopleNum = obj.getIntValue("AllPeopleNum");
                            JSONArray jsonArray = obj.getJSONArray("KeyValuePairs");
                            // An absent or empty KeyValuePairs array counts as no data. The early
                            // return keeps the success path from running with an empty list, so
                            // hideLoading is called here because the call at the end of onSuccess
                            // is skipped.
                            if (jsonArray == null || jsonArray.size() == 0) {
                                onFailure(null, "暂无数据");
                                onGetStuResultListener.hideLoading();
                                return;
                            }
                            List<WorkStuResultInfo> list = new ArrayList<>();
                            // Each pair becomes one WorkStuResultInfo: X is the result type and Y
                            // is its count, with a missing Y read as 0. For example,
                            // [{"X":"A","Y":30},{"X":"B","Y":5}] gives two entries, A with 30 and
                            // B with 5, and their order follows the array.
                            for (int i = 0; i < jsonArray.size(); i++) {
                                WorkStuResultInfo info = new WorkStuResultInfo();
                                info.setResultType(jsonArray.getJSONObject(i).getString("X"));
                                info.setNumber(jsonArray.getJSONObject(i).getIntValue("Y"));
                                list.add(info);
                            }
                            onGetStuResultListener.getSuccess(list, AllPeopleNum);
                        } else {
                            onFailure(null, "暂无数据");
                        }
                        onGetStuResultListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String url, String errMsg) {
                        MyError myError = new MyError();
                        myError.errMsg = errMsg;
                        myError.type = -1;
                        onGetStuResultListener.getFailed(myError);
                    }
                });
    }

    @Override
    public void getTypeStuList(String TaskID, String Type, final NewWorkReportPresenter.OnGetTypeStuListListener onGetTypeStuListListener) {
        onGetTypeStuListListener.showLoading();
        JSONObject object = new JSONObject();
        object.put("TaskID", TaskID);
        // Type selects which group of students the roster returns. It is sent as given.
        object.put("Type", Type);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETSTUROSTER)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject obj = JSONObject.parseObject(s);
                            String StuList = obj.getString("StuList");
                            // Countdown reads as 0 when the field is absent. NowTime is passed on
                            // as the raw string and is null when absent.
                            long Countdown = obj.getLongValue("Countdown");
                            String nowTime = obj.getString("NowTime");
                            // The list starts out empty rather than null, so a missing StuList or
                            // a "[]" still reaches getSuccess as an empty list instead of going
                            // through onFailure.
                            List<StuNameInfo> list = new ArrayList<>();
                            if (!TextUtils.isEmpty(StuList) && !"[]".equals(StuList)) {
                                list = JSONArray.parseArray(StuList, StuNameInfo.class);
                            }
                            onGetTypeStuListListener.getSuccess(list, Countdown, nowTime);
                        } else {
                            onFailure(null, "暂无数据");
                        }
                        onGetTypeStuListListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String url, String errMsg) {
                        MyError myError = new MyError();
                        myError.errMsg = errMsg;
                        myError.type = 0;
                        onGetTypeStuListListener.getFailed(myError);
                        onGetTypeStuListListener.hideLoading();
                    }
                });
    }

    //endregion

}
