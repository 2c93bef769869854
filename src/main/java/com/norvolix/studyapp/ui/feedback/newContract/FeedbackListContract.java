/*
 * Declares the view and presenter interfaces for loading a page of feedback entries, with the view
 * receiving the list, a failure message, loading events and errors.
 */
package com.norvolix.studyapp.ui.feedback.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackBean;

import java.util.List;

public interface FeedbackListContract {

    interface View extends BaseView {
        void setList(List<FeedbackBean> feedbackList);

        void getFailed(String errorMsg);

        void showLoading();

        void hideLoading();

        void onError(MyError error);
    }

    interface Presenter {
        void getFeedbackList(int index, int Offset, int PageSize);
    }

}
