/*
 * Pairs a View that takes a list of AppointStu, a failure message string or a MyError with a
 * Presenter whose one query filters by name within a classId and activityId.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AppointStu;

import java.util.List;

public interface RandomStuSearchContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setStuDetail(List<AppointStu> stuDetail);

        void getStuFailed(String msg);

        void onError(MyError error);
    }

    interface Presenter {
        void getStuList(String name, String classId, String activityId);
    }
}
