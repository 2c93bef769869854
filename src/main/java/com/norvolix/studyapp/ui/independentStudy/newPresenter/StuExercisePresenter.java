/*
 * Drives the exercise result screen with two independent requests for the same record: one loads
 * the StuExerciseResultInfo score object, and one loads a list of KnowledgeCurrentInfo entries for
 * a given type. Both report to the same showLoading and hideLoading on the view. Failures are
 * reported differently: the score request calls onError(null), while the correct-rate request
 * passes its error text to getKnowledgeFailed.
 */
package com.norvolix.studyapp.ui.independentStudy.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.bean.StuExerciseResultInfo;
import com.norvolix.studyapp.ui.independentStudy.newContract.StuExerciseContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;

import java.util.List;

public class StuExercisePresenter extends BasePresenter<StuExerciseContract.View> implements StuExerciseContract.Presenter {
    @Override
    public void getStuExerciseScore(String recordId) {
        mDataManager.GetStuExerciseScore(recordId, new CommonCallBack.OnGetObjectListener<StuExerciseResultInfo>() {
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
            public void getSuccess(StuExerciseResultInfo result) {
                if (mView != null)
                    mView.setStuDetail(result);
            }

            @Override
            public void getFailed(String error) {
                if (mView != null)
                    mView.onError(null);
            }
        });
    }

    @Override
    public void getStuExerciseCorrectRate(String recordId, int type) {
        // type is handed to the data manager unchanged; the presenter does not check its range.
        mDataManager.getStuExerciseCorrectRate(recordId, type, new CommonCallBack.OnGetListListener<KnowledgeCurrentInfo>() {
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
            public void getSuccess(List<KnowledgeCurrentInfo> list) {
                if (mView != null)
                    mView.setKnowledgeCurrent(list);
            }

            @Override
            public void getFailed(String error) {
                // Unlike the score request, the error text is passed on, so the view can handle a
                // failed knowledge list separately from other errors.
                if (mView != null)
                    mView.getKnowledgeFailed(error);
            }
        });
    }

}
