/*
 * Connects presenters to the app's HTTP server with no state of its own: the class declares no
 * fields and builds a fresh API object on each call just to read one address. Each method packs
 * its arguments into a fastjson JSONObject under the server's field names, posts it through
 * MyOkHttpUtils (postNoToken for the three reset-password calls), and turns the reply into beans
 * for the listener it was given. Replies arrive in four styles: MyHttpCallback and
 * NewMyHttpCallback pass a data string plus extra strings, StringCallback passes the raw body for
 * hand parsing, and the two MineService calls parse through JsonResponseCallBack. Some addresses
 * are posted with their "onlineclass/" segment cut out.
 */
package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.LiveVideoCustomInfo;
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
import com.norvolix.studyapp.ui.classroom.bean.StuTeaHistoryInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestAnswerInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysis;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysisDetailInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestReport;
import com.norvolix.studyapp.ui.classroom.bean.StuTestTimeInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuWorkSubContentInfo;
import com.norvolix.studyapp.ui.classroom.bean.WorkInfoNew;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewStuDetailPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewStuWorkPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewStuWorkResultDetailPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewWorkReportPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.RandomTeaAppointPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestBeforeInfoPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestHistoryPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestItemAnalysisDetailPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestItemAnalysisPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestReportPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaNewWorkInfoPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestInfoPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestItemAnalysisDetailPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestItemAnalysisPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestItemPreviewPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestReportPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestStuDetailPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AppointStu;
import com.norvolix.studyapp.ui.classroom.teacher.bean.EvaluationInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuWorkScoreInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestItemPreviewInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestStuDetailInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestClassPace;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisDetailInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestStuResultInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkClassGrace;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkContentInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuResultInfo;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackBean;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackComment;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackDetail;
import com.norvolix.studyapp.ui.home.agent.AgentStudentInfo;
import com.norvolix.studyapp.ui.home.bean.CurriculumInfo;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;
import com.norvolix.studyapp.ui.home.bean.NoDoInfo;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.home.newPresenter.HomeStuPresenter;
import com.norvolix.studyapp.ui.home.newPresenter.HomeTeacherPresenter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveChartInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveCourseInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveEvalInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveFeedbackInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveNoJoinNameInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveQuestion;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveViewerNum;
import com.norvolix.studyapp.ui.ibsLive.newPresenter.LiveViewerPresenter;
import com.norvolix.studyapp.ui.independentStudy.bean.CourseKnowledgeInfo;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseHistory;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseInfo;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeMenu;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeRemainTimes;
import com.norvolix.studyapp.ui.independentStudy.bean.StuDoExerciseInfo;
import com.norvolix.studyapp.ui.independentStudy.bean.StuExerciseResultInfo;
import com.norvolix.studyapp.ui.major.bean.MajorInfo;
import com.norvolix.studyapp.ui.major.bean.MajorIntroduce;
import com.norvolix.studyapp.ui.major.bean.MajorPlan;
import com.norvolix.studyapp.ui.major.bean.MyMajor;
import com.norvolix.studyapp.ui.mine.bean.CheckListenInfo;
import com.norvolix.studyapp.ui.mine.newPresenter.MinePresenter;
import com.norvolix.studyapp.ui.sign.bean.SignHistoryInfo;
import com.norvolix.studyapp.ui.sign.bean.SignInfo;
import com.norvolix.studyapp.ui.sign.newPresenter.SignHistoryPresenter;
import com.norvolix.studyapp.ui.sign.newPresenter.SignPresenter;
import com.norvolix.studyapp.ui.survey.stu.bean.DoSurveyInfo;
import com.norvolix.studyapp.ui.survey.stu.bean.StuSurveyItemInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyClassInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyClassPace;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyGradeQues;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyStatistics;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyTemplate;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyDetailInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyListInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyPreviewInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyStuDetailInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.WordCloud;
import com.norvolix.studyapp.ui.teachingTheme.bean.ActivityByTheme;
import com.norvolix.studyapp.ui.teachingTheme.bean.KnowledgeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.NeedCareInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TachingThemeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeItem;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeKnowledge;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeStu;
import com.norvolix.studyapp.ui.teachingTheme.bean.TheachingLink;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkItemInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkResultInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjectiveWork;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjectiveWorkClassPace;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.StuRoster;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuResultInfo;
import com.norvolix.studyapp.utils.DebugLog;
import com.utils.oss.OssCredentials;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * IAPI implementation that issues the app's HTTP requests and reports results to presenter
 * listeners. Each method calls showLoading first, then posts a JSON body (or an empty string) to
 * an address from a new API instance. It answers through the listener with getSuccess on parsed
 * data, getFailed on errors or empty data, and hideLoading when done.
 *
 * Implements IAPI by posting a JSON body to an endpoint read from a new API instance and reporting
 * back through the presenter's listener. Every method calls showLoading before the request is
 * sent. Methods using NewMyHttpCallback get the response already split into data, code and extra.
 * Methods using StringCallback parse the raw response envelope themselves.
 *
 * Every request here follows one shape: showLoading before posting, then one listener result, then
 * hideLoading on every path. Empty bodies go to the failure path except where a comment says
 * otherwise.
 *
 * Implements IAPI by posting each request as a JSON body through MyOkHttpUtils and turning the
 * reply into calls on a presenter listener. Every method calls showLoading before sending, and
 * each reply branch is meant to end in hideLoading. An empty reply is turned into a failure with a
 * no-data message.
 *
 * Implements the IAPI interface.
 * Holds network calls for live classroom data and for objective work
 * (tasks, class progress, statistics, question analysis, signing and knowledge points).
 * Each call builds a JSON request, posts it, and passes the parsed result to a callback.
 *
 * Implements IAPI by posting a JSON body to an endpoint field of API and mapping the string result
 * onto CommonCallBack listeners. Each method calls showLoading before sending, and every path that
 * returns normally ends in hideLoading. The JSON keys are the server's field names and must keep
 * their exact spelling and capitalisation.
 *
 * Implements IAPI. Every call posts a JSON body with MyOkHttpUtils and reports through the passed
 * listener. showLoading runs first, and each path ends in hideLoading. An empty response body goes
 * to getFailed with a fixed message. The two Boolean calls differ: see saveStuExerciseQuestion and
 * releaseSurvey.
 *
 * Implements IAPI by posting JSON bodies through MyOkHttpUtils and turning each reply string into
 * beans with fastjson. Every method follows the same order: showLoading before the request, then
 * getSuccess or getFailed, then hideLoading. An empty reply is treated as failure, never as an
 * empty success.
 *
 * Implements IAPI by posting a JSON body to one endpoint per method and passing the decoded reply
 * to the caller's listener. In every callback, getSuccess or getFailed runs before hideLoading, so
 * a listener sees the outcome while its loading state is still shown.
 */
public class ApiHelper implements IAPI {

    //region 首页老师端

