/*
 * Pairs a View that receives one StuTestReport or a MyError with a Presenter that needs both
 * myActivityId and myTestId to load it.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.StuTestReport;

public interface StuTestReportContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setStuTestReport(StuTestReport report);

        void onError(MyError error);
    }

    interface Presenter {
        /**
         * myTestId is a String here, unlike the int type in StuTestKnowledgeAnalysisContract.
         */
        void getStuTestReport(String myActivityId,String myTestId);
    }
}
