/*
 * Bottom "more" menu for a single alumni-circle status on the detail screen. The constructor
 * inflates the menu, wraps it in a PopupWindow through AlumniCircleBottomPopViewUtil and attaches
 * the item click handlers once. showPopupWindow must then be called with a status before any item
 * is tapped, because every handler reads the status field it stores. Reply, report and delete hand
 * off to the three popups passed into the constructor, retweet starts AlumniCircleRetweetActivity,
 * and collection toggles the bookmark on the server and flips the local flag when the call
 * succeeds. Which items are visible depends on whether the status belongs to the current account
 * and on the status type.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class AlumniCircleDeatilMorePopupWindow {

    Activity activity;
    /**
     * Anchor view for this menu and for the reply, report and delete popups it opens.
     */
    View parent;

    PopupWindow mMorePopupWindow;
    View morePopupWindowContentView;
    TextView nameView;

    TextView retweetView;
    View notMineLayout;
    TextView replyView;
    TextView collectionView;
    TextView reportView;
    TextView deleteView;
    TextView cancleView;

    AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow;
    AlumniCircleReportPopupWindow reportPopupWindow;
    AlumniCircleReplyConfirmDeletePopupWindow confirmDeletePopupWindow;
    /**
     * Set by each showPopupWindow call and shared by all click handlers; it is the same object the
     * caller passes in, so the collection flag change is visible to the caller.
     */
    AlumniCircleStatus status;


    /**
     * The three popups belong to the caller; this class only shows them, anchored to the given
     * view.
     */
    public AlumniCircleDeatilMorePopupWindow(Activity activity, View view, AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow,
                                             AlumniCircleReportPopupWindow reportPopupWindow, AlumniCircleReplyConfirmDeletePopupWindow confirmDeletePopupWindow) {
        this.activity = activity;
        this.parent = view;
        this.keyboardTopPopupWindow = keyboardTopPopupWindow;
        this.reportPopupWindow = reportPopupWindow;
        this.confirmDeletePopupWindow = confirmDeletePopupWindow;
        // initView has to run first, because initEvent attaches listeners to the views that
        // initView looks up.
        initView();
        initEvent();
    }

    private void initView() {
        morePopupWindowContentView = LayoutInflater.from(activity).inflate(R.layout.alumni_circle_deatil_more_menu_popup_layout, null, false);
        mMorePopupWindow = AlumniCircleBottomPopViewUtil.initPopupWindow(morePopupWindowContentView);
        nameView = (TextView) morePopupWindowContentView.findViewById(R.id.alumniCircleDeatilMorePopupLayoutNameView);
        retweetView = (TextView) morePopupWindowContentView.findViewById(R.id.alumniCircleDeatilMorePopupLayoutRetweetView);
        notMineLayout = morePopupWindowContentView.findViewById(R.id.alumniCircleDeatilMorePopupLayoutNotMine);
        replyView = (TextView) morePopupWindowContentView.findViewById(R.id.alumniCircleDeatilMorePopupLayoutReplyView);
        collectionView = (TextView) morePopupWindowContentView.findViewById(R.id.alumniCircleDeatilMorePopupLayoutCollectionView);
        reportView = (TextView) morePopupWindowContentView.findViewById(R.id.alumniCircleDeatilMorePopupLayoutReportView);
        deleteView = (TextView) morePopupWindowContentView.findViewById(R.id.alumniCircleDeatilMorePopupLayoutDeleteView);
        cancleView = (TextView) morePopupWindowContentView.findViewById(R.id.alumniCircleDeatilMorePopupLayoutCancleView);
    }

    private void initEvent () {
        retweetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Type 2 can only be retweeted while its original post still exists, and type 3
                // only while its forwarded topic exists; otherwise a "deleted" toast is shown
                // instead. Any other type always opens the retweet screen. These rules match the
                // retweet visibility set in showPopupWindow.
                mMorePopupWindow.dismiss();
                switch (status.getType()) {
                    case 2:
                        if (status.getOriginalInfo() != null) {
                            AlumniCircleRetweetActivity.start(activity, status);
                        } else {
                            TSUtil.showShort("抱歉, 此动态已被删除");
                        }
                        break;
                    case 3:
                        if (status.getForwardTopic() != null) {
                            AlumniCircleRetweetActivity.start(activity, status);
                        } else {
                            TSUtil.showShort("抱歉, 此话题已被删除");
                        }
                        break;
                    default:
                        AlumniCircleRetweetActivity.start(activity, status);
                        break;
                }
            }
        });

        replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMorePopupWindow.dismiss();
                if (status != null) {
                    // Replying opens the keyboard popup for this status, anchored to the same
                    // parent view.
                    keyboardTopPopupWindow.showPopupWindowForDiatil(parent, status, "1", "");
                }
            }
        });

        collectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog cannot be dismissed by tapping outside; each of the three
                // callbacks below dismisses it.
                MyLoadingDialog.getInstance().show(activity, "数据加载中");
                MyLoadingDialog.getInstance().canCnacleOutSide(false);
                if (status != null) {
                    String url = "";
                    // The endpoint follows the current flag. For example, an already collected
                    // status calls the cancel endpoint, and an uncollected one calls the collect
                    // endpoint.
                    if (status.getIsCollection()) {
                        url = new API().SCHOOLFRIENDSCANCELCOLLECTION;
                    } else {
                        url = new API().SCHOOLFRIENDSCOLLECTIONSCHOOLFRIENDS;
                    }
                    OkHttpUtils
                            .post()
                            .url(url)
                            .addParams("CircleID", status.getObjectID())
                            .addParams("UserID", MyAccount.getAccount().getUserID())
                            .addParams("Token", MyAccount.getAccount().getToken())
                            .build()
                            .execute(new NorvolixCallback<Boolean>() {
                                @Override
                                protected boolean onSuccess(Boolean response, String msg) {

                                    // The local flag is flipped only after the server confirms, so
                                    // the next showPopupWindow shows the opposite label: true
                                    // becomes false, and the label then reads "收藏".
                                    if (status.getIsCollection()) {
                                        status.setIsCollection(false);
                                        mMorePopupWindow.dismiss();
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort("取消收藏成功");
                                    } else {
                                        status.setIsCollection(true);
                                        mMorePopupWindow.dismiss();
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort("收藏成功");
                                    }
                                    return true;
                                }

                                @Override
                                protected boolean onNotSuccess(Boolean response, String tag) {
                                    // The server's message arrives as tag and is shown as is; the
                                    // flag stays unchanged.
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort(tag);
                                    return true;
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    MyLoadingDialog.getInstance().dismiss();
                                    // The flag was not changed, so it still identifies which
                                    // action failed: true means a failed cancel, false means a
                                    // failed collect.
                                    if (status.getIsCollection()) {
                                        TSUtil.showShort("取消收藏失败, 请检查网络");
                                    } else {
                                        TSUtil.showShort("收藏失败, 请检查网络");
                                    }
                                    DebugLog.e(e.getMessage());
                                }
                            });
                }
            }
        });

        reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMorePopupWindow.dismiss();
                if (status != null) {
                    // The report popup receives the status text, id, author nickname and author
                    // id, plus the fixed argument "1".
                    reportPopupWindow.showReportPopupWindow(parent, status.getContent(), status.getObjectID(), "1", status.getUserNickName(), status.getUserID());
                }
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMorePopupWindow.dismiss();
                // The STATUS constant tells the confirm popup that a whole status is being
                // deleted. This item is shown only when the status belongs to the current account.
                confirmDeletePopupWindow.showPopupWindow(parent, status.getObjectID(), AlumniCircleReplyConfirmDeletePopupWindow.STATUS);
            }
        });

        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMorePopupWindow.dismiss();
            }
        });
    }

    /**
     * Stores the status, shows or hides items and sets the collection label for it, then shows the
     * menu at the bottom of the parent.
     */
    public void showPopupWindow(AlumniCircleStatus status) {
        this.status = status;
        // User ids are compared case-insensitively. For the account's own status, the name and
        // delete items are shown and the not-mine group is hidden; for anyone else's status it is
        // the other way round.
        if (status.getUserID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            nameView.setVisibility(View.VISIBLE);
            notMineLayout.setVisibility(View.GONE);
            deleteView.setVisibility(View.VISIBLE);
        } else {
            nameView.setVisibility(View.GONE);
            notMineLayout.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.GONE);
        }

        if (status.getIsCollection()) {
            collectionView.setText("取消收藏");
        } else {
            collectionView.setText("收藏");
        }

        // Uses the same type rules as the retweet click handler, so a type 2 post without original
        // info, or a type 3 post without a forwarded topic, has its retweet item hidden.
        switch (status.getType()) {
            case 2:
                if (status.getOriginalInfo() != null) {
                    retweetView.setVisibility(View.VISIBLE);
                } else {
                    retweetView.setVisibility(View.GONE);
                }
                break;
            case 3:
                if (status.getForwardTopic() != null) {
                    retweetView.setVisibility(View.VISIBLE);
                } else {
                    retweetView.setVisibility(View.GONE);
                }
                break;
            default:
                retweetView.setVisibility(View.VISIBLE);
                break;
        }

        // Adjusts the window to fit over the status bar before it is shown.
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mMorePopupWindow);
        mMorePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
