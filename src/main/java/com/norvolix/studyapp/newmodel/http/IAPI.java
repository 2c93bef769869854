package com.norvolix.studyapp.newmodel.http;

import com.norvolix.studyapp.ui.classroom.bean.StuTestAnswerInfo;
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
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackBean;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackComment;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackDetail;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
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
 * 接口类
 * 所有接口类的方法在此声明
 */

public interface IAPI {

    /*****************************************公共类*****************************************/

    /**
     * 获取文件存储Token
     */
    void getOssToken(NewStuWorkPresenter.OnGetTokenListener listener);

    /**
     * 获取用户信息
     */
    void getUserInfo(MinePresenter.OnGetUserInfoListener listener);

    /**
     * 获取用户经验值
     */
    void getUserExp(MinePresenter.OnGetUserExpListener listener);


    /*****************************************签到类*****************************************/
    /**
     * 获取签到列表
     */
    void getSignList(SignPresenter.OnGetSignListener listener);

    /**
     * 获取签到历史列表
     */
    void getSignHistoryList(SignHistoryPresenter.OnGetSignHistoryListener listener);


    /*****************************************移动直播类*****************************************/
    /**
     * 关注/取消关注直播
     */
    void attentionlive(String liveId, CommonCallBack.OnGetObjectListener listener);

    /**
     * Counterpart of attentionlive for the same liveId. Both report through
     * CommonCallBack.OnGetObjectListener, so the listener type alone does not show which of the
     * two calls a result came from. A listener shared between them has to track which request it
     * made.
     */
    void cancelAttentionLive(String liveId, CommonCallBack.OnGetObjectListener listener);

    /**
     * 直播数据分析
     */
    void getLiveChart(String liveId, CommonCallBack.OnGetList2Listener listener);

    /**
     * 获取直播体验时长
     */
    void getCheckListenInfo(MinePresenter.OnCheckListener listener);

    /**
     * 直播评价、问卷信息
     */
    void getLiveEval(String liveId, int pageSize, int offset, CommonCallBack.OnGetObjectListener listener);

    /**
     * 直播反馈列表
     */
    void getLiveFeedback(String liveId, CommonCallBack.OnGetList2Listener listener);

    /**
     * 直播基本信息
     */
    void getLiveInfo(String liveId, CommonCallBack.OnGetObjectListener listener);

    /**
     * 直播列表
     */
    void getLiveList(String liveCourseId, CommonCallBack.OnGetObjectListener listener);

    /**
     * 直播通知列表
     */
    void getLiveNotice(CommonCallBack.OnGetListListener<LiveNotice> listener);

    /**
     * 直播问题列表
     */
    void getLiveQuestion(long questionId, String liveId, String time,
                         CommonCallBack.OnGetListListener listener);

    /**
     * 获取已参与/未参与学生
     */
    void getLiveViewer(String liveId, LiveViewerPresenter.OnGetListListener listener);

    /**
     * 获取在线人数
     */
    void getLiveViewerNum(String liveId, CommonCallBack.OnGetObjectListener listener);

    /**
     * Takes the same liveId as getLiveViewer, but reports through
     * CommonCallBack.OnGetList2Listener instead of LiveViewerPresenter.OnGetListListener. The
     * listener is the raw type here, so the compiler does not check the element type. The receiver
     * must cast the items it gets, in the same way as for getLiveChart and getLiveFeedback.
     */
    void getNoJoinViewer(String liveId, CommonCallBack.OnGetList2Listener listener);

    /**
     * 查询直播课程列表
     * @param liveCourseState 直播状态(1未直播/2直播中/3直播结束)
     * @param type 排序类型（0-默认排序  1-热度由低到高  2-热度由高到低  3-价格由低到高  4-价格由高到低）
     * @param selectStr     查询条件
     * @param pageSize   每页数量
     * @param offset        起始位置
     * @param listener
     */
    void getLiveCourseList(int liveCourseState, int type, String selectStr, int pageSize, int offset,
                           CommonCallBack.OnGetListListener listener);


    /*****************************************获取首页各项数据类*****************************************/
    /**
     * 教师获取红点数
     */
    void getRedNum(HomeTeacherPresenter.OnGetTeaNoDosListener listener);

    /**
     * 学生获取待做事项列表
     */
    void getStuToDoList(int pageIndex, int pageSize, String studentId, HomeStuPresenter.OnGetStuToDoListListener listener);

    /**
     * 获取轮播图
     */
    void getBanner(String type, String userCode, HomeStuPresenter.OnGetBannerListener listener);


