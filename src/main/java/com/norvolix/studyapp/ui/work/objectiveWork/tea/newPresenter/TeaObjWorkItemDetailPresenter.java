/*
 * Presenter for the per-question detail screen, relaying three data manager requests: the item
 * list, signing a question and cancelling that sign. Each uses an anonymous listener whose events
 * reach the View only while mView is non-null. The sign and cancel paths fold both a false result
 * and a request failure into the same View call with false, so the View sees a single outcome
 * method per action, with a fixed message chosen here.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisDetailInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkItemDetailContract;

import java.util.List;

public class TeaObjWorkItemDetailPresenter extends BasePresenter<TeaObjWorkItemDetailContract.View> implements TeaObjWorkItemDetailContract.Presenter {
    @Override
    public void getTeaObjWorkQuestionDetailList(String taskId, int type) {
        mDataManager.getTeaObjWorkQuestionDetailList(taskId, type, new CommonCallBack.OnGetListListener<TeaObjWorkAnalysisDetailInfo>() {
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
            public void getSuccess(List<TeaObjWorkAnalysisDetailInfo> list) {
                if (mView != null) {
                    mView.setTestItemList(list);
                }
            }

            // The failure message is not passed on; the View's onError is called with null and
            // must accept it.
            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.onError(null);
                }
            }
        });
    }

    @Override
    public void signQuestion(String taskId, String qiId) {
        mDataManager.signQuestion(taskId, qiId, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean object) {
                if (mView != null) {
                    // true selects the first fixed message and false the second; the boolean
                    // itself is passed to signSuccess unchanged.
                    if (object) {
                        mView.signSuccess(object, "标记成功");
                    } else {
                        mView.signSuccess(object, "标记失败");
                    }
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // A request failure is reported like a false result, through signSuccess with
                    // false and the same fixed message as that branch, and msg is dropped.
                    mView.signSuccess(false, "标记失败");
                }
            }
        });
    }

    @Override
    public void cancelSignQuestion(String taskId, String qiId) {
        mDataManager.cancelSignQuestion(taskId, qiId, new CommonCallBack.OnGetObjectListener<Boolean>() {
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
            public void getSuccess(Boolean object) {
                if (mView != null) {
                    // Mirrors signQuestion: true picks the first fixed message, false the second,
                    // and the value goes to cancelSuccess unchanged.
                    if (object) {
                        mView.cancelSuccess(object, "取消标记成功");
                    } else {
                        mView.cancelSuccess(object, "取消标记失败");
                    }
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // As with signing, a failed request becomes cancelSuccess with false and the
                    // same message as a false result, so the View cannot tell the two apart.
                    mView.cancelSuccess(false, "取消标记失败");
                }
            }
        });
    }
}
