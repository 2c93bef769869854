/*
 * Contract for searching a task's students by name: the presenter takes the name together with
 * taskId, type and a page window of offset and pageSize, and the View receives one
 * TeaObjWorkStuDetailInfo result.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuDetailInfo;

public interface TeaObjWorkStuSearchContract {



    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setStuDetail(TeaObjWorkStuDetailInfo info);
    }

    interface Presenter {

        void getTeaObjWorkStuDetailList(String stuName, String taskId, int type, int offset, int pageSize);

    }
}
