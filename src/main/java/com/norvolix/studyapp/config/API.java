/*
 * Builds the server endpoint URLs the app requests by joining fixed paths onto a few root URLs.
 * getBASE_URL reads the saved server settings, or built-in defaults, into the static roots and
 * into OssConfig's storage fields. The five service roots are then derived from BASE_IP. Each
 * instance field is computed when an API object is constructed, from whatever root values are
 * current at that moment. An object built before getBASE_URL runs therefore holds relative paths
 * such as ibosi/Login/v1/Login, and one built afterwards holds absolute URLs.
 */
package com.norvolix.studyapp.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvolix.studyapp.application.MyApplication;
import com.utils.oss.OssConfig;

/**
 * Static fields are shared across the whole process, while each API object keeps its own copy of
 * every endpoint string. Two objects created on either side of a getBASE_URL call can therefore
 * hold different URLs for the same endpoint.
 */
public class API {

    /**
     * Empty when the class loads and written only by getBASE_URL. Static initializers run top to
     * bottom at class load, so the service roots declared further down first read this empty
     * value.
     */
    public static String BASE_IP = "";
    /**
     * A static final boolean with a constant initializer is a compile-time constant. Java inlines
     * it into any class that reads it, so changing it only takes effect once those classes are
     * recompiled.
     */
    public static final boolean IS_RELEASE = true;

    /**
     * Empty until getBASE_URL stores the saved or default preview base. The default ends in an
     * open ID query parameter, so an id is appended straight after it with no separator.
     */
    public static String PPT_BASE_URL = "";
    /**
     * Empty until getBASE_URL runs. The value is kept exactly as read, and no path is joined to it
     * here, unlike BASE_IP.
     */
    public static String SIGNALR_BASE_URL = "";

    //设置服务器地址，并据此重新拼接各服务的根地址
    public static void getBASE_URL() {
        // BASE_IP is set first because the five roots at the end of this method are joined from
        // it. Moving them above this line would join them with the previous BASE_IP. Calling the
        // method again writes the same values. It does not rebuild the fields of API objects that
        // already exist. Each value is the one ChangeIPActivity saved under "IP_SP", if any.
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences("IP_SP", Context.MODE_PRIVATE);
        // getString falls back to the default only when the key is absent, so a saved value wins
        // even if it is malformed. BASE_IP must end in a slash, because the roots below append
        // segments that have none. With a saved value of X, the ibosi root becomes Xibosi/ instead
        // of X/ibosi/.
        BASE_IP = sp.getString("ip", "https://coreapi.studyapp.example/");
        // Read under its own key, so it can point at a different host than BASE_IP. It is not
        // derived from BASE_IP.
        SIGNALR_BASE_URL = sp.getString("signalr_ip", "http://203.0.113.18:7070");
        // Like the SignalR base, it is stored whole from its own key. Nothing is joined to it in
        // this class.
        PPT_BASE_URL = sp.getString("ppt_ip", "http://tp.studyapp.example/PreviewPPT.aspx?ID=");
        // Overwrites a static field of OssConfig, so any code reading OssConfig.ENDPOINT sees the
        // saved value only after this method has run.
        OssConfig.ENDPOINT = sp.getString("oss_endpoint", "https://oss-cn-shanghai.aliyuncs.com");
        // The bucket name also lives in OssConfig and is replaced on every call. With no saved
        // entry, repeated calls keep writing the same default.
        OssConfig.BUCKET_NAME = sp.getString("oss_bucket_name", "studyappdata");
        // Third OssConfig setting. It is read from its own key, independent of ENDPOINT and
        // BUCKET_NAME, so the three can be saved inconsistently with each other.
        OssConfig.OSS_URL = sp.getString("oss_url", "https://studyappdata.oss.example/");
        // Example: with BASE_IP B/, this becomes B/ibosi/. Every IBOSI_URL endpoint in an API
        // object built afterwards starts with it.
        IBOSI_URL = API.BASE_IP + "ibosi/";
        // The onlineclass root. With BASE_IP B/ it is B/onlineclass/, the prefix of all
        // CLASSROOM_BASE_URL endpoints.
        CLASSROOM_BASE_URL = API.BASE_IP + "onlineclass/";
        // The applive root, e.g. B/applive/. Only later API instances pick it up.
        APP_LIVE_URL = API.BASE_IP + "applive/";
        // The livesignalr root, e.g. B/livesignalr/. It is distinct from SIGNALR_BASE_URL, which
        // is read from preferences rather than built from BASE_IP.
        APP_LIVE_SIGNALR_URL = API.BASE_IP + "livesignalr/";
        // The appindex root, e.g. B/appindex/. Some endpoints add another appindex/ segment on top
        // of it.
        APP_INDEX_URL= API.BASE_IP + "appindex/";
    }

    /**
     * The static initializer runs once, when API is first loaded and BASE_IP is still empty, so
     * this starts as the bare relative segment ibosi/. Only getBASE_URL turns it into an absolute
     * root.
     */
    public static String IBOSI_URL = API.BASE_IP + "ibosi/";
    /**
     * Starts as onlineclass/ for the same reason: BASE_IP is empty during class initialization.
     */
    public static String CLASSROOM_BASE_URL = API.BASE_IP + "onlineclass/";
    /**
     * Starts as applive/ until getBASE_URL rebuilds it.
     */
    public static String APP_LIVE_URL = API.BASE_IP + "applive/";
    /**
     * Starts as livesignalr/ until getBASE_URL rebuilds it.
     */
    public static String APP_LIVE_SIGNALR_URL = API.BASE_IP + "livesignalr/";
    /**
     * Starts as appindex/ until getBASE_URL rebuilds it.
     */
    public static String APP_INDEX_URL= API.BASE_IP + "appindex/";
    /**
     * Fixed and never touched by getBASE_URL, so a saved server change does not move it. It ends
     * in an open list query parameter, so the list value follows directly.
     */
    public static String CLOUD_URL = "http://203.0.113.41:8080/uni-app/wordcloud?list=";
    /**
     * Same host and path scheme as CLOUD_URL, also ending in an open list parameter. It too is
     * independent of BASE_IP.
     */
    public static String RADAR_URL = "http://203.0.113.41:8080/uni-app/radar-chart?list=";
    /**
     * Also fixed. It ends in an open src parameter, so the source value is appended right after
     * it.
     */
    public static String ASPX_URL = "https://officeweb.studyapp.example/op/embedCommon.aspx?src=";


    //修改用户的Cid
    public final String UPDATE_CID_URL = IBOSI_URL + "User/v1/UpdateClient";
    //激活APP
    public String APPADDACTIVEUSER = IBOSI_URL + "App/v1/AddActiveUser";
    //获取版本信息
    public String GETAPPVERSION = IBOSI_URL + "App/v1/GetAppVersion";


    //教务=================================================================================
    //获取当前是否正在签到(学生端)
    public String TEACHINGROLLCALLGETSCHEDULELIST = CLASSROOM_BASE_URL + "TeachingRollCall/GetScheduleList";
    //点击开始签到(老师)
    public String TEACHINGROLLCALLSTARTROLLCALL = CLASSROOM_BASE_URL + "TeachingRollCall/StartRollCall";
    //获取签到详细列表(老师)
    public String TEACHINGROLLCALLGETROLLCALLDETAILSBYROLLCALLID = CLASSROOM_BASE_URL + "TeachingRollCall/GetRollCallDetailsByRollCallID";
    //查询学生签到信息列表(老师)
    public String TEACHINGROLLCALLGETROLLCALLDETAILSBYSEARCH = CLASSROOM_BASE_URL + "TeachingRollCall/GetRollCallDetailsBySearch";
    //搜索并查询班级学生名单,(老师)
    public String TEACHINGROLLCALLSEARCHSTU4ADD = CLASSROOM_BASE_URL + "TeachingRollCall/SearchStu4Add";
    //添加新签到人(老师)
    public String TEACHINGROLLCALLADDROLLCALLDETAILS = CLASSROOM_BASE_URL + "TeachingRollCall/AddRollCallDetails";
    //删除当前签到信息记录(老师)
    public String TEACHINGROLLCALLREMOVEROLLCALLDETAILS = CLASSROOM_BASE_URL + "TeachingRollCall/RemoveRollCallDetails";
    //修改学生签到信息(老师)
    public String TeachingRollCallModifyRollCallDetails4Teacher = CLASSROOM_BASE_URL + "TeachingRollCall/ModifyRollCallDetails4Teacher";
    //提醒(老师)
    public String TeachingRollCallModifyRemainder4Teacher = CLASSROOM_BASE_URL + "TeachingRollCall/ModifyRemainder4Teacher";
    //获取学生签到统计数据(学生)
    public String TEACHINGROLLCALLGETROLLCALLREPORT = CLASSROOM_BASE_URL + "TeachingRollCall/GetRollCallReport";
    //获取学生当前课程的签到信息 此接口已启用(老师)
    public String TEACHINGROLLCALLGETROLLCALLBYSTU = CLASSROOM_BASE_URL + "TeachingRollCall/GetRollCallByStu";
    //修改学生自己签到状态(学生)
    public String TeachingRollCallModifyRollCallDetailsTrueForStudent = CLASSROOM_BASE_URL + "TeachingRollCall/ModifyRollCallDetailsTrueForStudent";
    //获取当前"摇一摇"是否结束(学生)
    public String TEACHINGACTIVITYGETISFINSHTEACHINGACTIVITY = CLASSROOM_BASE_URL + "TeachingActivity/GetIsFinishTeachingActivity";
    //获取老师端消息小红点接口
    public String NEWTEACHINREDNUM = APP_INDEX_URL + "appindex/GetTeacherRedNum";
    //获取班级接口
    public String NEWTEACHINGACTIVITYGETCLASSLIST = APP_INDEX_URL + "appindex/GetMyClassList";


    //讨论================================================================
    //摇一摇 老师发送(老师)
    public String SendTeachingTalk = CLASSROOM_BASE_URL + "TeachingTalk/SendTeachingTalk";
    //摇一摇次数情况(老师)
    public String GetTeachingTalkDetalis = CLASSROOM_BASE_URL + "TeachingTalk/GetTeachingTalkDetalis";
    //摇一摇 结束发送图片(老师)
    public String SaveTeachingTalkByImg = CLASSROOM_BASE_URL + "TeachingTalk/SaveTeachingTalkByImg";
    //	获取已经完成的后三
    public String GetFinishedNameList = CLASSROOM_BASE_URL + "TeachingTalk/GetFinishedNameList";
    //	获取未完成的后六
    public String GetNotFinishedNameList = CLASSROOM_BASE_URL + "TeachingTalk/GetNotFinishedNameList";
    //	获取其他人摇一摇的次数与分数
    public String SendTeachingTalkDetails = CLASSROOM_BASE_URL + "TeachingTalk/SendTeachingTalkDetails";
    //给学生操作头像上的打分(老师)
    public String ClassRoomScore = CLASSROOM_BASE_URL + "TeachingTalk/Score";
    //关闭讨论(老师)
    public String ClassRoomCloseTeachingTalk = CLASSROOM_BASE_URL + "TeachingTalk/CloseTeachingTalk";
    //更新摇一摇结束信息(老师)
    public String UPDATETALKENDTIME = CLASSROOM_BASE_URL + "TeachingTalk/UpdateTalkEndTime";

    //修改时间统计=============================================
    //上传在APP操作的时间   （学生端）
    public String TIMESTATISTICAL = BASE_IP + "behavior/tasktimes/StartTaskTimes";
    //让学生点击签到  （学生端）
    public String LIVESIGN = APP_LIVE_URL + "rollcall/v1/AppUpdate4Students";
    //获取签到时效 （学生端）
    public String LIVESIGNTIME = APP_LIVE_URL + "rollcall/v1/GetRollCallActivty";
    //获取问答详情 （学生端）
    public String LIVEANSWERDETAIL = APP_LIVE_URL + "live/v1/GetLiveQuestion";
    //提交问题 （学生端）
    public String SUBMITANSWERDETAIL = APP_LIVE_URL + "live/v1/ReplyToQuestions";
    //评价标签 （学生端）
    public String GETEVALUATELABEL = APP_LIVE_URL + "live/v1/GetEvaluateLabel";
    //直播评价 （学生端）
    public String SUBMITLIVEEVALUATE = APP_LIVE_URL + "live/v1/LiveEvaluate";
    //获取banner列表
    public String HOMEGETBANNERLIST=APP_INDEX_URL+"appindex/GetBannerList";
    //获取首页标题
    public String GETHOMETITLEANDNOTICE=APP_INDEX_URL+"appindex/GetHomeTitleAndNotice";

