package com.norvolix.studyapp.newmodel.http;

import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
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
import com.norvolix.studyapp.ui.home.bean.MbtiAnswerInfo;
import com.norvolix.studyapp.ui.home.bean.MbtiReport;
import com.norvolix.studyapp.ui.home.bean.StudentResultInfo;
import com.norvolix.studyapp.ui.home.bean.SyExam;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

/**
 * No method returns a value: each result, list or Boolean status arrives through the
 * CommonCallBack listener passed last. Paging comes in three shapes. Community and grade lists use
 * pageIndex/pageSize. Course lists, course comments and task lists use skip/size. GetVideoBarrage
 * takes size and page plus a second and start. orderType is an int in GetComAskList and
 * GetMyComAskList but a String in GetTeachingActivityTopicList, so one value cannot be passed to
 * all three. GetRecentCourseList takes its count as a String. GetTeachingActivityTopic and
 * GetTopic both deliver a CommunityDetail for a topic id. Reply carries both a topic id and an
 * answer id, and Answer marks an answer under a topic as adopted. Video calls take a playback
 * position in seconds as an int. The names vedioId and vedioID are spelt that way in the
 * signatures. SubmitNonProgram reports a CourseSub rather than a Boolean, and VideoPlayOver,
 * UseAnalysisCard, GetFllowStep and GetCourseInfo report a String.
 */
public interface IAPI2 {

    // 获取个人的MBTI测试状态
    void GetMyMBTIState(CommonCallBack.OnGetObjectListener<Integer> listener);

    // Community 获得班级列表
    void GetClassList(final CommonCallBack.OnGetListListener<ClassInfo> listener);

    // 获取MBTI测试题目
    void GetMBTIQuestionList(CommonCallBack.OnGetListListener<StuTestItemInfo> listener);
    // 提交测试结果答案
    void SubmitMBTI(List<MbtiAnswerInfo> answers, CommonCallBack.OnGetObjectListener<Boolean> listener);
    // 获取MBTI的报告
    void GetMBTIReport(CommonCallBack.OnGetObjectListener<MbtiReport> listener);

    // 我要提问接口
    void buildTeachingTopic(String activityid, String title, String content,CommonCallBack.OnGetObjectListener<Boolean> onGetResultListener);

    // 提问列表
    void GetComAskList(int type, int pageIndex, String activityid, int orderType,int pageSize, List<String> fromValues,CommonCallBack.OnGetListListener<CommunityAsk> onGetResultListener);

    // 我的提问列表
    void GetMyComAskList(int type, int pageIndex, String activityid, int orderType,int pageSize, List<String> fromValues,CommonCallBack.OnGetListListener<CommunityAsk> onGetResultListener);

    // 圈子内容列表
    void GetTeachingActivityTopicList(int type, int pageIndex, String activityid, String orderType,int pageSize,CommonCallBack.OnGetListListener<CommunityAsk> onGetResultListener);

    // 圈子话题内容显示
    void GetTeachingActivityTopic(String topicId,CommonCallBack.OnGetObjectListener<CommunityDetail> onGetObjectListener);

    // 获取回复列表
    void GetAnswerList(String activityid, int pageIndex, int pageSize,CommonCallBack.OnGetListListener<CommunityReplay> onGetResultListener);

    // 获取回答详情
    void GetAnswerDetail(String answerId,String idType, int pageIndex, int pageSize,CommonCallBack.OnGetObjectListener<AnswerDetail> getObjectListener);

    // 回复话题
    void Reply(String topicId, String content,String activityId,String answerID,CommonCallBack.OnGetObjectListener<Boolean> onGetResultListener);

    // 采纳答案
    void Answer(String answerId,String topicId,CommonCallBack.OnGetObjectListener<Boolean> onGetResultListener);

    // 关闭我的提问
    void closeMyTopic(String topicId,CommonCallBack.OnGetObjectListener<Boolean> callBackListener);

    // 获取我的用户信息
    void GetMyUserInfo(CommonCallBack.OnGetObjectListener<MyComInfo> listener);

    // 修改班级
    void modifyClass(String name,String id, CommonCallBack.OnGetObjectListener<Boolean> listener);

    // 获取学生学习成绩列表
    void GetStudentAchievementList(int pageIndex,int pageSize,CommonCallBack.OnGetListListener<StudentResultInfo> listener);

    // 获取首页实训考试接口
    void GetSYExamList(CommonCallBack.OnGetListListener<SyExam> listActivityCommonCallBack);

    // 获得课程标签列表
    void GetCourseLabelList(CommonCallBack.OnGetListListener<String> onGetResultListener);
    // 获取课程列表
    void GetCourseList(String key, String tag,List<String> cats,int skip,int size,CommonCallBack.OnGetListListener<CourseBean> commonGetObjectListener);
    // 获取最近学习课程
    void GetRecentCourseList(String cnt,CommonCallBack.OnGetListListener<CourseBean> commonGetObjectListener);
    // 添加课程点评
    void AddCourseComment(String courseID, String comment, int credit,boolean anonymous,CommonCallBack.OnGetObjectListener<Boolean> commonGetObjectListener);

