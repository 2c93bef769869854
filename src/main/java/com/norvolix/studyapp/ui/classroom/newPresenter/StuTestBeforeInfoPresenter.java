/*
 * Drives the screen shown before a student starts a test: it loads the test information and later
 * submits the student's answers. Both methods delegate to mDataManager with listeners that forward
 * loading, results and MyError failures to mView. Each forward is skipped when mView is null.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestAnswerInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestInfo;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestBeforeInfoContract;

import java.util.List;

/**
 * 学生测验之前的测验信息
 */
public class StuTestBeforeInfoPresenter extends BasePresenter<StuTestBeforeInfoContract.View>
        implements StuTestBeforeInfoContract.Presenter{
    @Override
    public void getStuTestBeforeInfo(String myActivityId) {
        // The success callback delivers a single StuTestInfo, which the view receives unchanged.
        mDataManager.getStuTestBeforeInfo(myActivityId, new OnGetTestInfoListener() {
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
            public void getSuccess(StuTestInfo testInfo) {
                if (mView != null) {
                    mView.setTestInfo(testInfo);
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
    public void submitTest(String myTestId, List<StuTestAnswerInfo> list) {
        // Reuses the listener declared in TeaTestInfoPresenter. Its success carries a boolean plus
        // a message, which are passed to the view as is, so the view decides what a false value
        // means.
        mDataManager.submitTest(myTestId, list, new TeaTestInfoPresenter.OnSuccessListener() {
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
            public void getSuccess(boolean isTrue, String msg) {
                if (mView != null)
                    mView.submitTest(isTrue, msg);
            }

            @Override
            public void getFailed(MyError e) {
                if (mView != null)
                    mView.onError(e);
            }
        });
    }

    /**
     * StuTestInfoPresenter uses this listener too, so both screens receive StuTestInfo the same
     * way.
     */
    public interface OnGetTestInfoListener {
        void showLoading();

        void hideLoading();

        void getSuccess(StuTestInfo testInfo);

        void getFailed(MyError e);
    }
}
