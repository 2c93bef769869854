/*
 * Shows a bottom popup that asks the user to confirm deleting either a post (STATUS) or a comment
 * (COMMENT), then sends the delete request. One of the showPopupWindow overloads must be called
 * first. It records the object ID, the type and, optionally, the list position, sets the warning
 * text and displays the window; the yes button then reads those fields. On success the listener
 * gets the stored position, the popup and loading dialog close, and the activity finishes if a
 * post was deleted. A failure or network error only closes the loading dialog and shows a toast.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class AlumniCircleReplyConfirmDeletePopupWindow {
    /**
     * Type keys compared against deleteType; any value other than STATUS is handled as a comment.
     */
    public static String STATUS = "Status";
    public static String COMMENT = "Comment";
    String deleteObjectId;
    String deleteType;
    /**
     * Stays -1 unless the four-argument showPopupWindow sets it, and that is the value the
     * listener receives.
     */
    int position = -1;

    Activity activity;

    PopupWindow mConfirmDeletePopupWindow;

    View confirmDeletePopupWindowContentView;

    TextView tipView;
    TextView yesView;
    TextView cancleView;

    /**
     * Optional: the one-argument constructor leaves it null, and then a successful delete is shown
     * only as a toast.
     */
    ConfirmDeletePopupWindowOnClickListener listener;

    public AlumniCircleReplyConfirmDeletePopupWindow(Activity activity) {
        this.activity = activity;
        initView();
        initEvent();
    }

    public AlumniCircleReplyConfirmDeletePopupWindow(Activity activity, ConfirmDeletePopupWindowOnClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        initView();
        initEvent();
    }

    private void initView() {
        // Inflated with no root, so the content view stands alone until
        // AlumniCircleBottomPopViewUtil puts it into the PopupWindow.
        confirmDeletePopupWindowContentView = LayoutInflater.from(activity).inflate(R.layout.alumni_circle_reply_confirm_delete_popup_layout, null, false);
        mConfirmDeletePopupWindow = AlumniCircleBottomPopViewUtil.initPopupWindow(confirmDeletePopupWindowContentView);

        tipView = (TextView) confirmDeletePopupWindowContentView.findViewById(R.id.alumniCircleReplyConfirmDeletePopupTip);
        yesView = (TextView) confirmDeletePopupWindowContentView.findViewById(R.id.alumniCircleReplyConfirmDeletePopupLayoutYesView);
        cancleView = (TextView) confirmDeletePopupWindowContentView.findViewById(R.id.alumniCircleReplyConfirmDeletePopupLayoutCancleView);
    }

    private void initEvent() {
        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog stays up until one of the three callback paths below
                // dismisses it.
                MyLoadingDialog.getInstance().show(activity, "删除中");
                //网络请求删除动态或评论
                String url = "";
                // For example, deleteType "Status" picks the post-delete endpoint, while "Comment"
                // or any other value picks the comment-delete endpoint.
                if(deleteType.equals(STATUS)){
                    url = new API().SCHOOLFRIENDSDELETESCHOOLFRIENDS;
                }else{
                    url = new API().SCHOOLFRIENDSDELETECOMMENT;
                }

                // ObjectID, UserID and Token are sent as POST form parameters, with the account
                // read at the moment of the click.
                OkHttpUtils.post().url(url)
                        .addParams("ObjectID", deleteObjectId)
                        .addParams("UserID", MyAccount.getAccount().getUserID())
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .build()
                        .execute(new NorvolixCallback<Boolean>() {
                            @Override
                            protected boolean onSuccess(Boolean data, String msg) {
                                if(listener != null){
                                    // The listener runs before the popup closes, so the caller can
                                    // drop the item at position, for example through the reply
                                    // adapter's removeData.
                                    listener.confirmDeletePopupWindowOnClick(yesView, position);
                                }
                                mConfirmDeletePopupWindow.dismiss();
                                MyLoadingDialog.getInstance().dismiss();
                                // Deleting a post also finishes the hosting activity; deleting a
                                // comment leaves it open.
                                if(deleteType.equals(STATUS)){
                                    activity.finish();
                                }
                                TSUtil.showShort("删除成功");
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(Boolean data, String msg) {
                                // The server answered without success: the confirm popup stays
                                // open and the server's msg is shown.
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort(msg);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // The request itself failed: the confirm popup stays open, a fixed
                                // network toast is shown and the exception message is logged.
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("删除失败, 请检查网络");
                                DebugLog.e(e.getMessage());
                            }
                        });
            }
        });

        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmDeletePopupWindow.dismiss();
            }
        });
    }

    /**
     * This form leaves position as it was from any earlier call.
     */
    public void showPopupWindow(View anchor, String deleteObjectId, String deleteType) {
        this.deleteObjectId = deleteObjectId;
        this.deleteType = deleteType;
        if(deleteType.equals(STATUS)){
            tipView.setText("删除后，该动态下所有的评论都会被删除");
        }else{
            tipView.setText("删除评论后，该评论下所有的回复都会被删除");
        }
        // Runs before every showAtLocation so the window is laid out over the status bar.
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mConfirmDeletePopupWindow);
        mConfirmDeletePopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void showPopupWindow(View anchor, String deleteObjectId, String deleteType, int position) {
        this.deleteObjectId = deleteObjectId;
        this.deleteType = deleteType;
        this.position = position;
        if(deleteType.equals(STATUS)){
            tipView.setText("删除后，该动态下所有的评论都会被删除");
        }else{
            tipView.setText("删除评论后，该评论下所有的回复都会被删除");
        }
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, mConfirmDeletePopupWindow);
        mConfirmDeletePopupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface ConfirmDeletePopupWindowOnClickListener{
        void confirmDeletePopupWindowOnClick(View view, int position);
    }
}
