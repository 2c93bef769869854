/*
 * Drives the course video screen by forwarding each contract call to mDataManager with an
 * anonymous callback. That callback passes failures, results and loading signals on to the view.
 * Every callback checks mView for null first, so a reply that arrives while no view is attached is
 * dropped instead of throwing. UpdateVideoLastTime, VideoPlayOver and OverWorkContext pass
 * callbacks whose bodies are empty, so their outcomes never reach the view. startTaskTime skips
 * mDataManager entirely: it posts a JSON body through MyOkHttpUtils and only logs the reply.
 */
package com.norvolix.studyapp.ui.courseLearning.newPresenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLocalIp;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseSub;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideoBarrage;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseVideoQuestion;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnVideoContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

public class CourseLearnVideoPresenter extends BasePresenter<CourseLearnVideoContract.View> implements CourseLearnVideoContract.Presenter {

    /**
     * Passes the course, work-context and work IDs through unchanged. A CourseWorkContext reply
     * goes to setInfo and a failure message goes to getFailed.
     */
    @Override
    public void GetWorkContext(String CourseID, String WorkContextID, String WorkID) {
        mDataManager.GetWorkContext(CourseID, WorkContextID, WorkID, new CommonCallBack.OnGetObjectListener<CourseWorkContext>() {
            @Override
            public void getFailed(String msg) {
                // The null check appears in every callback because replies come back later, when
                // the view may already be gone.
                if(mView!=null){
                    mView.getFailed(msg);
                }
            }

            @Override
            public void getSuccess(CourseWorkContext data) {
                if(mView!=null){
                    mView.setInfo(data);
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }
        });
    }

    @Override
    public void GetVideoBarrage(int StartSecond, int EndSecond, String VideoID, int Offset, int pageSize) {
        // StartSecond and EndSecond are ints, VideoID a String; all are passed on unchanged, along
        // with the paging arguments.
        mDataManager.GetVideoBarrage(StartSecond, EndSecond, VideoID, Offset, pageSize, new CommonCallBack.OnGetListListener<CourseVideoBarrage>() {
            // Barrage failures go to getVideoBarrageFailed rather than getFailed, so the view can
            // tell a failed barrage load apart from a failed work-context load.
            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getVideoBarrageFailed(msg);
                }
            }

            @Override
            public void getSuccess(List<CourseVideoBarrage> data) {
                if(mView!=null){
                    mView.setVideoBarrage(data);
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }
        });
    }

    /**
     * Both outcomes arrive through the one view method sendBarrage. A failure passes false with
     * the error text, and a success passes the server's Boolean with an empty message, so a false
     * can also come from the success path.
     */
    @Override
    public void SendVideoBarrage(int TimePoint, String message, String VideoID) {
        mDataManager.SendVideoBarrage(TimePoint, message, VideoID, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.sendBarrage(false, msg);
                }
            }

