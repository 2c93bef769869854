/*
 * Loads two things about one student's task for the teacher: the score details and the correct
 * rate per knowledge point. The two methods issue independent requests through the inherited
 * mDataManager and may run in any order, or at the same time. Each relays its result to the
 * inherited mView and skips everything while mView is null. Both drive the same showLoading and
 * hideLoading on the view, and nothing here counts how many requests are still in flight.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuResultInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkStuResultDetailContract;

import java.util.List;

public class TeaObjWorkStuResultDetailPresenter extends BasePresenter<TeaObjWorkStuResultDetailContract.View> implements TeaObjWorkStuResultDetailContract.Presenter {

    @Override
    public void getStuTaskScoreByTeacher(String myTaskId) {
        mDataManager.getStuTaskScoreByTeacher(myTaskId, new CommonCallBack.OnGetObjectListener<TeaObjWorkStuResultInfo>() {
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
            public void getSuccess(TeaObjWorkStuResultInfo stuDetail) {
                if (mView != null) {
                    // The score details reach the view as one object, unchanged.
                    mView.setStuDetail(stuDetail);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // Score failures drop the message and go to onError(null).
                    mView.onError(null);
                }
            }
        });
    }

    @Override
    public void getStuTaskKnowledgeCorrectRateByTeacher(String myTaskId, int type) {
        // type is passed through unchanged, and the rates come back as a list of
        // KnowledgeCurrentInfo.
        mDataManager.getStuTaskKnowledgeCorrectRateByTeacher(myTaskId, type, new CommonCallBack.OnGetListListener<KnowledgeCurrentInfo>() {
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
            public void getSuccess(List<KnowledgeCurrentInfo> knowledgeCurrentInfoList) {
                if (mView != null) {
                    mView.setKnowledgeCurrent(knowledgeCurrentInfoList);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // Knowledge failures use their own view method and, unlike score failures,
                    // keep the message.
                    mView.getKnowledgeFailed(msg);
                }
            }
        });
    }
}