    /*****************************************签到，首页教师板块的课表、签到板块数据*****************************************/
    /**
     * 获取课表信息
     */
    void getCurriculum(int pageIndex, int pageSize, HomeTeacherPresenter.OnCurriculumListener listener);

    /**
     * 获取班级信息
     */
    void getQrClassListByTeacher(String classState, HomeTeacherPresenter.OngetQrClassListListener listener);

    /**
     * 扫码投屏
     */
    void qrThrowingScreen(String classId, String clientId, String teacherName,
                          HomeTeacherPresenter.OngetqrThrowingScreenListener listener);

    /**
     * 查询title和notice
     */
    void getTitleAndNotice(HomeTeacherPresenter.OnGetTitleListener listener);

    /*****************************************主观作业类*****************************************/

    /**
     * 获取主观作业具体内容
     */
    void GetStuHomeWorkFile(String taskId, NewStuWorkPresenter.OnGetworkContentListener listener);

    /**
     * 提交学生主观作业修改的批注内容
     */
    void SaveStuHomeWorkFile(String taskId, List<StuWorkSubContentInfo> stuWorkSubContentInfos,
                             NewStuWorkPresenter.OnSuccessListener listener);

    /**
     * 删除附件
     */
    void DeleteStuHomeWorkFile(String fileRelId, String taskId, NewStuWorkPresenter.OnSuccessListener listener);

    /**
     * 修改名字
     */
    void ModifyFileName(String fileRelId, String fileName, NewStuWorkPresenter.OnSuccessListener listener);

    /**
     * 获取同学作业
     */
    void getOther2StuReview(String taskId, NewStuWorkPresenter.OnGetOther2StuEvalsListener listener);

    /**
     * 获取自己评价
     */
    void getSelfReview(String taskId, NewStuWorkPresenter.OnGetSelfEvalListener listener);

    /**
     * 获取作业答题详情
     */
    void getStuHomeWorkScore(String taskId, NewStuWorkPresenter.OnWorkStuDetailListener listener);


    /*****************************************待完成的客观作业*****************************************/

    /**
     * 获取知识点列表
     */
    void getWorkKnowledgeList(String workId, CommonCallBack.OnGetListListener<KnowledgeInfo> listener);

    /**
     * 查询知识点知识点题目总数
     */
    void getQuestionNumByKnowledge(String knowledgeId, CommonCallBack.OnGetObjectListener<Integer> listener);

    /**
     * 查询练习剩余次数
     */
    void getRemainTimes(String classId, CommonCallBack.OnGetObjectListener<KnowledgeRemainTimes> listener);

    /**
     * 学生获取知识点题目
     */
    void getCourseKnowledge(String classId, boolean onlyShowMust,
                            CommonCallBack.OnGetObjectListener<CourseKnowledgeInfo> listener);

    /**
     * 提交答题结果
     */
    void doExercise(String classId, List<KnowledgeChoose> chooseList, String exerciseId,
                    CommonCallBack.OnGetObjectListener<StuDoExerciseInfo> listener);

    /**
     * 获取学生今日课堂测验
     */
    void getTodayExercise(String classId, CommonCallBack.OnGetObjectListener<ExerciseInfo> listener);

    /**
     * 保存学生客观作业答案
     */
    void saveStuTaskQuestion(String workId, String questionId, String userAnswer,
                             CommonCallBack.OnGetObjectListener<Boolean> listener);

    /**
     * 获取作业题目数
     */
    void getBulidTaskQuestionNum(String taskId, CommonCallBack.OnGetObjectListener<Integer> listener);

    /**
     * 提交作业前检查
     */
    void submitTaskCheck(String taskId, CommonCallBack.OnGetListListener<String> listener);


    /*****************************************已完成的客观作业*****************************************/

    /**
     * 获取同学作业(已完成)
     */
    void getOther2StuReviewByTeacher(String taskId, NewStuWorkResultDetailPresenter.OnGetOther2StuEvalsListener listener);

    /**
     * 获取学生自己的评分
     */
    void getSelfReviewByTeacher(String taskId, NewStuWorkResultDetailPresenter.OnGetSelfEvalListener listener);

    /**
     * 获取主观作业答题详情
     */
    void getStuHomeWorkScoreByTeacher(String taskId, NewStuWorkResultDetailPresenter.OnTeaWorkStuDetailListener listener);

