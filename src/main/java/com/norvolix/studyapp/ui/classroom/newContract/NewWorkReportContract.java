package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkClassProgressInfo;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkStuResultInfo;

import java.util.List;

public interface NewWorkReportContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void setClassStuNum(int classStuNum);

        void setResultNum(int allPeopleNum);

        /**
         * isOpenPage travels with the list so the view knows whether to open the student list
         * at once.
         */
        void setClassProgress(List<WorkClassProgressInfo> progressInfos, boolean isOpenPage);

        void setStuResult(List<WorkStuResultInfo> resultInfos);

        /**
         * Takes no error detail, unlike onError.
         */
        void getStuResultFailed();

        /**
         * countdown is a long while setClassStuNum takes an int; nowTime is the answer's NowTime
         * string.
         */
        void setTypeStuList(List<StuNameInfo> stuNames, long countdown, String nowTime);

        void onError(MyError error);
    }

    interface Presenter {
        void getClassProgress(String taskId);

        void getStuResult(String taskId);

        void getTypeStuList(String taskId, String type);
    }
}
