/*
 * Pairs the screen that asks how many exercise applications remain with its presenter: the
 * presenter takes a class id, and the view gets either the remaining-times bean or a failure
 * message.
 */
package com.norvolix.studyapp.ui.independentStudy.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.independentStudy.bean.KnowledgeRemainTimes;

public interface ApplyExerciseContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(MyError error);

        //获取剩余可申请次数成功
        void setRemainTimes(KnowledgeRemainTimes remainTimes);

        void getTimesFailed(String msg);
    }

    interface Presenter {
        /**
         * 获取知识点的剩余可申请次数
         * */
        void getRemainTimes(String classId);
    }
}
