/*
 * Lets the user forward an alumni-circle post or topic with added text and an optional comment
 * flag, then posts it to the server and returns the outcome to the caller. One of the three start
 * methods launches it with either a status or a topic extra. onCreate binds views and builds the
 * keyboard popup; initData then fills the fields from that extra, initView shows the forwarded
 * item and initLister wires the clicks. The text to send lives in the popup, which initData,
 * onActivityResult and the release click all read or write, while the checkbox callback sets the
 * comment flag sent with the request.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.AlumniCircleTopic;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class AlumniCircleRetweetActivity extends AppCompatActivity implements AlumniCircleKeyboardTopPopupWindow.KeyboardTopPopupWindowOnClickListener {
    /**
     * Result code set on a successful forward; the result intent carries RetweetSuccess with the
     * server's Boolean, and IsComment, which is true only when isAddComment is "1".
     */
    public static final int RETWEET_OK = 2;
    private String isAddComment = "0";      // 是否同时评论 0-否 1-是
    private String imageUrl = "";           // 图片地址
    private String content = "";            // 内容
    private String businessID = "";         // 转发的业务ID(评论是自业务ID, 非评论是被转发编辑业务ID)
    private String title = "";              // 标题
    private String userPhoto = "";          // 头像
    private String objectId = "";           // 评论的ObjectID
    private boolean isRetweetTopic = false; // 是否是话题
    /**
     * Text written into or read back from the popup; at release time it is replaced by whatever
     * the popup holds, so earlier values only matter as initial text.
     */
    String searchedContent;
    AlumniCircleKeyboardTopPopupWindow keyboardTopPopupWindow;

    // Views are bound by AlumniCircleRetweetActivity_ViewBinding
    View mContainer;
    View cancleView;
    TextView releaseView;
    EditText mEditText;

    View originalLayout;
    ImageView originalImageView;
    TextView originalContextView;

    View retweetTopicLayout;
    TextView retweetTopicTitle;
    TextView retweetTopicIntro;

    /**
     * Each start overload opens this screen for a result with request code 200, putting the item
     * under the key "Status" or "Topic" that initData reads back.
     */
    public static void start(Activity activity, AlumniCircleStatus status) {
        Intent intent = new Intent(activity, AlumniCircleRetweetActivity.class);
        intent.putExtra("Status", status);
        activity.startActivityForResult(intent, 200);
    }

    public static void start(Fragment fragment, AlumniCircleStatus status) {
        Intent intent = new Intent(fragment.getContext(), AlumniCircleRetweetActivity.class);
        intent.putExtra("Status", status);
        fragment.startActivityForResult(intent, 200);
    }

    public static void start(Activity activity, AlumniCircleTopic topic) {
        Intent intent = new Intent(activity, AlumniCircleRetweetActivity.class);
        intent.putExtra("Topic", topic);
        activity.startActivityForResult(intent, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_retweet);
        // Binding must come before the popup is built, because the popup is handed mEditText and
        // releaseView. The popup must exist before initData, which calls setReleaseContent on it,
        // and initView relies on the fields initData sets.
        ButterKnife.bind(this);
        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this, R.color.statusBarColor));
        keyboardTopPopupWindow = new AlumniCircleKeyboardTopPopupWindow(this, AlumniCircleKeyboardTopPopupWindow.RETWEET, this, mEditText, releaseView);
        initData();
        initView();
        initLister();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 paired with the search screen's success code is handled; the
        // returned SearchedContent replaces the popup's text.
        if (requestCode == 200 && resultCode == AlumniCircleSearchActivity.RESULT_CODE_SEARCH_SUCCESS) {
            searchedContent = data.getStringExtra("SearchedContent");
            keyboardTopPopupWindow.setReleaseContent(searchedContent);
        }
    }

    @Override
    public void keyboardTopPopupWindowOnClick(View view, String content) {

    }

    @Override
    public void keyboardTopPopupWindowOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the add-comment checkbox matters here; its state becomes the "1" or "0" string sent
        // as IsComment.
        if (buttonView.getId() == R.id.addCommentCheckBox) {
            isAddComment = isChecked ? "1" : "0";
        }
    }

    /**
     * 获取值和设置默认值
     */
    private void initData() {
        Intent intent = getIntent();
        AlumniCircleStatus circleStatus = intent.getParcelableExtra("Status");
        AlumniCircleTopic topic = intent.getParcelableExtra("Topic");
        // A Status extra takes precedence over a Topic extra; the topic branch runs only when no
        // status was given. In that branch objectId stays empty, and the edit-text click later
        // passes this to the popup as true.
        if (circleStatus != null) {
            switch (circleStatus.getType()) {
                // Type 2 shows the status's original post: its first image, its content and photo,
                // and its ObjectID as BusinessID, while objectId keeps the status's own ID; the
                // text is prefilled with the quoted status.
                case 2:
                    if ((circleStatus.getOriginalInfo().getImgUrl() != null) && (0 < circleStatus.getOriginalInfo().getImgUrl().size())) {
                        this.imageUrl = circleStatus.getOriginalInfo().getImgUrl().get(0);
                    } else {
                        this.imageUrl = "";
                    }
                    this.content = circleStatus.getOriginalInfo().getContent();
                    this.businessID = circleStatus.getOriginalInfo().getObjectID();
                    this.title = "";
                    this.userPhoto = circleStatus.getOriginalInfo().getUserPhoto();
                    isRetweetTopic = false;
                    this.objectId = circleStatus.getObjectID();
                    searchedContent = setRetweetSearChContent(circleStatus);
                    keyboardTopPopupWindow.setReleaseContent(searchedContent);
                    break;
                // Type 3 forwards the topic attached to the status and switches to topic mode and
                // the topic endpoint. After prefilling, the cursor in mEditText is set to position
                // 0, so typing begins at the start of the field.
                case 3:
                    this.imageUrl = circleStatus.getForwardTopic().getPictureUrl();
                    this.content = circleStatus.getForwardTopic().getIntroduce();
                    this.businessID = circleStatus.getForwardTopic().getObjectID();
                    this.title = circleStatus.getForwardTopic().getTitle();
                    this.userPhoto = "";
                    isRetweetTopic = true;
                    this.objectId = circleStatus.getObjectID();
                    searchedContent = setRetweetSearChContent(circleStatus);
                    keyboardTopPopupWindow.setReleaseContent(searchedContent);
                    mEditText.setSelection(0);
                    break;
                // Type 4 and any other value forward the status itself: BusinessID and objectId
                // are both its own ObjectID, and no text is prefilled.
                case 4:
                default:
                    // Only the first image is kept; a null or empty list gives "", which initView
                    // replaces with the user photo.
                    if ((circleStatus.getImgUrl() != null) && (0 < circleStatus.getImgUrl().size())) {
                        this.imageUrl = circleStatus.getImgUrl().get(0);
                    } else {
                        this.imageUrl = "";
                    }
                    this.content = circleStatus.getContent();
                    this.businessID = circleStatus.getObjectID();
                    this.title = "";
                    this.userPhoto = circleStatus.getUserPhoto();
                    isRetweetTopic = false;
                    this.objectId = circleStatus.getObjectID();
                    break;
            }
        } else {
            this.imageUrl = topic.getPictureUrl();
            this.content = topic.getIntroduce();
            this.businessID = topic.getObjectID();
            this.title = topic.getTitle();
            this.userPhoto = "";
            isRetweetTopic = true;
            this.objectId = "";
        }

    }

    /**
     * 设置原数据
     */
    private void initView() {
        String image;
        // Topic mode shows the title and intro and hides the post text. Otherwise the post text is
        // rendered through getWeiBoContent, and the image falls back to userPhoto when imageUrl is
        // null or empty.
        if (isRetweetTopic) {
            image = imageUrl;
            originalContextView.setVisibility(View.GONE);
            retweetTopicLayout.setVisibility(View.VISIBLE);
            retweetTopicTitle.setText(title);
            retweetTopicIntro.setText(content);
        } else {
            image = (imageUrl == null || imageUrl.isEmpty()) ? userPhoto : imageUrl;
            retweetTopicLayout.setVisibility(View.GONE);
            originalContextView.setVisibility(View.VISIBLE);
            originalContextView.setText(AlumniCircleContentTextUtil.getWeiBoContent(content, this, originalContextView));
        }
        // In both modes originalImageView gets the picture, with no disk caching and the
        // placeholder shown both while loading and on failure.
        GlideApp.with(this)
                .load(image)
                .placeholder(R.drawable.placeholder_figure)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.placeholder_figure)
                .into(originalImageView);

    }

    /**
     * 设置监听器
     */
    private void initLister() {
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        releaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The non-cancellable loading dialog is dismissed on every exit path below: empty
                // text, success, server refusal and network error.
                MyLoadingDialog.getInstance().show(AlumniCircleRetweetActivity.this, "发布中");
                MyLoadingDialog.getInstance().canCancel(false);
                String userID = MyAccount.getAccount().getUserID();
                String token = MyAccount.getAccount().getToken();
                searchedContent = keyboardTopPopupWindow.getReleaseContent();
                // Null or empty popup text sends nothing and only shows a toast.
                if (searchedContent != null && !searchedContent.isEmpty()) {
                    // Topic mode posts to the topic forward endpoint, otherwise to the post
                    // forward endpoint; both get the same parameters, with Position empty and
                    // System "0".
                    String url = isRetweetTopic ? new API().SCHOOLFRIENDSFORWORDTOPIC : new API().SCHOOLFRIENDSFORWARDSCHOOLFRIENDS;
                    OkHttpUtils.post()
                            .url(url)
                            .addParams("Token", token)
                            .addParams("UserID", userID)
                            .addParams("BusinessID", businessID)
                            .addParams("Content", searchedContent)
                            .addParams("Position", "")
                            .addParams("IsComment", isAddComment)
                            .addParams("System", "0")
                            .addParams("ObjectID", objectId)
                            .build()
                            .execute(new NorvolixCallback<Boolean>() {
                                @Override
                                protected boolean onSuccess(Boolean data, String msg) {
                                    MyLoadingDialog.getInstance().dismiss();
                                    Intent intent = new Intent();
                                    intent.putExtra("RetweetSuccess", data);
                                    intent.putExtra("IsComment", isAddComment.equals("1"));
                                    // The caller receives RETWEET_OK; the toast is shown after
                                    // finish is requested.
                                    setResult(RETWEET_OK, intent);
                                    finish();
                                    TSUtil.showShort("转发成功");
                                    return true;
                                }

                                @Override
                                protected boolean onNotSuccess(Boolean data, String msg) {
                                    MyLoadingDialog.getInstance().dismiss();
                                    // A reply the callback treats as unsuccessful shows the
                                    // server's message and keeps the screen open for another try.
                                    TSUtil.showShort(msg);
                                    return true;
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort("转发失败, 请检查网络");
                                    DebugLog.e(e.getMessage());
                                }
                            });
                } else {
                    MyLoadingDialog.getInstance().dismiss();
                    TSUtil.showShort("内容为空");
                }
            }
        });
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the field opens the keyboard popup anchored to mContainer. It passes
                // true when objectId is empty, as the plain-topic branch of initData leaves it.
                keyboardTopPopupWindow.showPopupWindowForRetweet(mContainer, objectId.isEmpty());
            }
        });

    }

    private String setRetweetSearChContent(AlumniCircleStatus status) {
        StringBuffer sb = new StringBuffer();
        return sb.append("//").
                append("∑@").append(status.getUserNickName()).append("©").append(status.getUserID()).append("∑@").append(":").
                append(status.getContent()).toString();
    }


}
