/*
 * Shows a tool bar above the soft keyboard for writing alumni-circle posts, retweets and comments,
 * and keeps two texts in step: releaseContent holds the markup sent to the server, and the editor
 * shows the version rendered by AlumniCircleContentTextUtil.getWeiBoContent. A MyWatcher on the
 * active editor calls mBeforeTextChanged to find where the caret sits among the rendered user and
 * topic spans. It then calls mAfterTextChanged to patch releaseContent, and re-renders the editor
 * from it. Selection callbacks move the caret out of spans, the release button posts a comment
 * over HTTP, and the location button relies on LocationService, which initLocation must set up
 * first. The type string given to a constructor decides which controls are shown and whether the
 * popup takes focus.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.AlumniCircleCompareData;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.LocationService;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 校友圈软键盘上面PopupWindow
 */

public class AlumniCircleKeyboardTopPopupWindow {

    /**
     * Callbacks to the host: the click callback receives getPostionView with the new location
     * label, or internalReleaseView with the forward flag "0" or "1" after a comment posts; the
     * checked callback relays the add-comment checkbox.
     */
    public interface KeyboardTopPopupWindowOnClickListener {
        void keyboardTopPopupWindowOnClick(View view, String msg);

        void keyboardTopPopupWindowOnCheckedChanged(CompoundButton compoundButton, boolean isChecked);
    }

    /**
     * Type keys for the constructors; initView compares type with equals against each, and a value
     * matching none leaves the layout's own visibilities.
     */
    public static String COMMENT = "COMMENT";
    public static String DEATIL = "DEATIL";
    public static String RETWEET = "RETWEET";
    public static String RELEASE = "RELEASE";

    /**
     * cursorIndex is the caret in the displayed text and sourceCursorIndex the matching offset in
     * releaseContent; positionType (0 to 4) is how mBeforeTextChanged tells mAfterTextChanged
     * where the caret was relative to the spans.
     */
    int cursorIndex = 0;
    int sourceCursorIndex = 0;
    int positionType = 0;
    /**
     * When true, chooseTopic and choosePerson only clear it and do not open the search screen.
     */
    boolean isInTopic = false;
    /**
     * Spans of users and topics, each with dealedStart/dealedEnd in the displayed text and
     * sourceStart/sourceEnd in releaseContent; rebuilt from releaseContent on every selection
     * change and before every edit.
     */
    List<AlumniCircleCompareData> compareDatas = new ArrayList<>();
    /**
     * Span the caret was inside or at the end of before an edit; read by cases 2 and 3 of
     * mAfterTextChanged.
     */
    AlumniCircleCompareData needChangeData;
    /**
     * Markup text that is rendered into the editor and posted as Content; showContent is the
     * displayed text captured before an edit, used to measure how many characters the edit added
     * or removed.
     */
    String releaseContent = "";
    String showContent = "";

    MyWatcher myWatcher;
    EditText mEditText;
    PopupWindow mSoftKeyboardTopPopupWindow;
    View popupView;
    Activity activity;
    String type;
    KeyboardTopPopupWindowOnClickListener mLister;
    View addChoosePeopleView;
    View addTopicView;
    View cancleView;
    View getPostionView;
    TextView locationDescribeView;
    View commentContentAndReleaseBtnLayout;
    TextView internalReleaseView;
    TextView externalReleaseView;
    EditText externalEditText;
    CheckBox addRetweetCheckBox;
    CheckBox addCommentCheckBox;
    String schoolFriendsID = "";
    String nickName = "";
    String replyID = "";
    String parentID = "";
    String parentUserId = "";
    /**
     * Stays null until a showPopupWindow variant sets it, and the release click calls equals on
     * it, so one of those must run before a comment is sent.
     */
    String commentLevel;
    /**
     * "1" while the retweet checkbox is checked, else "0"; posted as IsForward.
     */
    String isForwoard = "0";
    Fragment fragment;

    /**
     * The watcher is created after initView because it needs mEditText and internalReleaseView,
     * and before initEvent, which registers it.
     */
    public AlumniCircleKeyboardTopPopupWindow(Activity activity, String type
            , KeyboardTopPopupWindowOnClickListener mLister) {
        this.activity = activity;
        this.type = type;
        this.mLister = mLister;
        initView();
        myWatcher = new MyWatcher(mEditText, internalReleaseView, null);
        initEvent();
        initPopWindow();
    }