    /**
     * 获取作业附件(已完成)
     */
    void getSubWorkContent(String taskId, NewStuWorkResultDetailPresenter.OnGetworkContentListener listener);

    /**
     * 获取知识点正确率（已完成）
     */
    void getStuTaskKnowledgeCorrectRateByTeacher(String taskId, int type,
                                                 CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> listener);

    /**
     * 获取成绩
     */
    void GetStuObjectiveScore(String taskId, CommonCallBack.OnGetObjectListener<StuObjWorkResultInfo> listener);

    /*****************************************作业报告*****************************************/

    /**
     * 获取作业完成的学生人数
     */
    void getClassProgress(String workId, NewWorkReportPresenter.OnGetProgressListener listener);

    /**
     * 获取作业答题情况
     */
    void getStuResult(String workId, NewWorkReportPresenter.OnGetStuResultListener listener);

    /**
     * 查询作业列表
     */
    void getTypeStuList(String workId, String type, NewWorkReportPresenter.OnGetTypeStuListListener listener);

    /**
     * 获取学生作业答题详情列表
     */
    void getTeaWorkStuDetailList(String stuName, String workId, int type, int offset, int limit,
                                 NewStuDetailPresenter.OnTeaWorkStuDetailListener listener);


    /*****************************************教师作业发布评价详情*****************************************/

    /**
     * 获取作业基本信息
     */
    void getWorkInfo(String workId, TeaNewWorkInfoPresenter.OnGetWorkInfoListener listener);

    /**
     * 获取作业题目内容
     */
    void getWorkContent(String taskId, TeaNewWorkInfoPresenter.OnGetWorkContentListener listener);

    /**
     * 发布作业
     *
     * @param taskId 作业ID
     */
    void releaseWork(String taskId, TeaNewWorkInfoPresenter.OnSuccessListener listener);

    /*****************************************问卷和投票展示界面（学生与老师）*****************************************/

    /**
     * 获取班级问卷列表
     */
    void getTeaSurveyList(String classId, int type, int offset, int limit,
                          CommonCallBack.OnGetObjectListener<TeaSurveyListInfo> listener);

    /**
     * 获取学生问卷列表
     */
    void getStuMySurveyList(int state, int offset, int limit,
                            CommonCallBack.OnGetList2Listener<StuSurveyItemInfo> listener);

    /**
     * 获取学生问卷数量
     */
    void getStuSurveyNum(CommonCallBack.OnGetObjectListener<Integer> listener);

    /**
     * 获取移动新评价列表
     */
    void getMySurveyQuesList(String surveyRelId, CommonCallBack.OnGetObjectListener<DoSurveyInfo> listener);

    /**
     * 提交问卷
     */
    void SubmitSurvey(String surveyRelId, List<SubQuestion> subQuestions,
                      CommonCallBack.OnGetObjectListener<Boolean> listener);

    /**
     * 获取问卷列表
     */
    void getSurveyTemplateList(CommonCallBack.OnGetListListener<SurveyTemplate> listener);

    /**
     * 查询问卷列表
     */
    void getTeacherGradeQuestion(String questionnaireId, CommonCallBack.OnGetListListener<SurveyGradeQues> listener);

    /**
     * 获取选择班级列表
     */
    void getClassInfoBySurvey(String classId, CommonCallBack.OnGetObjectListener<SurveyClassInfo> listener);

    /**
     * 发布问卷
     */
    void releaseSurvey(String classId, String questionnaireId, String surveyName,
                       int isAnonymity, List<SurveyGradeQues> subjectList,
                       CommonCallBack.OnGetObjectListener<Boolean> listener);

    /**
     * 查询问卷信息
     */
    void getSurveyInfo(String surveyId, CommonCallBack.OnGetObjectListener<TeaSurveyInfo> listener);

    /**
     * 获取班级发布进度
     */
    void getSurveyClassPace(String surveyId, CommonCallBack.OnGetObjectListener<SurveyClassPace> listener);

    /**
     * 获取发布预览问题列表
     */
    void getSurveyPreview(String questionnaireId, CommonCallBack.OnGetListListener<TeaSurveyPreviewInfo> listener);

    /**
     * 获取学生调查反馈人数统计
     */
    void getSurveyStuRoster(String surveyId, int type,
                            CommonCallBack.OnGetObjectListener<StuRoster> listener);

    /**
     * 获取移动问卷调查统计
     */
    void getSurveyStatistics(String surveyId,
                             CommonCallBack.OnGetListListener<SurveyStatistics> listener);