    //获取上课日程
    public String SCHEDULEGETSTUMONTHSCHEDULESTATE=CLASSROOM_BASE_URL+"Schedule/GetStuMonthScheduleState";
    //获取学生日程列表
    public String SCHEDULEGETSTUSCHDULELIST=CLASSROOM_BASE_URL+"Schedule/GetStuScheduleList";
    //获取老师教学日历
    public String GETTEACHERMONTHSCHEDULESTATE=CLASSROOM_BASE_URL+"Schedule/GetTeacherMonthScheduleState";
    //获取老师日程列表
    public String GETTEACHERSCHEDULELIST=CLASSROOM_BASE_URL+"Schedule/GetTeacherScheduleList";



    //==========================================================================================interface
    public String MESSAGE_LIST_URL = IBOSI_URL + "Person/v1/GetMessageList"; //消息列表
    /**
     * Joins IBOSI_URL as it stands when this object is built. With an ibosi root of B/ibosi/, the
     * value is B/ibosi/Person/v1/UpdatePwd.
     */
    public String CHANGE_PWD_URL = IBOSI_URL + "Person/v1/UpdatePwd"; //修改密码
    /**
     * Same Person/v1 group as the message list; only the final action segment, GetMessage,
     * differs.
     */
    public String GET_MESSAGE_URL = IBOSI_URL + "Person/v1/GetMessage"; //消息小红点获取
    /**
     * GetMessageByID under Person/v1. No id is part of this string.
     */
    public String GETMESSAGEBYID=IBOSI_URL+"Person/v1/GetMessageByID";//根据Id获取消息

    /**
     * Write counterpart of GET_USER_INFO. Both sit in the Person/v1 group of the ibosi root.
     */
    public String UPDATE_USER_INFO = IBOSI_URL + "Person/v1/UpdatePersonInfo";
    /**
     * Read counterpart of UPDATE_USER_INFO. Its value is B/ibosi/Person/v1/GetPersonInfo when
     * BASE_IP is B/.
     */
    public String GET_USER_INFO = IBOSI_URL + "Person/v1/GetPersonInfo";
    /**
     * The action segment GetInte_Exp is kept verbatim, underscore included. Renaming it here
     * changes the request path.
     */
    public String GET_USER_EXP_INFO = IBOSI_URL + "Person/v1/GetInte_Exp";
    //获取推屏列表
    public String SCREENGETPUSHLIST=IBOSI_URL+"Screen/v1/GetPushList";
    //获取热榜推荐的列表
    public String SCREENGETPUSHLISTBYCONDITION=IBOSI_URL+"Screen/v1/GetPushListByCondition";
    //获取排行榜推屏列表
    public String SCREENGETPUSHTOP10=IBOSI_URL+"Screen/v1/GetPushTop10";
    //获取推屏详情
    public String SCREENGETPUSH=IBOSI_URL+"Screen/v1/GetPush";
    /**
     * The lower-case action names queryRelationInfo and judge are used exactly as written, unlike
     * the capitalised Screen/v1 actions around them.
     */
    public String USERCONTENTQUERYRELATIONINFO=IBOSI_URL+"Screen/v1/queryRelationInfo";
    /**
     * Resolves to the ibosi root plus Screen/v1/judge, e.g. B/ibosi/Screen/v1/judge.
     */
    public String USERCONTENTJUDGE =IBOSI_URL+"Screen/v1/judge";
    //更新学习卡片
    public String COLUMNGETMYCOLUMNLIST=IBOSI_URL+"Column/v1/GetMyColumnList";
    //更新学习卡片关联
    public String COLUMNUPDATEUCRELATION=IBOSI_URL+"Column/v1/UpdateUCRelation";
    //获取评价详情
    public String EVALUATEGETEVAINFO=IBOSI_URL+"Screen/v1/GetEvaInfo";

    //获取学习卡片信息
    public String SCREENGETCOLUMNLIST=IBOSI_URL+"Column/v1/GetColumnList";

    //提交回复
    public String REPLYSUBMITREPLY=IBOSI_URL+"Reply/v1/SubmitReply";
    //获取回复列表,获取子评论回复列表
    public String REPLYGETREPLYLIST=IBOSI_URL+"Reply/v1/GetReplyList";
    /**
     * Child-reply variant of REPLYGETREPLYLIST. Both share Reply/v1 and differ only in the final
     * action.
     */
    public String REPLYGETCHILDREPLYLIST=IBOSI_URL+"Reply/v1/GetChildReplyList";
    //获取当前用户的所有留言,留言
    public String REPLYLISTFORALLREPLYBYUSERID=IBOSI_URL+"Reply/v1/GetAllReplyByUserID";
    /**
     * The annotation only makes the compiler warn where this field is read. The value is still
     * built at construction like its neighbours.
     */
    @Deprecated
    public String REPLYGETMYCHILDREPLYLIST=IBOSI_URL+"Reply/v1/GetMyChildReplyList";
    /**
     * Reply/v1/GetMyReplyList. This is a different path from BBSGETMYREPLYLIST, which uses BBS/v1
     * and the action GetMyReplyListByBBS.
     */
    public String REPLYGETMYREPLYLIST=IBOSI_URL+"Reply/v1/GetMyReplyList";
    //登录
    public String LOGIN_URL = IBOSI_URL + "Login/v1/Login";
    //获取是否收藏
    public String USERGETCOLLECTION=IBOSI_URL+"Collection/v1/GetCollection";
    //添加用户收藏
    public String USERADDCOLLECTION=IBOSI_URL+"Collection/v1/AddCollection";
    //取消收藏
    public String USERCANCELADDCOLLECTION=IBOSI_URL+"Collection/v1/CancelCollection";
    //获取用户收藏信息
    public String USERGETCOLLECTIONLIST=IBOSI_URL+"Collection/v1/GetCollectionList";
    //批量取消
    public String USERBATCHCANCELCOLLECTION=IBOSI_URL+"Collection/v1/BatchCancelCollection";
    //积分登记
    public String BEHAVIORRECORDSEE=IBOSI_URL+"behavior/v1/RecordSee";

    /**
     * Sits under the ibosi root, so with BASE_IP B/ it is B/ibosi/behavior/v1/RecordRegister.
     * TIMESTATISTICAL instead joins BASE_IP directly, as B/behavior/tasktimes/StartTaskTimes.
     */
    public String BEHAVIORRECORDREGISTER=IBOSI_URL+"behavior/v1/RecordRegister";

    //获取问答相关信息
    public String BBSGETASKLIST=IBOSI_URL+"BBS/v1/GetAskList";
    /**
     * BBS/v1 group on the ibosi root. Its action GetMyReplyListByBBS keeps it apart from the
     * Reply/v1 list of the same name.
     */
    public String BBSGETMYREPLYLIST=IBOSI_URL+"BBS/v1/GetMyReplyListByBBS";
    /**
     * BBS/v1/GetHotAskTop10. The result size is decided by the server; nothing here limits it.
     */
    public String BBSGETHOTASKTOP10=IBOSI_URL+"BBS/v1/GetHotAskTop10";
    /**
     * BBS/v1/GetAsk. It is distinct from GetAskContent below, although both target a single ask.
     */
    public String BBSGETASK=IBOSI_URL+"BBS/v1/GetAsk";
    /**
     * BBS/v1/GetAskContent on the ibosi root.
     */
    public String BBSGETASKCONTENT=IBOSI_URL+"BBS/v1/GetAskContent";
    /**
     * Same path string as GET_TOPIC_REPLAY_LIST further down, so both fields reach one endpoint.
     */
    public String BBSGETANSWERLIST=IBOSI_URL+"BBS/v1/GetAnswerList";
    //接受问题
    public String BBSPAY=IBOSI_URL+"BBS/v1/Pay";
    //获取剩余积分
    public String BBSGETREMAININGSCORE=IBOSI_URL+"BBS/v1/GetRemainingScore";
    //回答问题
    public String BBSANSWER=IBOSI_URL+"BBS/v1/Answer";
    //追问
    public String BBSREPLY=IBOSI_URL+"BBS/v1/Reply";
    //获取标签
    public String BBSGETLABELLIST=IBOSI_URL+"BBS/v1/GetLabelList";
    //提交问题
    public String BBSSUMBITASK=IBOSI_URL+"BBS/v1/SubmitAsk";
    //获取答案详情
    public String BBSGETANSWERDETAILS=IBOSI_URL+"BBS/v1/GetAnswerDetails";


    //============================================================================================interface
    //开课时自动进去直播签到
    public String GETNEWWATCHLIVE=APP_LIVE_URL+"live/v1/GetWatchLive";
    /**
     * Sibling of GETNEWWATCHLIVE in the applive root's live/v1 group. With BASE_IP B/ it becomes
     * B/applive/live/v1/CreateWatchRecord.
     */
    public String CREATEWATCHRECORD=APP_LIVE_URL+"live/v1/CreateWatchRecord";
    //举手
    public String APPLY=APP_LIVE_URL+"live/v1/Apply";
    //取消举手
    public String CANCELAPPLY=APP_LIVE_URL+"live/v1/CancelApply";


    //积分商城======================================================
    //获取积分商城的信息与兑换的好物
    public String GETMALLHOME=IBOSI_URL+"PointsMall/v1/GetMallHome";
    /**
     * PointsMall/v1 on the ibosi root. It shares that group with the mall home, auction and record
     * endpoints.
     */
    public String GETEXCHANGELIST=IBOSI_URL+"PointsMall/v1/GetExchangeList";
    //积分商城拍卖好物
    public String GETAUCTIONLIST=IBOSI_URL+"PointsMall/v1/GetAuctionList";
    //获取积分交易记录
    public String GETTRANSACTIONRECORD=IBOSI_URL+"PointsMall/v1/GetTransactionRecord";
    //获取放弃后积分的交易记录
    public String GetAuctionRecord=IBOSI_URL+"PointsMall/v1/GetAuctionRecord";



    //获取班级列表===========================================================================activity


    //获取班级列表（提供给学生使用）
    public String GETCLASSLISTBYSTU = CLASSROOM_BASE_URL + "ClassRoom/GetClassListByStu";

    //获取班级列表（提供给老师使用）
    public String GETCLASSLISTBYTEACHER = CLASSROOM_BASE_URL + "ClassRoom/GetClassListByTeacher";

    //老师、学生获取单个班级的课程日程
    public String GETSCHEDULELIST = CLASSROOM_BASE_URL + "ClassRoom/GetScheduleList";

    //老师获取所有学生转入班级
    public String CLASSROOMADDCLASSSTUDENT = CLASSROOM_BASE_URL + "ClassRoom/AddClassStudent";


    //获取班级详情
    public String GETCLASSINFO = CLASSROOM_BASE_URL + "ClassRoom/GetClassInfo";

    //获取视频列表
    public String GETVIDEOLIST = CLASSROOM_BASE_URL + "ClassVideo/GetVideoList";

    //获取视频观看历史记录
    public String GETWATCHHISTORY = CLASSROOM_BASE_URL + "ClassVideo/GetWatchHistory";

    //============================================================================setTestInfo
    public String GETTEACHINGTESTLIST=CLASSROOM_BASE_URL+"TeachingTest/GetTeachingTestList";

    /**
     * TeachingTest controller on the onlineclass root, e.g.
     * B/onlineclass/TeachingTest/GetMyTeachingTest. Paths on this root carry no v1 segment, unlike
     * most ibosi paths.
     */
    public String GETMYTEACHINGTEST=CLASSROOM_BASE_URL+"TeachingTest/GetMyTeachingTest";

    //生成学生测试数据
    public String BUILDSTUTESTDATA=CLASSROOM_BASE_URL+"TeachingTest/BuildStuTestData";
    //保存问题
    public String SAVEMYANSWER=CLASSROOM_BASE_URL+"TeachingTest/SaveMyAnswer";
    // 提交测试
    public String SUBMIT=CLASSROOM_BASE_URL+"TeachingTest/Submit";
    //测试结果及历史记录
    public String GETTEACHINGTESTREPORT=CLASSROOM_BASE_URL+"TeachingTest/GetTeachingTestReport";
    //测试分析报表汇总（教师）
    public String GETTEACHINGTESTANALYSIS=CLASSROOM_BASE_URL+"TeachingTest/GetTeachingTestAnalysis";

    //问卷调查对象=================================
    public String GETMYTEACHINGQUESTIONNAIRE=CLASSROOM_BASE_URL+"TeachingQuestionnaire/GetMyTeachingQuestionnaire";
    //问卷调查数据的拼装
    public String BUILDSTUQUESTIONNAIREDATA=CLASSROOM_BASE_URL+"TeachingQuestionnaire/BuildStuQuestionnaireData";
    //继续答卷
    public String CONTINUEQUESTIONNAIRE=CLASSROOM_BASE_URL+"TeachingQuestionnaire/ContinueQuestionnaire";
    //保存答卷
    public String SAVEMYASKANSWER=CLASSROOM_BASE_URL+"TeachingQuestionnaire/SaveMyAnswer";
    //提交问卷
    public String SUBMITASK=CLASSROOM_BASE_URL+"TeachingQuestionnaire/Submit";
    //答卷统计
    public String GETTEACHINGQUESTIONNAIREREPORT=CLASSROOM_BASE_URL+"TeachingQuestionnaire/GetTeachingQuestionnaireReport";
    //学生答卷统计
    public String GETTEACHINGQUESTIONNAIREANALYSIS=CLASSROOM_BASE_URL+"TeachingQuestionnaire/GetTeachingQuestionnaireAnalysis";


