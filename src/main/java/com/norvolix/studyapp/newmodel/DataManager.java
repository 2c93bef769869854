/*
 * Routes remote data requests from the presenters through one object. Each public method
 * implements an operation declared by IAPI or IAPI2 and passes its arguments, unchanged and in the
 * same order, to one of two helpers handed to the constructor. Nothing is returned: the caller's
 * listener travels down with the arguments, and the outcome reaches the caller only when the
 * helper invokes that listener. The block ending at resetPwd uses apiHelper, and the block
 * starting at GetStudentAchievementList uses apiHelper2. No method reads or changes shared state
 * beyond the helper references, so the calls need no set order here.
 */
package com.norvolix.studyapp.newmodel;

import com.norvolix.studyapp.newmodel.http.ApiHelper;
import com.norvolix.studyapp.newmodel.http.ApiHelper2;
import com.norvolix.studyapp.newmodel.http.IAPI;
import com.norvolix.studyapp.newmodel.http.IAPI2;
import com.norvolix.studyapp.newmodel.preference.AppPreferenceHelper;
import com.norvolix.studyapp.newmodel.preference.PreferenceHelper;
import com.norvolix.studyapp.ui.classroom.bean.StuTestAnswerInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuWorkSubContentInfo;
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
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestStuResultInfo;
import com.norvolix.studyapp.ui.community.bean.AnswerDetail;
import com.norvolix.studyapp.ui.community.bean.ClassInfo;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;
import com.norvolix.studyapp.ui.community.bean.CommunityDetail;
import com.norvolix.studyapp.ui.community.bean.CommunityReplay;
import com.norvolix.studyapp.ui.community.bean.MyComInfo;
import com.norvolix.studyapp.ui.courseLearning.bean.Conversation;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseBean;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseCatalogueInfo;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseEval;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseKnowledgeMenu;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLearnCatalog;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLocalIp;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseReference;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseStudyAnalysis;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseSub;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskDetail;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseTaskInfo;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideoBarrage;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideoQuestion;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackBean;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackComment;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackDetail;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;
import com.norvolix.studyapp.ui.home.bean.MbtiAnswerInfo;
import com.norvolix.studyapp.ui.home.bean.MbtiReport;
import com.norvolix.studyapp.ui.home.bean.StudentResultInfo;
import com.norvolix.studyapp.ui.home.bean.SyExam;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack.OnGetList2Listener;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack.OnGetListListener;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack.OnGetObjectListener;
import com.norvolix.studyapp.ui.home.newPresenter.HomeStuPresenter;
import com.norvolix.studyapp.ui.home.newPresenter.HomeTeacherPresenter;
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
import com.norvolix.studyapp.ui.mine.newPresenter.MinePresenter;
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

import java.util.List;

/**
 * Every method is a thin override whose body passes its exact parameter list through, so changing
 * an interface signature needs a matching change here and in the helper. getQuestionDetailList,
 * signQuestion, cancelSignQuestion and recordScreenCut are overloaded. Java tells the overloads
 * apart only by parameter count or static parameter types, so the caller's argument types decide
 * which helper method runs.
 */
public class DataManager implements IAPI,IAPI2,AppPreferenceHelper {

    /**
     * Receives every call from getTitleAndNotice through resetPwd. Each of those methods reads
     * this field on every call.
     */
    private ApiHelper apiHelper;
    /**
     * Receives every call from GetStudentAchievementList to the end of the class, so a null value
     * here affects only that block.
     */
    private ApiHelper2 apiHelper2;
    private PreferenceHelper mAppPreferenceHelper;

    /**
     * Stores the collaborators exactly as given, with no null checks. A null helper shows up later
     * as a NullPointerException inside the first forwarding method that uses it.
     */
    public DataManager(ApiHelper apiHelper, ApiHelper2 apiHelper2, PreferenceHelper mAppPreferenceHelper) {
        this.apiHelper = apiHelper;
        this.apiHelper2 = apiHelper2;
        this.mAppPreferenceHelper = mAppPreferenceHelper;
    }

    @Override
    public void getTitleAndNotice(HomeTeacherPresenter.OnGetTitleListener onGetTitleListener) {
        // Takes no arguments besides the listener, so the request carries nothing chosen in this
        // layer.
        apiHelper.getTitleAndNotice(onGetTitleListener);
    }

    @Override
    public void getCurriculum(int pageIndex, int pageSize, HomeTeacherPresenter.OnCurriculumListener onCurriculumListener) {
        // Pages by pageIndex and pageSize, the pair getStuToDoList also uses, rather than by
        // offset. For example, pageIndex 2 with pageSize 20 reaches the helper as exactly 2 and
        // 20, with no conversion to a row offset.
        apiHelper.getCurriculum(pageIndex, pageSize, onCurriculumListener);
    }

    @Override
    public void getRedNum(HomeTeacherPresenter.OnGetTeaNoDosListener onGetTeaNoDosListener) {
        // The result arrives only through HomeTeacherPresenter.OnGetTeaNoDosListener, never as a
        // return value.
        apiHelper.getRedNum(onGetTeaNoDosListener);
    }

    @Override
    public void getQrClassListByTeacher(String classState, HomeTeacherPresenter.OngetQrClassListListener ongetQrClassListListener) {
        // classState is a String, not an int, so whatever value the caller chooses goes to the
        // helper as text, without parsing or validation.
        apiHelper.getQrClassListByTeacher(classState, ongetQrClassListListener);
    }

    /**
     * All four arguments are Strings in the order classId, clientId, teacherName. The compiler cannot
     * catch a swapped pair, and the helper receives them in exactly this order.
     */
    @Override
    public void qrThrowingScreen(String classId, String clientId, String teacherName, HomeTeacherPresenter.OngetqrThrowingScreenListener ongetqrThrowingScreenListener) {
        // classId, clientId and teacherName are the only Strings. They come before the listener
        // and reach the helper in that order, so swapping any two compiles and sends them swapped.
        apiHelper.qrThrowingScreen(classId, clientId, teacherName, ongetqrThrowingScreenListener);
    }

    @Override
    public void getBanner(String type, String userId, HomeStuPresenter.OnGetBannerListener onGetBannerListener) {
        // type and userId are both Strings, in that order, and a swapped pair compiles and reaches
        // the helper swapped.
        apiHelper.getBanner(type, userId, onGetBannerListener);
    }

    @Override
    public void getStuToDoList(int pageIndex, int pageSize, String stuId, HomeStuPresenter.OnGetStuToDoListListener onGetStuToDoListListener) {
        // The paging values come first here and stuId comes last. pageIndex and pageSize pass
        // through as given, so the helper sees the caller's own page numbering.
        apiHelper.getStuToDoList(pageIndex, pageSize, stuId, onGetStuToDoListListener);
    }

    @Override
    public void getLiveNotice(OnGetListListener<LiveNotice> onGetObjectListener) {
        // The parameter is named onGetObjectListener, but its type is
        // OnGetListListener<LiveNotice>, so LiveNotice items arrive as a list, not as a single
        // object.
        apiHelper.getLiveNotice(onGetObjectListener);
    }

    @Override
    public void getUserInfo(MinePresenter.OnGetUserInfoListener onGetUserInfoListener) {
        // getUserInfo, getUserExp and getCheckListenInfo take no id at all, so nothing in this
        // class chooses whose data is requested. Each hands its MinePresenter listener straight
        // down.
        apiHelper.getUserInfo(onGetUserInfoListener);
    }

    @Override
    public void getUserExp(MinePresenter.OnGetUserExpListener onGetUserExpListener) {
        apiHelper.getUserExp(onGetUserExpListener);
    }

    @Override
    public void getCheckListenInfo(MinePresenter.OnCheckListener onCheckListener) {
        apiHelper.getCheckListenInfo(onCheckListener);
    }

    @Override
    public void getSignList(SignPresenter.OnGetSignListener onGetSignListener) {
        // getSignList and getSignHistoryList each pass only their listener, so the two are told
        // apart by method name rather than by arguments.
        apiHelper.getSignList(onGetSignListener);
    }

    @Override
    public void getSignHistoryList(SignHistoryPresenter.OnGetSignHistoryListener onGetSignHistoryListener) {
        apiHelper.getSignHistoryList(onGetSignHistoryListener);
    }

    @Override
    public void getClassProgress(String workId, NewWorkReportPresenter.OnGetProgressListener onGetProgressListener) {
        // getClassProgress and getStuResult both take a workId and differ only in the
        // NewWorkReportPresenter listener they carry down.
        apiHelper.getClassProgress(workId, onGetProgressListener);
    }

    @Override
    public void getStuResult(String workId, NewWorkReportPresenter.OnGetStuResultListener onGetStuResultListener) {
        apiHelper.getStuResult(workId, onGetStuResultListener);
    }

    @Override
    public void getTypeStuList(String taskId, String type, NewWorkReportPresenter.OnGetTypeStuListListener onGetTypeStuListListener) {
        // type is a String here, while getTeaWorkStuDetailList below takes its type as an int. A
        // caller moving a value between the two must convert it, so 1 becomes "1".
        apiHelper.getTypeStuList(taskId, type, onGetTypeStuListListener);
    }

