/*
 * Drives a course-learning conversation screen: it loads the work context, loads a Conversation by
 * its ID, marks a work context finished and reports learning time to a statistics endpoint. The
 * first two calls go through the data manager and pass loading state, results and failures to the
 * attached view; LoadMessage uses the talk-specific methods setTalkNext and getTalkFailed.
 * OverWorkContext ignores every callback. startTaskTime builds a JSON body, posts it directly to
 * the endpoint with MyOkHttpUtils and logs only a successful reply.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.courseLearning.bean.Conversation;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnTalkContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class CourseLearnTalkPresenter extends BasePresenter<CourseLearnTalkContract.View>
        implements CourseLearnTalkContract.Presenter{

    @Override
    public void GetWorkContext(String CourseID, String WorkContextID, String WorkID) {
        // This is the same request and hand-off as GetWorkContext in the chapter presenter, except
        // that the results go to this presenter's own view type.
        mDataManager.GetWorkContext(CourseID, WorkContextID, WorkID,new CommonCallBack.OnGetObjectListener<CourseWorkContext>() {
            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(CourseWorkContext data) {
                if(mView!=null){
                    mView.setInfo(data);
                }
            }

            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getFailed(msg);
                }
            }
        });
    }

    @Override
    public void LoadMessage(String ConversationID) {
        // On success the Conversation goes to setTalkNext, and a failure goes to getTalkFailed
        // instead of the general getFailed, so the view can handle conversation errors apart from
        // work-context load errors.
        mDataManager.LoadMessage(ConversationID, new CommonCallBack.OnGetObjectListener<Conversation>() {
            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(Conversation data) {
                if(mView!=null){
                    mView.setTalkNext(data);
                }
            }

            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getTalkFailed(msg);
                }
            }
        });
    }


    @Override
    public void OverWorkContext(String workContextId, String workId) {
        // All four callbacks are empty, so no loading indicator is shown and the outcome never
        // reaches the view.
        mDataManager.OverWorkContext(workContextId, workId, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void getSuccess(Boolean aBoolean) {
            }

            @Override
            public void getFailed(String msg) {

            }
        });
    }

    // Posts a learning-time statistics record for the task to the server
    @Override
    public void startTaskTime(String taskMstID, String taskDetID, String classId,int type) {
        // The body matches startTaskTime in the chapter presenter key for key; keep the two in
        // step if the endpoint's fields change.
        JSONObject object = new JSONObject();
        object.put("TaskMstID",taskMstID);
        object.put("TaskDetID",taskDetID);
        object.put("ClassId",classId);
        object.put("TimeType","课程学习");
        object.put("AsyncFuntion","UpdateBosiCourse_ _db");
        object.put("LimitTime","2099-12-31");
        object.put("IntervalSec",15);
        object.put("LimitValue",0);
        object.put("FinishCallBack","");
        // Remark picks one label when type is 2 and the other label for any other value.
        object.put("Remark",type == 2 ? "视频" : "任务");
        MyOkHttpUtils.post(object.toJSONString(),new API().TIMESTATISTICAL)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String result, String msg, String extra) {
                        Log.d(" MyOkHttpUtils ","CourseLearnTalkPresenter startTaskTime onSuccess: " + result);
                    }

                    // Failures are dropped without a trace; only a success is logged.
                    @Override
                    protected void onFailure(String data, String msg) {

                    }
                });
    }

}
