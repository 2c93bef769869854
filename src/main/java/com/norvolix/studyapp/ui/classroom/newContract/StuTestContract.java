/*
 * Declares the contract for taking a test: load the items by myActivityId and myTestId, save one
 * answer at a time, submit the whole answer list, read the end time, record a screen cut and read
 * a wait count. Each Presenter call returns void, and the View receives the items with four
 * numbers and an id, a StuTestTimeInfo, success flags with messages, and an int count.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.StuTestAnswerInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
import com.norvolix.studyapp.ui.classroom.bean.StuTestTimeInfo;

import java.util.List;

public interface StuTestContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setCountdown(StuTestTimeInfo endTime);

        /**
         * myTestId, minute, countdown and duration are the answer's MyTestID, Minute, Countdown and
         * Duration.
         */
        void setTestItemList(List<StuTestItemInfo> testItemList, String myTestId, int minute, int countdown, int duration);

        /**
         * subSuccess and saveSuccess both carry a boolean and a message string.
         */
        void subSuccess(boolean success, String msg);

        void saveSuccess(boolean success, String msg);

        void onError(MyError error);

        void getWaitNumSuccess(int num);
    }

    interface Presenter {
        void getTestItems(String myActivityId, String myTestId);

        void SubmitTest(String myTestId, List<StuTestAnswerInfo> testAnswerInfos);

        void getTestEndSeconds(String myTestId);

        /**
         * A single answer goes as questionId and myAnswer strings, while SubmitTest takes a List
         * of StuTestAnswerInfo.
         */
        void saveOneQuestion(String myTestId, String questionId, String myAnswer);

        void recordScreenCut(String myTestId);

        /**
         * Keys on myActivityId, as getTestItems does, not on myTestId.
         */
        void getBulidTestWaitNum(String myActivityId);
    }
}
