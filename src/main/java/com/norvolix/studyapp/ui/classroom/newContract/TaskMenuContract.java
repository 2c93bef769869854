/*
 * Collects task actions that change state instead of loading data: delay, delete, release, end a
 * test, and change release, end, submit or review times. The View has no data setters, only
 * refresh, deleteSuccess, a failure string and a MyError. Unlike the other contracts it is a class
 * holding public nested interfaces.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

public class TaskMenuContract {
    public interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void onFailed(String msg);

        void refresh();

        void deleteSuccess();
    }

    /**
     * All ids and times are Strings; type is an int.
     */
    public interface Presenter {
        void delay(String id, String endTime, int type, String content);

        void delete(String id, String studentId, int type);

        void release(String id,int type, String classroomId);

        void updateReleaseTime(String time, String id, int type);

        void updateEndTime(String value, String objectId, int type);

        void endTest(String id,int type);

        void releaseNew(String id, int type);

        /**
         * From here on no method takes an int type; each names its target by testId or taskId
         * alone.
         */
        void updateTestEndTime(String time, String testId);

        void releaseObjWork(String taskId);

        void modifyBJSubmitEndTime(String time, String taskId);

        void modifySubmitEndTime(String time, String taskId);

        void modifyReviewEndTime(String time, String taskId);
    }
}
