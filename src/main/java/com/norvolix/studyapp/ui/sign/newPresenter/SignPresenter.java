/*
 * Fetches the sign-in list through mDataManager and relays the loading, success and failure
 * callbacks to SignContract.View. Every relay first checks that mView is not null, so results that
 * arrive after the view is gone are discarded.
 */
package com.norvolix.studyapp.ui.sign.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.sign.bean.SignInfo;
import com.norvolix.studyapp.ui.sign.newContract.SignContract;

import java.util.List;

public class SignPresenter extends BasePresenter<SignContract.View> implements SignContract.Presenter {

    @Override
    public void getSignList() {
        mDataManager.getSignList(new OnGetSignListener() {
            @Override
            public void showLoading() {
                if(mView!=null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(List<SignInfo> list) {
                if(mView!=null){
                    mView.setSignList(list);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if(mView!=null){
                    mView.onError(e);
                }
            }
        });
    }

    /**
     * Callback set passed to mDataManager.getSignList for one request. getSuccess carries the
     * SignInfo list and getFailed the MyError, and both are handed to the view as is.
     */
    public interface OnGetSignListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<SignInfo> list);

        void getFailed(MyError e);
    }
}
