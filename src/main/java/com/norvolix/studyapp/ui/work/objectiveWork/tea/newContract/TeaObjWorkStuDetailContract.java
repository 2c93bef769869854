package com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuDetailInfo;

/**
 * Student detail screen. Its presenter call matches TeaObjWorkStuSearchContract, but this view
 * also receives the submitted and total counts through setNumber.
 */
public interface TeaObjWorkStuDetailContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setStuDetail(TeaObjWorkStuDetailInfo info);

        void setNumber(int submitted, int total);
    }

    interface Presenter {

        void getTeaObjWorkStuDetailList(String stuName, String taskId, int type, int offset, int pageSize);
    }
}
