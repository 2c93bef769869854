/*
 * Declares the view and presenter interfaces for submitting a new feedback entry with type, title,
 * client, content, object type, contact fields, an anonymity flag and attachments; the view
 * receives loading, success, failure and error callbacks.
 */
package com.norvolix.studyapp.ui.feedback.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.feedback.bean.Attach;

import java.util.List;

public interface AddFeedbackContract {

    interface View extends BaseView {
        void addSuccess(boolean object);

        void addFailed(String errorMsg);

        void showLoading();

        void hideLoading();

        void onError(MyError error);
    }

    interface Presenter {
        void addFeedback(String type, String title, String client, String content, int objType, String tel, String qq, boolean anonymity, List<Attach> attachList);
    }

}
