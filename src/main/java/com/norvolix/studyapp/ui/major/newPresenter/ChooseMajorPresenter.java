/*
 * Passes the three choose-major requests to the data manager and relays each callback to the view.
 * Every request builds its own listener that forwards loading, success and failure to the matching
 * view method. Each forward is skipped while mView is null, so a response that arrives with no
 * view attached is dropped.
 */
package com.norvolix.studyapp.ui.major.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.major.bean.MajorInfo;
import com.norvolix.studyapp.ui.major.bean.MyMajor;
import com.norvolix.studyapp.ui.major.newContract.ChooseMajorContract;

import java.util.List;

public class ChooseMajorPresenter extends BasePresenter<ChooseMajorContract.View> implements ChooseMajorContract.Presenter {
    @Override
    public void GetMySpecialtyDirectionList(String SpecialtyPlanID) {
        mDataManager.GetMySpecialtyDirectionList(SpecialtyPlanID, new CommonCallBack.OnGetObjectListener<MyMajor>() {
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
            public void getSuccess(MyMajor myMajor) {
                if (mView != null) {
                    mView.setMySpecialtyDirectionList(myMajor);
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                if (mView != null) {
                    mView.getMySpecialtyDirectionListFailed(errorMsg);
                }
            }
        });
    }

    @Override
    public void GetSpecialtyDirectionList(String SpecialtyPlanID) {
        // Forwards the same way as above, but through the list listener, and a failure goes to
        // getSpecialtyDirectionListFailed.
        mDataManager.GetSpecialtyDirectionList(SpecialtyPlanID, new CommonCallBack.OnGetListListener<MajorInfo>() {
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
            public void getSuccess(List<MajorInfo> list) {
                if (mView != null) {
                    mView.setSpecialtyDirectionList(list);
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                if (mView != null) {
                    mView.getSpecialtyDirectionListFailed(errorMsg);
                }
            }
        });
    }

    @Override
    public void SubmitSpecialty(String SpecialtyPlanID, List<MyMajor.MyMajorItem> selectList) {
        // The selection is passed on together with the plan id. A Boolean result reaches the view
        // as submit and a failure as submitFailed, so the view must handle both to finish a
        // submit.
        mDataManager.SubmitSpecialty(SpecialtyPlanID, selectList, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean aBoolean) {
                if (mView != null) {
                    mView.submit(aBoolean);
                }
            }

            @Override
            public void getFailed(String errorMsg) {
                if (mView != null) {
                    mView.submitFailed(errorMsg);
                }
            }
        });
    }
}