    /**
     * Used when the host owns the editor: the watcher is bound to externalEditText and signals an
     * enabled release button through externalReleaseView's alpha instead of a text colour.
     */
    public AlumniCircleKeyboardTopPopupWindow(Activity activity, String type
            , KeyboardTopPopupWindowOnClickListener mLister
            , EditText externalEditText, TextView externalReleaseView) {
        this.activity = activity;
        this.type = type;
        this.mLister = mLister;
        initView();
        this.externalEditText = externalEditText;
        this.externalReleaseView = externalReleaseView;
        myWatcher = new MyWatcher(this.externalEditText, null, externalReleaseView);
        this.externalEditText.addTextChangedListener(myWatcher);
        // Only a ReleaseEditText reports selection changes, so with a plain EditText the caret is
        // never moved out of spans.
        if (this.externalEditText instanceof ReleaseEditText) {
            ((ReleaseEditText) this.externalEditText).setISelectionChanged(new ReleaseEditText.ISelectionChanged() {
                @Override
                public void onSelectionChanged(int selStart, int selEnd) {
                    AlumniCircleKeyboardTopPopupWindow.this.onSelectionChanged(
                            AlumniCircleKeyboardTopPopupWindow.this.externalEditText, selStart);
                }
            });
        }
        initEvent();
        initPopWindow();
    }