    /**
     * 获取简答题综合评价
     */
    void getSurveyKeyword(String surveyId, CommonCallBack.OnGetListListener<WordCloud> listener);

    /**
     * 获取多人调查班级列表
     */
    void getTeaSurveyStuDetailList(String surveyId, int offset, int limit,
                                   CommonCallBack.OnGetObjectListener<TeaSurveyStuDetailInfo> listener);

    /**
     * 获取移动问卷调查详情
     */
    void getQuestionDetailList(String surveyId,
                               CommonCallBack.OnGetListListener<TeaSurveyDetailInfo> listener);

    /*****************************************教师查看答题报告*****************************************/

    /**
     * 获取学生的班级列表
     *
     * @param keyword  关键字查询
     * @param activityId 活动ID
     */
    void getStuList(String keyword, String classIds, String activityId, RandomTeaAppointPresenter.OnStuListListener listener);

    /*****************************************左树结构知识点(我的知识点)*****************************************/

    /**
     * 获取知识点树
     */
    void getMyClassKnowledgeTree(String classIds, CommonCallBack.OnGetListListener<KnowledgeMenu> listener);

    /*****************************************阶段测验，提交流程*****************************************/

    /**
     * 获取阶段测验信息
     */
    void getStuTestInfo(String testId, StuTestBeforeInfoPresenter.OnGetTestInfoListener listener);

    /**
     * 获取阶段测验开始前信息
     */
    void getStuTestBeforeInfo(String activityId, StuTestBeforeInfoPresenter.OnGetTestInfoListener listener);

    /**
     * 获取阶段测验题目信息
     */
    void getTestItems(String activityId, String testId, StuTestPresenter.OnGetListListener listener);

    /**
     * 提交试题
     */
    void submitTest(String testId, List<StuTestAnswerInfo> StuTestAnswerInfo,
                    TeaTestInfoPresenter.OnSuccessListener listener);

    /**
     * 保存一道题
     */
    void saveOneQuestion(String testId, String queId, String userAnswer,
                         StuTestPresenter.OnSuccessListener listener);

    /**
     * 获取教师端练习测验信息
     */
    void getTestInfo(String testId, TeaTestInfoPresenter.OnGetTestInfoListener listener);

    /**
     * 获取测验预览
     */
    void getTestPreview(String testId, TeaTestItemPreviewPresenter.OnGetPreviewListener listener);

    /**
     * 发布阶段测验
     */
    void releaseTest(String testId, TeaTestInfoPresenter.OnSuccessListener listener);

    /**
     * 获取测验倒计时
     */
    void getTestEndSeconds(String testId, StuTestPresenter.OnGetTimeListener listener);

    /**
     * 获取阶段测验历史列表
     */
    void getStuHistoryTest(String testId, StuTestHistoryPresenter.OnGetListListener listener);

    /**
     * 获取测验知识点报告（学生）
     */
    void getStuTestKnowledgeAnalysis(String testId, int type,
                                     CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> listener);

    /**
     * 获取阶段测验报告（学生）
     */
    void getStuTestReport(String activityId, String testId, StuTestReportPresenter.OnGetTestInfoListener listener);

    /**
     * 获取阶段测验题目分析
     */
    void getStuQuestionAnalysis(String testId, boolean isWrong, int limit, int offset,
                                StuTestItemAnalysisPresenter.OnGetStuTestAnalysisListener listener);

    /**
     * 获取作业列表题目分析详情
     */
    void getQuestionDetailList(String testId, boolean isWrong,
                               StuTestItemAnalysisDetailPresenter.OnGetListListener listener);

    /**
     * 获取作业题目分析列表
     */
    void getQuestionAnalysisList(String testId, int type, int offset, int limit,
                                 TeaTestItemAnalysisPresenter.OnGetListListener listener);

    /**
     * 获取作业题目分析详情
     */
    void getQuestionDetailList(String testId, int type,
                               TeaTestItemAnalysisDetailPresenter.OnGetListListener listener);

    /**
     * 标记题目
     */
    void signQuestion(String questionId, TeaTestItemAnalysisDetailPresenter.OnGetSuccessListener listener);

    /**
     * 取消标记题目
     */
    void cancelSignQuestion(String questionId, TeaTestItemAnalysisDetailPresenter.OnGetSuccessListener listener);

    /**
     * 获取作业答题情况列表
     */
    void getTestStuResult(String testId, TeaTestReportPresenter.OnGetStuResultListener listener);

