/*
 * Loads the per-question detail list for one test through mDataManager, optionally restricted by
 * onlyShowError. The list and a showType value go to the view together. Loading and MyError
 * failures are relayed, and every view call checks mView for null.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysisDetailInfo;
import com.norvolix.studyapp.ui.classroom.newContract.StuTestItemAnalysisDetailContract;

import java.util.List;

/**
 * Loads the per-question details behind one test's analysis.
 */
public class StuTestItemAnalysisDetailPresenter extends BasePresenter<StuTestItemAnalysisDetailContract.View>
        implements StuTestItemAnalysisDetailContract.Presenter {
    @Override
    public void getQuestionDetailList(String myTestId, boolean onlyShowError) {
        // onlyShowError is passed through untouched, so any filtering happens beyond this
        // presenter.
        mDataManager.getQuestionDetailList(myTestId, onlyShowError, new OnGetListListener() {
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
            public void getSuccess(List<StuTestItemAnalysisDetailInfo> list, int showType) {
                // showType comes from the response rather than from the caller, and it is
                // forwarded alongside the list in one call.
                if (mView != null) {
                    mView.setTestItemList(list, showType);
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

    /**
     * Any implementer must supply both the list and the int showType on success.
     */
    public interface OnGetListListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<StuTestItemAnalysisDetailInfo> list, int showType);

        void getFailed(MyError e);
    }
}
