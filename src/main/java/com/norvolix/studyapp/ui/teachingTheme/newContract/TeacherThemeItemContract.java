/*
 * Contract for a paged list of teaching-theme statistics for one class: the presenter takes class,
 * state and paging values, and the view receives either the item list or a failure message.
 */
package com.norvolix.studyapp.ui.teachingTheme.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeItem;

import java.util.List;

public class TeacherThemeItemContract {


    public interface View extends BaseView{

        void onError(MyError error);

        void setList(List<TeachingThemeItem> list);


        void getFailed(String msg);
    }

    public interface Presenter{

        /**
         * Results are paged by offset and pageSize and narrowed by state.
         */
        void GetTeachingThemeStatisticsList(String classID, int state, int offset, int pageSize);

    }



}