    /**
     * 获取作业完成人数
     */
    void getTestClassProgress(String testId, TeaTestReportPresenter.OnGetProgressListener listener);

    /**
     * 作业题目分析
     */
    void getTestKnowledgeAnalysis(String testId, CommonCallBack.OnGetListListener<KnowledgeInfo> listener);

    /**
     * 查询测验列表
     *
     * @param type 类型
     */
    void getTestTypeStuList(String testId, String type, TeaTestReportPresenter.OnGetTypeStuListListener listener);

    /**
     * 获取学生测验答题详情列表
     */
    void getTeaTestStuDetailList(String stuName, String testId, int type, int offset, int limit,
                                 TeaTestStuDetailPresenter.OnTeaTestStuDetailListener listener);


    /**
     * 举报学生截屏操作
     */
    void recordScreenCut(String testId, StuTestPresenter.OnSuccessListener listener);

    /*****************************************随堂测验教师端*****************************************/
    /**
     * 构建作业试题完成人数
     */
    void getBulidTestWaitNum(String activityId, StuTestPresenter.OnGetNumListener listener);

    /*****************************************课堂测验(客观作业)教师端*****************************************/
    /**
     * 课堂测验(客观作业)题目分析列表
     */
    void getTObjWorkQuestionAnalysisList(String workId, int type, int offset,
                                         int limit,
                                         CommonCallBack.OnGetList2Listener<TeaObjWorkAnalysisInfo> listener);

    /**
     * 获取课堂测验(客观作业)题目分析详情
     */
    void getTeaObjWorkQuestionDetailList(String workId, int type,
                                         CommonCallBack.OnGetListListener<TeaObjWorkAnalysisDetailInfo> listener);

    /**
     * 标记题目(客观作业)
     */
    void signQuestion(String workId, String questionId, CommonCallBack.OnGetObjectListener<Boolean> listener);

    /**
     * 取消标记题目(客观作业)
     */
    void cancelSignQuestion(String workId, String questionId, CommonCallBack.OnGetObjectListener<Boolean> listener);

    /**
     * ClassProgress(客观作业)获取课堂测验作业班级发布进度
     */
    void getObjWorkClassProgress(String workId, CommonCallBack.OnGetObjectListener<ObjectiveWorkClassPace> listener);

    /**
     * 获取作业答题情况列表
     */
    void getObjWorkStuResult(String workId, CommonCallBack.OnGetList2Listener<TestStuResultInfo> listener);

    /**
     * (学生答题情况列表)获取学生作业答题情况
     */
    void getTeaObjWorkStuDetailList(String stuName, String workId, int type, int offset,
                                    int limit, CommonCallBack.OnGetObjectListener<TeaObjWorkStuDetailInfo> listener);

    /**
     * 查询课堂测验题目信息(客观作业)
     */
    void getObjectiveWorkInfo(String workId, CommonCallBack.OnGetObjectListener<ObjectiveWork> listener);

    /**
     * 发布课堂测验(客观作业)
     */
    void releaseObjectiveWork(String workId, CommonCallBack.OnGetObjectListener<Boolean> listener);

    /**
     * 查询客观作业完成情况列表
     *
     * @param workId 作业Id
     * @param type        查询类型(1-学生完成人数  2-正确  3-错误  4-正确率  5-错误率)
     */
    void getTObjWorkTypeStuList(String workId, String type,
                                CommonCallBack.OnGetObjectListener<StuRoster> listener);


    /**
     * 记录选择的教学方式
     * @param classId   班级ID
     * @param model     教学方式
     * @param listener
     */
    void RecordTeachingModel(String classId, String model, CommonCallBack.OnGetObjectListener<Boolean> listener);

    /**
     * 获取班级上次选择的教学方式
     * @param classId   班级ID
     * @param listener
     */
    void GetTeachingModel(String classId, CommonCallBack.OnGetObjectListener<Integer> listener);




    /*****************************我的专业*****************/
    /**
     * 获取专业计划列表
     */
    void getMySpecialtyPlanList(CommonCallBack.OnGetListListener<MajorPlan> callBack);

    /**
     * 获取我的专业方向
     */
    void GetMySpecialtyDirectionList(String specialtyPlanId, CommonCallBack.OnGetObjectListener<MyMajor> callBack);

    /**
     * 获取专业方向
     * @param
     * @param callBack
     */
    void GetSpecialtyDirectionList(String planCode, CommonCallBack.OnGetListListener<MajorInfo> callBack);

