/*
 * Loads one test's information by test id via mDataManager.getStuTestInfo and shows it, relaying
 * loading and MyError failures. Each relay is skipped when mView is null.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestInfo;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestInfoContract;

public class StuTestInfoPresenter extends BasePresenter<StuTestInfoContract.View>
    implements StuTestInfoContract.Presenter {
    @Override
    public void getTestInfo(String testId) {
        // Calls a different data-manager method from the pre-test screen but shares that screen's
        // listener type. The same StuTestInfo shape therefore reaches setTestInfo.
        mDataManager.getStuTestInfo(testId, new StuTestBeforeInfoPresenter.OnGetTestInfoListener() {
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
}
