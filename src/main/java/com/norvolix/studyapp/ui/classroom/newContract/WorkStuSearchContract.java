/*
 * Uses the same paged query as NewStuDetailContract, keyed by taskId, but its View receives only a
 * WorkStuDetailInfo or a MyError and has no setNumber.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;

public interface WorkStuSearchContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setStuDetail(WorkStuDetailInfo stuDetail);

        void onError(MyError error);
    }

    interface Presenter {
        void getTeaWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit);
    }
}
