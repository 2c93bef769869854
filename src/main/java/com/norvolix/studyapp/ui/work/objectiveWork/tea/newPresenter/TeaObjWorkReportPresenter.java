/*
 * Loads three views of one objective work for the teacher's report screen: the class progress, the
 * students' results, and the student roster for a given type. Each public method hands its
 * arguments to the inherited mDataManager together with an anonymous callback. That callback
 * forwards loading state, data or failure to the inherited mView, and does nothing while mView is
 * null. The presenter keeps no state of its own, so the three requests need no call order and can
 * each run alone.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestStuResultInfo;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjectiveWorkClassPace;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.StuRoster;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract.TeaObjWorkReportContract;

import java.util.List;

public class TeaObjWorkReportPresenter extends BasePresenter<TeaObjWorkReportContract.View> implements TeaObjWorkReportContract.Presenter {
    @Override
    public void getObjWorkClassProgress(String workId) {
        // The class progress arrives as a single ObjectiveWorkClassPace object rather than as a
        // list.
        mDataManager.getObjWorkClassProgress(workId, new CommonCallBack.OnGetObjectListener<ObjectiveWorkClassPace>() {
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
            public void getSuccess(ObjectiveWorkClassPace pace) {
                if (mView != null) {
                    // Progress is set before the student count. The count is read from the same
                    // pace object, so pace must not be null here or getAllPeopleNum throws.
                    mView.setClassProgress(pace);
                    mView.setClassStuNum(pace.getAllPeopleNum());
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // The failure message is dropped, so the view learns only that an error
                    // happened.
                    mView.onError(null);
                }
            }
        });
    }

    @Override
    public void getObjWorkStuResult(String workId) {
        // OnGetList2Listener delivers a list plus a second, untyped value, which is used here as
        // the result count.
        mDataManager.getObjWorkStuResult(workId, new CommonCallBack.OnGetList2Listener<TestStuResultInfo>() {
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
            public void getSuccess(List<TestStuResultInfo> list, Object resultNum) {
                if (mView != null) {
                    mView.setStuResult(list);
                    // The cast needs resultNum to be an Integer or null; any other type throws
                    // ClassCastException.
                    mView.setResultNum((Integer) resultNum);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // Unlike the other two requests, a failed result load goes to its own view
                    // method instead of onError.
                    mView.getStuResultFailed();
                }
            }
        });
    }

    @Override
    public void getTObjWorkTypeStuList(String workId, String type) {
        // type is forwarded unchanged as a string, and the roster comes back as one StuRoster
        // object.
        mDataManager.getTObjWorkTypeStuList(workId, type, new CommonCallBack.OnGetObjectListener<StuRoster>() {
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
            public void getSuccess(StuRoster roster) {
                if (mView != null) {
                    mView.setTypeStuList(roster);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.onError(null);
                }
            }
        });
    }
}
