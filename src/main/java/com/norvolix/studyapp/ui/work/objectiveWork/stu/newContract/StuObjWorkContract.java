/*
 * Pairs a presenter with two taskId requests, a score and a knowledge correct rate by type, with a
 * view that has separate callbacks for detail, knowledge list and knowledge failure.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.stu.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.work.objectiveWork.stu.bean.StuObjWorkResultInfo;
import com.norvolix.studyapp.ui.work.objectiveWork.tea.bean.KnowledgeCurrentInfo;

import java.util.List;

public interface StuObjWorkContract  {

    interface Presenter{

        void getStuObjectiveScore(String taskId);

        /**
         * type is an int sent alongside taskId. Its accepted range is not checked here.
         */
        void getStuTaskKnowledgeCorrectRate(String taskId, int type);
    }

    interface View extends BaseView {


        void showLoading();

        void hideLoading();

        void onError(MyError error);

        void setStuDetail(StuObjWorkResultInfo data);

        void setKnowledgeCurrent(List<KnowledgeCurrentInfo> data);

        /**
         * Knowledge failures arrive as a plain String, apart from onError, which takes a MyError.
         */
        void getKnowledgeFailed(String msg);
    }
}