    //任务与作业分页（学生教师共用一个）
    public String GETTEACHINGTASKREPORT=CLASSROOM_BASE_URL+"TeachingTask/GetTeachingTaskReport";
    /**
     * Homework twin of GETTEACHINGTASKREPORT. It swaps the TeachingTask controller for
     * TeachingHomeWork and keeps the same action shape.
     */
    public String GETTEACHINGHOMEWORKREPORT=CLASSROOM_BASE_URL+"TeachingHomeWork/GetTeachingHomeWorkReport";

    //提交答案
    public String SUBMITANSWER=CLASSROOM_BASE_URL+"TeachingSelector/SubmitAnwser";
    //获取班级学生列表
    public String GETCLASSSTUDENTLIST = CLASSROOM_BASE_URL + "ClassRoom/GetClassStudentList";
    //老师结束活动
    public String DELETETEACHINGACTIVITY = CLASSROOM_BASE_URL + "ClassRoom/DeleteTeachingActivity";

    //调查统计截止时间
    public String UPDATEENDTIME=CLASSROOM_BASE_URL + "ClassRoom/UpdateEndTime";
    /**
     * Lives under TeachingHomeWork, not under ClassRoom like UPDATEENDTIME just above it, although
     * both change a deadline.
     */
    public String UNDATEMARKTIME=CLASSROOM_BASE_URL + "TeachingHomeWork/UpdateMarkEndTime";

    //老师问卷统计
    public String GETQUESTIONNAIRESTATISTICS=CLASSROOM_BASE_URL + "TeachingQuestionnaire/GetQuestionnaireStatistics";
    //老师问卷学生统计
    public String GETQUESTIONNAIRESTULIST=CLASSROOM_BASE_URL + "TeachingQuestionnaire/GetQuestionnaireStuList";
    //获取老师问卷详情
    public String GETQUESTIONNAIREDETAILS=CLASSROOM_BASE_URL + "TeachingQuestionnaire/GetQuestionnaireDetails";
    //获取提交作业界面相关信息
    public String GETTEACHINGHOMEWORKREPORTBYTEACHER=CLASSROOM_BASE_URL + "TeachingHomeWork/GetTeachingHomeWorkReportByTeacher";
    //获取作业提交学生情况列表
    public String GETTEACHINGHOMEWORKSTULIST=CLASSROOM_BASE_URL + "TeachingHomeWork/GetTeachingHomeWorkStuList";
    //获取老师相关作业详情
    public String GETTEACHINGHOMEWORKDETAILS=CLASSROOM_BASE_URL + "TeachingHomeWork/GetTeachingHomeWorkDetails";
    //获取任务一级页面相关数据
    public String GETTEACHINGTASKREPORTBYTEACHER=CLASSROOM_BASE_URL + "TeachingTask/GetTeachingTaskReportByTeacher";
    //获取老师任务详情
    public String GETTEACHINGTASKDETAILS=CLASSROOM_BASE_URL + "TeachingTask/GetTeachingTaskDetails";
    //获取任务学生情况列表
    public String GETTEACHINGTASKSTULIST=CLASSROOM_BASE_URL + "TeachingTask/GetTeachingTaskStuList";
    //发布问卷
    public String TEACHINGQUESTIONNAIRE=CLASSROOM_BASE_URL + "TeachingQuestionnaire/Release";
    //发布任务
    public String TEACHERTASK=CLASSROOM_BASE_URL + "TeachingTask/Release";
    //发布作业
    public String TEACHERHOMEWORK=CLASSROOM_BASE_URL + "TeachingHomeWork/Release";
    //获取视频播放链接
    public String GETVIDEOURL=CLASSROOM_BASE_URL + "ClassVideo/GetVideoUrl";
    //创建观看记录
    public String CREATELIVERECORD=CLASSROOM_BASE_URL + "ClassVideo/CreateLiveRecord";

    /**
     * Pairs with CREATELIVERECORD in the ClassVideo controller. Both join the onlineclass root.
     */
    public String UPLOADLIVERECORD=CLASSROOM_BASE_URL + "ClassVideo/UploadLiveRecord";

    //APP抛屏
    public String THROWINGSCREENTHROWINGSCREEN=CLASSROOM_BASE_URL + "ThrowingScreen/ThrowingScreen";

    //点击后获取课程列表接口
    public String THROWINGSCREENGETCOURSELIST=CLASSROOM_BASE_URL + "ThrowingScreen/GetCourseList";

    //根据最近学习进度获取章节列表获取章节三级菜单
    public String THROWINGSCREENGETCOURSETREE=CLASSROOM_BASE_URL + "ThrowingScreen/GetCourseTree";

    //==============================================================teacher

    //老师选人
    public  String SELECTION=CLASSROOM_BASE_URL+"TeachingPick/Selection";
    //获取班级人数
    public String GETCLASSPEOPLENUM=CLASSROOM_BASE_URL+"TeachingPick/GetClassNum";
    //获取拾取信息
    public  String GETPICKDETAILS=CLASSROOM_BASE_URL+"TeachingPick/GetPickDetalis";
    //分数 ===评分
    public String TEACHINGSCORE=CLASSROOM_BASE_URL+"TeachingPick/Score";

    //教师发布答题
    public String SENDSELECTOR=CLASSROOM_BASE_URL+"TeachingSelector/SendSelector";
    //获取抢答题
    public String GETTEACHINGSELECTOR=CLASSROOM_BASE_URL+"TeachingSelector/GetTeachingSelector";
    //获取教学日志列表
    public String GETTEACHINGLOGLIST=CLASSROOM_BASE_URL+"TeachingLog/GetTeachingLogList";
    //跳转到教学日志页面
    public String GETCLASSNUM=CLASSROOM_BASE_URL+"TeachingLog/GetClassNum";
    //提交日志
    public  String TEACHINGLOGSAVE=CLASSROOM_BASE_URL+"TeachingLog/SaveTeachingLog";
    //获取更新内容
    public  String GETCONTENTLIST=CLASSROOM_BASE_URL+"TeachingLog/GetContentList";
    //获取教学日志(老师)
    public  String GETTEACHINGLOG=CLASSROOM_BASE_URL+"TeachingLog/GetTeachingLog";
    //二维码扫描接口
    //验证填写的账号信息
    public  String QRLOGINCONFIGIRMING=CLASSROOM_BASE_URL+"QrService/QrLoginConfirming";
    //扫码获取字符串
    public String GETQRDAETSTR=CLASSROOM_BASE_URL+"QrService/getQrDetStr";
    //扫码登录
    public String QRLOGIN=CLASSROOM_BASE_URL+"QrService/QrLogin";
    //获取APP扫码后的老师班级列表
    public String GETQRCLASSLISTBYTEACHER=CLASSROOM_BASE_URL+"QrService/getQrClassListByTeacher";
    //确认选择抛屏
    public String QRTHROWINGSCREEN=CLASSROOM_BASE_URL+"QrService/QrThrowingScreen";
    //老师扫一扫班级||LoginVerification
    public String QRJOINCLASS=CLASSROOM_BASE_URL+"QrService/qrJoinClass";
    //更换班级||IsAlreadyJoinClass
    public String QRISALREADYJOINCLASS=CLASSROOM_BASE_URL+"QrService/qrIsAlreadyJoinClass";
    //获取班级名称
    public String GETCLASSNAMEBYCLASSID=CLASSROOM_BASE_URL + "ClassRoom/GetClassNameByClassID";




    //应答器=====================================================

    public String ADDTEACHINGRESPONDER=CLASSROOM_BASE_URL + "TeachingResponder/AddTeachingResponder";
    /**
     * TeachingResponder controller. It and the responder endpoints around it share the onlineclass
     * root, so all of them change together with BASE_IP.
     */
    public String GETRESPONDERDETAILLIST=CLASSROOM_BASE_URL + "TeachingResponder/GetResponderDetailList";
    /**
     * Action UpdateResponderTime. Closing the responder uses the separate action
     * CloseResponderTime.
     */
    public String UPDATERESPONDERTIME=CLASSROOM_BASE_URL + "TeachingResponder/UpdateResponderTime";
    /**
     * UpdateMyTeachingResponder, under the same controller as the other responder endpoints.
     */
    public String UPDATEMYTEACHINGRESPONDER=CLASSROOM_BASE_URL + "TeachingResponder/UpdateMyTeachingResponder";
    //关闭应答
    public String CLOSERESPONDER=CLASSROOM_BASE_URL + "TeachingResponder/CloseResponderTime";
    //分数
    public String SCORERESPONDER=CLASSROOM_BASE_URL + "TeachingResponder/Score";



    //讨论=====================================================

    //在班级打开课堂讨论
    public String OPENTEACHINGBARRAGE=CLASSROOM_BASE_URL + "TeachingBarrage/OpenTeachingBarrage";
    //关闭讨论
    public String CLOSETEACHINGBARRAGE=CLASSROOM_BASE_URL + "TeachingBarrage/CloseTeachingBarrage";
    //获取最新的讨论内容（学生）
    public String GETBARRAGEDETAILLIST=CLASSROOM_BASE_URL + "TeachingBarrage/GetBarrageDetailList";
    // 判断老师是否已开启教学讨论
    public String ISSENDTEACHINGBARRAGE=CLASSROOM_BASE_URL + "TeachingBarrage/IsSendTeachingBarrage";
    //发送讨论（学生）
    public String SENDTEACHINGBARRAGE=CLASSROOM_BASE_URL + "TeachingBarrage/SendTeachingBarrage";
    //根据课程id判断是否开启讨论
    public String ISOPENTEACHINGBARRAGE=CLASSROOM_BASE_URL+"TeachingBarrage/IsOpenTeachingBarrage";



    //activity===============================================

    //获取现有摇一摇活动信息
    public String GETACTIVITYAXISNEW=CLASSROOM_BASE_URL + "ThrowingScreen/GetActivityAxisNew";


    //获取获得成就
    public String GETSTUDENTACHIEVEMENTLIST= CLASSROOM_BASE_URL + "Achievement/GetStudentAchievementList";
    //获取活动时效
    public String GETTEACHINGWORKAGENTLIST=CLASSROOM_BASE_URL + "TeachingWorkAgent/GetTeachingWorkAgentList";
    //获取待办事项
    public String GETSTUDENTTODOLIST=APP_INDEX_URL+"appindex/GetStuWorkAgentList";

    //=========Live==============================================

    //获取直播信息id
    public String GETLIVEINFOBYSCHEDULEID = APP_LIVE_URL + "LiveV1/v1/GetLiveInfoByScheduleID";

    //======================进班听课=====================================================



    // 统计教师工作完成情况
    public String ISCHKUSER=APP_INDEX_URL+"appindex/ischkuser";
    //获取检查老师列表
    public String GETCHECKTEACHERLIST=CLASSROOM_BASE_URL+"TeachingChk/getCheckTeacherList";
    //获取日程//返回日期Max()
    public String GETCHECKSCHEDULENODENUM=CLASSROOM_BASE_URL+"TeachingChk/getCheckScheduleNodeNum";
    //获取评分项
    public String GETCHECKSCOREITEM=CLASSROOM_BASE_URL+"TeachingChk/getCheckScoreItem";
    //检查课程进度
    public String SAVECHKSCORE=CLASSROOM_BASE_URL+"TeachingChk/saveChkScore";
    //修改评分项
    public String SAVEMODIFYCHK=CLASSROOM_BASE_URL+"TeachingChk/saveModifyChk";
    //评分记录
    public String GETCHKRECORDLIST=CLASSROOM_BASE_URL+"TeachingChk/getChkRecordList";
    //删除评分记录
    public String DELETECHKRECORD=CLASSROOM_BASE_URL+"TeachingChk/deleteChkRecord";
    //评分明细
    public String GETCHKDET=CLASSROOM_BASE_URL+"TeachingChk/getChkDet";
    //修改评分项拉取数据
    public String GETDATA4MODIFY=CLASSROOM_BASE_URL+"TeachingChk/getData4Modify";
    //查看检查列表
    public String GETTEACHERCHKDET=CLASSROOM_BASE_URL+"TeachingChk/getTeacherChkDet";
    //获取听课老师列表
    public String GETLISTENTEACHERLIST=CLASSROOM_BASE_URL+"TeachingChk/getListenTeacherList";
    //拉取数据库老师带班
    public String GETTEACHERCOURSELIST=CLASSROOM_BASE_URL+"TeachingChk/getTeacherCourseList";
    //获取听课日程日期最大值
    public String GETLISTENSCHEDULENODENUM=CLASSROOM_BASE_URL+"TeachingChk/getListenScheduleNodeNum";
    // 获取评分项
    public String GETLISTENSCOREITEM=CLASSROOM_BASE_URL+"TeachingChk/getListenScoreItem";
    //进班听课提交
    public String SAVELISTENSCORE=CLASSROOM_BASE_URL+"TeachingChk/saveListenScore";
    //课程列表Index
    public String GETLISTENLIST=CLASSROOM_BASE_URL+"TeachingChk/getListenList";
    //删除听课信息
    public String DELETELISTENDATA=CLASSROOM_BASE_URL+"TeachingChk/deleteListenData";
    //点击听课信息后主要课程显示
    public String GETLISTENDET=CLASSROOM_BASE_URL+"TeachingChk/getListenDet";
    //获取已听老师列表
    public String GETTEACHERLISTENDLIST=CLASSROOM_BASE_URL+"TeachingChk/getTeacherListendList";
    //获取听课日程
    public String GETTEACHERLISTENDDetLIST=CLASSROOM_BASE_URL+"TeachingChk/getTeacherListendDetList";
    //获取日程核心信息
    public String GETNODEINFO=CLASSROOM_BASE_URL+"TeachingChk/getNodeInfo";
    //最近听课回显
    public String GETRECENTLISTENINFO=CLASSROOM_BASE_URL+"TeachingChk/getRecentListenInfo";
    //进班听课||根据条件获取教师名称//检索功能根据教师获取日程
    public String GETTEACHERNAMEBYSEARCH=CLASSROOM_BASE_URL+"TeachingChk/getTeacherNameBySearch";


