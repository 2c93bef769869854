/*
 * Fetches one plan's direction details through the data manager and relays loading, success and
 * failure to the view. Each relay is skipped while mView is null, so a late response after the
 * view is gone does nothing.
 */
package com.norvolix.studyapp.ui.major.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.major.bean.MajorIntroduce;
import com.norvolix.studyapp.ui.major.newContract.MajorIntroduceContract;

import java.util.List;

public class MajorIntroducePresenter extends BasePresenter<MajorIntroduceContract.View> implements MajorIntroduceContract.Presenter {
    @Override
    public void GetSpecialtyDirectionDetailList(String specialtyPlanId) {
        mDataManager.GetSpecialtyDirectionDetailList(specialtyPlanId, new CommonCallBack.OnGetListListener<MajorIntroduce>() {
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
            public void getSuccess(List<MajorIntroduce> list) {
                // The list is passed on unchanged, so the view decides how to treat a null or
                // empty result.
                if (mView != null) {
                    mView.setSpecialtyDirectionDetailList(list);
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                // A failure reaches the view only as getListFailed, which the fragment shows as
                // the empty layout.
                if (mView != null) {
                    mView.getListFailed(errorMsg);
                }
            }
        });
    }
}
