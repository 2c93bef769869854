/*
 * Contract for loading a theme's teaching activities in pages of offset and limit for a given
 * link; the view gets the ActivityByTheme result or a failure message.
 */
package com.norvolix.studyapp.ui.teachingTheme.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.teachingTheme.bean.ActivityByTheme;

public class TeachingLinkActContract {

    public interface View extends BaseView{

        void onError(MyError error);

        void getFailed(String msg);

        void setActsByTheme(ActivityByTheme activityByTheme);
    }

    public interface Presenter{
        //获取教学主题对应的教学活动列表
        void GetActivityListByTeachingTheme(String themeID, int offset, int limit, int link);


    }




}
