/*
 * Feeds the teacher's test report screen with three separate loads: the class's progress on a
 * test, the per-student results, and the students that fall under a given type. Each public method
 * passes its arguments to mDataManager with its own anonymous listener, and the data manager
 * drives showLoading, hideLoading and then getSuccess or getFailed. Every callback checks mView
 * first, so a reply arriving after the view has gone is dropped. The three loads call the same
 * view's loading methods but are otherwise independent; they can be called in any order, and a
 * failure of one does not stop the others.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestReportContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestClassPace;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestStuResultInfo;

import java.util.List;

public class TeaTestReportPresenter extends BasePresenter<TeaTestReportContract.View> implements TeaTestReportContract.Presenter {
    @Override
    public void getTestClassProgress(String testId) {
        // Only testId is sent; the class size shown on the screen is not fetched separately but
        // read from this same reply.
        mDataManager.getTestClassProgress(testId, new OnGetProgressListener() {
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
            public void getSuccess(TestClassPace bean) {
                if (mView != null) {
                    // The progress bean is handed over whole, then its getAllPeopleNum value is
                    // passed again on its own through setClassStuNum; for example, a reply with 30
                    // people sets the progress and then a class size of 30.
                    mView.setClassProgress(bean);
                    mView.setClassStuNum(bean.getAllPeopleNum());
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
    public void getTestStuResult(String testId) {
        mDataManager.getTestStuResult(testId, new OnGetStuResultListener() {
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
            public void getSuccess(List<TestStuResultInfo> list, int allPeopleNum) {
                if (mView != null) {
                    // Rows first, then the all-people count, both from the same reply.
                    mView.setStuResult(list);
                    mView.setResultNum(allPeopleNum);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if (mView != null) {
                    // Unlike the other two loads, this failure skips onError and does not pass the
                    // MyError on, so the view only learns that the student results failed, not
                    // why.
                    mView.getStuResultFailed();
                }
            }
        });
    }

    @Override
    public void getTestTypeStuList(String testId, String type) {
        // type is a String here, unlike the int type used by the other presenters shown here; it
        // is passed through unchanged.
        mDataManager.getTestTypeStuList(testId, type, new OnGetTypeStuListListener() {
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

            // countdown is a long here, while the counts in this class are int. The
            // nowTime from the reply goes to the view along with the list.
            @Override
            public void getSuccess(List<StuNameInfo> list, long countdown, String nowTime) {
                if (mView != null) {
                    mView.setTypeStuList(list, countdown, nowTime);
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

    public interface OnGetProgressListener {
        void showLoading();

        void hideLoading();

        void getSuccess(TestClassPace bean);

        void getFailed(MyError e);
    }

    public interface OnGetStuResultListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<TestStuResultInfo> list, int allPeopleNum);

        void getFailed(MyError e);
    }

    public interface OnGetTypeStuListListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<StuNameInfo> list, long countdown, String nowTime);

        void getFailed(MyError e);
    }
}
