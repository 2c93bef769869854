/*
 * Loads the user's specialty plans through the data manager, which takes no plan id here. It
 * relays the loading, list and failure callbacks to the view, and each is guarded so nothing is
 * called while mView is null.
 */
package com.norvolix.studyapp.ui.major.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.major.bean.MajorPlan;
import com.norvolix.studyapp.ui.major.newContract.MajorContract;

import java.util.List;

public class MajorPresenter extends BasePresenter<MajorContract.View> implements MajorContract.Presenter {
    @Override
    public void getMySpecialtyPlanList() {
        mDataManager.getMySpecialtyPlanList(new CommonCallBack.OnGetListListener<MajorPlan>() {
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
            public void getSuccess(List<MajorPlan> list) {
                if (mView != null) {
                    // The list is forwarded unchanged, with no null or empty check at this level.
                    mView.setMajorList(list);
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                if (mView != null) {
                    // A failure message goes only to getMajorListFailed; this request never calls
                    // onError on the view.
                    mView.getMajorListFailed(errorMsg);
                }
            }
        });
    }
}
