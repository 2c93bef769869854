package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseInfo;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeMenu;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeRemainTimes;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkItemInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkResultInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;
import java.util.List;

/**
 * Implements IAPI by posting a JSON body to an endpoint field of API and mapping the string result
 * onto CommonCallBack listeners. Each method calls showLoading before sending, and every path that
 * returns normally ends in hideLoading. The JSON keys are the server's field names and must keep
 * their exact spelling and capitalisation.
 */
public class ApiHelper implements IAPI {

    /**
     * Teacher view of per-knowledge-point correct rates for one task. type is sent unchanged as
     * Type.
     */
    @Override
    public void getStuTaskKnowledgeCorrectRateByTeacher(String taskId, int type, CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        jsonObject.put("Type", type);

        // A new API instance is built on each call only to read the endpoint field.
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_KNOWLEDGE_RATE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        // An empty body and a body of exactly "[]" both go to onFailure, so the
                        // listener gets getFailed with the fixed message instead of an empty list.
                        // The test is a plain string match: "[ ]" or "[]\n" still passes and
                        // reaches getSuccess as an empty list.
                        if (!TextUtils.isEmpty(result)&&!"[]".equals(result)) {
                            // parseArray returns a List of KnowledgeCurrentInfo. It is held as a
                            // raw List and passed to the typed listener unchecked.
                            List gsons = JSONArray.parseArray(result,
                                    KnowledgeCurrentInfo.class);
                            onGetObjectListener.getSuccess(gsons);
                        } else
                            onFailure(null, "暂无数据");
                        // On the empty path onFailure has already called hideLoading, so this is a
                        // second call. Listeners must accept hideLoading more than once.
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
     * Teacher view of one page of a task's answers. Offset and Limit are passed through without a
     * range check, so negative or zero values reach the server as given.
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
     * Teacher view of the full question detail list. An empty array is reported as a failure, not
     * as an empty list.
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
     * Expects the body to be a bare integer count.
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
                            // Integer.valueOf accepts only an optionally signed decimal integer. A
                            // body such as "3.0" or one with surrounding spaces throws
                            // NumberFormatException out of onSuccess, and the hideLoading below is
                            // then not reached.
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
     * Fetches the questions a student is to answer for the task. The body is a single JSON object.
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
     * Saves one answer for one question. answer is sent as the MyAnswer string unchanged.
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

                            // Boolean.valueOf gives true only for "true", ignoring case. Any other
                            // non-empty body, including "1" or "false", is delivered through
                            // getSuccess as false, not as a failure.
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
     * Posts only the task id. A non-empty body is read as a boolean.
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

                            // Same mapping as when saving an answer: only a body of "true" in any
                            // case is success true. Every other non-empty text is
                            // getSuccess(false).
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
     * The body is a JSON array of strings. An empty body or "[]" is reported through getFailed,
     * never as an empty list.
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
     * Submits all answers of an objective task in one request. A non-empty body is read as a
     * boolean.
     */
    @Override
    public void submitObjectiveTask(String taskId, List<SubQuestion> questionList, CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        // fastjson serialises each SubQuestion into QuestionList. A null list is left out of the
        // body, since toJSONString drops null values by default.
        jsonObject.put("QuestionList", questionList);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().STU_SUB_OBJ_WORK)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
                            // Non-empty bodies never fail here. Anything but "true", ignoring
                            // case, arrives as getSuccess(false).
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
     * Fetches the student's score result for the task as one JSON object.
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
     * Student view of per-knowledge-point correct rates. It takes the same request keys as the
     * teacher variant but uses its own endpoint.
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
                        // There is no "[]" check here, unlike the teacher-side variant. An empty
                        // array is delivered through getSuccess as an empty list rather than as a
                        // failure.
                        if (!TextUtils.isEmpty(result)) {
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
     * Student view of one page of answers. The method also has Offset and Limit paging without
     * range checks.
     */
    @Override
    public void getStuTaskQuestionList(String taskId, boolean hasWrong, int offset, int limit, CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTaskID", taskId);
        // hasWrong is sent under the same OnlyShowError key as in the teacher-side request.
        jsonObject.put("OnlyShowError", hasWrong);
        jsonObject.put("Offset", offset);
        jsonObject.put("Limit", limit);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_OBJ_WORK_ITEMS)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        if (!TextUtils.isEmpty(result)) {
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
     * The only method here whose listener takes two values: the question list and ShowType.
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
                            // This local shadows the request object of the enclosing method. Here
                            // the body is a JSON object, not an array, holding the question list
                            // and a display mode.
                            JSONObject jsonObject=JSONObject.parseObject(result);
                            String MyQuestionList= jsonObject.getString("MyQuestionList");
                            // getIntValue yields 0 when ShowType is absent or null, so callers see
                            // 0 both for an explicit 0 and for a response without the field.
                            int ShowType=jsonObject.getIntValue("ShowType");
                            // MyQuestionList was read back as a JSON string by getString and is
                            // parsed a second time here into the typed list.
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
     * Fetches today's exercise for a class. The body is one JSON object.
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
     * Submits answers for an exercise. The id goes under MyExerciseID, not MyTaskID.
     */
    @Override
    public void submitExercise(String exerciseId, List<SubQuestion> questionList, CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyExerciseID", exerciseId);
        // Serialised the same way as in submitObjectiveTask. A null list is omitted from the body.
        jsonObject.put("QuestionList", questionList);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SUB_EXERCISE)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result,
                                             String errMsg, String des) {
                        // Only the exact, case-sensitive body "true" counts. Unlike the
                        // Boolean.valueOf calls in the other methods, "TRUE" gives false here.
                        if (!TextUtils.isEmpty(result) && "true".equals(result)) {
                            onGetObjectListener.getSuccess(true);
                        } else
                            onGetObjectListener.getSuccess(false);
                        onGetObjectListener.hideLoading();
                    }

                    // This method never calls getFailed. Request and server errors reach the
                    // listener as getSuccess(false), so callers see the same value for a rejected
                    // submission and a failed request.
                    @Override
                    protected void onFailure(String result, String errMsg) {
                        onGetObjectListener.getSuccess(false);
                        onGetObjectListener.hideLoading();
                    }
                });
    }

    /**
     * The knowledge tree comes back as a JSON array of KnowledgeMenu. An empty body or "[]" is a
     * failure.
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
                            List gsons = JSONArray.parseArray(result, KnowledgeMenu.class);
                            onGetListListener.getSuccess(gsons);
                        } else
                            onFailure(result, "获取知识点树失败");
                        // result is handed to onFailure, but onFailure ignores it. Only errMsg
                        // reaches the listener.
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
     * Keyed by KnowledgeID rather than a task or class id. The body must be a bare integer.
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
                            // Same rule as Integer.valueOf: a body that is not a plain decimal
                            // integer throws NumberFormatException here, before hideLoading runs.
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
     * Fetches remaining use counts for a class as one JSON object.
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



}
