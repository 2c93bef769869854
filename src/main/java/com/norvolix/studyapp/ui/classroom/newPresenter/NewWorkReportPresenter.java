/*
 * Loads three kinds of report data for one task and pushes each onto the attached view: class-wide
 * progress, per-student results, and the student list for one type. Each public method passes the
 * task id to mDataManager with an anonymous listener that relays loading, success and failure to
 * mView. Every callback checks mView for null first, so a response that arrives with no view
 * attached is dropped instead of dereferencing null. Only the progress callback reshapes data: it
 * turns one WorkClassGrace into a list of progress rows before handing it on. The methods share no
 * state apart from mView and mDataManager.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.NewWorkReportContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkClassGrace;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkClassProgressInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuResultInfo;

import java.util.ArrayList;
import java.util.List;

public class NewWorkReportPresenter extends BasePresenter<NewWorkReportContract.View>
        implements NewWorkReportContract.Presenter {
    @Override
    public void getClassProgress(String taskId) {
        // The progress response comes back as one WorkClassGrace object. The success callback
        // below expands it into a list of rows.
        mDataManager.getClassProgress(taskId, new OnGetProgressListener() {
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
            public void getSuccess(WorkClassGrace grace) {
                if (mView != null) {
                    // Builds a list with one to three rows. The submission row (type 0) is always
                    // added. The peer-review row (type 1) and self-review row (type 2) are added
                    // only when their configured rates are positive. For example, a peer rate of 0
                    // and a self rate of 50 give two rows, of types 0 and 2.
                    List<WorkClassProgressInfo> data = new ArrayList<>();
                    WorkClassProgressInfo info = new WorkClassProgressInfo();
                    info.setFinishNum(grace.getSubmitNum());
                    info.setUnFinishNum(grace.getNoSubmitNum());
                    info.setRate(grace.getSubmitRate());
                    info.setType(0);
                    data.add(info);
                    if(grace.getReviewPeerRate() > 0) {
                        // A fresh object is needed here. Reusing the instance already added to the
                        // list would overwrite the submission row in place.
                        info = new WorkClassProgressInfo();
                        info.setFinishNum(grace.getOtherReviewNum());
                        info.setUnFinishNum(grace.getNoOtherReviewNum());
                        info.setRate(grace.getOtherReviewRate());
                        info.setType(1);
                        data.add(info);
                    }
                    if(grace.getReviewSelfRate() > 0) {
                        info = new WorkClassProgressInfo();
                        info.setFinishNum(grace.getSelfReviewNum());
                        info.setUnFinishNum(grace.getNoSelfReviewNum());
                        info.setRate(grace.getSelfReviewRate());
                        info.setType(2);
                        data.add(info);
                    }
                    // The progress rows and the total head count reach the view through separate
                    // calls. isOpenPage travels with the rows.
                    mView.setClassProgress(data,grace.isOpenPage());
                    mView.setClassStuNum(grace.getAllPeopleNum());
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

    @Override
    public void getStuResult(String taskId) {
        mDataManager.getStuResult(taskId, new OnGetStuResultListener() {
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
            public void getSuccess(List<WorkStuResultInfo> result,int allPeopleNum) {
                if (mView != null) {
                    mView.setStuResult(result);
                    mView.setResultNum(allPeopleNum);
                }
            }

            @Override
            public void getFailed(MyError e) {
                if (mView != null) {
                    // Unlike the other two requests, this failure does not pass the MyError on.
                    // The view gets a dedicated callback instead.
                    mView.getStuResultFailed();
                }
            }
        });
    }

    @Override
    public void getTypeStuList(String taskId, String type) {
        mDataManager.getTypeStuList(taskId, type, new OnGetTypeStuListListener() {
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
            public void getSuccess(List<StuNameInfo> list, long countdown,String nowTime) {
                if (mView != null) {
                    mView.setTypeStuList(list,countdown,nowTime);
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
     * Callback contract for the student result request. allPeopleNum travels beside the list.
     */
    public interface OnGetStuResultListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<WorkStuResultInfo> result,int allPeopleNum);

        void getFailed(MyError e);
    }

    /**
     * Receives the raw WorkClassGrace. Any split into rows is left to the implementer.
     */
    public interface OnGetProgressListener {
        void showLoading();

        void hideLoading();

        void getSuccess(WorkClassGrace grace);

        void getFailed(MyError e);
    }

    /**
     * Callback contract for the per-type student list. countdown is a long and comes with a
     * nowTime string.
     */
    public interface OnGetTypeStuListListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<StuNameInfo> list, long countdown,String nowTime);

        void getFailed(MyError e);
    }
}
