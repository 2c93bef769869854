/*
 * Loads a teaching theme's student list, filtered by class, name and type, and shows only the
 * newest answer when searches overlap. A counter field numbers each request. The success and
 * failure callbacks compare their own number with the counter and drop results from requests that
 * a later one has replaced. The loading callbacks are not filtered, so every request still shows
 * and hides the indicator.
 */
package com.norvolix.studyapp.ui.teachingTheme.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeStu;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeachingStuListContract;

public class TeachingStuListPresenter extends BasePresenter<TeachingStuListContract.View> implements TeachingStuListContract.Presenter {

    /** Requests sent so far; only the answer to the last one reaches the view. */
    private int requests = 0;

    @Override
    public void GetTeachingThemeStuList(String ttid, String classId, String realName, int type) {
        // An answer to a request that a later one has replaced is dropped, in whatever order
        // the answers arrive.
        final int request = ++requests;
        // Example: one search sends request 1, and a second search sends request 2 before request
        // 1 answers. When request 1 answers, 1 does not equal 2, so it is dropped and only request
        // 2's answer reaches the view.
        mDataManager.GetTeachingThemeStuList(ttid, classId, realName, type, new CommonCallBack.OnGetObjectListener<TeachingThemeStu>() {
            @Override
            public void showLoading() {
                if(mView!=null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if(mView!=null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(TeachingThemeStu object) {
                if(mView!=null && request == requests) {
                    mView.setStu(object);
                    // setStu still receives a null result, but the finished and total counts are
                    // read only from a non-null object.
                    if(object != null){
                        mView.setNumber(object.getFinishNum(), object.getAllNum());
                    }
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null && request == requests) {
                    mView.getFailed(s);
                }
            }
        });


    }
}
