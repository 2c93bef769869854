/*
 * Presenter that forwards survey loading and submission to the shared data manager and relays each
 * callback to the attached view. Every callback checks mView first, so responses that arrive while
 * no view is set are dropped.
 */
package com.norvolix.studyapp.ui.survey.stu.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.survey.stu.bean.DoSurveyInfo;
import com.norvolix.studyapp.ui.survey.stu.newContract.StuDoSurveyContract;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;

import java.util.List;

public class StuDoSurveyPresenter extends BasePresenter<StuDoSurveyContract.View>implements StuDoSurveyContract.Presenter {
    @Override
    public void getMySurveyQuesList(String objectID) {
        mDataManager.getMySurveyQuesList(objectID, new CommonCallBack.OnGetObjectListener<DoSurveyInfo>() {
            @Override
            public void showLoading() {
                if (mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(DoSurveyInfo doSurveyInfo) {
                if (mView!=null){
                    mView.setSurveyItemList(doSurveyInfo);
                }
            }

            // The failure text is dropped; the view receives a null MyError and has to cope with
            // it.
            @Override
            public void getFailed(String msg) {
                if (mView!=null){
                    mView.onError(null);
                }
            }
        });
    }

    @Override
    public void SubmitSurvey(String objectID, List<SubQuestion> questionList) {
        // Submission drives the same loading hooks as the fetch, so the view's loading indicator
        // covers both requests.
        mDataManager.SubmitSurvey(objectID, questionList, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                if (mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView!=null){
                    mView.hideLoading();
                }
            }

            // The server's Boolean is passed through as the result, while the message is always
            // the fixed success text, even when that Boolean is false.
            @Override
            public void getSuccess(Boolean aBoolean) {
                if (mView!=null){
                    mView.subSuccess(aBoolean,"提交成功");
                }
            }

            // Failure also goes through subSuccess, with false and the server message, rather than
            // through onError.
            @Override
            public void getFailed(String msg) {
                if (mView!=null){
                    mView.subSuccess(false,msg);
                }
            }
        });
    }
}
