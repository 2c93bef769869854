/*
 * Fetches a student's result for an objective task and the correct rate for each knowledge point,
 * and passes each reply to the view. The two requests are independent, and each method starts its
 * own data-layer call. The score reply fills the student detail and the rate reply fills the
 * knowledge list, each through its own view method. Every listener reports when loading starts and
 * ends, then the outcome. It checks mView for null on each callback, so a reply that arrives after
 * the view is gone makes no call.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkResultInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract.StuObjWorkContract;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;

import java.util.List;

public class StuObjWorkPresenter extends BasePresenter<StuObjWorkContract.View> implements StuObjWorkContract.Presenter {


    @Override
    public void getStuObjectiveScore(String taskId) {

        // On success the whole StuObjWorkResultInfo is handed to setStuDetail.
        mDataManager.GetStuObjectiveScore(taskId, new CommonCallBack.OnGetObjectListener<StuObjWorkResultInfo>() {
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
            public void getSuccess(StuObjWorkResultInfo result) {
                if (mView != null) {
                    mView.setStuDetail(result);
                }
            }

            // Score failures go to the generic onError with no message. The correct-rate request
            // below instead passes its message to getKnowledgeFailed, so the view can tell the two
            // failures apart.
            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.onError(null);
                }
            }
        });

    }

    @Override
    public void getStuTaskKnowledgeCorrectRate(String tId, int type) {

        // Both tId and type go to the data layer unchanged. The list that comes back is passed on
        // whole through setKnowledgeCurrent.
        mDataManager.getStuTaskKnowledgeCorrectRate(tId, type, new CommonCallBack.OnGetListListener<KnowledgeCurrentInfo>() {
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
            public void getSuccess(List<KnowledgeCurrentInfo> lists) {
                if (mView != null) {
                    mView.setKnowledgeCurrent(lists);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.getKnowledgeFailed(msg);
                }
            }
        });
    }
}
