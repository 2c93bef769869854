/*
 * Pairs the exercise-history screen with its presenter: history is fetched page by page from a
 * class id with an offset and a limit, and each page arrives as a list, with no failure method.
 */
package com.norvolix.studyapp.ui.independentStudy.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.independentStudy.bean.ExerciseHistory;

import java.util.List;

public interface StuExerciseHistoryContract {

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        void onError(MyError error);

        //获取成功之后刷新数据
        void setExerciseHistory(List<ExerciseHistory> histories);
    }

    interface Presenter {
        /**
         * 获取学生的做题情况
         * */
        void getExerciseHistory(String ClassId, int Offset, int Limit);
    }
}
