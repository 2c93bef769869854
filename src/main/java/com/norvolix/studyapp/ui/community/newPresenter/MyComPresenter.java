/*
 * Loads the current user's community info and hands it to setUserInfo, relaying loading to
 * showLoading and hideLoading and any failure message to getFailed.
 */
package com.norvolix.studyapp.ui.community.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.community.bean.MyComInfo;
import com.norvolix.studyapp.ui.community.newContract.MyComContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

public class MyComPresenter extends BasePresenter<MyComContract.View> implements MyComContract.Presenter {
    @Override
    public void GetMyUserInfo() {
        // A new listener is made on each call, so overlapping calls each report to the view.
        mDataManager.GetMyUserInfo(new CommonCallBack.OnGetObjectListener<MyComInfo>() {
            @Override
            public void showLoading() {
                // Each callback checks mView, so an answer that arrives with no view attached is
                // dropped.
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(MyComInfo info) {
                if (mView != null)
                    mView.setUserInfo(info);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getFailed(msg);
            }
        });
    }
}