    /**
     * 获取专业简介
     * @param specialtyPlanId
     * @param callBack
     */
    void GetSpecialtyDirectionDetailList(String specialtyPlanId, CommonCallBack.OnGetListListener<MajorIntroduce> callBack);

    /**
     * 保存我的专业方向
     * @param specialtyPlanId
     * @param specialtyDirection
     * @param callBack
     */
    void SubmitSpecialty(String specialtyPlanId, List<MyMajor.MyMajorItem> specialtyDirection,
                         CommonCallBack.OnGetObjectListener<Boolean> callBack);


    /*********************************课堂测验***************/
    /**
     * 获取客观作业学生作答状态
     * @param taskId    作业ID
     * @param callBack
     */
    void getTaskIsHaveKnowledge(String taskId, CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * 获取移动客观作业详情
     * @param taskId 作业Id
     * @param callBack
     */
    void doObjectiveTask(String taskId, CommonCallBack.OnGetObjectListener<StuObjWorkItemInfo> callBack);

    /**
     * 学生提交答案
     * @param taskId 作业Id
     * @param detailList        作答结果
     * @param callBack
     */
    void submitObjectiveTask(String taskId, List<SubQuestion> detailList,
                             CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * 提交课堂测验
     * @param exerciseId        每次课堂测验id
     * @param detailList        题目Id
     * @param callBack
     */
    void submitExercise(String exerciseId, List<SubQuestion> detailList,
                        CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * 记录学生截屏操作
     */
    void recordScreenCut(String taskId, CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * 获取课堂测验正确率
     * @param exerciseId
     * @param type
     * @param callBack
     */
    void getStuExerciseCorrectRate(String exerciseId, int type,
                                        CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> callBack);

    /**
     * 获取课堂测验完成次数
     * @param classId
     * @param offset    起始位置
     * @param pageSize  页率
     * @param callBack
     */
    void getStuExerciseHistory(String classId, int offset, int pageSize,
                               CommonCallBack.OnGetListListener<ExerciseHistory> callBack);

    /**
     * 保存学生客观作业答案
     * @param exerciseId      每次作答id
     * @param questionId    题目id
     * @param userAnswer    学生答案
     * @param callBack
     */
    void saveStuExerciseQuestion(String exerciseId, String questionId, String userAnswer,
                                 CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /*****************************课堂测验评价*****************************/
    /**
     * 获取学生对同学的评阅
     * @param taskId    作业Id
     * @param callBack
     */
    void getStu2OtherReview(String taskId, NewStuWorkPresenter.OnGetStu2OtherListener callBack);

    /**
     * 获取学生同学评阅
     * @param taskId    作业Id
     * @param callBack
     */
    void GetStu2OtherReviewByTeacher(String taskId, NewStuWorkResultDetailPresenter.OnGetStu2OtherListener callBack);


    /*****************************课堂测验报告**************************/
    /**
     * 获取课堂测验客观作业正确率
     * @param taskId    作业Id
     * @param type
     * @param callBack
     */
    void getStuTaskKnowledgeCorrectRate(String taskId, int type,
                                        CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> callBack);

    /**
     * 获取课堂测验学生作答情况列表
     * @param taskId    作业Id
     * @param onlyShowError 只显示错题
     * @param offset    起始位置
     * @param pageSize  页率
     * @param callBack
     */
    void getStuTaskQuestionList(String taskId, boolean onlyShowError, int offset, int pageSize,
                                CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer> callBack);

    /**
     * 获取学生作答详情列表
     * @param taskId    作业Id
     * @param onlyShowError 只显示错题
     * @param callBack
     */
    void getStuTaskQuestionListByTeacher(String taskId, boolean onlyShowError, int offset, int pageSize,
                                         CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer> callBack);

    /**
     * Teacher-side detail list for a task. It has no offset or pageSize, unlike
     * getStuTaskQuestionListByTeacher above, so one call covers the whole list. It reports through
     * OnGetListListener, while the student-side getStuTaskQuestionDetailList below uses
     * OnGetList2Listener for the same ObjWorkStuAnswerQuestion element. Code that serves both has
     * to adapt between the two listener types; one callback object cannot be passed to both.
     */
    void getStuTaskQuestionDetailListByTeacher(String taskId, boolean onlyShowError,
                                               CommonCallBack.OnGetListListener<ObjWorkStuAnswerQuestion> callBack);

    /**
     * 老师获取学生成绩
     * @param taskId    作业Id
     * @param callBack
     */
    void getStuTaskScoreByTeacher(String taskId, CommonCallBack.OnGetObjectListener<TeaObjWorkStuResultInfo> callBack);

    /**
     * 获取课堂测验题目详情
     * @param taskId    作业Id
     * @param onlyShowError 只显示错题
     * @param callBack
     */
    void getStuTaskQuestionDetailList(String taskId, boolean onlyShowError,
                                      CommonCallBack.OnGetList2Listener<ObjWorkStuAnswerQuestion> callBack);


    /**
     * 获取课堂测验题目分析列表
     * @param exerciseId    每次课堂测验id
     * @param onlyShowError 只显示错题
     * @param offset    起始位置
     * @param pageSize  页率
     * @param callBack
     */
    void getStuExerciseQuestionList(String exerciseId, boolean onlyShowError, int offset, int pageSize,
                                    CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer> callBack);

    /**
     * 获取详情列表
     * @param exerciseId    每次课堂测验id
     * @param onlyShowError 只显示错题
     * @param callBack
     */
    void getStuExerciseQuestionDetailList(String exerciseId, boolean onlyShowError,
                                          CommonCallBack.OnGetList2Listener<ObjWorkStuAnswerQuestion> callBack);

    /**
     * Result type is StuExerciseResultInfo, keyed by an exercise id. GetStuObjectiveScore
     * takes a task id instead, and it returns StuObjWorkResultInfo, so the two score calls cannot
     * stand in for each other. The parameter is spelled exerciseid here.
     * Implementations bind it by position, so the spelling has no effect on callers.
     */
    void GetStuExerciseScore(String exerciseid, CommonCallBack.OnGetObjectListener<StuExerciseResultInfo> callBack);


    /*****************************课堂互动*****************************/
    /**
     * 获取知识点
     * @param link      类型(1-按照详情， 2-按照详情)
     * @param callBack
     */
    void GetKnowledgeStatistics(String teachingId, int link,
                                CommonCallBack.OnGetObjectListener<TeachingThemeKnowledge> callBack);

    /**
     * 根据知识点查询学生列表
     * @param teachingId    教学Id
     * @param knowledgeId   知识点Id
     * @param link          类型(1-全部  2-正确  3-错误)
     * @param callBack
     */
    void GetKnowledgeStuList(String teachingId, String knowledgeId, int link,
                             CommonCallBack.OnGetObjectListener<KnowledgeStuInfo> callBack);

    /**
     * 查询按照类型的学生列表
     * @param teachingId    教学Id
     * @param classId       班级Id
     * @param TYPE          类型
     * @param callBack
     */
    void GetStuRosterByTeachingTheme(String teachingId, String classId, int TYPE,
                                     CommonCallBack.OnGetObjectListener<TachingThemeStuInfo> callBack);

    /**
     * 查询学生签到、作业、课堂互动数量
     * @param teachingId    教学Id
     * @param classId       班级Id
     * @param callBack
     */
    void GetTeachingThemeStuList(String teachingId, String classId, String name, int type,
                                 CommonCallBack.OnGetObjectListener<TeachingThemeStu> callBack);

    /**
     * Paged by offset and pageSize and filtered by link, yet the result arrives as a
     * single ActivityByTheme object, not a list. Any item list or count is read from inside that
     * object. GetTeachingThemeStatisticsList below takes a classId, a state and paging inputs
     * and delivers a plain List of TeachingThemeItem, so the two are not interchangeable.
     */
    void GetActivityListByTeachingTheme(String teachingId, int offset, int pageSize,
                                        int link,
                                        CommonCallBack.OnGetObjectListener<ActivityByTheme> callBack);

    /**
     * 查询需要关注学生
     * @param callBack
     */
    void GetNeedCareStu(String teachingId, String classId, CommonCallBack.OnGetObjectListener<NeedCareInfo> callBack);

    /**
     * Keyed only by teachingId, with no class, date or activity filter, so it covers the whole
     * teaching theme. The result type is TheachingLink, spelled as declared. Callers and
     * implementations must use that exact name.
     */
    void GetTeachingActivityStatistics(String teachingId,
                                       CommonCallBack.OnGetObjectListener<TheachingLink> callBack);

    /**
     * Uses offset and limit paging like GetActivityListByTeachingTheme, filtered by state, but the
     * listener is OnGetListListener of TeachingThemeItem. An empty page shows up as an empty list
     * through that listener, not as a wrapper object with no items.
     */
    void GetTeachingThemeStatisticsList(String classId, int state, int offset, int limit,
                                        CommonCallBack.OnGetListListener<TeachingThemeItem> callBack);

    /**
     * 获取教学计划
     * @param teachingId    教学Id
     * @param callBack
     */
    void GetTeachingThemePlan(String teachingId, CommonCallBack.OnGetObjectListener<String> callBack);

    /**
     * Keyed by teachingId and reports only a Boolean, so the caller learns success or failure but
     * gets no record of what was reported. IsReportTask below is keyed by teachingId as
     * well. Checking whether this call has taken effect needs the same teaching id.
     */
    void TeachingThemeReportTask(String teachingId, CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * Keyed by teachingId, like the neighbouring teaching-theme calls.
     * Passing a course id here still compiles, because both are plain Strings. The mix-up only
     * shows in the result.
     */
    void IsReportTask(String teachingId, CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * This teaching-theme call takes both classId and teachingId. The two are adjacent
     * Strings, so swapping them compiles without warning. Argument order has to follow the
     * declaration: classId first, teachingId second.
     */
    void GetTeachingThemeInfo(String classId, String teachingId,
                              CommonCallBack.OnGetObjectListener<TeachingThemeInfo> callBack);

    /**************************意见反馈*****************/
    /**
     * 获取反馈列表
     * @param pageNo        页码
     * @param offset        起始位置
     * @param limit         每页数量
     * @param callBack
     */
    void getFeedbackList(int pageNo, int offset, int limit, CommonCallBack.OnGetListListener<FeedbackBean> callBack);

    /**
     * 提交反馈信息
     * @param type      类型
     * @param title     标题
     * @param client    客户端
     * @param content   内容
     * @param tel       电话
     */
    void addFeedback(String type, String title, String client, String content, int tel, String telNum,
                     String qq, boolean isanonymity, List<Attach> attachlist,
                     CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * Adds content and attachments under an existing feedback item named by fid, the same feedback
     * id used by getFeedbackDetail and getFeedbackCommentList. Unlike addFeedback, it takes no
     * title, nickname, anonymity flag, label or time. Those stay as the first post set them. The
     * Boolean result is the only outcome the caller receives.
     */
    void addFbContent(String fid, String content, List<Attach> attachlist,
                      CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * 获取反馈详情
     * @param fid       反馈id
     * @param callBack
     */
    void getFeedbackDetail(String fid, CommonCallBack.OnGetObjectListener<FeedbackDetail> callBack);

    /**
     * 获取反馈评论列表
     * @param fid           反馈Id
     * @param limit         每页数量
     * @param offset        起始位置
     * @param callBack
     */
    void getFeedbackCommentList(String fid, int limit, int offset,
                                CommonCallBack.OnGetObjectListener<FeedbackComment> callBack);

    /**
     * 点赞
     * @param fid                   反馈Id
     * @param isLike        是否点赞
     * @param callBack
     */
    void setLike(String fid, boolean isLike, CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * 评论
     * @param fid           反馈Id
     * @param comment       评论内容
     * @param isanonymity   是否匿名
     * @param callBack
     */
    void setComment(String fid, String comment, boolean isanonymity,
                    CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * 登录页面
     */
    void checkSmsByPhone(String pwd, String phone, String code,
                         CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * Sends a code to the phone, with the password passed as a free String in pwd. checkSmsByPhone
     * above takes the password, the phone and the entered code. The interface ties neither
     * String to a fixed set of values, so the send and the check must agree on them by convention
     * between caller and implementation. Like every method here it returns void, so success or
     * failure is known only when the listener fires.
     */
    void sendSmsByPhone(String pwd, String phone, CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * 找回密码
     */
    void sendSmsByResetPwd(String phone, CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * Checks a code against a phone number, the one sendSmsByResetPwd sends by. The code
     * parameter is spelled Code, and only its position matters to callers.
     */
    void checkSMSCode(String phone, String Code, CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * Sets a new password for phone. It carries the code like checkSmsByPhone, and
     * nothing in the signature ties it to an earlier successful checkSMSCode. If a reset is meant
     * to follow a verified code, the caller has to keep that order itself.
     */
    void resetPwd(String phone, String code, String pwd, CommonCallBack.OnGetObjectListener<Boolean> callBack);

    /**
     * Takes only the password. The user it is checked against is not a parameter, so it comes from
     * whatever state the implementation holds. Before a user is known, calling this has no user to
     * compare with in the signature. The result is a Boolean delivered through the listener only.
     */
    void checkPwd(String pwd, CommonCallBack.OnGetObjectListener<Boolean> callBack);
}
