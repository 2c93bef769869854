/*
 * Pairs one request for an MBTI report with a View that receives the report object, a failure
 * message or an error, plus loading state changes.
 */
package com.norvolix.studyapp.ui.home.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.home.bean.MbtiReport;

public interface StuMBTIReportContract {
    interface Presenter{
        void GetMBTIReport();

    }

    interface View extends BaseView {

        void onError(MyError e);

        void showLoading();

        void hideLoading();

        void getFailed(String message);

        void setMBTIReport(MbtiReport report);
    }


}