    /**
     * The fragment is kept so chooseTopic and choosePerson start the search through it, and the
     * result then comes back to the fragment rather than the activity.
     */
    public AlumniCircleKeyboardTopPopupWindow(Fragment fragment, String type
            , KeyboardTopPopupWindowOnClickListener mLister) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.type = type;
        this.mLister = mLister;
        initView();
        myWatcher = new MyWatcher(mEditText, internalReleaseView, null);
        initEvent();
        initPopWindow();
    }

    /**
     * Replaces the markup and re-renders it into every active editor. The watcher is removed
     * around setText so that the re-rendering is not taken as a user edit and patched back into
     * releaseContent.
     */
    public void setReleaseContent(String releaseContent) {
        this.releaseContent = releaseContent;

        // The popup's own editor is in use only when the comment row is visible, that is for
        // COMMENT and DEATIL.
        if (commentContentAndReleaseBtnLayout.getVisibility() == View.VISIBLE) {
            mEditText.removeTextChangedListener(myWatcher);
            mEditText.setText(AlumniCircleContentTextUtil.getWeiBoContent(releaseContent
                    , activity, mEditText));
            // A selection end of 0 after setText is taken as "no caret yet", so the caret goes to
            // the end of the text; otherwise its position is kept.
            if (mEditText.getSelectionEnd() == 0) {
                mEditText.setSelection(mEditText.getText().length());
            } else {
                mEditText.setSelection(mEditText.getSelectionEnd());
            }
            mEditText.addTextChangedListener(myWatcher);
            internalReleaseView.setTextColor(activity.getResources().getColor(R.color.Text_Blue_3));
        }
        if (externalEditText != null) {
            externalEditText.removeTextChangedListener(myWatcher);
            externalEditText.setText(AlumniCircleContentTextUtil.getWeiBoContent(releaseContent
                    , activity, externalEditText));
            if (externalEditText.getSelectionEnd() == 0) {
                externalEditText.setSelection(externalEditText.getText().length());
            } else {
                externalEditText.setSelection(externalEditText.getSelectionEnd());
            }
            externalEditText.addTextChangedListener(myWatcher);
            externalReleaseView.setAlpha(1.0f);
        }
    }

    public String getReleaseContent() {
        return releaseContent;
    }

    /**
     * Updates the label and reports the same text to the host; the location listener passes an
     * empty string on failure.
     */
    private void setLocationDescribe(String msg) {
        locationDescribeView.setText(msg);
        mLister.keyboardTopPopupWindowOnClick(getPostionView, msg);
    }

    /**
     * Inflates the bar and sets visibilities by type. RELEASE shows only the location button,
     * RETWEET only the add-comment box, COMMENT the comment row with the retweet box invisible so
     * its space is kept, and DEATIL the comment row with the retweet box visible.
     */
    private void initView() {
        popupView = activity.getLayoutInflater().inflate(R.layout.alumni_circle_soft_keyboard_top_tool_view, null);
        commentContentAndReleaseBtnLayout = popupView.findViewById(R.id.commentContentAndReleaseBtnLayout);
        mEditText = (EditText) popupView.findViewById(R.id.commentContentEditText);
        internalReleaseView = (TextView) popupView.findViewById(R.id.releaseBtn);
        addRetweetCheckBox = (CheckBox) popupView.findViewById(R.id.addRetweetCheckBox);
        addCommentCheckBox = (CheckBox) popupView.findViewById(R.id.addCommentCheckBox);
        getPostionView = popupView.findViewById(R.id.getPostionView);
        locationDescribeView = (TextView) popupView.findViewById(R.id.locationDescribeView);
        addChoosePeopleView = popupView.findViewById(R.id.addChoosePeopleView);
        addTopicView = popupView.findViewById(R.id.addTopicView);
        cancleView = popupView.findViewById(R.id.cancleView);

        if (type.equals(RELEASE)) {
            commentContentAndReleaseBtnLayout.setVisibility(View.GONE);
            addRetweetCheckBox.setVisibility(View.GONE);
            addCommentCheckBox.setVisibility(View.GONE);
            getPostionView.setVisibility(View.VISIBLE);
        }
        if (type.equals(RETWEET)) {
            commentContentAndReleaseBtnLayout.setVisibility(View.GONE);
            addRetweetCheckBox.setVisibility(View.GONE);
            addCommentCheckBox.setVisibility(View.VISIBLE);
            getPostionView.setVisibility(View.GONE);
        }
        if (type.equals(COMMENT)) {
            commentContentAndReleaseBtnLayout.setVisibility(View.VISIBLE);
            addRetweetCheckBox.setVisibility(View.INVISIBLE);
            addCommentCheckBox.setVisibility(View.GONE);
            getPostionView.setVisibility(View.GONE);
        }

        if (type.equals(DEATIL)) {
            commentContentAndReleaseBtnLayout.setVisibility(View.VISIBLE);
            addRetweetCheckBox.setVisibility(View.VISIBLE);
            addCommentCheckBox.setVisibility(View.GONE);
            getPostionView.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        mEditText.addTextChangedListener(myWatcher);
        if (mEditText instanceof ReleaseEditText) {
            ((ReleaseEditText) mEditText).setISelectionChanged(new ReleaseEditText.ISelectionChanged() {
                @Override
                public void onSelectionChanged(int selStart, int selEnd) {
                    AlumniCircleKeyboardTopPopupWindow.this.onSelectionChanged(mEditText, selStart);
                }
            });
        }
        internalReleaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while releaseContent is empty. The popup closes before the
                // request, so the outcome reaches the user only through toasts and the listener.
                if (releaseContent != null &&
                        !releaseContent.isEmpty()) {
                    dissPopupWindow();
                    String token = MyAccount.getAccount().getToken();
                    String userID = MyAccount.getAccount().getUserID();
                    String content = releaseContent;
                    // A level-2 reply to someone other than the parent's author is prefixed in the
                    // same markup form. With nickName "Amy", replyID "42" and text "hi", content
                    // becomes "回复∑@Amy©42∑@:hi". The first showPopupWindow overload leaves
                    // parentUserId as it was, empty by default, which skips the prefix.
                    if (commentLevel.equals("2") && !parentUserId.isEmpty()
                            && !replyID.equals(parentUserId)) {
                        content = "回复∑@" + nickName + "©" + replyID + "∑@:" + releaseContent;
                    }
                    OkHttpUtils.post().url(new API().SCHOOLFRIENDSADDCOMMENT)
                            .addParams("Token", token)
                            .addParams("SchoolFriendsID", schoolFriendsID)
                            .addParams("UserID", userID)
                            .addParams("Content", content)
                            .addParams("Level", commentLevel)
                            .addParams("ParentID", parentID)
                            .addParams("ReplyID", replyID)
                            .addParams("IsForward", isForwoard)
                            .addParams("System", "0")
                            .build()
                            .execute(new NorvolixCallback<Boolean>() {
                                @Override
                                protected boolean onSuccess(Boolean t, String msg) {
                                    mEditText.setText("");
                                    // The flag is read before the retweet box is unchecked,
                                    // because unchecking fires the listener that resets isForwoard
                                    // to "0".
                                    String forwarded = isForwoard;
                                    addRetweetCheckBox.setChecked(false);
                                    TSUtil.showShort("评论成功");
                                    mLister.keyboardTopPopupWindowOnClick(internalReleaseView, forwarded);
                                    return true;
                                }

                                @Override
                                protected boolean onNotSuccess(Boolean t, String msg) {
                                    TSUtil.showShort(msg);
                                    return true;
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    TSUtil.showShort("评论失败, 请检查网络");
                                    DebugLog.e(e.getMessage());
                                }
                            });
                }
            }
        });
        addCommentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mLister.keyboardTopPopupWindowOnCheckedChanged(compoundButton, isChecked);
            }
        });
        addRetweetCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                isForwoard = isChecked ? "1" : "0";
            }
        });
        getPostionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state. While it shows the hide text, a click starts
                // locating and shows a loading dialog that mListener dismisses; any other text is
                // reset to the hide text and reported. locationService is set only by
                // initLocation, so that must run before this click.
                if ("隐藏当前位置".equals(locationDescribeView.getText().toString())) {
                    locationService.start();// 定位SDK
                    MyLoadingDialog.getInstance().show(activity, "获取定位数据中");
                } else {
                    setLocationDescribe("隐藏当前位置");
                }
            }
        });
        addChoosePeopleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosePerson();
            }
        });
        addTopicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseTopic();
            }
        });
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dissPopupWindow();
            }
        });
    }

    /**
     * Walks the spans in order. A caret before the first span is kept as is. A caret strictly
     * inside a span moves to the nearer edge, with ties going to the end. A caret past a span is
     * offset from its sourceEnd, and the scan goes on so the last span passed sets the offset.
     * Example: a span showing 5..9 with source 5..20 and the caret at 8 gives (8-5)-(9-8)=2>=0, so
     * the caret moves to 9 and sourceCursorIndex becomes 20; a caret at 12 gives 20+3=23.
     */
    private void onSelectionChanged(EditText mEditText, int selStart) {
        compareDatas = AlumniCircleContentTextUtil.getWeiBoContentUsersAndTopics(releaseContent);
        cursorIndex = selStart;
        if (compareDatas != null && compareDatas.size() > 0) {
            for (int i = 0; i < compareDatas.size(); i++) {
                AlumniCircleCompareData compareData = compareDatas.get(i);
                if (i == 0 && cursorIndex <= compareData.dealedStart) {
                    mEditText.setSelection(cursorIndex);
                    sourceCursorIndex = cursorIndex;
                    break;
                }
                if (compareData.dealedStart < selStart && selStart < compareData.dealedEnd) {
                    if ((selStart - compareData.dealedStart) - (compareData.dealedEnd - selStart) >= 0) {
                        mEditText.setSelection(compareData.dealedEnd);
                        sourceCursorIndex = compareData.sourceEnd;
                        break;
                    } else {
                        mEditText.setSelection(compareData.dealedStart);
                        sourceCursorIndex = compareData.sourceStart;
                        break;
                    }
                } else if (cursorIndex >= compareData.dealedEnd) {
                    int interval = cursorIndex - compareData.dealedEnd;
                    sourceCursorIndex = compareData.sourceEnd + interval;
                    mEditText.setSelection(cursorIndex);
                }
            }
        } else {
            mEditText.setSelection(cursorIndex);
            sourceCursorIndex = cursorIndex;
        }
    }

    /**
     * Opens the search in topic-only mode with the source caret and the current markup, so the
     * chosen topic can be inserted at the matching place; choosePerson uses the same request code,
     * 200.
     */
    private void chooseTopic() {
        Intent intent = new Intent(activity, AlumniCircleSearchActivity.class);
        intent.putExtra("SearchType", AlumniCircleSearchActivity.ONLYTOPIC);
        if (!isInTopic) {
            intent.putExtra("SourceCursorIndex", sourceCursorIndex);
            intent.putExtra("ReleaseContent", releaseContent);
            if (fragment != null) {
                fragment.startActivityForResult(intent, 200);
            } else {
                activity.startActivityForResult(intent, 200);
            }
        } else {
            isInTopic = false;
        }
    }

    /**
     * Same as chooseTopic but in user-only mode; the watcher calls it when '@' is typed.
     */
    private void choosePerson() {
        Intent intent = new Intent(activity, AlumniCircleSearchActivity.class);
        intent.putExtra("SearchType", AlumniCircleSearchActivity.ONLYUSER);
        if (!isInTopic) {
            intent.putExtra("SourceCursorIndex", sourceCursorIndex);
            intent.putExtra("ReleaseContent", releaseContent);
            if (fragment != null) {
                fragment.startActivityForResult(intent, 200);
            } else {
                activity.startActivityForResult(intent, 200);
            }
        } else {
            isInTopic = false;
        }
    }

    /**
     * Runs before each edit and sorts the caret into positionType. 0 means there are no spans; 1
     * means the caret is at or before the first span's start; 2 means it is strictly inside a
     * span; 3 means it is exactly at a span's end; 4 means it is past a span's end, and the scan
     * goes on so the last such span sets sourceCursorIndex. It also captures the text before the
     * edit.
     */
    public void mBeforeTextChanged(EditText mEditText) {
        cursorIndex = mEditText.getSelectionStart();
        compareDatas = AlumniCircleContentTextUtil.getWeiBoContentUsersAndTopics(releaseContent);
        showContent = mEditText.getText().toString();
        if (compareDatas != null && compareDatas.size() > 0) {
            for (int i = 0; i < compareDatas.size(); i++) {
                AlumniCircleCompareData compareData = compareDatas.get(i);
                if (i == 0 && cursorIndex <= compareData.dealedStart) {
                    sourceCursorIndex = cursorIndex;
                    positionType = 1;
                    break;
                }
                if (compareData.dealedStart < cursorIndex && cursorIndex < compareData.dealedEnd) {
                    needChangeData = compareData;
                    positionType = 2;
                    break;
                }
                if (cursorIndex == compareData.dealedEnd) {
                    needChangeData = compareData;
                    sourceCursorIndex = compareData.sourceEnd;
                    positionType = 3;
                    break;
                }
                if (cursorIndex > compareData.dealedEnd) {
                    int interval = cursorIndex - compareData.dealedEnd;
                    sourceCursorIndex = compareData.sourceEnd + interval;
                    positionType = 4;
                }
            }
        } else {
            sourceCursorIndex = cursorIndex;
            positionType = 0;
        }
    }

    /**
     * Applies the length change of the displayed text to releaseContent at the mapped source
     * position. When the editor becomes empty, interval is set to minus the markup length so that
     * the whole markup counts as removed.
     */
    public void mAfterTextChanged(Editable s) {
        int interval = s.length() - showContent.length();
        if (s.toString().isEmpty()) {
            interval = -releaseContent.length();
        }
        switch (positionType) {
            case 0:
                releaseContent = s.toString();
                break;
            // Before the first span, display and source offsets are equal. Typing "ab" at caret 2
            // inserts s[2..4] at source 2; one backspace deletes source 1..2.
            case 1:
                if (interval < 0) {
                    StringBuffer stringBuffer = new StringBuffer(releaseContent);
                    stringBuffer.delete(sourceCursorIndex + interval, sourceCursorIndex);
                    releaseContent = stringBuffer.toString();
                } else {
                    String sub = s.toString().substring(cursorIndex, cursorIndex + interval);
                    StringBuffer stringBuffer = new StringBuffer(releaseContent);
                    stringBuffer.insert(sourceCursorIndex, sub);
                    releaseContent = stringBuffer.toString();
                }
                break;
            // Editing inside a span replaces the span's whole markup with its displayed characters
            // after the edit, so the span becomes plain text.
            case 2:
                String str = s.toString().substring(needChangeData.dealedStart, needChangeData.dealedEnd + interval);
                StringBuffer stringBuffer = new StringBuffer(releaseContent);
                stringBuffer.delete(needChangeData.sourceStart, needChangeData.sourceEnd);
                stringBuffer.insert(needChangeData.sourceStart, str);
                needChangeData = null;
                releaseContent = stringBuffer.toString();
                break;
            // At a span's end a deletion turns the span into its displayed text minus the removed
            // characters, while typing inserts the new characters right after sourceEnd and keeps
            // the span.
            case 3:
                if (interval < 0) {
                    str = s.toString().substring(needChangeData.dealedStart, needChangeData.dealedEnd + interval);
                    stringBuffer = new StringBuffer(releaseContent);
                    stringBuffer.delete(needChangeData.sourceStart, needChangeData.sourceEnd);
                    stringBuffer.insert(needChangeData.sourceStart, str);
                    needChangeData = null;
                    releaseContent = stringBuffer.toString();
                } else {
                    str = s.toString().substring(needChangeData.dealedEnd, needChangeData.dealedEnd + interval);
                    stringBuffer = new StringBuffer(releaseContent);
                    stringBuffer.insert(needChangeData.sourceEnd, str);
                    releaseContent = stringBuffer.toString();
                }
                break;
            // Past a span, the mapped offset is used. With a span showing 0..4 and source 0..12
            // and the caret at 6, sourceCursorIndex is 14; typing "x" inserts s[6..7] at 14, and
            // one backspace deletes 13..14.
            case 4:
                needChangeData = null;
                if (interval < 0) {
                    stringBuffer = new StringBuffer(releaseContent);
                    stringBuffer.delete(sourceCursorIndex + interval, sourceCursorIndex);
                    releaseContent = stringBuffer.toString();
                } else {
                    String sub = s.toString().substring(cursorIndex, cursorIndex + interval);
                    stringBuffer = new StringBuffer(releaseContent);
                    stringBuffer.insert(sourceCursorIndex, sub);
                    releaseContent = stringBuffer.toString();
                }
                break;
            default:
                DebugLog.d(s.toString());
                DebugLog.d(releaseContent);
                break;
        }
        // Moves the caret by the change so that the watcher can restore it after re-rendering.
        cursorIndex = cursorIndex + interval;
    }


    /**
     * Not focusable unless the comment row is shown, so for RELEASE and RETWEET the host's editor
     * keeps focus and the keyboard. Adjust-resize and INPUT_METHOD_NEEDED keep the bar above the
     * keyboard.
     */
    private void initPopWindow() {
        mSoftKeyboardTopPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);


        mSoftKeyboardTopPopupWindow.setTouchable(true);

        mSoftKeyboardTopPopupWindow.setOutsideTouchable(true);

        if (commentContentAndReleaseBtnLayout.getVisibility() == View.VISIBLE) {
            mSoftKeyboardTopPopupWindow.setFocusable(true);
        } else {
            mSoftKeyboardTopPopupWindow.setFocusable(false);
        }
        mSoftKeyboardTopPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mSoftKeyboardTopPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public void showPopupWindowForRelease(View parent) {
        mSoftKeyboardTopPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * For a topic the add-comment box is made invisible; otherwise the choose-people button is
     * shown.
     */
    public void showPopupWindowForRetweet(View parent, boolean isTopic) {
        if (isTopic) {
            addCommentCheckBox.setVisibility(View.INVISIBLE);
        } else {
            addChoosePeopleView.setVisibility(View.VISIBLE);
        }
        mSoftKeyboardTopPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sets the reply target that the release click posts and shows the name as a hint; this
     * overload does not change parentUserId.
     */
    public void showPopupWindow(View parent, String nickName, String schoolFriendsID
            , String replyID, String commentLevel, String parentID) {
        this.schoolFriendsID = schoolFriendsID;
        this.nickName = nickName;
        this.replyID = replyID;
        this.commentLevel = commentLevel;
        this.parentID = parentID;
        mEditText.setHint("回复" + nickName);
        mSoftKeyboardTopPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Also sets parentUserId, which enables the reply prefix for level-2 comments.
     */
    public void showPopupWindow(View parent, String nickName, String schoolFriendsID
            , String replyID, String commentLevel, String parentID, String parentUserId) {
        this.schoolFriendsID = schoolFriendsID;
        this.nickName = nickName;
        this.replyID = replyID;
        this.commentLevel = commentLevel;
        this.parentID = parentID;
        this.parentUserId = parentUserId;
        mEditText.setHint("回复" + nickName);
        mSoftKeyboardTopPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Takes the target from the status. The retweet box shows for type 2 only when there is
     * original info, for type 3 only when there is a forwarded topic, and for any other type
     * always.
     */
    public void showPopupWindowForDiatil(View parent, AlumniCircleStatus status, String commentLevel, String parentID) {
        this.schoolFriendsID = status.getObjectID();
        this.nickName = status.getUserNickName();
        this.replyID = status.getUserID();
        this.commentLevel = commentLevel;
        this.parentID = parentID;
        mEditText.setHint("回复" + nickName);
        switch (status.getType()) {
            case 2:
                if (status.getOriginalInfo() != null) {
                    addRetweetCheckBox.setVisibility(View.VISIBLE);
                } else {
                    addRetweetCheckBox.setVisibility(View.INVISIBLE);
                }
                break;
            case 3:
                if (status.getForwardTopic() != null) {
                    addRetweetCheckBox.setVisibility(View.VISIBLE);
                } else {
                    addRetweetCheckBox.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                addRetweetCheckBox.setVisibility(View.VISIBLE);
        }

        mSoftKeyboardTopPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Closes the keyboard before dismissing. With its own editor the popup uses that editor's
     * token; otherwise the keyboard belongs to the host, so the token of the activity's focused
     * view is used when it has one. Nothing happens if the popup is not showing.
     */
    public void dissPopupWindow() {
        if (mSoftKeyboardTopPopupWindow != null && mSoftKeyboardTopPopupWindow.isShowing()) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (commentContentAndReleaseBtnLayout.getVisibility() == View.VISIBLE) {
                imm.hideSoftInputFromWindow(mEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } else {
                if (imm.isActive()) {
                    if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                }
            }
            mSoftKeyboardTopPopupWindow.dismiss();
        }
    }

    /**
     * Bridges one editor's edits to the patching methods; exactly one of the two release views is
     * non-null and is restyled after each edit.
     */
    class MyWatcher implements TextWatcher {
        private EditText editText;
        private CharSequence temp;
        TextView intrnalReleaseView;
        TextView extrnalReleaseView;


        public MyWatcher(EditText editText, TextView intrnalReleaseView, TextView extrnalReleaseView) {
            this.editText = editText;
            this.intrnalReleaseView = intrnalReleaseView;
            this.extrnalReleaseView = extrnalReleaseView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            mBeforeTextChanged(editText);
        }

        /**
         * A single typed '@' or '#' opens the user or topic search and then deletes that
         * character, using the caret as the end of the inserted character.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
            // 添加字符用户或话题检测
            if (count == 1 && !TextUtils.isEmpty(s)) {
                char cha = s.toString().charAt(start);
                int selectionEnd = editText.getSelectionStart();
                if (cha == '@') {
                    choosePerson();
                    editText.getText().delete(selectionEnd - 1, selectionEnd);
                } else if (cha == '#') {
                    chooseTopic();
                    editText.getText().delete(selectionEnd - 1, selectionEnd);
                }
            }
        }

        /**
         * The 140 limit is checked on the displayed text. Past it, releaseContent is left
         * unchanged, so re-rendering brings back the earlier text and the caret goes back to the
         * pre-edit position. The watcher is removed around setText so the re-render does not call
         * it again.
         */
        @Override
        public void afterTextChanged(Editable s) {
            try {
                int charMaxNum = 140;
                if (temp.length() > charMaxNum) {
                    TSUtil.showShort("超过字数限制");
                } else {
                    mAfterTextChanged(s);
                }
                editText.removeTextChangedListener(this);
                editText.setText(AlumniCircleContentTextUtil.getWeiBoContent(releaseContent
                        , activity, mEditText));
                editText.addTextChangedListener(this);
                editText.setSelection(cursorIndex);

                // An empty editor shows the release control dimmed (alpha 0.6 or the white
                // colour), and a non-empty one shows it active.
                if (!editText.getText().toString().isEmpty()) {
                    if (extrnalReleaseView != null) {
                        extrnalReleaseView.setAlpha(1.0f);
                    }
                    if (intrnalReleaseView != null) {
                        intrnalReleaseView.setTextColor(activity.getResources().getColor(R.color.Text_Blue_3));
                    }
                } else {
                    if (extrnalReleaseView != null) {
                        extrnalReleaseView.setAlpha(0.6f);
                    }
                    if (intrnalReleaseView != null) {
                        intrnalReleaseView.setTextColor(activity.getResources().getColor(R.color.Text_White_1));
                    }
                }
            } catch (Exception e) {
                // Any failure while patching or re-rendering empties releaseContent, while the
                // editor keeps the text the user produced.
                if (!releaseContent.isEmpty()) {
                    releaseContent = "";
                }
                DebugLog.e(e.getMessage());
            }
        }
    }

    /**
     * Null until initLocation runs; the location button and stopLocationLister both read it.
     */
    public LocationService locationService;
    private View parent;

    /*****
     * 初始化
     */
    public void initLocation(View parent) {
        // parent is kept so that every location result shows the popup again at the bottom of that
        // view.
        this.parent = parent;
        locationService = ((MyApplication) activity.getApplication()).locationService;
        locationService.registerListener(mListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * Stops locating if it is running and removes the listener; does nothing when initLocation was
     * never called.
     */
    public void stopLocationLister() {
        if (locationService != null) {
            if (locationService.isStart()) {
                locationService.stop();
            }
            locationService.unregisterListener(mListener); // 注销掉监听
        }
    }

    /***
     * 接收位置信息
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results and server errors are ignored entirely, which leaves the loading dialog
            // open. Every other result stops the service and dismisses the dialog first.
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                /**
                 * 61 ： GPS定位结果
                 * 161： 网络定位结果
                 * 167： 服务端定位失败，请稍后再试。
                 */
                switch (location.getLocType()) {

                    // Network results build the label from city and location description; here a
                    // failure while setting it falls back to an empty label and a toast.
                    case BDLocation.TypeNetWorkLocation:
                        locationService.stop(); // 定位SDK
                        MyLoadingDialog.getInstance().dismiss();
                        try {
                            setLocationDescribe(location.getCity() + "· " + location.getLocationDescribe());
                        } catch (Exception e) {
                            setLocationDescribe("");
                            e.printStackTrace();
                            TSUtil.showShort("获取定位失败，请稍后重试");
                        }
                        break;

                    case BDLocation.TypeGpsLocation:
                        locationService.stop(); // 定位SDK
                        MyLoadingDialog.getInstance().dismiss();
                        setLocationDescribe(location.getCity() + "· " + location.getLocationDescribe());
                        break;

                    // Any other result type counts as a failure: the label is cleared and WiFi is
                    // switched on if it is off. The GPS settings prompt appears only when the GPS
                    // provider is disabled.
                    default:
                        locationService.stop(); // 定位SDK
                        MyLoadingDialog.getInstance().dismiss();
                        setLocationDescribe("");
                        TSUtil.showShort("获取定位失败，请稍后重试");
                        WifiManager wifiManager;
                        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        if (!isOpenGPS()) {
                            if (!wifiManager.isWifiEnabled()) {
                                wifiManager.setWifiEnabled(true);
                            }
                            openGPSSettings();
                        } else {
                            // 打开WiFi
                            if (!wifiManager.isWifiEnabled()) {
                                wifiManager.setWifiEnabled(true);
                            }
                        }
                        break;
                }
                if (parent != null) {
                    showPopupWindowForRelease(parent);
                }
            }
        }
    };

    /**
     * 判断GPS是否开启
     *
     * @return true 表示开启
     */
    private boolean isOpenGPS() {
        // Checks only the GPS provider; whether network location is enabled is not considered.
        LocationManager locationManager
                = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // 通过GPS卫星定位，定位级别可以精确到街（通过24颗卫星定位，在室外和空旷的地方定位准确、速度快）
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 提示用户去设置界面打开GPS
     */
    private void openGPSSettings() {
        // A dialog that cannot be cancelled: the negative button only closes it, and the positive
        // button opens the system location settings.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.notifyTitle)
                .setMessage(R.string.gpsNotifyMsg)
                .setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton(R.string.setting,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 转到手机设置界面，用户设置GPS
                                Intent intent = new Intent(
                                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivity(intent);
                            }
                        }).setCancelable(false).show();
    }

}
