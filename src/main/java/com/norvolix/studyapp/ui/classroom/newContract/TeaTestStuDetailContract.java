/*
 * Pages one test's student details by stuName, testId, an int type, offset and limit, and gives
 * the View a TeaTestStuDetailInfo plus finished and total counts.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TeaTestStuDetailInfo;

public interface TeaTestStuDetailContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setStuDetail(TeaTestStuDetailInfo stuDetailInfo);

        /**
         * The counts come apart from the detail object, in the order finishNum, then allPeopleNum.
         */
        void setNumber(int finishNum, int allPeopleNum);

        void onError(MyError error);
    }

    interface Presenter {
        /**
         * Same signature as TeaTestStuSearchContract.Presenter, whose View has no setNumber.
         */
        void getTeaTestStuDetailList(String stuName, String testId, int type, int offset, int limit);
    }
}
