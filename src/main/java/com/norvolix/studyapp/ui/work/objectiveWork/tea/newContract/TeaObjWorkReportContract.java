/*
 * Contract for a task report screen with three separate presenter requests, each keyed by taskId:
 * student results, the student roster for a given type, and the class progress. The View has a
 * setter for each result, separate setters for the class size and the result count, and a failure
 * callback that carries no message.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TestStuResultInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.ObjectiveWorkClassPace;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.StuRoster;

import java.util.List;

public interface TeaObjWorkReportContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setClassStuNum(int total);

        void setResultNum(int total);

        void getStuResultFailed();

        void setStuResult(List<TestStuResultInfo> list);

        void setTypeStuList(StuRoster roster);

        void setClassProgress(ObjectiveWorkClassPace progress);
    }

    interface Presenter {

        void getObjWorkStuResult(String taskId);

        void getTObjWorkTypeStuList(String taskId, String type);

        void getObjWorkClassProgress(String taskId);
    }
}
