/*
 * Loads a WorkInfoNew and a WorkContentInfo list by taskId and releases the work, all through void
 * Presenter calls.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.WorkInfoNew;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkContentInfo;

import java.util.List;

public interface TeaNewWorkInfoContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setWorkInfo(WorkInfoNew workInfoNew);

        void setWorkContent(List<WorkContentInfo> contentInfos);

        /**
         * Content loading has its own MyError callback, separate from the general onError.
         */
        void getWorkContentFailed(MyError error);

        void onError(MyError error);

        /**
         * The release outcome comes as a boolean and a message string.
         */
        void releaseSuccess(boolean success, String msg);
    }

    interface Presenter {
        void getWorkInfo(String taskId);

        void getWorkContent(String taskId);

        void releaseWork(String taskId);
    }
}