            @Override
            public void getSuccess(Boolean data) {
                if(mView!=null){
                    mView.sendBarrage(data, "");
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }
        });
    }

    @Override
    public void GetVideoLocalIPList() {
        // The two outcomes use differently named view methods: a failure message goes to
        // getIPList, while the CourseLocalIp list goes to setLocalIPList.
        mDataManager.GetVideoLocalIPList(new CommonCallBack.OnGetListListener<CourseLocalIp>() {
            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getIPList(msg);
                }
            }

            @Override
            public void getSuccess(List<CourseLocalIp> data) {
                if(mView!=null){
                    mView.setLocalIPList(data);
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }
        });
    }

    /**
     * Fetches the question for MyQuestionID. A CourseVideoQuestion reply goes to setQuestion and a
     * failure goes to getQuestionFailed.
     */
    @Override
    public void LoadVideoQuestion(String MyQuestionID) {
        mDataManager.LoadVideoQuestion(MyQuestionID, new CommonCallBack.OnGetObjectListener<CourseVideoQuestion>() {
            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.getQuestionFailed(msg);
                }
            }

            @Override
            public void getSuccess(CourseVideoQuestion data) {
                if(mView!=null){
                    mView.setQuestion(data);
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }
        });
    }

    @Override
    public void SubmitNonProgram(String MyAnswer, String MyQuestionID, boolean IsVideo) {
        // IsVideo fills the same SubmitNonProgram argument that CourseTestSelectPresenter fills
        // with its IsVideo flag.
        mDataManager.SubmitNonProgram(MyAnswer, MyQuestionID, IsVideo, new CommonCallBack.OnGetObjectListener<CourseSub>() {
            // A failed submission reaches the view through subFailed and a successful one through
            // subResult with the CourseSub reply.
            @Override
            public void getFailed(String msg) {
                if(mView!=null){
                    mView.subFailed(msg);
                }
            }

            @Override
            public void getSuccess(CourseSub data) {
                if(mView!=null){
                    mView.subResult(data);
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }
        });
    }

    /**
     * Reports the playback position Time together with the three IDs. All four callback methods
     * are empty, so no loading indicator is shown and neither success nor failure is reported to
     * the view.
     */
    @Override
    public void UpdateVideoLastTime(String MyVideoID, String VideoID, int Time, String MyWorkContextID) {
        mDataManager.UpdateVideoLastTime(MyVideoID, VideoID, Time, MyWorkContextID, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void getFailed(String msg) {

            }

            @Override
            public void getSuccess(Boolean data) {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showLoading() {

            }
        });
    }

    /**
     * Sends the finished-playback report with the final Time. The String reply and any failure are
     * discarded by the empty callback, so the caller cannot learn whether the server accepted it.
     */
    @Override
    public void VideoPlayOver(String MyVideoID, int Time, String MyWorkContextID) {
        mDataManager.VideoPlayOver(MyVideoID, Time, MyWorkContextID, new CommonCallBack.OnGetObjectListener<String>() {
            @Override
            public void getFailed(String msg) {

            }

            @Override
            public void getSuccess(String data) {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showLoading() {

            }
        });
    }

    /**
     * Marks the work context as finished on the server. As with the other reporting calls, every
     * callback body is empty and the view gets no signal either way.
     */
    @Override
    public void OverWorkContext(String WorkContextID, String WorkID) {
        mDataManager.OverWorkContext(WorkContextID, WorkID, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void getFailed(String msg) {

            }

            @Override
            public void getSuccess(Boolean data) {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void showLoading() {

            }
        });

    }

    /**
     * Builds the request body field by field; the keys are sent exactly as spelled here.
     * TaskMstID, TaskDetID and classId are copied in, and every other field is a fixed value
     * except Remark, which depends on source.
     */
    @Override
    public void startTaskTime(String TaskMstID, String TaskDetID, String classId, int source) {
        JSONObject lastLearn=new JSONObject();
        lastLearn.put("TaskMstID", TaskMstID);
        lastLearn.put("TaskDetID", TaskDetID);
        lastLearn.put("ClassId",classId);
        lastLearn.put("TimeType", "课程学习");
        lastLearn.put("AsyncFuntion", "UpdateBosiCourse_ _db");
        lastLearn.put("LimitTime", "2099-12-31");
        lastLearn.put("IntervalSec", 15);
        lastLearn.put("LimitValue", 0);
        lastLearn.put("FinishCallBack", "");
        // Remark takes the first label only when source equals 2. Any other value, such as 1 or 0,
        // gets the second label.
        lastLearn.put("Remark",source==2?"视频":"任务" );
        // The body is the JSON text of lastLearn, and the URL is the TIMESTATISTICAL field of a
        // fresh API instance.
        MyOkHttpUtils.post(lastLearn.toJSONString(),
                new API().TIMESTATISTICAL)
                .execute(new NewMyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String Msg, String Code) {
                        // A success is only written to the debug log under the tag
                        // "MyOkHttpUtils"; nothing is passed to the view.
                        Log.d("MyOkHttpUtils", "CourseLearnVideoPresenter onSuccess: "+data);
                    }

                    // Failures are ignored, so a lost timing request goes unnoticed.
                    @Override
                    protected void onFailure(String data, String Msg) {

                    }
                });
    }
}
