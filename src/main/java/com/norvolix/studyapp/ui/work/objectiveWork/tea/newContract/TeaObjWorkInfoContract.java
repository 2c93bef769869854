/*
 * Contract between the teacher's objective-work info screen and its presenter: the presenter loads
 * one work by id or releases it, and answers through the View with either the loaded work or a
 * failure message.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjectiveWork;

public interface TeaObjWorkInfoContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setWorkInfo(ObjectiveWork work);

        void getWorkFailed(String msg);

        void releaseSuccess(Boolean result);

        void releaseFailed(String msg);
    }

    interface Presenter {

        void getWorkInfo(String workId);

        void releaseWork(String workId);
    }
}
