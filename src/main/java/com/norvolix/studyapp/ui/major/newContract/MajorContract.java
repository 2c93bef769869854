/*
 * Declares the view and presenter sides of listing the user's specialty plans. There is one
 * presenter request, and its result reaches the view as setMajorList or getMajorListFailed.
 */
package com.norvolix.studyapp.ui.major.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.major.bean.MajorPlan;

import java.util.List;

public interface MajorContract {
    interface View extends BaseView {
        void setMajorList(List<MajorPlan> list);

        void getMajorListFailed(String errorMsg);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError e);
    }

    interface Presenter {
        void getMySpecialtyPlanList();
    }
}
