/*
 * Follows the shape of NewWorkReportContract for tests: class size, result count, student results,
 * a student name list by type and a failure callback, with every Presenter call keyed by testId.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestClassPace;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestStuResultInfo;

import java.util.List;

public interface TeaTestReportContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setClassStuNum(int classStuNum);

        /**
         * Progress comes as a single TestClassPace, not as a list with an isOpenPage flag as in
         * NewWorkReportContract.
         */
        void setClassProgress(TestClassPace progressInfos);

        void setStuResult(List<TestStuResultInfo> resultInfos);

        void setResultNum(int allPeopleNum);

        void getStuResultFailed();

        /**
         * Same shape as NewWorkReportContract.View.setTypeStuList: countdown is a long,
         * classStuNum an int.
         */
        void setTypeStuList(List<StuNameInfo> stuNames,long countdown, String nowTime);

        void onError(MyError error);
    }

    interface Presenter {
        void getTestClassProgress(String testId);

        void getTestStuResult(String testId);

        /**
         * type is a String here, unlike the int type in the test analysis contracts.
         */
        void getTestTypeStuList(String testId, String type);
    }
}
