/*
 * Loads the preview list of a test's items and passes it to the attached view. getTestPreview
 * hands the test id to mDataManager with an anonymous listener, and the data manager calls
 * showLoading, hideLoading and getSuccess or getFailed on it. Each callback forwards only while
 * mView is set, so a reply that arrives after the view has gone is dropped.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestItemPreviewContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestItemPreviewInfo;

import java.util.List;

public class TeaTestItemPreviewPresenter extends BasePresenter<TeaTestItemPreviewContract.View> implements TeaTestItemPreviewContract
        .Presenter {
    @Override
    public void getTestPreview(String testId) {
        mDataManager.getTestPreview(testId, new OnGetPreviewListener() {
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
            public void getSuccess(List<TeaTestItemPreviewInfo> list) {
                // The list from the reply reaches setTestItemList as given; nothing here checks it
                // for null or empty.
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

    public interface OnGetPreviewListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<TeaTestItemPreviewInfo> list);

        void getFailed(MyError e);
    }
}
