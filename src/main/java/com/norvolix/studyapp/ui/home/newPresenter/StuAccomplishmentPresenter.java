/*
 * Loads the exam list and an integer MBTI state through mDataManager. Each listener forwards
 * loading, success and failure to mView, and skips the call when mView is null. The two requests
 * report failures to separate view methods, getFailed and getMBTIStateFailed, so the view can tell
 * which one failed.
 */
package com.norvolix.studyapp.ui.home.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.bean.SyExam;
import com.norvolix.studyapp.ui.home.newContract.StuAccomplishmentContract;

import java.util.List;

public class StuAccomplishmentPresenter extends BasePresenter<StuAccomplishmentContract.View> implements StuAccomplishmentContract.Presenter {
    @Override
    public void GetSYExamList() {
        // The SyExam list goes unchanged to setList; the failure text goes to getFailed.
        mDataManager.GetSYExamList(new CommonCallBack.OnGetListListener<SyExam>() {
            @Override
            public void showLoading() {
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(List<SyExam> list) {
                if (mView != null)
                    mView.setList(list);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getFailed(msg);
            }
        });
    }

    @Override
    public void GetMyMBTIState() {
        // The state arrives as an Integer and reaches setMBTIState without unboxing here, so a
        // null value would reach the view as null.
        mDataManager.GetMyMBTIState(new CommonCallBack.OnGetObjectListener<Integer>() {
            @Override
            public void showLoading() {
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(Integer integer) {
                if (mView != null)
                    mView.setMBTIState(integer);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getMBTIStateFailed(msg);
            }
        });
    }
}