    /**
     * 获取标题栏数和公告内容
     */
    @Override
    public void getTitleAndNotice(final HomeTeacherPresenter.OnGetTitleListener onGetTitleListener) {
        // Posts an empty body, so the address alone selects what comes back. A non-empty data
        // string is parsed whole into one NewHomeTitle and handed to getSuccess. An empty string
        // never becomes a success with a null bean: it becomes a MyError of type -1 with a fixed
        // empty-data text. Server-side failures go through onResetView with the server's own code.
        onGetTitleListener.showLoading();
        MyOkHttpUtils.post("", new API().GETHOMETITLEANDNOTICE)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String msg) {
                        // This MyError is filled in only on the empty branch; the success branch
                        // builds the bean and leaves it untouched.
                        MyError myError = new MyError();
                        if (!TextUtils.isEmpty(s)) {
                            // fastjson matches the reply's JSON keys to NewHomeTitle's properties
                            // by name; keys the bean has no property for are skipped by default,
                            // so extra server fields do not cause a failure.
                            NewHomeTitle newHomeTitle = JSONObject.parseObject(s, NewHomeTitle.class);
                            onGetTitleListener.getSuccess(newHomeTitle);
                        } else {
                            myError.errMsg = "空数据";
                            myError.type = -1;
                            onGetTitleListener.getFailed(myError);
                            onGetTitleListener.hideLoading();
                        }
                        onGetTitleListener.hideLoading();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        // onResetView hands over the server's numeric code and message. They
                        // become MyError.type and errMsg, so the presenter can tell a
                        // server-reported failure from the -1 used above for an empty reply.
                        MyError myError = new MyError();
                        myError.errMsg = msg;
                        myError.type = code;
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
        // Requests one page of the class list. The keys pageIndex and pageSize are lower camel
        // case, while getStuToDoList sends PageIndex and PageSize, so each endpoint gets the
        // spelling it reads. The address loses its "onlineclass/" segment before posting, so a
        // path of the form a/onlineclass/b is sent as a/b.
        onCurriculumListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("pageIndex", pageIndex);
        obj.put("pageSize", pageSize);

        // StringCallback hands over the raw reply body, envelope included, so the total and the
        // row list are pulled out by hand in onResponse below.
        MyOkHttpUtils.post(obj.toJSONString(), new API().NEWTEACHINGACTIVITYGETCLASSLIST.replace("onlineclass/", ""))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures reported by OkHttpUtils arrive here. The exception's
                        // message becomes errMsg and no type is assigned, so this failure differs
                        // from the type -1 empty-data case.
                        MyError myError = new MyError();
                        myError.errMsg = e.getMessage();
                        onCurriculumListener.getFailed(myError);
                        onCurriculumListener.hideLoading();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        // Both a zero-length body and a body that is literally [] count as no
                        // data, so an empty array never reaches the object parse below.
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            JSONObject jsonObject = JSONObject.parseObject(s);
                            // The envelope holds the overall row count under info and the current
                            // page under data; getIntValue gives 0 when info is absent. Example: a
                            // body {"info":42,"data":[ten rows]} gives a list of ten
                            // CurriculumInfo and a total of 42, and the presenter can compare rows
                            // loaded against 42 to decide whether to page further.
                            int total = jsonObject.getIntValue("info");
                            String data = jsonObject.getString("data");
                            // data is read back as a JSON string and parsed as a CurriculumInfo
                            // array. If the data key is missing, getString returns null and the
                            // list passed on is null, not empty.
                            List<CurriculumInfo> list = JSONArray.parseArray(data,
                                    CurriculumInfo.class);
                            onCurriculumListener.getSuccess(list, total);
                        } else {
                            MyError myError = new MyError();
                            myError.errMsg = "空数据";
                            myError.type = -1;
                            onCurriculumListener.getFailed(myError);
                        }
                        // Reached after either branch, so on this callback loading is hidden once
                        // whether the page loaded or was empty.
                        onCurriculumListener.hideLoading();
                    }
                });
    }

    /**
     * Fetches the teacher's pending-item counts as one NoDoInfo. No body is sent; the address has
     * its "onlineclass/" segment removed, as in getCurriculum. Empty data becomes a MyError of
     * type -1 and server failures carry the server's code, the same split as getTitleAndNotice.
     */
    @Override
    public void getRedNum(final HomeTeacherPresenter.OnGetTeaNoDosListener onGetToDosListener) {
        onGetToDosListener.showLoading();
        MyOkHttpUtils.post("", new API().NEWTEACHINREDNUM.replace("onlineclass/", ""))
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String msg) {
                        MyError myError = new MyError();
                        if (!TextUtils.isEmpty(s)) {
                            // The whole data string is one JSON object; its matching keys fill
                            // NoDoInfo's properties and the bean goes straight to getSuccess.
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
                    protected void onResetView(int code, String order, String data, String msg) {
                        // As in the other MyHttpCallback methods, the server's code is passed
                        // through as type, so a listener can tell it from the -1 used for an empty
                        // reply.
                        MyError myError = new MyError();
                        myError.errMsg = msg;
                        myError.type = code;
                        onGetToDosListener.getFailed(myError);
                        onGetToDosListener.hideLoading();
                    }
                });
    }

    /**
     * Sends the class-state filter under ClassState, capitalised as the server reads it. The data
     * string is passed to getSuccess as it arrived, with no bean conversion, so any decoding of
     * the class list happens on the listener's side.
     */
    @Override
    public void getQrClassListByTeacher(String ClassState, final HomeTeacherPresenter.OngetQrClassListListener ongetQrClassListListener) {
        ongetQrClassListListener.showLoading();
        JSONObject obj = new JSONObject();
        // ClassState is put as a string, so whatever text the caller passes appears quoted in the
        // body; a null value is left out of the JSON by fastjson's default serialization.
        obj.put("ClassState", ClassState);
        MyOkHttpUtils.post(obj.toString(), new API().GETQRCLASSLISTBYTEACHER)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String msg) {
                        MyError myError = new MyError();
                        if (!TextUtils.isEmpty(s)) {
                            // No parse step: the success value is the raw JSON text, which lets
                            // the listener choose its own bean type.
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
                    protected void onResetView(int code, String order, String data, String msg) {
                        MyError myError = new MyError();
                        myError.errMsg = msg;
                        myError.type = code;
                        ongetQrClassListListener.getFailed(myError);
                        ongetQrClassListListener.hideLoading();
                    }
                });
    }

    /**
     * Sends three strings, ClassID, ClientID and TeacherName, to the QR screen address and parses
     * the reply into one ScreenGetInfo. Empty data gives a MyError of type -1; server failures
     * give the server's code.
     */
    @Override
    public void qrThrowingScreen(String ClassID, String ClientID, String TeacherName, final HomeTeacherPresenter.OngetqrThrowingScreenListener ongetqrThrowingScreenListener) {
        ongetqrThrowingScreenListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("ClassID", ClassID);
        obj.put("ClientID", ClientID);
        obj.put("TeacherName", TeacherName);
        // On a fastjson JSONObject, toString and toJSONString give the same text, so this body has
        // the same form as the one built with toString in getQrClassListByTeacher.
        MyOkHttpUtils.post(obj.toJSONString(), new API().QRTHROWINGSCREEN)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String msg) {
                        MyError myError = new MyError();
                        if (!TextUtils.isEmpty(s)) {
                            // The screen reply is one object; ScreenGetInfo receives its matching
                            // fields and is passed on even if some are missing, which leave the
                            // bean's defaults in place.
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
                    protected void onResetView(int code, String order, String data, String msg) {
                        MyError myError = new MyError();
                        myError.errMsg = msg;
                        myError.type = code;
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
        // Loads banners filtered by Type and UserID. The raw body, envelope included, goes to
        // MyBanner.getMyBannerList instead of being split here, so how the envelope is read
        // depends on that helper.
        onGetBannerListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("Type", Type);
        obj.put("UserID", UserID);
        MyOkHttpUtils.post(obj.toJSONString(), new API().HOMEGETBANNERLIST)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport error passes the exception's message and leaves type unset,
                        // unlike the type -1 given to an empty body below.
                        MyError myError = new MyError();
                        myError.errMsg = e.getMessage();
                        onGetBannerListener.getFailed(myError);
                        onGetBannerListener.hideLoading();
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        // An empty body or a literal [] is a failure with type -1; any other text
                        // is given to the MyBanner helper whatever shape it has.
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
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

    /**
     * Pages a student's to-do list. PageIndex, PageSize and StudentID are sent with capitalised
     * keys, and the address has "onlineclass/" removed. Unlike most MyHttpCallback methods here,
     * onResetView sends getFailed only for a non-zero code.
     */
    @Override
    public void getStuToDoList(int PageIndex, int PageSize, String StudentID, final HomeStuPresenter.OnGetStuToDoListListener onGetStuToDoListListener) {
        onGetStuToDoListListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("PageIndex", PageIndex);
        obj.put("PageSize", PageSize);
        obj.put("StudentID", StudentID);
        // serviceAdress is computed once so the same stripped address is the one posted.
        String serviceAdress = new API().GETSTUDENTTODOLIST.replace("onlineclass/", "");
        MyOkHttpUtils.post(obj.toJSONString(), serviceAdress)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String msg) {
                        // The data is expected to be an object holding total and items, so [] is
                        // caught here before it would be parsed as an object.
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            JSONObject object = JSONObject.parseObject(s);
                            // total is the count across all pages and items the current page's
                            // rows. Example: {"total":25,"items":[ten rows]} yields ten
                            // AgentStudentInfo and 25, so a caller on page 1 of size 10 knows
                            // fifteen rows remain. getIntValue gives 0 if total is absent.
                            int total = object.getIntValue("total");
                            String items = object.getString("items");
                            // items is parsed as an AgentStudentInfo array; a missing items key
                            // gives null and so a null list.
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
                    protected void onResetView(int code, String order, String data, String msg) {
                        // On a failure (any code but 0, which comes before each success), the
                        // listener receives the server's error code and message in a MyError. Its
                        // loading is hidden either way.
                        if (code != 0) {
                            MyError myError = new MyError();
                            myError.errMsg = msg;
                            myError.type = code;
                            onGetStuToDoListListener.getFailed(myError);
                        }
                        onGetStuToDoListListener.hideLoading();
                    }
                });
    }

    /**
     * Fetches live-course notices with an empty body. The data string must be a JSON array of
     * LiveNotice. The listener is the generic CommonCallBack list listener, whose getFailed takes
     * a plain message string rather than a MyError.
     */
    @Override
    public void getLiveNotice(final CommonCallBack.OnGetListListener<LiveNotice> onGetListListener) {
        onGetListListener.showLoading();
        MyOkHttpUtils.post("", new API().LIVE_NOTICE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            // Each array element becomes a LiveNotice; the list is passed in
                            // server order, with no sorting or filtering here.
                            List<LiveNotice> list = JSONArray.parseArray(s, LiveNotice.class);
                            onGetListListener.getSuccess(list);
                        } else {
                            // Empty data is routed through this callback's own onFailure, so the
                            // listener gets a getFailed call with a fixed no-data text, just as it
                            // would for a server error.
                            onFailure(s, "暂无数据");
                        }
                        onGetListListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String errMsg) {
                        onGetListListener.getFailed(errMsg);
                        onGetListListener.hideLoading();
                    }
                });
    }
    //endregion

    //region 我的

    @Override
    public void getUserInfo(final MinePresenter.OnGetUserInfoListener onGetUserInfoListener) {
        // Unlike the post-based methods, the request here is made by MineService.queryUserInfo.
        // This method supplies only the parsing step and the mapping of each outcome (success,
        // token timeout, other error) onto the MinePresenter listener.
        onGetUserInfoListener.showLoading();
        MineService.instance().queryUserInfo(new JsonResponseCallBack<User>() {
            @Override
            protected User parseResponseData(String response) {
                // The raw response is written to the debug log before parsing, so it appears in
                // logs even when parsing then fails.
                DebugLog.e(response);
                // Converts the response string into a User, the type that onSuccess below is
                // declared to receive.
                return JSONObject.parseObject(response, User.class);
            }

            @Override
            protected void onTokenTimeOut(String message) {
                // A token timeout is reported as an ordinary failure. The callback's own message
                // is replaced by a fixed token-expired text, and type is not set.
                MyError myError = new MyError();
                myError.errMsg = "token过期";
                onGetUserInfoListener.getFailed(myError);
                onGetUserInfoListener.hideLoading();
            }

            @Override
            protected void onSuccess(User data) {
                // The parsed User goes to the listener and loading is hidden right after.
                onGetUserInfoListener.getSuccess(data);
                onGetUserInfoListener.hideLoading();
            }

            @Override
            protected void onError(String message) {
                // Any other error forwards the callback's message as errMsg with no type.
                MyError myError = new MyError();
                myError.errMsg = message;
                onGetUserInfoListener.getFailed(myError);
                onGetUserInfoListener.hideLoading();
            }
        });
    }

    @Override
    public void getUserExp(final MinePresenter.OnGetUserExpListener onGetUserExpListener) {
        // Same shape as getUserInfo but through MineService.queryUserExp, parsing into UserExp. It
        // does not log the raw response before parsing.
        onGetUserExpListener.showLoading();
        MineService.instance().queryUserExp(new JsonResponseCallBack<UserExp>() {
            @Override
            protected UserExp parseResponseData(String response) {
                // The whole response string becomes one UserExp.
                return JSONObject.parseObject(response, UserExp.class);
            }

            @Override
            protected void onTokenTimeOut(String message) {
                MyError myError = new MyError();
                // As in getUserInfo, an expired token becomes a failure with a fixed text instead
                // of the callback's message.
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
        // Posts an empty body to the check address, with "onlineclass/" removed, and parses one
        // CheckListenInfo from the data.
        onCheckListener.showLoading();
        String serviceAdress = new API().ISCHKUSER.replace("onlineclass/", "");
        MyOkHttpUtils.post("", serviceAdress)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String msg) {
                        // An empty data string produces neither getSuccess nor getFailed here: the
                        // listener sees only hideLoading on that path, unlike the sibling methods
                        // that report empty data as a failure.
                        if (!TextUtils.isEmpty(s)) {
                            CheckListenInfo info = JSONObject.parseObject(s, CheckListenInfo.class);
                            onCheckListener.getSuccess(info);
                        }
                        onCheckListener.hideLoading();
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        // Server-side failures pass the server's code and message through as type
                        // and errMsg.
                        MyError myError = new MyError();
                        myError.errMsg = msg;
                        myError.type = code;
                        onCheckListener.getFailed(myError);
                        onCheckListener.hideLoading();
                    }
                });
    }

    //endregion

    //region 签到记录

    @Override
    public void getSignList(final SignPresenter.OnGetSignListener onGetSignListener) {
        // Lists the student's roll-call records with an empty body. The data must be a JSON array
        // of SignInfo. Empty data or [] reuses this callback's onFailure, and every failure
        // reaches the listener as a MyError whose type is not set here.
        onGetSignListener.showLoading();
        MyOkHttpUtils.post("", new API().GETSTUMYROLLCALLLIST)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            // Each element becomes a SignInfo in server order.
                            List<SignInfo> list = JSONArray.parseArray(s, SignInfo.class);
                            onGetSignListener.getSuccess(list);
                        } else {
                            onFailure(s, "暂无数据");
                        }
                        onGetSignListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String errMsg) {
                        MyError myError = new MyError();
                        // Only errMsg is filled in; the data argument is not copied into the
                        // error.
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
        // Same flow as getSignList, but against the today roll-call address and parsing
        // SignHistoryInfo. An empty day comes back as a failure with a fixed no-data text rather
        // than as a success with an empty list.
        onGetSignHistoryListener.showLoading();
        MyOkHttpUtils.post("", new API().GETSTUTODAYROLLCALLLIST)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                            // The array elements become SignHistoryInfo objects in server order.
                            List<SignHistoryInfo> list = JSONArray.parseArray(s, SignHistoryInfo.class);
                            onGetSignHistoryListener.getSuccess(list);
                        } else {
                            onFailure(s, "暂无数据");
                        }
                        onGetSignHistoryListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String errMsg) {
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
        // Fetches a homework task's class progress by posting TaskID and parses the reply into one
        // WorkClassGrace. Empty data and server errors both end at getFailed.
        onGetProgressListener.showLoading();
        JSONObject object = new JSONObject();
        object.put("TaskID", TaskID);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETCLASSPACE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s)) {
                            // The progress reply is one JSON object mapped onto WorkClassGrace by
                            // property name.
                            WorkClassGrace workClassGrace = JSONObject.parseObject(s, WorkClassGrace.class);
                            onGetProgressListener.getSuccess(workClassGrace);
                        } else {
                            onFailure(null, "暂无数据");
                        }
                        onGetProgressListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String errMsg) {
                        MyError myError = new MyError();
                        myError.errMsg = errMsg;
                        // Every failure from this callback, an empty reply included, reaches the
                        // listener with type 0, so type cannot separate empty data from a server
                        // error here.
                        myError.type = 0;
                        onGetProgressListener.getFailed(myError);
                        onGetProgressListener.hideLoading();
                    }
                });
    }

    /**
     * Builds the homework outcome breakdown for TaskID from the statistics payload: a head count
     * and a list of X/Y pairs. The pairs are copied by hand into WorkStuResultInfo rather than
     * parsed by bean mapping, because their keys X and Y do not match the bean's setters.
     */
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
                            // AllPeopleNum is the total the per-category counts go with;
                            // getIntValue gives 0 if it is absent.
                            int AllPeopleNum = obj.getIntValue("AllPeopleNum");
                            JSONArray jsonArray = obj.getJSONArray("KeyValuePairs");
                            // A missing or empty KeyValuePairs array counts as no data even when
                            // AllPeopleNum is present. The return stops the loop from running on a
                            // null array.
                            if (jsonArray == null || jsonArray.size() == 0) {
                                onFailure(null, "暂无数据");
                                onGetStuResultListener.hideLoading();
                                return;
                            }
                            List<WorkStuResultInfo> list = new ArrayList<>();
                            // Each pair becomes one WorkStuResultInfo: X is the category text and
                            // Y its count. Example: [{"X":"done","Y":30},{"X":"late","Y":5}] with
                            // AllPeopleNum 40 gives the entries (done, 30) and (late, 5), passed
                            // to getSuccess together with 40.
                            for (int i = 0; i < jsonArray.size(); i++) {
                                WorkStuResultInfo info = new WorkStuResultInfo();
                                info.setResultType(jsonArray.getJSONObject(i).getString("X"));
                                // getIntValue turns a missing Y into 0, so a pair without Y still
                                // appears in the list with a count of 0.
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
                    protected void onFailure(String data, String errMsg) {
                        MyError myError = new MyError();
                        myError.errMsg = errMsg;
                        // Failures from this callback, empty data included, carry type -1.
                        myError.type = -1;
                        onGetStuResultListener.getFailed(myError);
                        onGetStuResultListener.hideLoading();
                    }
                });
    }

    /**
     * Fetches the names of students in one category, chosen by Type, of a homework task. It also
     * returns a countdown value and the server's current time, so the presenter gets all three in
     * one call.
     */
    @Override
    public void getTypeStuList(String TaskID, String Type, final NewWorkReportPresenter.OnGetTypeStuListListener onGetTypeStuListListener) {
        onGetTypeStuListListener.showLoading();
        JSONObject object = new JSONObject();
        object.put("TaskID", TaskID);
        object.put("Type", Type);
        MyOkHttpUtils.post(object.toJSONString(), new API().GETSTUROSTER)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String s, String version, String url) {
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject obj = JSONObject.parseObject(s);
                            // StuList is read as text so that it can be tested for emptiness and
                            // [] before any array parse.
                            String StuList = obj.getString("StuList");
                            // Countdown is read as a long and becomes 0 when absent. NowTime is
                            // kept as the raw string the server sent, with no date parsing here.
                            long Countdown = obj.getLongValue("Countdown");
                            String nowTime = obj.getString("NowTime");
                            // The list starts empty, not null, so a category with no students
                            // still reaches getSuccess with an empty list and the countdown,
                            // instead of failing.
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
                    protected void onFailure(String data, String errMsg) {
                        MyError myError = new MyError();
                        myError.errMsg = errMsg;
                        // Failures from this callback carry type 0.
                        myError.type = 0;
                        onGetTypeStuListListener.getFailed(myError);
                        onGetTypeStuListListener.hideLoading();
                    }
                });
    }

    //endregion

    @Override
    public void getTeaWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit,
                                        final NewStuDetailPresenter.OnTeaWorkStuDetailListener onTeaWorkStuDetailListener) {
        // Pages a teacher's per-student homework view. Type selects the filter, Offset and Limit
        // select the rows, and StuName narrows by name. The whole reply becomes one
        // WorkStuDetailInfo, so any page rows and totals live inside that bean.
        onTeaWorkStuDetailListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("TaskID", taskId);
        reqData.put("Type", type);
        reqData.put("Offset", offset);
        reqData.put("Limit", limit);
        // StuName is always put in the body; a null name is left out of the JSON by fastjson's
        // default serialization, while an empty string is sent as "".
        reqData.put("StuName", stuName);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStuHomeWorkList).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    // The reply is one object, so [] is not tested for here; only the empty string
                    // counts as no data.
                    WorkStuDetailInfo wdi = JSONObject.parseObject(data, WorkStuDetailInfo.class);
                    onTeaWorkStuDetailListener.getSuccess(wdi);
                } else {
                    onFailure(null, "暂无数据");
                }

                onTeaWorkStuDetailListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                // Failures from this callback carry type -1.
                error.type = -1;
                onTeaWorkStuDetailListener.getFailed(error);
                onTeaWorkStuDetailListener.hideLoading();
            }
        });
    }


    @Override
    public void getWorkInfo(String taskId, final TeaNewWorkInfoPresenter.OnGetWorkInfoListener onGetWorkInfoListener) {
        // Fetches one task's details by posting TaskID and parses them into a WorkInfoNew. Empty
        // data and server errors both reach getFailed with type -1.
        onGetWorkInfoListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("TaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GETHOMEWORKINFONEW).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    // One JSON object becomes one WorkInfoNew; missing keys leave the bean's
                    // defaults.
                    WorkInfoNew workInfoNew = JSONObject.parseObject(data, WorkInfoNew.class);
                    onGetWorkInfoListener.getSuccess(workInfoNew);
                } else {
                    onFailure(null, "暂无数据");
                }

                onGetWorkInfoListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onGetWorkInfoListener.getFailed(error);
                onGetWorkInfoListener.hideLoading();
            }
        });
    }


    @Override
    public void getWorkContent(String taskId, final TeaNewWorkInfoPresenter.OnGetWorkContentListener onGetWorkContentListener) {
        // Fetches the content entries of a task. Unlike most list calls here, [] is not rejected,
        // so a task with no entries reaches getSuccess with an empty list instead of failing.
        onGetWorkContentListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("TaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GETHOMEWORKFILENEW).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    // JSONObject.parseArray is the static parseArray that JSONObject inherits from
                    // fastjson's JSON class, so it parses a JSON array exactly as
                    // JSONArray.parseArray does.
                    List<WorkContentInfo> workContentInfo = JSONObject.parseArray(data, WorkContentInfo.class);
                    onGetWorkContentListener.getSuccess(workContentInfo);
                } else {
                    onFailure(null, "暂无数据");
                }

                onGetWorkContentListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onGetWorkContentListener.getFailed(error);
                onGetWorkContentListener.hideLoading();
            }
        });
    }


    @Override
    public void releaseWork(String taskId, final TeaNewWorkInfoPresenter.OnSuccessListener onGetWorkInfoListener) {
        // Publishes a task by posting TaskID. The outcome always comes back through getSuccess
        // with a flag and a message, never through getFailed, so the presenter shows the message
        // in both cases.
        onGetWorkInfoListener.showLoading();

        JSONObject reqData = new JSONObject();
        reqData.put("TaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().RELEASEWORKNEW).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error becomes a false result with a fixed publish-failed text.
                onGetWorkInfoListener.getSuccess(false, "请求出错，发布失败");
                onGetWorkInfoListener.hideLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)) {
                    // The raw envelope is read by hand: data holds the outcome text and msg the
                    // server's message.
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    String data = jsonObject.getString("data");
                    String msg = jsonObject.getString("msg");

                    // Only the exact string true counts as success. Example:
                    // {"data":"true","msg":"ok"} gives (true, "ok"); {"data":false,"msg":"closed"}
                    // gives (false, "closed"); with no data key getString returns null, which also
                    // gives false with the server's msg.
                    if ("true".equals(data)) {
                        onGetWorkInfoListener.getSuccess(true, msg);
                    } else {
                        onGetWorkInfoListener.getSuccess(false, msg);
                    }

                    onGetWorkInfoListener.hideLoading();
                } else {
                    // An empty body is treated as a failed publish with the same fixed text as
                    // onError.
                    onGetWorkInfoListener.getSuccess(false, "请求出错，发布失败");
                    onGetWorkInfoListener.hideLoading();
                }
            }
        });

    }


    @Override
    public void getStuHomeWorkScoreByTeacher(String taskId, final NewStuWorkResultDetailPresenter.OnTeaWorkStuDetailListener onTeaWorkStuDetailListener) {
        // Teacher-side lookup of one student's homework score. The id goes out under MyTaskID, the
        // key used by every per-student call in this group, while the class-level report calls
        // send TaskID. The reply becomes one StuWorkScoreInfo.
        onTeaWorkStuDetailListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GETSTUWORKSCOREBYTEA).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    // The score reply is one object mapped onto StuWorkScoreInfo.
                    StuWorkScoreInfo wdi = JSONObject.parseObject(data, StuWorkScoreInfo.class);
                    onTeaWorkStuDetailListener.getSuccess(wdi);
                } else {
                    onFailure(null, "暂无数据");
                }

                onTeaWorkStuDetailListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                // Failures from this callback carry type -1.
                error.type = -1;
                onTeaWorkStuDetailListener.getFailed(error);
                onTeaWorkStuDetailListener.hideLoading();
            }
        });
    }

    @Override
    public void getOther2StuReviewByTeacher(String taskId, final NewStuWorkResultDetailPresenter.OnGetOther2StuEvalsListener onGetOther2StuEvalsListener) {
        // Posts MyTaskID to the other-to-student review address and parses a list of
        // EvaluationInfo for the teacher's view.
        onGetOther2StuEvalsListener.showLoading();

        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetOther2StuReviewByTeacher).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {

                    // Empty data or a literal [] both go to onFailure, so the listener never
                    // receives an empty review list from this call.
                    if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                        List<EvaluationInfo> otherEvas = JSONArray.parseArray(data, EvaluationInfo.class);
                        onGetOther2StuEvalsListener.getSuccess(otherEvas);
                    } else {
                        onFailure(null, "暂无数据");
                    }
                } else {
                    onFailure(null, "暂无数据");
                }


                onGetOther2StuEvalsListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                // Failures from this callback carry type 0.
                error.type = 0;
                onGetOther2StuEvalsListener.getFailed(error);
                onGetOther2StuEvalsListener.hideLoading();
            }
        });
    }

    @Override
    public void GetStu2OtherReviewByTeacher(String taskId, final NewStuWorkResultDetailPresenter.OnGetStu2OtherListener onGetStu2OtherListener) {
        // Teacher-side counterpart of getOther2StuReviewByTeacher against the student-to-other
        // review address. It parses the same EvaluationInfo type, but its failures carry type -1
        // rather than 0.
        onGetStu2OtherListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStu2OtherReviewByTeacher).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                // Empty data and [] are rejected together here, so an empty list is never passed
                // on.
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    List<EvaluationInfo> evaluationInfoList = JSONArray.parseArray(data, EvaluationInfo.class);
                    onGetStu2OtherListener.getSuccess(evaluationInfoList);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetStu2OtherListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onGetStu2OtherListener.getFailed(error);
                onGetStu2OtherListener.hideLoading();
            }
        });
    }

    @Override
    public void getSelfReviewByTeacher(String taskId, final NewStuWorkResultDetailPresenter.OnGetSelfEvalListener onGetSelfEvalListener) {
        // Fetches a single self-review object rather than a list. Only the empty string is
        // filtered here, while getSelfReview also rejects []. Failures reach the listener as a
        // MyError whose type is not set.
        onGetSelfEvalListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetSelfReviewByTeacher).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    // The self-review reply is one object and becomes one EvaluationInfo.
                    EvaluationInfo evaluationInfo = JSONObject.parseObject(data, EvaluationInfo.class);
                    onGetSelfEvalListener.getSuccess(evaluationInfo);
                } else {
                    onFailure(null, "暂无数据");
                }

                onGetSelfEvalListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                onGetSelfEvalListener.getFailed(error);
                onGetSelfEvalListener.hideLoading();
            }
        });
    }

    @Override
    public void getSubWorkContent(String myTaskId, final NewStuWorkResultDetailPresenter.OnGetworkContentListener onGetworkContentListener) {
        // Teacher view of a student's submitted files. The raw envelope is parsed here because the
        // call needs two values from it: the file list under data and a companion info string
        // passed beside it to getSuccess.
        onGetworkContentListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", myTaskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStuHomeWorkFileByTeacher).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyError error = new MyError();
                // A transport error passes the exception's message with type -1.
                error.errMsg = e.getMessage();
                error.type = -1;
                onGetworkContentListener.getFailed(error);
                onGetworkContentListener.hideLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty body skips both branches: the listener gets neither getSuccess nor
                // getFailed, only the hideLoading below.
                if (!TextUtils.isEmpty(response)) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    // data and info are read as strings; info is passed on as the raw text the
                    // server put there.
                    String data = jsonObject.getString("data");
                    String info = jsonObject.getString("info");
                    // An empty or [] file list is a failure with a fixed no-data text, even when
                    // info holds something.
                    if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                        List<WorkContentInfo> workContentInfo = JSONArray.parseArray(data, WorkContentInfo.class);
                        onGetworkContentListener.getSuccess(workContentInfo, info);
                    } else {
                        MyError error = new MyError();
                        error.errMsg = "暂无数据";
                        error.type = -1;
                        onGetworkContentListener.getFailed(error);
                        onGetworkContentListener.hideLoading();
                    }
                }
                onGetworkContentListener.hideLoading();

            }
        });
    }


    @Override
    public void getStuHomeWorkScore(String taskId, final NewStuWorkPresenter.OnWorkStuDetailListener onWorkStuDetailListener) {
        // Student-side counterpart of getStuHomeWorkScoreByTeacher: MyTaskID is posted to the
        // student score address and the reply becomes one StuWorkScoreInfo. Here [] is also
        // rejected before the object parse.
        onWorkStuDetailListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStuHomeWorkScore).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    // The score arrives as one object and is mapped onto StuWorkScoreInfo by
                    // property name.
                    StuWorkScoreInfo wdi = JSONObject.parseObject(data, StuWorkScoreInfo.class);
                    onWorkStuDetailListener.getSuccess(wdi);
                } else {
                    onFailure(null, "暂无数据");
                }

                onWorkStuDetailListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onWorkStuDetailListener.getFailed(error);
                onWorkStuDetailListener.hideLoading();
            }
        });
    }

    @Override
    public void getOther2StuReview(String taskId, final NewStuWorkPresenter.OnGetOther2StuEvalsListener onGetOther2StuEvalsListener) {
        // Student-side list of other-to-student reviews for MyTaskID. Empty data and [] are both
        // failures, and failures carry type 0, as in the teacher-side version.
        onGetOther2StuEvalsListener.showLoading();

        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetOther2StuReview).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    // Each array element becomes one EvaluationInfo in server order.
                    List<EvaluationInfo> otherEvas = JSONArray.parseArray(data, EvaluationInfo.class);
                    onGetOther2StuEvalsListener.getSuccess(otherEvas);
                } else {
                    onFailure(null, "暂无数据");
                }


                onGetOther2StuEvalsListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = 0;
                onGetOther2StuEvalsListener.getFailed(error);
                onGetOther2StuEvalsListener.hideLoading();
            }
        });
    }

    @Override
    public void getStu2OtherReview(String taskId, final NewStuWorkPresenter.OnGetStu2OtherListener onGetStu2OtherListener) {
        // Student-side list of student-to-other reviews for MyTaskID. Unlike the teacher-side
        // variant, whose failures carry -1, failures here carry type 0.
        onGetStu2OtherListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStu2OtherReview).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    // The array is parsed into EvaluationInfo objects and passed on as one list.
                    List<EvaluationInfo> evaluationInfoList = JSONArray.parseArray(data, EvaluationInfo.class);
                    onGetStu2OtherListener.getSuccess(evaluationInfoList);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetStu2OtherListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = 0;
                onGetStu2OtherListener.getFailed(error);
                onGetStu2OtherListener.hideLoading();
            }
        });

    }

    @Override
    public void getSelfReview(String taskId, final NewStuWorkPresenter.OnGetSelfEvalListener onGetSelfEvalListener) {
        // Student-side self-review for MyTaskID, parsed as one EvaluationInfo. Both empty data and
        // [] are failures, each with type -1.
        onGetSelfEvalListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetSelfReview).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    // One object becomes one EvaluationInfo; [] has already been turned away
                    // above.
                    EvaluationInfo evaluationInfo = JSONObject.parseObject(data, EvaluationInfo.class);
                    onGetSelfEvalListener.getSuccess(evaluationInfo);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetSelfEvalListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onGetSelfEvalListener.getFailed(error);
                onGetSelfEvalListener.hideLoading();
            }
        });
    }

    @Override
    public void GetStuHomeWorkFile(String taskId, final NewStuWorkPresenter.OnGetworkContentListener onGetworkContentListener) {
        // The student's own submitted files. data is parsed into StuWorkSubContentInfo rows and
        // info is passed beside them. As in getSubWorkContent, an empty body leads to neither
        // getSuccess nor getFailed, only to hideLoading.
        onGetworkContentListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStuHomeWorkFile).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyError error = new MyError();
                // A transport error passes the exception's message with type -1.
                error.errMsg = e.getMessage();
                error.type = -1;
                onGetworkContentListener.getFailed(error);
                onGetworkContentListener.hideLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    String data = jsonObject.getString("data");
                    String info = jsonObject.getString("info");
                    // An empty or [] list is a failure with a fixed empty-data text, the same text
                    // getTitleAndNotice uses.
                    if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                        List<StuWorkSubContentInfo> stuWorkSubContentInfos = JSONArray.parseArray(data, StuWorkSubContentInfo.class);
                        onGetworkContentListener.getSuccess(stuWorkSubContentInfos, info);
                    } else {
                        MyError error = new MyError();
                        error.errMsg = "空数据";
                        error.type = -1;
                        onGetworkContentListener.getFailed(error);
                        onGetworkContentListener.hideLoading();
                    }
                }
                onGetworkContentListener.hideLoading();
            }
        });
    }

    @Override
    public void SaveStuHomeWorkFile(String taskId, List<StuWorkSubContentInfo> stuWorkSubContentInfoList, final NewStuWorkPresenter.OnSuccessListener onSuccessListener) {
        // Saves the student's attachment list for MyTaskID. The list is placed in the JSONObject
        // as it is and only serialised when toJSONString runs, so each StuWorkSubContentInfo is
        // written out through its getters at that moment.
        onSuccessListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        // Changes made to the passed list after this line but before toJSONString on the next line
        // would still be sent, since only a reference is stored here.
        reqData.put("AttachList", stuWorkSubContentInfoList);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().SaveStuHomeWorkFile).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                // The outcome is a bare boolean: empty data gives false, and otherwise only the
                // exact string true gives true. Example: "true" gives true; "1" or "TRUE" give
                // false, because equals is case-sensitive.
                if (TextUtils.isEmpty(data)) {
                    onSuccessListener.getSuccess(false);
                } else {
                    onSuccessListener.getSuccess("true".equals(data));
                }

                onSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                onSuccessListener.getSuccess(false);
                onSuccessListener.hideLoading();
            }
        });
    }

    @Override
    public void ModifyFileName(String fileId, String newName, final NewStuWorkPresenter.OnSuccessListener onSuccessListener) {
        // Renames one uploaded file by posting FileID and the new FileName. The boolean result
        // follows the same rule as SaveStuHomeWorkFile: true only for the exact reply true, false
        // otherwise.
        onSuccessListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("FileID", fileId);
        reqData.put("FileName", newName);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().ModifyFileName).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                // Empty data is a plain false, not a failure, so the listener's getSuccess handles
                // every outcome of this call.
                if (TextUtils.isEmpty(data)) {
                    onSuccessListener.getSuccess(false);
                } else {
                    onSuccessListener.getSuccess("true".equals(data));
                }
                onSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                onSuccessListener.getSuccess(false);
                onSuccessListener.hideLoading();
            }
        });
    }

    @Override
    public void DeleteStuHomeWorkFile(String fileId, String taskId, final NewStuWorkPresenter.OnSuccessListener onSuccessListener) {
        // Deletes one file from a student's task. Both FileID and MyTaskID are sent, and the
        // result is reduced to a boolean the same way as in the save and rename calls.
        onSuccessListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("FileID", fileId);
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().DeleteStuHomeWorkFile).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                // As in SaveStuHomeWorkFile, an empty reply becomes false rather than an error.
                if (TextUtils.isEmpty(data)) {
                    onSuccessListener.getSuccess(false);
                } else {
                    onSuccessListener.getSuccess("true".equals(data));
                }

                onSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                onSuccessListener.getSuccess(false);
                onSuccessListener.hideLoading();
            }
        });
    }

    @Override
    public void getOssToken(final NewStuWorkPresenter.OnGetTokenListener onGetTokenListener) {
        // Fetches temporary OSS upload credentials with an empty body. The data object is
        // unwrapped a second time, because the credentials sit under its Credentials key and not
        // at its top level.
        onGetTokenListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_OSS_TOKEN).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    // Example: data {"Credentials":{...}} yields an OssCredentials built from the
                    // inner object. If Credentials is absent, getString returns null, the parse
                    // gives null, and that null is still passed to getSuccess.
                    OssCredentials ossCredentials = JSONObject.parseObject(jsonObject.getString("Credentials"), OssCredentials.class);
                    onGetTokenListener.getSuccess(ossCredentials);
                } else {
                    onFailure(null, "暂无数据");
                }

                onGetTokenListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                // Failures reach the listener as a MyError whose type is not set.
                error.errMsg = errMsg;
                onGetTokenListener.getFailed(error);
                onGetTokenListener.hideLoading();
            }
        });
    }

    /**
     * 获取班级进度报告
     *
     * @param testID
     * @param onGetProgressListener
     */
    @Override
    public void getTestClassProgress(String testID, final TeaTestReportPresenter.OnGetProgressListener onGetProgressListener) {
        // Teacher test report: posts TestID and parses the class progress into one TestClassPace.
        // Empty data and server errors both go to getFailed with no type set.
        onGetProgressListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", testID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_CLASS_PACE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    // One object becomes one TestClassPace by property-name mapping.
                    TestClassPace testClassPace = JSONObject.parseObject(s, TestClassPace.class);
                    onGetProgressListener.getSuccess(testClassPace);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetProgressListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                onGetProgressListener.getFailed(myError);
                onGetProgressListener.hideLoading();
            }
        });
    }

    /**
     * 获取知识点
     *
     * @param idString
     * @param onGetObjectListener
     */
    @Override
    public void getTestKnowledgeAnalysis(String idString, final CommonCallBack.OnGetListListener<KnowledgeInfo> onGetObjectListener) {
        // Per-knowledge-point results of a test for TestID, returned as a KnowledgeInfo list
        // through the generic CommonCallBack list listener, whose getFailed takes a plain string.
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_KNOWLEDGE_REPORT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    // Each array element becomes one KnowledgeInfo in server order.
                    List<KnowledgeInfo> objects = JSONArray.parseArray(s, KnowledgeInfo.class);
                    onGetObjectListener.getSuccess(objects);
                } else {
                    // An empty or [] reply is reported with an operation-failed text rather than
                    // the no-data text most methods here use; getWorkKnowledgeList does the same.
                    onFailure(null, "操作失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                onGetObjectListener.getFailed(msg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * 获取学生完成考试结果统计
     *
     * @param idString
     * @param onGetStuResultListener
     */
    @Override
    public void getTestStuResult(String idString, final TeaTestReportPresenter.OnGetStuResultListener onGetStuResultListener) {
        // Test counterpart of getStuResult. AllPeopleNum and the X/Y pairs under KeyValuePairs
        // become a TestStuResultInfo list passed together with the head count.
        onGetStuResultListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_STU_PROGRESS).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject jsonObject1 = JSONObject.parseObject(s);
                    // allNum defaults to 0 when AllPeopleNum is missing.
                    int allNum = jsonObject1.getIntValue("AllPeopleNum");
                    JSONArray jsonArray = jsonObject1.getJSONArray("KeyValuePairs");
                    // The empty-array case is an else branch here rather than an early return, so
                    // control always reaches the hideLoading at the end of onSuccess.
                    if (jsonArray != null && jsonArray.size() != 0) {
                        List<TestStuResultInfo> stuResultInfoList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            TestStuResultInfo info = new TestStuResultInfo();
                            // X is the category text and Y its count. Example:
                            // {"X":"passed","Y":18} becomes one entry with type passed and number
                            // 18; a missing Y gives 0.
                            info.setResultType(jsonArray.getJSONObject(i).getString("X"));
                            info.setNumber(jsonArray.getJSONObject(i).getIntValue("Y"));
                            stuResultInfoList.add(info);
                        }
                        onGetStuResultListener.getSuccess(stuResultInfoList, allNum);
                    } else {
                        onFailure(null, "暂无数据");
                    }
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetStuResultListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                onGetStuResultListener.getFailed(myError);
                onGetStuResultListener.hideLoading();
            }
        });
    }

    /**
     * 获取指定类型的学生名单
     *
     * @param idString
     * @param typeString
     * @param onGetTypeStuListListener
     */
    @Override
    public void getTestTypeStuList(String idString, String typeString, final TeaTestReportPresenter.OnGetTypeStuListListener onGetTypeStuListListener) {
        // Test counterpart of getTypeStuList: posts TestID and Type and returns the names in that
        // category, a countdown as a long and the server's current time as text.
        onGetTypeStuListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        jsonObject.put("Type", typeString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_STU_NAME).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject jsonObject1 = JSONObject.parseObject(s);
                    String stuList = jsonObject1.getString("StuList");
                    // Countdown becomes 0 when absent, through getLongValue.
                    long countDown = jsonObject1.getLongValue("Countdown");
                    String nowTime = jsonObject1.getString("NowTime");
                    // A missing or [] StuList still yields a success with an empty list, so a
                    // category with no students is not an error.
                    List<StuNameInfo> stuNameInfoList = new ArrayList<>();
                    if (!TextUtils.isEmpty(stuList) && !"[]".equals(stuList)) {
                        stuNameInfoList = JSONArray.parseArray(stuList, StuNameInfo.class);
                    }
                    onGetTypeStuListListener.getSuccess(stuNameInfoList, countDown, nowTime);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetTypeStuListListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                // Failures from this callback carry type 0.
                myError.type = 0;
                onGetTypeStuListListener.getFailed(myError);
                onGetTypeStuListListener.hideLoading();
            }
        });
    }

    /**
     * 获取老师端测验详情
     *
     * @param idString
     * @param onGetTestInfoListener
     */
    @Override
    public void getTestInfo(String idString, final TeaTestInfoPresenter.OnGetTestInfoListener onGetTestInfoListener) {
        // Teacher-side test details for TestID, parsed into one TeaTestInfo. Failures, empty data
        // included, carry type 0.
        onGetTestInfoListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    // The reply is one object; [] is not tested, only the empty string.
                    TeaTestInfo teaTestInfo = JSONObject.parseObject(s, TeaTestInfo.class);
                    onGetTestInfoListener.getSuccess(teaTestInfo);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetTestInfoListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                myError.type = 0;
                onGetTestInfoListener.getFailed(myError);
                onGetTestInfoListener.hideLoading();
            }
        });
    }

    /**
     * 发布测验
     *
     * @param idString
     * @param onSuccessListener
     */
    @Override
    public void releaseTest(String idString, final TeaTestInfoPresenter.OnSuccessListener onSuccessListener) {
        // Publishes a test by posting TestID. Like releaseWork, the outcome always arrives through
        // getSuccess as a flag and a message, never through getFailed.
        onSuccessListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().PUBLISH_TEST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                // Only data equal to true succeeds, and then the message is a fixed
                // publish-succeeded text instead of a server string. Any other data gives false
                // with the callback's second string as the message.
                if (!TextUtils.isEmpty(s) && "true".equals(s)) {
                    onSuccessListener.getSuccess(true, "发布成功");
                } else {
                    onSuccessListener.getSuccess(false, msg);
                }
                onSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                // Server failures also become false with the failure message.
                onSuccessListener.getSuccess(false, msg);
                onSuccessListener.hideLoading();
            }
        });
    }

    /**
     * 获取试题分析(正确率列表)
     *
     * @param idString
     * @param orderInt
     * @param offsetInt
     * @param limitInt
     * @param onGetListListener
     */
    @Override
    public void getQuestionAnalysisList(String idString, int orderInt, int offsetInt, int limitInt, final TeaTestItemAnalysisPresenter.OnGetListListener onGetListListener) {
        // Pages question accuracy analysis for a test. orderInt is sent under Type, and offsetInt
        // and limitInt page through rows under Offset and Limit.
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        jsonObject.put("Type", orderInt);
        jsonObject.put("Offset", offsetInt);
        jsonObject.put("Limit", limitInt);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_QUES_ANALYSIS_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject jsonObject1 = JSONObject.parseObject(s);
                    // The data object holds the page under Items and the full count under Total;
                    // Total becomes 0 if absent.
                    String items = jsonObject1.getString("Items");
                    int totalNumber = jsonObject1.getIntValue("Total");
                    // An empty page is still a success: it is passed as a null list with the
                    // total, so a caller paging past the end must handle null. Example: Items []
                    // with Total 12 gives getSuccess(null, 12).
                    if (!TextUtils.isEmpty(items) && !"[]".equals(items)) {
                        List<TestItemAnalysisInfo> analysisInfoList = JSONArray.parseArray(items, TestItemAnalysisInfo.class);
                        onGetListListener.getSuccess(analysisInfoList, totalNumber);
                    } else {
                        onGetListListener.getSuccess(null, totalNumber);
                    }
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                // Failures carry type 0. Only an empty data string is a failure here; an empty
                // Items list is not.
                myError.type = 0;
                onGetListListener.getFailed(myError);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * 获取试题预览列表
     *
     * @param idString
     * @param onGetPreviewListener
     */
    @Override
    public void getTestPreview(String idString, final TeaTestItemPreviewPresenter.OnGetPreviewListener onGetPreviewListener) {
        // Lists a test's questions for preview as TeaTestItemPreviewInfo rows. Empty data and []
        // both fail with type 0.
        onGetPreviewListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_QUES_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    // Each array element becomes one TeaTestItemPreviewInfo in server order.
                    List<TeaTestItemPreviewInfo> itemPreviewInfoList = JSONArray.parseArray(s, TeaTestItemPreviewInfo.class);
                    onGetPreviewListener.getSuccess(itemPreviewInfoList);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetPreviewListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                myError.type = 0;
                onGetPreviewListener.getFailed(myError);
                onGetPreviewListener.hideLoading();
            }
        });
    }

    /**
     * 获取老师端学生测验情况分析
     * @param nameString
     * @param idString
     * @param orderInt
     * @param offsetInt
     * @param limitInt
     * @param onTeaTestStuDetailListener
     */
    @Override
    public void getTeaTestStuDetailList(String nameString, String idString, int orderInt, int offsetInt, int limitInt, final TeaTestStuDetailPresenter.OnTeaTestStuDetailListener onTeaTestStuDetailListener) {
        // Test counterpart of getTeaWorkStuDetailList. TestID, Type, Offset, Limit and StuName are
        // sent, and the whole reply becomes one TeaTestStuDetailInfo.
        onTeaTestStuDetailListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        jsonObject.put("Type", orderInt);
        jsonObject.put("Offset", offsetInt);
        jsonObject.put("Limit", limitInt);
        jsonObject.put("StuName", nameString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_TEST_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    // One object holds the whole page, so any row list and totals are read from
                    // the bean by the listener.
                    TeaTestStuDetailInfo totalStuDetailInfo = JSONObject.parseObject(s, TeaTestStuDetailInfo.class);
                    onTeaTestStuDetailListener.getSuccess(totalStuDetailInfo);
                } else {
                    onFailure(null, "暂无数据");
                }
                onTeaTestStuDetailListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                // Failures carry type -1.
                myError.type = -1;
                onTeaTestStuDetailListener.getFailed(myError);
                onTeaTestStuDetailListener.hideLoading();
            }
        });
    }

    /**
     * 获取试题解析列表(正确率)
     *
     * @param idString
     * @param orderInt
     * @param onGetListListener
     */
    @Override
    public void getQuestionDetailList(String idString, int orderInt, final TeaTestItemAnalysisDetailPresenter.OnGetListListener onGetListListener) {
        // Question-by-question detail for a test, ordered by the value sent under Type. This is
        // one of three getQuestionDetailList overloads; they differ in argument and listener types
        // and post to different addresses.
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        jsonObject.put("Type", orderInt);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_QUES_DETAIL_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    // Empty data and [] are failures, so the list passed on is never empty.
                    List<TestItemAnalysisDetailInfo> testItemAnalysisDetailInfoList = JSONArray.parseArray(s, TestItemAnalysisDetailInfo.class);
                    onGetListListener.getSuccess(testItemAnalysisDetailInfoList);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                myError.type = -1;
                onGetListListener.getFailed(myError);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * 标记题目(重要题目)
     *
     * @param idString
     * @param getSuccessListener
     */
    @Override
    public void signQuestion(String idString, final TeaTestItemAnalysisDetailPresenter.OnGetSuccessListener getSuccessListener) {
        // Marks a test question by posting only its QuestionID. The result is a flag with either a
        // fixed marked-successfully text or the callback's second string. A second signQuestion
        // overload, taking a TaskID as well, serves objective work.
        getSuccessListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("QuestionID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SIGN_QUESTION).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                // Only the exact string true counts; the TextUtils test before it adds nothing for
                // that comparison but keeps the two-step form used across this class.
                if (!TextUtils.isEmpty(s) && "true".equals(s)) {
                    getSuccessListener.getSuccess(true, "标记成功");
                } else {
                    getSuccessListener.getSuccess(false, msg);
                }
                getSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                getSuccessListener.getSuccess(false, msg);
                getSuccessListener.hideLoading();
            }
        });
    }

    /**
     * 取消标记重要题目
     *
     * @param idString
     * @param getSuccessListener
     */
    @Override
    public void cancelSignQuestion(String idString, final TeaTestItemAnalysisDetailPresenter.OnGetSuccessListener getSuccessListener) {
        // Undoes signQuestion for a test question. The flag-and-message reporting is the same,
        // with a fixed cancel-succeeded text on true.
        getSuccessListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("QuestionID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().CANCEL_SIGN_QUESTION).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s) && "true".equals(s)) {
                    getSuccessListener.getSuccess(true, "取消标记成功");
                } else {
                    getSuccessListener.getSuccess(false, msg);
                }
                getSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                getSuccessListener.getSuccess(false, msg);
                getSuccessListener.hideLoading();
            }
        });
    }

    /**
     * 获取学生测验前信息
     *
     * @param activityId
     * @param onGetTestInfoListener
     */
    @Override
    public void getStuTestBeforeInfo(String activityId, final StuTestBeforeInfoPresenter.OnGetTestInfoListener onGetTestInfoListener) {
        // The student's pre-test information, looked up by MyActivityID. It shares the StuTestInfo
        // bean and the listener type with getStuTestInfo, which looks up by TestID on another
        // address.
        onGetTestInfoListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyActivityID", activityId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_TEST_BEFORE_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    // One object becomes one StuTestInfo.
                    StuTestInfo testInfo = JSONObject.parseObject(s, StuTestInfo.class);
                    onGetTestInfoListener.getSuccess(testInfo);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetTestInfoListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                // Failures carry type -1.
                myError.type = -1;
                onGetTestInfoListener.getFailed(myError);
                onGetTestInfoListener.hideLoading();
            }
        });
    }

    /**
     * 获取学生端测验信息
     *
     * @param idString
     * @param onGetTestInfoListener
     */
    @Override
    public void getStuTestInfo(String idString, final StuTestBeforeInfoPresenter.OnGetTestInfoListener onGetTestInfoListener) {
        // Same bean and listener as getStuTestBeforeInfo, but keyed by TestID and posted to the
        // student test-info address.
        onGetTestInfoListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_TEST_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    // The reply maps onto StuTestInfo by property name.
                    StuTestInfo testInfo = JSONObject.parseObject(s, StuTestInfo.class);
                    onGetTestInfoListener.getSuccess(testInfo);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetTestInfoListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                myError.type = -1;
                onGetTestInfoListener.getFailed(myError);
                onGetTestInfoListener.hideLoading();
            }
        });
    }

    /**
     * 提交试卷
     *
     * @param testID
     * @param stuTestAnswerInfoList
     * @param onSuccessListener
     */
    @Override
    public void submitTest(String testID, List<StuTestAnswerInfo> stuTestAnswerInfoList, final TeaTestInfoPresenter.OnSuccessListener onSuccessListener) {
        // Submits a student's answers: MyTestID plus the answer list, which fastjson serialises
        // from the StuTestAnswerInfo objects when the body is built. It reports through
        // TeaTestInfoPresenter's success listener, so the outcome is a flag and a message.
        onSuccessListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTestID", testID);
        jsonObject.put("QuestionList", stuTestAnswerInfoList);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SUB_TEST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                // On the exact reply true a fixed submitted text is shown; otherwise the
                // callback's second string is passed with false.
                if (!TextUtils.isEmpty(s) && "true".equals(s)) {
                    onSuccessListener.getSuccess(true, "提交试卷成功");
                } else {
                    onSuccessListener.getSuccess(false, msg);
                }
                onSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                onSuccessListener.getSuccess(false, msg);
                onSuccessListener.hideLoading();
            }
        });
    }

    /**
     * 获取学生端测验成绩
     *
     * @param activityID
     * @param testID
     * @param onGetTestInfoListener
     */
    @Override
    public void getStuTestReport(String activityID, String testID, final StuTestReportPresenter.OnGetTestInfoListener onGetTestInfoListener) {
        // The student's test score report. Both MyTestID and MyActivityID are sent. The argument
        // order matters: the activity id comes first in the signature and the test id second.
        onGetTestInfoListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTestID", testID);
        jsonObject.put("MyActivityID", activityID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_TEST_REPORT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    // The report is one object mapped onto StuTestReport.
                    StuTestReport stuTestReport = JSONObject.parseObject(s, StuTestReport.class);
                    onGetTestInfoListener.getSuccess(stuTestReport);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetTestInfoListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                MyError myError = new MyError();
                myError.errMsg = msg;
                myError.type = -1;
                onGetTestInfoListener.getFailed(myError);
                onGetTestInfoListener.hideLoading();
            }
        });
    }

    /**
     * Lists a student's test history entries for TestID as StuTeaHistoryInfo rows. Empty data or
     * [] is a failure with type -1.
     */
    @Override
    public void getStuHistoryTest(String id, final StuTestHistoryPresenter.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("TestID", id);
        // The address is read into a local before posting; the request itself matches the other
        // calls.
        String url = new API().GET_STU_HISTORY_TEST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String errCode, String msg) {
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    // Each element becomes one StuTeaHistoryInfo.
                    List<StuTeaHistoryInfo> stuTeaHistoryInfos = JSONArray.parseArray(data, StuTeaHistoryInfo.class);
                    onGetListListener.getSuccess(stuTeaHistoryInfos);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                MyError myError = new MyError();
                myError.errMsg = errMsg;
                myError.type = -1;
                onGetListListener.getFailed(myError);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Student knowledge-point correct rates for MyTestID, with Type passed through as given. The
     * generic list listener gets KnowledgeCurrentInfo rows or a plain failure string.
     */
    @Override
    public void getStuTestKnowledgeAnalysis(String myTestId, int type, final CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", myTestId);
        params.put("Type", type);
        String url = new API().GET_STU_TEST_KNOLEDGE_LIST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String errCode, String msg) {
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    // Empty data and [] are turned away above, so the list here has at least one
                    // element.
                    List<KnowledgeCurrentInfo> infos = JSONArray.parseArray(data, KnowledgeCurrentInfo.class);
                    onGetObjectListener.getSuccess(infos);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Pages a student's answered questions. take is sent as Limit and skip as Offset, so the
     * parameter order (take, skip) is the reverse of the body's Offset-then-Limit. Example: take
     * 10, skip 20 sends Offset 20 and Limit 10.
     */
    @Override
    public void getStuQuestionAnalysis(String id, boolean onlyShowError, int take, int skip,
                                       final StuTestItemAnalysisPresenter.OnGetStuTestAnalysisListener onGetStuTestAnalysisListener) {
        onGetStuTestAnalysisListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", id);
        // OnlyShowError is a JSON boolean, true or false, not a string.
        params.put("OnlyShowError", onlyShowError);
        params.put("Offset", skip);
        params.put("Limit", take);
        String url = new API().GET_STU_TEST_QUES_LIST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String errCode, String msg) {
                if (!TextUtils.isEmpty(data)) {
                    // The whole page, rows and any counts, comes back as one StuTestItemAnalysis.
                    StuTestItemAnalysis stuTestItemAnalysis = JSONObject.parseObject(data, StuTestItemAnalysis.class);
                    onGetStuTestAnalysisListener.getSuccess(stuTestItemAnalysis);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetStuTestAnalysisListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                MyError myError = new MyError();
                myError.errMsg = errMsg;
                myError.type = -1;
                onGetStuTestAnalysisListener.getFailed(myError);
                onGetStuTestAnalysisListener.hideLoading();
            }
        });
    }

    /**
     * Student-side question details for MyTestID, with OnlyShowError as a boolean. The data object
     * holds the question list under MyQuestionList and a display mode under ShowType.
     */
    @Override
    public void getQuestionDetailList(String id, boolean onlyShowError,
                                      final StuTestItemAnalysisDetailPresenter.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", id);
        params.put("OnlyShowError", onlyShowError);
        String url = new API().GET_STU_TEST_QUES_DETAIL_LIST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String errCode, String msg) {
                                                                       if (!TextUtils.isEmpty(data)) {
                                                                           JSONObject jsonObject = JSONObject.parseObject(data);
                                                                           String MyQuestionList = jsonObject.getString("MyQuestionList");
                                                                           // ShowType becomes 0 when absent and is passed with
                                                                           // the list. An empty question list is a failure even
                                                                           // when ShowType is present.
                                                                           int showType = jsonObject.getIntValue("ShowType");
                                                                           if (!TextUtils.isEmpty(MyQuestionList) && !"[]".equals(MyQuestionList)) {
                                                                               // Each element becomes one
                                                                               // StuTestItemAnalysisDetailInfo.
                                                                               List<StuTestItemAnalysisDetailInfo> infos = JSONArray
                                                                                       .parseArray(MyQuestionList, StuTestItemAnalysisDetailInfo.class);
                                                                               onGetListListener.getSuccess(infos, showType);
                                                                           } else {
                                                                               onFailure(null, "暂无数据");
                                                                           }
                                                                       } else {
                                                                           onFailure(null, "暂无数据");
                                                                       }
                                                                       onGetListListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String errMsg) {
                                                                       MyError myError = new MyError();
                                                                       myError.errMsg = errMsg;
                                                                       myError.type = -1;
                                                                       onGetListListener.getFailed(myError);
                                                                       onGetListListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Starts a student test by posting MyActivityID and MyTestID to the start address. The reply
     * carries the questions and four values that go with them.
     */
    @Override
    public void getTestItems(String id, String testId,
                             final StuTestPresenter.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyActivityID", id);
        params.put("MyTestID", testId);
        String url = new API().START_TEST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String errCode, String msg) {
                                                                       if (!TextUtils.isEmpty(data)) {
                                                                           JSONObject jsonObject = JSONObject.parseObject(data);
                                                                           // From the data object: QuestionList is the question
                                                                           // array, MyTestID the id the server returns, and
                                                                           // Minute, Countdown and Duration three integers that
                                                                           // each become 0 when absent. All five reach
                                                                           // getSuccess in that order.
                                                                           String items = jsonObject.getString("QuestionList");
                                                                           String myTestId = jsonObject.getString("MyTestID");
                                                                           int minute = jsonObject.getIntValue("Minute");
                                                                           int countdown = jsonObject.getIntValue("Countdown");
                                                                           int duration = jsonObject.getIntValue("Duration");
                                                                           // No questions means failure even when the timing
                                                                           // values are present, so the test screen is never
                                                                           // started empty.
                                                                           if (!TextUtils.isEmpty(items) && !"[]".equals(items)) {
                                                                               List<StuTestItemInfo> infos = JSONArray
                                                                                       .parseArray(items, StuTestItemInfo.class);
                                                                               onGetListListener.getSuccess(infos, myTestId, minute, countdown, duration);
                                                                           } else {
                                                                               onFailure(null, "暂无数据");
                                                                           }
                                                                       } else {
                                                                           onFailure(null, "暂无数据");
                                                                       }
                                                                       onGetListListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String errMsg) {
                                                                       MyError myError = new MyError();
                                                                       myError.errMsg = errMsg;
                                                                       myError.type = -1;
                                                                       onGetListListener.getFailed(myError);
                                                                       onGetListListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Saves one answer during a test by sending MyTestID, QuestionID and MyAnswer. The result is a
     * flag plus either a fixed saved text or the callback's second string.
     */
    @Override
    public void saveOneQuestion(String testId, String myquestionId, String answer,
                                final StuTestPresenter.OnSuccessListener onSuccessListener) {
        onSuccessListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", testId);
        params.put("QuestionID", myquestionId);
        params.put("MyAnswer", answer);
        String url = new API().SAVE_STU_TEST_QUES;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String msg, String code) {
                                                                       // Only the exact reply true succeeds; anything else,
                                                                       // empty included, gives false with the second
                                                                       // callback string.
                                                                       if (!TextUtils.isEmpty(data) && "true".equals(data)) {
                                                                           onSuccessListener.getSuccess(true,"保存题目成功");
                                                                       } else {
                                                                           onSuccessListener.getSuccess(false, msg);
                                                                       }
                                                                       onSuccessListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String msg) {
                                                                       onSuccessListener.getSuccess(false,msg);
                                                                       onSuccessListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Records a screen switch during a test by posting MyTestID. A second recordScreenCut
     * overload, taking an object listener, does the same for objective work with MyTaskID.
     */
    @Override
    public void recordScreenCut(String testId, final StuTestPresenter.OnSuccessListener onSuccessListener) {
        onSuccessListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", testId);
        String url = new API().RECORD_SCREEN_CUT;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String msq, String code) {
                                                                       // Exact true gives true with a fixed saved-count
                                                                       // text; any other reply gives false with the
                                                                       // callback's second string.
                                                                       if (!TextUtils.isEmpty(data) && "true".equals(data)) {
                                                                           onSuccessListener.getSuccess(true,"保存切屏次数成功");
                                                                       } else {
                                                                           onSuccessListener.getSuccess(false, msq);
                                                                       }
                                                                       onSuccessListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String msg) {
                                                                       onSuccessListener.getSuccess(false,msg);
                                                                       onSuccessListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Fetches a count for MyActivityID and hands it to the listener as an int.
     */
    @Override
    public void getBulidTestWaitNum(String id, final StuTestPresenter.OnGetNumListener onGetNumListener) {
        onGetNumListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyActivityID", id);
        String url = new API().GET_STU_bULID_TEST_WAIT_NUM;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String msq, String code) {
                                                                       if (!TextUtils.isEmpty(data)) {
                                                                           // data must be a plain decimal integer string: "3"
                                                                           // becomes 3, while text such as "3.0" or " 3" is not
                                                                           // accepted by Integer.parseInt.
                                                                           onGetNumListener.getSuccess(Integer.parseInt(data));
                                                                       } else {
                                                                           onFailure(data, msq);
                                                                       }
                                                                       onGetNumListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String msg) {
                                                                       onGetNumListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Fetches timing values for MyTestID into one StuTestTimeInfo. As in getBulidTestWaitNum,
     * failures only hide loading.
     */
    @Override
    public void getTestEndSeconds(String testId, final StuTestPresenter.OnGetTimeListener onGetTimeListener) {
        onGetTimeListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyTestID", testId);
        String url = new API().GET_STU_TEST_END_TIME;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String msq, String code) {
                                                                       if (!TextUtils.isEmpty(data)) {
                                                                           // One object becomes one StuTestTimeInfo; missing
                                                                           // keys leave the bean's defaults.
                                                                           StuTestTimeInfo info = JSONObject.parseObject(data, StuTestTimeInfo.class);
                                                                           onGetTimeListener.getSuccess(info);
                                                                       } else {
                                                                           onFailure(data, msq);
                                                                       }
                                                                       onGetTimeListener.hideLoading();
                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String msg) {

                                                                       onGetTimeListener.hideLoading();
                                                                   }
                                                               }
        );
    }

    /**
     * Searches a class's students for an activity. ClassID and ActivityID narrow the set, and the
     * search text goes under Name. Matches come back as AppointStu rows.
     */
    @Override
    public void getStuList(String condition, String classId,
                           String activityId, final RandomTeaAppointPresenter.OnStuListListener onStuListListener) {
        onStuListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID", classId);
        params.put("ActivityID", activityId);
        params.put("Name", condition);
        String url = new API().GET_SELECT_STU_LIST;
        MyOkHttpUtils.post(params.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                   @Override
                                                                   protected void onSuccess(String data, String msq, String code) {
                                                                       if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                                                                           List<AppointStu> appointStuList = JSONArray.parseArray(data, AppointStu.class);
                                                                           onStuListListener.getSuccess(appointStuList);
                                                                           // Loading is hidden inside the success branch. The
                                                                           // no-match branch reaches hideLoading through
                                                                           // onFailure, so each path hides loading once.
                                                                           onStuListListener.hideLoading();
                                                                       } else {
                                                                           // No match is reported with a no-search-results text
                                                                           // rather than the generic no-data one.
                                                                           onFailure(null, "暂无搜索结果");
                                                                       }

                                                                   }

                                                                   @Override
                                                                   protected void onFailure(String data, String msg) {
                                                                       onStuListListener.getFailed(msg);
                                                                       onStuListListener.hideLoading();
                                                                   }
                                                               }
        );
    }



    /**
     * Pages live courses filtered by LiveCourseState, Type and the search text SelectStr; take and
     * skip go out as Limit and Offset. The listener is the raw CommonCallBack list type, so the
     * LiveCourseInfo elements arrive without a compile-time type.
     */
    @Override
    public void getLiveCourseList(int courseState, int courseType, String condition,
                                  int take, int skip, final CommonCallBack.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseState", courseState);
        param.put("Type", courseType);
        param.put("SelectStr", condition);
        param.put("Limit", take);
        param.put("Offset", skip);
        String url = new API().LIVE_GET_COURSE;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String errCode,
                                                                                           String errMsg) {
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          JSONObject jsonObject = JSONObject.parseObject(data);
                                                                          // A null parse result, a missing Items or a [] Items
                                                                          // all count as no data; only Items is read from the
                                                                          // object.
                                                                          if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getString("Items")) &&
                                                                                  !"[]".equals(jsonObject.getString("Items"))) {
                                                                              List<LiveCourseInfo> liveCourseInfos = JSONArray.parseArray(
                                                                                      jsonObject.getString("Items"), LiveCourseInfo.class);
                                                                              // Loading is hidden only in this branch; the other
                                                                              // branches reach hideLoading through onFailure.
                                                                              onGetListListener.getSuccess(liveCourseInfos);
                                                                              onGetListListener.hideLoading();
                                                                          } else {
                                                                              onFailure(null, "暂无数据");
                                                                          }
                                                                      } else {
                                                                          onFailure(null, "暂无数据");
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onFailure(String data, String errMsg) {
                                                                      onGetListListener.getFailed(errMsg);
                                                                      onGetListListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Pages the evaluations of one live course; LiveCourseID, Limit and Offset are sent, and the
     * reply becomes one LiveEvalInfo holding the page.
     */
    @Override
    public void getLiveEval(String id, int take, int skip,
                            final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseID", id);
        param.put("Limit", take);
        param.put("Offset", skip);
        String url = new API().LIVE_GET_EVAL;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String errCode,
                                                                                           String errMsg) {
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          // One object becomes one LiveEvalInfo; hideLoading
                                                                          // follows in this branch, and onFailure covers the
                                                                          // empty case.
                                                                          LiveEvalInfo liveEvalInfo = JSONObject.parseObject(data, LiveEvalInfo.class);
                                                                          onGetObjectListener.getSuccess(liveEvalInfo);
                                                                          onGetObjectListener.hideLoading();
                                                                      } else {
                                                                          onFailure(null, "暂无数据");
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onFailure(String data, String errMsg) {
                                                                      onGetObjectListener.getFailed(errMsg);
                                                                      onGetObjectListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Fetches one live course's details for LiveCourseID into a LiveInfo. Loading is hidden on
     * success here and by onFailure otherwise.
     */
    @Override
    public void getLiveInfo(String id, final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseID", id);
        String url = new API().LIVE_GET_INFO;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String errCode,
                                                                                           String errMsg) {
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          // The reply is one object mapped onto LiveInfo.
                                                                          LiveInfo liveInfo = JSONObject.parseObject(data, LiveInfo.class);
                                                                          onGetObjectListener.getSuccess(liveInfo);
                                                                          onGetObjectListener.hideLoading();
                                                                      } else {
                                                                          onFailure(null, "暂无数据");
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onFailure(String data, String errMsg) {
                                                                      onGetObjectListener.getFailed(errMsg);
                                                                      onGetObjectListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Posts LiveCourseID to the live-list address and passes the data string itself as the success
     * object, unparsed, leaving decoding to the listener.
     */
    @Override
    public void getLiveList(String id, final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseID", id);
        String url = new API().LIVE_GET_LIST;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new NewMyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String errCode,
                                                                                           String errMsg) {
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          // The raw JSON text is the success value.
                                                                          onGetObjectListener.getSuccess(data);
                                                                          onGetObjectListener.hideLoading();
                                                                      } else {
                                                                          onFailure(null, "暂无数据");
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onFailure(String data, String errMsg) {
                                                                      onGetObjectListener.getFailed(errMsg);
                                                                      onGetObjectListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Posts LiveCourseID to the cancel address through MyHttpCallback. Any non-empty data counts
     * as success, and getSuccess(true) is called without looking at what the data says.
     */
    @Override
    public void cancelAttentionLive(String id, final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseID", id);
        String url = new API().CANCELAPPLY;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new MyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String msg) {
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          onGetObjectListener.getSuccess(true);
                                                                      } else {
                                                                          // Calls onFailure as inherited from MyHttpCallback,
                                                                          // which this anonymous class does not override, then
                                                                          // hides loading.
                                                                          onFailure(null, "关注失败");
                                                                          onGetObjectListener.hideLoading();
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onResetView(int code, String order, String data, String msg) {
                                                                      // Server-side failures only hide loading; no failure
                                                                      // call reaches the listener.
                                                                      onGetObjectListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Posts LiveCourseID to the apply address. The success rule and the failure handling are the
     * same as in cancelAttentionLive: non-empty data gives getSuccess(true).
     */
    @Override
    public void attentionlive(String id,
                              final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveCourseID", id);
        String url = new API().APPLY;
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new MyHttpCallback<String>() {
                                                                  @Override
                                                                  protected void onSuccess(String data, String msg) {
                                                                      if (!TextUtils.isEmpty(data)) {
                                                                          // The data's content is not examined; its presence
                                                                          // alone is taken as success.
                                                                          onGetObjectListener.getSuccess(true);
                                                                      } else {
                                                                          onFailure(null, "取消关注失败");
                                                                          onGetObjectListener.hideLoading();
                                                                      }
                                                                  }

                                                                  @Override
                                                                  protected void onResetView(int code, String order, String data, String msg) {
                                                                      onGetObjectListener.hideLoading();
                                                                  }
                                                              }
        );
    }

    /**
     * Lists viewers of a live session by LiveID through StringCallback, so the raw envelope is
     * read here.
     */
    @Override
    public void getLiveViewer(String id, final LiveViewerPresenter.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject param = new JSONObject();
        param.put("LiveID", id);
        // the viewer endpoint is called without the "onlineclass/" path segment
        String url = new API().GETNEWWATCHLIVE.replace("onlineclass/", "");
        MyOkHttpUtils.post(param.toJSONString(), url).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error gives a fixed get-failed text.
                onGetListListener.getFailed("获取失败");
                onGetListListener.hideLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                // Loading is hidden before the body is examined, so on this path the listener's
                // result arrives after hideLoading.
                onGetListListener.hideLoading();
                if (!TextUtils.isEmpty(response)) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    // This envelope uses capitalised keys, Info for the count and Data for the
                    // rows, unlike the lower-case info and data read in getCurriculum. Example:
                    // {"Info":3,"Data":[three rows]} passes three LiveVideoCustomInfo and 3.
                    int Info = jsonObject.getIntValue("Info");
                    List<LiveVideoCustomInfo> infos = JSONArray.parseArray(jsonObject.getString("Data"), LiveVideoCustomInfo.class);
                    onGetListListener.getSuccess(infos, Info);
                } else {
                    // An empty body fails with a fixed empty-data text, different from onError's
                    // text.
                    onGetListListener.getFailed("数据为空");
                }
            }
        });
    }

    /**
     * Lists LiveNoJoinNameInfo entries for LiveID. The callback's third string is passed beside
     * the list unchanged, as text, to the two-value list listener.
     */
    @Override
    public void getNoJoinViewer(String liveId, final CommonCallBack.OnGetList2Listener onGetListListener) {
        onGetListListener.showLoading();

        JSONObject obj = new JSONObject();
        obj.put("LiveID", liveId);

        String url = new API().LIVE_GET_NO_JOIN_VIEWER;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String o, String msg, String number) {
                        // Empty data or [] goes to onFailure with a fixed no-data text.
                        if (TextUtils.isEmpty(o) || "[]".equals(o)) {
                            onFailure(null, "暂无数据");
                        } else {
                            List<LiveNoJoinNameInfo> list = JSONArray.parseArray(o, LiveNoJoinNameInfo.class);
                            // Loading is hidden here on success and by onFailure otherwise.
                            onGetListListener.getSuccess(list, number);
                            onGetListListener.hideLoading();
                        }
                    }

                    @Override
                    protected void onFailure(String o, String msg) {
                        onGetListListener.getFailed(msg);
                        onGetListListener.hideLoading();
                    }
                });
    }

    /**
     * Fetches viewer counts for LiveID as one LiveViewerNum through the generic object listener.
     */
    @Override
    public void getLiveViewerNum(String liveId, final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("LiveID", liveId);
        String url = new API().LIVE_GET_VIEWER;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String o, String msg, String number) {
                        if (TextUtils.isEmpty(o)) {
                            onFailure(null, "暂无数据");
                        } else {
                            // One object becomes one LiveViewerNum.
                            LiveViewerNum liveViewerNum = JSONObject.parseObject(o, LiveViewerNum.class);
                            onGetObjectListener.getSuccess(liveViewerNum);
                            onGetObjectListener.hideLoading();
                        }
                    }

                    @Override
                    protected void onFailure(String o, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Fetches live questions. parentId goes out as a JSON number under QuestionID, with LiveID and
     * the caller's Time string beside it.
     */
    @Override
    public void getLiveQuestion(long parentId, String liveId, String time, final CommonCallBack.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("QuestionID", parentId);
        obj.put("LiveID", liveId);
        obj.put("Time", time);

        String url = new API().LIVE_GET_QUESTION;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String o, String msg, String number) {
                        if (TextUtils.isEmpty(o) || "[]".equals(o)) {
                            onFailure(null, "暂无数据");
                        } else {
                            // Each element becomes one LiveQuestion; loading is hidden in this
                            // branch.
                            List<LiveQuestion> list = JSONArray.parseArray(o, LiveQuestion.class);
                            onGetListListener.getSuccess(list);
                            onGetListListener.hideLoading();
                        }
                    }

                    @Override
                    protected void onFailure(String o, String msg) {
                        onGetListListener.getFailed(msg);
                        onGetListListener.hideLoading();
                    }
                });

    }


    /**
     * Fetches chart rows for LiveID as LiveChartInfo, with a count from the callback's third
     * string.
     */
    @Override
    public void getLiveChart(String liveId, final CommonCallBack.OnGetList2Listener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("LiveID", liveId);

        String url = new API().LIVE_GET_CHART;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String o, String msg, String number) {
                        if (TextUtils.isEmpty(o) || "[]".equals(o)) {
                            onFailure(null, "暂无数据");
                        } else {
                            List<LiveChartInfo> list = JSONArray.parseArray(o, LiveChartInfo.class);
                            // The third callback string is turned into the int passed with the
                            // list; it must be a decimal integer, so "12" gives 12.
                            onGetListListener.getSuccess(list, Integer.parseInt(number));
                            onGetListListener.hideLoading();
                        }
                    }

                    @Override
                    protected void onFailure(String o, String msg) {
                        onGetListListener.getFailed(msg);
                        onGetListListener.hideLoading();
                    }
                });
    }


    /**
     * Fetches feedback rows for LiveID as LiveFeedbackInfo, with the same count handling as
     * getLiveChart.
     */
    @Override
    public void getLiveFeedback(String liveId, final CommonCallBack.OnGetList2Listener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("LiveID", liveId);

        String url = new API().LIVE_GET_FEEDBACK;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String o, String msg, String number) {
                        if (TextUtils.isEmpty(o) || "[]".equals(o)) {
                            onFailure(null, "暂无数据");
                        } else {
                            List<LiveFeedbackInfo> list = JSONArray.parseArray(o, LiveFeedbackInfo.class);
                            // As in getLiveChart, the third callback string must parse as an int
                            // to reach getSuccess.
                            onGetListListener.getSuccess(list, Integer.parseInt(number));
                            onGetListListener.hideLoading();
                        }
                    }

                    @Override
                    protected void onFailure(String o, String msg) {
                        onGetListListener.getFailed(msg);
                        onGetListListener.hideLoading();
                    }
                });
    }


    /**
     * Fetches objective-work details for TaskID into one ObjectiveWork. Empty data fails with a
     * get-work-info-failed text.
     */
    @Override
    public void getObjectiveWorkInfo(String taskId, final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);

        String url = new API().OBJECTIVE_WORK_INFO;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String o, String msg, String number) {
                        if (!TextUtils.isEmpty(o)) {
                            ObjectiveWork work = JSONObject.parseObject(o, ObjectiveWork.class);
                            onGetObjectListener.getSuccess(work);
                            // Loading is hidden inside the success branch and by onFailure on the
                            // other path.
                            onGetObjectListener.hideLoading();
                        } else {
                            onFailure(null, "获取作业信息失败");
                        }
                    }

                    @Override
                    protected void onFailure(String o, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Publishes objective work for TaskID. Non-empty data is converted with Boolean.parseBoolean,
     * so only true in any letter case gives true; "1" or "yes" give false.
     */
    @Override
    public void releaseObjectiveWork(String taskId, final CommonCallBack.OnGetObjectListener onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);

        String url = new API().OBJECTIVE_WORK_RELEASE;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String o, String msg, String number) {
                        if (!TextUtils.isEmpty(o)) {
                            boolean b = Boolean.parseBoolean(o);
                            onGetObjectListener.getSuccess(b);
                            onGetObjectListener.hideLoading();
                        } else {
                            // Empty data is a failure with a no-data text rather than false.
                            onFailure(null, "暂无数据");
                        }
                    }

                    @Override
                    protected void onFailure(String o, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Class progress for objective work, parsed into an ObjectiveWorkClassPace through the typed
     * object listener.
     */
    @Override
    public void getObjWorkClassProgress(String taskId, final CommonCallBack.OnGetObjectListener<ObjectiveWorkClassPace> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);

        String url = new API().GET_OBJ_CLASS_PACE;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data)) {
                            // One object becomes one ObjectiveWorkClassPace.
                            ObjectiveWorkClassPace objectiveWorkClassPace = JSONObject.parseObject(data, ObjectiveWorkClassPace.class);
                            onGetObjectListener.getSuccess(objectiveWorkClassPace);
                        } else {
                            onFailure(null, "暂无数据");
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Objective-work outcome breakdown: AllPeopleNum and the X/Y pairs under KeyValuePairs become
     * TestStuResultInfo entries passed with the head count through the two-value list listener.
     */
    @Override
    public void getObjWorkStuResult(String taskId, final CommonCallBack.OnGetList2Listener<TestStuResultInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);

        String url = new API().GET_OBJ_WORK_STATISTICS;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            int allPeopleNum = jsonObject.getIntValue("AllPeopleNum");
                            JSONArray jsonArray = jsonObject.getJSONArray("KeyValuePairs");
                            // A missing or empty pair array is a failure even when AllPeopleNum is
                            // present.
                            if (jsonArray == null || jsonArray.size() == 0) {
                                onFailure(null, "暂无数据");
                            } else {

                                List<TestStuResultInfo> list = new ArrayList<>();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    TestStuResultInfo testStuResultInfo = new TestStuResultInfo();
                                    // X gives the category and Y the count; a missing Y becomes 0.
                                    // Example: [{"X":"a","Y":4}] with AllPeopleNum 9 gives one
                                    // entry (a, 4) and 9.
                                    testStuResultInfo.setResultType(jsonArray.getJSONObject(i).getString("X"));
                                    testStuResultInfo.setNumber(jsonArray.getJSONObject(i).getIntValue("Y"));
                                    list.add(testStuResultInfo);
                                }
                                onGetObjectListener.getSuccess(list, allPeopleNum);
                            }

                        } else {
                            onFailure(null, "暂无数据");
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Roster of students in one Type for objective work, returned as a single StuRoster bean
     * rather than the list-plus-countdown form of getTypeStuList.
     */
    @Override
    public void getTObjWorkTypeStuList(String taskId, String type, final CommonCallBack.OnGetObjectListener<StuRoster> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("Type", type);

        String url = new API().GET_OBJ_STU_NAME;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String o, String msg, String number) {
                        if (!TextUtils.isEmpty(o)) {
                            // One object becomes one StuRoster.
                            StuRoster work = JSONObject.parseObject(o, StuRoster.class);
                            onGetObjectListener.getSuccess(work);
                        } else {
                            onFailure(null, "暂无数据");
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String o, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Pages question analysis for objective work with Type, Offset and Limit. As in
     * getQuestionAnalysisList, an empty page arrives as getSuccess(null, total) rather than as a
     * failure.
     */
    @Override
    public void getTObjWorkQuestionAnalysisList(String taskId, int type, int offset, int limit, final CommonCallBack.OnGetList2Listener<TeaObjWorkAnalysisInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("Type", type);
        obj.put("Offset", offset);
        obj.put("Limit", limit);

        String url = new API().GET_OBJ_WORK_QUES_ANALYSIS_LIST;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            String jsonArray = jsonObject.getString("Items");
                            // Total becomes 0 when absent; it is passed in both branches below.
                            int total = jsonObject.getIntValue("Total");
                            if (TextUtils.isEmpty(jsonArray) || "[]".equals(jsonArray)) {
                                // Example: Items [] with Total 7 gives getSuccess(null, 7).
                                onGetObjectListener.getSuccess(null, total);
                            } else {
                                List<TeaObjWorkAnalysisInfo> list = JSONArray.parseArray(jsonArray, TeaObjWorkAnalysisInfo.class);
                                onGetObjectListener.getSuccess(list, total);
                            }
                        } else {
                            onFailure(null, "暂无数据");
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });

    }


    /**
     * Question-level details for objective work, ordered by Type. Empty data or [] is a failure.
     */
    @Override
    public void getTeaObjWorkQuestionDetailList(String taskId, int type, final CommonCallBack.OnGetListListener<TeaObjWorkAnalysisDetailInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("Type", type);

        String url = new API().GET_OBJ_QUES_DETAIL_LIST;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                            // Each element becomes one TeaObjWorkAnalysisDetailInfo in server
                            // order.
                            List<TeaObjWorkAnalysisDetailInfo> list = JSONArray.parseArray(data, TeaObjWorkAnalysisDetailInfo.class);
                            onGetObjectListener.getSuccess(list);
                        } else {
                            onFailure(null, "暂无数据");
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Marks a question within a task. Unlike the test overload, it sends TaskID together with
     * QuestionID and reports only a Boolean; server failures also come back as false, not as
     * getFailed.
     */
    @Override
    public void signQuestion(String taskId, String questionId, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("QuestionID", questionId);

        String url = new API().SIGN_OBJ_QUES;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        // Only the exact reply true gives true.
                        if (!TextUtils.isEmpty(data) && "true".equals(data)) {
                            onGetObjectListener.getSuccess(true);
                        } else {
                            onGetObjectListener.getSuccess(false);
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getSuccess(false);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Reverses signQuestion for a task question, also reporting only a Boolean, with server
     * failures mapped to false.
     */
    @Override
    public void cancelSignQuestion(String taskId, String questionId, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("QuestionID", questionId);

        String url = new API().CANCEL_SIGN_OBJ_QUES;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        // Exact true gives true; every other reply, empty included, gives false.
                        if (!TextUtils.isEmpty(data) && "true".equals(data)) {
                            onGetObjectListener.getSuccess(true);
                        } else {
                            onGetObjectListener.getSuccess(false);
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getSuccess(false);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Asks whether a task has knowledge points. Boolean.valueOf gives true only for the text true
     * in any letter case; any other non-empty text gives false.
     */
    @Override
    public void getTaskIsHaveKnowledge(String taskId, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);

        String url = new API().IS_HAVE_KNOWLEDGE;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data)) {
                            onGetObjectListener.getSuccess(Boolean.valueOf(data));
                        } else {
                            // An empty reply is a failure with a fixed text, not false.
                            onFailure(null, "获取是否存在知识点失败");
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }


    /**
     * Knowledge-point analysis list for a task. Empty results use the operation-failed text, as
     * getTestKnowledgeAnalysis does.
     */
    @Override
    public void getWorkKnowledgeList(String taskId, final CommonCallBack.OnGetListListener<KnowledgeInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);

        String url = new API().GET_OBJ_KNOWLEDGE_ANALYSIS;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                            // Each element becomes one KnowledgeInfo.
                            List<KnowledgeInfo> list = JSONArray.parseArray(data, KnowledgeInfo.class);
                            onGetObjectListener.getSuccess(list);
                        } else {
                            onFailure(null, "操作失败");
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Pages per-student objective-work rows with Type, Offset, Limit and StuName; the whole reply
     * becomes one TeaObjWorkStuDetailInfo.
     */
    @Override
    public void getTeaObjWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit, final CommonCallBack.OnGetObjectListener<TeaObjWorkStuDetailInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("Type", type);
        obj.put("Offset", offset);
        obj.put("Limit", limit);
        obj.put("StuName", stuName);

        String url = new API().GET_OBJ_WORK_STU_TASK_LIST;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data)) {
                            // The page arrives as one object, so [] is not tested.
                            TeaObjWorkStuDetailInfo teaObjWorkStuDetailInfo = JSONObject.parseObject(data, TeaObjWorkStuDetailInfo.class);
                            onGetObjectListener.getSuccess(teaObjWorkStuDetailInfo);
                        } else {
                            onFailure(null, "暂无数据");
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }


    /**
     * Teacher view of one student's objective-work result, keyed by MyTaskID and parsed into a
     * TeaObjWorkStuResultInfo.
     */
    @Override
    public void getStuTaskScoreByTeacher(String myTaskId, final CommonCallBack.OnGetObjectListener<TeaObjWorkStuResultInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject obj = new JSONObject();
        obj.put("MyTaskID", myTaskId);

        String url = new API().GET_STU_RESULT_BY_TEA;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data)) {
                            // One object becomes one TeaObjWorkStuResultInfo.
                            TeaObjWorkStuResultInfo teaObjWorkStuResultInfo = JSONObject.parseObject(data, TeaObjWorkStuResultInfo.class);
                            onGetObjectListener.getSuccess(teaObjWorkStuResultInfo);
                        } else {
                            onFailure(null, "暂无数据");
                        }
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getFailed(msg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Teacher view of a student's knowledge correct rates for MyTaskID and Type. Empty data and []
     * are failures.
     */
    @Override
    public void getStuTaskKnowledgeCorrectRateByTeacher(String taskId, int type, CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        jsonObject.put("Type", type);

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_KNOWLEDGE_RATE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)&&!"[]".equals(result)) {
                            // The list is declared with the raw List type, but parseArray fills it
                            // with KnowledgeCurrentInfo elements.
                            List gsons = JSONArray.parseArray(result,
                                    KnowledgeCurrentInfo.class);
                            onGetObjectListener.getSuccess(gsons);
                        } else
                            onFailure(null, "暂无数据");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Pages a student's objective-work answers for MyTaskID. OnlyShowError is a boolean, and
     * Offset and Limit page the rows.
     */
    @Override
    public void getStuTaskQuestionListByTeacher(String taskId, boolean onlyShowError, int offset, int limit, CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        jsonObject.put("OnlyShowError", onlyShowError);
        jsonObject.put("Offset", offset);
        jsonObject.put("Limit", limit);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_OBJ_WORK_STU_QUES_BY_TEA)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            // The page becomes one ObjWorkStuAnswer, the bean shared with the
                            // student-side and exercise variants.
                            ObjWorkStuAnswer objectObjWorkStuAnswer = JSONObject.parseObject(result, ObjWorkStuAnswer.class);
                            onGetObjectListener.getSuccess(objectObjWorkStuAnswer);
                        } else
                            onFailure(null, "暂无数据");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Detailed answers for a student's task as ObjWorkStuAnswerQuestion rows. Unlike the
     * student-side getStuTaskQuestionDetailList, the data here is a bare array with no ShowType.
     */
    @Override
    public void getStuTaskQuestionDetailListByTeacher(String taskId, boolean onlyShowError, CommonCallBack.OnGetListListener<ObjWorkStuAnswerQuestion> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        jsonObject.put("OnlyShowError", onlyShowError);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_OBJ_WORK_STU_QUES_DETAIL_BY_TEA)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)&&!"[]".equals(result)) {
                            // Each element becomes one ObjWorkStuAnswerQuestion inside a raw-typed
                            // list.
                            List array = JSONArray.parseArray(result, ObjWorkStuAnswerQuestion.class);
                            onGetObjectListener.getSuccess(array);
                        } else
                            onFailure(null, "暂无数据");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Fetches a count for MyTaskID. Integer.valueOf requires a decimal integer string, and an
     * empty reply fails with a fixed wait-count-failed text.
     */
    @Override
    public void getBulidTaskQuestionNum(String taskId, CommonCallBack.OnGetObjectListener<Integer> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_BUILD_QUES_NUM)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            // Example: a reply "5" gives the Integer 5.
                            onGetObjectListener.getSuccess(Integer.valueOf(result));

                        } else
                            onFailure(null, "获取等待人数失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Fetches the question set for a student's objective task into one StuObjWorkItemInfo. An
     * empty reply fails with a fixed get-questions-failed text.
     */
    @Override
    public void doObjectiveTask(String taskId, CommonCallBack.OnGetObjectListener<StuObjWorkItemInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().DO_STU_OBJ_WORK)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            // One object becomes one StuObjWorkItemInfo.
                            StuObjWorkItemInfo gson = JSONObject.parseObject(result,
                                    StuObjWorkItemInfo.class);
                            onGetObjectListener.getSuccess(gson);
                        } else
                            onFailure(null, "获取试题失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Saves one objective-work answer: MyTaskID, QuestionID and MyAnswer. The result is
     * Boolean.valueOf of the reply, and an empty reply is a failure rather than false.
     */
    @Override
    public void saveStuTaskQuestion(String taskId, String questionId, String answer, CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        jsonObject.put("QuestionID", questionId);
        jsonObject.put("MyAnswer", answer);

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SVAE_STU_OBJ_WORK_ITEM)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {

                            // Any non-empty reply other than true in some letter case gives false.
                            onGetObjectListener.getSuccess(Boolean.valueOf(result));
                        } else
                            onFailure(null, "保存试题失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Posts MyTaskID to record a screen switch during objective work. Non-empty replies become a
     * Boolean; empty ones are a failure carrying the same save-question-failed text as
     * saveStuTaskQuestion.
     */
    @Override
    public void recordScreenCut(String taskId, CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);

        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().STU_SCREEN_CUT_RECORD)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {

                            // Boolean.valueOf maps true in any letter case to true and all other
                            // text to false.
                            onGetObjectListener.getSuccess(Boolean.valueOf(result));
                        } else
                            onFailure(null, "保存试题失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Runs a pre-submit check for MyTaskID. The reply is a JSON array of strings passed on as a
     * list; an empty array is reported as a failure with a fixed check-failed text.
     */
    @Override
    public void submitTaskCheck(String taskId, CommonCallBack.OnGetListListener<String> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().STU_SUB_CHECK)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)&&!"[]".equals(result)) {
                            // Each array element is read as a String, so numbers in the array also
                            // arrive as their text.
                            List array = JSONArray.parseArray(result, String.class);
                            onGetObjectListener.getSuccess(array);
                        } else
                            onFailure(null, "提交校验失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Submits the whole answer list for MyTaskID; fastjson serialises the SubQuestion objects
     * under QuestionList when the body is built.
     */
    @Override
    public void submitObjectiveTask(String taskId, List<SubQuestion> questionList, CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        jsonObject.put("QuestionList", questionList);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().STU_SUB_OBJ_WORK)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            // The outcome is Boolean.valueOf of the reply; an empty reply is a
                            // failure with a submit-failed text.
                            onGetObjectListener.getSuccess(Boolean.valueOf(result));
                        } else
                            onFailure(null, "提交失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });


    }

    /**
     * The student's own objective-work result, parsed into a StuObjWorkResultInfo.
     */
    @Override
    public void GetStuObjectiveScore(String taskId, CommonCallBack.OnGetObjectListener<StuObjWorkResultInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_OBJ_WORK_RESULT)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            // One object becomes one StuObjWorkResultInfo.
                            StuObjWorkResultInfo stuObjWorkResultInfo = JSONObject.parseObject(result, StuObjWorkResultInfo.class);
                            onGetObjectListener.getSuccess(stuObjWorkResultInfo);
                        } else
                            onFailure(null, "网络请求失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * The student's knowledge correct rates for a task, with Type. Here [] is not rejected, so an
     * empty array arrives as a success with an empty list.
     */
    @Override
    public void getStuTaskKnowledgeCorrectRate(String taskId, int type, CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        jsonObject.put("Type", type);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_KNOWLEDGE_RORRECT_RATE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            // Each element becomes one KnowledgeCurrentInfo inside a raw-typed
                            // list.
                            List list = JSONArray.parseArray(result, KnowledgeCurrentInfo.class);
                            onGetObjectListener.getSuccess(list);
                        } else
                            onFailure(null, "网络请求失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * The student's own answers for a task, paged with Offset and Limit. hasWrong is sent under
     * OnlyShowError.
     */
    @Override
    public void getStuTaskQuestionList(String taskId, boolean hasWrong, int offset, int limit, CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        jsonObject.put("OnlyShowError", hasWrong);
        jsonObject.put("Offset", offset);
        jsonObject.put("Limit", limit);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_OBJ_WORK_ITEMS)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            // The page becomes one ObjWorkStuAnswer.
                            ObjWorkStuAnswer stuObjWorkItemInfo = JSONObject.parseObject(result, ObjWorkStuAnswer.class);
                            onGetObjectListener.getSuccess(stuObjWorkItemInfo);
                        } else
                            onFailure(null, "网络请求失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * The student's detailed answers. The data object holds MyQuestionList and ShowType, and both
     * go to the two-value list listener.
     */
    @Override
    public void getStuTaskQuestionDetailList(String taskId, boolean hasWrong, CommonCallBack.OnGetList2Listener<ObjWorkStuAnswerQuestion> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        jsonObject.put("OnlyShowError", hasWrong);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_OBJ_WORK_ITMES_DETAIL)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject jsonObject=JSONObject.parseObject(result);
                            String MyQuestionList= jsonObject.getString("MyQuestionList");
                            int ShowType=jsonObject.getIntValue("ShowType");
                            // An absent MyQuestionList gives a null list and an absent ShowType
                            // gives 0; neither counts as a failure here.
                            List list= JSONArray.parseArray(MyQuestionList,ObjWorkStuAnswerQuestion.class);
                            onGetObjectListener.getSuccess(list,ShowType);
                        } else
                            onFailure(null, "网络请求失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Today's exercise for ClassID, parsed into an ExerciseInfo. An empty reply fails with a fixed
     * exercise-info text.
     */
    @Override
    public void getTodayExercise(String classId, CommonCallBack.OnGetObjectListener<ExerciseInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", classId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TODAY_EXERCISE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            // One object becomes one ExerciseInfo.
                            ExerciseInfo exerciseInfo = JSONObject.parseObject(result, ExerciseInfo.class);
                            onGetObjectListener.getSuccess(exerciseInfo);
                        } else
                            onFailure(null, "练习信息获取失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Submits exercise answers under MyExerciseID with the SubQuestion list. The listener receives
     * only true or false, and server failures are also reported as false.
     */
    @Override
    public void submitExercise(String exerciseId, List<SubQuestion> questionList, CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyExerciseID", exerciseId);
        jsonObject.put("QuestionList", questionList);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SUB_EXERCISE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        // Only the exact reply true gives true.
                        if (!TextUtils.isEmpty(result) && "true".equals(result)) {
                            onGetObjectListener.getSuccess(true);
                        } else
                            onGetObjectListener.getSuccess(false);
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getSuccess(false);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Knowledge tree for a class as the top-level KnowledgeMenu entries; any nesting lies inside
     * those beans. An empty tree is a failure.
     */
    @Override
    public void getMyClassKnowledgeTree(String classId, CommonCallBack.OnGetListListener<KnowledgeMenu> onGetListListener) {
        onGetListListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", classId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_MY_CLASS_KNOWLEDGE_TREE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)&&!"[]".equals(result)) {
                            // Each element becomes one KnowledgeMenu inside a raw-typed list.
                            List gsons = JSONArray.parseArray(result, KnowledgeMenu.class);
                            onGetListListener.getSuccess(gsons);
                        } else
                            onFailure(result, "获取知识点树失败");
                        onGetListListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetListListener.getFailed(errMsg);
                        onGetListListener.hideLoading();
                    }
                });
    }

    /**
     * Number of questions for a KnowledgeID. Integer.parseInt needs a decimal integer string, so
     * "20" gives 20.
     */
    @Override
    public void getQuestionNumByKnowledge(String knowledgeId, CommonCallBack.OnGetObjectListener<Integer> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("KnowledgeID", knowledgeId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_QUES_BY_KNOWLEDGE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            onGetObjectListener.getSuccess(Integer.parseInt(result));
                        } else
                            onFailure(result, "获取知识点题目数量失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Remaining uses for ClassID, parsed into a KnowledgeRemainTimes bean.
     */
    @Override
    public void getRemainTimes(String classId, CommonCallBack.OnGetObjectListener<KnowledgeRemainTimes> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", classId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_REMAIN_TIMES)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            // One object becomes one KnowledgeRemainTimes.
                            KnowledgeRemainTimes remainTimes = JSONObject.parseObject(result, KnowledgeRemainTimes.class);
                            onGetObjectListener.getSuccess(remainTimes);
                        } else
                            onFailure(result, "获取剩余使用次数失败");
                        onGetObjectListener.hideLoading();
                    }

                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getFailed(errMsg);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * Starts a self-practice exercise. ClassID, the chosen knowledge points and MyExerciseID are
     * posted, and the reply becomes a StuDoExerciseInfo.
     */
    @Override
    public void doExercise(String classId, List<KnowledgeChoose> knowledges, final String exerciseId,
                           final CommonCallBack.OnGetObjectListener<StuDoExerciseInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        // The chosen list goes out under the key Konwledges exactly as written here; the server
        // reads the list only under that spelling.
        params.put("Konwledges",knowledges);
        params.put("MyExerciseID",exerciseId);
        MyOkHttpUtils.post(params.toJSONString(),new API().DO_EXERCISE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    StuDoExerciseInfo info = JSONObject.parseObject(data,StuDoExerciseInfo.class);
                    onGetObjectListener.getSuccess(info);
                }else{
                    onFailure(data,"获取自主练习试题失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Saves one exercise answer. The listener receives true only for the reply true, and false for
     * any other reply or server failure; it never receives getFailed.
     */
    @Override
    public void saveStuExerciseQuestion(String exerciseId, String questionId, String answer,
                                        final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyExerciseID",exerciseId);
        params.put("QuestionID",questionId);
        params.put("MyAnswer",answer);
        MyOkHttpUtils.post(params.toJSONString(),new API().SAVE_STU_EXERCISE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // Exact true gives true; anything else, empty included, gives false.
                if(!TextUtils.isEmpty(data)&&"true".equals(data)){
                    onGetObjectListener.getSuccess(true);
                }else{
                    onGetObjectListener.getSuccess(false);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getSuccess(false);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * The student's exercise result, parsed into a StuExerciseResultInfo.
     */
    @Override
    public void GetStuExerciseScore(String exerciseId, final CommonCallBack.OnGetObjectListener<StuExerciseResultInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyExerciseID",exerciseId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SCORE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    // One object becomes one StuExerciseResultInfo.
                    StuExerciseResultInfo info = JSONObject.parseObject(data,StuExerciseResultInfo.class);
                    onGetObjectListener.getSuccess(info);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Exercise knowledge correct rates for MyExerciseID and Type. [] passes through as a success
     * with an empty list.
     */
    @Override
    public void getStuExerciseCorrectRate(String exerciseId, int type,
                                          final CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyExerciseID",exerciseId);
        params.put("Type",type);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_EXERCISE_KNOWLEDGE_RATE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    // Each element becomes one KnowledgeCurrentInfo.
                    List<KnowledgeCurrentInfo> list = JSONArray.parseArray(data,KnowledgeCurrentInfo.class);
                    onGetObjectListener.getSuccess(list);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Pages an exercise's answered questions into one ObjWorkStuAnswer, the bean shared with the
     * task variants. OnlyShowError is a boolean.
     */
    @Override
    public void getStuExerciseQuestionList(String exerciseId, boolean onlyShowError, int offset, int limit,
                                           final CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyExerciseID",exerciseId);
        params.put("OnlyShowError",onlyShowError);
        params.put("Offset",offset);
        params.put("Limit",limit);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_EXERCISE_QUES_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    // One object holds the page and becomes one ObjWorkStuAnswer.
                    ObjWorkStuAnswer objWorkStuAnswer = JSONObject.parseObject(data,ObjWorkStuAnswer.class);
                    onGetObjectListener.getSuccess(objWorkStuAnswer);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Exercise question details. The data is a bare array, so the listener's second argument is
     * fixed at 0 rather than a ShowType from the server.
     */
    @Override
    public void getStuExerciseQuestionDetailList(String exerciseId, boolean onlyShowError,
                                                 final CommonCallBack.OnGetList2Listener<ObjWorkStuAnswerQuestion> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyExerciseID",exerciseId);
        params.put("OnlyShowError",onlyShowError);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_EXERCISE_QUES_DETAIL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)&&!"[]".equals(data)){
                    List<ObjWorkStuAnswerQuestion> list = JSONArray.parseArray(data,ObjWorkStuAnswerQuestion.class);
                    // The 0 stands in the ShowType slot the task variant fills from the reply.
                    onGetObjectListener.getSuccess(list,0);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Pages a class's exercise history with Offset and Limit; only Items is used from the data
     * object.
     */
    @Override
    public void getStuExerciseHistory(String classId, int offset, int limit,final CommonCallBack.OnGetListListener<ExerciseHistory> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        params.put("Offset",offset);
        params.put("Limit",limit);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_EXERCISE_HISTORY).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    JSONObject object = JSONObject.parseObject(data);
                    String itemStr =  object.getString("Items");
                    if(!TextUtils.isEmpty(itemStr)&&!"[]".equals(itemStr)){
                        List<ExerciseHistory> allList = JSONArray.parseArray(itemStr,ExerciseHistory.class);
                        onGetListListener.getSuccess(allList);
                    }else{
                        // An empty Items array fails with a no-history text, different from the
                        // network-failure text used when the data itself is empty.
                        onFailure(null,"不存在历史记录");
                    }
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetListListener.getFailed(message);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Course knowledge points for ClassID. OnlyShowMust is sent as a JSON boolean, and the reply
     * becomes one CourseKnowledgeInfo.
     */
    @Override
    public void getCourseKnowledge(String classId, boolean onlyShowMust, final CommonCallBack.OnGetObjectListener<CourseKnowledgeInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        params.put("OnlyShowMust",onlyShowMust);
        MyOkHttpUtils.post(params.toJSONString(), new API().GET_COURSE_KNOWLEDGE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    // One object becomes one CourseKnowledgeInfo.
                    CourseKnowledgeInfo info = JSONObject.parseObject(data,CourseKnowledgeInfo.class);
                    onGetObjectListener.getSuccess(info);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Pages a class's surveys filtered by Type into one TeaSurveyListInfo, with Offset and Limit.
     */
    @Override
    public void getTeaSurveyList(String classId,int type, int offset, int limit,
                                 final CommonCallBack.OnGetObjectListener<TeaSurveyListInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        params.put("Type",type);
        params.put("Offset",offset);
        params.put("Limit",limit);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    // The page arrives as one object.
                    TeaSurveyListInfo teaSurveyListInfo = JSONObject.parseObject(data,TeaSurveyListInfo.class);
                    onGetObjectListener.getSuccess(teaSurveyListInfo);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Class information for the survey screens, fetched for ClassID as a SurveyClassInfo.
     */
    @Override
    public void getClassInfoBySurvey(String classId, final CommonCallBack.OnGetObjectListener<SurveyClassInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_CLASS_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    // One object becomes one SurveyClassInfo.
                    SurveyClassInfo surveyClassInfo = JSONObject.parseObject(data,SurveyClassInfo.class);
                    onGetObjectListener.getSuccess(surveyClassInfo);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Lists survey templates with an empty body. Empty data or [] is a failure.
     */
    @Override
    public void getSurveyTemplateList(final CommonCallBack.OnGetListListener<SurveyTemplate> onGetListListener) {
        onGetListListener.showLoading();
        MyOkHttpUtils.post("",new API().GET_SURVEY_TEMP_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)&&!"[]".equals(data)){
                    // Each element becomes one SurveyTemplate.
                    List<SurveyTemplate> list = JSONArray.parseArray(data,SurveyTemplate.class);
                    onGetListListener.getSuccess(list);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetListListener.getFailed(message);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Teacher-related scoring questions of a questionnaire for QuestionnaireID. An empty list
     * fails with a no-scoring-questions text.
     */
    @Override
    public void getTeacherGradeQuestion(String questionnaireId, final CommonCallBack.OnGetListListener<SurveyGradeQues> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("QuestionnaireID",questionnaireId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_TEA_GRADE_QUES).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)&& !"[]".equals(data)){
                    // Each element becomes one SurveyGradeQues.
                    List<SurveyGradeQues> list = JSONArray.parseArray(data,SurveyGradeQues.class);
                    onGetListListener.getSuccess(list);
                }else{
                    onFailure(null,"无教师相关打分题");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetListListener.getFailed(message);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Publishes a survey from a questionnaire with ClassID, QuestionnaireID, Name, the int under
     * Inte and the question list. Unlike saveStuExerciseQuestion, a reply other than true goes to
     * getFailed with the callback's second string, not to getSuccess(false).
     */
    @Override
    public void releaseSurvey(String classId, String questionnaireId, String name, int inte,
                              List<SurveyGradeQues> questions, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        params.put("QuestionnaireID",questionnaireId);
        params.put("Name",name);
        params.put("Inte",inte);
        // The SurveyGradeQues list is serialised by fastjson when toJSONString runs.
        params.put("QuestionList",questions);
        MyOkHttpUtils.post(params.toJSONString(),new API().RELEASE_SURVEY).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)&&"true".equals(data)){
                    onGetObjectListener.getSuccess(true);
                }else{
                    onGetObjectListener.getFailed(message);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Preview of a questionnaire template. An empty result is reported with a template-missing
     * text.
     */
    @Override
    public void getSurveyPreview(String questionnaireId, final CommonCallBack.OnGetListListener<TeaSurveyPreviewInfo> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("QuestionnaireID",questionnaireId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_TEMP).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data) && !"[]".equals(data)){
                    // Each element becomes one TeaSurveyPreviewInfo.
                    List<TeaSurveyPreviewInfo> list = JSONArray.parseArray(data,TeaSurveyPreviewInfo.class);
                    onGetListListener.getSuccess(list);
                }else{
                    onFailure(null,"模板不存在");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetListListener.getFailed(message);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Per-question statistics of a survey for SurveyID. Empty data or [] is a failure.
     */
    @Override
    public void getSurveyStatistics(String surveyId, final CommonCallBack.OnGetListListener<SurveyStatistics> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("SurveyID",surveyId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_STATISTICS).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)&& !"[]".equals(data)){
                    // Each element becomes one SurveyStatistics.
                    List<SurveyStatistics> list = JSONArray.parseArray(data,SurveyStatistics.class);
                    onGetListListener.getSuccess(list);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetListListener.getFailed(message);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Class response progress for a survey, parsed into a SurveyClassPace.
     */
    @Override
    public void getSurveyClassPace(String surveyId, final CommonCallBack.OnGetObjectListener<SurveyClassPace> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("SurveyID",surveyId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_CLASS_PACE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    // One object becomes one SurveyClassPace.
                    SurveyClassPace info = JSONObject.parseObject(data,SurveyClassPace.class);
                    onGetObjectListener.getSuccess(info);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * WordCloud entries for SurveyID. An empty list is a failure.
     */
    @Override
    public void getSurveyKeyword(String surveyId, final CommonCallBack.OnGetListListener<WordCloud> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("SurveyID",surveyId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_KEYWORD).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data) && !"[]".equals(data)){
                    // Each element becomes one WordCloud.
                    List<WordCloud> list = JSONArray.parseArray(data,WordCloud.class);
                    onGetListListener.getSuccess(list);
                }else{
                    onFailure(null,"网络请求失败");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetListListener.getFailed(message);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Students of one Type for a survey, returned as a StuRoster like getTObjWorkTypeStuList.
     */
    @Override
    public void getSurveyStuRoster(String surveyId, int type, final CommonCallBack.OnGetObjectListener<StuRoster> onGetObjectListener){
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("SurveyID",surveyId);
        params.put("Type",type);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_STU_ROSTER).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    // One object becomes one StuRoster.
                    StuRoster info = JSONObject.parseObject(data,StuRoster.class);
                    onGetObjectListener.getSuccess(info);
                }else{
                    onFailure(null,"暂无数据");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * 获取老师端的问卷详情列表
     *
     * @param surveyID
     * @param offset
     * @param limit
     * @param onGetObjectListener
     */
    @Override
    public void getTeaSurveyStuDetailList(String surveyID, int offset, int limit, final CommonCallBack.OnGetObjectListener<TeaSurveyStuDetailInfo> onGetObjectListener) {
        // Pages per-student survey rows for SurveyID, with Offset and Limit, into one
        // TeaSurveyStuDetailInfo.
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("SurveyID", surveyID);
        jsonObject.put("Offset", offset);
        jsonObject.put("Limit", limit);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEA_STU_SURVEY_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    // One object holds the page.
                    TeaSurveyStuDetailInfo teaSurveyStuDetailInfo = JSONObject.parseObject(s, TeaSurveyStuDetailInfo.class);
                    onGetObjectListener.getSuccess(teaSurveyStuDetailInfo);
                } else {
                    onFailure(null,"暂无数据");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Survey overload of getQuestionDetailList: question details for SurveyID as
     * TeaSurveyDetailInfo rows. Empty data or [] is a failure.
     */
    @Override
    public void getQuestionDetailList(String surveyID, final CommonCallBack.OnGetListListener<TeaSurveyDetailInfo> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("SurveyID", surveyID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_SURVEY_QUESTION_DETAIL_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    // Each element becomes one TeaSurveyDetailInfo.
                    List<TeaSurveyDetailInfo> teaSurveyDetailInfo = JSONArray.parseArray(s, TeaSurveyDetailInfo.class);
                    onGetListListener.getSuccess(teaSurveyDetailInfo);
                } else {
                    onFailure(null,"网络请求失败");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetListListener.getFailed(errMsg);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Survey header details for SurveyID, parsed into a TeaSurveyInfo.
     */
    @Override
    public void getSurveyInfo(String surveyId, final CommonCallBack.OnGetObjectListener<TeaSurveyInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("SurveyID", surveyId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_SURVEY_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    // One object becomes one TeaSurveyInfo.
                    TeaSurveyInfo teaSurveyInfo = JSONObject.parseObject(s, TeaSurveyInfo.class);
                    onGetObjectListener.getSuccess(teaSurveyInfo);
                } else {
                    onFailure(null,"暂无数据");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * 获取调研数量
     *
     * @param onGetObjectListener
     */
    @Override
    public void getStuSurveyNum(final CommonCallBack.OnGetObjectListener<Integer> onGetObjectListener) {
        // Reads the student's survey count from an empty-body request.
        onGetObjectListener.showLoading();
        // this request goes to the address without the "onlineclass/" segment
        MyOkHttpUtils.post("", new API().GET_STU_SURVEY_NUM.replace("onlineclass/", "")).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject json = JSONObject.parseObject(s);
                    // The count sits under surveyNum in lower camel case. getInteger returns an
                    // Integer that is unboxed to int here, so the key must be present. Example:
                    // {"surveyNum":4} gives 4.
                    int num = json.getInteger("surveyNum");
                    onGetObjectListener.getSuccess(num);
                } else {
                    // On empty data, the callback's own second string is forwarded as the failure
                    // message.
                    onFailure(s,msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * 获取我的课堂调研列表
     *
     * @param state
     * @param offset
     * @param limit
     * @param onGetListListener
     */
    @Override
    public void getStuMySurveyList(int state, int offset, int limit, final CommonCallBack.OnGetList2Listener<StuSurveyItemInfo> onGetListListener) {
        // Pages the student's surveys by State with Offset and Limit. The callback's third string
        // is passed beside the list unchanged.
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("State", state);
        jsonObject.put("Offset", offset);
        jsonObject.put("Limit", limit);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_SURVEY_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject js = JSONObject.parseObject(s);
                    String Items = js.getString("Items");
                    // An empty Items list fails with an empty-data text; an empty data string
                    // fails with a network-failure text.
                    if (!TextUtils.isEmpty(Items) && !"[]".equals(Items)) {
                        List<StuSurveyItemInfo> stuSurveyItemInfo = JSONArray.parseArray(Items, StuSurveyItemInfo.class);
                        onGetListListener.getSuccess(stuSurveyItemInfo, mainMsg);
                    } else {
                        onFailure(null,"数据为空");
                    }
                } else {
                    onFailure(null,"网络请求失败");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetListListener.getFailed(errMsg);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Questions of one student survey for MySurveyID, parsed into a DoSurveyInfo.
     */
    @Override
    public void getMySurveyQuesList(String mySurveyID, final CommonCallBack.OnGetObjectListener<DoSurveyInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MySurveyID", mySurveyID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_MY_SURVEY_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    // One object becomes one DoSurveyInfo.
                    DoSurveyInfo doSurveyInfo = JSONObject.parseObject(s, DoSurveyInfo.class);
                    onGetObjectListener.getSuccess(doSurveyInfo);
                } else {
                    onFailure(null,"暂无数据");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Submits survey answers under MySurveyID. A reply other than true is reported through
     * getFailed with the callback's second string.
     */
    @Override
    public void SubmitSurvey(String mySurveyID, List<SubQuestion> questionList, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MySurveyID", mySurveyID);
        // The SubQuestion list is serialised by fastjson as QuestionList.
        jsonObject.put("QuestionList", questionList);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SUB_STU_SURVEY).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s) && "true".equals(s)) {
                    onGetObjectListener.getSuccess(true);
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * 获取我的专业排课
     *
     * @param onGetListListener
     */
    @Override
    public void getMySpecialtyPlanList(final CommonCallBack.OnGetListListener<MajorPlan> onGetListListener) {
        // Lists the student's specialty plans with an empty body. Empty data or [] is a failure.
        onGetListListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_MY_SPECIALTY_PLAN_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    // Each element becomes one MajorPlan.
                    List<MajorPlan> majorPlans = JSONArray.parseArray(s, MajorPlan.class);
                        onGetListListener.getSuccess(majorPlans);
                } else {
                    onFailure(s, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetListListener.getFailed(errMsg);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * 获取已有专业
     *
     * @param planID
     * @param onGetListListener
     */
    @Override
    public void GetMySpecialtyDirectionList(String planID, final CommonCallBack.OnGetObjectListener<MyMajor> onGetListListener) {
        // Posts MyPlanID and parses one MyMajor; only the empty string counts as a failure.
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyPlanID", planID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_MY_SPECIALTY_DIRECTION_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    // One object becomes one MyMajor.
                    MyMajor majorPlaces = JSONObject.parseObject(s, MyMajor.class);
                    onGetListListener.getSuccess(majorPlaces);
                } else {
                    onFailure(s, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetListListener.getFailed(errMsg);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * 获取可选专业
     *
     * @param planID
     * @param onGetListListener
     */
    @Override
    public void GetSpecialtyDirectionList(String planID, final CommonCallBack.OnGetListListener<MajorInfo> onGetListListener) {
        // Posts MyPlanID to a different address from GetMySpecialtyDirectionList and parses
        // MajorInfo rows; [] is a failure.
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyPlanID", planID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_SPECIALTY_DIRECTION_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    // Each element becomes one MajorInfo.
                    List<MajorInfo> majorInfo = JSONArray.parseArray(s, MajorInfo.class);
                    onGetListListener.getSuccess(majorInfo);
                } else {
                    onFailure(s, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetListListener.getFailed(errMsg);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Submits the chosen MyMajorItem list under MySpecialtyDirectionList for MyPlanID. Success
     * only for the reply true; otherwise getFailed with the callback's second string.
     */
    @Override
    public void SubmitSpecialty(String planID, List<MyMajor.MyMajorItem> mySpecialtyDirectionList, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyPlanID", planID);
        // The MyMajorItem objects are serialised by fastjson when the body is built.
        jsonObject.put("MySpecialtyDirectionList", mySpecialtyDirectionList);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SUB_SPECIALTY).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s) && "true".equals(s)) {
                    onGetObjectListener.getSuccess(true);
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Direction descriptions for MyPlanID as MajorIntroduce rows. Empty data or [] is a failure.
     */
    @Override
    public void GetSpecialtyDirectionDetailList(String planId, final CommonCallBack.OnGetListListener<MajorIntroduce> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyPlanID", planId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_SPECIALTY_DIRECTION_DETAIL_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    // Each element becomes one MajorIntroduce.
                    List<MajorIntroduce> majorIntroduce = JSONArray.parseArray(s, MajorIntroduce.class);
                    onGetListListener.getSuccess(majorIntroduce);
                } else {
                    onFailure(s, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetListListener.getFailed(errMsg);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * 获取教学主题的上课模型
     *
     * @param ClassID
     * @param onGetObjectListener
     */
    @Override
    public void GetTeachingModel(String ClassID, final CommonCallBack.OnGetObjectListener<Integer> onGetObjectListener) {
        // Reads the class's teaching model as an int through Integer.parseInt, so the reply must
        // be a decimal integer; empty data forwards the second callback string as the failure.
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEACHING_MODEL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    onGetObjectListener.getSuccess(Integer.parseInt(s));
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * 上传教学主题的上课模型
     *
     * @param ClassID
     * @param model
     * @param onGetObjectListener
     */
    @Override
    public void RecordTeachingModel(String ClassID, String model, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        // Stores the Model string for ClassID. Success only on the reply true; otherwise getFailed
        // with the second callback string.
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);
        jsonObject.put("Model", model);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().RECORD_TEACHING_MODEL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s) && "true".equals(s)) {
                    onGetObjectListener.getSuccess(true);
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * 获取新教学主题列表
     *
     * @param classId
     * @param state
     * @param offset
     * @param limit
     * @param onGetListListener
     */
    @Override
    public void GetTeachingThemeStatisticsList(String classId, int state, int offset, int limit, final CommonCallBack.OnGetListListener<TeachingThemeItem> onGetListListener) {
        // Pages teaching themes for a class by State with Offset and Limit; only Items is used
        // from the data object.
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", classId);
        jsonObject.put("State", state);
        jsonObject.put("Offset", offset);
        jsonObject.put("Limit", limit);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEACHING_THEME_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject jsonObject = JSONObject.parseObject(s);
                    String json = jsonObject.getString("Items");
                    // An empty Items list or empty data both fail with a fixed no-data text.
                    if (!TextUtils.isEmpty(json) && !"[]".equals(json)) {
                        List<TeachingThemeItem> teachingThemeItems = JSONArray.parseArray(json, TeachingThemeItem.class);
                        onGetListListener.getSuccess(teachingThemeItems);
                    } else {
                        onFailure(s, "暂无数据");
                    }
                } else {
                    onFailure(s, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetListListener.getFailed(errMsg);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * 通过教学主题获取活动列表
     *
     * @param themeID
     * @param offset
     * @param limit
     * @param link
     * @param onGetObjectListener
     */
    @Override
    public void GetActivityListByTeachingTheme(String themeID, int offset, int limit, int link, final CommonCallBack.OnGetObjectListener<ActivityByTheme> onGetObjectListener) {
        // Pages the activities of one theme, filtered by link, into one ActivityByTheme. The
        // parameters come in the order offset, limit, link.
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID", themeID);
        // The link argument goes out under the key "Link", not "State". GetKnowledgeStatistics
        // sends its link argument under the same key.
        jsonObject.put("Link", link);
        jsonObject.put("Offset", offset);
        jsonObject.put("Limit", limit);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_ACTIVITY_BY_THEME).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    // One object holds the page; empty data forwards the second callback string as
                    // the failure.
                    ActivityByTheme activityByTheme = JSONObject.parseObject(s, ActivityByTheme.class);
                    onGetObjectListener.getSuccess(activityByTheme);
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Activity statistics for a theme, parsed into a TheachingLink.
     */
    @Override
    public void GetTeachingActivityStatistics(String themeID, final CommonCallBack.OnGetObjectListener<TheachingLink> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID", themeID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEACHING_ACTIVITY).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    // One object becomes one TheachingLink.
                    TheachingLink theachingLink = JSONObject.parseObject(s, TheachingLink.class);
                    onGetObjectListener.getSuccess(theachingLink);
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Knowledge statistics for a theme and link value, parsed into a TeachingThemeKnowledge.
     */
    @Override
    public void GetKnowledgeStatistics(String themeID, int link, final CommonCallBack.OnGetObjectListener<TeachingThemeKnowledge> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID", themeID);
        jsonObject.put("Link", link);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEACHING_KNOWLEDGE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    // One object becomes one TeachingThemeKnowledge.
                    TeachingThemeKnowledge theachingKnowledge = JSONObject.parseObject(s, TeachingThemeKnowledge.class);
                    onGetObjectListener.getSuccess(theachingKnowledge);
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * 通过主题ID  班级ID获取问题学生列表
     *
     * @param ThemeID
     * @param ClassID
     * @param onGetObjectListener
     */
    @Override
    public void GetNeedCareStu(String ThemeID, String ClassID, final CommonCallBack.OnGetObjectListener<NeedCareInfo> onGetObjectListener) {
        // Students needing attention for ThemeID and ClassID, parsed into one NeedCareInfo.
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID", ThemeID);
        jsonObject.put("ClassID", ClassID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_NEED_CARE_STU).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    NeedCareInfo needCareInfo = JSONObject.parseObject(s, NeedCareInfo.class);
                    // The callback's third string is stored on the bean as its system time before
                    // the bean is passed on, so the listener gets both in one object.
                    needCareInfo.setSystemTime(mainMsg);
                    onGetObjectListener.getSuccess(needCareInfo);
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Roster by theme, class and Type. The callback's third string is stored on the bean as its
     * system time, as in GetNeedCareStu.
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
                if (!TextUtils.isEmpty(result)){
                    TachingThemeStuInfo info = JSONObject.parseObject(result, TachingThemeStuInfo.class);
                    // The system time is set only on a parsed bean; empty data goes to getFailed
                    // instead.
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

    @Override
    public void GetKnowledgeStuList(String themeID, String knowledgeID, int link, final CommonCallBack.OnGetObjectListener<KnowledgeStuInfo> onGetObjectListener) {
        // Students for one knowledge point of a theme. The callback's third string is stored on
        // the KnowledgeStuInfo as its system time.
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID",themeID);
        jsonObject.put("KnowledgeID",knowledgeID);
        // The link argument is sent under the key Link, not Type as in the roster request.
        jsonObject.put("Link",link);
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
     * Returns the theme plan for ThemeID as the raw data string, unparsed.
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
                    // The success value is the JSON text itself.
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
     * Theme students filtered by ClassID, Name text and Type, parsed into one TeachingThemeStu.
     */
    @Override
    public void GetTeachingThemeStuList(String themeID, String classID, String name, int type, final CommonCallBack.OnGetObjectListener<TeachingThemeStu> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID",themeID);
        jsonObject.put("ClassID",classID);
        jsonObject.put("Name",name);
        jsonObject.put("Type",type);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_THEACHING_THEME_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    // One object becomes one TeachingThemeStu.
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
     * Theme details. The signature takes classID first, but both ids are named keys in the body,
     * so their order there does not matter.
     */
    @Override
    public void GetTeachingThemeInfo(String classID, String themeID, final CommonCallBack.OnGetObjectListener<TeachingThemeInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID",themeID);
        jsonObject.put("ClassID",classID);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().GET_TEACHING_THEME_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String message , String systemTime) {
                if (!TextUtils.isEmpty(result)){
                    // One object becomes one TeachingThemeInfo.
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
     * Posts ThemeID and maps the reply through Boolean.parseBoolean: true in any letter case gives
     * true, other text gives false.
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
     * Posts ThemeID to the report-task address with the same Boolean mapping as IsReportTask.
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
                    // Empty data goes to getFailed, not false.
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
     * Pages feedback entries with Index, Offset and Limit; only Items is used from the data
     * object.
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
                    JSONObject jobj = JSONObject.parseObject(result);
                    String items = jobj.getString("Items");
                    if (!TextUtils.isEmpty(items) && !"[]".equals(items)){
                        // Each element becomes one FeedbackBean; an empty Items list is a failure.
                        List<FeedbackBean> array = JSONArray.parseArray(items, FeedbackBean.class);
                        onGetListListener.getSuccess(array);
                    }else {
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
     * Creates a feedback entry with its text fields, an anonymity flag and attachments.
     */
    @Override
    public void addFeedback(String Type, String Title, String Client, String Content, int Tel, String TelNum, String QQ, boolean IsAnonymous, List<Attach> AttachList, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("Type",Type);
        jsonObject.put("Title",Title);
        jsonObject.put("Client",Client);
        jsonObject.put("Content",Content);
        // The body's Tel key carries the TelNum string.
        jsonObject.put("Tel",TelNum);
        jsonObject.put("QQ", QQ);
        jsonObject.put("IsAnonymous",IsAnonymous);
        // The Attach list is serialised by fastjson when toJSONString runs.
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
     * Feedback details for FeedbackID, parsed into one FeedbackDetail.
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
     * Pages comments on a feedback entry. Note that limit comes before offset in the signature.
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
                    // One object holds the page.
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
     * Likes or unlikes a feedback entry according to the IsLike boolean; the reply maps through
     * Boolean.parseBoolean.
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
     * Posts a comment with Content and IsAnonymous for FeedbackID; the reply maps through
     * Boolean.parseBoolean.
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
     * Adds supplementary content and attachments to a feedback entry; the reply maps to a Boolean.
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
     * Checks a password by posting it under Pwd; the reply maps to a Boolean.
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
     * Requests an SMS code for PhoneNumber, sent together with Pwd.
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
     * Checks the SMS code together with Pwd and PhoneNumber; the reply maps to a Boolean.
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
     * Goes through postNoToken rather than post, like checkSMSCode and resetPwd.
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
     * Checks the reset code for PhoneNumber through postNoToken.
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
     * Sends PhoneNumber, Code and the new Pwd in one postNoToken request; the reply maps to a
     * Boolean.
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
