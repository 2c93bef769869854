package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.major.bean.MajorInfo;
import com.norvolix.studyapp.ui.major.bean.MajorIntroduce;
import com.norvolix.studyapp.ui.major.bean.MajorPlan;
import com.norvolix.studyapp.ui.major.bean.MyMajor;
import com.norvolix.studyapp.ui.survey.stu.bean.DoSurveyInfo;
import com.norvolix.studyapp.ui.survey.stu.bean.StuSurveyItemInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyDetailInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyStuDetailInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.ActivityByTheme;
import com.norvolix.studyapp.ui.teachingTheme.bean.NeedCareInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeItem;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeKnowledge;
import com.norvolix.studyapp.ui.teachingTheme.bean.TheachingLink;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;
import java.util.List;

/**
 * Implements IAPI by posting JSON bodies through MyOkHttpUtils and turning each reply string into
 * beans with fastjson. Every method follows the same order: showLoading before the request, then
 * getSuccess or getFailed, then hideLoading. An empty reply is treated as failure, never as an
 * empty success.
 */
public class ApiHelper implements IAPI {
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
        // Shown before the request is built, so the listener is in its loading state even if the
        // post fails at once. Every callback path below ends in hideLoading.
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("SurveyID", surveyID);
        jsonObject.put("Offset", offset);
        jsonObject.put("Limit", limit);
        // A new API instance is created per call only to read the endpoint address field.
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEA_STU_SURVEY_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    TeaSurveyStuDetailInfo teaSurveyStuDetailInfo = JSONObject.parseObject(s, TeaSurveyStuDetailInfo.class);
                    onGetObjectListener.getSuccess(teaSurveyStuDetailInfo);
                } else {
                    // Routes the empty case through onFailure with a null error, so the listener
                    // gets getFailed with this text. onFailure already calls hideLoading, and the
                    // line after this branch calls it again, so hideLoading must tolerate a second
                    // call. The same holds wherever onSuccess falls back to onFailure below.
                    onFailure(null,"暂无数据");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Fetches the per-question details of one survey. Both an empty reply and the literal text
     * "[]" count as no data, so getSuccess never receives an empty list.
     */
    @Override
    public void getQuestionDetailList(String surveyID, final CommonCallBack.OnGetListListener<TeaSurveyDetailInfo> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("SurveyID", surveyID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_SURVEY_QUESTION_DETAIL_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                // "[]" is compared as text before parsing. An empty JSON array would otherwise
                // reach getSuccess as an empty list.
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    List<TeaSurveyDetailInfo> teaSurveyDetailInfo = JSONArray.parseArray(s, TeaSurveyDetailInfo.class);
                    onGetListListener.getSuccess(teaSurveyDetailInfo);
                } else {
                    onFailure(null,"网络请求失败");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
                onGetListListener.getFailed(errMsg);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Fetches the summary of one survey. The request key is "SurveyID" although the parameter is
     * spelled surveyId.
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
                    TeaSurveyInfo teaSurveyInfo = JSONObject.parseObject(s, TeaSurveyInfo.class);
                    onGetObjectListener.getSuccess(teaSurveyInfo);
                } else {
                    onFailure(null,"暂无数据");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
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
        onGetObjectListener.showLoading();
        // this request goes to the address without the "onlineclass/" segment
        MyOkHttpUtils.post("", new API().GET_STU_SURVEY_NUM.replace("onlineclass/", "")).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    // The reply is an object, not a bare number. The count is read from its
                    // "surveyNum" field, so {"surveyNum":3} delivers 3.
                    JSONObject json = JSONObject.parseObject(s);
                    int num = json.getInteger("surveyNum");
                    onGetObjectListener.getSuccess(num);
                } else {
                    // Unlike the other fallbacks, this one passes the server's own msg rather than
                    // a fixed text.
                    onFailure(s,msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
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
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("State", state);
        jsonObject.put("Offset", offset);
        jsonObject.put("Limit", limit);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_STU_SURVEY_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    // The list sits under "Items" inside a wrapper object. The Items text is
                    // checked so that both a missing field and "[]" take the failure path.
                    JSONObject js = JSONObject.parseObject(s);
                    String Items = js.getString("Items");
                    if (!TextUtils.isEmpty(Items) && !"[]".equals(Items)) {
                        List<StuSurveyItemInfo> stuSurveyItemInfo = JSONArray.parseArray(Items, StuSurveyItemInfo.class);
                        // This listener type takes a second argument, and mainMsg from the
                        // response is passed along with the list.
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
            protected void onFailure(String e, String errMsg) {
                onGetListListener.getFailed(errMsg);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Loads one student survey with its questions, keyed by "MySurveyID". An empty reply reports
     * the fixed no-data text.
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
                    DoSurveyInfo doSurveyInfo = JSONObject.parseObject(s, DoSurveyInfo.class);
                    onGetObjectListener.getSuccess(doSurveyInfo);
                } else {
                    onFailure(null,"暂无数据");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Submits a student's answers, and fastjson serializes QuestionList from the SubQuestion
     * beans. Only the exact reply text "true" counts as success. Anything else, including "false",
     * reports the server msg through getFailed directly, so hideLoading runs once on that path.
     */
    @Override
    public void SubmitSurvey(String mySurveyID, List<SubQuestion> questionList, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MySurveyID", mySurveyID);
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
            protected void onFailure(String e, String errMsg) {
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
        onGetListListener.showLoading();
        MyOkHttpUtils.post("", new API().GET_MY_SPECIALTY_PLAN_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                // As with the other list calls, "[]" and an empty reply both take the failure path
                // and never reach getSuccess.
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    List<MajorPlan> majorPlans = JSONArray.parseArray(s, MajorPlan.class);
                        onGetListListener.getSuccess(majorPlans);
                } else {
                    onFailure(s, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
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
        // Despite its name, this listener receives a single MyMajor object, not a list.
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        // planID is sent under the key "MyPlanID", the same key the other specialty methods use.
        jsonObject.put("MyPlanID", planID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_MY_SPECIALTY_DIRECTION_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    MyMajor majorPlaces = JSONObject.parseObject(s, MyMajor.class);
                    onGetListListener.getSuccess(majorPlaces);
                } else {
                    onFailure(s, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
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
        onGetListListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyPlanID", planID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_SPECIALTY_DIRECTION_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s) && !"[]".equals(s)) {
                    List<MajorInfo> majorInfo = JSONArray.parseArray(s, MajorInfo.class);
                    onGetListListener.getSuccess(majorInfo);
                } else {
                    onFailure(s, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
                onGetListListener.getFailed(errMsg);
                onGetListListener.hideLoading();
            }
        });
    }

    /**
     * Submits the chosen specialty directions for one plan. Fastjson serializes the MyMajorItem
     * list into "MySpecialtyDirectionList", and only the exact reply "true" counts as success.
     */
    @Override
    public void SubmitSpecialty(String planID, List<MyMajor.MyMajorItem> mySpecialtyDirectionList, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MyPlanID", planID);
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
            protected void onFailure(String e, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Loads the introductions of the directions available for one plan. "[]" is treated as no
     * data.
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
                    List<MajorIntroduce> majorIntroduce = JSONArray.parseArray(s, MajorIntroduce.class);
                    onGetListListener.getSuccess(majorIntroduce);
                } else {
                    onFailure(s, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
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
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_TEACHING_MODEL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    // The reply body must be a bare decimal integer such as "2". Integer.parseInt
                    // throws NumberFormatException on any other text, and that is raised inside
                    // this callback rather than passed to getFailed.
                    onGetObjectListener.getSuccess(Integer.parseInt(s));
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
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
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID", ClassID);
        // model is sent as a string, while GetTeachingModel reads the value back as an integer.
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
            protected void onFailure(String e, String errMsg) {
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
                    // This local jsonObject shadows the request body built above. The list is read
                    // from the reply's "Items" field.
                    JSONObject jsonObject = JSONObject.parseObject(s);
                    String json = jsonObject.getString("Items");
                    if (!TextUtils.isEmpty(json) && !"[]".equals(json)) {
                        List<TeachingThemeItem> teachingThemeItems = JSONArray.parseArray(json, TeachingThemeItem.class);
                        onGetListListener.getSuccess(teachingThemeItems);
                    } else {
                        // The missing-Items case and the empty-reply case both pass the raw reply
                        // as the error and use the same message.
                        onFailure(s, "暂无数据");
                    }
                } else {
                    onFailure(s, "暂无数据");
                }
                onGetListListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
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
     * @param state
     * @param onGetObjectListener
     */
    @Override
    public void GetActivityListByTeachingTheme(String themeID, int offset, int limit, int state, final CommonCallBack.OnGetObjectListener<ActivityByTheme> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID", themeID);
        // The state argument goes out under the key "Link", not "State". GetKnowledgeStatistics
        // sends its link argument under the same key.
        jsonObject.put("Link", state);
        jsonObject.put("Offset", offset);
        jsonObject.put("Limit", limit);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_ACTIVITY_BY_THEME).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    ActivityByTheme activityByTheme = JSONObject.parseObject(s, ActivityByTheme.class);
                    onGetObjectListener.getSuccess(activityByTheme);
                } else {
                    // An empty reply reports the server msg directly instead of going through
                    // onFailure, so hideLoading runs once.
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Fetches teaching-link statistics for one theme. An empty reply reports the server msg rather
     * than a fixed text.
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
                    TheachingLink theachingLink = JSONObject.parseObject(s, TheachingLink.class);
                    onGetObjectListener.getSuccess(theachingLink);
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }

    /**
     * Fetches knowledge statistics for one theme at one link. An empty reply reports the server
     * msg.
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
                    TeachingThemeKnowledge theachingKnowledge = JSONObject.parseObject(s, TeachingThemeKnowledge.class);
                    onGetObjectListener.getSuccess(theachingKnowledge);
                } else {
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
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
        onGetObjectListener.showLoading();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ThemeID", ThemeID);
        jsonObject.put("ClassID", ClassID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GET_NEED_CARE_STU).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String mainMsg) {
                if (!TextUtils.isEmpty(s)) {
                    NeedCareInfo needCareInfo = JSONObject.parseObject(s, NeedCareInfo.class);
                    // mainMsg, the third value the response callback supplies, is stored as the
                    // result's system time before the bean is handed to the listener.
                    needCareInfo.setSystemTime(mainMsg);
                    onGetObjectListener.getSuccess(needCareInfo);
                } else {
                    // Unlike the list methods, an empty reply here does not go through onFailure,
                    // so no fixed no-data text is shown.
                    onGetObjectListener.getFailed(msg);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String e, String errMsg) {
                onGetObjectListener.getFailed(errMsg);
                onGetObjectListener.hideLoading();
            }
        });
    }
}
