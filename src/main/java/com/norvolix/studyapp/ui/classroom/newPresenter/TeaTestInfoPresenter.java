/*
 * Loads a test's details and releases a test for the teacher's screen, passing each outcome from
 * the data manager on to the attached view. Each public method hands the test id to mDataManager
 * together with an anonymous listener, and the data manager then calls showLoading, hideLoading
 * and either getSuccess or getFailed on it. Every callback first checks that mView is still set,
 * so a reply that arrives after the view has gone is dropped. Both requests report failure through
 * the same onError, so that call alone does not say which request failed.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestInfoContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestInfo;

public class TeaTestInfoPresenter extends BasePresenter<TeaTestInfoContract.View> implements TeaTestInfoContract.Presenter {

    @Override
    public void getTestInfo(String testId) {
        // A new listener is created for each call, so two calls in flight each report to the same
        // view on their own; nothing here orders or cancels them.
        mDataManager.getTestInfo(testId, new OnGetTestInfoListener() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(TeaTestInfo bean) {
                if (mView != null) {
                    mView.setTestInfo(bean);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }
        });
    }

    @Override
    public void releaseTest(String testId) {
        // A successful reply carries a flag and a message, and both go to releaseSuccess
        // unchanged, so a reply with success false still lands there rather than in onError.
        mDataManager.releaseTest(testId, new OnSuccessListener() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(boolean success, String message) {
                if (mView != null) {
                    mView.releaseSuccess(success, message);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if (mView != null) {
                    mView.onError(e);
                }
            }
        });
    }

    public interface OnGetTestInfoListener {
        void showLoading();

        void hideLoading();

        void getSuccess(TeaTestInfo bean);

        void getFailed(MyError e);
    }

    public interface OnSuccessListener {
        void showLoading();

        void hideLoading();

        void getSuccess(boolean success, String message);

        void getFailed(MyError e);
    }
}
