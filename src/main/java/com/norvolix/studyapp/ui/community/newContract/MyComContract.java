/*
 * Declares a single request, GetMyUserInfo, whose View takes a MyComInfo through setUserInfo and
 * has getFailed for errors. AddCommunityContract declares the same pair.
 */
package com.norvolix.studyapp.ui.community.newContract;

import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseView;
import com.norvolix.studyapp.ui.community.bean.MyComInfo;

public class MyComContract {

    public interface View extends BaseView {
        void getFailed(String msg);

        void setUserInfo(MyComInfo comInfo);

        @Override
        void showLoading();

        @Override
        void hideLoading();

        @Override
        void onError(MyError error);
    }

    public interface Presenter {

        void GetMyUserInfo();
    }

}
