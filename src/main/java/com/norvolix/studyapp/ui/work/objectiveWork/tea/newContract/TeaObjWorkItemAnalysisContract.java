/*
 * Pairs a per-question analysis screen with a presenter that requests one page of results for a
 * task, selected by type, offset and pageSize; the View receives the page and, separately, the
 * overall total through setResultNum.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisInfo;

import java.util.List;

public interface TeaObjWorkItemAnalysisContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setStuResult(List<TeaObjWorkAnalysisInfo> result);

        void setResultNum(int total);
    }

    interface Presenter {

        void getTObjWorkQuestionAnalysisList(String taskId, int type, int offset, int pageSize);
    }
}
