package com.norvolix.studyapp.newmodel.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.bean.StuWorkSubContentInfo;
import com.norvolix.studyapp.ui.classroom.bean.WorkInfoNew;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewStuDetailPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewStuWorkPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.NewStuWorkResultDetailPresenter;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaNewWorkInfoPresenter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.EvaluationInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuWorkScoreInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkContentInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;
import com.utils.oss.OssCredentials;
import com.zhy.http.okhttp.callback.StringCallback;
import java.util.List;

import okhttp3.Call;

/**
 * Implements IAPI by posting a JSON body to an endpoint read from a new API instance and reporting
 * back through the presenter's listener. Every method calls showLoading before the request is
 * sent. Methods using NewMyHttpCallback get the response already split into data, code and extra.
 * Methods using StringCallback parse the raw response envelope themselves.
 */
public class ApiHelper implements IAPI {

    @Override
    public void getTeaWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit,
                                        final NewStuDetailPresenter.OnTeaWorkStuDetailListener onTeaWorkStuDetailListener) {
        onTeaWorkStuDetailListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("TaskID", taskId);
        reqData.put("Type", type);
        // Offset and Limit are sent as given, with no range check here.
        reqData.put("Offset", offset);
        reqData.put("Limit", limit);
        // fastjson leaves null values out when serializing by default. A null stuName therefore
        // sends no StuName key at all, rather than StuName set to null.
        reqData.put("StuName", stuName);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStuHomeWorkList).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                // An empty body reaches the listener as a failure with the no-data message, not
                // through getSuccess.
                if (!TextUtils.isEmpty(data)) {
                    WorkStuDetailInfo wdi = JSONObject.parseObject(data, WorkStuDetailInfo.class);
                    onTeaWorkStuDetailListener.getSuccess(wdi);
                } else {
                    onFailure(null, "暂无数据");
                }

                // This runs after both branches, including after onFailure has already hidden the
                // loader. So when data is empty, the listener sees hideLoading twice.
                onTeaWorkStuDetailListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onTeaWorkStuDetailListener.getFailed(error);
                onTeaWorkStuDetailListener.hideLoading();
            }
        });
    }


    @Override
    public void getWorkInfo(String sub_id, final TeaNewWorkInfoPresenter.OnGetWorkInfoListener onGetWorkInfoListener) {
        onGetWorkInfoListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("TaskID", sub_id);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GETHOMEWORKINFONEW).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    WorkInfoNew workInfoNew = JSONObject.parseObject(data, WorkInfoNew.class);
                    onGetWorkInfoListener.getSuccess(workInfoNew);
                } else {
                    onFailure(null, "暂无数据");
                }

                onGetWorkInfoListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onGetWorkInfoListener.getFailed(error);
                onGetWorkInfoListener.hideLoading();
            }
        });
    }


    @Override
    public void getWorkContent(String sub_id, final TeaNewWorkInfoPresenter.OnGetWorkContentListener onGetWorkContentListener) {
        onGetWorkContentListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("TaskID", sub_id);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GETHOMEWORKFILENEW).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    // An empty array "[]" passes this check and arrives at getSuccess as an empty
                    // list, unlike the review methods below, which turn "[]" into a failure.
                    List<WorkContentInfo> workContentInfo = JSONObject.parseArray(data, WorkContentInfo.class);
                    onGetWorkContentListener.getSuccess(workContentInfo);
                } else {
                    onFailure(null, "暂无数据");
                }

                onGetWorkContentListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onGetWorkContentListener.getFailed(error);
                onGetWorkContentListener.hideLoading();
            }
        });
    }


    @Override
    public void releaseWork(String taskId, final TeaNewWorkInfoPresenter.OnSuccessListener onGetWorkInfoListener) {
        onGetWorkInfoListener.showLoading();

        JSONObject reqData = new JSONObject();
        reqData.put("TaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().RELEASEWORKNEW).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport error is reported as a false result with a fixed message.
                onGetWorkInfoListener.getSuccess(false, "请求出错，发布失败");
            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)) {
                    // This callback gets the raw envelope, so data and msg are pulled out by hand.
                    // msg is passed to the listener on both outcomes.
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    String data = jsonObject.getString("data");
                    String msg = jsonObject.getString("msg");

                    // Success is a string match on the data field. Only the exact text "true"
                    // counts, and a JSON boolean true also reads back as "true" through getString.
                    // Values such as "1" or "True" count as failure.
                    if ("true".equals(data)) {
                        onGetWorkInfoListener.getSuccess(true, msg);
                    } else {
                        onGetWorkInfoListener.getSuccess(false, msg);
                    }

                    onGetWorkInfoListener.hideLoading();
                }
            }
        });

    }


    @Override
    public void getStuHomeWorkScoreByTeacher(String taskId, final NewStuWorkResultDetailPresenter.OnTeaWorkStuDetailListener onTeaWorkStuDetailListener) {
        onTeaWorkStuDetailListener.showLoading();
        JSONObject reqData = new JSONObject();
        // The result and review endpoints key the request by MyTaskID, while the task endpoints
        // above use TaskID. The key name must match the endpoint being called.
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GETSTUWORKSCOREBYTEA).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    StuWorkScoreInfo wdi = JSONObject.parseObject(data, StuWorkScoreInfo.class);
                    onTeaWorkStuDetailListener.getSuccess(wdi);
                } else {
                    onFailure(null, "暂无数据");
                }

                onTeaWorkStuDetailListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onTeaWorkStuDetailListener.getFailed(error);
                onTeaWorkStuDetailListener.hideLoading();
            }
        });
    }

    @Override
    public void getOther2StuReviewByTeacher(String taskId, final NewStuWorkResultDetailPresenter.OnGetOther2StuEvalsListener onGetOther2StuEvalsListener) {
        onGetOther2StuEvalsListener.showLoading();

        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetOther2StuReviewByTeacher).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {

                    // "[]" is the server's empty list. It is reported as no data instead of giving
                    // the listener an empty list. The outer check already rules out an empty
                    // string, so both else branches produce the same error.
                    if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                        List<EvaluationInfo> otherEvas = JSONArray.parseArray(data, EvaluationInfo.class);
                        onGetOther2StuEvalsListener.getSuccess(otherEvas);
                    } else {
                        onFailure(null, "暂无数据");
                    }
                } else {
                    onFailure(null, "暂无数据");
                }


                onGetOther2StuEvalsListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                // type is 0 here, while most failures in this class use -1. Listeners may branch
                // on it, so keep each value matched to its listener.
                error.type = 0;
                onGetOther2StuEvalsListener.getFailed(error);
                onGetOther2StuEvalsListener.hideLoading();
            }
        });
    }

    @Override
    public void GetStu2OtherReviewByTeacher(String taskId, final NewStuWorkResultDetailPresenter.OnGetStu2OtherListener onGetStu2OtherListener) {
        onGetStu2OtherListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStu2OtherReviewByTeacher).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    List<EvaluationInfo> evaluationInfoList = JSONArray.parseArray(data, EvaluationInfo.class);
                    onGetStu2OtherListener.getSuccess(evaluationInfoList);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetStu2OtherListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onGetStu2OtherListener.getFailed(error);
            }
        });
    }

    @Override
    public void getSelfReviewByTeacher(String taskId, final NewStuWorkResultDetailPresenter.OnGetSelfEvalListener onGetSelfEvalListener) {
        onGetSelfEvalListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetSelfReviewByTeacher).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    EvaluationInfo evaluationInfo = JSONObject.parseObject(data, EvaluationInfo.class);
                    onGetSelfEvalListener.getSuccess(evaluationInfo);
                } else {
                    onFailure(null, "暂无数据");
                }

                onGetSelfEvalListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                onGetSelfEvalListener.getFailed(error);
                onGetSelfEvalListener.hideLoading();
            }
        });
    }

    @Override
    public void getSubWorkContent(String sub_id, final NewStuWorkResultDetailPresenter.OnGetworkContentListener onGetworkContentListener) {
        onGetworkContentListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", sub_id);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStuHomeWorkFileByTeacher).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyError error = new MyError();
                // getMessage can return null, in which case the listener receives a null errMsg.
                error.errMsg = e.getMessage();
                error.type = -1;
                onGetworkContentListener.getFailed(error);
                onGetworkContentListener.hideLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)) {
                    // This is the raw response: data holds the file list, and info travels
                    // alongside it to getSuccess.
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    String data = jsonObject.getString("data");
                    String info = jsonObject.getString("info");
                    // An empty list comes back as a failure with the no-data message, so the
                    // listener cannot tell an empty list from a missing data field.
                    if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                        List<WorkContentInfo> workContentInfo = JSONArray.parseArray(data, WorkContentInfo.class);
                        onGetworkContentListener.getSuccess(workContentInfo, info);
                    } else {
                        MyError error = new MyError();
                        error.errMsg = "暂无数据";
                        error.type = -1;
                        onGetworkContentListener.getFailed(error);
                        onGetworkContentListener.hideLoading();
                    }
                }

            }
        });
    }


    @Override
    public void getStuHomeWorkScore(String taskId, final NewStuWorkPresenter.OnWorkStuDetailListener onWorkStuDetailListener) {
        onWorkStuDetailListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStuHomeWorkScore).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                // "[]" is rejected here even though a single object is parsed, so an empty array
                // never reaches parseObject.
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    StuWorkScoreInfo wdi = JSONObject.parseObject(data, StuWorkScoreInfo.class);
                    onWorkStuDetailListener.getSuccess(wdi);
                } else {
                    onFailure(null, "暂无数据");
                }

                onWorkStuDetailListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onWorkStuDetailListener.getFailed(error);
                onWorkStuDetailListener.hideLoading();
            }
        });
    }

    @Override
    public void getOther2StuReview(String taskId, final NewStuWorkPresenter.OnGetOther2StuEvalsListener onGetOther2StuEvalsListener) {
        onGetOther2StuEvalsListener.showLoading();

        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetOther2StuReview).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    List<EvaluationInfo> otherEvas = JSONArray.parseArray(data, EvaluationInfo.class);
                    onGetOther2StuEvalsListener.getSuccess(otherEvas);
                } else {
                    onFailure(null, "暂无数据");
                }


                onGetOther2StuEvalsListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = 0;
                onGetOther2StuEvalsListener.getFailed(error);
                onGetOther2StuEvalsListener.hideLoading();
            }
        });
    }

    @Override
    public void getStu2OtherReview(String taskId, final NewStuWorkPresenter.OnGetStu2OtherListener onGetStu2OtherListener) {
        onGetStu2OtherListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStu2OtherReview).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    List<EvaluationInfo> evaluationInfoList = JSONArray.parseArray(data, EvaluationInfo.class);
                    onGetStu2OtherListener.getSuccess(evaluationInfoList);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetStu2OtherListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = 0;
                onGetStu2OtherListener.getFailed(error);
                onGetStu2OtherListener.hideLoading();
            }
        });

    }

    @Override
    public void getSelfReview(String taskId, final NewStuWorkPresenter.OnGetSelfEvalListener onGetSelfEvalListener) {
        onGetSelfEvalListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetSelfReview).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                // As with the score request, "[]" is treated as no data before parsing a single
                // EvaluationInfo.
                if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                    EvaluationInfo evaluationInfo = JSONObject.parseObject(data, EvaluationInfo.class);
                    onGetSelfEvalListener.getSuccess(evaluationInfo);
                } else {
                    onFailure(null, "暂无数据");
                }
                onGetSelfEvalListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                error.type = -1;
                onGetSelfEvalListener.getFailed(error);
                onGetSelfEvalListener.hideLoading();
            }
        });
    }

    @Override
    public void GetStuHomeWorkFile(String taskId, final NewStuWorkPresenter.OnGetworkContentListener onGetworkContentListener) {
        onGetworkContentListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().GetStuHomeWorkFile).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                MyError error = new MyError();
                error.errMsg = e.getMessage();
                error.type = -1;
                onGetworkContentListener.getFailed(error);
                onGetworkContentListener.hideLoading();
            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)) {
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    String data = jsonObject.getString("data");
                    String info = jsonObject.getString("info");
                    if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                        List<StuWorkSubContentInfo> stuWorkSubContentInfos = JSONArray.parseArray(data, StuWorkSubContentInfo.class);
                        onGetworkContentListener.getSuccess(stuWorkSubContentInfos, info);
                    } else {
                        MyError error = new MyError();
                        // This empty-list message differs from the one getSubWorkContent sends.
                        error.errMsg = "空数据";
                        error.type = -1;
                        onGetworkContentListener.getFailed(error);
                        onGetworkContentListener.hideLoading();
                    }
                }
            }
        });
    }

    @Override
    public void SaveStuHomeWorkFile(String taskId, List<StuWorkSubContentInfo> stuWorkSubContentInfoList, final NewStuWorkPresenter.OnSuccessListener onSuccessListener) {
        onSuccessListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("MyTaskID", taskId);
        // fastjson serializes each StuWorkSubContentInfo into the AttachList array, so the whole
        // list goes in one request. An empty list is sent as [].
        reqData.put("AttachList", stuWorkSubContentInfoList);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().SaveStuHomeWorkFile).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                // The outcome is reduced to a boolean: an empty body and anything other than the
                // text "true" both report false.
                if (TextUtils.isEmpty(data)) {
                    onSuccessListener.getSuccess(false);
                } else {
                    onSuccessListener.getSuccess("true".equals(data));
                }

                onSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String code) {
                onSuccessListener.getSuccess(false);
            }
        });
    }

    @Override
    public void ModifyFileName(String fileId, String newName, final NewStuWorkPresenter.OnSuccessListener onSuccessListener) {
        onSuccessListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("FileID", fileId);
        reqData.put("FileName", newName);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().ModifyFileName).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                // Same rule as saving: only the text "true" reports success.
                if (TextUtils.isEmpty(data)) {
                    onSuccessListener.getSuccess(false);
                } else {
                    onSuccessListener.getSuccess("true".equals(data));
                }
                onSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String code) {
                onSuccessListener.getSuccess(false);
                onSuccessListener.hideLoading();
            }
        });
    }

    @Override
    public void DeleteStuHomeWorkFile(String fileId, String taskId, final NewStuWorkPresenter.OnSuccessListener onSuccessListener) {
        onSuccessListener.showLoading();
        JSONObject reqData = new JSONObject();
        reqData.put("FileID", fileId);
        reqData.put("MyTaskID", taskId);
        MyOkHttpUtils.post(reqData.toJSONString(), new API().DeleteStuHomeWorkFile).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                // Same rule as saving: only the text "true" reports success.
                if (TextUtils.isEmpty(data)) {
                    onSuccessListener.getSuccess(false);
                } else {
                    onSuccessListener.getSuccess("true".equals(data));
                }

                onSuccessListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String code) {
                onSuccessListener.getSuccess(false);
                onSuccessListener.hideLoading();
            }
        });
    }

    @Override
    public void getOssToken(final NewStuWorkPresenter.OnGetTokenListener onGetTokenListener) {
        onGetTokenListener.showLoading();
        // The token request carries an empty body, and no parameters are sent.
        MyOkHttpUtils.post("", new API().GET_OSS_TOKEN).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String code, String extra) {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonObject = JSONObject.parseObject(data);
                    // Credentials is nested inside data, so the inner value is read back as a
                    // string and parsed again into OssCredentials.
                    OssCredentials ossCredentials = JSONObject.parseObject(jsonObject.getString("Credentials"), OssCredentials.class);
                    onGetTokenListener.getSuccess(ossCredentials);
                } else {
                    onFailure(null, "暂无数据");
                }

                onGetTokenListener.hideLoading();
            }

            @Override
            protected void onFailure(String s, String errMsg) {
                MyError error = new MyError();
                error.errMsg = errMsg;
                onGetTokenListener.getFailed(error);
                onGetTokenListener.hideLoading();
            }
        });
    }

}
