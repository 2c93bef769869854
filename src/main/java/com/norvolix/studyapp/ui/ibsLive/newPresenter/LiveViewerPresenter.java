/*
 * Turns three data-layer requests about a live's viewers into view calls. Each public method
 * passes liveId to mDataManager with an anonymous listener that forwards loading, success and
 * failure to mView. Every forward checks mView for null first, so a reply that arrives when no
 * view is attached is dropped. Failures of the viewer list and of the count both reach getFail,
 * while the not-joined request reports through its own getNoJoinFail.
 */
package com.norvolix.studyapp.ui.ibsLive.newPresenter;

import com.norvolix.studyapp.bean.LiveVideoCustomInfo;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveNoJoinNameInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveViewerNum;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveViewerContract;

import java.util.List;

/**
 * Viewers of a live session: the viewer list with its count, the viewers who have not joined, and
 * the online/all figures.
 */
public class LiveViewerPresenter extends BasePresenter<LiveViewerContract.View> implements LiveViewerContract.Presenter {

    @Override
    public void getLiveViewer(String liveId) {
        // The list reply carries its own count, num, which is pushed to the view right after the
        // rows.
        mDataManager.getLiveViewer(liveId, new OnGetListListener() {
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
            public void getSuccess(List<LiveVideoCustomInfo> list, int num) {
                // Rows and count go out together under one null check, so the view never gets one
                // without the other.
                if (mView != null) {
                    mView.setLiveCourses(list);
                    mView.setLiveNum(num);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getFail(msg);
            }
        });
    }

    @Override
    public void getLiveViewerNoJoin(String liveId) {
        mDataManager.getNoJoinViewer(liveId, new CommonCallBack.OnGetList2Listener<LiveNoJoinNameInfo>() {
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

            /**
             * The data layer passes the extra text of the reply beside the list; it goes to the
             * view as nowTime.
             */
            @Override
            public void getSuccess(List<LiveNoJoinNameInfo> list, Object nowTime) {
                // nowTime arrives typed as Object; the cast only succeeds if the data layer passed
                // a String, and a null passes through the cast unchanged.
                if (mView != null)
                    mView.setNoJoin(list, (String) nowTime);
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null)
                    mView.getNoJoinFail(msg);
            }
        });
    }

    @Override
    public void getViewerNum(String liveId) {
        // This request carries only the viewer counts and no rows, unlike getLiveViewer.
        mDataManager.getLiveViewerNum(liveId, new CommonCallBack.OnGetObjectListener<LiveViewerNum>() {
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
            public void getSuccess(LiveViewerNum num) {
                // This setLiveNum takes the whole LiveViewerNum object, an overload separate from
                // the int one the viewer-list reply uses.
                if (mView != null)
                    mView.setLiveNum(num);
            }

            @Override
            public void getFailed(String msg) {
                // A failed count shares getFail with the viewer list, so the view cannot tell
                // which of the two requests failed.
                if (mView != null)
                    mView.getFail(msg);
            }
        });
    }

    /**
     * The viewer list reply: the rows and the count the server sends beside them ("Info").
     */
    public interface OnGetListListener {
        void showLoading();

        void hideLoading();

        void getSuccess(List<LiveVideoCustomInfo> list, int num);

        void getFailed(String msg);
    }
}
