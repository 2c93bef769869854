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
         * stuNum comes as a String, and type has the same String form as in the request.
         */
        void appointStus(String stuNum,String type);

        void appointFailed(String msg);
    }

    interface Presenter {
        void getStuList(String name, String classId, String activityId);
        /**
         * stuIds is a list of String ids; classId, keyword and type match getStuList.
         */
        void appointStus(String classId, String keyword, List<String> stuIds, String type);
    }
}
