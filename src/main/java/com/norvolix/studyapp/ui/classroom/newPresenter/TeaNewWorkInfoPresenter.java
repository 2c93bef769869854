/*
 * Loads a teacher's view of one work task, both its details and its content items, and publishes
 * the task. Each request goes to mDataManager, and each step is relayed to the attached view. Each
 * method hands the data manager one of the three listener interfaces declared here, through which
 * it reports loading state and then success or failure. Each listener method forwards to the view
 * only while mView is non-null, since the result can arrive after the view has gone.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.bean.WorkInfoNew;
import com.norvolix.studyapp.ui.classroom.newContract.TeaNewWorkInfoContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkContentInfo;

import java.util.List;

public class TeaNewWorkInfoPresenter extends BasePresenter<TeaNewWorkInfoContract.View>
        implements TeaNewWorkInfoContract.Presenter {


    @Override
    public void getWorkInfo(String taskId) {
        mDataManager.getWorkInfo(taskId, new OnGetWorkInfoListener() {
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
            public void getSuccess(WorkInfoNew info) {
                if (mView != null) {
                    // The loaded details replace what the view shows; no merging happens here.
                    mView.setWorkInfo(info);

                }
            }

            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void getWorkContent(String taskId) {
        // A failed content load goes to getWorkContentFailed instead of onError, so the view can
        // handle it apart from a failed details load or a failed release.
        mDataManager.getWorkContent(taskId, new OnGetWorkContentListener() {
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
            public void getSuccess(List<WorkContentInfo> list) {
                if (mView != null) {
                    mView.setWorkContent(list);
                }
            }

            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.getWorkContentFailed(error);
                }
            }
        });
    }

    @Override
    public void releaseWork(String taskId) {
        mDataManager.releaseWork(taskId, new OnSuccessListener() {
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
            public void getSuccess(boolean isSuccess, String message) {
                if (mView != null) {
                    // isSuccess and the server message pass through unchanged, so the view decides
                    // how to react to a false result.
                    mView.releaseSuccess(isSuccess, message);

                }
            }

            @Override
            public void getFailed(MyError error) {
                if (mView != null) {
                    mView.onError(error);
                }
            }
        });
    }

    /**
     * Contract the data manager uses to report loading state and the outcome of getWorkInfo,
     * delivering a WorkInfoNew on success.
     */
    public interface OnGetWorkInfoListener {

        void showLoading();

        void hideLoading();

        void getSuccess(WorkInfoNew task);

        void getFailed(MyError error);
    }

    /**
     * Same contract as OnGetWorkInfoListener, but success carries the list of content items for
     * getWorkContent.
     */
    public interface OnGetWorkContentListener {

        void showLoading();

        void hideLoading();

        void getSuccess(List<WorkContentInfo> list);

        void getFailed(MyError error);
    }

    /**
     * Used by releaseWork: success carries a flag and a message rather than data, and getFailed is
     * for errors reported as a MyError.
     */
    public interface OnSuccessListener {

        void showLoading();

        void hideLoading();

        void getSuccess(boolean isSuccess, String msg);

        void getFailed(MyError error);
    }
}
