/*
 * Relays a student's actions on an objective task to the data layer and turns each asynchronous
 * reply into a call on the view. Every method passes its task id, plus any extra arguments, to the
 * matching data-layer call along with an anonymous listener. That listener reports when loading
 * starts and ends, then passes on the outcome. Each listener reads mView from the base presenter
 * when the callback runs and skips the view if it is null, so a reply that arrives after the view
 * is gone is dropped. No state is kept between calls, so the methods can be called in any order.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkItemInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.SubQuestion;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract.StuDoObjWorkContract;

import java.util.List;

public class StuDoObjWorkPresenter extends BasePresenter<StuDoObjWorkContract.View>
        implements StuDoObjWorkContract.Presenter {


    @Override
    public void getBulidTaskQuestionNum(String tId) {
        // The Integer count goes to the view through getWaitNumSuccess. A failure makes no view
        // call beyond the loading callbacks.
        mDataManager.getBulidTaskQuestionNum(tId, new CommonCallBack.OnGetObjectListener<Integer>() {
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
            public void getSuccess(Integer result) {
                if (mView != null) {
                    mView.getWaitNumSuccess(result);
                }
            }

            @Override
            public void getFailed(String msg) {

            }
        });
    }

    @Override
    public void doObjectiveTask(String tId) {
        // On success the whole StuObjWorkItemInfo for task tId goes to setObjWork. A failure makes
        // no view call here.
        mDataManager.doObjectiveTask(tId, new CommonCallBack.OnGetObjectListener<StuObjWorkItemInfo>() {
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
            public void getSuccess(StuObjWorkItemInfo result) {
                if (mView != null) {
                    mView.setObjWork(result);
                }
            }

            @Override
            public void getFailed(String msg) {

            }
        });
    }

    @Override
    public void saveStuTaskQuestion(String tId, String qId, String answer) {
        // Saves one answer, identified by task tId and question qId.
        mDataManager.saveStuTaskQuestion(tId, qId, answer, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean result) {
                if (mView != null) {
                    mView.saveSuccess(result);
                }
            }

            // A failure also calls saveSuccess, with false. The view gets the same call for a
            // rejected save and a failed request, so it cannot tell them apart.
            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.saveSuccess(false);
                }
            }
        });
    }

    @Override
    public void recordScreenCut(String tId) {
        // Only the start and end of loading reach the view. Both the result and any failure are
        // ignored.
        mDataManager.recordScreenCut(tId, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean result) {

            }

            @Override
            public void getFailed(String msg) {

            }
        });
    }

    @Override
    public void sumbitObjectiveTask(String tId, List<SubQuestion> list) {
        // The whole list of sub-questions is sent in one request for task tId.
        mDataManager.submitObjectiveTask(tId, list, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean result) {
                if (mView != null) {
                    mView.subSuccess(result);
                }
            }

            // As with saving, a failed submit is reported as subSuccess(false).
            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.subSuccess(false);
                }
            }
        });
    }
}
