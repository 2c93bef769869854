/*
 * Declares the View callbacks and Presenter requests for a form that loads the user's info and a
 * class list, then submits a topic with a title, content, type, score, anonymity flag, class id
 * and labels.
 */
package com.norvolix.studyapp.ui.community.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.community.bean.ClassInfo;
import com.norvolix.studyapp.ui.community.bean.MyComInfo;

import java.util.List;

public class AddCommunityContract {

    public interface View extends BaseView {
        void getFailed(String msg);

        void submitSuccess(boolean isSuccess);

        void setClassList(List<ClassInfo> classInfoList);


        void setUserInfo(MyComInfo comInfo);

        /**
         * showLoading, hideLoading and onError restate BaseView methods and add nothing beyond
         * them.
         */
        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);
    }

    public interface Presenter {

        void GetMyUserInfo();

        void GetClassList();

        /**
         * Here type is an int, while classId is a String.
         */
        void SubmitTopic(String title, String content,
                         int type, int score, boolean IsAnonymous, String classId, List<String> labels);
    }

}
