/*
 * Pairs two presenter requests, an MBTI state and an exam list, with View setters. Failures come
 * back as plain messages, with a separate callback for the MBTI state.
 */
package com.norvolix.studyapp.ui.home.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.home.bean.SyExam;

import java.util.List;

public interface StuAccomplishmentContract {
    interface Presenter{
        void GetMyMBTIState();

        void GetSYExamList();
    }
    interface View extends BaseView {

        void onError(MyError e);

        void showLoading();

        void hideLoading();

        void setMBTIState(int MBTIState);

        void getFailed(String message);

        void getMBTIStateFailed(String message);

        void setList(List<SyExam> list);
    }


}
