package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.AppointStu;

import java.util.List;

public interface RandomTeaAppointContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setStuDetail(List<AppointStu> stuDetail);

        void getStuFailed(String msg);

        void onError(MyError error);

        /**
         * activityId and pickDetailIds come as the response's ActivityID and PickDetailIDs strings.
         */
        void appointStus(String activityId,String pickDetailIds);

        void appointFailed(String msg);
    }

    interface Presenter {
        void getStuList(String name, String classId, String activityId);
        /**
         * stuIds is a list of String ids; classId and activityId match getStuList.
         */
        void appointStus(String classId, String activityId, List<String> stuIds, String themeId);
    }
}
