package com.norvolix.studyapp.ui.classroom.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.classroom.bean.StuTestItemAnalysisDetailInfo;

import java.util.List;

public interface StuTestItemAnalysisDetailContract {
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * showType comes back as an int alongside the list, while the request only passes the
         * boolean onlyShowError.
         */
        void setTestItemList(List<StuTestItemAnalysisDetailInfo> testItemList, int showType);

        void onError(MyError error);
    }

    interface Presenter {
        void getQuestionDetailList(String myTestId, boolean onlyShowError);
    }
}