    //学生获取url
    public String GETFILEURLSTU=CLASSROOM_BASE_URL+"TeachingTask/GetFileUrl";
    //老师获取url
    public String GETFILEURLTEA=CLASSROOM_BASE_URL+"TeachingTask/GetTaskContentUrl";
    //上传阅读情况
    public String UpdateFileState=CLASSROOM_BASE_URL+"TeachingTask/UpdateTaskState";


    //续签
    public String RENEWALTOKEN=APP_INDEX_URL+"appindex/renewalToken";
    //获取时间
    public  String GETNOW=APP_INDEX_URL+"appindex/getNow";






    //app登录======================================================
    //获取学校列表
    public String GETSCHOOL = IBOSI_URL + "Login/v1/GetSchoolList";
    //学校单点登录获取Token
    public String SCHOOL_LOGIN = BASE_IP + "bosisso/SSO/v1/SchoolLogin";
    //动易学校登录
    public String DY_SCHOOL_LOGIN = BASE_IP + "bosisso/SSO/v1/getTokenFromSso";
    //正常学校登录，不需要重定向
    public String NORMAL_SCHOOL_LOGIN = BASE_IP + "bosisso/SSOApp/v1/Login2School";
    //获取学校登录信息
    public String SCHOOL_LOGIN_INFO = BASE_IP + "bosisso/SSO/v1/getWait4InitStatus";


    //获取系统升级信息
    public String GETSYSTEMMSG=IBOSI_URL+"Message/v1/GetSystemUpgradeMsg";


    //签到=====================

    // 获取学生端我的所有签到信息
    public String GETSTUMYROLLCALLLIST=CLASSROOM_BASE_URL+"TeachingRollCall/StuGetMyRollCallList";
    // 获取学生端今日所有签到信息
    public String GETSTUTODAYROLLCALLLIST=CLASSROOM_BASE_URL+"TeachingRollCall/StuGetTodayRollCallList";

    //获取老师端的异常签到列表  统计人数
    public String GETSIGNUNUAUALSTUNUM=CLASSROOM_BASE_URL+"TeachingRollCall/getExceptionRollCallMst";
    //获取老师端的异常签到列表
    public String GETSIGNUNUAUALSTULIST=CLASSROOM_BASE_URL+"TeachingRollCall/getExceptionRollCallDet";




//=============================================================================

    //APP获取作业分数
    public String GetStuHomeWorkScore=CLASSROOM_BASE_URL+"TeachingHomeWork/GetStuHomeWorkScore";
    //APP获取内互评
    public String GetOther2StuReview=CLASSROOM_BASE_URL+"TeachingHomeWork/GetOther2StuReview";
    //APP获取内自评
    public String GetSelfReview=CLASSROOM_BASE_URL+"TeachingHomeWork/GetSelfReview";
    //APP获取内学生给他人评
    public String GetStu2OtherReview=CLASSROOM_BASE_URL+"TeachingHomeWork/GetStu2OtherReview";
    //APP获取内文件信息
    public String GetStuHomeWorkFile=CLASSROOM_BASE_URL+"TeachingHomeWork/GetStuHomeWorkFile";
    //APP上传内文件
    public String SaveStuHomeWorkFile=CLASSROOM_BASE_URL+"TeachingHomeWork/SaveStuHomeWorkFile";
    //APP修改文件名字
    public String ModifyFileName=CLASSROOM_BASE_URL+"TeachingHomeWork/ModifyFileName";
    //APP删除文件
    public String DeleteStuHomeWorkFile=CLASSROOM_BASE_URL+"TeachingHomeWork/DeleteStuHomeWorkFile";
    //获取访问oss的token
    public String GET_OSS_TOKEN = CLASSROOM_BASE_URL + "TeachingHomeWork/GetOSSTokenByApp";
    //获取作业内文件
    public String GET_WORK_FILE = CLASSROOM_BASE_URL+"TeachingHomeWork/GetHomeWorkFileUrl";
    //-------------------------------------------------------------
    //教师APP获取全班作业信息
    public String GetStuHomeWorkList=CLASSROOM_BASE_URL+"TeachingHomeWork/GetStuHomeWorkList";
    //教师APP评阅学生作业
    public String GETSTUWORKSCOREBYTEA=CLASSROOM_BASE_URL+"TeachingHomeWork/GetStuHomeWorkScoreByTeacher";
    //教师获取内互评
    public String GetOther2StuReviewByTeacher=CLASSROOM_BASE_URL+"TeachingHomeWork/GetOther2StuReviewByTeacher";
    //教师获取内学生对他人
    public String GetStu2OtherReviewByTeacher=CLASSROOM_BASE_URL+"TeachingHomeWork/getStu2OtherReviewByTeacher";
    //教师获取内自评
    public String GetSelfReviewByTeacher=CLASSROOM_BASE_URL+"TeachingHomeWork/GetSelfReviewByTeacher";
    //教师获取学生的作业
    public String GetStuHomeWorkFileByTeacher=CLASSROOM_BASE_URL+"TeachingHomeWork/GetStuHomeWorkFileByTeacher";
    //教师获取历史作业
    public String GetStuHomeWorkStatistics=CLASSROOM_BASE_URL+"TeachingHomeWork/GetStuHomeWorkStatistics";
    //教师修改作业情况
    public String ModifySubmitEndTime=CLASSROOM_BASE_URL+"TeachingHomeWork/ModifySubmitEndTime";
    //教师修改补交截止时间
    public String ModifyBJSubmitEndTime=CLASSROOM_BASE_URL+"TeachingHomeWork/ModifyBJSubmitEndTime";
    //教师修改互评截止时间
    public String ModifyReviewEndTime=CLASSROOM_BASE_URL+"TeachingHomeWork/ModifyReviewEndTime";
    //修改作业调整截止时间
    public String ModifyReleaseTime=CLASSROOM_BASE_URL+"TeachingHomeWork/ModifyReleaseTime";
    //===================================================
    //获取学习进度
    public String GETCLASSPACE=CLASSROOM_BASE_URL+"TeachingHomeWork/GetClassPace";
    //获取作业学生名单
    public String GETSTUROSTER=CLASSROOM_BASE_URL+"TeachingHomeWork/GetStuRoster";
    //获取作业一级信息
    public String GETHOMEWORKINFONEW=CLASSROOM_BASE_URL+"TeachingHomeWork/GetHomeWorkInfo";
    //获取作业文件
    public String GETHOMEWORKFILENEW=CLASSROOM_BASE_URL+"TeachingHomeWork/GetHomeWorkFile";
    //确认提交发布作业
    public String RELEASEWORKNEW=CLASSROOM_BASE_URL+"TeachingHomeWork/ReleaseNew";
    //ClassRoom/GetMyteachingActivityListNew|作业||任务||问卷||测试||统计||发布记录||班级选择
    public String GETMYTEACGINGACTIVITYLISTNEW=CLASSROOM_BASE_URL+"ClassRoom/GetMyteachingActivityListNew";
    /**
     * Differs from GETMYTEACGINGACTIVITYLISTNEW only by the missing My in the action segment; both
     * are ClassRoom actions.
     */
    public String GETTEACHINGACTIVITYLISTNEW=CLASSROOM_BASE_URL+"ClassRoom/GetTeachingActivityListNew";
    //获取专题列表
    public String GET_TEACHING_TOPIC = CLASSROOM_BASE_URL + "ClassRoom/GetTeachingThemeList";

    //新测试接口==============================================
    //老师发布测试
    public String PUBLISH_TEST = CLASSROOM_BASE_URL + "TeachingTestNew/PublishTest";
    //老师结束测试
    public String END_TEST = CLASSROOM_BASE_URL + "TeachingTestNew/EndTest";
    //老师修改测试完成截止时间
    public String UPDATE_TEST_RELEASE_TIME = CLASSROOM_BASE_URL + "TeachingTestNew/UpdateReleaseTime";
    //老师延长测试截止时间
    public String UPDATE_TEST_END_TIME = CLASSROOM_BASE_URL + "TeachingTestNew/UpdateTestEndTime";
    //发布测试之前获取测试的相关信息接口｜GetTestInfo
    public String GET_TEST_INFO = CLASSROOM_BASE_URL + "TeachingTestNew/GetTestInfo";
    //老师获取测试学生列表
    public String GET_TEST_STU_NAME = CLASSROOM_BASE_URL + "TeachingTestNew/GetStuRoster";
    //老师获取进度情况接口
    public String GET_TEST_CLASS_PACE = CLASSROOM_BASE_URL + "TeachingTestNew/GetClassPace";
    //老师获取考核点信息
    public String GET_TEST_KNOWLEDGE_REPORT = CLASSROOM_BASE_URL + "TeachingTestNew/GetTestKnowledgeReport";
    //判断测试是否存在考核点
    public String IS_TEST_HAVE_KNOELEDGE = CLASSROOM_BASE_URL + "TeachingTestNew/GetTestIsHaveKnowledge";
    //获取学生测试情况
    public String GET_TEST_STU_PROGRESS = CLASSROOM_BASE_URL + "TeachingTestNew/GetStuTestStatistics";
    //老师获取试题列表
    public String GET_TEST_QUES_LIST = CLASSROOM_BASE_URL + "TeachingTestNew/GetQuestionList";
    //老师标记试题
    public String SIGN_QUESTION = CLASSROOM_BASE_URL + "TeachingTestNew/SignQuestion";
    //老师取消标记试题
    public String CANCEL_SIGN_QUESTION = CLASSROOM_BASE_URL + "TeachingTestNew/CancelSignQuestion";
    //老师查看试题分析（正确率高 错误率搞）
    public String GET_QUES_ANALYSIS_LIST = CLASSROOM_BASE_URL + "TeachingTestNew/GetQuestionAnalysisList";
    //老师查看试题详情
    public String GET_QUES_DETAIL_LIST = CLASSROOM_BASE_URL + "TeachingTestNew/GetQuestionDetailList";
    //老师查看学生测试信息
    public String GET_STU_TEST_LIST = CLASSROOM_BASE_URL + "TeachingTestNew/GetStuTestList";
    //老师给学生加考
    public String ADD_STU_TEST_TIMES = CLASSROOM_BASE_URL + "TeachingTestNew/AddStuTestTime";
    //老师删除测试
    public String DELETE_TEST = CLASSROOM_BASE_URL + "TeachingTestNew/DeleteTest";

    //学生端测试接口
    //创建测试信息之前获取测试的相关信息接口｜GetBeforeTest
    public String GET_STU_TEST_BEFORE_INFO = CLASSROOM_BASE_URL + "StuTeachingTest/GetBeforeTest";
    //学生获取测试的相关信息接口｜GetTestInfo
    public String GET_STU_TEST_INFO = CLASSROOM_BASE_URL + "StuTeachingTest/GetTestInfo";
    //学生获取生成试卷的等待时间接口｜GetBuildTestWaitNum
    public String GET_STU_bULID_TEST_WAIT_NUM = CLASSROOM_BASE_URL + "StuTeachingTest/GetBuildTestWaitNum";
    //学生获开始测试接口
    public String START_TEST = CLASSROOM_BASE_URL + "StuTeachingTest/StartTest";
    //学生在答题之前获取测试结束所有的时间接口
    public String GET_STU_TEST_END_TIME = CLASSROOM_BASE_URL + "StuTeachingTest/GetTestEndSeconds";
    //学生保存答案接口
    public String SAVE_STU_TEST_QUES = CLASSROOM_BASE_URL + "StuTeachingTest/SaveStuTestQuestion";
    //学生截屏接口
    public String RECORD_SCREEN_CUT = CLASSROOM_BASE_URL + "StuTeachingTest/RecordScreenCut";
    //学生提交测试接口
    public String SUB_TEST = CLASSROOM_BASE_URL + "StuTeachingTest/SubmitTest";
    //学生获取测试报告接口
    public String GET_STU_TEST_REPORT = CLASSROOM_BASE_URL + "StuTeachingTest/GetStuTestReport";
    //学生获取答题记录
    public String GET_STU_HISTORY_TEST = CLASSROOM_BASE_URL + "StuTeachingTest/GetStuHistoryTest";
    //学生查看答题详情列表
    public String GET_STU_TEST_QUES_LIST = CLASSROOM_BASE_URL + "StuTeachingTest/GetStuQuestionList";
    //学生获取考核点信息
    public String GET_STU_TEST_KNOLEDGE_LIST = CLASSROOM_BASE_URL + "StuTeachingTest/GetStuTestKnowledge";
    //学生获取试题详情
    public String GET_STU_TEST_QUES_DETAIL_LIST = CLASSROOM_BASE_URL + "StuTeachingTest/GetStuQuestionDetailList";
    //学生端测试接口end


