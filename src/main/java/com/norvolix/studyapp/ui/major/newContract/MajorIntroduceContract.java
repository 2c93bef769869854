/*
 * Declares the view and presenter sides for loading one plan's direction details. The presenter
 * takes a plan id, and the view receives either the list or an error message.
 */
package com.norvolix.studyapp.ui.major.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.major.bean.MajorIntroduce;

import java.util.List;

public interface MajorIntroduceContract {
    interface View extends BaseView {

        void setSpecialtyDirectionDetailList(List<MajorIntroduce> list);

        void getListFailed(String errorMsg);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError e);
    }

    interface Presenter {

        void GetSpecialtyDirectionDetailList(String SpecialtyPlanID);

    }
}
