/*
 * Loads a student's detail for a test page by page and shows it together with the completion
 * counts. getTeaTestStuDetailList passes its arguments to mDataManager with an anonymous
 * OnTeaTestStuDetailListener, whose callbacks reach the view only while mView is set. The listener
 * interface is public and declared here, so other presenters can pass their own implementation to
 * the same data-manager call.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestStuDetailContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestStuDetailInfo;

public class TeaTestStuDetailPresenter extends BasePresenter<TeaTestStuDetailContract.View> implements
        TeaTestStuDetailContract.Presenter {

    /**
     * Fetches one page of a student's detail for a test. limit is forwarded unchanged.
     */
    @Override
    public void getTeaTestStuDetailList(String stuName, String testId, int type, int offset, int limit) {
        mDataManager.getTeaTestStuDetailList(stuName, testId, type, offset, limit, new OnTeaTestStuDetailListener() {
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
            public void getSuccess(TeaTestStuDetailInfo bean) {
                if (mView != null) {
                    // The bean goes to setStuDetail, then two of its values go to setNumber as
                    // finished and total; for example, a reply with finishNum 18 and allPeopleNum
                    // 30 calls setNumber(18, 30).
                    mView.setStuDetail(bean);
                    mView.setNumber(bean.getFinishNum(), bean.getAllPeopleNum());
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

    public interface OnTeaTestStuDetailListener {
        void showLoading();

        void hideLoading();

        void getSuccess(TeaTestStuDetailInfo bean);

        void getFailed(MyError e);
    }
}