    //拾取接口获取学生列表
    public String GET_SELECT_STU_LIST = CLASSROOM_BASE_URL + "TeachingPick/GetStuList";
    //指定学生得分接口
    public String APPOINT_SELECT = CLASSROOM_BASE_URL + "TeachingPick/AppointSelection";


    //signalR=======================
    //加入直播分组
    public String LIVE_JOIN_GROUP = APP_LIVE_SIGNALR_URL + "live/v1/JoinLiveGroup";
    //发送直播消息
    public String LIVE_SEND_MSG = APP_LIVE_SIGNALR_URL + "live/v1/SendLiveMsg";
    //更新CID
    public String LIVE_UPDATE_SIGNALR_CONNECT = APP_LIVE_SIGNALR_URL + "live/v1/UpdateSignalrConnection";
    //获取signal url
    public String GET_SIGNAL_URL = APP_LIVE_SIGNALR_URL + "bosi/v1/GetSignalrServerUrl";


    //新直播
    //直播通知
    public String LIVE_NOTICE = APP_LIVE_URL + "LiveV1/v1/GetLiveRemind";
    //获取直播课程 首页
    public String LIVE_GET_COURSE = APP_LIVE_URL + "LiveV1/v1/GetLiveCourseList";
    //获取直播课程 观看历史
    public String LIVE_GET_HISTORY = APP_LIVE_URL + "LiveV1/v1/GetWatchLiveHistory";
    //获取直播课程 我的直播
    public String LIVE_GET_MY_HISTORY = APP_LIVE_URL + "LiveV1/v1/GetMyLiveHistory";
    //直播评价列表
    public String LIVE_GET_EVAL = APP_LIVE_URL + "LiveV1/v1/GetEvaluateList";
    //直播课程详情
    public String LIVE_GET_INFO = APP_LIVE_URL + "LiveV1/v1/GetLiveCourseInfo";
    //获取课程列表
    public String LIVE_GET_LIST = APP_LIVE_URL + "LiveV1/v1/GetLiveList";
    //回放url
    public String LIVE_GET_PLAY_BACK_URL = APP_LIVE_URL + "LiveV1/v1/GetLiveInfo";
    //提问
    public String LIVE_ASK = APP_LIVE_URL + "LiveV1/v1/PutQuestion";
    //@获取未进入课堂的学生列表
    public String LIVE_GET_NO_JOIN_VIEWER = APP_LIVE_URL + "LiveV1/v1/GetNotViewerList";
    //获取直播进入人数已经总人数
    public String LIVE_GET_VIEWER = APP_LIVE_URL + "LiveV1/v1/GetViewerNum";
    //获取提问列表
    public String LIVE_GET_QUESTION = APP_LIVE_URL + "LiveV1/v1/GetAskQuestionList";
    //获取直播，老师端，观看人数列表
    public String LIVE_GET_CHART = APP_LIVE_URL + "LiveV1/v1/GetRealTimeAudience";
    //获取直播，教师端，评价列表
    public String LIVE_PLAYBACK_EVAL_ = APP_LIVE_URL + "LiveV1/v1/GetLiveEvaluateList";
    //理解
    public String LIVE_UNDERSTANDER = APP_LIVE_URL + "LiveV1/v1/LiveIsUnderstand";
    //获取直播反馈
    public String LIVE_GET_FEEDBACK = APP_LIVE_URL + "LiveV1/v1/GetLiveUnderstand";

    //pc创建客观之前获取客观作业的相关信息｜GetObjectiveTaskInfo
    public String OBJECTIVE_WORK_INFO = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetObjectiveTaskInfo";
    //老师发布客观作业｜PublishObjectiveTask
    public String OBJECTIVE_WORK_RELEASE = CLASSROOM_BASE_URL + "ObjectiveHomeWork/PublishObjectiveTask";
    //判断测试是否存在考核点｜GetTaskIsHaveKnowledge
    public String IS_HAVE_KNOWLEDGE = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetTaskIsHaveKnowledge";
    //获取客观作业学习进度情况接口｜GetObjectiveTaskClassPace
    public String GET_OBJ_CLASS_PACE = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetObjectiveTaskClassPace";
    //获取客观作业学生名单接口（老师）｜GetStuRosterByObjectiveTask||GetStuTaskKnowledgeCorrectRateByTeacher||"获取学生正确率"||获取老师的信息和作业正确率、评分
    public String GET_OBJ_STU_NAME = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetStuRosterByObjectiveTask";
    //获取学生客观作业测试情况｜GetStuObjectiveTaskStatistics||GetTaskQuestionAnalysisList||标记||GetTaskQuestionDetailList
    public String GET_OBJ_WORK_STATISTICS = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetStuObjectiveTaskStatistics";
    /**
     * ObjectiveHomeWork controller, e.g. B/onlineclass/ObjectiveHomeWork/GetTaskKnowledgeAnalysis.
     */
    public String GET_OBJ_KNOWLEDGE_ANALYSIS = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetTaskKnowledgeAnalysis";
    /**
     * Objective-homework counterpart of GET_QUES_ANALYSIS_LIST, which uses the TeachingTestNew
     * controller instead.
     */
    public String GET_OBJ_WORK_QUES_ANALYSIS_LIST = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetTaskQuestionAnalysisList";
    /**
     * Counterpart of GET_QUES_DETAIL_LIST, moved to the ObjectiveHomeWork controller with the
     * action GetTaskQuestionDetailList.
     */
    public String GET_OBJ_QUES_DETAIL_LIST = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetTaskQuestionDetailList";
    /**
     * Marking action. SignTaskQuestion is undone by CANCEL_SIGN_OBJ_QUES, which uses
     * CancelSignTaskQuestion.
     */
    public String SIGN_OBJ_QUES = CLASSROOM_BASE_URL + "ObjectiveHomeWork/SignTaskQuestion";
    /**
     * Reverse of SIGN_OBJ_QUES within the same controller.
     */
    public String CANCEL_SIGN_OBJ_QUES = CLASSROOM_BASE_URL + "ObjectiveHomeWork/CancelSignTaskQuestion";

    //老师获取测试之前获得可出题数量｜GetStuTaskList
    public String GET_OBJ_WORK_STU_TASK_LIST = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetStuTaskList";
    //列表显示需要重点关注的学生｜GetStuTaskKnowledgeCorrectRateByTeacher
    public String GET_STU_KNOWLEDGE_RATE = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetStuTaskKnowledgeCorrectRateByTeacher";
    //学生结果串联情况老师评分、针对考核点代码集取当前学生对于各个考核点的得分率｜GetStuTaskScoreByTeacher
    public String GET_STU_RESULT_BY_TEA = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetStuTaskScoreByTeacher";
    //查看学生答题详情实现串联｜GetStuTaskQuestionListByTeacher）
    public String GET_OBJ_WORK_STU_QUES_BY_TEA = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetStuTaskQuestionListByTeacher";
    //老师获取测试之前获得可出题数量各个考核点对应题干题目、答题详情｜GetStuTaskQuestionDetailListByTeacher
    public String GET_OBJ_WORK_STU_QUES_DETAIL_BY_TEA = CLASSROOM_BASE_URL + "ObjectiveHomeWork/GetStuTaskQuestionDetailListByTeacher";

//    app客观作业的接口
    //app获取客观作业之前获得可出题数量｜GetBulidTaskQuestionNum
    public String GET_BUILD_QUES_NUM = CLASSROOM_BASE_URL + "StuObjectiveHomeWork/GetBulidTaskQuestionNum";
    //app按照考核点标签得分率实现复习出题｜DoObjectiveTask
    public String DO_STU_OBJ_WORK = CLASSROOM_BASE_URL + "StuObjectiveHomeWork/DoObjectiveTask";
    //app保存填写过程｜SaveStuTaskQuestion
    public String SVAE_STU_OBJ_WORK_ITEM = CLASSROOM_BASE_URL + "StuObjectiveHomeWork/SaveStuTaskQuestion";
    //app截屏接口｜RecordScreenCut
    public String STU_SCREEN_CUT_RECORD = CLASSROOM_BASE_URL + "StuObjectiveHomeWork/RecordScreenCut";
    //app提交客观作业检验是否可提交｜SubmitTaskCheck
    public String STU_SUB_CHECK = CLASSROOM_BASE_URL + "StuObjectiveHomeWork/SubmitTaskCheck";
    //app提交客观作业｜SubmitObjectiveTask
    public String STU_SUB_OBJ_WORK = CLASSROOM_BASE_URL + "StuObjectiveHomeWork/SubmitObjectiveTask";
    //app客观作业结果分析｜GetStuObjectiveScore
    public String GET_STU_OBJ_WORK_RESULT = CLASSROOM_BASE_URL + "StuObjectiveHomeWork/GetStuObjectiveScore";
    //app获取考核点得分率｜GetStuTaskKnowledgeCorrectRate
    public String GET_STU_KNOWLEDGE_RORRECT_RATE = CLASSROOM_BASE_URL + "StuObjectiveHomeWork/GetStuTaskKnowledgeCorrectRate";
    //app获取客观作业ID获取试题列表和试题得分｜GetStuTaskQuestionList
    public String GET_STU_OBJ_WORK_ITEMS = CLASSROOM_BASE_URL + "StuObjectiveHomeWork/GetStuTaskQuestionList";
    //｜GetStuTaskQuestionDetailList
    public String GET_STU_OBJ_WORK_ITMES_DETAIL = CLASSROOM_BASE_URL + "StuObjectiveHomeWork/GetStuTaskQuestionDetailList";




    //自主测试
    public String GET_TODAY_EXERCISE = CLASSROOM_BASE_URL + "AutonomyExercise/GetTodayExercise";
    /**
     * AutonomyExercise controller. GetMyClassKnowledgeTree differs from GET_COURSE_KNOWLEDGE's
     * GetClassKnowledgeTree only by My.
     */
    public String GET_MY_CLASS_KNOWLEDGE_TREE = CLASSROOM_BASE_URL + "AutonomyExercise/GetMyClassKnowledgeTree";
    /**
     * Action GetQuestionNumByKnowledge on the AutonomyExercise controller.
     */
    public String GET_QUES_BY_KNOWLEDGE = CLASSROOM_BASE_URL + "AutonomyExercise/GetQuestionNumByKnowledge";
    /**
     * AutonomyExercise/GetRemainTimes on the onlineclass root.
     */
    public String GET_REMAIN_TIMES = CLASSROOM_BASE_URL + "AutonomyExercise/GetRemainTimes";
    /**
     * DoExercise. It shares its controller with the save and submit actions that follow.
     */
    public String DO_EXERCISE = CLASSROOM_BASE_URL + "AutonomyExercise/DoExercise";
    /**
     * SaveStuExerciseQuestion; SUB_EXERCISE uses a separate submit action.
     */
    public String SAVE_STU_EXERCISE = CLASSROOM_BASE_URL + "AutonomyExercise/SaveStuExerciseQuestion";
    /**
     * SubmitExercise on the same controller as DO_EXERCISE.
     */
    public String SUB_EXERCISE = CLASSROOM_BASE_URL + "AutonomyExercise/SubmitExercise";
    /**
     * GetStuExerciseScore. The field name GET_SCORE is generic, but the path is specific to
     * AutonomyExercise.
     */
    public String GET_SCORE = CLASSROOM_BASE_URL + "AutonomyExercise/GetStuExerciseScore";
    /**
     * Knowledge correct-rate action for exercises. GET_STU_KNOWLEDGE_RORRECT_RATE targets a
     * similar action on StuObjectiveHomeWork instead.
     */
    public String GET_EXERCISE_KNOWLEDGE_RATE = CLASSROOM_BASE_URL + "AutonomyExercise/GetStuExerciseKnowledgeCorrectRate";
    /**
     * GetExerciseList on AutonomyExercise.
     */
    public String GET_EXERCISE_HISTORY = CLASSROOM_BASE_URL + "AutonomyExercise/GetExerciseList";
    /**
     * GetStuExerciseQuestionList; the detail variant follows.
     */
    public String GET_EXERCISE_QUES_LIST = CLASSROOM_BASE_URL + "AutonomyExercise/GetStuExerciseQuestionList";
    /**
     * GetStuExerciseQuestionDetailList, the detail form of the list above.
     */
    public String GET_EXERCISE_QUES_DETAIL = CLASSROOM_BASE_URL + "AutonomyExercise/GetStuExerciseQuestionDetailList";
    /**
     * GetClassKnowledgeTree on AutonomyExercise. It is not the appcourse
     * GET_COURSE_KNOWLEDGE_TREE, which joins BASE_IP directly.
     */
    public String GET_COURSE_KNOWLEDGE = CLASSROOM_BASE_URL + "AutonomyExercise/GetClassKnowledgeTree";

