/*
 * Loads one page of a teacher's per-student detail list for a task and passes the result to the
 * attached view. getTeaWorkStuDetailList hands its filter and paging arguments to mDataManager
 * along with an anonymous listener. That listener relays the loading state, the result and any
 * error to mView, and skips each call while mView is null.
 */
package com.norvolix.studyapp.ui.classroom.newPresenter;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.classroom.newContract.NewStuDetailContract;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;

public class NewStuDetailPresenter extends BasePresenter<NewStuDetailContract.View> implements NewStuDetailContract.Presenter {

    @Override
    public void getTeaWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit) {
        // No argument is checked here; stuName, taskId, type, offset and limit reach the data
        // manager exactly as given.
        mDataManager.getTeaWorkStuDetailList(stuName, taskId, type, offset, limit, new OnTeaWorkStuDetailListener() {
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
            public void getSuccess(WorkStuDetailInfo info) {
                if (mView != null) {
                    mView.setStuDetail(info);
                    // One success fills two parts of the view: the detail object itself, and an
                    // already-done count against the total people count, both read from the same
                    // info.
                    mView.setNumber(info.getAlreadyNum(), info.getAllPeopleNum());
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
     * This interface is separate from the same-named one in NewStuWorkResultDetailPresenter, whose
     * getSuccess delivers StuWorkScoreInfo rather than WorkStuDetailInfo.
     */
    public interface OnTeaWorkStuDetailListener {
        void showLoading();

        void hideLoading();

        void getSuccess(WorkStuDetailInfo list);

        void getFailed(MyError error);
    }
}
