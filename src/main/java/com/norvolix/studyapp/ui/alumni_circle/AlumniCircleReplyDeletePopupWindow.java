/*
 * Presents a bottom action popup for a comment, with reply, delete and cancel options, and hands
 * off to the two popups passed in. A showPopupWindow overload stores the comment, the post ID
 * (schoolFriendsId) and the parent comment, and then shows the window. Reply opens the keyboard
 * popup addressed to the comment's author, carrying the parent comment's ID and user. Delete opens
 * the confirmation popup for a COMMENT with the stored position. Every button dismisses this popup
 * before doing anything else.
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

/*回复和删除弹出窗口*/
public class AlumniCircleReplyDeletePopupWindow {
    Activity activity;

    PopupWindow mDeletePopupWindow;

    View deletePopupWindowContentView;
    /**
     * The anchor view used for this popup and for both follow-up popups.
     */
    View parent;

    AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow;
    AlumniCircleReplyConfirmDeletePopupWindow confirmDeletePopupWindow;

    AlumniCircleComment comment;
    String schoolFriendsId = "";
    /**
     * -1 until the four-argument overload sets it; the other overloads keep whatever value was set
     * last.
     */
    int position = -1;
    /**
     * The comment a reply is filed under; for a top-level comment it is the comment itself.
     */
    AlumniCircleComment parentComment;


    TextView nameView;
    TextView replyView;
    TextView deleteView;
    TextView cancleView;

    public AlumniCircleReplyDeletePopupWindow(Activity activity, View parent, AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow, AlumniCircleReplyConfirmDeletePopupWindow confirmDeletePopupWindow) {
        this.activity = activity;
        this.keyboardTopPopupWindow = keyboardTopPopupWindow;
        this.confirmDeletePopupWindow = confirmDeletePopupWindow;
        this.parent = parent;
        initView();
        initEvent();
    }

    private void initView() {
        deletePopupWindowContentView = LayoutInflater.from(activity).inflate(R.layout.alumni_circle_reply_delete_popup_layout, null, false);
        mDeletePopupWindow = AlumniCircleBottomPopViewUtil.initPopupWindow(deletePopupWindowContentView);

        nameView = (TextView) deletePopupWindowContentView.findViewById(R.id.alumniCircleReplyDeletePopupLayoutNameView);
        replyView = (TextView) deletePopupWindowContentView.findViewById(R.id.alumniCircleReplyDeletePopupLayoutReplyView);
        deleteView = (TextView) deletePopupWindowContentView.findViewById(R.id.alumniCircleReplyDeletePopupLayoutDeleteView);
        cancleView = (TextView) deletePopupWindowContentView.findViewById(R.id.alumniCircleReplyDeletePopupLayoutCancleView);
    }

    private void initEvent() {
        //回复view点击监听器，启动弹出键盘窗口并伴有提示词
        replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeletePopupWindow.dismiss();
                if(comment != null){
                    // The keyboard popup gets the target's nickname and user ID, the post ID, the
                    // fixed argument "2", and the parent comment's ID and user ID; for a top-level
                    // comment the parent values are the comment's own.
                    keyboardTopPopupWindow.showPopupWindow(parent, comment.getUserNickName(), schoolFriendsId, comment.getUserID(), "2", parentComment.getObjectID() ,parentComment.getUserID());
                }
            }
        });

        //删除view点击监听器，启动确认删除窗口
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeletePopupWindow.dismiss();
                if(comment != null){
                    // Passes the position from the last four-argument call so the confirmation
                    // listener can remove that row.
                    confirmDeletePopupWindow.showPopupWindow(parent, comment.getObjectID(), AlumniCircleReplyConfirmDeletePopupWindow.COMMENT, position);
                }
            }
        });

        //取消view点击监听器
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeletePopupWindow.dismiss();
            }
        });
    }

    //弹出普通评论对话窗口
    public void showPopupWindow(AlumniCircleComment comment, String schoolFriendsId) {
        this.schoolFriendsId = schoolFriendsId;
        this.comment = comment;
        // No separate parent is given, so the comment serves as its own parent and a reply is
        // filed directly under it.
        parentComment = comment;
        //设置回复和删除吧layout中的评论名字
        nameView.setText(comment.getUserNickName());

        //设置layout中的回复view可点击性
        if(comment.getIsShow()){
            // A hidden comment cannot be replied to, but delete stays enabled for it.
            replyView.setEnabled(true);
        }else{
            replyView.setEnabled(false);
        }

        //使窗口浮于前面
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mDeletePopupWindow);

        mDeletePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    //弹出回复评论对话窗口，带有父评论
    public void showPopupWindow(AlumniCircleComment comment, String schoolFriendsId, AlumniCircleComment parentComment) {
        this.schoolFriendsId = schoolFriendsId;
        this.comment = comment;
        // Nests the reply under the given parent; position is not changed here.
        this.parentComment = parentComment;
        //设置回复和删除吧layout中的评论名字
        nameView.setText(comment.getUserNickName());

        //设置layout中的回复view可点击性
        if(comment.getIsShow()){
            replyView.setEnabled(true);
        }else{
            replyView.setEnabled(false);
        }

        //使窗口浮于前面
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mDeletePopupWindow);

        mDeletePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    //弹出回复窗口，带有父评论和被删除评论的位置
    public void showPopupWindow(AlumniCircleComment comment, String schoolFriendsId, AlumniCircleComment parentComment, int position) {
        this.schoolFriendsId = schoolFriendsId;
        this.comment = comment;
        this.parentComment = parentComment;
        //设置回复和删除吧layout中的评论名字
        nameView.setText(comment.getUserNickName());

        //设置layout中的回复view可点击性
        if(comment.getIsShow()){
            replyView.setEnabled(true);
        }else{
            replyView.setEnabled(false);
        }

        //设置被删除评论的位置
        this.position = position;

        //使窗口浮于前面
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mDeletePopupWindow);

        mDeletePopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
