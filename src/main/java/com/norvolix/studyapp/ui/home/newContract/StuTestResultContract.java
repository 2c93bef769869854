/*
 * Pairs a paged request for student achievement results, given a page number and a row count, with
 * a View that receives the resulting list or a failure message.
 */
package com.norvolix.studyapp.ui.home.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.home.bean.StudentResultInfo;

import java.util.List;

public interface StuTestResultContract {
    interface Presenter{
        void GetStudentAchievementList(int pager,int row);
    }
    interface View extends BaseView {

        void onError(MyError e);

        void showLoading();

        void hideLoading();

        void getFailed(String message);

        void setList(List<StudentResultInfo> list);
    }


}
