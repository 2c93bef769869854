/*
 * Pairs a View that receives one WorkStuDetailInfo, two counts or a MyError with a Presenter whose
 * single void query takes a name filter, a taskId, an int type and offset and limit paging.
 */
package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuDetailInfo;

public interface NewStuDetailContract {
    interface View extends BaseView {
        void hideLoading();

        void showLoading();

        void setStuDetail(WorkStuDetailInfo stuDetail);

        void setNumber(int alreadyNum, int allPeopleNum);

        void onError(MyError error);
    }

    interface Presenter {
        void getTeaWorkStuDetailList(String stuName, String taskId, int type, int offset, int limit);
    }
}
