package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.StuTeaHistoryInfo;

import java.util.List;

public interface StuTestHistoryContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setTestHistory(List<StuTeaHistoryInfo> teaHistoryInfos);

        void onError(MyError error);
    }

    interface Presenter {
        /**
         * Takes a testId, not the myTestId used by most other student test contracts.
         */
        void getStuHistoryTest(String testId);
    }
}
