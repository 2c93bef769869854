/*
 * Contract between the theme student list screen and its presenter: one roster request, answered
 * by a roster, finish counts or a failure message.
 */
package com.norvolix.studyapp.ui.teachingTheme.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeStu;

public class TeachingStuListContract {

    public interface View extends BaseView{
        void onError(MyError error);

        void getFailed(String msg);

        /**
         * TeachingStuDetailFragment treats finishNum as the finished count and allNum as the total
         * count.
         */
        void setNumber(int finishNum, int allNum);

        void setStu(TeachingThemeStu teachingThemeStu);
    }

    public interface Presenter{
        /**
         * TeachingStuDetailFragment passes its keyword as realName and its filter index, 0 to 2,
         * as type.
         */
        void GetTeachingThemeStuList(String themeID, String classID, String realName, int type);
    }



}
