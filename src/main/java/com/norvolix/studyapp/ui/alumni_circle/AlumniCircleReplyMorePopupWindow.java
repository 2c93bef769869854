/*
 * Builds a bottom popup menu with reply, report and cancel actions for either a comment or a
 * status, and hands the chosen action to the keyboard popup or the report popup passed in by the
 * caller. The constructor inflates the views and wires the listeners once, and the same popup is
 * reused for every show. Each showMorePopWindow variant stores the target (a comment with its
 * parent, or a status) in fields, sets which rows are visible or enabled, and shows the menu at
 * the bottom of the parent view. The click listeners read those fields later, so a show call must
 * come before any click.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.AlumniCircleComment;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;

public class AlumniCircleReplyMorePopupWindow {
    public Activity activity;
    PopupWindow mMorePopupWindow;
    TextView nameView;
    TextView replyView;
    TextView reportView;
    TextView cancleView;//取消
    /**
     * The comment and the status are exclusive targets: each show method sets one and clears the
     * other, and the click handlers branch on which one is non-null.
     */
    AlumniCircleStatus status;
    AlumniCircleComment comment;//被点击的评论
    AlumniCircleComment parentComment;//一级评论

    /**
     * Both helper popups are shared instances supplied by the caller; this class only calls their
     * show methods and never dismisses them.
     */
    AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow;//回复
    AlumniCircleReportPopupWindow reportPopupWindow;
    boolean isMine = false;
    String schoolFriendsId;

    View parent;

    /**
     * The parent view is the anchor for this menu and for the reply and report popups it opens.
     */
    public AlumniCircleReplyMorePopupWindow(Activity activity, View parent, AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow,
                                            AlumniCircleReportPopupWindow reportPopupWindow) {
        this.activity = activity;
        this.keyboardTopPopupWindow = keyboardTopPopupWindow;
        this.reportPopupWindow = reportPopupWindow;
        this.parent = parent;

        // initView must run first because initEvnt attaches listeners to the TextViews it looks
        // up.
        initView();
        initEvnt();
    }

    /**
     * 加载contentView
     */
    private void initView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.alumni_circle_reply_more_menu_popup_layout, null, false);
        mMorePopupWindow = AlumniCircleBottomPopViewUtil.initPopupWindow(view);

        nameView = (TextView) view.findViewById(R.id.alumniCircleReplyMorePopupLayoutNameView);
        replyView = (TextView) view.findViewById(R.id.alumniCircleReplyMorePopupLayoutReplyView);
        reportView = (TextView) view.findViewById(R.id.alumniCircleReplyMorePopupLayoutReportView);
        cancleView = (TextView) view.findViewById(R.id.alumniCircleReplyMorePopupLayoutCancleView);
    }

    private void initEvnt() {
        //回复
        replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is closed before the next popup opens, so only one bottom popup is
                // shown at a time.
                mMorePopupWindow.dismiss();

                // A comment reply sends type "2" plus the first-level comment's object ID and user
                // ID; from the two-argument overload parentComment is the comment itself, so the
                // reply attaches to the tapped comment.
                if (comment != null) {
                    keyboardTopPopupWindow.showPopupWindow(parent, comment.getUserNickName(), schoolFriendsId,
                            comment.getUserID(), "2", parentComment.getObjectID(), parentComment.getUserID());
                }

                // A status reply uses the six-argument variant with type "1" and an empty string
                // as the last argument.
                if (status != null) {
                    keyboardTopPopupWindow.showPopupWindow(parent, status.getUserNickName(), schoolFriendsId,
                            status.getUserID(), "1", "");
                }
            }
        });

        //举报
        reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMorePopupWindow.dismiss();

                // The same "2"/"1" split is reused here and reaches the report request as its
                // BusinessType.
                if (comment != null) {
                    reportPopupWindow.showReportPopupWindow(parent, comment.getContent(),
                            comment.getObjectID(), "2",comment.getUserNickName(),comment.getUserID());
                }

                if (status != null) {
                    reportPopupWindow.showReportPopupWindow(parent, status.getContent(),
                            status.getObjectID(), "1",status.getUserNickName(),status.getUserID());
                }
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
     * Treats the comment as its own first-level comment and always shows the report row, even for
     * the user's own comment.
     */
    public void showMorePopWindow(AlumniCircleComment comment, String schoolFriendsId) {

        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mMorePopupWindow);
        this.schoolFriendsId = schoolFriendsId;
        this.comment = comment;
        this.parentComment = comment;
        this.status = null;

        nameView.setVisibility(View.VISIBLE);
        reportView.setVisibility(View.VISIBLE);
        nameView.setText(comment.getUserNickName());
        // Reply is enabled only when getIsShow() is true; the row stays visible but cannot be
        // clicked.
        if (comment.getIsShow()) {
            replyView.setEnabled(true);
        } else {
            replyView.setEnabled(false);
        }

        mMorePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Used for a reply under a first-level comment: replies go to parentComment's object ID while
     * the displayed name and report target stay on the tapped comment.
     */
    public void showMorePopWindow(AlumniCircleComment comment, String schoolFriendsId, AlumniCircleComment parentComment) {

        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mMorePopupWindow);

        this.schoolFriendsId = schoolFriendsId;
        this.comment = comment;
        this.parentComment = parentComment;
        this.status = null;

        nameView.setVisibility(View.VISIBLE);
        nameView.setText(comment.getUserNickName());
        if (comment.getIsShow()) {
            replyView.setEnabled(true);
        } else {
            replyView.setEnabled(false);
        }
        // The IDs are compared case-insensitively, so "AB12" and "ab12" both count as the current
        // user and the report row is hidden.
        if (comment.getUserID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            reportView.setVisibility(View.GONE);
        } else {
            reportView.setVisibility(View.VISIBLE);
        }
        mMorePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Status menus hide the name row. parentComment is left as it was but is not read, because
     * comment is null.
     */
    public void showMorePopWindow(AlumniCircleStatus status, String schoolFriendsId) {

        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mMorePopupWindow);
        this.schoolFriendsId = schoolFriendsId;
        this.status = status;
        this.comment = null;

        nameView.setVisibility(View.GONE);
        reportView.setVisibility(View.VISIBLE);
        mMorePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showMorePopWindowForMineAt(AlumniCircleStatus status, String schoolFriendsId) {

        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mMorePopupWindow);
        this.schoolFriendsId = schoolFriendsId;
        this.status = status;
        this.comment = null;

        nameView.setVisibility(View.GONE);
        // Same case-insensitive ownership check as for comments; the user cannot report their own
        // status.
        if (status.getUserID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            reportView.setVisibility(View.GONE);
        } else {
            reportView.setVisibility(View.VISIBLE);
        }
        mMorePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
