/*
 * Declares the view and presenter interfaces for adding text and attachments to an existing
 * feedback entry, with the view receiving loading, success, failure and error callbacks.
 */
package com.norvolix.studyapp.ui.feedback.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.feedback.bean.Attach;

import java.util.List;

public interface AddFbContentContract {

    interface View extends BaseView {
        void addSuccess(boolean object);

        void addFailed(String errorMsg);

        void showLoading();

        void hideLoading();

        void onError(MyError error);
    }

    interface Presenter {
        void addFbContent(String id, String content, List<Attach> attachList);
    }

}
