/*
 * Contract for the per-question detail screen: the presenter loads the item list for a task and
 * type, and signs a question in a work or cancels that sign. Sign and cancel outcomes both come
 * back as a boolean plus a display message.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.TeaObjWorkAnalysisDetailInfo;

import java.util.List;

public interface TeaObjWorkItemDetailContract {

    interface View extends BaseView {

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);

        void setTestItemList(List<TeaObjWorkAnalysisDetailInfo> list);

        void signSuccess(boolean result, String msg);

        void cancelSuccess(boolean result, String msg);
    }

    interface Presenter {

        void getTeaObjWorkQuestionDetailList(String taskId, int type);

        void signQuestion(String workId, String questionId);

        void cancelSignQuestion(String workId, String questionId);

    }
}
