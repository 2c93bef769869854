package com.norvolix.studyapp.ui.community.newPresenter;

import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.community.bean.CommunityAsk;
import com.norvolix.studyapp.ui.community.newContract.TeachingTopicListContract;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;

import java.util.List;

public class TeachingTopicListPresenter extends BasePresenter<TeachingTopicListContract.View> implements TeachingTopicListContract.Presenter{
    /** Requests sent so far; only the answer to the last one reaches the view. */
    private int requests = 0;

    @Override
    public void GetTeachingActivityTopicList(int offset, int limit, String keyword, String classId,int type) {
        // All five arguments are passed on unchanged and in the same order. Any rule about offset,
        // type or an empty keyword lies in the data layer. An answer to a request that a later one
        // (a newer keyword or page) has replaced is dropped, in whatever order the answers arrive.
        final int request = ++requests;
        mDataManager.GetTeachingActivityTopicList(offset, limit,keyword,classId,type, new CommonCallBack.OnGetListListener<CommunityAsk>() {
            @Override
            public void showLoading() {
                if (mView!=null)
                    mView.showLoading();
            }

            @Override
            public void hideLoading() {
                if (mView!=null)
                    mView.hideLoading();
            }

            @Override
            public void getSuccess(List<CommunityAsk> list) {
                // A failed list load goes to the shared getFailed. The view handles an empty list
                // itself.
                if (mView!=null && request == requests)
                    mView.setComAskList(list);
            }

            @Override
            public void getFailed(String msg) {
                if (mView!=null && request == requests)
                    mView.getFailed(msg);
            }
        });
    }
}
