package com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkStuResultInfo;

import java.util.List;

/**
 * One student's score and per-knowledge correct rates, both keyed by myTaskId. Only the
 * knowledge request has its own failure callback.
 */
public interface TeaObjWorkStuResultDetailContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setStuDetail(TeaObjWorkStuResultInfo info);

        void setKnowledgeCurrent(List<KnowledgeCurrentInfo> list);

        void getKnowledgeFailed(String msg);
    }

    interface Presenter {

        void getStuTaskScoreByTeacher(String myTaskId);

        void getStuTaskKnowledgeCorrectRateByTeacher(String myTaskId, int type);
    }
}
