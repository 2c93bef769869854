package com.norvolix.studyapp.ui.teachingTheme.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeInfo;

/**
 * Contract for theme details plus checking and creating the theme report.
 */
public class TeachingThemeInfoContract {

    public interface View extends BaseView{

        void onError(MyError error);

        void getFailed(String msg);


        void setThemeInfo(TeachingThemeInfo teachingThemeInfo);

        //是否是报告生成者
        void getIsReportFailed(String msg);
        /**
         * isCalculating says whether a report calculation is running; msg carries the status text.
         */
        void isReportTask(boolean isCalculating, String msg);

        //生成报告
        void reportFailed(String msg);
        /**
         * Reports success after generation, so the view can update its commit state.
         */
        void reportSuccess(boolean success, String msg);


    }

    public interface Presenter{

        void GetTeachingThemeInfo(String classID, String themeID);


        //判断是否是报告生成者
        void IsReportTask(String teachingThemeID);

        //生成报告
        void TeachingThemeReportTask(String teachingThemeID);

    }



}