    //老师获取课堂调查列表
    public String GET_SURVEY_LIST = CLASSROOM_BASE_URL + "TeachingSurvey/GetSurveyList";
    //老师获取调查班级信息
    public String GET_SURVEY_CLASS_INFO = CLASSROOM_BASE_URL + "TeachingSurvey/GetClassInfoBySurvey";
    //老师获取调查模板列表
    public String GET_SURVEY_TEMP_LIST = CLASSROOM_BASE_URL + "TeachingSurvey/GetSurveyTemplateList";
    //老师获取调查模板内容
    public String GET_SURVEY_TEMP = CLASSROOM_BASE_URL + "TeachingSurvey/PreviewSurveyTemplate";
    //老师获取常规选择题的答案
    public String GET_TEA_GRADE_QUES = CLASSROOM_BASE_URL + "TeachingSurvey/GetTeacherGradeQuestion";
    //老师发布调查
    public String RELEASE_SURVEY = CLASSROOM_BASE_URL + "TeachingSurvey/ReleaseSurvey";
    //老师获取调查相关信息
    public String GET_SURVEY_INFO = CLASSROOM_BASE_URL + "TeachingSurvey/GetSurveyInfo";
    //老师获取调查进度
    public String GET_SURVEY_CLASS_PACE = CLASSROOM_BASE_URL + "TeachingSurvey/GetSurveyClassPace";
    //老师获取调查人员名单
    public String GET_SURVEY_STU_ROSTER = CLASSROOM_BASE_URL + "TeachingSurvey/GetStuSurveyRoster";
    //老师查看调查统计
    public String GET_SURVEY_STATISTICS = CLASSROOM_BASE_URL + "TeachingSurvey/GetSurveyStatistics";
    /**
     * TeachingSurvey/GetSurveyKeyWord, in the same controller as the other teacher survey
     * statistics.
     */
    public String GET_SURVEY_KEYWORD = CLASSROOM_BASE_URL + "TeachingSurvey/GetSurveyKeyWord";
    //老师查看单个问题具体问题名单情况
    public String GET_TEA_STU_SURVEY_LIST = CLASSROOM_BASE_URL + "TeachingSurvey/GetStuSurveyList";
    //老师查看单个问题具体问题情况
    public String GET_SURVEY_QUESTION_DETAIL_LIST = CLASSROOM_BASE_URL + "TeachingSurvey/GetSurveyQuestionDetailList";

    //学生获取调查小红点
    public String GET_STU_SURVEY_NUM = APP_INDEX_URL + "appindex/GetStudentRedNum";
    //学生获取调查列表
    public String GET_STU_SURVEY_LIST = CLASSROOM_BASE_URL + "StuTeachingSurvey/GetMySurveyList";
    //学生完成调查
    public String SUB_STU_SURVEY = CLASSROOM_BASE_URL + "StuTeachingSurvey/SubmitSurvey";
    //学生获取调查列表
    public String GET_MY_SURVEY_LIST = CLASSROOM_BASE_URL + "StuTeachingSurvey/GetMySurveyQuestionList";

    //生涯规划获取计划列表
    public String GET_MY_SPECIALTY_PLAN_LIST = IBOSI_URL + "Privacy/v1/GetMySpecialtyPlanList";
    //生涯规划方向列表
    public String GET_MY_SPECIALTY_DIRECTION_LIST = IBOSI_URL + "Privacy/v1/GetMySpecialtyDirectionList";
    //生涯规划历史方向列表
    public String GET_SPECIALTY_DIRECTION_LIST = IBOSI_URL + "Privacy/v1/GetSpecialtyDirectionList";
    //生涯规划方向详细列表
    public String GET_SPECIALTY_DIRECTION_DETAIL_LIST = IBOSI_URL + "Privacy/v1/GetSpecialtyDirectionDetailList";
    //生涯规划提交方向
    public String SUB_SPECIALTY = IBOSI_URL + "Privacy/v1/SubmitSpecialty";



    //老师端专题列表相关接口
    //老师获取专题模式
    public String GET_TEACHING_MODEL = CLASSROOM_BASE_URL + "TeachingThemeList/GetTeachingModel";
    //老师选择专题模式
    public String RECORD_TEACHING_MODEL = CLASSROOM_BASE_URL + "TeachingThemeList/RecordTeachingModel";
    //老师获取专题列表
    public String GET_TEACHING_THEME_LIST = CLASSROOM_BASE_URL + "TeachingThemeList/GetTeachingThemeStatisticsList";
    //老师获取专题下的环节详情
    public String GET_ACTIVITY_BY_THEME = CLASSROOM_BASE_URL + "TeachingThemeList/GetActivityListByTeachingTheme";

    //老师端专题相关接口
    //老师端获取任务列表
    public String GET_TEACHING_ACTIVITY = CLASSROOM_BASE_URL + "TeachingTheme/GetTeachingActivityStatistics";
    //老师端获取知识点列表
    public String GET_TEACHING_KNOWLEDGE = CLASSROOM_BASE_URL + "TeachingTheme/GetKnowledgeStatistics";
    //老师端获取关注的学生
    public String GET_NEED_CARE_STU = CLASSROOM_BASE_URL + "TeachingTheme/GetNeedCareStu";
    //老师端获取所有学生
    public String GET_STU_ROSTER_BY_THEME = CLASSROOM_BASE_URL + "TeachingTheme/GetStuRosterByTeachingTheme";
    //老师端根据知识点获取学生
    public String GET_KNOWLEDGE_STU_LIST = CLASSROOM_BASE_URL + "TeachingTheme/GetKnowledgeStuList";
    //老师端获取跟学
    public String GET_THEACHING_THEME_PLAN = CLASSROOM_BASE_URL + "TeachingTheme/GetTeachingThemePlan";

    //老师端获取专題詳情
    public String GET_TEACHING_THEME_INFO = CLASSROOM_BASE_URL + "TeachingTheme/GetTeachingThemeInfo";
    //老师端教学任务
    public String IS_REPORT_TASK = CLASSROOM_BASE_URL + "TeachingTheme/IsReportTask";
    /**
     * Action TeachingThemeReportTask. IS_REPORT_TASK queries IsReportTask on the same
     * TeachingTheme controller.
     */
    public String REPORT_TASK = CLASSROOM_BASE_URL + "TeachingTheme/TeachingThemeReportTask";
    //老师端专题学习列表
    public String GET_THEACHING_THEME_LIST = CLASSROOM_BASE_URL + "TeachingTheme/GetTeachingThemeStuList";

    //============================================  意见反馈
    //学生端添加反馈接口｜AddFeedback
    public String ADD_FEEDBACK = IBOSI_URL + "Feedback/v1/AddFeedback";
    //学生端获取问题反馈列表接口｜GetFeedbackList
    public String GET_FEEDBACK_LIST = IBOSI_URL + "Feedback/v1/GetFeedbackList";
    //学生端获取问题反馈详情接口｜GetFeedbackDetail
    public String GET_FEEDBACK_DETAIL = IBOSI_URL + "Feedback/v1/GetFeedbackDetail";
    //学生端获取问题反馈评论详情接口｜GetFeedbackCommentList
    public String GET_FEEDBACK_EVALUATE_DETAIL = IBOSI_URL + "Feedback/v1/GetFeedbackCommentList";
    //学生端增加赞｜SetLike
    public String SET_LIKE = IBOSI_URL + "Feedback/v1/SetLike";
    //添加评论｜SetComment
    public String SET_COMMENT = IBOSI_URL + "Feedback/v1/SetComment";
    //学生端添加补充内容接口｜AddSuppleContent
    public String ADD_SUPPLE_CONTENT = IBOSI_URL + "Feedback/v1/AddSuppleContent";

    //更改密码之验证旧密码｜CheckPwd
    public String CHECK_PWD = IBOSI_URL + "Person/v1/CheckPwd";
    //绑定手机接口1 获取验证码｜SendSMSByBindPhoneNum
    public String SEND_SMS_BY_PHONE = IBOSI_URL + "Person/v1/SendSMSByBindPhoneNum";
    //检验验证码和手机是否匹配｜CheckSMSCodeByBindPhoneNum
    public String CHECK_SMS = IBOSI_URL + "Person/v1/CheckSMSCodeByBindPhoneNum";

    //验证手机号是否注册过｜CheckPhoneNumber
    public String CHECK_PHONE = IBOSI_URL + "Login/v1/CheckPhoneNumber";
    //忘记密码之发送验证码｜SendSMSByResetPwd
    public String SEND_SMS_BY_RESET_PWD = IBOSI_URL + "Login/v1/SendSMSByResetPwd";
    //验证验证码和验证码是否匹配｜CheckSMSCode
    public String CHECK_SMS_BY_PHONE = IBOSI_URL + "Login/v1/CheckSMSCode";
    //重置密码
    public String RESET_PWD = IBOSI_URL + "Login/v1/ResetPwd";

    //学生端获取考试列表
    public String GET_SY_EXAM_LIST = BASE_IP + "appexam/SYExam/v1/GetSYExamList";



    //MBTI//获取MBTI信息

    public String GET_MY_MBTI_STATE = BASE_IP + "appexam/MBTI/v1/GetMyMBTIState";
    //获取MBTI题目列表
    public String GET_MBTI_QUES_LIST = BASE_IP + "appexam/MBTI/v1/GetMBTIQuestionList";
    //提交答案
    public String SUB_MBTI = BASE_IP + "appexam/MBTI/v1/SubmitMBTI";
    //获取MBTI报告
    public String GET_MBTI_REPORT = BASE_IP + "appexam/MBTI/v1/GetMBTIReport";

    //获取正常课程列表接口 学生端 课堂|"获取最近学习的课程"
    public String GET_COURSE_LIST = BASE_IP + "appcourse/StuCourse/v1/GetCourseList";
        /**
         * Joins BASE_IP itself rather than a derived root, e.g.
         * B/appcourse/StuCourse/v1/GetRecentStudy. It follows the same construction-time snapshot
         * as every other instance field.
         */
        public String GET_RECENT_COURSE_LIST = BASE_IP + "appcourse/StuCourse/v1/GetRecentStudy";
    //获取解锁卡得数量
    public String GET_COURSE_UNLOCK_CARD_NUM = BASE_IP + "appcourse/StuCourse/v1/GetCourseUnlockCardNum";
    //学生使用解锁卡
    public String USE_UNLOCK_CARD = BASE_IP + "appcourse/StuCourse/v1/UseCourseUnlockCard";
    //学生端点击课程获取具体班级接口
    public String GET_COURSE_CLASS_LIST = BASE_IP + "appcourse/StuCourse/v1/GetCourseClassList";
    //学生端点击课程获取当前的课程目录
    public String GET_COURSE_CATALOG = BASE_IP + "appcourse/StuCourse/v1/GetCourseCatalog";
    //学生根据课程获取对应红点
    public String GET_RED_DOT_BY_COURSE_TASK = BASE_IP + "appcourse/StuCourse/v1/GetRedDotByCourseTask";
    //根据课程ID获取当前的任务列表
    public String GET_COURSE_TASK_LIST = BASE_IP + "appcourse/StuCourse/v1/GetCourseTaskList";
    //学生播放指定目录任务
    public String GET_COURSE_TASK_DETAIL = BASE_IP + "appcourse/StuCourse/v1/GetCourseTaskDetail";
    //学生评价课程
    public String ADD_COURSE_COMMENT = BASE_IP + "appcourse/StuCourse/v1/AddCourseComment";
    //获取班级分析雷达图
    public String GET_COURSE_RADAR_CHART = BASE_IP + "appcourse/StuCourse/v1/GetCourseRadarChart";
    //获取课程知识点词云
    public String GET_COURSE_KNOWLEDGE_TREE = BASE_IP + "appcourse/StuCourse/v1/GetCourseKnowledgeTree";

