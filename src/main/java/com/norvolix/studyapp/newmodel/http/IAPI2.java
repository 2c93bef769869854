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
 * CommonCallBack listener passed last. Paging comes in three shapes. Grade lists use
 * pageIndex/pageSize and community lists use offset with limit or pageSize. Course lists, course
 * comments and task lists use skip/size. GetVideoBarrage takes a start and end second plus an
 * offset and limit. The fourth argument is an int type in GetComAskList and GetMyComAskList but a
 * String classId in GetTeachingActivityTopicList, so one value cannot be passed to all three.
 * GetRecentCourseList takes a class id as a String. GetTeachingActivityTopic and GetTopic both
 * deliver a CommunityDetail, for an activity id and a topic id. Reply carries a topic id, a
 * superior id and a parent id, and Answer marks an answer under a topic as adopted. Video calls
 * take a playback position in seconds as an int. The name vedioID is spelt that way in the
 * signature. SubmitNonProgram reports a CourseSub rather than a Boolean, and VideoPlayOver,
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
    void buildTeachingTopic(String title, String content, String activityId,CommonCallBack.OnGetObjectListener<Boolean> onGetResultListener);

    // 提问列表
    void GetComAskList(int offset, int limit, String searchStr, int type,int state, List<String> tags,CommonCallBack.OnGetListListener<CommunityAsk> onGetResultListener);

    // 我的提问列表
    void GetMyComAskList(int offset, int limit, String searchStr, int type,int state, List<String> tags,CommonCallBack.OnGetListListener<CommunityAsk> onGetResultListener);

    // 圈子内容列表
    void GetTeachingActivityTopicList(int offset, int limit, String searchStr, String classId,int type,CommonCallBack.OnGetListListener<CommunityAsk> onGetResultListener);

    // 圈子话题内容显示
    void GetTeachingActivityTopic(String activityId,CommonCallBack.OnGetObjectListener<CommunityDetail> onGetObjectListener);

    // 获取回复列表
    void GetAnswerList(String topicId, int offset, int pageSize,CommonCallBack.OnGetListListener<CommunityReplay> onGetResultListener);

    // 获取回答详情
    void GetAnswerDetail(String topicId,String answerId, int offset, int pageSize,CommonCallBack.OnGetObjectListener<AnswerDetail> getObjectListener);

    // 回复话题
    void Reply(String topicId, String superiorId,String parentId,String content,CommonCallBack.OnGetObjectListener<Boolean> onGetResultListener);

    // 采纳答案
    void Answer(String topicId,String content,CommonCallBack.OnGetObjectListener<Boolean> onGetResultListener);

    // 关闭我的提问
    void closeMyTopic(String topicId,CommonCallBack.OnGetObjectListener<Boolean> callBackListener);

    // 获取我的用户信息
    void GetMyUserInfo(CommonCallBack.OnGetObjectListener<MyComInfo> listener);

    // 修改班级
    void modifyClass(String topicId,String classId, CommonCallBack.OnGetObjectListener<Boolean> listener);

    // 获取学生学习成绩列表
    void GetStudentAchievementList(int pageIndex,int pageSize,CommonCallBack.OnGetListListener<StudentResultInfo> listener);

    // 获取首页实训考试接口
    void GetSYExamList(CommonCallBack.OnGetListListener<SyExam> listActivityCommonCallBack);

    // 获得课程标签列表
    void GetCourseLabelList(CommonCallBack.OnGetListListener<String> onGetResultListener);
    // 获取课程列表
    void GetCourseList(String classID, String name,List<String> cats,int skip,int size,CommonCallBack.OnGetListListener<CourseBean> commonGetObjectListener);
    // 获取最近学习课程
    void GetRecentCourseList(String classID,CommonCallBack.OnGetListListener<CourseBean> commonGetObjectListener);
    // 添加课程点评
    void AddCourseComment(String courseID, String comment, int credit,boolean anonymous,CommonCallBack.OnGetObjectListener<Boolean> commonGetObjectListener);

    // 获取课程评论
    void GetCourseComment(String courseID, int skip,int size,CommonCallBack.OnGetObjectListener<CourseEval> commonGetObjectListener);

    // 根据班级ID和课程ID，获取课程目录
    void GetCourseCatalog(String classID, String courseID, CommonCallBack.OnGetObjectListener<CourseCatalogueInfo> commonGetObjectListener);
    // 获取课程下附件资料
    void GetCourseAttach(String courseID, CommonCallBack.OnGetListListener<CourseReference> commonGetObjectListener);
    // 根据班级ID和课程ID，获取课程学习任务列表
    void GetCourseTaskList(String classID, String courseID, int skip,int size,CommonCallBack.OnGetObjectListener<CourseTaskInfo> commonGetObjectListener);
    // 获取课程章节列表
    void GetCourseCatalogByPage(String courseID,CommonCallBack.OnGetObjectListener<CourseLearnCatalog> commonGetObjectListener);
    // 根据课程，获取课程雷达图
    void GetCourseRadarChart(String classID,String courseID,CommonCallBack.OnGetObjectListener<CourseStudyAnalysis> commonGetObjectListener);
    // 获取会话信息
    void LoadMessage(String sessionId,CommonCallBack.OnGetObjectListener<Conversation> commonGetObjectListener);


    /**
     * Pay takes score as a plain int next to the topic id and answer id. Its outcome arrives only as a
     * Boolean through the listener, with no order or receipt object.
     */
    void Pay( String topicId, String answerId,int score, CommonCallBack.OnGetObjectListener<Boolean> commonGetObjectListener);

    // 获取分析卡片数量
    void GetAnalysisCardNum(CommonCallBack.OnGetObjectListener<Integer> commonGetObjectListener);
    // 使用分析卡片
    void UseAnalysisCard(String questionId, CommonCallBack.OnGetObjectListener<String> commonGetObjectListener);
    // 通过课程获取课程信息连接
    void GetCourseInfo(String courseID,CommonCallBack.OnGetObjectListener<String> commonGetObjectListener);
    // 根据任务ID获取任务详情
    void GetCourseTaskDetail(String taskID,CommonCallBack.OnGetObjectListener<CourseTaskDetail> commonGetObjectListener);
    // 提交非编程题
    void SubmitNonProgram(String answer, String questionID,boolean isVideo,CommonCallBack.OnGetObjectListener<CourseSub> commonGetObjectListener);
    // 学习任务点击阅读
    void GetFllowStep(String questionID,String stepID, String courseID,CommonCallBack.OnGetObjectListener<String> commonGetObjectListener);
    // 获取课程课程工作环境
    void GetWorkContext(String courseID,String contextID, String workID,CommonCallBack.OnGetObjectListener<CourseWorkContext> commonGetObjectListener);
    // 判断任务红点
    void GetRedDotByCourseTask(String classID,String courseID,CommonCallBack.OnGetObjectListener<Boolean> commonGetObjectListener);
    // 获得课程知识图谱的信息
    void GetCourseKnowledgeTree(String courseID, boolean isOnlyWeak,CommonCallBack.OnGetListListener<CourseKnowledgeMenu> commonGetObjectListener);
    // 关闭作业环境
    void OverWorkContext(String contextID, String workID,CommonCallBack.OnGetObjectListener<Boolean> commonGetObjectListener);
    // 加载视频问题
    void LoadVideoQuestion(String questionId, CommonCallBack.OnGetObjectListener<CourseVideoQuestion> listener);
    // 加载问题后更新用户播放时间
    void UpdateVideoLastTime(String myVideoId,String videoId,int second ,String myWorkContextId,CommonCallBack.OnGetObjectListener<Boolean> objectListener);
    // 发送视频弹幕
    void SendVideoBarrage(int second,String content,String vedioID,CommonCallBack.OnGetObjectListener<Boolean> objectListener);
    // 视频播放结束
    void VideoPlayOver(String myVideoId,int second, String myWorkContextId,CommonCallBack.OnGetObjectListener<String> objectListener);
    // 获取当前视频播放的弹幕信息
    void GetVideoBarrage(int startSecond,int endSecond, String videoId, int offset,int limit,CommonCallBack.OnGetListListener<CourseVideoBarrage> listListener);
    // 视频课程获取本地IP
    void GetVideoLocalIPList(CommonCallBack.OnGetListListener<CourseLocalIp> listListener);
    // 获取剩余评论分数
    void GetRemainingScore(String topicId,CommonCallBack.OnGetObjectListener<Integer> listeneter);
    // 提交活动点评话题
    void SubmitTopic(String title,String content, int type,int credit, boolean anonymous, String classId, List<String> tags,CommonCallBack.OnGetObjectListener<Boolean> objectListener);
    // 获取话题详情
    void GetTopic(String topicId, CommonCallBack.OnGetObjectListener<CommunityDetail> listener);




}