    @Override
    public void getTeaWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit, NewStuDetailPresenter.OnTeaWorkStuDetailListener onTeaListListener) {
        // Arguments reach the helper as stuName, taskId, type, offset, limit. A call with offset
        // 20 and limit 10 arrives as 20 then 10, and because both are ints, swapping them compiles
        // silently.
        apiHelper.getTeaWorkStuDetailList(stuName, taskId, type, offset, limit, onTeaListListener);
    }

    @Override
    public void getWorkInfo(String courseWorkId, TeaNewWorkInfoPresenter.OnGetWorkInfoListener onGetWorkInfoListener) {
        // getWorkInfo, getWorkContent and releaseWork all key on courseWorkId. releaseWork carries
        // an OnSuccessListener, although its parameter is named onGetWorkContentListener.
        apiHelper.getWorkInfo(courseWorkId, onGetWorkInfoListener);
    }

    @Override
    public void getWorkContent(String courseWorkId, TeaNewWorkInfoPresenter.OnGetWorkContentListener onGetWorkContentListener) {
        apiHelper.getWorkContent(courseWorkId, onGetWorkContentListener);
    }

    @Override
    public void releaseWork(String courseWorkId, TeaNewWorkInfoPresenter.OnSuccessListener onGetWorkContentListener) {
        apiHelper.releaseWork(courseWorkId, onGetWorkContentListener);
    }

    @Override
    public void getStuHomeWorkScoreByTeacher(String stuTaskId, NewStuWorkResultDetailPresenter.OnTeaWorkStuDetailListener onWorkStuDetailListener) {
        // The four ByTeacher review calls from here on each take a stuTaskId. They differ only in
        // method name and in the NewStuWorkResultDetailPresenter listener type.
        apiHelper.getStuHomeWorkScoreByTeacher(stuTaskId, onWorkStuDetailListener);
    }

    @Override
    public void getOther2StuReviewByTeacher(String stuTaskId, NewStuWorkResultDetailPresenter.OnGetOther2StuEvalsListener onGetOther2StuEvalsListener) {
        apiHelper.getOther2StuReviewByTeacher(stuTaskId, onGetOther2StuEvalsListener);
    }

    @Override
    public void GetStu2OtherReviewByTeacher(String stuTaskId, NewStuWorkResultDetailPresenter.OnGetStu2OtherListener onGetOStu2TherListener) {
        // This name starts with a capital G, unlike its siblings, and callers must match that
        // exact spelling because Java names are case-sensitive.
        apiHelper.GetStu2OtherReviewByTeacher(stuTaskId, onGetOStu2TherListener);
    }

    @Override
    public void getSelfReviewByTeacher(String stuTaskId, NewStuWorkResultDetailPresenter.OnGetSelfEvalListener onGetSelfEvalListener) {
        apiHelper.getSelfReviewByTeacher(stuTaskId, onGetSelfEvalListener);
    }

    @Override
    public void getSubWorkContent(String workId, NewStuWorkResultDetailPresenter.OnGetworkContentListener onGetworkContentListener) {
        // Takes a workId, not the stuTaskId used by the review calls above, so a caller driving
        // both must hold the two ids separately.
        apiHelper.getSubWorkContent(workId, onGetworkContentListener);
    }

    @Override
    public void getStuHomeWorkScore(String homeWorkId, NewStuWorkPresenter.OnWorkStuDetailListener onWorkStuDetailListener) {
        // Keyed by homeWorkId, whereas the student review calls that follow take a stuTaskId.
        apiHelper.getStuHomeWorkScore(homeWorkId, onWorkStuDetailListener);
    }

    /**
     * The two peer-review calls take a stuTaskId, and so do the self-review calls.
     * Each value is forwarded under the name shown.
     */
    @Override
    public void getOther2StuReview(String stuTaskId, NewStuWorkPresenter.OnGetOther2StuEvalsListener onGetOther2StuEvalsListener) {
        apiHelper.getOther2StuReview(stuTaskId, onGetOther2StuEvalsListener);
    }

    @Override
    public void getStu2OtherReview(String stuTaskId, NewStuWorkPresenter.OnGetStu2OtherListener onGetOStu2TherListener) {
        apiHelper.getStu2OtherReview(stuTaskId, onGetOStu2TherListener);
    }

    @Override
    public void getSelfReview(String stuTaskId, NewStuWorkPresenter.OnGetSelfEvalListener onGetSelfEvalListener) {
        apiHelper.getSelfReview(stuTaskId, onGetSelfEvalListener);
    }

    @Override
    public void GetStuHomeWorkFile(String homeWorkId, NewStuWorkPresenter.OnGetworkContentListener onGetworkContentListener) {
        // Also keyed by homeWorkId, like getStuHomeWorkScore, while SaveStuHomeWorkFile below
        // takes a workId.
        apiHelper.GetStuHomeWorkFile(homeWorkId, onGetworkContentListener);
    }

    @Override
    public void SaveStuHomeWorkFile(String workId, List<StuWorkSubContentInfo> stuWorkFileInfos, NewStuWorkPresenter.OnSuccessListener onGetuserInfoListener) {
        // The list reference goes to the helper without a copy. If the caller changes the list
        // after this call and the helper reads it later, the helper sees those changes.
        apiHelper.SaveStuHomeWorkFile(workId, stuWorkFileInfos, onGetuserInfoListener);
    }

    @Override
    public void ModifyFileName(String fileId, String name, NewStuWorkPresenter.OnSuccessListener onSuccessListener) {
        // fileId comes first and the new name second. Both are Strings, so a swapped pair compiles
        // and reaches the helper swapped.
        apiHelper.ModifyFileName(fileId, name, onSuccessListener);
    }

    @Override
    public void DeleteStuHomeWorkFile(String fileId, String workId, NewStuWorkPresenter.OnSuccessListener onGetuserInfoListener) {
        // fileId comes before workId here, the reverse of SaveStuHomeWorkFile, where workId leads.
        apiHelper.DeleteStuHomeWorkFile(fileId, workId, onGetuserInfoListener);
    }

    @Override
    public void getOssToken(NewStuWorkPresenter.OnGetTokenListener onGetuserInfoListener) {
        // Needs no argument besides its NewStuWorkPresenter.OnGetTokenListener, and the token
        // arrives only through that callback.
        apiHelper.getOssToken(onGetuserInfoListener);
    }

    @Override
    public void getTestClassProgress(String courseTestId, TeaTestReportPresenter.OnGetProgressListener onGetProgressListener) {
        // The calls from here through getTestTypeStuList key on courseTestId and carry
        // TeaTestReportPresenter listeners. The exception is getTestKnowledgeAnalysis, which uses
        // the generic OnGetListListener<KnowledgeInfo>.
        apiHelper.getTestClassProgress(courseTestId, onGetProgressListener);
    }

    @Override
    public void getTestKnowledgeAnalysis(String courseTestId, OnGetListListener<KnowledgeInfo> onGetListListener) {
        // Delivers KnowledgeInfo, the same element type that getWorkKnowledgeList delivers further
        // down.
        apiHelper.getTestKnowledgeAnalysis(courseTestId, onGetListListener);
    }

    @Override
    public void getTestStuResult(String courseTestId, TeaTestReportPresenter.OnGetStuResultListener onGetStuResultListener) {
        apiHelper.getTestStuResult(courseTestId, onGetStuResultListener);
    }

    @Override
    public void getTestTypeStuList(String courseTestId, String type, TeaTestReportPresenter.OnGetTypeStuListListener onGetTypeStuListListener) {
        // type is a String, as in getTypeStuList, and comes just before the listener.
        apiHelper.getTestTypeStuList(courseTestId, type, onGetTypeStuListListener);
    }

    @Override
    public void getTestInfo(String courseTestId, TeaTestInfoPresenter.OnGetTestInfoListener onGetTestInfoListener) {
        // getTestInfo and releaseTest share courseTestId as their key but carry different
        // TeaTestInfoPresenter listener types.
        apiHelper.getTestInfo(courseTestId, onGetTestInfoListener);

    }

    @Override
    public void releaseTest(String courseTestId, TeaTestInfoPresenter.OnSuccessListener onSuccessListener) {
        apiHelper.releaseTest(courseTestId, onSuccessListener);
    }

    @Override
    public void getQuestionAnalysisList(String testId, int questionType, int offset, int pageSize, TeaTestItemAnalysisPresenter.OnGetListListener onGetListListener) {
        // The paging pair is offset then pageSize, the order getTObjWorkQuestionAnalysisList also
        // uses. With questionType just before them, three adjacent ints can be swapped without a
        // compile error.
        apiHelper.getQuestionAnalysisList(testId, questionType, offset, pageSize, onGetListListener);
    }

    @Override
    public void getTestPreview(String courseTestId, TeaTestItemPreviewPresenter.OnGetPreviewListener previewListener) {
        // Nothing is cached in this class, so every call reaches the helper again, even with a
        // courseTestId already requested.
        apiHelper.getTestPreview(courseTestId, previewListener);
    }

    @Override
    public void getTeaTestStuDetailList(String stuName, String courseTestId, int type, int offset, int limit, TeaTestStuDetailPresenter.OnTeaTestStuDetailListener onTeaTestStuDetailListener) {
        // Same shape as getTeaWorkStuDetailList: stuName, an id, an int type, offset, limit. Only
        // the id name and the listener type differ.
        apiHelper.getTeaTestStuDetailList(stuName, courseTestId, type, offset, limit, onTeaTestStuDetailListener);
    }

    @Override
    public void getQuestionDetailList(String testId, int type, TeaTestItemAnalysisDetailPresenter.OnGetListListener onGetListListener) {
        // This teacher overload takes an int type. Passing a boolean in that position selects the
        // student overload further down, because Java never converts boolean to int.
        apiHelper.getQuestionDetailList(testId, type, onGetListListener);
    }

    @Override
    public void signQuestion(String questionId, TeaTestItemAnalysisDetailPresenter.OnGetSuccessListener onGetSuccessListener) {
        // This is the one-id signQuestion. The two-id overload further down adds taskId in front,
        // and Java picks between them by argument count.
        apiHelper.signQuestion(questionId, onGetSuccessListener);
    }

    /**
     * This single-id overload is separate from the two-id cancelSignQuestion further down, which
     * expects taskId before the question id.
     */
    @Override
    public void cancelSignQuestion(String questionId, TeaTestItemAnalysisDetailPresenter.OnGetSuccessListener onGetSuccessListener) {
        // Pairs with the one-id signQuestion above, taking the same single questionId and the same
        // TeaTestItemAnalysisDetailPresenter.OnGetSuccessListener type.
        apiHelper.cancelSignQuestion(questionId, onGetSuccessListener);
    }

    @Override
    public void getStuTestBeforeInfo(String activityId, StuTestBeforeInfoPresenter.OnGetTestInfoListener onGetTestInfoListener) {
        // getStuTestBeforeInfo takes an activityId and getStuTestInfo takes a courseTestId, yet
        // both use StuTestBeforeInfoPresenter.OnGetTestInfoListener. Since both signatures are a
        // String plus that listener, only the method name tells them apart.
        apiHelper.getStuTestBeforeInfo(activityId, onGetTestInfoListener);
    }

    @Override
    public void getStuTestInfo(String courseTestId, StuTestBeforeInfoPresenter.OnGetTestInfoListener onGetTestInfoListener) {
        apiHelper.getStuTestInfo(courseTestId, onGetTestInfoListener);
    }

    @Override
    public void submitTest(String studentCourseTestId, List<StuTestAnswerInfo> stuTestAnswerInfos, TeaTestInfoPresenter.OnSuccessListener onSuccessListener) {
        // A student submission that reuses TeaTestInfoPresenter.OnSuccessListener, the listener
        // type of releaseTest. The answers list is passed by reference, not copied.
        apiHelper.submitTest(studentCourseTestId, stuTestAnswerInfos, onSuccessListener);
    }

    @Override
    public void getStuTestReport(String activityId, String studentCourseTestId, StuTestReportPresenter.OnGetTestInfoListener onGetTestInfoListener) {
        // Needs both activityId and studentCourseTestId, in that order, as getTestItems below
        // does.
        apiHelper.getStuTestReport(activityId, studentCourseTestId, onGetTestInfoListener);
    }

    @Override
    public void getStuHistoryTest(String courseTestId, StuTestHistoryPresenter.OnGetListListener onGetListListener) {
        // The listener is StuTestHistoryPresenter.OnGetListListener rather than the generic
        // OnGetListListener used by many other calls.
        apiHelper.getStuHistoryTest(courseTestId, onGetListListener);
    }

    @Override
    public void getStuTestKnowledgeAnalysis(String studentCourseTestId, int type, OnGetListListener<KnowledgeCurrentInfo> onGetListListener) {
        // getStuTaskKnowledgeCorrectRate and getStuExerciseCorrectRate share this shape: an id, an
        // int type and OnGetListListener<KnowledgeCurrentInfo>.
        apiHelper.getStuTestKnowledgeAnalysis(studentCourseTestId, type, onGetListListener);
    }

    @Override
    public void getStuQuestionAnalysis(String studentCourseTestId, boolean onlyShowError, int limit, int offset, StuTestItemAnalysisPresenter.OnGetStuTestAnalysisListener onGetStuTestAnalysisListener) {
        // limit comes before offset here, the reverse of getTeaTestStuDetailList, and the boolean
        // onlyShowError comes before both. A call with limit 10 and offset 30 reaches the helper
        // as 10 then 30.
        apiHelper.getStuQuestionAnalysis(studentCourseTestId, onlyShowError, limit, offset, onGetStuTestAnalysisListener);
    }

    /**
     * This is the student overload of getQuestionDetailList. It differs from the teacher one only
     * in taking a boolean onlyShowError instead of an int type, plus its own listener type. Changing
     * either parameter type can silently move callers between the two overloads.
     */
    @Override
    public void getQuestionDetailList(String studentCourseTestId, boolean onlyShowError, StuTestItemAnalysisDetailPresenter.OnGetListListener onGetListListener) {
        // For example, getQuestionDetailList(id, true, listener) can only match this overload, and
        // getQuestionDetailList(id, 2, listener) only the teacher one, given matching listener
        // types.
        apiHelper.getQuestionDetailList(studentCourseTestId, onlyShowError, onGetListListener);
    }

    @Override
    public void getTestItems(String activityId, String studentCourseTestId, StuTestPresenter.OnGetListListener onGetListListener) {
        // activityId comes first and studentCourseTestId second. Both are Strings, so a swap
        // passes the compiler.
        apiHelper.getTestItems(activityId, studentCourseTestId, onGetListListener);
    }

    @Override
    public void saveOneQuestion(String studentCourseTestId, String studentTestQuestionId, String answer, StuTestPresenter.OnSuccessListener onSuccessListener) {
        // Three Strings in the order studentCourseTestId, studentTestQuestionId, answer. The
        // answer is last here, while SubmitNonProgram takes its answer first.
        apiHelper.saveOneQuestion(studentCourseTestId, studentTestQuestionId, answer, onSuccessListener);
    }

    @Override
    public void recordScreenCut(String studentTestId, StuTestPresenter.OnSuccessListener onSuccessListener) {
        // This recordScreenCut overload takes a StuTestPresenter.OnSuccessListener, and the other
        // takes OnGetObjectListener<Boolean>. Both ids are plain Strings, so Java picks the
        // overload by the listener's static type.
        apiHelper.recordScreenCut(studentTestId, onSuccessListener);
    }

    @Override
    public void getBulidTestWaitNum(String activityId, StuTestPresenter.OnGetNumListener onGetNumListener) {
        // Keyed by activityId, unlike getTestEndSeconds below, which keys on studentCourseTestId.
        apiHelper.getBulidTestWaitNum(activityId, onGetNumListener);
    }

    @Override
    public void getTestEndSeconds(String studentCourseTestId, StuTestPresenter.OnGetTimeListener onGetTimeListener) {
        apiHelper.getTestEndSeconds(studentCourseTestId, onGetTimeListener);
    }

    @Override
    public void getStuList(String keyword, String reClassId, String activityId, RandomTeaAppointPresenter.OnStuListListener onStuListListener) {
        // Three Strings in the order keyword, reClassId, activityId, and any of them can be
        // reordered by mistake without a compile error.
        apiHelper.getStuList(keyword, reClassId, activityId, onStuListListener);
    }

    /**
     * The listener is a raw OnGetListListener, so the compiler does not check the element type
     * delivered to it. The ints type and offset are forwarded exactly as given.
     */
    @Override
    public void getLiveCourseList(int courseState, int type, String selectStr, int pageSize, int offset, OnGetListListener onGetListListener) {
        // Paging is pageSize then offset, the same order getLiveEval uses. courseState and type
        // are the two leading ints.
        apiHelper.getLiveCourseList(courseState, type, selectStr, pageSize, offset, onGetListListener);
    }

    @Override
    public void getLiveEval(String courseId, int pageSize, int offset, OnGetObjectListener onGetObjectListener) {
        // Like getLiveInfo, getLiveList and the two attention calls, this takes a raw
        // OnGetObjectListener, so no result type is checked at compile time. pageSize comes before
        // offset, as in getLiveCourseList.
        apiHelper.getLiveEval(courseId, pageSize, offset, onGetObjectListener);
    }

    @Override
    public void getLiveInfo(String courseId, OnGetObjectListener onGetObjectListener) {
        apiHelper.getLiveInfo(courseId, onGetObjectListener);
    }

    @Override
    public void getLiveList(String liveCourseId, OnGetObjectListener onGetObjectListener) {
        // getLiveInfo keys on courseId, while getLiveList keys on liveCourseId.
        apiHelper.getLiveList(liveCourseId, onGetObjectListener);
    }

    @Override
    public void cancelAttentionLive(String courseId, OnGetObjectListener onGetObjectListener) {
        // cancelAttentionLive takes a courseId, but attentionlive takes a liveCode, so the two
        // calls are not keyed by the same value.
        apiHelper.cancelAttentionLive(courseId, onGetObjectListener);
    }

    @Override
    public void attentionlive(String liveCode, OnGetObjectListener onGetObjectListener) {
        apiHelper.attentionlive(liveCode, onGetObjectListener);
    }

    @Override
    public void getLiveViewer(String liveId, LiveViewerPresenter.OnGetListListener onGetListListener) {
        // getLiveViewer, getNoJoinViewer and getLiveViewerNum all key on liveId but use three
        // kinds of listener: a LiveViewerPresenter list listener, a raw OnGetList2Listener and a
        // raw OnGetObjectListener.
        apiHelper.getLiveViewer(liveId, onGetListListener);
    }

    @Override
    public void getNoJoinViewer(String liveId, OnGetList2Listener onGetList2Listener) {
        apiHelper.getNoJoinViewer(liveId, onGetList2Listener);
    }

    @Override
    public void getLiveViewerNum(String liveId, OnGetObjectListener onGetObjectListener) {
        apiHelper.getLiveViewerNum(liveId, onGetObjectListener);
    }

    /**
     * The questionId is forwarded as a long with no conversion or range check in this layer.
     */
    @Override
    public void getLiveQuestion(long questionId, String liveId, String time, OnGetListListener onGetListListener) {
        // An int id passed by a caller widens to long automatically. time is a String, not a
        // number.
        apiHelper.getLiveQuestion(questionId, liveId, time, onGetListListener);
    }

    @Override
    public void getLiveChart(String liveId, OnGetList2Listener onGetList2Listener) {
        // getLiveChart and getLiveFeedback have the same signature, a String liveId plus a raw
        // OnGetList2Listener, and are told apart only by name.
        apiHelper.getLiveChart(liveId, onGetList2Listener);
    }

    @Override
    public void getLiveFeedback(String liveId, OnGetList2Listener onGetList2Listener) {
        apiHelper.getLiveFeedback(liveId, onGetList2Listener);
    }

    @Override
    public void getObjectiveWorkInfo(String taskId, OnGetObjectListener<ObjectiveWork> onGetObjectListener) {
        // From here the objective-work teacher calls key on taskId and use generic listeners typed
        // with their result class, so the compiler checks what each callback receives.
        apiHelper.getObjectiveWorkInfo(taskId, onGetObjectListener);
    }

    @Override
    public void releaseObjectiveWork(String taskId, OnGetObjectListener<Boolean> getObjectListener) {
        // The outcome arrives as a Boolean inside the listener, not as a return value.
        apiHelper.releaseObjectiveWork(taskId, getObjectListener);
    }

    @Override
    public void getObjWorkClassProgress(String taskId, OnGetObjectListener<ObjectiveWorkClassPace> onGetObjectListener) {
        apiHelper.getObjWorkClassProgress(taskId, onGetObjectListener);
    }

    @Override
    public void getObjWorkStuResult(String taskId, OnGetList2Listener<TestStuResultInfo> onGetList2Listener) {
        // Uses OnGetList2Listener<TestStuResultInfo> rather than OnGetListListener, so the caller
        // must supply that listener kind.
        apiHelper.getObjWorkStuResult(taskId, onGetList2Listener);
    }

    /**
     * Despite the parameter name, this is an object listener that receives a single StuRoster. The
     * taskId and type Strings go to the helper in this order.
     */
    @Override
    public void getTObjWorkTypeStuList(String taskId, String type, OnGetObjectListener<StuRoster> onGetListListener) {
        // type is a String here, while getSurveyStuRoster takes an int type for the same StuRoster
        // result.
        apiHelper.getTObjWorkTypeStuList(taskId, type, onGetListListener);
    }

    @Override
    public void getTObjWorkQuestionAnalysisList(String taskId, int questionType, int offset, int pageSize, OnGetList2Listener<TeaObjWorkAnalysisInfo> onGetListListener) {
        // Same argument shape as getQuestionAnalysisList: an id, questionType, offset, pageSize.
        apiHelper.getTObjWorkQuestionAnalysisList(taskId, questionType, offset, pageSize, onGetListListener);
    }

    @Override
    public void getTeaObjWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit, OnGetObjectListener<TeaObjWorkStuDetailInfo> onGetObjectListener) {
        // Uses the stuName, id, type, offset, limit order shared by the other student detail
        // lists, and delivers one TeaObjWorkStuDetailInfo object.
        apiHelper.getTeaObjWorkStuDetailList(stuName, taskId, type, offset, limit, onGetObjectListener);
    }

    /**
     * The type is an int here. The sibling calls getStuTaskQuestionDetailListByTeacher and
     * getStuQuestionAnalysis take a boolean instead, and nothing here converts between the two
     * forms.
     */
    @Override
    public void getTeaObjWorkQuestionDetailList(String taskId, int type, OnGetListListener<TeaObjWorkAnalysisDetailInfo> onGetListListener) {
        apiHelper.getTeaObjWorkQuestionDetailList(taskId, type, onGetListListener);
    }

    /**
     * This two-id overload takes taskId before questionId. The cancelSignQuestion
     * overload below orders its two ids the same way.
     */
    @Override
    public void signQuestion(String taskId, String questionId, OnGetObjectListener<Boolean> onGetListListener) {
        // Unlike the one-id signQuestion, this overload reports through
        // OnGetObjectListener<Boolean>.
        apiHelper.signQuestion(taskId, questionId, onGetListListener);
    }

    /**
     * This overload takes taskId first and the question id second. That is the same as
     * the two-id signQuestion above, which takes taskId first. Both arguments are Strings, so
     * swapping them compiles and sends the ids to the helper in the wrong positions.
     */
    @Override
    public void cancelSignQuestion(String taskId, String studentTaskQuestionId, OnGetObjectListener<Boolean> getObjectListener) {
        apiHelper.cancelSignQuestion(taskId, studentTaskQuestionId, getObjectListener);
    }

    @Override
    public void getTaskIsHaveKnowledge(String taskId, OnGetObjectListener<Boolean> objectListener) {
        // getTaskIsHaveKnowledge and getWorkKnowledgeList both take only a taskId. The first
        // delivers a Boolean and the second a list of KnowledgeInfo.
        apiHelper.getTaskIsHaveKnowledge(taskId, objectListener);
    }

    @Override
    public void getWorkKnowledgeList(String taskId, OnGetListListener<KnowledgeInfo> objectListener) {
        apiHelper.getWorkKnowledgeList(taskId, objectListener);
    }

    @Override
    public void getStuTaskScoreByTeacher(String stuTaskId, OnGetObjectListener<TeaObjWorkStuResultInfo> objectListener) {
        // Delivers TeaObjWorkStuResultInfo, whereas the student-side GetStuObjectiveScore delivers
        // StuObjWorkResultInfo for a stuTaskId.
        apiHelper.getStuTaskScoreByTeacher(stuTaskId, objectListener);
    }

    @Override
    public void getStuTaskKnowledgeCorrectRateByTeacher(String stuTaskId, int type, OnGetListListener<KnowledgeCurrentInfo> objectListener) {
        // Same parameters and listener type as getStuTaskKnowledgeCorrectRate further down, so
        // only the method name decides which helper method runs.
        apiHelper.getStuTaskKnowledgeCorrectRateByTeacher(stuTaskId, type, objectListener);

    }

    @Override
    public void getStuTaskQuestionListByTeacher(String stuTaskId, boolean onlyShowError, int startRow, int pageSize, OnGetObjectListener<ObjWorkStuAnswer> objectListener) {
        // startRow and pageSize follow onlyShowError. The student twin getStuTaskQuestionList has
        // an identical parameter list.
        apiHelper.getStuTaskQuestionListByTeacher(stuTaskId, onlyShowError, startRow, pageSize, objectListener);
    }

    @Override
    public void getStuTaskQuestionDetailListByTeacher(String stuTaskId, boolean onlyShowError, OnGetListListener<ObjWorkStuAnswerQuestion> objectListener) {
        // Delivers through OnGetListListener, while the student twin getStuTaskQuestionDetailList
        // uses OnGetList2Listener for the same ObjWorkStuAnswerQuestion type.
        apiHelper.getStuTaskQuestionDetailListByTeacher(stuTaskId, onlyShowError, objectListener);
    }

    @Override
    public void getBulidTaskQuestionNum(String stuTaskId, OnGetObjectListener<Integer> objectListener) {
        // The count arrives as an Integer. If the helper ever delivers null, unboxing it to int in
        // the caller throws a NullPointerException.
        apiHelper.getBulidTaskQuestionNum(stuTaskId, objectListener);
    }

    /**
     * The final modifier on the listener parameter only stops this method body from reassigning
     * it. Callers see no difference.
     */
    @Override
    public void doObjectiveTask(String stuTaskId, final OnGetObjectListener<StuObjWorkItemInfo> objectListener) {
        apiHelper.doObjectiveTask(stuTaskId, objectListener);
    }

    /**
     * The task id comes before the question id here. saveStuExerciseQuestion below takes its
     * two ids in the same order.
     */
    @Override
    public void saveStuTaskQuestion(String stuTaskId, String stuTaskQuestionId, String stuAnswer, final OnGetObjectListener<Boolean> objectListener) {
        apiHelper.saveStuTaskQuestion(stuTaskId, stuTaskQuestionId, stuAnswer, objectListener);
    }

    @Override
    public void recordScreenCut(String stuTaskId, OnGetObjectListener<Boolean> objectListener) {
        // This is the OnGetObjectListener<Boolean> overload of recordScreenCut. Its id is named
        // stuTaskId, while the StuTestPresenter overload names it studentTestId.
        apiHelper.recordScreenCut(stuTaskId, objectListener);
    }

    @Override
    public void submitTaskCheck(String stuTaskId, OnGetListListener<String> objectListener) {
        // Delivers a list of Strings rather than a Boolean, so the caller reads the outcome from
        // that list.
        apiHelper.submitTaskCheck(stuTaskId, objectListener);
    }

    @Override
    public void submitObjectiveTask(String stuTaskId, List<SubQuestion> questions, final OnGetObjectListener<Boolean> objectListener) {
        // The questions list holds SubQuestion, the same element type that submitExercise and
        // SubmitSurvey take, and it is forwarded by reference.
        apiHelper.submitObjectiveTask(stuTaskId, questions, objectListener);
    }

    @Override
    public void GetStuObjectiveScore(String stuTaskId, OnGetObjectListener<StuObjWorkResultInfo> objectListener) {
        apiHelper.GetStuObjectiveScore(stuTaskId, objectListener);
    }

    @Override
    public void getStuTaskKnowledgeCorrectRate(String stuTaskId, int type, OnGetListListener<KnowledgeCurrentInfo> objectListener) {
        apiHelper.getStuTaskKnowledgeCorrectRate(stuTaskId, type, objectListener);
    }

    @Override
    public void getStuTaskQuestionList(String stuTaskId, boolean onlyShowError, int startRow, int pageSize, OnGetObjectListener<ObjWorkStuAnswer> objectListener) {
        apiHelper.getStuTaskQuestionList(stuTaskId, onlyShowError, startRow, pageSize, objectListener);
    }

    @Override
    public void getStuTaskQuestionDetailList(String stuTaskId, boolean onlyShowError, OnGetList2Listener<ObjWorkStuAnswerQuestion> objectListener) {
        // Uses OnGetList2Listener, unlike getStuTaskQuestionDetailListByTeacher, which delivers
        // the same element type through OnGetListListener.
        apiHelper.getStuTaskQuestionDetailList(stuTaskId, onlyShowError, objectListener);
    }

    @Override
    public void getTodayExercise(String classId, OnGetObjectListener<ExerciseInfo> objectListener) {
        // Keyed by classId and delivers one ExerciseInfo. submitExercise below takes a
        // stuExerciseId and a SubQuestion list instead.
        apiHelper.getTodayExercise(classId, objectListener);
    }

    @Override
    public void submitExercise(String stuExerciseId, List<SubQuestion> questions, OnGetObjectListener<Boolean> objectListener) {
        apiHelper.submitExercise(stuExerciseId, questions, objectListener);
    }

    @Override
    public void getMyClassKnowledgeTree(String classId, OnGetListListener<KnowledgeMenu> objectListener) {
        // Keyed by classId and delivers KnowledgeMenu items, while getQuestionNumByKnowledge takes
        // a single knowledgeId String and delivers an Integer.
        apiHelper.getMyClassKnowledgeTree(classId, objectListener);
    }

    @Override
    public void getQuestionNumByKnowledge(String knowledgeId, OnGetObjectListener<Integer> objectListener) {
        apiHelper.getQuestionNumByKnowledge(knowledgeId, objectListener);
    }

    @Override
    public void getRemainTimes(String classId, OnGetObjectListener<KnowledgeRemainTimes> objectListener) {
        // Delivers one KnowledgeRemainTimes object for the classId.
        apiHelper.getRemainTimes(classId, objectListener);
    }

    /**
     * stuExerciseId is a String here and is passed on exactly as received. The chooseList is not
     * copied.
     */
    @Override
    public void doExercise(String classId, List<KnowledgeChoose> chooseList, String stuExerciseId, OnGetObjectListener<StuDoExerciseInfo> objectListener) {
        // classId comes first and stuExerciseId last, with the chooseList between them.
        apiHelper.doExercise(classId, chooseList, stuExerciseId, objectListener);
    }

    /**
     * The argument order here is stuExerciseId, then stuTaskQuestionId. That is the same as
     * saveStuTaskQuestion above, which takes the question id second. All three arguments are
     * Strings, so a caller copying from the other method gets no compile error.
     */
    @Override
    public void saveStuExerciseQuestion(String stuExerciseId, String stuTaskQuestionId, String stuAnswer, final OnGetObjectListener<Boolean> objectListener) {
        apiHelper.saveStuExerciseQuestion(stuExerciseId, stuTaskQuestionId, stuAnswer, objectListener);
    }

    @Override
    public void GetStuExerciseScore(String stuExerciseId, OnGetObjectListener<StuExerciseResultInfo> objectListener) {
        // GetStuExerciseScore through getStuExerciseQuestionDetailList have the same parameter
        // lists as GetStuObjectiveScore through getStuTaskQuestionDetailList. Only the id name and
        // the score result type differ.
        apiHelper.GetStuExerciseScore(stuExerciseId, objectListener);
    }

    @Override
    public void getStuExerciseCorrectRate(String stuExerciseId, int type, OnGetListListener<KnowledgeCurrentInfo> objectListener) {
        apiHelper.getStuExerciseCorrectRate(stuExerciseId, type, objectListener);
    }

    @Override
    public void getStuExerciseQuestionList(String stuExerciseId, boolean onlyShowError, int startRow, int pageSize, OnGetObjectListener<ObjWorkStuAnswer> objectListener) {
        apiHelper.getStuExerciseQuestionList(stuExerciseId, onlyShowError, startRow, pageSize, objectListener);
    }

    @Override
    public void getStuExerciseQuestionDetailList(String stuExerciseId, boolean onlyShowError, OnGetList2Listener<ObjWorkStuAnswerQuestion> objectListener) {
        apiHelper.getStuExerciseQuestionDetailList(stuExerciseId, onlyShowError, objectListener);
    }

    @Override
    public void getStuExerciseHistory(String classId, int startRow, int pageSize, OnGetListListener<ExerciseHistory> onGetListListener) {
        apiHelper.getStuExerciseHistory(classId, startRow, pageSize, onGetListListener);
    }

    @Override
    public void getCourseKnowledge(String classId, boolean onlyShowMust, OnGetObjectListener<CourseKnowledgeInfo> objectListener) {
        // onlyShowMust is forwarded unchanged and has no default, so every caller must choose it
        // explicitly.
        apiHelper.getCourseKnowledge(classId, onlyShowMust, objectListener);
    }

    /**
     * This method takes an offset and a limit rather than a page number and pageSize. limit
     * is an int forwarded as is.
     */
    @Override
    public void getTeaSurveyList(String classId, int type, int offset, int limit, OnGetObjectListener<TeaSurveyListInfo> objectListener) {
       // classId is the only String, and offset and limit follow the int type.
       apiHelper.getTeaSurveyList(classId,type,offset,limit,objectListener);
    }

    @Override
    public void getClassInfoBySurvey(String classId, OnGetObjectListener<SurveyClassInfo> objectListener) {
        apiHelper.getClassInfoBySurvey(classId,objectListener);
    }

    @Override
    public void getSurveyTemplateList(OnGetListListener<SurveyTemplate> objectListener) {
        apiHelper.getSurveyTemplateList(objectListener);
    }

    @Override
    public void getTeacherGradeQuestion(String questionnaireId, OnGetListListener<SurveyGradeQues> objectListener) {
        // Delivers SurveyGradeQues items, the element type of the list that releaseSurvey accepts.
        apiHelper.getTeacherGradeQuestion(questionnaireId,objectListener);
    }

    /**
     * The order is classId, then questionnaireId, then surveyTitle. All three are Strings, so a
     * swap is not caught by the compiler. The question list is forwarded without a copy.
     */
    @Override
    public void releaseSurvey(String classId,String questionnaireId, String surveyTitle, int sort, List<SurveyGradeQues> surveyGradeQues, OnGetObjectListener<Boolean> objectListener) {
            apiHelper.releaseSurvey(classId,questionnaireId,surveyTitle,sort,surveyGradeQues,objectListener);
    }

    @Override
    public void getSurveyPreview(String questionnaireId, OnGetListListener<TeaSurveyPreviewInfo> objectOnGetListListener) {
        // Keyed by questionnaireId, like getTeacherGradeQuestion. The statistics calls that follow
        // key on surveyId instead.
        apiHelper.getSurveyPreview(questionnaireId,objectOnGetListListener);
    }

    @Override
    public void getSurveyStatistics(String surveyId, OnGetListListener<SurveyStatistics> objectListener) {
        apiHelper.getSurveyStatistics(surveyId,objectListener);
    }

    @Override
    public void getSurveyClassPace(String surveyId, OnGetObjectListener<SurveyClassPace> listListener) {
        // Delivers a single SurveyClassPace object, while the neighbouring statistics and keyword
        // calls deliver lists.
        apiHelper.getSurveyClassPace(surveyId,listListener);
    }

    @Override
    public void getSurveyKeyword(String surveyId, OnGetListListener<WordCloud> objectListener) {
        apiHelper.getSurveyKeyword(surveyId,objectListener);
    }

    /**
     * The int type is forwarded unchanged as the second argument.
     */
    @Override
    public void getSurveyStuRoster(String surveyId, int type, OnGetObjectListener<StuRoster> onGetObjectListener) {
        apiHelper.getSurveyStuRoster(surveyId,type,onGetObjectListener);
    }

    @Override
    public void getTeaSurveyStuDetailList(String surveyId, int offset, int pageSize, OnGetObjectListener<TeaSurveyStuDetailInfo> objectListener) {
        // offset comes before pageSize, the same order getTeaTestStuDetailList uses for offset and
        // limit.
        apiHelper.getTeaSurveyStuDetailList(surveyId,offset,pageSize,objectListener);
    }

    /**
     * This is the survey overload of getQuestionDetailList and takes only a surveyId. It shares
     * the name with the two test overloads above and is chosen purely by its parameter list.
     */
    @Override
    public void getQuestionDetailList(String surveyId, OnGetListListener<TeaSurveyDetailInfo> objectListener) {
        apiHelper.getQuestionDetailList(surveyId,objectListener);
    }

    @Override
    public void getSurveyInfo(String surveyId, OnGetObjectListener<TeaSurveyInfo> objectListener) {
        apiHelper.getSurveyInfo(surveyId, objectListener);
    }

    @Override
    public void getStuSurveyNum(OnGetObjectListener<Integer> getObjectListener) {
        // Takes no id, and the Integer arrives only through the listener.
        apiHelper.getStuSurveyNum(getObjectListener);
    }

    @Override
    public void getStuMySurveyList(int state, int offset, int limit, OnGetList2Listener<StuSurveyItemInfo> getList2Listener) {
        // Three ints in the order state, offset, limit. Results come through
        // OnGetList2Listener<StuSurveyItemInfo>.
        apiHelper.getStuMySurveyList(state, offset, limit, getList2Listener);
    }

    @Override
    public void getMySurveyQuesList(String mySurveyId, OnGetObjectListener<DoSurveyInfo> getObjectListener) {
        // SubmitSurvey below takes the same mySurveyId together with a SubQuestion list.
        apiHelper.getMySurveyQuesList(mySurveyId,getObjectListener);
    }

    @Override
    public void SubmitSurvey(String mySurveyId, List<SubQuestion> questions, OnGetObjectListener<Boolean> getObjectListener) {
        // The questions list is forwarded by reference, and this layer does not check whether it
        // is empty or null.
        apiHelper.SubmitSurvey(mySurveyId, questions,  getObjectListener);
    }

    @Override
    public void getMySpecialtyPlanList(OnGetListListener<MajorPlan> majorPlanOnGetListListener) {
        // Takes only the listener and delivers MajorPlan items. The direction calls below each
        // take a planId String.
        apiHelper.getMySpecialtyPlanList(majorPlanOnGetListListener);
    }

    @Override
    public void GetMySpecialtyDirectionList(String planId, OnGetObjectListener<MyMajor> majorInfoOnGetListListener) {
        // Delivers a single MyMajor through an object listener, although the parameter is named
        // like a list listener.
        apiHelper.GetMySpecialtyDirectionList(planId, majorInfoOnGetListListener);
    }

    @Override
    public void GetSpecialtyDirectionList(String planId, OnGetListListener<MajorInfo> majorInfoOnGetObjectListener) {
        // Delivers a list of MajorInfo through OnGetListListener, although the parameter name says
        // object listener.
        apiHelper.GetSpecialtyDirectionList(planId, majorInfoOnGetObjectListener);
    }

    @Override
    public void SubmitSpecialty(String planId, List<MyMajor.MyMajorItem> specialtyDirection, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        // The list element type is MyMajor.MyMajorItem, nested in the MyMajor that
        // GetMySpecialtyDirectionList delivers, and the list is passed by reference.
        apiHelper.SubmitSpecialty(planId, specialtyDirection, booleanOnGetObjectListener);
    }

    @Override
    public void GetSpecialtyDirectionDetailList(String planId, OnGetListListener<MajorIntroduce> majorIntroduceOnGetListListener) {
        apiHelper.GetSpecialtyDirectionDetailList(planId, majorIntroduceOnGetListListener);
    }

    @Override
    public void GetTeachingModel(String classId, OnGetObjectListener<Integer> integerOnGetObjectListener) {
        // Delivers the model as an Integer, while RecordTeachingModel takes model as a String. A
        // caller writing a fetched value back must convert it, so 3 becomes "3".
        apiHelper.GetTeachingModel(classId, integerOnGetObjectListener);
    }

    @Override
    public void RecordTeachingModel(String classId, String model, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        apiHelper.RecordTeachingModel(classId, model, booleanOnGetObjectListener);
    }

    /**
     * This call pages by startRow and pageSize, and state is forwarded as given.
     */
    @Override
    public void GetTeachingThemeStatisticsList(String classId, int state, int startRow, int pageSize, OnGetListListener<TeachingThemeItem> teachingThemeItemOnGetListListener) {
        apiHelper.GetTeachingThemeStatisticsList(classId, state, startRow, pageSize, teachingThemeItemOnGetListListener);
    }

    /**
     * The argument order is startRow, then pageSize, then link. This differs from
     * GetTeachingThemeStatisticsList above, where state comes before the paging values.
     */
    @Override
    public void GetActivityListByTeachingTheme(String themeId, int startRow, int pageSize, int link, OnGetObjectListener<ActivityByTheme> activityByThemeOnGetObjectListener) {
        apiHelper.GetActivityListByTeachingTheme(themeId, startRow, pageSize, link, activityByThemeOnGetObjectListener);
    }

    @Override
    public void GetTeachingActivityStatistics(String themeId, OnGetObjectListener<TheachingLink> linksOnGetObjectListener) {
        apiHelper.GetTeachingActivityStatistics(themeId, linksOnGetObjectListener);
    }

    @Override
    public void GetKnowledgeStatistics(String themeId, int link, OnGetObjectListener<TeachingThemeKnowledge> teachingThemeKnowledgeOnGetObjectListener) {
        // link is an int, the same kind of value that GetActivityListByTeachingTheme and
        // GetKnowledgeStuList take.
        apiHelper.GetKnowledgeStatistics(themeId, link, teachingThemeKnowledgeOnGetObjectListener);
    }

    @Override
    public void GetNeedCareStu(String themeId, String classId, OnGetObjectListener<NeedCareInfo> needCareInfoOnGetObjectListener) {
        // themeId comes before classId here and in GetStuRosterByTeachingTheme and
        // GetTeachingThemeStuList. GetTeachingThemeInfo takes classId first, and since both are
        // Strings the compiler cannot catch a mix-up.
        apiHelper.GetNeedCareStu(themeId, classId, needCareInfoOnGetObjectListener);
    }

    @Override
    public void GetStuRosterByTeachingTheme(String themeId, String classId, int type, OnGetObjectListener<TachingThemeStuInfo> tachingThemeStuInfoOnGetObjectListener) {
        apiHelper.GetStuRosterByTeachingTheme(themeId, classId, type, tachingThemeStuInfoOnGetObjectListener);
    }

    @Override
    public void GetKnowledgeStuList(String themeId, String knowledgeId, int link, OnGetObjectListener<KnowledgeStuInfo> knowledgeStuInfoOnGetObjectListener) {
        apiHelper.GetKnowledgeStuList(themeId, knowledgeId, link, knowledgeStuInfoOnGetObjectListener);
    }

    @Override
    public void GetTeachingThemePlan(String themeId, OnGetObjectListener<String> onGetObjectListener) {
        // Delivers a String rather than a structured object.
        apiHelper.GetTeachingThemePlan(themeId, onGetObjectListener);
    }

    /**
     * Here name is a String, and type is an int as in the other teaching-theme calls. The call
     * takes no paging values.
     */
    @Override
    public void GetTeachingThemeStuList(String themeId, String classId, String name, int type, OnGetObjectListener<TeachingThemeStu> teachingThemeStuOnGetObjectListener) {
        apiHelper.GetTeachingThemeStuList(themeId, classId, name, type, teachingThemeStuOnGetObjectListener);
    }

    @Override
    public void GetTeachingThemeInfo(String classId, String themeId, OnGetObjectListener<TeachingThemeInfo> teachingThemeInfoOnGetObjectListener) {
        // The only teaching theme call in this class that takes classId before themeId.
        apiHelper.GetTeachingThemeInfo(classId, themeId, teachingThemeInfoOnGetObjectListener);
    }

    @Override
    public void IsReportTask(String themeId, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        // IsReportTask and TeachingThemeReportTask share the signature of a String themeId plus
        // OnGetObjectListener<Boolean>, and differ only by name.
        apiHelper.IsReportTask(themeId, booleanOnGetObjectListener);
    }

    @Override
    public void TeachingThemeReportTask(String themeId, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        apiHelper.TeachingThemeReportTask(themeId, booleanOnGetObjectListener);
    }
    /**
     * Takes pageIndex as well as offset and limit, all ints passed in this order. For example,
     * pageIndex 1, offset 0 and limit 20 reach the helper as 1, 0, 20.
     */
    @Override
    public void getFeedbackList(int pageIndex, int offset, int limit, OnGetListListener<FeedbackBean> onGetListListener) {
        apiHelper.getFeedbackList(pageIndex, offset, limit, onGetListListener);
    }

    /**
     * This call takes ten positional arguments: four Strings, then the int tel, then two
     * more Strings, the boolean isanoymous, the attachment list and the listener. Swapping
     * adjacent Strings compiles without warning. The attachment list is not copied.
     */
    @Override
    public void addFeedback(String feedbackType, String feedbackTitle, String client, String feedbackContent, int tel, String telNum, String contact, boolean isanoymous, List<Attach> attachs, OnGetObjectListener<Boolean> tGetObjectListener) {
        apiHelper.addFeedback(feedbackType, feedbackTitle, client, feedbackContent, tel, telNum, contact, isanoymous, attachs, tGetObjectListener);
    }

    @Override
    public void getFeedbackDetail(String feedbackId, OnGetObjectListener<FeedbackDetail> objectListener) {
        apiHelper.getFeedbackDetail(feedbackId, objectListener);
    }

    @Override
    public void getFeedbackCommentList(String feedbackId, int limit, int offset, OnGetObjectListener<FeedbackComment> objectListener) {
        // limit comes before offset here, unlike getFeedbackList, where offset leads. A call with
        // limit 20 and offset 40 arrives as 20 then 40.
        apiHelper.getFeedbackCommentList(feedbackId, limit, offset, objectListener);
    }

    @Override
    public void setLike(String feedbackId, boolean isLike, OnGetObjectListener<Boolean> objectListener) {
        // Both true and false values of isLike go through this one call unchanged.
        apiHelper.setLike(feedbackId, isLike, objectListener);
    }

    @Override
    public void setComment(String feedbackId, String comment, boolean isAnonmous, OnGetObjectListener<Boolean> objectListener) {
        // comment comes before the isAnonmous flag. addFbContent below takes an attachment list in
        // that position instead.
        apiHelper.setComment(feedbackId, comment, isAnonmous, objectListener);
    }

    @Override
    public void addFbContent(String feedbackId, String comment, List<Attach> attachs, OnGetObjectListener<Boolean> objectListener) {
        // The attachment list is forwarded by reference, as in addFeedback.
        apiHelper.addFbContent(feedbackId, comment, attachs, objectListener);
    }

    @Override
    public void checkPwd(String password, OnGetObjectListener<Boolean> objectListener) {
        // The password is not kept in any field of this class. It is only handed to the helper.
        apiHelper.checkPwd(password,objectListener);
    }

    /**
     * Both pwd and phone are Strings and pass through in this order.
     */
    @Override
    public void sendSmsByPhone(String pwd, String phone, OnGetObjectListener<Boolean> objectListener) {
        // sendSmsByPhone and checkSmsByPhone take pwd first. The reset calls below take the phone
        // first, and resetPwd takes pwd last.
        apiHelper.sendSmsByPhone(pwd,phone,objectListener);
    }

    /**
     * The order is pwd, phone, code. All are Strings and none is checked here.
     */
    @Override
    public void checkSmsByPhone(String pwd, String phone, String code, OnGetObjectListener<Boolean> objectListener) {
        apiHelper.checkSmsByPhone(pwd,phone,code,objectListener);
    }

    @Override
    public void sendSmsByResetPwd(String phone, OnGetObjectListener<Boolean> objectListener) {
            // Takes only the phone String, with no pwd argument, unlike sendSmsByPhone.
            apiHelper.sendSmsByResetPwd(phone,objectListener);
    }

    /**
     * The argument order is phone then code, matching checkSmsByPhone and resetPwd below.
     */
    @Override
    public void checkSMSCode(String phone, String code, OnGetObjectListener<Boolean> objectListener) {
        apiHelper.checkSMSCode(phone,code,objectListener);
    }

    /**
     * resetPwd takes the phone first and the code second. checkSmsByPhone and checkSMSCode take
     * the phone before the code too. All are Strings, so a swapped pair passes
     * without any compile error.
     */
    @Override
    public void resetPwd(String phone, String code, String pwd, OnGetObjectListener<Boolean> objectListener) {
        // pwd is the third String, after phone and code.
        apiHelper.resetPwd(phone,code,pwd,objectListener);
    }

    /**
     * From here to the end of the class every call goes to apiHelper2 instead of apiHelper. This
     * method takes pageIndex rather than startRow, and the value is forwarded without conversion.
     */
    @Override
    public void GetStudentAchievementList(int pageIndex, int pageSize, OnGetListListener<StudentResultInfo> studentResultInfoOnGetListListener) {
        apiHelper2.GetStudentAchievementList(pageIndex, pageSize, studentResultInfoOnGetListListener);
    }

    @Override
    public void GetSYExamList(OnGetListListener<SyExam> syExamOnGetListListener) {
        // Takes only a listener and delivers SyExam items.
        apiHelper2.GetSYExamList(syExamOnGetListListener);
    }

    @Override
    public void GetMyMBTIState(OnGetObjectListener<Integer> integerOnGetObjectListener) {
        // The state arrives as an Integer. Like this call, GetMBTIQuestionList, SubmitMBTI and
        // GetMBTIReport take no id.
        apiHelper2.GetMyMBTIState(integerOnGetObjectListener);
    }

    @Override
    public void GetMBTIQuestionList(OnGetListListener<StuTestItemInfo> objectListener) {
        // Questions arrive as StuTestItemInfo, a type from the classroom bean package, not a
        // separate MBTI class.
        apiHelper2.GetMBTIQuestionList(objectListener);
    }

    @Override
    public void SubmitMBTI(List<MbtiAnswerInfo> mbtiAnswerInfos, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        // The answers go as a List<MbtiAnswerInfo> reference, and the outcome comes back as a
        // Boolean through the listener.
        apiHelper2.SubmitMBTI(mbtiAnswerInfos, booleanOnGetObjectListener);
    }

    @Override
    public void GetMBTIReport(OnGetObjectListener<MbtiReport> mbtiReportOnGetObjectListener) {
        apiHelper2.GetMBTIReport(mbtiReportOnGetObjectListener);
    }

    /**
     * The tags list is passed through as is, with offset and pageSize forwarded as ints.
     */
    @Override
    public void GetCourseList(String classId, String name, List<String> tags, int offset, int pageSize, OnGetListListener<CourseBean> courseBeanOnGetListListener) {
        apiHelper2.GetCourseList(classId, name, tags, offset, pageSize, courseBeanOnGetListListener);
    }

    @Override
    public void GetRecentCourseList(String classId, OnGetListListener<CourseBean> courseBeanOnGetListListener) {
        apiHelper2.GetRecentCourseList(classId, courseBeanOnGetListListener);
    }

    @Override
    public void GetCourseLabelList(OnGetListListener<String> onGetListListener) {
        // Delivers Strings, the same element type GetCourseList takes for tags.
        apiHelper2.GetCourseLabelList(onGetListListener);
    }

    @Override
    public void GetRedDotByCourseTask(String classId, String courseId, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        // classId comes before courseId here, and also in GetCourseCatalog and GetCourseTaskList.
        apiHelper2.GetRedDotByCourseTask(classId, courseId, booleanOnGetObjectListener);
    }

    @Override
    public void GetCourseCatalog(String classId, String courseId, OnGetObjectListener<CourseCatalogueInfo> courseCatalogueInfoOnGetObjectListener) {
        apiHelper2.GetCourseCatalog(classId, courseId, courseCatalogueInfoOnGetObjectListener);
    }

    @Override
    public void GetCourseTaskList(String classId, String courseId, int offset, int pageSize, OnGetObjectListener<CourseTaskInfo> courseTaskInfoOnGetObjectListener) {
        // offset then pageSize follow the two ids. The result is one CourseTaskInfo object, not a
        // list.
        apiHelper2.GetCourseTaskList(classId, courseId, offset,pageSize, courseTaskInfoOnGetObjectListener);
    }

    @Override
    public void GetCourseTaskDetail(String activityId, OnGetObjectListener<CourseTaskDetail> courseTaskDetailOnGetObjectListener) {
        // Keyed by activityId alone, with no classId or courseId.
        apiHelper2.GetCourseTaskDetail(activityId, courseTaskDetailOnGetObjectListener);
    }

    @Override
    public void GetCourseInfo(String courseId, OnGetObjectListener<String> onGetObjectListener) {
        // Delivers a String rather than a structured course object.
        apiHelper2.GetCourseInfo(courseId, onGetObjectListener);
    }

    @Override
    public void GetCourseComment(String coureId, int offset, int pageSize, OnGetObjectListener<CourseEval> courseEvalOnGetObjectListener) {
        // The id parameter is spelled coureId and reaches the helper first, where other course
        // calls pass courseId.
        apiHelper2.GetCourseComment(coureId, offset, pageSize, courseEvalOnGetObjectListener);
    }

    @Override
    public void AddCourseComment(String courseId, String content, int score, boolean isAnonmous, OnGetObjectListener<Boolean> courseBooleanOnGetObjectListener) {
        // score is an int and isAnonmous a boolean, and neither is range-checked here.
        apiHelper2.AddCourseComment(courseId, content, score, isAnonmous, courseBooleanOnGetObjectListener);
    }

    @Override
    public void GetCourseAttach(String courseId, OnGetListListener<CourseReference> courseReferenceOnGetListListener) {
        apiHelper2.GetCourseAttach(courseId, courseReferenceOnGetListListener);
    }

    @Override
    public void GetCourseKnowledgeTree(String courseId, boolean isOnlyWeak, OnGetListListener<CourseKnowledgeMenu> courseKnowledgeMenuOnGetListListener) {
        // isOnlyWeak is forwarded as given, and the call takes no paging values.
        apiHelper2.GetCourseKnowledgeTree(courseId, isOnlyWeak, courseKnowledgeMenuOnGetListListener);
    }

    @Override
    public void GetCourseRadarChart(String classId, String curriculumnCode, OnGetObjectListener<CourseStudyAnalysis> courseStudyAnalysisOnGetObjectListener) {
        // classId comes first, then curriculumnCode, a String separate from the courseId used by
        // the other course calls.
        apiHelper2.GetCourseRadarChart(classId, curriculumnCode, courseStudyAnalysisOnGetObjectListener);
    }

    @Override
    public void GetCourseCatalogByPage(String courseId, OnGetObjectListener<CourseLearnCatalog> courseLearnCatalogOnGetObjectListener) {
        // Despite ByPage in the name, the only argument besides the listener is courseId, and no
        // page values are passed.
        apiHelper2.GetCourseCatalogByPage(courseId, courseLearnCatalogOnGetObjectListener);
    }

    @Override
    public void GetWorkContext(String courseId, String workContextId, String workId, OnGetObjectListener<CourseWorkContext> courseWorkContextOnGetObjectListener) {
        // Three Strings in the order courseId, workContextId, workId. OverWorkContext below takes
        // workContextId and workId in the same relative order.
        apiHelper2.GetWorkContext(courseId, workContextId, workId, courseWorkContextOnGetObjectListener);
    }

    /**
     * limit is an int computed by the caller and forwarded unchanged. Both videoId and
     * offset pass through as given.
     */
    @Override
    public void GetVideoBarrage(int startSecond, int endSecond, String videoId, int offset, int limit, OnGetListListener<CourseVideoBarrage> videoBarrageOnGetListListener) {
        // startSecond and endSecond come before videoId, and offset comes before limit. For the
        // window 60 to 120 with offset 0 and limit 50, the helper receives 60, 120, videoId, 0,
        // 50.
        apiHelper2.GetVideoBarrage(startSecond, endSecond, videoId, offset, limit, videoBarrageOnGetListListener);
    }

    @Override
    public void SendVideoBarrage(int second, String content, String videoId, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        // second is an int and comes first, before content and videoId.
        apiHelper2.SendVideoBarrage(second, content, videoId, booleanOnGetObjectListener);
    }

    @Override
    public void GetVideoLocalIPList(OnGetListListener<CourseLocalIp> courseLocalIpOnGetListListener) {
        apiHelper2.GetVideoLocalIPList(courseLocalIpOnGetListListener);
    }

    @Override
    public void LoadVideoQuestion(String questionId, OnGetObjectListener<CourseVideoQuestion> onGetObjectListener) {
        apiHelper2.LoadVideoQuestion(questionId, onGetObjectListener);
    }

    @Override
    public void SubmitNonProgram(String answer, String questionId, boolean isVideo, OnGetObjectListener<CourseSub> onGetObjectListener) {
        // answer comes before questionId here, followed by the boolean isVideo.
        apiHelper2.SubmitNonProgram(answer, questionId, isVideo, onGetObjectListener);
    }

    @Override
    public void UpdateVideoLastTime(String myVideoId, String videoId, int seconds, String myWorkContextId, OnGetObjectListener<Boolean> onGetObjectListener) {
        // Four values in the order myVideoId, videoId, seconds, myWorkContextId. VideoPlayOver
        // below drops videoId and keeps the rest in the same order.
        apiHelper2.UpdateVideoLastTime(myVideoId, videoId, seconds, myWorkContextId, onGetObjectListener);
    }

    @Override
    public void VideoPlayOver(String myVideoId, int seconds, String myWorkContextId, OnGetObjectListener<String> onGetObjectListener) {
        // Delivers a String result, while UpdateVideoLastTime delivers a Boolean.
        apiHelper2.VideoPlayOver(myVideoId, seconds, myWorkContextId, onGetObjectListener);
    }

    @Override
    public void OverWorkContext(String workContextId, String workId, OnGetObjectListener<Boolean> onGetObjectListener) {
        apiHelper2.OverWorkContext(workContextId, workId, onGetObjectListener);
    }

    /**
     * GetAnalysisCardNum delivers an Integer, while UseAnalysisCard takes a questionId and
     * delivers a String.
     */
    @Override
    public void GetAnalysisCardNum(OnGetObjectListener<Integer> integerOnGetObjectListener) {
        apiHelper2.GetAnalysisCardNum(integerOnGetObjectListener);
    }

    @Override
    public void UseAnalysisCard(String questionId, OnGetObjectListener<String> onGetObjectListener) {
        apiHelper2.UseAnalysisCard(questionId, onGetObjectListener);
    }

    @Override
    public void GetFllowStep(String questionId, String stepId, String courseId, OnGetObjectListener<String> onGetObjectListener) {
        // Three Strings in the order questionId, stepId, courseId.
        apiHelper2.GetFllowStep(questionId, stepId, courseId, onGetObjectListener);
    }

    @Override
    public void LoadMessage(String conversationId, OnGetObjectListener<Conversation> conversationOnGetObjectListener) {
        apiHelper2.LoadMessage(conversationId, conversationOnGetObjectListener);
    }

    /**
     * Like GetMyComAskList below, this call takes pageSize second. Its type argument also comes
     * after search, as in the other call. Ints in the wrong slot still compile.
     */
    @Override
    public void GetComAskList(int startRow,int pageSize,String search,int type,int state,List<String> tags,OnGetListListener<CommunityAsk> onGetListListener) {
        // tags is a List<String> passed by reference, and state is the int just before it.
        apiHelper2.GetComAskList(startRow,pageSize,search,type,state,tags,onGetListListener);
    }

    /**
     * The order here is startRow, pageSize, search, type, state, then tags. The tag list is not
     * copied.
     */
    @Override
    public void GetMyComAskList(int startRow, int pageSize, String search, int type, int state, List<String> tags, OnGetListListener<CommunityAsk> onGetListListener) {
        apiHelper2.GetMyComAskList(startRow, pageSize, search, type, state, tags, onGetListListener);
    }

    @Override
    public void GetMyUserInfo(OnGetObjectListener<MyComInfo> myComInfoOnGetObjectListener) {
        apiHelper2.GetMyUserInfo(myComInfoOnGetObjectListener);
    }

    @Override
    public void GetTopic(String topicId, OnGetObjectListener<CommunityDetail> communityDetailOnGetObjectListener) {
        // GetTopic and GetTeachingActivityTopic both deliver CommunityDetail, keyed by topicId and
        // activityId respectively.
        apiHelper2.GetTopic(topicId,communityDetailOnGetObjectListener);
    }

    @Override
    public void GetAnswerList(String topicId, int startRow, int pageSize, OnGetListListener<CommunityReplay> communityReplayOnGetListListener) {
        // topicId comes first, then startRow and pageSize.
        apiHelper2.GetAnswerList(topicId, startRow, pageSize, communityReplayOnGetListListener);
    }

    @Override
    public void GetClassList(OnGetListListener<ClassInfo> classInfoOnGetListListener) {
        apiHelper2.GetClassList(classInfoOnGetListListener);
    }

    @Override
    public void modifyClass(String topicId, String classId, OnGetObjectListener<Boolean> onGetObjectListener) {
        // topicId comes before classId, and both are Strings.
        apiHelper2.modifyClass(topicId, classId, onGetObjectListener);
    }

    @Override
    public void GetRemainingScore(String topicId, OnGetObjectListener<Integer> onGetObjectListener) {
        // Delivers an Integer for the topic, while Pay below takes its score as an int.
        apiHelper2.GetRemainingScore(topicId, onGetObjectListener);
    }

    /**
     * The score is forwarded as an int. Zero or negative values are not rejected here.
     */
    @Override
    public void Pay(String topicId, String answerId, int score, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        apiHelper2.Pay(topicId, answerId, score, booleanOnGetObjectListener);
    }

    @Override
    public void Answer(String topicId, String answer, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        // The answer text comes after topicId.
        apiHelper2.Answer(topicId, answer, booleanOnGetObjectListener);
    }

    /**
     * All three ids and the content are Strings, passed in the order topId, superiorId, fuId, content.
     */
    @Override
    public void Reply(String topId, String superiorId, String fuId, String content, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        apiHelper2.Reply(topId, superiorId, fuId, content, booleanOnGetObjectListener);
    }

    /**
     * The score is forwarded as an int with no check here. The tag list is passed without a copy.
     */
    @Override
    public void SubmitTopic(String title, String content, int type, int score, boolean isanonmous, String classId, List<String> tags, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        // type and score are adjacent ints, so swapping them compiles. isanonmous and classId
        // follow them.
        apiHelper2.SubmitTopic(title, content, type, score, isanonmous, classId, tags, booleanOnGetObjectListener);
    }

    @Override
    public void closeMyTopic(String topId, OnGetObjectListener<Boolean> booleanOnGetObjectListener) {
        // Keyed by topId, the spelling Reply also uses, rather than topicId.
        apiHelper2.closeMyTopic(topId, booleanOnGetObjectListener);
    }

    /**
     * The last int is named pageSize and is forwarded in that position unchanged.
     */
    @Override
    public void GetAnswerDetail(String topicId, String answerId, int startRow, int pageSize, OnGetObjectListener<AnswerDetail> answerDetailOnGetObjectListener) {
        apiHelper2.GetAnswerDetail(topicId, answerId, startRow, pageSize, answerDetailOnGetObjectListener);
    }

    @Override
    public void GetTeachingActivityTopicList(int startRow, int pageSize, String search, String classId, int type, OnGetListListener<CommunityAsk> onGetListListener) {
        // classId sits between search and type here, unlike GetComAskList, where type follows
        // search directly.
        apiHelper2.GetTeachingActivityTopicList(startRow, pageSize, search, classId, type, onGetListListener);
    }

    @Override
    public void buildTeachingTopic(String title, String content, String activityId, OnGetObjectListener<Boolean> getObjectListener) {
        // title, content and activityId are three Strings in this order.
        apiHelper2.buildTeachingTopic(title, content, activityId, getObjectListener);
    }

    @Override
    public void GetTeachingActivityTopic(String activityId, OnGetObjectListener<CommunityDetail> communityDetailOnGetObjectListener) {
        apiHelper2.GetTeachingActivityTopic(activityId, communityDetailOnGetObjectListener);
    }
}
