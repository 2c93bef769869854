/*
 * Loads three pieces of profile data through the data manager and pushes each to the view: user
 * info to setUserInfo, UserExp to setUserExp and listening-check info to setCheckListen. Each
 * fetch passes an anonymous listener of one of the three interfaces declared at the bottom; these
 * mirror one another and differ only in the success payload type. The fetches keep no state here
 * and can be called in any order. Every failure goes to the same onError, so the call itself does
 * not tell the view which fetch failed.
 */
package com.norvolix.studyapp.ui.mine.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.bean.UserExp;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.mine.bean.CheckListenInfo;
import com.norvolix.studyapp.ui.mine.newContract.MineContract;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    /**
     *  获取个人信息
     */
    @Override
    public void getUserInfo() {
        // Every callback checks mView first, so replies that arrive while no view is set are
        // dropped instead of throwing.
        mDataManager.getUserInfo(new OnGetUserInfoListener() {
            @Override
            public void showLoading() {
                if(mView != null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView != null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(User user) {
                if(mView != null){
                    mView.setUserInfo(user);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if(mView != null){
                    mView.onError(error);
                }
            }
        });
    }


    /**
     * 获取用户等级和积分
     */
    @Override
    public void getUserExp() {
        mDataManager.getUserExp(new OnGetUserExpListener() {
            @Override
            public void showLoading() {
                if(mView != null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView != null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(UserExp userExp) {
                if(mView != null){
                    mView.setUserExp(userExp);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if(mView != null){
                    mView.onError(error);
                }
            }
        });
    }


    @Override
    public void getCheckListenInfo() {
        // Each fetch toggles loading through its own listener, so overlapping fetches can send
        // interleaved showLoading and hideLoading calls to the view.
        mDataManager.getCheckListenInfo(new OnCheckListener() {
            @Override
            public void showLoading() {
                if(mView != null){
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView != null){
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(CheckListenInfo checkListenInfo) {
                if(mView != null){
                    mView.setCheckListen(checkListenInfo);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if(mView != null){
                    mView.onError(error);
                }
            }
        });


    }

    /**
     * Callback contract for getUserInfo. Unlike the bind-phone callbacks, failures carry a MyError
     * rather than plain text, which lets them go straight to the view's onError.
     */
    public interface OnGetUserInfoListener{
        void showLoading();
        void hideLoading();
        void getSuccess(User user);
        void getFailed(MyError error);
    }


    /**
     * Same four-step shape as OnGetUserInfoListener, with a UserExp payload on success.
     */
    public interface OnGetUserExpListener{
        void showLoading();
        void hideLoading();
        void getSuccess(UserExp userExp);
        void getFailed(MyError error);
    }


    /**
     * Same four-step shape again, carrying CheckListenInfo for getCheckListenInfo.
     */
    public interface OnCheckListener{
        void showLoading();
        void hideLoading();
        void getSuccess(CheckListenInfo checkListenInfo);
        void getFailed(MyError error);
    }

}
