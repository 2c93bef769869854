/*
 * Relays student test operations between the view and the data manager. Each public method passes
 * its arguments to mDataManager together with an anonymous listener, and that listener forwards
 * loading state, results or errors to mView. Every forward checks mView for null first, so
 * callbacks that arrive after the view is gone are dropped. Only getTestItems relays failures to
 * the view; the other operations leave getFailed empty.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestAnswerInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestTimeInfo;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestContract;

import java.util.List;

/**
 * Holds no fields of its own: mView and mDataManager are inherited through BasePresenter. Each
 * method issues one request without tracking whether an earlier one is still pending.
 */
public class StuTestPresenter extends BasePresenter<StuTestContract.View> implements StuTestContract.Presenter {
    /**
     * Callback for getTestItems; getSuccess passes the list together with myTestId, minute,
     * countdown and duration on to the view unchanged.
     */
    public interface OnGetListListener {
        void showLoading();
        void hideLoading();
        void getSuccess(List<StuTestItemInfo> testList, String myTestId, int minute, int countdown, int duration);
        void getFailed(MyError error);
    }
    @Override
    public void getTestItems(String myActivityId, String myTestId) {
      //获取考试相关信息
        mDataManager.getTestItems(myActivityId, myTestId, new OnGetListListener() {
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
            public void getSuccess(List<StuTestItemInfo> testList, String myTestId, int minute, int countdown, int duration) {
                //返回数据列表
                if (mView != null) {
                    mView.setTestItemList(testList, myTestId, minute, countdown, duration);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    /**
     * Shared callback shape for calls that report only whether they worked plus a message;
     * saveOneQuestion and recordScreenCut both use it.
     */
    public interface OnSuccessListener {
        void showLoading();
        void hideLoading();
        void getSuccess(boolean isSuccess, String msg);
        void getFailed(MyError error);
    }

   //保存答案监听
    @Override
    public void saveOneQuestion(String myTestId, String questionId, String answerStr) {
        // Answers are saved one question at a time, keyed by myTestId and questionId, with the
        // whole answer passed as a single string.
        mDataManager.saveOneQuestion(myTestId, questionId, answerStr, new OnSuccessListener() {
            @Override
            public void showLoading() {
                // This check has an empty body, so saving an answer never shows or hides the
                // loading indicator on the view.
                if (mView != null) {
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                }
            }

            @Override
            public void getSuccess(boolean isSuccess, String msg) {
                //是否保存成功的状态返回
                if (mView != null) {
                    // isSuccess is passed through as given, so the view must handle a false result
                    // itself even when this callback is reached.
                    mView.saveSuccess(isSuccess, msg);
                }
            }

            // Errors reported here are not forwarded, so the view hears about a save only through
            // saveSuccess.
            @Override
            public void getFailed(MyError error) {

            }
        });
    }

    //记录作答过程中的截屏/切换，结果不回传界面
    @Override
    public void recordScreenCut(String myTestId) {
        // The loading callbacks are empty too, so recording runs without any loading indicator.
        mDataManager.recordScreenCut(myTestId, new OnSuccessListener() {
            @Override
            public void showLoading() {

            }

            @Override
            public void hideLoading() {

            }

            @Override
            public void getSuccess(boolean isSuccess, String msg) {

            }

            @Override
            public void getFailed(MyError error) {

            }
        });
    }

    //提交试卷监听
    @Override
    public void SubmitTest(String myTestId, List<StuTestAnswerInfo> answerList) {
        // The callback passed to submitTest is TeaTestInfoPresenter's OnSuccessListener, not the
        // one declared in this class, so changing either interface can affect this call.
        mDataManager.submitTest(myTestId, answerList, new TeaTestInfoPresenter.OnSuccessListener() {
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
            public void getSuccess(boolean isSuccess, String msg) {
                if (mView != null) {
                    // Unlike saving, submission shows and hides the loading indicator around the
                    // request, then hands isSuccess and msg to subSuccess unchanged.
                    mView.subSuccess(isSuccess, msg);
                }
            }

            // Submission errors are dropped here, so the view gets no onError for a failed submit.
            @Override
            public void getFailed(MyError error) {

            }
        });
    }

    /**
     * Callback for getBulidTestWaitNum that carries a single waiting count as an int.
     */
    public interface OnGetNumListener {
        void showLoading();
        void hideLoading();
        void getSuccess(int waitNum);
        void getFailed(MyError error);
    }

    @Override
    public void getBulidTestWaitNum(String myActivityId) {
        mDataManager.getBulidTestWaitNum(myActivityId, new OnGetNumListener() {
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
            public void getSuccess(int waitNum) {
                if (mView != null) {
                    // waitNum goes to the view as received, with no range check here, so zero or
                    // negative values reach getWaitNumSuccess unchanged.
                    mView.getWaitNumSuccess(waitNum);
                }
            }

            @Override
            public void getFailed(MyError error) {

            }
        });
    }

    /**
     * Callback for getTestEndSeconds that delivers the end-time data as one StuTestTimeInfo
     * object.
     */
    public interface OnGetTimeListener {
        void showLoading();
        void hideLoading();
        void getSuccess(StuTestTimeInfo stuTestTimeInfo);
        void getFailed(MyError error);
    }

    @Override
    public void getTestEndSeconds(String myTestId) {
        //获取考试结束的时间
        mDataManager.getTestEndSeconds(myTestId, new OnGetTimeListener() {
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
            public void getSuccess(StuTestTimeInfo stuTestTimeInfo) {
                if (mView != null) {
                    // The whole StuTestTimeInfo is handed to setCountdown, so any conversion into
                    // a countdown happens in the view.
                    mView.setCountdown(stuTestTimeInfo);
                }
            }

            // Failures to fetch the end time are not forwarded to the view.
            @Override
            public void getFailed(MyError error) {

            }
        });
    }
}
