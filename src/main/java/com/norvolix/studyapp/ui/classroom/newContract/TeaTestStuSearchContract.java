/*
 * Uses the same paged query as TeaTestStuDetailContract, but its View receives only a
 * TeaTestStuDetailInfo or a MyError, with no count callback.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestStuDetailInfo;

public interface TeaTestStuSearchContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setStuDetail(TeaTestStuDetailInfo stuDetailInfo);

        void onError(MyError error);
    }

    interface Presenter {
        void getTeaTestStuDetailList(String stuName, String testId, int type, int offset, int limit);
    }
}