    //获取课程标签
    public String GET_COURSE_LABEL_LIST = BASE_IP + "appcourse/Course/v1/GetCourseLabelList";
    //获取课程信息
    public String GET_COURSE_INFO = BASE_IP + "appcourse/Course/v1/GetCourseInfo";
    //获取视频评论
    public String GET_COURSE_COMMENT = BASE_IP + "appcourse/Course/v1/GetCourseComment";
    //获取课程资料
    public String GET_COURSE_ATTACH = BASE_IP + "appcourse/Course/v1/GetCourseAttach";
    //获取视频弹幕
    public String GET_VIDEO_BARRAGE = BASE_IP + "appcourse/Course/v1/GetVideoBarrage";
    //发送视频弹幕
    public String SEND_VIDEO_BARRAGE = BASE_IP + "appcourse/Course/v1/SendVideoBarrage";



    //获取手机端课程目录
    public String GET_COURSE_CATALOG_BY_PAGE = BASE_IP + "appcourse/StuCourseDetail/v1/GetCourseCatalogByPage";
    //学生获取课程包详情｜GetWorkContext
    public String GET_WORK_CONTEXT = BASE_IP + "appcourse/StuCourseDetail/v1/GetWorkContext";
    //完成当前任务接口
    public String OVER_WORK_CONTEXT = BASE_IP + "appcourse/StuCourseDetail/v1/OverWorkContext";
    //非程序任务提交答案
    public String SUB_NON_PROGRAM = BASE_IP + "appcourse/StuCourseDetail/v1/SubmitNonProgram";
    //改变互动信息的读取状态
    public String LOAD_MESSAGE = BASE_IP + "appcourse/StuCourseDetail/v1/LoadMessage";
    //加载视频问答题目
    public String LOAD_VIDEO_QUESTION = BASE_IP + "appcourse/StuCourseDetail/v1/LoadVideoQuestion";
    //更新最后播放进度
    public String UPDATE_VIDEO_LAST_TIME = BASE_IP + "appcourse/StuCourseDetail/v1/UpdateVideoLastTime";
    /**
     * StuCourseDetail/v1/VideoPlayOver. It sits next to UPDATE_VIDEO_LAST_TIME in the same group.
     */
    public String VIDEO_PLAY_OVER = BASE_IP + "appcourse/StuCourseDetail/v1/VideoPlayOver";


    //获取解析卡得数量｜GetAnalysisCardNum
    public String GET_ANALYSIS_CARD_NUM = BASE_IP + "appcourse/StuCourseDetail/v1/GetAnalysisCardNum";
    //使用解析卡｜UseAnalysisCard
    public String USE_ANALYSIS_CARD = BASE_IP + "appcourse/StuCourseDetail/v1/UseAnalysisCard";
    //收藏习题｜CollectionCourseWork
    public String COLLECTION_COURSE_WORK = BASE_IP + "appcourse/StuCourseDetail/v1/CollectionCourseWork";
    //接口获取流程项（教学环节ID｜GetFllowStep
    public String GET_FLLOW_STEP = BASE_IP + "appcourse/StuCourseDetail/v1/GetFllowStep";
    //获取局域网/GetVideoLocalIPList
    public String GET_LOCAL_IP_LIST = BASE_IP + "appcourse/StuCourseDetail/v1/GetVideoLocalIPList";

    /**
     * Carries no root at all: the value is just this leading-slash path, whatever getBASE_URL
     * stores. A host has to be put in front, and one without a trailing slash avoids a double
     * slash.
     */
    public String GET_AICLASS_QRDAETSTR = "/AIClass/ClientLinkScreen/v1/GetQrDetStr";
    /**
     * Leading-slash path in the AIClass/ClientLinkScreen/v1 group, with no base URL joined.
     */
    public String LINK_CALLBACK = "/AIClass/ClientLinkScreen/v1/LinkCallback";
    /**
     * Also unjoined. Its value is identical on every API instance, before or after getBASE_URL.
     */
    public String GET_LINK_STATE = "/AIClass/ClientLinkScreen/v1/GetLinkState";

    /**
     * BBS/v1/GetTopicList on the ibosi root. It is a different path from
     * SCHOOLFRIENDSGETTOPICLIST, which uses the SchoolFriends/v1 group.
     */
    public String GET_TOPIC_LIST = IBOSI_URL + "BBS/v1/GetTopicList";   //获取专题列表
    /**
     * BBS/v1/GetMyTopicList on the ibosi root.
     */
    public String GET_MY_TOPIC_LIST = IBOSI_URL + "BBS/v1/GetMyTopicList";
    /**
     * BBS/v1/GetCurrentUserInfo. It is separate from GET_USER_INFO under Person/v1.
     */
    public String GET_MY_INFO = IBOSI_URL + "BBS/v1/GetCurrentUserInfo";

    /**
     * BBS/v1/GetTopic, for a single topic.
     */
    public String GET_TOPIC = IBOSI_URL + "BBS/v1/GetTopic"; //专题相关
    /**
     * Same path as BBSGETANSWERLIST, so both fields hold one endpoint.
     */
    public String GET_TOPIC_REPLAY_LIST = IBOSI_URL + "BBS/v1/GetAnswerList";
    /**
     * BBS/v1/GetClassList. It is a different endpoint from GETCLASSLIST, which uses the
     * onlineclass Survey controller.
     */
    public String GET_CLASS_LIST = IBOSI_URL + "BBS/v1/GetClassList";
    /**
     * BBS/v1/ModifyTopicClass on the ibosi root.
     */
    public String MODIFY_TOPIC_CLASS = IBOSI_URL + "BBS/v1/ModifyTopicClass";
    /**
     * Same path as BBSANSWER: ibosi root plus BBS/v1/Answer.
     */
    public String ANSWER_TOPIC = IBOSI_URL + "BBS/v1/Answer";
    /**
     * Same path as BBSREPLY: ibosi root plus BBS/v1/Reply.
     */
    public String REPLAY_TOPIC_ANSWER = IBOSI_URL + "BBS/v1/Reply";
    /**
     * BBS/v1/SubmitTopic. Asks use the separate SubmitAsk action.
     */
    public String SUBMIT_TOPIC = IBOSI_URL + "BBS/v1/SubmitTopic";
    /**
     * BBS/v1/CloseMyTopic on the ibosi root.
     */
    public String CLOSE_TOPIC = IBOSI_URL + "BBS/v1/CloseMyTopic";

    /**
     * Same path as BBSGETANSWERDETAILS.
     */
    public String GET_ANSWER_DETAIL = IBOSI_URL + "BBS/v1/GetAnswerDetails";

    //＝＝＝＝＝＝＝＝＝＝＝老师端专题相关接口＝＝＝＝＝＝＝＝＝＝
    //老师获取专题列表
    public String GET_TEACHING_TOPIC_LIST = CLASSROOM_BASE_URL + "TeachingActivityTopic/GetTeachingActivityTopicList";
    //老师创建专题列表
    public String BUILD_TEACHING_TOPIC = CLASSROOM_BASE_URL + "TeachingActivityTopic/CreateTeachingActivityTopic";

    //老师获取专题详情
    public String GET_TEACHING_TOPIC_DETAIL = CLASSROOM_BASE_URL + "TeachingActivityTopic/GetTeachingActivityTopic";

    //＝＝＝＝＝＝＝＝＝＝＝老师端专题相关接口结束＝＝＝＝＝＝＝＝＝＝

    //校友圈 (alumni circle); paths worked out from the field names
    public String COMMONGETUSERLIST = IBOSI_URL + "Common/v1/GetUserList";
    /**
     * Every SchoolFriends/v1 endpoint in this group joins IBOSI_URL. On an object built after
     * getBASE_URL with BASE_IP B/, this one is B/ibosi/SchoolFriends/v1/GetSchoolFriendsByID.
     */
    public String SCHOOLFRIEDNSGETSCHOOLFRIENDSBYID = IBOSI_URL + "SchoolFriends/v1/GetSchoolFriendsByID";
    /**
     * AddComment. It is reversed by SCHOOLFRIENDSDELETECOMMENT in the same group.
     */
    public String SCHOOLFRIENDSADDCOMMENT = IBOSI_URL + "SchoolFriends/v1/AddComment";
    /**
     * SchoolFriends/v1/AddReadNum on the ibosi root.
     */
    public String SCHOOLFRIENDSADDREADNUM = IBOSI_URL + "SchoolFriends/v1/AddReadNum";
    /**
     * AddSchoolFriendsAccessLog on the same group.
     */
    public String SCHOOLFRIENDSADDSCHOOLFRIENDSACCESSLOG = IBOSI_URL + "SchoolFriends/v1/AddSchoolFriendsAccessLog";
    /**
     * SchoolFriends/v1/CancelCollection. It is a separate endpoint from USERCANCELADDCOLLECTION,
     * which uses Collection/v1.
     */
    public String SCHOOLFRIENDSCANCELCOLLECTION = IBOSI_URL + "SchoolFriends/v1/CancelCollection";
    /**
     * CancelLike, the reverse of SCHOOLFRIENDSSPOTLIKE.
     */
    public String SCHOOLFRIENDSCANCLELIKE = IBOSI_URL + "SchoolFriends/v1/CancelLike";
    /**
     * CollectionSchoolFriends, undone by SCHOOLFRIENDSCANCELCOLLECTION.
     */
    public String SCHOOLFRIENDSCOLLECTIONSCHOOLFRIENDS = IBOSI_URL + "SchoolFriends/v1/CollectionSchoolFriends";
    /**
     * DeleteComment, the reverse of AddComment.
     */
    public String SCHOOLFRIENDSDELETECOMMENT = IBOSI_URL + "SchoolFriends/v1/DeleteComment";
    /**
     * DeleteSchoolFriends. It is the counterpart of ReleaseSchoolFriends.
     */
    public String SCHOOLFRIENDSDELETESCHOOLFRIENDS = IBOSI_URL + "SchoolFriends/v1/DeleteSchoolFriends";
    /**
     * FollowUser. SCHOOLFRIENDSREMOVEUSER uses the separate RemoveUser action.
     */
    public String SCHOOLFRIENDSFOLLOWUSER = IBOSI_URL + "SchoolFriends/v1/FollowUser";
    /**
     * ForwardSchoolFriends. Topics use their own ForwardTopic action.
     */
    public String SCHOOLFRIENDSFORWARDSCHOOLFRIENDS = IBOSI_URL + "SchoolFriends/v1/ForwardSchoolFriends";
    /**
     * Action ForwardTopic, kept as written even though the field spells FORWORD.
     */
    public String SCHOOLFRIENDSFORWORDTOPIC = IBOSI_URL + "SchoolFriends/v1/ForwardTopic";
    /**
     * GetAtMyInfo in the SchoolFriends/v1 group.
     */
    public String SCHOOLFRIENDSGETATMYINFO = IBOSI_URL + "SchoolFriends/v1/GetAtMyInfo";
    /**
     * GetCommentDetailsList, the detail form of GetCommentList below.
     */
    public String SCHOOLFRIENDSGETCOMMENTDETAILSLIST = IBOSI_URL + "SchoolFriends/v1/GetCommentDetailsList";
    /**
     * SchoolFriends/v1/GetCommentList on the ibosi root.
     */
    public String SCHOOLFRIENDSGETCOMMENTLIST = IBOSI_URL + "SchoolFriends/v1/GetCommentList";
    /**
     * GetDynamicByList in the same group.
     */
    public String SCHOOLFRIENDSGETDYNAMICBYLIST = IBOSI_URL + "SchoolFriends/v1/GetDynamicByList";
    /**
     * GetForwardList, which lists forwards made through the forward actions above.
     */
    public String SCHOOLFRIENDSGETFORWARDLIST = IBOSI_URL + "SchoolFriends/v1/GetForwardList";
    /**
     * GetLikeInfoList. GetLikeMyInfo follows as a separate action.
     */
    public String SCHOOLFRIENDSGETLIKEINFOLIST = IBOSI_URL + "SchoolFriends/v1/GetLikeInfoList";
    /**
     * GetLikeMyInfo in the SchoolFriends/v1 group.
     */
    public String SCHOOLFRIENDSGETLIKEMYINFO = IBOSI_URL + "SchoolFriends/v1/GetLikeMyInfo";
    /**
     * GetMyCommentInfo in the same group.
     */
    public String SCHOOLFRIENDSGETMYCOMMENTINFO = IBOSI_URL + "SchoolFriends/v1/GetMyCommentInfo";
    /**
     * GetMyNews. It is distinct from GetSchoolFriendsNews below.
     */
    public String SCHOOLFRIENDSGETMYNEWS = IBOSI_URL + "SchoolFriends/v1/GetMyNews";
    /**
     * GetMySchoolFriends. The search variant is SearchMySchoolFriends.
     */
    public String SCHOOLFRIENDSGETMYSCHOOLFRIENDS = IBOSI_URL + "SchoolFriends/v1/GetMySchoolFriends";
    /**
     * GetSchoolFriendsList. The OfAtten variant follows.
     */
    public String SCHOOLFRIENDSGETSCHOOLFRIENDSLIST = IBOSI_URL + "SchoolFriends/v1/GetSchoolFriendsList";
    /**
     * GetSchoolFriendsListOfAtten, the same list action with a suffix.
     */
    public String SCHOOLFRIENDSGETSCHOOLFRIENDSLISTOFATTEN = IBOSI_URL + "SchoolFriends/v1/GetSchoolFriendsListOfAtten";
    /**
     * GetSchoolFriendsNews on the ibosi root.
     */
    public String SCHOOLFRIENDSGETSCHOOLFRIENDSNEWS = IBOSI_URL + "SchoolFriends/v1/GetSchoolFriendsNews";
    /**
     * GetSchoolFriendsUser in the SchoolFriends/v1 group.
     */
    public String SCHOOLFRIENDSGETSCHOOLFRIENDSUSER = IBOSI_URL + "SchoolFriends/v1/GetSchoolFriendsUser";
    /**
     * GetTopicComment, the topic-side comment endpoint.
     */
    public String SCHOOLFRIENDSGETTOPICCOMMENT = IBOSI_URL + "SchoolFriends/v1/GetTopicComment";
    /**
     * GetTopicDetails in the same group as GetTopicList.
     */
    public String SCHOOLFRIENDSGETTOPICDETAILS = IBOSI_URL + "SchoolFriends/v1/GetTopicDetails";
    /**
     * SchoolFriends/v1/GetTopicList, a separate endpoint from GET_TOPIC_LIST's
     * BBS/v1/GetTopicList.
     */
    public String SCHOOLFRIENDSGETTOPICLIST = IBOSI_URL + "SchoolFriends/v1/GetTopicList";
    /**
     * GetUserCollection in the SchoolFriends/v1 group.
     */
    public String SCHOOLFRIENDSGETUSERCOLLECTION = IBOSI_URL + "SchoolFriends/v1/GetUserCollection";
    /**
     * GetUserFans in the same group.
     */
    public String SCHOOLFRIENDSGETUSERFANS = IBOSI_URL + "SchoolFriends/v1/GetUserFans";
    /**
     * ReleaseCommentSchoolFriends. Plain posts use the separate ReleaseSchoolFriends action.
     */
    public String SCHOOLFRIENDSRELEASECOMMENTSCHOOLFRIENDS = IBOSI_URL + "SchoolFriends/v1/ReleaseCommentSchoolFriends";
    /**
     * ReleaseSchoolFriends on the ibosi root.
     */
    public String SCHOOLFRIENDSRELEASESCHOOLFRIENDS = IBOSI_URL + "SchoolFriends/v1/ReleaseSchoolFriends";
    /**
     * RemoveUser in the SchoolFriends/v1 group.
     */
    public String SCHOOLFRIENDSREMOVEUSER = IBOSI_URL + "SchoolFriends/v1/RemoveUser";
    /**
     * SchoolFriends/v1/Report.
     */
    public String SCHOOLFRIENDSREPORT = IBOSI_URL + "SchoolFriends/v1/Report";
    /**
     * SearchMySchoolFriends, the search form of GetMySchoolFriends.
     */
    public String SCHOOLFRIENDSSEARCHMYSCHOOLFRIENDS = IBOSI_URL + "SchoolFriends/v1/SearchMySchoolFriends";
    /**
     * SpotLike, undone by CancelLike.
     */
    public String SCHOOLFRIENDSSPOTLIKE = IBOSI_URL + "SchoolFriends/v1/SpotLike";
    /**
     * UploadFile under SchoolFriends/v1. It is not the OssConfig storage settings set in
     * getBASE_URL.
     */
    public String SCHOOLFRIENDSUPLOADFILE = IBOSI_URL + "SchoolFriends/v1/UploadFile";
    /**
     * Person/v1/UpdateHeadPic, not a SchoolFriends path despite sitting at the end of that group.
     */
    public String UPDATE_USER_HEAD_PIC = IBOSI_URL + "Person/v1/UpdateHeadPic";

