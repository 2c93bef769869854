/*
 * Declares the view and presenter sides of choosing majors in a plan: loading the user's chosen
 * directions, loading all directions, and submitting a selection. Each presenter request has a
 * matching success method and failure method on the view.
 */
package com.norvolix.studyapp.ui.major.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.major.bean.MajorInfo;
import com.norvolix.studyapp.ui.major.bean.MyMajor;

import java.util.List;

public interface ChooseMajorContract {
    interface View extends BaseView {
        void setMySpecialtyDirectionList(MyMajor majors);

        void getMySpecialtyDirectionListFailed(String errorMsg);

        void setSpecialtyDirectionList(List<MajorInfo> list);

        void getSpecialtyDirectionListFailed(String errorMsg);

        void submit(boolean success);

        void submitFailed(String errorMsg);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError e);
    }

    interface Presenter {
        void GetMySpecialtyDirectionList(String SpecialtyPlanID);

        void GetSpecialtyDirectionList(String SpecialtyPlanID);

        void SubmitSpecialty(String SpecialtyPlanID, List<MyMajor.MyMajorItem> selectList);
    }
}
