/*
 * Static helpers that fill and wire the views of one alumni-circle post, comment or fan entry:
 * author header, read count, follow and collect buttons, like and retweet bars, quoted content,
 * image grid and location. Each fill method first sets text, icons and visibility from a bean
 * (AlumniCircleStatus, AlumniCircleComment, AlumniCircleFans or AlumniCircleTopic). The methods
 * that wire a button also attach a click listener that shows the shared MyLoadingDialog and posts
 * to an API endpoint through OkHttpUtils with the current account's user ID and token. When the
 * server reports success, the callback flips the flag on the bean and redraws the button, so the
 * bean and the view are kept in step. The bean's current flag picks which endpoint a click calls.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.AlumniCircleComment;
import com.norvolix.studyapp.bean.AlumniCircleFans;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.AlumniCircleTopic;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.ButtonUtils;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import okhttp3.Call;

public class FillContent {

    /**
     * Fills the post header: teacher badge, round avatar, author name and a formatted creation
     * time. The avatar also becomes a link to the author's own circle page.
     */
    public static void fillTitleBar(final Context context, int identity, String headIcon, final String userId,
                                    String name, String createTime, CircleImageView headIconView,
                                    ImageView identityView, TextView nameView, TextView timeView) {
        // Only identity 1 shows the badge; every other value hides it with GONE, so it takes no
        // space in the row.
        if (identity==1) {
            identityView.setVisibility(View.VISIBLE);
            identityView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_teacher));
        } else {
            identityView.setVisibility(View.GONE);
        }

        // Glide loads the avatar from headIcon; if the load fails, the test_head_pic drawable is
        // shown in its place.
        GlideApp.with(context)
                .load(headIcon)
                .error(context.getResources().getDrawable(R.drawable.test_head_pic))
                .into(headIconView);

        headIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null userId leaves the avatar clickable but inert, so no profile page is
                // opened for an unknown author.
                if (userId != null) {
                    AlumniCircleMineActivity.start(context,userId);
                }
            }
        });
        nameView.setText(name);
        // The raw createTime string is passed to DealTimeUtils.dealTimeNew, and its return value
        // is what the view displays.
        timeView.setText(DealTimeUtils.dealTimeNew(createTime));
    }

    /**
     * Shows a read count, printing it in full below 10000 and in a shortened form from 10000 up;
     * readIcon is not touched.
     */
    public static void fillReadView(int number, View readIcon, TextView readView) {
        if (number < 10000) {
            readView.setText(""+number);
        } else {
            // Integer division drops the last three digits before dividing by 10.0, which leaves
            // one decimal: 12345 gives 12, then 1.2; exactly 10000 gives 1.0; 99999 gives 9.9.
            double saveRead = (number/1000)/10.0;
            readView.setText(""+saveRead);
        }
    }

    /**
     * Draws the collect toggle for a post and wires it to add or remove the post from the user's
     * collection on the server.
     */
    public static void fillCollectChooseAndLister(final Activity activity, final ImageView collect_choose,
                                                  final AlumniCircleStatus status) {
        // The bean is put in the collected state and given the matching icon before the listener
        // is attached, so the first click asks the server to cancel the collection.
        status.setIsCollection(true);
        collect_choose.setVisibility(View.VISIBLE);
        collect_choose.setImageDrawable(activity.getResources().getDrawable(R.drawable.alumni_circle_collect));
        collect_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog cannot be closed by tapping outside, so it stays up until one of the
                // three callbacks below dismisses it.
                MyLoadingDialog.getInstance().show(activity, "数据加载中");
                MyLoadingDialog.getInstance().canCnacleOutSide(false);
                String url = "";
                // The choice of endpoint follows the flag on the bean: collected posts call the
                // cancel URL, others call the collect URL.
                if (status.getIsCollection()) {
                    url = new API().SCHOOLFRIENDSCANCELCOLLECTION;
                } else {
                    url = new API().SCHOOLFRIENDSCOLLECTIONSCHOOLFRIENDS;
                }
                // The post's object ID goes in as CircleID, together with the logged-in user's ID
                // and token.
                OkHttpUtils.post().url(url)
                        .addParams("CircleID", status.getObjectID())
                        .addParams("UserID", MyAccount.getAccount().getUserID())
                        .addParams("Token", MyAccount.getAccount().getToken())
                        .build()
                        .execute(new NorvolixCallback<Boolean>() {

                    @Override
                    protected boolean onSuccess(Boolean data, String msg) {
                        // The flag is read again here and has not changed since the request went
                        // out, so this branch matches the endpoint that was called; the icon and
                        // flag are then flipped to the new state.
                        if (status.getIsCollection()) {
                            status.setIsCollection(false);
                            collect_choose.setImageDrawable(activity.getResources()
                                    .getDrawable(R.drawable.alumni_circle_no_collect));
                            MyLoadingDialog.getInstance().dismiss();
                            TSUtil.showShort("取消收藏成功");
                        } else {
                            status.setIsCollection(true);
                            collect_choose.setImageDrawable(activity.getResources()
                                    .getDrawable(R.drawable.alumni_circle_collect));
                            MyLoadingDialog.getInstance().dismiss();
                            TSUtil.showShort("收藏成功");
                        }
                        return true;
                    }

                    // When the server answers but reports failure, the dialog is closed and the
                    // server's message is shown; the flag and icon stay as they were.
                    @Override
                    protected boolean onNotSuccess(Boolean data, String msg) {
                        MyLoadingDialog.getInstance().dismiss();
                        TSUtil.showShort(msg);
                        return true;
                    }

                    // On a network or transport error the flag is still the pre-click value, so a
                    // collected post reports that cancelling failed and an uncollected one reports
                    // that collecting failed.
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        DebugLog.e(e.getMessage());
                        MyLoadingDialog.getInstance().dismiss();
                        if (status.getIsCollection()) {
                            TSUtil.showShort("取消收藏失败, 请检查网络");
                        } else {
                            TSUtil.showShort("收藏失败, 请检查网络");
                        }
                    }
                });
            }
        });
    }

    /**
     * The self check lowercases both IDs, so a sharer ID that differs from the logged-in user's ID
     * only in letter case still counts as the user's own and hides the button. The account's user
     * ID is dereferenced here, so it must be non-null.
     */
    public static void fillFoucusChoose(Context context, String userId, boolean isFollow, TextView focusView) {
        /*
        * 当分享者id为空的时候，不进行关注
        * 当分享者id与自己的id相同时，不进行关注
        * 其他则保存正常，由isFollow来决定是已关注还是没有关注
        * */
        if (userId == null || userId.isEmpty()) {
            //userId为空，则隐藏关注按钮
            focusView.setVisibility(View.GONE);
        } else if (userId.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            //userId与自己的id相同，也隐藏关注按钮
            focusView.setVisibility(View.GONE);
        } else {
            // From here the button is shown and only its label, text colour and background change
            // between the followed (gray) and not-followed (blue) styles.
            focusView.setVisibility(View.VISIBLE);
            //与状态是否已经关注
            if (isFollow) {
                focusView.setText("已关注");
                focusView.setTextColor(context.getResources().getColor(R.color.Text_White_2));
                focusView.setBackground(context.getResources().getDrawable(R.drawable.oval_border_bg_gray));
            } else {
                focusView.setText("+ 关注");
                focusView.setTextColor(context.getResources().getColor(R.color.Text_Blue_3));
                focusView.setBackground(context.getResources().getDrawable(R.drawable.oval_border_bg_blue));
            }
        }
    }

    /**
     * Same visibility rules as fillFoucusChoose, with a third label for the case where followType
     * is 1.
     */
    public static void fillFoucusChooseNew(Context context, String userId, boolean isFollow, TextView focusView, int followType) {
        if (userId == null || userId.isEmpty()) {
            //userId为空，则隐藏关注按钮
            focusView.setVisibility(View.GONE);
        } else if (userId.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            //userId与自己的id相同，也隐藏关注按钮
            focusView.setVisibility(View.GONE);
        } else {
            focusView.setVisibility(View.VISIBLE);
            //与状态是否已经关注
            if (followType == 1) {
                focusView.setText("互相关注");
                focusView.setTextColor(context.getResources().getColor(R.color.Text_White_2));
                focusView.setBackground(context.getResources().getDrawable(R.drawable.oval_border_bg_gray));
            } else if (isFollow) {
                focusView.setText("已关注");
                focusView.setTextColor(context.getResources().getColor(R.color.Text_White_2));
                focusView.setBackground(context.getResources().getDrawable(R.drawable.oval_border_bg_gray));
            } else {
                focusView.setText("+ 关注");
                focusView.setTextColor(context.getResources().getColor(R.color.Text_Blue_3));
                focusView.setBackground(context.getResources().getDrawable(R.drawable.oval_border_bg_blue));
            }
        }
    }

    /**
     * Post version of the follow button: fillFoucusChoose sets the starting look from the post
     * author's ID and follow flag, and a click then follows or unfollows that author.
     */
    public static void fillFoucusChooseAndLister(final Context mContext, final AlumniCircleStatus status, final TextView focus_choose) {
        fillFoucusChoose(mContext, status.getUserID(), status.getIsFollow(), focus_choose);
        focus_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is only sent when ButtonUtils.isFastDoubleClick, keyed by the view's
                // ID with a 2000 ms window, returns false; otherwise the click does nothing.
                if (!ButtonUtils.isFastDoubleClick(focus_choose.getId(), 2000)) {
                    MyLoadingDialog.getInstance().show(mContext, "数据加载中");
                    MyLoadingDialog.getInstance().canCnacleOutSide(false);
                    String url = "";
                    if (status.getIsFollow()) {
                        url = new API().SCHOOLFRIENDSREMOVEUSER;
                    } else {
                        url = new API().SCHOOLFRIENDSFOLLOWUSER;
                    }
                    // MyID carries the logged-in user and UserID carries the post author, the user
                    // being followed or unfollowed.
                    OkHttpUtils.post().url(url)
                            .addParams("Token", MyAccount.getAccount().getToken())
                            .addParams("MyID", MyAccount.getAccount().getUserID())
                            .addParams("UserID", status.getUserID()).build().execute(new NorvolixCallback<Boolean>() {
                        @Override
                        protected boolean onSuccess(Boolean data, String msg) {
                            // On success the bean's follow flag is flipped and the button is
                            // restyled by hand to match what fillFoucusChoose would draw for the
                            // new state.
                            if (status.getIsFollow()) {
                                status.setISFollow(false);
                                focus_choose.setText("+ 关注");
                                focus_choose.setTextColor(mContext.getResources().getColor(R.color.Text_Blue_3));
                                focus_choose.setBackground(mContext.getResources().getDrawable(R.drawable.oval_border_bg_blue));
                                MyLoadingDialog.getInstance().dismiss();
                                DebugLog.d("取消关注成功");
                                TSUtil.showShort("取消关注成功");
                            } else {
                                status.setISFollow(true);
                                focus_choose.setText("已关注");
                                focus_choose.setTextColor(mContext.getResources().getColor(R.color.Text_White_2));
                                focus_choose.setBackground(mContext.getResources().getDrawable(R.drawable.oval_border_bg_gray));
                                MyLoadingDialog.getInstance().dismiss();
                                DebugLog.d("关注成功");
                                TSUtil.showShort("关注成功");
                            }
                            return true;
                        }

                        // A server-side refusal leaves the flag and look unchanged; the message is
                        // both logged and shown as a toast.
                        @Override
                        protected boolean onNotSuccess(Boolean data, String msg) {
                            MyLoadingDialog.getInstance().dismiss();
                            DebugLog.d(msg);
                            TSUtil.showShort(msg);
                            return true;
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            DebugLog.e(e.getMessage());
                            MyLoadingDialog.getInstance().dismiss();
                            // The flag still holds its value from before the click, so the error
                            // text names the action that was attempted.
                            if (status.getIsFollow()) {
                                TSUtil.showShort("取消关注失败, 请检查网络");
                            } else {
                                TSUtil.showShort("关注失败, 请检查网络");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fan-list version of the follow button: the same flow as the post version, but the target
     * user comes from the fan's getStuID and the flag lives on the AlumniCircleFans bean.
     */
    public static void fillFoucusChooseAndLister(final Context mContext, final AlumniCircleFans fans, final TextView focus_choose) {
        // The target ID used for the visibility check is the same getStuID value that is later
        // sent as UserID, so a fan entry for oneself has no button.
        fillFoucusChoose(mContext, fans.getStuID(), fans.getIsFollow(), focus_choose);
        focus_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(focus_choose.getId(), 2000)) {
                    MyLoadingDialog.getInstance().show(mContext, "数据加载中");
                    MyLoadingDialog.getInstance().canCnacleOutSide(false);
                    String url = "";
                    if (fans.getIsFollow()) {
                        url = new API().SCHOOLFRIENDSREMOVEUSER;
                    } else {
                        url = new API().SCHOOLFRIENDSFOLLOWUSER;
                    }
                    OkHttpUtils.post().url(url)
                            .addParams("Token", MyAccount.getAccount().getToken())
                            .addParams("MyID", MyAccount.getAccount().getUserID())
                            .addParams("UserID", fans.getStuID()).build().execute(new NorvolixCallback<Boolean>() {
                        @Override
                        protected boolean onSuccess(Boolean data, String msg) {
                            if (fans.getIsFollow()) {
                                fans.setIsFollow(false);
                                focus_choose.setText("+ 关注");
                                focus_choose.setTextColor(mContext.getResources().getColor(R.color.Text_Blue_3));
                                focus_choose.setBackground(mContext.getResources().getDrawable(R.drawable.oval_border_bg_blue));
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("取消关注成功");
                            } else {
                                fans.setIsFollow(true);
                                focus_choose.setText("已关注");
                                focus_choose.setTextColor(mContext.getResources().getColor(R.color.Text_White_2));
                                focus_choose.setBackground(mContext.getResources().getDrawable(R.drawable.oval_border_bg_gray));
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("关注成功");
                            }
                            return true;
                        }

                        @Override
                        protected boolean onNotSuccess(Boolean data, String msg) {
                            MyLoadingDialog.getInstance().dismiss();
                            TSUtil.showShort(msg);
                            return true;
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            DebugLog.e(e.getMessage());
                            MyLoadingDialog.getInstance().dismiss();
                            if (fans.getIsFollow()) {
                                TSUtil.showShort("取消关注失败, 请检查网络");
                            } else {
                                TSUtil.showShort("关注失败, 请检查网络");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills the comment and retweet counters under a post and wires the detail and retweet
     * buttons; fragment may be null, in which case retweet screens are started from the activity.
     */
    public static void fillButtonBar(final Activity activity, final Fragment fragment, final AlumniCircleStatus status, LinearLayout retweetBtn,
                                     LinearLayout detailBtn, TextView commentView, TextView retweetView) {

        // A count of 0 shows the word label in place of the number, so a post with no comments
        // reads as a comment button and not as "0".
        if (status.getCommentNum() != 0) {
            commentView.setText(""+status.getCommentNum());
        } else {
            commentView.setText("评论");
        }

        if (status.getForwardNum() != 0) {
            retweetView.setText(""+status.getForwardNum());
        } else {
            retweetView.setText("转发");
        }

        // The retweet button is disabled only when the post quotes an original whose user ID is
        // null; a post with no original info at all stays enabled.
        if (status.getOriginalInfo() != null && status.getOriginalInfo().getUserID() == null) {
            retweetBtn.setEnabled(false);
        } else {
            retweetBtn.setEnabled(true);
        }
        // Tapping the detail area opens the detail screen for this same status bean.
        detailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlumniCircleDeatilActivity.start(activity, status);
            }
        });

        retweetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Java matches a switch by value, not by the order the cases are written, so type
                // 2 and type 3 reach their own cases and every other type falls into the default
                // block written first.
                switch(status.getType()) {
                    default: {
                        if (fragment != null) {
                            AlumniCircleRetweetActivity.start(fragment, status);
                        } else {
                            AlumniCircleRetweetActivity.start(activity, status);
                        }
                        break;
                    }
                    // Type 2 posts can only be retweeted while the original post is still present;
                    // with a null original a toast says the post has been deleted.
                    case 2: {
                        if (status.getOriginalInfo() != null) {
                            if (fragment != null) {
                                AlumniCircleRetweetActivity.start(fragment, status);
                            } else {
                                AlumniCircleRetweetActivity.start(activity, status);
                            }
                        } else {
                            TSUtil.showShort("抱歉，此动态已被删除");
                        }
                        break;
                    }
                    // Type 3 posts depend on their forwarded topic; a null topic blocks the
                    // retweet and shows the topic-deleted toast.
                    case 3: {
                        if (status.getForwardTopic() != null) {
                            if (fragment != null) {
                                AlumniCircleRetweetActivity.start(fragment, status);
                            } else {
                                AlumniCircleRetweetActivity.start(activity, status);
                            }
                        } else {
                            TSUtil.showShort("抱歉，此话题已被删除");
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * Draws the like counter and icon for a post and wires the like area to like or unlike it,
     * keeping the bean's count and flag in step with the server.
     */
    public static void fillBottombarAttitude(final Context context, final AlumniCircleStatus status, final TextView likeView,
                                             final LinearLayout bottombarLike, final ImageView likeIcon) {
        // A like count of 0 shows the word label "赞" in place of the number.
        if (status.getLikeNum() != 0) {
            likeView.setText(""+status.getLikeNum());
        } else {
            likeView.setText("赞");
        }
        if (status.getIsLike()) {
            likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.alumni_circle_like));
        } else {
            likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.alumni_circle_no_like));
        }
        bottombarLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Account ID and token are read at click time, not when the view is filled, so
                // each request uses the account that is current at that moment.
                if (!ButtonUtils.isFastDoubleClick(bottombarLike.getId(), 2000)) {
                    String myStuID = MyAccount.getAccount().getUserID();
                    String myToken = MyAccount.getAccount().getToken();
                    MyLoadingDialog.getInstance().show(context, "数据请求中");
                    MyLoadingDialog.getInstance().canCnacleOutSide(false);
                    // The bean's like flag picks the request: liked posts send the cancel call,
                    // others send the like call.
                    if (status.getIsLike()) {
                        OkHttpUtils.post().url(new API().SCHOOLFRIENDSCANCLELIKE)
                                .addParams("BusinessID", status.getObjectID())
                                .addParams("UserID", myStuID)
                                .addParams("Token", myToken).build().execute(new NorvolixCallback<Boolean>() {
                            @Override
                            protected boolean onSuccess(Boolean data, String msg) {
                                status.setIsLike(false);
                                // The count is lowered by one locally, not reloaded: with likeNum
                                // 1, unliking gives 0 and the label falls back to "赞"; with 5 it
                                // shows "4".
                                status.setLikeNum(status.getLikeNum() - 1);
                                if (status.getLikeNum() != 0) {
                                    likeView.setText(""+status.getLikeNum());
                                } else {
                                    likeView.setText("赞");
                                }
                                likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.alumni_circle_no_like));
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("取消点赞成功");
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(Boolean data, String msg) {
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort(msg);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int i) {
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("取消点赞失败, 请检查网络");
                            }
                        });
                    } else {
                        // The like call also names the receiver, the post author, and sends Type
                        // "1"; the comment version below sends Type "2".
                        OkHttpUtils.post().url(new API().SCHOOLFRIENDSSPOTLIKE)
                                .addParams("BusinessID", status.getObjectID())
                                .addParams("UserID", myStuID)
                                .addParams("ReceiveID", status.getUserID())
                                .addParams("Type", "1")
                                .addParams("Token", myToken).build().execute(new NorvolixCallback<Boolean>() {
                            @Override
                            protected boolean onSuccess(Boolean data, String msg) {
                                // After a like the count is at least one, so the number is always
                                // shown and the zero label is not needed: 0 becomes "1".
                                status.setIsLike(true);
                                status.setLikeNum(status.getLikeNum()+1);
                                likeView.setText(""+status.getLikeNum());
                                likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.alumni_circle_like));
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("点赞成功");
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(Boolean data, String msg) {
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort(msg);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int i) {
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("点赞失败, 请检查网络");
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Comment version of the like bar: it takes the same steps as the post version but reads and
     * writes the AlumniCircleComment bean.
     */
    public static void fillBottombarAttitude(final Context context, final AlumniCircleComment comment, final TextView likeView,
                                             final LinearLayout bottombarLike, final ImageView likeIcon) {
        if (comment.getLikeNum() != 0) {
            likeView.setText(""+comment.getLikeNum());
        } else {
            likeView.setText("赞");
        }
        if (comment.getIsLike()) {
            likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.alumni_circle_like));
        } else {
            likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.alumni_circle_no_like));
        }
        bottombarLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(bottombarLike.getId(), 2000)) {
                    String myStuID = MyAccount.getAccount().getUserID();
                    String myToken = MyAccount.getAccount().getToken();
                    MyLoadingDialog.getInstance().show(context, "数据请求中");
                    MyLoadingDialog.getInstance().canCnacleOutSide(false);
                    // Unliking a comment sends only the comment's object ID, the user's ID and the
                    // token, with no receiver.
                    if (comment.getIsLike()) {
                        OkHttpUtils.post().url(new API().SCHOOLFRIENDSCANCLELIKE)
                                .addParams("BusinessID", comment.getObjectID())
                                .addParams("UserID", myStuID)
                                .addParams("Token", myToken).build().execute(new NorvolixCallback<Boolean>() {
                            @Override
                            protected boolean onSuccess(Boolean data, String msg) {
                                comment.setIsLike(false);
                                comment.setLikeNum(comment.getLikeNum() - 1);
                                if (comment.getLikeNum() != 0) {
                                    likeView.setText(""+comment.getLikeNum());
                                } else {
                                    likeView.setText("赞");
                                }
                                likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.alumni_circle_no_like));
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("取消点赞成功");
                                return false;
                            }

                            @Override
                            protected boolean onNotSuccess(Boolean data, String msg) {
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort(msg);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int i) {
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("取消点赞失败, 请检查网络");
                                DebugLog.e(e.getMessage());
                            }
                        });
                    } else {
                        // For a comment the receiver is the comment's getReplyID value and the
                        // type is "2".
                        OkHttpUtils.post().url(new API().SCHOOLFRIENDSSPOTLIKE)
                                .addParams("BusinessID", comment.getObjectID())
                                .addParams("UserID", myStuID)
                                .addParams("ReceiveID", comment.getReplyID())
                                .addParams("Type", "2")
                                .addParams("Token", myToken).build().execute(new NorvolixCallback<Boolean>() {
                            @Override
                            protected boolean onSuccess(Boolean data, String msg) {
                                // The comment's flag and count are changed only inside the success
                                // callback, so a failed request leaves both as they were.
                                comment.setIsLike(true);
                                comment.setLikeNum(comment.getLikeNum()+1);
                                likeView.setText(""+comment.getLikeNum());
                                likeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.alumni_circle_like));
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("点赞成功");
                                return true;
                            }

                            @Override
                            protected boolean onNotSuccess(Boolean data, String msg) {
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort(msg);
                                return true;
                            }

                            @Override
                            public void onError(Call call, Exception e, int i) {
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("点赞失败, 请检查网络");
                                DebugLog.e(e.getMessage());
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Each tab label is a fixed word followed by a space and its count, so commentNum 3 shows "评论
     * 3". The like view is the second view argument, while likeNum is the last number.
     */
    public static void fillDetailMyTabLayout(TextView turn2CommentView, TextView turn2LikeView, TextView turn2ForwardView,
                                             int commentNum, int forwardNum, int likeNum) {
        turn2CommentView.setText("评论 "+commentNum);
        turn2ForwardView.setText("转发 "+forwardNum);
        turn2LikeView.setText("赞 "+likeNum);
    }

    /**
     * The text is passed through AlumniCircleContentTextUtil.getWeiBoContent, which is also given
     * the view, and the result is set on that view.
     */
    public static void fillWeiBoContent(String content, Context context, TextView contentView) {
        contentView.setText(AlumniCircleContentTextUtil.getWeiBoContent(content, context, contentView));
    }

    /**
     * Fills the quoted block of a retweet; a null status means the quoted post is gone and the
     * block shows a deleted message in its place.
     */
    public static void fillRetweetImgAndContent(final AlumniCircleStatus status, final Context context, ImageView retweetImgView,
                                                TextView retweetContentView, View retweetDeletedView) {
        // Both views are reset first, so a block that showed the deleted state before is restored
        // when it gets live content.
        retweetDeletedView.setVisibility(View.GONE);
        retweetContentView.setVisibility(View.VISIBLE);
        if (status != null) {
            String imgUrl = "";
            // The first attached image is the preview; a post with no images uses the author's
            // photo instead.
            if (status.getImgUrl() != null && status.getImgUrl().size() > 0) {
                imgUrl = status.getImgUrl().get(0);
            } else {
                imgUrl = status.getUserPhoto();
            }
            retweetImgView.setVisibility(View.VISIBLE);
            // Disk caching is turned off for this preview; a placeholder shows while loading and
            // also when loading fails.
            GlideApp.with(context)
                    .load(imgUrl)
                    .placeholder(R.drawable.placeholder_figure)
                    .error(R.drawable.placeholder_figure)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(retweetImgView);
            // The quoted text uses the Unclick variant of the content formatter and is set with
            // the SPANNABLE buffer type.
            retweetContentView.setText(AlumniCircleContentTextUtil.getWeiBoContentForUnclick(status.getContent(),
                    context, retweetContentView), TextView.BufferType.SPANNABLE);
        } else {
            // Here the image is hidden and the deleted message goes into the content view itself;
            // retweetDeletedView stays hidden, as set at the top.
            retweetImgView.setVisibility(View.GONE);
            retweetContentView.setText("抱歉，此动态已被删除。");
        }
    }

    /**
     * Fills the quoted-topic block: cover, title and introduction when the topic exists, or a
     * single deleted-topic message when it is null.
     */
    public static void fillRetweetImgAndContentForTopic(AlumniCircleTopic topic, final Context context, ImageView coverImg,
                                                        TextView title, TextView introduce, View contentLayout, TextView deletedText) {
        // Visibility of all four views is set in both branches, so the block shows a consistent
        // state whichever branch ran on it before.
        if (topic != null) {
            deletedText.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            coverImg.setVisibility(View.VISIBLE);
            GlideApp.with(context).load(topic.getPictureUrl())
                    .placeholder(R.drawable.placeholder_figure)
                    .error(R.drawable.placeholder_figure)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(coverImg);
            title.setText(topic.getTitle());
            introduce.setText(topic.getIntroduce());
        } else {
            contentLayout.setVisibility(View.GONE);
            coverImg.setVisibility(View.GONE);
            deletedText.setVisibility(View.VISIBLE);
            deletedText.setText("抱歉，此话题已被删除。");
        }
    }

    /**
     * Shows a post's images as a grid whose column count depends on how many images there are; a
     * post with no image list or an empty one hides the grid.
     */
    public static void fillWeiBoImgList(AlumniCircleStatus status, Context mContext, Activity activity,
                                        RecyclerView wei_bo_imgs_list) {
        ArrayList<String> imgUrl = status.getImgUrl();
        if (imgUrl == null || imgUrl.size() == 0) {
            wei_bo_imgs_list.setVisibility(View.GONE);
        } else {
            // Visibility is only changed when the grid is GONE, so any other state is left as it
            // is.
            if (wei_bo_imgs_list.getVisibility() == View.GONE) {
                wei_bo_imgs_list.setVisibility(View.VISIBLE);
            }
            // A new layout manager and a new adapter are built on every call, so nothing from an
            // earlier post's adapter carries over.
            GridLayoutManager gridLayoutManager = initGridLayoutManager(imgUrl, mContext);
            ImageAdapter imgAdapter = new ImageAdapter(status, mContext, activity);
            wei_bo_imgs_list.setHasFixedSize(true);
            // The adapter and layout manager are attached before the data is handed over, and
            // notifyDataSetChanged then asks the grid to lay out the new list.
            wei_bo_imgs_list.setAdapter(imgAdapter);
            wei_bo_imgs_list.setLayoutManager(gridLayoutManager);
            imgAdapter.setData(imgUrl);
            imgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same steps as fillWeiBoImgList, used by the detail screen.
     */
    public static void fillWeiBoImgListInDeatilActivity(AlumniCircleStatus status, Context mContext,
                                                        Activity activity, RecyclerView wei_bo_imgs_list) {
        ArrayList<String> imgUrl = status.getImgUrl();
        if (imgUrl == null || imgUrl.size() == 0) {
            wei_bo_imgs_list.setVisibility(View.GONE);
        } else {
            if (wei_bo_imgs_list.getVisibility() == View.GONE) {
                wei_bo_imgs_list.setVisibility(View.VISIBLE);
            }
            GridLayoutManager gridLayoutManager = initGridLayoutManager(imgUrl, mContext);
            ImageAdapter imgAdapter = new ImageAdapter(status, mContext, activity);
            wei_bo_imgs_list.setHasFixedSize(true);
            wei_bo_imgs_list.setAdapter(imgAdapter);
            wei_bo_imgs_list.setLayoutManager(gridLayoutManager);
            imgAdapter.setData(imgUrl);
            imgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Picks the grid width from the image count, so a layout matches the number of pictures shown.
     */
    private static GridLayoutManager initGridLayoutManager(ArrayList<String> imgUrl, Context context) {
        GridLayoutManager gridLayoutManager;
        if (imgUrl != null) {
            // One image fills a single column; two or four images use two columns, giving a 1x2 or
            // 2x2 block; three, five or more use three columns, so five images lay out as a row of
            // 3 and a row of 2.
            switch (imgUrl.size()) {
                case 1: {
                    gridLayoutManager = new GridLayoutManager(context, 1);
                    break;
                }
                case 2:
                case 4: {
                    gridLayoutManager = new GridLayoutManager(context, 2);
                    break;
                }
                // A count of 0 would also land here, but both callers return early for an empty
                // list.
                default: {
                    gridLayoutManager = new GridLayoutManager(context, 3);
                }
            }
        } else {
            // A null list gets the three-column default; callers already skip null lists.
            gridLayoutManager = new GridLayoutManager(context, 3);
        }
        return gridLayoutManager;
    }

    /**
     * Shows the location row only when the post has a usable position string.
     */
    public static void fillPositionView(AlumniCircleStatus status, LinearLayout mCircleLocationLayout,
                                        TextView mLocationTv) {
        // Any position that contains the text "null" anywhere counts as missing, as well as null
        // and the empty string, so a value such as "null" or one with "null" inside it hides the
        // row.
        if (status.getPosition() == null || status.getPosition().equals("") || status.getPosition().contains("null")) {
            mCircleLocationLayout.setVisibility(View.GONE);
        } else {
            mCircleLocationLayout.setVisibility(View.VISIBLE);
            mLocationTv.setText(status.getPosition());
        }
    }

}
