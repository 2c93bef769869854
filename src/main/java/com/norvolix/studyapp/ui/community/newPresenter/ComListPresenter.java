package com.norvolix.studyapp.ui.community.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;
import com.norvolix.studyapp.ui.community.newContract.ComListContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

/**
 * Community question lists, all questions or only the user's own. Both deliver their rows through
 * setComAskList.
 */
public class ComListPresenter extends BasePresenter<ComListContract.View> implements ComListContract.Presenter {
    /** Requests sent so far; only the answer to the last one reaches the view. */
    private int requests = 0;

    @Override
    public void GetComAskList(int offset, int limit, String searchStr, int type, int state, List<String> labels) {
        mDataManager.GetComAskList(offset, limit, searchStr, type, state, labels, listListener());
    }

    @Override
    public void GetMyComAskList(int offset, int limit, String searchStr, int type, int state, List<String> labels) {
        mDataManager.GetMyComAskList(offset, limit, searchStr, type, state, labels, listListener());
    }

    private CommonCallBack.OnGetListListener<CommunityAsk> listListener() {
        // An answer to a request that a later one (a newer keyword, filter or page) has replaced
        // is dropped, in whatever order the answers arrive.
        final int request = ++requests;
        return new CommonCallBack.OnGetListListener<CommunityAsk>() {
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
            public void getSuccess(List<CommunityAsk> list) {
                if (mView != null && request == requests)
                    mView.setComAskList(list);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null && request == requests)
                    mView.getFailed(msg);
            }
        };
    }
}
