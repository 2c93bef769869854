/*
 * Pairs loading an MBTI question list and submitting a list of answers with their View callbacks.
 * Submission reports back through subSuccess, which carries both an ok flag and a message rather
 * than using a separate failure method.
 */
package com.norvolix.studyapp.ui.home.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemInfo;
import com.norvolix.studyapp.ui.home.bean.MbtiAnswerInfo;

import java.util.List;

public interface StuDoMBTIContract {
    interface Presenter{
        void GetMBTIQuestionList();
        void SubmitMBTI(List<MbtiAnswerInfo> list);
    }
    interface View extends BaseView {

        void onError(MyError e);

        void showLoading();

        void hideLoading();

        void setMBTIItemList(List<StuTestItemInfo> list);

        void getMBTIFailed(String message);

        void subSuccess(boolean ok, String message);
    }


}
