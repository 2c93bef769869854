package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.bean.StuTestAnswerInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestReport;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestBeforeInfoPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.StuTestReportPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestInfoPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestItemAnalysisDetailPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestItemAnalysisPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestItemPreviewPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestReportPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestStuDetailPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestItemPreviewInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestStuDetailInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestClassPace;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisDetailInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestStuResultInfo;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Every request here follows one shape: showLoading before posting, then one listener result, then
 * hideLoading on every path. Empty bodies go to the failure path except where a comment says
 * otherwise.
 */
public class ApiHelper implements IAPI {
    /**
     * 获取班级进度报告
     *
     * @param testID
     * @param onGetProgressListener
     */
    @Override
    public void getTestClassProgress(String testID, final TeaTestReportPresenter.OnGetProgressListener onGetProgressListener) {
        // showLoading runs before the request is queued, so every path below must end in
        // hideLoading.
        onGetProgressListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", testID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_CLASS_PACE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    TestClassPace testClassPace = JSONObject.parseObject(s, TestClassPace.class);
                    onGetProgressListener.getSuccess(testClassPace);
                } else {
                    // An empty body goes through this callback's own onFailure, which already
                    // calls hideLoading. On this path hideLoading therefore runs twice, and the
                    // listener has to tolerate that.
                    onFailure(null, "暂无数据");
                }
                // hideLoading comes after the listener result, so the view receives its data
                // before loading is cleared.
                onGetProgressListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                // type is left at its default here, while other methods set it to 0 or -1. Code
                // that branches on type will see different values depending on the request.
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
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_KNOWLEDGE_REPORT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                // Only the exact text "[]" is treated as empty here. An empty array written
                // another way, such as "[ ]", parses to an empty list and is delivered as success.
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    List<KnowledgeInfo> objects = JSONArray.parseArray(s, KnowledgeInfo.class);
                    onGetObjectListener.getSuccess(objects);
                } else {
                    // Empty data here reports "操作失败", while the other queries report "暂无数据".
                    onFailure(null, "操作失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                // Unlike the other queries, failure here passes the bare message string, not a
                // MyError.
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
        onGetStuResultListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_STU_PROGRESS).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject jsonObject1 = JSONObject.parseObject(s);
                    // A missing AllPeopleNum reads as 0 and is still passed along with the list.
                    int allNum = jsonObject1.getIntValue("AllPeopleNum");
                    JSONArray jsonArray = jsonObject1.getJSONArray("KeyValuePairs");
                    // A missing or empty KeyValuePairs array counts as no data, even when
                    // AllPeopleNum is present.
                    if (jsonArray != null && jsonArray.size() != 0) {
                        List<TestStuResultInfo> stuResultInfoList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            TestStuResultInfo info = new TestStuResultInfo();
                            // Each pair maps X to the result type and Y to the head count. For
                            // example, a pair whose Y is 12 gives a number of 12, and a missing Y
                            // reads as 0.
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
        onGetTypeStuListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        // typeString is sent as Type and selects which group of students is returned.
        jsonObject.put("Type", typeString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_STU_NAME).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject jsonObject1 = JSONObject.parseObject(s);
                    String stuList = jsonObject1.getString("StuList");
                    // Countdown reads as 0 when the field is absent.
                    long countDown = jsonObject1.getLongValue("Countdown");
                    String nowTime = jsonObject1.getString("NowTime");
                    List<StuNameInfo> stuNameInfoList = new ArrayList<>();
                    // A missing or empty StuList keeps the empty list instead of failing, so the
                    // countdown and server time still reach the listener.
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
        onGetTestInfoListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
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
        onSuccessListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().PUBLISH_TEST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                // Only the literal body "true" counts as success. Any other body, including
                // "false", reports failure with the server message.
                if (!TextUtils.isEmpty(s) && "true".equals(s)) {
                    onSuccessListener.getSuccess(true, "发布成功");
                } else {
                    // A body other than "true" is still a completed request, so the server message
                    // is shown instead of a local one.
                    onSuccessListener.getSuccess(false, msg);
                }
                onSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String msg) {
                // Transport and server errors also arrive through getSuccess(false, msg), so this
                // listener has no separate failure callback.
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
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        // orderInt is sent as Type. Offset and Limit page the items, and the response Total gives
        // the full count for paging.
        jsonObject.put("Type", orderInt);
        jsonObject.put("Offset", offsetInt);
        jsonObject.put("Limit", limitInt);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_QUES_ANALYSIS_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
                    JSONObject jsonObject1 = JSONObject.parseObject(s);
                    String items = jsonObject1.getString("Items");
                    int totalNumber = jsonObject1.getIntValue("Total");
                    if (!TextUtils.isEmpty(items) && !"[]".equals(items)) {
                        List<TestItemAnalysisInfo> analysisInfoList = JSONArray.parseArray(items, TestItemAnalysisInfo.class);
                        onGetListListener.getSuccess(analysisInfoList, totalNumber);
                    } else {
                        // An empty or missing Items list still counts as success. The listener
                        // gets a null list with the server total, so it must accept null instead
                        // of expecting getFailed.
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
        onGetPreviewListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEST_QUES_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                // An empty array counts as no data and goes to getFailed, not to getSuccess with
                // an empty list.
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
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
        onTeaTestStuDetailListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        // orderInt is sent as Type. Offset and Limit page the students.
        jsonObject.put("Type", orderInt);
        jsonObject.put("Offset", offsetInt);
        jsonObject.put("Limit", limitInt);
        // A null name is dropped from the body, because fastjson omits null values by default.
        jsonObject.put("StuName", nameString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_TEST_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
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
                // This and the student-side requests set type to -1, while the other teacher-side
                // lists set 0.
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
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        jsonObject.put("Type", orderInt);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_QUES_DETAIL_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                // An empty array counts as no data and goes to getFailed, not to getSuccess with
                // an empty list.
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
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
        getSuccessListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("QuestionID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SIGN_QUESTION).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                // As with releaseTest, only the literal body "true" marks the question. Anything
                // else reports the server message.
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
        getSuccessListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("QuestionID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().CANCEL_SIGN_QUESTION).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                // Only the literal body "true" removes the mark. Anything else reports the server
                // message.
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
        onGetTestInfoListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        // This request identifies the test by the activity ID, while getStuTestInfo identifies it
        // by TestID. Both fill the same StuTestInfo bean.
        jsonObject.put("MyActivityID", activityId);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_TEST_BEFORE_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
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
     * 获取学生端测验信息
     *
     * @param idString
     * @param onGetTestInfoListener
     */
    @Override
    public void getStuTestInfo(String idString, final StuTestBeforeInfoPresenter.OnGetTestInfoListener onGetTestInfoListener) {
        onGetTestInfoListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("TestID", idString);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_TEST_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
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
        onSuccessListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyTestID", testID);
        // fastjson serializes the answer beans through their getters. A null list is left out of
        // the body, because null values are omitted by default.
        jsonObject.put("QuestionList", stuTestAnswerInfoList);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().SUB_TEST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                // Only the literal body "true" means the paper was accepted. Anything else reports
                // the server message.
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
        onGetTestInfoListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        // The key order differs from the parameter order: testID is sent as MyTestID and
        // activityID as MyActivityID.
        jsonObject.put("MyTestID", testID);
        jsonObject.put("MyActivityID", activityID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_TEST_REPORT).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String total) {
                if (!TextUtils.isEmpty(s)) {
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
}