    //积分商城: 详情、记录、拍卖屋（兑换与出价由服务器判定）===================================
    public String GetExchangeDetails = IBOSI_URL + "PointsMall/v1/GetExchangeDetails";
    /**
     * PointsMall/v1/GetExchangeRecord. It is distinct from GETTRANSACTIONRECORD, which uses
     * GetTransactionRecord in the same group.
     */
    public String GetExchangeRecord = IBOSI_URL + "PointsMall/v1/GetExchangeRecord";
    /**
     * Auction-side detail endpoint in PointsMall/v1. GetExchangeDetails above covers the exchange
     * side.
     */
    public String GetAuctionDetails = IBOSI_URL + "PointsMall/v1/GetAuctionDetails";
    /**
     * GetBidders in the same PointsMall/v1 group.
     */
    public String GetBidders = IBOSI_URL + "PointsMall/v1/GetBidders";
    /**
     * GetOnlookers in PointsMall/v1.
     */
    public String GetOnlookers = IBOSI_URL + "PointsMall/v1/GetOnlookers";
    /**
     * The field name Exchange starts with a capital letter like a type name, but it is an instance
     * string holding B/ibosi/PointsMall/v1/Exchange.
     */
    public String Exchange = IBOSI_URL + "PointsMall/v1/Exchange";
    /**
     * PointsMall/v1/Bid on the ibosi root.
     */
    public String Bid = IBOSI_URL + "PointsMall/v1/Bid";

    //课堂调研（问卷、模板、记录）============================================================
    public String GETSURVEYPAPERLIST = CLASSROOM_BASE_URL + "Survey/GetSurveyPaperList";
    /**
     * Survey controller on the onlineclass root. It is a separate set of paths from the
     * TeachingSurvey and StuTeachingSurvey endpoints.
     */
    public String GETSURVEYPAPER = CLASSROOM_BASE_URL + "Survey/GetSurveyPaper";
    /**
     * SaveSurveyPaper. DeleteSurveyPaper is the separate removal action.
     */
    public String SAVESURVEYPAPER = CLASSROOM_BASE_URL + "Survey/SaveSurveyPaper";
    /**
     * Survey/DeleteSurveyPaper.
     */
    public String DELETESURVEYPAPER = CLASSROOM_BASE_URL + "Survey/DeleteSurveyPaper";
    /**
     * Survey/GetNowScheduler.
     */
    public String GETNOWSCHEDULER = CLASSROOM_BASE_URL + "Survey/GetNowScheduler";
    /**
     * Survey/GetClassForTeacher.
     */
    public String GETCLASSFORTEACHER = CLASSROOM_BASE_URL + "Survey/GetClassForTeacher";
    /**
     * Survey/GetClassList, a different path from GET_CLASS_LIST under BBS/v1.
     */
    public String GETCLASSLIST = CLASSROOM_BASE_URL + "Survey/GetClassList";
    /**
     * AddSurveyBySchedule. AddSurveyByClass is the class-based variant.
     */
    public String ADDSURVEYBYSCHEDULE = CLASSROOM_BASE_URL + "Survey/AddSurveyBySchedule";
    /**
     * AddSurveyByClass on the same controller.
     */
    public String ADDSURVEYBYCLASS = CLASSROOM_BASE_URL + "Survey/AddSurveyByClass";
    /**
     * Survey/GetClassSurveyList.
     */
    public String GETCLASSSURVEYLIST = CLASSROOM_BASE_URL + "Survey/GetClassSurveyList";
    /**
     * Survey/GetStuPaperList.
     */
    public String GETSTUPAPERLIST = CLASSROOM_BASE_URL + "Survey/GetStuPaperList";
    /**
     * GetStuQuestionList; the detail action follows.
     */
    public String GETSTUQUESTIONLIST = CLASSROOM_BASE_URL + "Survey/GetStuQuestionList";
    /**
     * Survey/GetStuQuestionDetail.
     */
    public String GETSTUQUESTIONDETAIL = CLASSROOM_BASE_URL + "Survey/GetStuQuestionDetail";
    /**
     * GetMySurveyPaperList. It is distinct from GET_MY_SURVEY_LIST on StuTeachingSurvey.
     */
    public String GETMYSURVEYPAPERLIST = CLASSROOM_BASE_URL + "Survey/GetMySurveyPaperList";
    /**
     * Survey/GetMySurveyPaper.
     */
    public String GETMYSURVEYPAPER = CLASSROOM_BASE_URL + "Survey/GetMySurveyPaper";
    /**
     * SubmitMySurveyPaper on the Survey controller.
     */
    public String SUBMITMYSURVEYPAPER = CLASSROOM_BASE_URL + "Survey/SubmitMySurveyPaper";

    //考勤（RollCallActivity）================================================================
    public String GetCurrentRollCallDetails = CLASSROOM_BASE_URL + "RollCall/GetCurrentRollCallDetails";
    /**
     * RollCall controller on the onlineclass root, separate from the TeachingRollCall paths. The
     * action spelling RecondStatus is used verbatim.
     */
    public String GetRollCallRecondStatus = CLASSROOM_BASE_URL + "RollCall/GetRollCallRecondStatus";
    /**
     * RollCall/GetRollCallDetailsByStuID.
     */
    public String GetRollCallDetailsByStuID = CLASSROOM_BASE_URL + "RollCall/GetRollCallDetailsByStuID";
    /**
     * The same action name also exists under TeachingRollCall. This field targets the RollCall
     * controller.
     */
    public String GetRollCallDetailsBySearch = CLASSROOM_BASE_URL + "RollCall/GetRollCallDetailsBySearch";
    /**
     * Its False counterpart follows. The two differ only in that word of the action.
     */
    public String ModifyRollCallDetailsTrueForTeacher = CLASSROOM_BASE_URL + "RollCall/ModifyRollCallDetailsTrueForTeacher";
    /**
     * RollCall/ModifyRollCallDetailsFalseForTeacher.
     */
    public String ModifyRollCallDetailsFalseForTeacher = CLASSROOM_BASE_URL + "RollCall/ModifyRollCallDetailsFalseForTeacher";
    /**
     * RemoveRollCallDetails under RollCall. TEACHINGROLLCALLREMOVEROLLCALLDETAILS uses the same
     * action under TeachingRollCall.
     */
    public String RemoveRollCallDetails = CLASSROOM_BASE_URL + "RollCall/RemoveRollCallDetails";
    /**
     * AddRollCallDetails under RollCall, a separate path from the TeachingRollCall action of the
     * same name.
     */
    public String AddRollCallDetails = CLASSROOM_BASE_URL + "RollCall/AddRollCallDetails";
    /**
     * RollCall/GetStudentList.
     */
    public String GetStudentList = CLASSROOM_BASE_URL + "RollCall/GetStudentList";

    //直播（servicelogic/service/LiveService 的旧名称）与学习统计（StudyService）====================
    public String LIVETELECASE_LIST_URL = API.BASE_IP + "api/Live/GetLiveList";
    /**
     * Uses the LiveV1/v1 group on the applive root, unlike its neighbours, which join BASE_IP plus
     * api/Live.
     */
    public String LIVEGETHISTORYLIVELIST = APP_LIVE_URL + "LiveV1/v1/GetHistoryLiveList";
    /**
     * Joins BASE_IP directly with an api/Live prefix, e.g. B/api/Live/Apply. This is a different
     * path from APPLY under applive/live/v1.
     */
    public String LIVETELECASE_PREDICTION_URL = API.BASE_IP + "api/Live/Apply";
    /**
     * Paired with LIVETELECASE_PREDICTION_URL. It has the same api/Live prefix on BASE_IP.
     */
    public String LIVETELECASE_CANCELAPPLY_URL = API.BASE_IP + "api/Live/CancelApply";
    /**
     * B/api/Live/GetLiveInfo, distinct from LIVE_GET_PLAY_BACK_URL, which reaches GetLiveInfo
     * under applive/LiveV1/v1.
     */
    public String LIVETELECASE_INFO = API.BASE_IP + "api/Live/GetLiveInfo";
    /**
     * Copies the string already built for LIVE_GET_EVAL on this object. Java rejects a simple-name
     * forward reference in a field initializer, so this line cannot move above that field. Later
     * assigning LIVE_GET_EVAL does not change this copy.
     */
    public String GETEVALUATELIST = LIVE_GET_EVAL;
    /**
     * Study/v1/GetTop10 on the ibosi root.
     */
    public String GET_TOP10 = IBOSI_URL + "Study/v1/GetTop10";
    /**
     * Study/v1/GetOnLineList.
     */
    public String GET_ONLINE_LIST = IBOSI_URL + "Study/v1/GetOnLineList";
    /**
     * PostWeekStudyInfo. The List variant follows as a separate action.
     */
    public String STUDYPOSTWEEKSTUDYINFO = IBOSI_URL + "Study/v1/PostWeekStudyInfo";
    /**
     * Study/v1/PostLearnTime, e.g. B/ibosi/Study/v1/PostLearnTime.
     */
    public String STUDYPOSTLEARNTIME = IBOSI_URL + "Study/v1/PostLearnTime";
    /**
     * PostWeekStudyInfoList, the list form of PostWeekStudyInfo.
     */
    public String STUDYPOSTWEEKSTUDYINFOLIST = IBOSI_URL + "Study/v1/PostWeekStudyInfoList";
}
