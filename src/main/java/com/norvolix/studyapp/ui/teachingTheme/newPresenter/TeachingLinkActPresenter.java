/*
 * Fetches one page of activities for a teaching theme and one link value, and forwards the
 * loading, result and error callbacks to the view only while one is attached.
 */
package com.norvolix.studyapp.ui.teachingTheme.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.teachingTheme.bean.ActivityByTheme;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeachingLinkActContract;

public class TeachingLinkActPresenter extends BasePresenter<TeachingLinkActContract.View> implements TeachingLinkActContract.Presenter {
    @Override
    public void GetActivityListByTeachingTheme(String ttid, int offset, int limit, int link) {
        // Arguments keep the caller's order: ttid, offset, limit, link. The whole page arrives as
        // one ActivityByTheme object for setActsByTheme.
        mDataManager.GetActivityListByTeachingTheme(ttid, offset, limit, link, new CommonCallBack.OnGetObjectListener<ActivityByTheme>() {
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
            public void getSuccess(ActivityByTheme object) {
                if(mView!=null) {
                    mView.setActsByTheme(object);
                }
            }

            @Override
            public void getFailed(String s) {
                if(mView!=null) {
                    // Every failure of this request ends up in the view's single getFailed method.
                    mView.getFailed(s);
                }
            }
        });
    }
}
