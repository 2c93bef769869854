package com.norvolix.studyapp.ui.work.objectiveWork.stu.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract.StuObjWorkAnswerContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjWorkStuAnswer;

/**
 * Loads one student's answers for a task. The values of onlyShowError, offset and pageSize are
 * passed to the data layer unchanged.
 */
public class StuObjWorkAnswerPresenter extends BasePresenter<StuObjWorkAnswerContract.View> implements StuObjWorkAnswerContract.Presenter {
    @Override
    public void getStuTaskQuestionList(String taskId, boolean onlyShowError, int offset, int pageSize) {
        mDataManager.getStuTaskQuestionList(taskId, onlyShowError, offset, pageSize, new CommonCallBack.OnGetObjectListener<ObjWorkStuAnswer>() {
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
            public void getSuccess(ObjWorkStuAnswer result) {
                if (mView != null) {
                    mView.setStuQuestionAnalysis(result);
                }
            }

            // The failure message is not passed on. onError always receives null, so the view cannot
            // tell one failure cause from another.
            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.onError(null);
                }
            }
        });
    }
}
