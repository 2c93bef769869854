/*
 * Pairs teacher-side requests with the View callbacks that receive their results or failures. Each
 * Presenter request has its own setter on the View, such as getCurriculum with setCurriculumList
 * and qrThrowingScreen with setqrThrowingScreen. onError and getCurriculumFailed carry MyError
 * failures.
 */
package com.norvolix.studyapp.ui.home.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.NewHomeTitle;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.ScreenGetInfo;
import com.norvolix.studyapp.ui.home.bean.CurriculumInfo;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;

import java.util.List;

public interface HomeTeacherContract {
    interface Presenter{
        void getTitleAndNotice();
        void getQrClassListByTeacher(String classState);
        void getCurriculum(int pager,int row);
        void getLiveNotice();
        void getRedNum();
        //镜像二维码
        void qrThrowingScreen(String classID,String clientID,String teacherName);

    }
    interface View extends BaseView {

        void setTitleAndNotice(NewHomeTitle title);

        void onError(MyError e);

        void showLoading();

        void hideLoading();

        void getCurriculumFailed(MyError error);

        void setNoDo(int noDo);

        /**
         * Receives one page of curriculum entries together with a separate total count, so the
         * list size alone does not tell how many exist.
         */
        void setCurriculumList(List<CurriculumInfo> list,int total);

        void setCurriculum(int teachingNum);

        void setLiveNotices(List<LiveNotice> list);

        void setQrClassList(String classList);

        void setqrThrowingScreen(ScreenGetInfo screenInfo);
    }

}
