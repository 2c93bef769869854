package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.bean.CourseKnowledgeInfo;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseHistory;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeChoose;
import com.norvolix.studyapp.ui.independentStudy.bean.StuDoExerciseInfo;
import com.norvolix.studyapp.ui.independentStudy.bean.StuExerciseResultInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyClassInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyClassPace;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyGradeQues;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyStatistics;
import com.norvolix.studyapp.ui.survey.tea.bean.SurveyTemplate;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyListInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyPreviewInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.WordCloud;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswerQuestion;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.StuRoster;
import java.util.List;

/**
 * Implements IAPI. Every call posts a JSON body with MyOkHttpUtils and reports through the passed
 * listener. showLoading runs first, and each path ends in hideLoading. An empty response body goes
 * to getFailed with a fixed message. The two Boolean calls differ: see saveStuExerciseQuestion and
 * releaseSurvey.
 */
public class ApiHelper implements IAPI {
    @Override
    public void doExercise(String classId, List<KnowledgeChoose> knowledges, final String exerciseId,
                           final CommonCallBack.OnGetObjectListener<StuDoExerciseInfo> onGetObjectListener) {
        // Shown before the request is built, so the listener is in loading state even if building
        // the body throws.
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        // JSON keys are sent exactly as written here. Renaming one changes the request body the
        // server receives.
        params.put("ClassID",classId);
        // The KnowledgeChoose list is serialized by fastjson as a JSON array inside the body.
        params.put("Konwledges",knowledges);
        params.put("MyExerciseID",exerciseId);
        // A new API instance is created on every call only to read the endpoint field.
        MyOkHttpUtils.post(params.toJSONString(),new API().DO_EXERCISE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // Only an empty or null body is rejected. A body of "{}" passes and is parsed into
                // a StuDoExerciseInfo with default fields.
                if(!TextUtils.isEmpty(data)){
                    StuDoExerciseInfo info = JSONObject.parseObject(data,StuDoExerciseInfo.class);
                    onGetObjectListener.getSuccess(info);
                }else{
                    // The empty case is routed through onFailure so the message reaches getFailed.
                    // hideLoading then runs there and again below, so listeners must accept two
                    // calls.
                    onFailure(data,"获取自主练习试题失败");
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                // This is reached both for failures reported by NewMyHttpCallback and for the
                // empty-body case above. The data argument is not read.
                onGetObjectListener.getFailed(message);
                onGetObjectListener.hideLoading();
            }
        });
    }

    @Override
    public void saveStuExerciseQuestion(String exerciseId, String questionId, String answer,
                                        final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyExerciseID",exerciseId);
        params.put("QuestionID",questionId);
        params.put("MyAnswer",answer);
        MyOkHttpUtils.post(params.toJSONString(),new API().SAVE_STU_EXERCISE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // Only the exact body "true" counts as saved. Any other text, including "True" or
                // "1", reports false.
                if(!TextUtils.isEmpty(data)&&"true".equals(data)){
                    onGetObjectListener.getSuccess(true);
                }else{
                    onGetObjectListener.getSuccess(false);
                }
                onGetObjectListener.hideLoading();
            }

            @Override
            protected void onFailure(String data, String message) {
                // A failed request is reported as getSuccess(false) and getFailed is never called,
                // so the server message is dropped. Callers must read false as "not saved"
                // whatever the cause.
                onGetObjectListener.getSuccess(false);
                onGetObjectListener.hideLoading();
            }
        });
    }

    @Override
    public void GetStuExerciseScore(String exerciseId, final CommonCallBack.OnGetObjectListener<StuExerciseResultInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyExerciseID",exerciseId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SCORE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    StuExerciseResultInfo info = JSONObject.parseObject(data,StuExerciseResultInfo.class);
                    onGetObjectListener.getSuccess(info);
                }else{
                    // The same fixed network-failure message is used for an empty body, so callers
                    // cannot tell it from a transport failure.
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getStuExerciseCorrectRate(String exerciseId, int type,
                                          final CommonCallBack.OnGetListListener<KnowledgeCurrentInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyExerciseID",exerciseId);
        params.put("Type",type);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_EXERCISE_KNOWLEDGE_RATE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // "[]" is not rejected here. An empty array reaches getSuccess as an empty list,
                // unlike the detail and survey list calls below.
                if(!TextUtils.isEmpty(data)){
                    List<KnowledgeCurrentInfo> list = JSONArray.parseArray(data,KnowledgeCurrentInfo.class);
                    onGetObjectListener.getSuccess(list);
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getStuExerciseQuestionList(String exerciseId, boolean onlyShowError, int offset, int limit,
                                           final CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyExerciseID",exerciseId);
        params.put("OnlyShowError",onlyShowError);
        // Offset and Limit are forwarded unchanged, with no range check in this class.
        params.put("Offset",offset);
        params.put("Limit",limit);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_EXERCISE_QUES_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    ObjWorkStuAnswer objWorkStuAnswer = JSONObject.parseObject(data,ObjWorkStuAnswer.class);
                    onGetObjectListener.getSuccess(objWorkStuAnswer);
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getStuExerciseQuestionDetailList(String exerciseId, boolean onlyShowError,
                                                 final CommonCallBack.OnGetList2Listener<ObjWorkStuAnswerQuestion> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("MyExerciseID",exerciseId);
        params.put("OnlyShowError",onlyShowError);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_EXERCISE_QUES_DETAIL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // An empty array is treated as failure, so getSuccess never receives an empty list
                // from this call. It reuses the network-failure message, even when the filter
                // simply matched nothing.
                if(!TextUtils.isEmpty(data)&&!"[]".equals(data)){
                    List<ObjWorkStuAnswerQuestion> list = JSONArray.parseArray(data,ObjWorkStuAnswerQuestion.class);
                    // The second argument is always 0 from this call.
                    onGetObjectListener.getSuccess(list,0);
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getStuExerciseHistory(String classId, int offset, int limit,final CommonCallBack.OnGetListListener<ExerciseHistory> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        params.put("Offset",offset);
        params.put("Limit",limit);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_EXERCISE_HISTORY).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    // This response is an object wrapper, and the list is read from its "Items"
                    // field. If the field is missing, getString returns null and the no-history
                    // message is sent.
                    JSONObject object = JSONObject.parseObject(data);
                    String itemStr =  object.getString("Items");
                    // Both a missing and an empty "Items" map to the no-history message. The
                    // network message below is used only when the whole body is empty.
                    if(!TextUtils.isEmpty(itemStr)&&!"[]".equals(itemStr)){
                        List<ExerciseHistory> allList = JSONArray.parseArray(itemStr,ExerciseHistory.class);
                        onGetListListener.getSuccess(allList);
                    }else{
                        onFailure(null,"不存在历史记录");
                    }
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getCourseKnowledge(String classId, boolean onlyShowMust, final CommonCallBack.OnGetObjectListener<CourseKnowledgeInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        params.put("OnlyShowMust",onlyShowMust);
        MyOkHttpUtils.post(params.toJSONString(), new API().GET_COURSE_KNOWLEDGE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    CourseKnowledgeInfo info = JSONObject.parseObject(data,CourseKnowledgeInfo.class);
                    onGetObjectListener.getSuccess(info);
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getTeaSurveyList(String classId,int type, int offset, int limit,
                                 final CommonCallBack.OnGetObjectListener<TeaSurveyListInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        params.put("Type",type);
        params.put("Offset",offset);
        params.put("Limit",limit);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    TeaSurveyListInfo teaSurveyListInfo = JSONObject.parseObject(data,TeaSurveyListInfo.class);
                    onGetObjectListener.getSuccess(teaSurveyListInfo);
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getClassInfoBySurvey(String classId, final CommonCallBack.OnGetObjectListener<SurveyClassInfo> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_CLASS_INFO).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                if(!TextUtils.isEmpty(data)){
                    SurveyClassInfo surveyClassInfo = JSONObject.parseObject(data,SurveyClassInfo.class);
                    onGetObjectListener.getSuccess(surveyClassInfo);
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getSurveyTemplateList(final CommonCallBack.OnGetListListener<SurveyTemplate> onGetListListener) {
        onGetListListener.showLoading();
        // This endpoint takes no parameters, so an empty string is posted as the body instead of a
        // JSON object.
        MyOkHttpUtils.post("",new API().GET_SURVEY_TEMP_LIST).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // An empty template list is reported as failure, not as an empty list.
                if(!TextUtils.isEmpty(data)&&!"[]".equals(data)){
                    List<SurveyTemplate> list = JSONArray.parseArray(data,SurveyTemplate.class);
                    onGetListListener.getSuccess(list);
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getTeacherGradeQuestion(String questionnaireId, final CommonCallBack.OnGetListListener<SurveyGradeQues> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("QuestionnaireID",questionnaireId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_TEA_GRADE_QUES).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // An empty array means the questionnaire has no teacher grading questions. It is
                // reported through getFailed with that specific message, so the UI can show it
                // instead of a network error.
                if(!TextUtils.isEmpty(data)&& !"[]".equals(data)){
                    List<SurveyGradeQues> list = JSONArray.parseArray(data,SurveyGradeQues.class);
                    onGetListListener.getSuccess(list);
                }else{
                    onFailure(null,"无教师相关打分题");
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

    @Override
    public void releaseSurvey(String classId, String questionnaireId, String name, int inte,
                              List<SurveyGradeQues> questions, final CommonCallBack.OnGetObjectListener<Boolean> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("ClassID",classId);
        params.put("QuestionnaireID",questionnaireId);
        params.put("Name",name);
        // inte is forwarded as an int under "Inte" without interpretation here.
        params.put("Inte",inte);
        // The questions list is serialized as a JSON array under "QuestionList", using fastjson's
        // field mapping of SurveyGradeQues.
        params.put("QuestionList",questions);
        MyOkHttpUtils.post(params.toJSONString(),new API().RELEASE_SURVEY).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // Unlike saveStuExerciseQuestion, any body other than "true" goes to getFailed.
                // The server's message is passed along, so a rejected release shows the server's
                // reason.
                if(!TextUtils.isEmpty(data)&&"true".equals(data)){
                    onGetObjectListener.getSuccess(true);
                }else{
                    // The failure is reported directly here rather than through onFailure, so
                    // hideLoading below runs only once on this path.
                    onGetObjectListener.getFailed(message);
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

    @Override
    public void getSurveyPreview(String questionnaireId, final CommonCallBack.OnGetListListener<TeaSurveyPreviewInfo> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("QuestionnaireID",questionnaireId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_TEMP).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // An empty array means the template does not exist, and that message is used
                // instead of the network one.
                if(!TextUtils.isEmpty(data) && !"[]".equals(data)){
                    List<TeaSurveyPreviewInfo> list = JSONArray.parseArray(data,TeaSurveyPreviewInfo.class);
                    onGetListListener.getSuccess(list);
                }else{
                    onFailure(null,"模板不存在");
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

    @Override
    public void getSurveyStatistics(String surveyId, final CommonCallBack.OnGetListListener<SurveyStatistics> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("SurveyID",surveyId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_STATISTICS).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // Empty statistics are reported as failure, so the caller's failure handling also
                // covers "no answers yet".
                if(!TextUtils.isEmpty(data)&& !"[]".equals(data)){
                    List<SurveyStatistics> list = JSONArray.parseArray(data,SurveyStatistics.class);
                    onGetListListener.getSuccess(list);
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getSurveyClassPace(String surveyId, final CommonCallBack.OnGetObjectListener<SurveyClassPace> onGetObjectListener) {
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("SurveyID",surveyId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_CLASS_PACE).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // A body of "{}" passes and yields a SurveyClassPace with default fields. Only a
                // wholly empty body fails.
                if(!TextUtils.isEmpty(data)){
                    SurveyClassPace info = JSONObject.parseObject(data,SurveyClassPace.class);
                    onGetObjectListener.getSuccess(info);
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getSurveyKeyword(String surveyId, final CommonCallBack.OnGetListListener<WordCloud> onGetListListener) {
        onGetListListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("SurveyID",surveyId);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_KEYWORD).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // An empty keyword array is sent to getFailed, so a word cloud is never drawn from
                // an empty list.
                if(!TextUtils.isEmpty(data) && !"[]".equals(data)){
                    List<WordCloud> list = JSONArray.parseArray(data,WordCloud.class);
                    onGetListListener.getSuccess(list);
                }else{
                    onFailure(null,"网络请求失败");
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

    @Override
    public void getSurveyStuRoster(String surveyId, int type, final CommonCallBack.OnGetObjectListener<StuRoster> onGetObjectListener){
        onGetObjectListener.showLoading();
        JSONObject params = new JSONObject();
        params.put("SurveyID",surveyId);
        params.put("Type",type);
        MyOkHttpUtils.post(params.toJSONString(),new API().GET_SURVEY_STU_ROSTER).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String message, String code) {
                // Only an empty body produces the no-data message. An object with an empty roster
                // inside still goes to getSuccess.
                if(!TextUtils.isEmpty(data)){
                    StuRoster info = JSONObject.parseObject(data,StuRoster.class);
                    onGetObjectListener.getSuccess(info);
                }else{
                    onFailure(null,"暂无数据");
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
