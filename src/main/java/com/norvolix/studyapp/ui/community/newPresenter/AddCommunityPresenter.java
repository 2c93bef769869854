package com.norvolix.studyapp.ui.community.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.community.bean.ClassInfo;
import com.norvolix.studyapp.ui.community.bean.MyComInfo;
import com.norvolix.studyapp.ui.community.newContract.AddCommunityContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

/**
 * Creating a community topic: the user's points, the class list and the submit. Every failure goes
 * to getFailed.
 */
public class AddCommunityPresenter extends BasePresenter<AddCommunityContract.View> implements AddCommunityContract.Presenter {
    @Override
    public void GetMyUserInfo() {
        mDataManager.GetMyUserInfo(new Listener<MyComInfo>() {
            @Override
            public void getSuccess(MyComInfo info) {
                if (mView != null)
                    mView.setUserInfo(info);
            }
        });
    }

    @Override
    public void GetClassList() {
        mDataManager.GetClassList(new CommonCallBack.OnGetListListener<ClassInfo>() {
            @Override
            public void showLoading() {
                if (mView != null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView != null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(List<ClassInfo> list) {
                if (mView != null)
                    mView.setClassList(list);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getFailed(msg);
            }
        });
    }

    /**
     * type is the topic type (0 question, 2 discussion), score the reward; classId may be empty and
     * labels are label names.
     */
    @Override
    public void SubmitTopic(String title, String content, int type, int score, boolean isAnonymous, String classId, List<String> labels) {
        mDataManager.SubmitTopic(title, content, type, score, isAnonymous, classId, labels, new Listener<Boolean>() {
            @Override
            public void getSuccess(Boolean success) {
                if (mView != null)
                    mView.submitSuccess(success);
            }
        });
    }

    /**
     * Loading goes to the view's loading hooks and failures to getFailed; subclasses give only the
     * success step.
     */
    private abstract class Listener<T> implements CommonCallBack.OnGetObjectListener<T> {
        @Override
        public void showLoading() {
            if (mView != null)
                mView.showLoading();
        }

        @Override
        public void hideLoading() {
            if (mView != null)
                mView.hideLoading();
        }

        @Override
        public void getFailed(String msg) {
            if (mView != null)
                mView.getFailed(msg);
        }
    }
}
