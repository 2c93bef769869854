/*
 * Loads the per-question detail list for a test and lets the teacher mark or unmark a question,
 * forwarding each result to the attached view. Each public method passes its arguments to
 * mDataManager with an anonymous listener that the data manager drives through showLoading,
 * hideLoading and then getSuccess or getFailed. Every callback checks mView first, so replies that
 * arrive after the view has gone are dropped. Marking and unmarking share one listener type and
 * one failure path, markFailed, while the list load reports failure through onError.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestItemAnalysisDetailContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestItemAnalysisDetailInfo;

import java.util.List;

public class TeaTestItemAnalysisDetailPresenter extends BasePresenter<TeaTestItemAnalysisDetailContract.View> implements
        TeaTestItemAnalysisDetailContract.Presenter {

    @Override
    public void getQuestionDetailList(String testId, int type) {
        // testId and type go through unchanged, and the list in the reply reaches setTestItemList
        // as given, with no filtering or sorting here.
        mDataManager.getQuestionDetailList(testId, type, new OnGetListListener() {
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
            public void getSuccess(List<TestItemAnalysisDetailInfo> list) {
                if (mView != null) {
                    mView.setTestItemList(list);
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
    public void signQuestion(String questionId) {
        // signSuccess receives the reply's flag and message even when the flag is false, so the
        // view has to check success itself; only a failed request goes to markFailed.
        mDataManager.signQuestion(questionId, new OnGetSuccessListener() {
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
                    mView.signSuccess(success, message);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if (mView != null) {
                    mView.markFailed(e);
                }
            }
        });
    }

    @Override
    public void cancelSignQuestion(String questionId) {
        // Works like signQuestion but reports through cancelSuccess, so the view can tell which of
        // the two actions a reply belongs to; failures of both still end up in markFailed.
        mDataManager.cancelSignQuestion(questionId, new OnGetSuccessListener() {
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
                    mView.cancelSuccess(success, message);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if (mView != null) {
                    mView.markFailed(e);
                }
            }
        });
    }

    public interface OnGetListListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<TestItemAnalysisDetailInfo> list);

        void getFailed(MyError e);
    }

    public interface OnGetSuccessListener {
        void showLoading();

        void hideLoading();

        void getSuccess(boolean success, String message);

        void getFailed(MyError e);
    }
}
