/*
 * Sends the app's course, MBTI test, exam and community question requests to the server and turns
 * each JSON reply into bean objects for a listener. Every method builds a fastjson body from its
 * parameters, or posts an empty string when it has none, and sends it through MyOkHttpUtils.post
 * to a URL field read from a new API instance. The reply is handled in an anonymous callback. An
 * empty body, or "[]" for most list calls, goes to the callback's own onFailure, which forwards
 * the message to getFailed; any other body is parsed and handed to getSuccess. Most methods call
 * showLoading before posting and hideLoading after the reply is handled, but UpdateVideoLastTime,
 * VideoPlayOver and OverWorkContext call neither. The class has no fields; the only outside state
 * it reads is the current account's user ID in GetStudentAchievementList.
 */
package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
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

public class ApiHelper2 implements IAPI2 {

    /**
     * Requests one page of the current student's achievement records, paged by PageIndex and
     * PageSize rather than the Offset/Limit pairs the course and community calls use. The student
     * is taken from MyAccount, not from a parameter, so an account must be set before this runs.
     * Unlike every other method here it uses MyHttpCallback, whose onSuccess has no redirect
     * argument, and it hides the loading state from onResetView instead of from onSuccess and
     * onFailure.
     */
    @Override
    public void GetStudentAchievementList(int PageIndex, int PageSize, final CommonCallBack.OnGetListListener<StudentResultInfo> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("PageIndex", PageIndex);
        json.put("PageSize", PageSize);
        // With PageIndex 2 and PageSize 10 the body is {"PageIndex":2,"PageSize":10,"StuID":...},
        // with StuID set to the account's user ID at the moment of the call.
        json.put("StuID", MyAccount.getAccount().getUserID());
        // API is created anew for each request and only its URL field is read, so the endpoint
        // string is whatever that field holds when this line runs.
        MyOkHttpUtils.post(json.toJSONString(), new API().GETSTUDENTACHIEVEMENTLIST)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // An empty body or the literal "[]" is routed to onFailure with a fixed
                        // no-data message, so the listener sees an empty page as getFailed and
                        // never as getSuccess with an empty list.
                        if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                            onFailure(data, "暂无数据");
                        } else {
                            List<StudentResultInfo> list = JSONArray.parseArray(data, StudentResultInfo.class);
                            onGetListListener.getSuccess(list);
                        }
                    }

                    @Override
                    protected void onFailure(String data, String message) {
                        // The base class's onFailure runs before the message is forwarded.
                        // getFailed is the only listener call on this path because hideLoading is
                        // left to onResetView.
                        super.onFailure(data, message);
                        onGetListListener.getFailed(message);
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        onGetListListener.hideLoading();
                    }
                });
    }


    /**
     * Fetches the exam list with an empty request body, since no student or class ID is sent. The
     * reply must be a bare JSON array of SyExam objects.
     */
    @Override
    public void GetSYExamList(final CommonCallBack.OnGetListListener<SyExam> onGetListListener) {
        onGetListListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_SY_EXAM_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                // onFailure here is the override below, so on the empty path getFailed and
                // hideLoading run inside it and hideLoading then runs again after the if/else. The
                // listener's hideLoading must tolerate being called twice.
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    onFailure(data, "暂无数据");
                } else {
                    List<SyExam> list = JSONArray.parseArray(data, SyExam.class);
                    onGetListListener.getSuccess(list);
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
     * Reads the current user's MBTI test state as an integer taken straight from the body. For
     * example "1" becomes 1; what each value means is left to the listener.
     */
    @Override
    public void GetMyMBTIState(final CommonCallBack.OnGetObjectListener<Integer> onGetObjectListener) {
        onGetObjectListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_MY_MBTI_STATE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(data, "状态查询失败");
                } else {
                    // Integer.parseInt throws NumberFormatException for text such as "true" or
                    // "1.5". That exception leaves onSuccess before hideLoading on the next line
                    // is reached.
                    onGetObjectListener.getSuccess(Integer.parseInt(data));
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
     * Loads the MBTI questions as StuTestItemInfo items, the same bean the classroom tests use. An
     * empty body or "[]" becomes a no-data failure.
     */
    @Override
    public void GetMBTIQuestionList(final CommonCallBack.OnGetListListener<StuTestItemInfo> onGetListListener) {
        onGetListListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_MBTI_QUES_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    onFailure(data, "暂无数据");
                } else {
                    List<StuTestItemInfo> list = JSONArray.parseArray(data, StuTestItemInfo.class);
                    onGetListListener.getSuccess(list);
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
     * Submits the chosen MBTI answers. fastjson serializes the list as a JSON array under
     * MyOptionList, so two answers become {"MyOptionList":[{...},{...}]} with each element's
     * properties written out.
     */
    @Override
    public void SubmitMBTI(List<MbtiAnswerInfo> answerList, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("MyOptionList", answerList);
        MyOkHttpUtils.post(json.toJSONString(), new API().SUB_MBTI).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    // data is passed as null here. onFailure below only forwards the message, so
                    // the body is not needed.
                    onFailure(null, "提交失败");
                } else {
                    // Boolean.valueOf is true only for "true" in any letter case. A body such as
                    // "false" or "1" reaches getSuccess as false rather than getFailed, so the
                    // listener must check the value itself.
                    onGetObjectListener.getSuccess(Boolean.valueOf(data));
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
     * The whole body is parsed as one MbtiReport object. An empty body goes to getFailed with a
     * fixed report-missing message instead of delivering a null report.
     */
    @Override
    public void GetMBTIReport(final CommonCallBack.OnGetObjectListener<MbtiReport> onGetObjectListener) {
        onGetObjectListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_MBTI_REPORT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "报告不存在");
                } else {
                    MbtiReport report = JSONObject.parseObject(data, MbtiReport.class);
                    onGetObjectListener.getSuccess(report);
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
     * Searches courses within a class by name and labels, paged by Offset and Limit. For example,
     * Offset 20 and Limit 10 are sent as "Offset":20,"Limit":10. Unlike the bare-array list calls,
     * the reply is an object whose Items field holds the array, so emptiness is checked twice:
     * once on the body and once on Items.
     */
    @Override
    public void GetCourseList(String ClassID, String Name, List<String> LabelList, int Offset, int Limit, final CommonCallBack.OnGetListListener<CourseBean> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("ClassID", ClassID);
        json.put("Name", Name);
        // fastjson's toJSONString leaves out null-valued keys by default, so a null Name or
        // LabelList is omitted from the body rather than sent as null.
        json.put("LabelList", LabelList);
        json.put("Offset", Offset);
        json.put("Limit", Limit);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_COURSE_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    // The body is parsed as a generic object first. Only the Items string is
                    // turned into CourseBean objects, so any other fields beside Items are dropped
                    // before the listener sees the result.
                    JSONObject dataJson = JSONObject.parseObject(data);
                    // A null parse result, a missing Items key, an empty Items string or "[]" all
                    // lead to the same no-data failure, so the listener cannot tell an empty
                    // search from a malformed reply.
                    if (dataJson == null || TextUtils.isEmpty(dataJson.getString("Items")) || "[]".equals(dataJson.getString("Items"))) {
                        onFailure(null, "暂无数据");
                    } else {
                        List<CourseBean> list = JSONArray.parseArray(dataJson.getString("Items"), CourseBean.class);
                        onGetListListener.getSuccess(list);
                        // On success hideLoading runs here and again after the outer if/else. On
                        // the no-data paths it runs in onFailure and again after the if/else, so
                        // every outcome of onSuccess calls it twice.
                        onGetListListener.hideLoading();
                    }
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
     * Returns the recently used courses of one class. Here the body is a bare array of CourseBean
     * and is parsed directly, without the Items wrapper that GetCourseList expects.
     */
    @Override
    public void GetRecentCourseList(String ClassID, final CommonCallBack.OnGetListListener<CourseBean> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("ClassID", ClassID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_RECENT_COURSE_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    List<CourseBean> list = JSONArray.parseArray(data, CourseBean.class);
                    onGetListListener.getSuccess(list);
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
     * Course labels arrive as a JSON array of plain strings and are parsed with String.class. For
     * example, ["math","art"] becomes a two-element List<String>.
     */
    @Override
    public void GetCourseLabelList(final CommonCallBack.OnGetListListener<String> onGetListListener) {
        onGetListListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_COURSE_LABEL_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    onFailure(null, "暂无数据");

                } else {
                    List<String> list = JSONArray.parseArray(data, String.class);
                    onGetListListener.getSuccess(list);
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
     * Asks whether a course task in a class should show a red dot. Only a body that parses as true
     * reaches getSuccess, always with true. Empty, "false" or any other text goes to getFailed
     * with a fixed not-present message, so getFailed covers both a negative answer and a transport
     * error.
     */
    @Override
    public void GetRedDotByCourseTask(String ClassID, String CourseID, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("ClassID", ClassID);
        json.put("CourseID", CourseID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_RED_DOT_BY_COURSE_TASK).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                // Boolean.parseBoolean ignores case, so "TRUE" counts as true, while "1" or "yes"
                // counts as false.
                if (TextUtils.isEmpty(data) || !Boolean.parseBoolean(data)) {
                    onFailure(null, "不存在");
                } else {
                    onGetObjectListener.getSuccess(true);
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
     * Loads the catalogue of one course within one class and parses the body as a single
     * CourseCatalogueInfo object.
     */
    @Override
    public void GetCourseCatalog(String ClassID, String CourseID, final CommonCallBack.OnGetObjectListener<CourseCatalogueInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("ClassID", ClassID);
        json.put("CourseID", CourseID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_COURSE_CATALOG).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    CourseCatalogueInfo courseCatalogueInfo = JSONObject.parseObject(data, CourseCatalogueInfo.class);
                    onGetObjectListener.getSuccess(courseCatalogueInfo);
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
     * Sends ClassID, CourseID, Offset and Limit for paging through course tasks. The reply is
     * parsed as one CourseTaskInfo object rather than a list, so each page reaches the listener as
     * a single bean.
     */
    @Override
    public void GetCourseTaskList(String ClassID, String CourseID, int Offset, int Limit, final CommonCallBack.OnGetObjectListener<CourseTaskInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("ClassID", ClassID);
        json.put("CourseID", CourseID);
        json.put("Offset", Offset);
        json.put("Limit", Limit);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_COURSE_TASK_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    CourseTaskInfo courseTaskInfo = JSONObject.parseObject(data, CourseTaskInfo.class);
                    onGetObjectListener.getSuccess(courseTaskInfo);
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
     * Loads the detail of one task. Only MyActivityID is sent, with no class or course ID, and the
     * body is parsed as one CourseTaskDetail.
     */
    @Override
    public void GetCourseTaskDetail(String MyActivityID, final CommonCallBack.OnGetObjectListener<CourseTaskDetail> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("MyActivityID", MyActivityID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_COURSE_TASK_DETAIL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    CourseTaskDetail courseTaskDetail = JSONObject.parseObject(data, CourseTaskDetail.class);
                    onGetObjectListener.getSuccess(courseTaskDetail);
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
     * Passes the body through as a raw string without parsing it, so the caller decodes the course
     * JSON itself. Only an empty body becomes a failure.
     */
    @Override
    public void GetCourseInfo(String CourseID, final CommonCallBack.OnGetObjectListener<String> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("CourseID", CourseID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_COURSE_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    onGetObjectListener.getSuccess(data);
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
     * Requests a page of comments for one course. Offset and Limit go into the body, and the whole
     * reply is parsed as one CourseEval object rather than a list.
     */
    @Override
    public void GetCourseComment(String CourseID, int Offset, int Limit, final CommonCallBack.OnGetObjectListener<CourseEval> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("CourseID", CourseID);
        json.put("Offset", Offset);
        json.put("Limit", Limit);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_COURSE_COMMENT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    CourseEval courseEval = JSONObject.parseObject(data, CourseEval.class);
                    onGetObjectListener.getSuccess(courseEval);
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
     * Posts a rating for a course. Grade and IsAnonymous are written as a JSON number and boolean;
     * for example, Grade 5 with IsAnonymous false gives "Grade":5,"IsAnonymous":false. Success is
     * reported only when the reply body parses as true.
     */
    @Override
    public void AddCourseComment(String CourseID, String Content, int Grade, boolean IsAnonymous, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("CourseID", CourseID);
        json.put("Content", Content);
        json.put("Grade", Grade);
        json.put("IsAnonymous", IsAnonymous);
        MyOkHttpUtils.post(json.toJSONString(), new API().ADD_COURSE_COMMENT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                // Any reply other than a case-insensitive "true" is reported with the fixed
                // rating-failed message, replacing whatever message the server sent.
                if (TextUtils.isEmpty(data) || !Boolean.parseBoolean(data)) {
                    onFailure(null, "评价失败");
                } else {
                    onGetObjectListener.getSuccess(true);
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
     * Lists the reference attachments of one course as CourseReference items. An empty body or
     * "[]" goes to the no-data failure.
     */
    @Override
    public void GetCourseAttach(String CourseID, final CommonCallBack.OnGetListListener<CourseReference> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("CourseID", CourseID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_COURSE_ATTACH).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    onFailure(data, "暂无数据");
                } else {
                    List<CourseReference> list = JSONArray.parseArray(data, CourseReference.class);
                    onGetListListener.getSuccess(list);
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
     * Requests the knowledge tree of a course. IsOnlyWeak is sent as a JSON boolean, and the reply
     * must be a bare array of CourseKnowledgeMenu items.
     */
    @Override
    public void GetCourseKnowledgeTree(String CourseID, boolean IsOnlyWeak, final CommonCallBack.OnGetListListener<CourseKnowledgeMenu> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("CourseID", CourseID);
        json.put("IsOnlyWeak", IsOnlyWeak);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_COURSE_KNOWLEDGE_TREE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    onFailure(data, "暂无数据");
                } else {
                    List<CourseKnowledgeMenu> list = JSONArray.parseArray(data, CourseKnowledgeMenu.class);
                    onGetListListener.getSuccess(list);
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
     * Loads the study analysis for one course in one class as a single CourseStudyAnalysis object.
     * The order in which the two keys are put does not matter to the JSON receiver.
     */
    @Override
    public void GetCourseRadarChart(String ClassID, String CourseID, final CommonCallBack.OnGetObjectListener<CourseStudyAnalysis> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("CourseID", CourseID);
        json.put("ClassID", ClassID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_COURSE_RADAR_CHART).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    CourseStudyAnalysis studyAnalysis = JSONObject.parseObject(data, CourseStudyAnalysis.class);
                    onGetObjectListener.getSuccess(studyAnalysis);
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
     * Sends only CourseID, with no paging values, and parses the body as one CourseLearnCatalog
     * object.
     */
    @Override
    public void GetCourseCatalogByPage(String CourseID, final CommonCallBack.OnGetObjectListener<CourseLearnCatalog> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("CourseID", CourseID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_COURSE_CATALOG_BY_PAGE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    CourseLearnCatalog catalog = JSONObject.parseObject(data, CourseLearnCatalog.class);
                    onGetObjectListener.getSuccess(catalog);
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
     * The synchronized modifier locks this ApiHelper2 instance while the body is built and execute
     * is called. No other method of the class is synchronized, so only concurrent GetWorkContext
     * calls on the same instance wait for each other. onSuccess and onFailure belong to the
     * anonymous callback class and are not synchronized themselves.
     */
    @Override
    synchronized public void GetWorkContext(String CourseID, String WorkContextID, String WorkID, final CommonCallBack.OnGetObjectListener<CourseWorkContext> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("CourseID", CourseID);
        json.put("WorkContextID", WorkContextID);
        json.put("WorkID", WorkID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_WORK_CONTEXT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    CourseWorkContext workContext = JSONObject.parseObject(data, CourseWorkContext.class);
                    onGetObjectListener.getSuccess(workContext);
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
     * Requests bullet comments for one video between StartSecond and EndSecond, paged by Offset
     * and Limit. For example, 30, 60, Offset 0 and Limit 50 are sent as those five numbers plus
     * VideoID. The reply must be a bare array of CourseVideoBarrage.
     */
    @Override
    public void GetVideoBarrage(int StartSecond, int EndSecond, String VideoID, int Offset, int Limit, final CommonCallBack.OnGetListListener<CourseVideoBarrage> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("StartSecond", StartSecond);
        json.put("EndSecond", EndSecond);
        json.put("Limit", Limit);
        json.put("VideoID", VideoID);
        json.put("Offset", Offset);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_VIDEO_BARRAGE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    onFailure(data, "暂无数据");
                } else {
                    List<CourseVideoBarrage> barrageList = JSONArray.parseArray(data, CourseVideoBarrage.class);
                    onGetListListener.getSuccess(barrageList);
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
     * Posts one bullet comment for a video at TimePoint. As with the other boolean writes, only a
     * body that parses as true leads to getSuccess(true).
     */
    @Override
    public void SendVideoBarrage(int TimePoint, String BulletChat, String VideoID, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("TimePoint", TimePoint);
        json.put("BulletChat", BulletChat);
        json.put("VideoID", VideoID);
        MyOkHttpUtils.post(json.toJSONString(), new API().SEND_VIDEO_BARRAGE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || !Boolean.parseBoolean(data)) {
                    onFailure(null, "评价失败");
                } else {
                    onGetObjectListener.getSuccess(true);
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
     * Fetches the list of local IP entries for video with an empty body. An empty body or "[]"
     * goes to the no-data failure.
     */
    @Override
    public void GetVideoLocalIPList(final CommonCallBack.OnGetListListener<CourseLocalIp> onGetListListener) {
        onGetListListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_LOCAL_IP_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    onFailure(data, "暂无数据");
                } else {
                    List<CourseLocalIp> localIps = JSONArray.parseArray(data, CourseLocalIp.class);
                    onGetListListener.getSuccess(localIps);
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
     * Loads a single question by MyQuestionID and parses it as a CourseVideoQuestion. An empty
     * body becomes getFailed with a fixed message instead of a null question.
     */
    @Override
    public void LoadVideoQuestion(String MyQuestionID, final CommonCallBack.OnGetObjectListener<CourseVideoQuestion> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("MyQuestionID", MyQuestionID);
        MyOkHttpUtils.post(json.toJSONString(), new API().LOAD_VIDEO_QUESTION).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "获取题目失败");
                } else {
                    CourseVideoQuestion question = JSONObject.parseObject(data, CourseVideoQuestion.class);
                    onGetObjectListener.getSuccess(question);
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
     * Submits a non-programming answer. MyAnswer is sent as a string and IsVideo as a JSON
     * boolean. The graded result is parsed as one CourseSub object.
     */
    @Override
    public void SubmitNonProgram(String MyAnswer, String MyQuestionID, boolean IsVideo, final CommonCallBack.OnGetObjectListener<CourseSub> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("MyAnswer", MyAnswer);
        json.put("MyQuestionID", MyQuestionID);
        json.put("IsVideo", IsVideo);
        MyOkHttpUtils.post(json.toJSONString(), new API().SUB_NON_PROGRAM).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "获取题目失败");
                } else {
                    CourseSub courseSub = JSONObject.parseObject(data, CourseSub.class);
                    onGetObjectListener.getSuccess(courseSub);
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
     * Saves the playback position of a video with MyVideoID, VideoID, Time and MyWorkContextID. It
     * makes no showLoading or hideLoading calls, so it never shows or clears a loading state; the
     * listener receives only getSuccess(true) or getFailed.
     */
    @Override
    public void UpdateVideoLastTime(String MyVideoID, String VideoID, int Time, String MyWorkContextID, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        JSONObject json = new JSONObject();
        json.put("MyVideoID", MyVideoID);
        json.put("VideoID", VideoID);
        json.put("Time", Time);
        json.put("MyWorkContextID", MyWorkContextID);
        MyOkHttpUtils.post(json.toJSONString(), new API().UPDATE_VIDEO_LAST_TIME).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || !Boolean.parseBoolean(data)) {
                    onFailure(null, "更新失败");
                } else {
                    onGetObjectListener.getSuccess(true);
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
            }
        });

    }

    /**
     * Reports the end of video playback without loading calls and passes the raw body string to
     * getSuccess. An empty body reaches getFailed with an empty message, so the listener cannot
     * rely on a message being present.
     */
    @Override
    public void VideoPlayOver(String MyVideoID, int Time, String MyWorkContextID, final CommonCallBack.OnGetObjectListener<String> onGetObjectListener) {
        JSONObject json = new JSONObject();
        json.put("MyVideoID", MyVideoID);
        json.put("Time", Time);
        json.put("MyWorkContextID", MyWorkContextID);
        MyOkHttpUtils.post(json.toJSONString(), new API().VIDEO_PLAY_OVER).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "");
                } else {
                    onGetObjectListener.getSuccess(data);
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
            }
        });

    }

    /**
     * Posts WorkID and WorkContextID without loading calls. Only a body that parses as true counts
     * as success; anything else reaches getFailed with the fixed update-failed message.
     */
    @Override
    public void OverWorkContext(String WorkContextID, String WorkID, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        JSONObject json = new JSONObject();
        json.put("WorkID", WorkID);
        json.put("WorkContextID", WorkContextID);
        MyOkHttpUtils.post(json.toJSONString(), new API().OVER_WORK_CONTEXT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || !Boolean.parseBoolean(data)) {
                    onFailure(null, "更新任务失败");
                } else {
                    onGetObjectListener.getSuccess(true);
                }
            }

            @Override
            protected void onFailure(String data, String message) {
                onGetObjectListener.getFailed(message);
            }
        });
    }

    /**
     * Reads a count as an integer from the body; for example, "3" gives getSuccess(3). An empty
     * body reaches getFailed with an empty message, and non-numeric text makes Integer.parseInt
     * throw before hideLoading runs.
     */
    @Override
    public void GetAnalysisCardNum(final CommonCallBack.OnGetObjectListener<Integer> onGetObjectListener) {
        onGetObjectListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_ANALYSIS_CARD_NUM).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "");
                } else {
                    onGetObjectListener.getSuccess(Integer.parseInt(data));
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
     * Sends the questionId parameter under the key MyQuestionID. On an empty body it forwards the
     * server's own message rather than a fixed one; otherwise it passes the raw body string
     * unparsed.
     */
    @Override
    public void UseAnalysisCard(String questionId, final CommonCallBack.OnGetObjectListener<String> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("MyQuestionID", questionId);
        MyOkHttpUtils.post(json.toJSONString(), new API().USE_ANALYSIS_CARD).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    onGetObjectListener.getSuccess(data);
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
     * Sends QuestionID, MyFllowID and CourseID and returns the raw body string. An empty body
     * forwards the server's message to getFailed.
     */
    @Override
    public void GetFllowStep(String QuestionID, String MyFllowID, String CourseID, final CommonCallBack.OnGetObjectListener<String> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("QuestionID", QuestionID);
        json.put("MyFllowID", MyFllowID);
        json.put("CourseID", CourseID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_FLLOW_STEP).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    onGetObjectListener.getSuccess(data);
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
     * Loads one conversation by ConversationID and parses the body as a Conversation object. An
     * empty body forwards the server's message.
     */
    @Override
    public void LoadMessage(String ConversationID, final CommonCallBack.OnGetObjectListener<Conversation> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("ConversationID", ConversationID);
        MyOkHttpUtils.post(json.toJSONString(), new API().LOAD_MESSAGE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    Conversation conversation = JSONObject.parseObject(data,Conversation.class);
                    onGetObjectListener.getSuccess(conversation);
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
     * Lists community topics with paging, a search string, integer Type and State filters and
     * labels. The reply uses the same Items wrapper as GetCourseList, and the same two emptiness
     * checks and double hideLoading apply.
     */
    @Override
    public void GetComAskList(int Offset, int Limit, String SearchStr, int Type, int State, List<String> labelList, final CommonCallBack.OnGetListListener<CommunityAsk> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("Offset", Offset);
        json.put("Limit", Limit);
        json.put("SearchStr", SearchStr);
        json.put("Type", Type);
        json.put("State", State);
        json.put("LabelList", labelList);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_TOPIC_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    JSONObject dataJson = JSONObject.parseObject(data);
                    // Items is read from dataJson twice in the check and once more for parsing.
                    // Each read goes back to the parsed object, so all three see the same value.
                    if (dataJson == null || TextUtils.isEmpty(dataJson.getString("Items")) || "[]".equals(dataJson.getString("Items"))) {
                        onFailure(null, "暂无数据");
                    } else {
                        List<CommunityAsk> list = JSONArray.parseArray(dataJson.getString("Items"), CommunityAsk.class);
                        onGetListListener.getSuccess(list);
                        onGetListListener.hideLoading();
                    }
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
     * Identical in parameters and parsing to GetComAskList but posts to GET_MY_TOPIC_LIST. Because
     * the reply handling is duplicated, a change to the reply shape has to be made in both.
     */
    @Override
    public void GetMyComAskList(int Offset, int Limit, String SearchStr, int Type, int State, List<String> labelList, final CommonCallBack.OnGetListListener<CommunityAsk> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("Offset", Offset);
        json.put("Limit", Limit);
        json.put("SearchStr", SearchStr);
        json.put("Type", Type);
        json.put("State", State);
        json.put("LabelList", labelList);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_MY_TOPIC_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    JSONObject dataJson = JSONObject.parseObject(data);
                    if (dataJson == null || TextUtils.isEmpty(dataJson.getString("Items")) || "[]".equals(dataJson.getString("Items"))) {
                        onFailure(null, "暂无数据");
                    } else {
                        List<CommunityAsk> list = JSONArray.parseArray(dataJson.getString("Items"), CommunityAsk.class);
                        onGetListListener.getSuccess(list);
                        onGetListListener.hideLoading();
                    }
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
     * Loads the current user's community profile with an empty body and parses it as one MyComInfo
     * object. An empty body reaches getFailed with a fixed message.
     */
    @Override
    public void GetMyUserInfo(final CommonCallBack.OnGetObjectListener<MyComInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_MY_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "获取个人信息失败");
                } else {
                    MyComInfo myComInfo = JSONObject.parseObject(data, MyComInfo.class);
                    onGetObjectListener.getSuccess(myComInfo);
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
     * Loads one topic by TopicID as a CommunityDetail object. An empty body forwards the server's
     * message to getFailed.
     */
    @Override
    public void GetTopic(String TopicID, final CommonCallBack.OnGetObjectListener<CommunityDetail> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("TopicID", TopicID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_TOPIC).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    CommunityDetail communityDetail = JSONObject.parseObject(data, CommunityDetail.class);
                    onGetObjectListener.getSuccess(communityDetail);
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
     * Lists answers to one topic with Offset and Limit. Unlike the topic lists, the reply here is
     * a bare array of CommunityReplay with no Items wrapper, and both the success and empty paths
     * call hideLoading twice.
     */
    @Override
    public void GetAnswerList(String TopicID, int Offset, int Limit, final CommonCallBack.OnGetListListener<CommunityReplay> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("Offset", Offset);
        json.put("Limit", Limit);
        json.put("TopicID", TopicID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_TOPIC_REPLAY_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    List<CommunityReplay> list = JSONArray.parseArray(data, CommunityReplay.class);
                    onGetListListener.getSuccess(list);
                    onGetListListener.hideLoading();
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
     * Lists classes with an empty body. Both an empty body and "[]" forward the server's message
     * rather than the fixed no-data text used by the other list calls.
     */
    @Override
    public void GetClassList(final CommonCallBack.OnGetListListener<ClassInfo> onGetListListener) {
        onGetListListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_CLASS_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data) || "[]".equals(data)) {
                    onFailure(null, message);
                } else {
                    List<ClassInfo> list = JSONArray.parseArray(data, ClassInfo.class);
                    onGetListListener.getSuccess(list);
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
     * Sends TopicID and ClassID. The reply goes through Boolean.valueOf, so any non-empty body
     * other than a case-insensitive "true" is delivered as getSuccess(false).
     */
    @Override
    public void modifyClass(String TopicID, String ClassID, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("TopicID", TopicID);
        json.put("ClassID", ClassID);
        MyOkHttpUtils.post(json.toJSONString(), new API().MODIFY_TOPIC_CLASS).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    onGetObjectListener.getSuccess(Boolean.valueOf(data));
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
     * Reads a topic's remaining score as an integer; for example, "20" gives getSuccess(20).
     * Non-numeric text throws NumberFormatException inside onSuccess.
     */
    @Override
    public void GetRemainingScore(String topicId, final CommonCallBack.OnGetObjectListener<Integer> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("TopicID", topicId);
        MyOkHttpUtils.post(json.toJSONString(), new API().BBSGETREMAININGSCORE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    onGetObjectListener.getSuccess(Integer.parseInt(data));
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
     * Posts TopicID, AnswerID and an integer Score. As with the other Boolean.valueOf writes, a
     * "false" body still reaches getSuccess, only as false.
     */
    @Override
    public void Pay(String TopicID, String AnswerID, int Score, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("TopicID", TopicID);
        json.put("AnswerID", AnswerID);
        json.put("Score", Score);
        MyOkHttpUtils.post(json.toJSONString(), new API().BBSPAY).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    onGetObjectListener.getSuccess(Boolean.valueOf(data));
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
     * Posts the Content of an answer to the topic TopicID. An empty reply forwards the server's
     * message, and any other reply is converted with Boolean.valueOf.
     */
    @Override
    public void Answer(String TopicID, String Content, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("TopicID", TopicID);
        json.put("Content", Content);
        MyOkHttpUtils.post(json.toJSONString(), new API().ANSWER_TOPIC).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    onGetObjectListener.getSuccess(Boolean.valueOf(data));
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
     * Posts a reply with TopicID, SuperiorID, ParentID and Content. The method passes both IDs
     * through unchecked, and fastjson drops either one from the body if it is null.
     */
    @Override
    public void Reply(String TopicID, String SuperiorID, String ParentID, String Content, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("TopicID", TopicID);
        json.put("SuperiorID", SuperiorID);
        json.put("Content", Content);
        json.put("ParentID", ParentID);
        MyOkHttpUtils.post(json.toJSONString(), new API().REPLAY_TOPIC_ANSWER).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    onGetObjectListener.getSuccess(Boolean.valueOf(data));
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
     * Creates a topic from seven fields. TopicType and Score are sent as numbers, IsAnonymous as a
     * boolean, and labelList under LabelList. An empty reply forwards the server's message, and
     * any other reply goes through Boolean.valueOf.
     */
    @Override
    public void SubmitTopic(String Title, String Content, int TopicType, int Score, boolean IsAnonymous, String ClassID, List<String> labelList, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("Title", Title);
        json.put("Content", Content);
        json.put("TopicType", TopicType);
        json.put("Score", Score);
        json.put("IsAnonymous", IsAnonymous);
        json.put("LabelList", labelList);
        json.put("ClassID", ClassID);
        MyOkHttpUtils.post(json.toJSONString(), new API().SUBMIT_TOPIC).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    onGetObjectListener.getSuccess(Boolean.valueOf(data));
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
     * Sends only TopicID. The result follows the same Boolean.valueOf rule as the other topic
     * writes.
     */
    @Override
    public void closeMyTopic(String TopicID, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("TopicID", TopicID);
        MyOkHttpUtils.post(json.toJSONString(), new API().CLOSE_TOPIC).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    onGetObjectListener.getSuccess(Boolean.valueOf(data));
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
     * Loads one answer with Offset and Limit paging. The whole reply is parsed as one AnswerDetail
     * object, so each page arrives inside a single bean.
     */
    @Override
    public void GetAnswerDetail(String TopicID, String AnswerID, int Offset, int Limit, final CommonCallBack.OnGetObjectListener<AnswerDetail> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("TopicID", TopicID);
        json.put("AnswerID", AnswerID);
        json.put("Offset", Offset);
        json.put("Limit", Limit);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_ANSWER_DETAIL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    AnswerDetail answerDetail = JSONObject.parseObject(data, AnswerDetail.class);
                    onGetObjectListener.getSuccess(answerDetail);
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
     * Lists topics for teaching activities with paging, search, ClassID and Type, using the same
     * Items wrapper and double hideLoading as GetComAskList. It sends no State or LabelList.
     */
    @Override
    public void GetTeachingActivityTopicList(int Offset, int Limit, String SearchStr, String ClassID, int Type, final CommonCallBack.OnGetListListener<CommunityAsk> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("Offset", Offset);
        json.put("Limit", Limit);
        json.put("SearchStr", SearchStr);
        json.put("ClassID", ClassID);
        json.put("Type", Type);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_TEACHING_TOPIC_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, "暂无数据");
                } else {
                    JSONObject dataJson = JSONObject.parseObject(data);
                    if (dataJson == null || TextUtils.isEmpty(dataJson.getString("Items")) || "[]".equals(dataJson.getString("Items"))) {
                        onFailure(null, "暂无数据");
                    } else {
                        List<CommunityAsk> list = JSONArray.parseArray(dataJson.getString("Items"), CommunityAsk.class);
                        onGetListListener.getSuccess(list);
                        onGetListListener.hideLoading();
                    }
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
     * Creates a topic under a teaching activity. Any non-empty body, even "false", leads to
     * getSuccess(true) because the body is only tested for emptiness.
     */
    @Override
    public void buildTeachingTopic(String Title, String Content, String TeachingActivityID, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("Title", Title);
        json.put("Content", Content);
        json.put("TeachingActivityID", TeachingActivityID);
        MyOkHttpUtils.post(json.toJSONString(), new API().BUILD_TEACHING_TOPIC).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    onGetObjectListener.getSuccess(true);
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
     * Loads the topic of a teaching activity by TeachingActivityID into the same CommunityDetail
     * bean that GetTopic fills. An empty body forwards the server's message.
     */
    @Override
    public void GetTeachingActivityTopic(String TeachingActivityID, final CommonCallBack.OnGetObjectListener<CommunityDetail> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject json = new JSONObject();
        json.put("TeachingActivityID", TeachingActivityID);
        MyOkHttpUtils.post(json.toJSONString(), new API().GET_TEACHING_TOPIC_DETAIL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String redirectTo) {
                if (TextUtils.isEmpty(data)) {
                    onFailure(null, message);
                } else {
                    CommunityDetail communityDetail = JSONObject.parseObject(data, CommunityDetail.class);
                    onGetObjectListener.getSuccess(communityDetail);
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

}
