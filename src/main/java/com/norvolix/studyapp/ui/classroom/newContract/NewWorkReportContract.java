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

        void setResultNum(int resultNum);

        /**
         * isQuestionnaire travels with the list so the view can tell the two kinds of progress
         * apart.
         */
        void setClassProgress(List<WorkClassProgressInfo> progressInfos, boolean isQuestionnaire);

        void setStuResult(List<WorkStuResultInfo> resultInfos);

        /**
         * Takes no error detail, unlike onError.
         */
        void getStuResultFailed();

        /**
         * studentTotal is a long while setClassStuNum takes an int; type has the same String form
         * as in getTypeStuList.
         */
        void setTypeStuList(List<StuNameInfo> stuNames, long studentTotal, String type);

        void onError(MyError error);
    }

    interface Presenter {
        void getClassProgress(String taskId);

        void getStuResult(String taskId);

        void getTypeStuList(String taskId, String type);
    }
}
