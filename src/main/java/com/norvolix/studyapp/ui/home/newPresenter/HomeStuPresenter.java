/*
 * Implements the student home presenter by forwarding each request to mDataManager with an
 * anonymous listener. The data layer drives the listener's showLoading, hideLoading, success and
 * failure calls, and each one is relayed to the matching method of the attached View. Every
 * callback first checks mView for null, so results that arrive while no view is attached are
 * dropped. Failures reach the View in three forms: a MyError passed on, null passed to onError, or
 * a plain message.
 */
package com.norvolix.studyapp.ui.home.newPresenter;

import com.norvolix.studyapp.bean.MyBanner;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.NewHomeTitle;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.agent.AgentStudentInfo;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;
import com.norvolix.studyapp.ui.home.newContract.HomeStuContract;

import java.util.List;

public class HomeStuPresenter extends BasePresenter<HomeStuContract.View> implements HomeStuContract.Presenter{
    /**
     * Listener used by getBanner; unlike the CommonCallBack listeners, its failure carries a
     * MyError that is handed unchanged to View.onError.
     */
    public interface OnGetBannerListener{
        void showLoading();
        void hideLoading();
        void getSuccess(List<MyBanner> list);
        void getFailed(MyError e);

    }
    @Override
    public void getTitleAndNotice() {
        // Reuses the title listener type declared in HomeTeacherPresenter, so both presenters
        // receive the title and notice in the same NewHomeTitle shape.
        mDataManager.getTitleAndNotice(new HomeTeacherPresenter.OnGetTitleListener() {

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
            public void getSuccess(NewHomeTitle title) {
                if(mView!=null){
                    mView.setTitleAndNotice(title);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if(mView!=null){
                    mView.onError(e);
                }
            }
        });
    }

    @Override
    public void getBanner(String type,String userId) {
        // type and userId are passed to the data layer as given; no checking happens here.
        mDataManager.getBanner(type, userId,new OnGetBannerListener() {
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
            public void getSuccess(List<MyBanner> list) {
                if(mView!=null){
                    mView.setBanner(list);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if(mView!=null){
                    mView.onError(e);
                }
            }
        });
    }

    @Override
    public void getStuToDoList(int page,int pagesize,String studentId) {
        // page and pagesize pass straight through; the listener returns both the list and a
        // separate to-do count.
        mDataManager.getStuToDoList(page, pagesize,studentId, new OnGetStuToDoListListener() {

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
            public void getSuccess(List<AgentStudentInfo> list,int todoNum) {
                if(mView!=null){
                    // Both values come from one success call, so the list and the count set here
                    // stem from the same response.
                    mView.setStuToDoList(list);
                    mView.setTodoNum(todoNum);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if(mView!=null){
                    // Failures here go to the dedicated getStuToDoFailed, not the shared onError.
                    mView.getStuToDoFailed(e);
                }
            }
        });
    }

    @Override
    public void getLiveNotice() {
        mDataManager.getLiveNotice(new CommonCallBack.OnGetListListener<LiveNotice>() {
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
            public void getSuccess(List<LiveNotice> list) {
                if(mView!=null){
                    mView.setLiveNotices(list);
                }
            }

            @Override
            public void getFailed(String message) {
                if(mView!=null){
                    // The message is dropped and onError receives null, so the View's onError must
                    // accept a null MyError.
                    mView.onError(null);
                }
            }
        });
    }

    @Override
    public void getStuSurveyNum() {
        mDataManager.getStuSurveyNum(new CommonCallBack.OnGetObjectListener<Integer>() {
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
            public void getSuccess(Integer integer) {
                if(mView!=null){
                    // The Integer is auto-unboxed for setSurveyNum(int), so the data layer must
                    // pass a non-null value on success.
                    mView.setSurveyNum(integer);
                }
            }

            @Override
            public void getFailed(String message) {
                if(mView!=null){
                    // Only this request and getStuToDoList report failures through their own View
                    // methods; the others use onError.
                    mView.getSurveyNumFailed(message);
                }
            }
        });
    }

    /**
     * Listener for getStuToDoList; getSuccess delivers the page of entries and the to-do count
     * together, and failures carry a MyError.
     */
    public interface OnGetStuToDoListListener{
        void showLoading();
        void hideLoading();
        void getSuccess(List<AgentStudentInfo> list,int todoNum);
        void getFailed(MyError e);

    }
}
