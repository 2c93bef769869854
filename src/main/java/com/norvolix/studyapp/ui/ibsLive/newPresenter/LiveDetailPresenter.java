/*
 * Sends four requests for one live session through the inherited data manager: its details, its
 * current entry with the list of entries, following it, and cancelling the follow. Each callback
 * passes loading state and the result on to the view, and does nothing while no view is set. The
 * presenter keeps no state of its own, so the calls can run in any order, and overlapping answers
 * reach the view in whatever order they arrive.
 */
package com.norvolix.studyapp.ui.ibsLive.newPresenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BasePresenter;
import com.norvolix.studyapp.ui.home.newPresenter.CommonCallBack;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveInfo;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveItemInfo;
import com.norvolix.studyapp.ui.ibsLive.newContract.LiveDetailContract;

import java.util.List;

public class LiveDetailPresenter extends BasePresenter<LiveDetailContract.View> implements LiveDetailContract.Presenter {

    @Override
    public void getLiveInfo(String liveId) {
        mDataManager.getLiveInfo(liveId, new CommonCallBack.OnGetObjectListener<LiveInfo>() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(LiveInfo liveInfo) {
                if (mView != null) {
                    mView.setLiveInfo(liveInfo);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // The details request is the only one here whose failure goes to the view as a
                    // MyError, and only errMsg is filled in.
                    MyError error = new MyError();
                    error.errMsg = msg;
                    mView.onError(error);
                }
            }
        });
    }

    @Override
    public void getLiveList(String liveId) {
        mDataManager.getLiveList(liveId, new CommonCallBack.OnGetObjectListener<String>() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(String obj) {
                if (mView != null) {
                    // The payload arrives as a raw JSON string and is parsed here; if it parses to
                    // null, it is turned into a failure with a fixed message.
                    JSONObject object = JSONObject.parseObject(obj);
                    if (object == null) {
                        // Calling getFailed directly sends this case to getLiveListFailed, the
                        // same path a failed request takes.
                        getFailed("暂无数据");
                        return;
                    }
                    // The current entry and the list come from two separate fields, CurrentLive
                    // and LiveList, and the view receives the current entry before the list.
                    LiveItemInfo liveItemInfo = JSONObject.parseObject(object.getString("CurrentLive"), LiveItemInfo.class);
                    List<LiveItemInfo> list = JSONArray.parseArray(object.getString("LiveList"), LiveItemInfo.class);
                    mView.setCurrentLive(liveItemInfo);
                    mView.setLiveList(list);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.getLiveListFailed(msg);
                }
            }
        });
    }

    @Override
    public void attentionLive(String liveId) {
        mDataManager.attentionlive(liveId, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(Boolean obj) {
                if (mView != null) {
                    // The Boolean payload is not read, so any success answer reports true.
                    mView.attentionSuccess(true);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    mView.attentionFailed(msg);
                }
            }
        });
    }

    @Override
    public void cancelAttentionLive(String liveId) {
        mDataManager.cancelAttentionLive(liveId, new CommonCallBack.OnGetObjectListener<Boolean>() {
            @Override
            public void showLoading() {
                if (mView != null) {
                    mView.showLoading();
                }
            }

            @Override
            public void hideLoading() {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void getSuccess(Boolean obj) {
                if (mView != null) {
                    // As with following, the payload is ignored and true is reported.
                    mView.cancleSuccess(true);
                }
            }

            @Override
            public void getFailed(String msg) {
                if (mView != null) {
                    // A failed cancel goes to attentionFailed, the same view method a failed
                    // follow uses, so the call alone does not tell the view which request failed.
                    mView.attentionFailed(msg);
                }
            }
        });
    }
}
