package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestStuResultInfo;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveChartInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveFeedbackInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveNoJoinNameInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveQuestion;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveViewerNum;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjectiveWork;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjectiveWorkClassPace;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.StuRoster;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the IAPI interface.
 * Holds network calls for live classroom data and for objective work
 * (tasks, class progress, statistics, question analysis, signing and knowledge points).
 * Each call builds a JSON request, posts it, and passes the parsed result to a callback.
 */
public class ApiHelper implements IAPI {


    /**
     * Fetches the viewers who have not joined a live session. Delivers the parsed list plus the
     * server's extra count string.
     */
    @Override
    public void getNoJoinViewer(String liveId, final CommonCallBack.OnGetList2Listener onGetListListener) {
        // showLoading runs before the request is posted. Every callback path ends in hideLoading.
        onGetListListener.showLoading();

        JSONObject obj = new JSONObject();
        obj.put("LiveID", liveId);

        String url = new API().LIVE_GET_NO_JOIN_VIEWER;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String o, String msg, String number) {
                        // The check compares text, so only exactly "[]" is treated as empty. "[ ]"
                        // would parse to an empty list and reach getSuccess.
                        if (TextUtils.isEmpty(o) || "[]".equals(o)) {
                            // Routing the empty case through onFailure keeps a single exit path:
                            // the listener gets getFailed with the no-data message, and then
                            // hideLoading.
                            onFailure(null, "暂无数据");
                        } else {
                            List<LiveNoJoinNameInfo> list = JSONArray.parseArray(o, LiveNoJoinNameInfo.class);
                            // Unlike getLiveChart and getLiveFeedback, the count is handed over as
                            // the raw string, so no parsing step can throw here.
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
     * Fetches viewer figures for a live session as a single LiveViewerNum object.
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
                            // No "[]" check here, since the body is expected to be a single object
                            // rather than an array.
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
     * Fetches live questions by LiveID, QuestionID and Time. Delivers only the list; the extra
     * count is dropped.
     */
    @Override
    public void getLiveQuestion(long parentId, String liveId, String time, final CommonCallBack.OnGetListListener onGetListListener) {
        onGetListListener.showLoading();
        JSONObject obj = new JSONObject();
        // parentId is sent under the key QuestionID as a long. Time is passed through as given,
        // with no formatting here.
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
     * Fetches chart data for a live session. The extra field is delivered as an int count.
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
                            // number must hold a decimal integer. Integer.parseInt throws
                            // NumberFormatException for null or non-numeric text. Nothing here
                            // catches it, so in that case the listener sees neither getSuccess nor
                            // hideLoading.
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
     * Fetches feedback entries for a live session. The extra field is delivered as an int count.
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
                            // Same rule as the chart call: number must parse as an int, or the
                            // exception leaves the loading state shown.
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
     * Loads one objective work by TaskID and parses it into ObjectiveWork.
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
                            onGetObjectListener.hideLoading();
                        } else {
                            // An empty body gets a task-specific message instead of the no-data
                            // text used by the other calls.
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
     * Releases an objective work. The body is read as a boolean result.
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
                            // Boolean.parseBoolean ignores case and yields false for any other
                            // text, e.g. "True" gives true and "1" gives false. Any non-empty body
                            // therefore reaches getSuccess.
                            boolean b = Boolean.parseBoolean(o);
                            onGetObjectListener.getSuccess(b);
                            onGetObjectListener.hideLoading();
                        } else {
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
     * Loads class progress for a task as one ObjectiveWorkClassPace object.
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
     * Builds result statistics from X/Y pairs. The total head count is passed as the second
     * argument.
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
                            // Expected shape:
                            // {"AllPeopleNum":40,"KeyValuePairs":[{"X":"A","Y":12}]} yields one
                            // TestStuResultInfo with type "A" and number 12, plus 40 as the total.
                            // getIntValue gives 0 when AllPeopleNum is absent.
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            int allPeopleNum = jsonObject.getIntValue("AllPeopleNum");
                            JSONArray jsonArray = jsonObject.getJSONArray("KeyValuePairs");
                            // A missing or empty KeyValuePairs array counts as no data, even when
                            // AllPeopleNum is positive.
                            if (jsonArray == null || jsonArray.size() == 0) {
                                onFailure(null, "暂无数据");
                            } else {

                                List<TestStuResultInfo> list = new ArrayList<>();
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    TestStuResultInfo testStuResultInfo = new TestStuResultInfo();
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
     * Loads the student roster for one result type of a task.
     */
    @Override
    public void getTObjWorkTypeStuList(String taskId, String type, final CommonCallBack.OnGetObjectListener<StuRoster> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        // Type is sent as a JSON string here. The analysis and detail calls send it as a number.
        obj.put("Type", type);

        String url = new API().GET_OBJ_STU_NAME;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String o, String msg, String number) {
                        if (!TextUtils.isEmpty(o)) {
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
     * Loads one page of question analysis. Total covers all pages, not just this one.
     */
    @Override
    public void getTObjWorkQuestionAnalysisList(String taskId, int type, int offset, int limit, final CommonCallBack.OnGetList2Listener<TeaObjWorkAnalysisInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("Type", type);
        // Offset and Limit are passed through unchanged. No range check is made on them.
        obj.put("Offset", offset);
        obj.put("Limit", limit);

        String url = new API().GET_OBJ_WORK_QUES_ANALYSIS_LIST;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject jsonObject = JSONObject.parseObject(data);
                            // Items is read back as raw text so the emptiness check below can
                            // compare it with "[]".
                            String jsonArray = jsonObject.getString("Items");
                            int total = jsonObject.getIntValue("Total");
                            // An empty page is still a success. The listener gets a null list
                            // together with Total, which lets a paging caller tell the end of the
                            // list from a failed request. A missing Total gives 0.
                            if (TextUtils.isEmpty(jsonArray) || "[]".equals(jsonArray)) {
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
     * Loads question detail rows. An empty body or "[]" is reported as a failure.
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
     * Marks a question of a task. Always answers through getSuccess with a boolean.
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
                        // Only the exact lowercase text "true" counts as signed. "TRUE", "1" or an
                        // empty body all report false.
                        if (!TextUtils.isEmpty(data) && "true".equals(data)) {
                            onGetObjectListener.getSuccess(true);
                        } else {
                            onGetObjectListener.getSuccess(false);
                        }
                        onGetObjectListener.hideLoading();
                    }

                    // A failed request is reported as getSuccess(false) and never as getFailed, so
                    // callers get only the boolean and no message.
                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getSuccess(false);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Removes the mark from a question. Reports through getSuccess only, like signQuestion.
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
                        // Same exact-match rule as signQuestion: only "true" reports the sign as
                        // removed.
                        if (!TextUtils.isEmpty(data) && "true".equals(data)) {
                            onGetObjectListener.getSuccess(true);
                        } else {
                            onGetObjectListener.getSuccess(false);
                        }
                        onGetObjectListener.hideLoading();
                    }

                    // Failure also becomes getSuccess(false) here, so callers cannot tell a
                    // refused cancel from a network error.
                    @Override
                    protected void onFailure(String data, String msg) {
                        onGetObjectListener.getSuccess(false);
                        onGetObjectListener.hideLoading();
                    }
                });

    }

    /**
     * Asks whether a task has knowledge points attached.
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
                            // Boolean.valueOf follows the same rule: "TRUE" gives true, "yes"
                            // gives false. Only an empty body counts as a failure.
                            onGetObjectListener.getSuccess(Boolean.valueOf(data));
                        } else {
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
     * Loads the knowledge-point analysis list for a task.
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
                            List<KnowledgeInfo> list = JSONArray.parseArray(data, KnowledgeInfo.class);
                            onGetObjectListener.getSuccess(list);
                        } else {
                            // An empty or "[]" knowledge list is reported with a generic operation
                            // message, not the no-data text.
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
     * Loads one page of a task's student details, filtered by StuName and Type.
     */
    @Override
    public void getTeaObjWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit, final CommonCallBack.OnGetObjectListener<TeaObjWorkStuDetailInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject obj = new JSONObject();
        obj.put("TaskID", taskId);
        obj.put("Type", type);
        obj.put("Offset", offset);
        obj.put("Limit", limit);
        // StuName is sent alongside the paging fields. Offset and Limit are not checked here.
        obj.put("StuName", stuName);

        String url = new API().GET_OBJ_WORK_STU_TASK_LIST;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data)) {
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
     * Loads one student's task result as a TeaObjWorkStuResultInfo object.
     */
    @Override
    public void getStuTaskScoreByTeacher(String myTaskId, final CommonCallBack.OnGetObjectListener<TeaObjWorkStuResultInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject obj = new JSONObject();
        // Keyed by MyTaskID, unlike the other objective-work calls, which send TaskID.
        obj.put("MyTaskID", myTaskId);

        String url = new API().GET_STU_RESULT_BY_TEA;
        MyOkHttpUtils.post(obj.toJSONString(), url)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg, String extra) {
                        if (!TextUtils.isEmpty(data)) {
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
}
