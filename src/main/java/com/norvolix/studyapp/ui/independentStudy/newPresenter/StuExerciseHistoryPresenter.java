/*
 * Requests one page of exercise history for a class and forwards the resulting list to the view
 * through setExerciseHistory, with the loading and error callbacks mapped to the matching view
 * methods.
 */
package com.norvolix.studyapp.ui.independentStudy.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseHistory;
import com.norvolix.studyapp.ui.independentStudy.newContract.StuExerciseHistoryContract;

import java.util.List;

/**
 * Loads the exercise history list for a class. The view may already be gone when a callback fires,
 * so each callback checks mView for null first.
 */
public class StuExerciseHistoryPresenter extends BasePresenter<StuExerciseHistoryContract.View> implements StuExerciseHistoryContract.Presenter {
    @Override
    public void getExerciseHistory(String classId, int offset, int limit) {
        // classId, offset and limit pass through unchanged; the presenter holds no fields, so the
        // caller must track the offset of the next page.
        mDataManager.getStuExerciseHistory(classId, offset, limit, new CommonCallBack.OnGetListListener<ExerciseHistory>() {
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
            public void getSuccess(List<ExerciseHistory> list) {
                if (mView != null)
                    mView.setExerciseHistory(list);
            }

            @Override
            public void getFailed(String error) {
                // Only onError(null) reaches the view; the error string is dropped here.
                if (mView != null)
                    mView.onError(null);
            }
        });
    }
}
