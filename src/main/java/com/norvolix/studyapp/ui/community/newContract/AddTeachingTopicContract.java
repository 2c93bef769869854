/*
 * Declares a small submit contract: the presenter builds a topic from a title, content and
 * activity id, and the view has submitSuccess and getFailed callbacks.
 */
package com.norvolix.studyapp.ui.community.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;

public class AddTeachingTopicContract {


    public interface View extends BaseView {
        void getFailed(String msg);

        void submitSuccess(boolean isSuccess);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);
    }

    public interface Presenter {

        void buildTeachingTopic(String title, String content, String activityId);
    }
}
