package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

/**
 * A class rather than an interface, so its nested interfaces need public to be visible outside the
 * package; nested interfaces are static either way.
 */
public class TaskMenuContract {
    public interface View extends BaseView {

        void showLoading();

        void hideLoading();

        void onError(MyError error);

        /**
         * onFailed carries plain text; onError carries MyError.
         */
        void onFailed(String msg);

        void refresh();

        void deleteSuccess();
    }

    /**
     * All ids and times are Strings; delayType, type and isOpenPlus are ints.
     */
    public interface Presenter {
        void delay(String planId, String time, int delayType, String classID);

        void delete(String classCoursePlanId, String classID, int type);

        void release(String classCoursePlanId,int isOpenPlus, String time);

        void updateReleaseTime(String classCoursePlanId, String userTime, int isOpenPlus);

        void updateEndTime(String classCoursePlanId, String userTime, int isOpenPlus);

        void endTest(String classCoursePlanId,int isOpenPlus);

        void releaseNew(String testId, int type);

        void updateTestEndTime(String classCoursePlanId, String userTime);

        void releaseObjWork(String taskId);

        void modifyBJSubmitEndTime(String classCoursePlanId, String userTime);

        void modifySubmitEndTime(String classCoursePlanId, String userTime);

        void modifyReviewEndTime(String classCoursePlanId, String userTime);
    }
}
