/*
 * Fetches the sign-in history through mDataManager and forwards each callback to the attached
 * view. The anonymous OnGetSignHistoryListener maps loading, success and failure onto the matching
 * SignHistoryContract.View methods. Each forward is skipped when mView is null, so a callback that
 * arrives with no view attached is dropped rather than failing.
 */
package com.norvolix.studyapp.ui.sign.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.sign.bean.SignHistoryInfo;
import com.norvolix.studyapp.ui.sign.newContract.SignHistoryContract;

import java.util.List;

public class SignHistoryPresenter extends BasePresenter<SignHistoryContract.View> implements SignHistoryContract.Presenter {

    @Override
    public void getSignHistoryList() {
        mDataManager.getSignHistoryList(new OnGetSignHistoryListener() {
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
            public void getSuccess(List<SignHistoryInfo> list) {
                if(mView!=null){
                    mView.setSignHistoryList(list);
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
     * Callback set that mDataManager drives for one history request. getSuccess delivers the list
     * and getFailed the error, and the presenter relays both to the view unchanged.
     */
    public interface OnGetSignHistoryListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<SignHistoryInfo> list);

        void getFailed(MyError e);
    }
}