    // 获取课程评论
    void GetCourseComment(String courseID, int skip,int size,CommonCallBack.OnGetObjectListener<CourseEval> commonGetObjectListener);

    // 根据课节ID，获取课程目录
    void GetCourseCatalog(String courseID, String courseSectionID, CommonCallBack.OnGetObjectListener<CourseCatalogueInfo> commonGetObjectListener);
    // 获取课程下附件资料
    void GetCourseAttach(String courseID, CommonCallBack.OnGetListListener<CourseReference> commonGetObjectListener);
    // 根据课节ID，获取课程学习任务列表
    void GetCourseTaskList(String courseID, String chapterID, int skip,int size,CommonCallBack.OnGetObjectListener<CourseTaskInfo> commonGetObjectListener);
    // 获取课程章节列表
    void GetCourseCatalogByPage(String pageKey,CommonCallBack.OnGetObjectListener<CourseLearnCatalog> commonGetObjectListener);
    // 根据课程，获取课程雷达图
    void GetCourseRadarChart(String courseID,String type,CommonCallBack.OnGetObjectListener<CourseStudyAnalysis> commonGetObjectListener);
    // 获取会话信息
    void LoadMessage(String sessionId,CommonCallBack.OnGetObjectListener<Conversation> commonGetObjectListener);


    /**
     * Pay takes price as a plain int next to the course id and name. Its outcome arrives only as a
     * Boolean through the listener, with no order or receipt object.
     */
    void Pay( String courseId, String courseName,int price, CommonCallBack.OnGetObjectListener<Boolean> commonGetObjectListener);

    // 获取分析卡片数量
    void GetAnalysisCardNum(CommonCallBack.OnGetObjectListener<Integer> commonGetObjectListener);
    // 使用分析卡片
    void UseAnalysisCard(String type, CommonCallBack.OnGetObjectListener<String> commonGetObjectListener);
    // 通过课程获取课程信息连接
    void GetCourseInfo(String courseID,CommonCallBack.OnGetObjectListener<String> commonGetObjectListener);
    // 根据任务ID获取任务详情
    void GetCourseTaskDetail(String taskID,CommonCallBack.OnGetObjectListener<CourseTaskDetail> commonGetObjectListener);
    // 提交非编程题
    void SubmitNonProgram(String courseID, String answer,boolean is_finished,CommonCallBack.OnGetObjectListener<CourseSub> commonGetObjectListener);
    // 学习任务点击阅读
    void GetFllowStep(String taskID,String stepID, String courseID,CommonCallBack.OnGetObjectListener<String> commonGetObjectListener);
    // 获取课程课程工作环境
    void GetWorkContext(String courseID,String taskID, String programType,CommonCallBack.OnGetObjectListener<CourseWorkContext> commonGetObjectListener);
    // 判断任务红点
    void GetRedDotByCourseTask(String courseID,String chapterId,CommonCallBack.OnGetObjectListener<Boolean> commonGetObjectListener);
    // 获得课程知识图谱的信息
    void GetCourseKnowledgeTree(String courseID, boolean reload,CommonCallBack.OnGetListListener<CourseKnowledgeMenu> commonGetObjectListener);
    // 关闭作业环境
    void OverWorkContext(String contextID, String courseID,CommonCallBack.OnGetObjectListener<Boolean> commonGetObjectListener);
    // 加载视频问题
    void LoadVideoQuestion(String vedioId, CommonCallBack.OnGetObjectListener<CourseVideoQuestion> listener);
    // 加载问题后更新用户播放时间
    void UpdateVideoLastTime(String courseId,String videoId,int second ,String resId,CommonCallBack.OnGetObjectListener<Boolean> objectListener);
    // 发送视频弹幕
    void SendVideoBarrage(int second,String vedioID,String content,CommonCallBack.OnGetObjectListener<Boolean> objectListener);
    // 视频播放结束
    void VideoPlayOver(String courseId,int second, String resourceId,CommonCallBack.OnGetObjectListener<String> objectListener);
    // 获取当前视频播放的弹幕信息
    void GetVideoBarrage(int size,int page, String chapterId, int second,int start,CommonCallBack.OnGetListListener<CourseVideoBarrage> listListener);
    // 视频课程获取本地IP
    void GetVideoLocalIPList(CommonCallBack.OnGetListListener<CourseLocalIp> listListener);
    // 获取剩余评论分数
    void GetRemainingScore(String courseId,CommonCallBack.OnGetObjectListener<Integer> listeneter);
    // 提交活动点评话题
    void SubmitTopic(String topicId,String activityId, int type,int credit, boolean anonymous, String title, List<String> tags,CommonCallBack.OnGetObjectListener<Boolean> objectListener);
    // 获取话题详情
    void GetTopic(String topicId, CommonCallBack.OnGetObjectListener<CommunityDetail> listener);




}
