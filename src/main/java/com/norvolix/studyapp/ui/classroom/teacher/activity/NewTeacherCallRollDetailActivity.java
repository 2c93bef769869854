/*
 * Shows the detail screen for one roll call: a masked sign-in code, a live countdown, the
 * attendance rate, and two tabs listing signed and unsigned students. On resume it fetches both
 * lists and the count of students with unusual sign-in distance. Each list response is routed by
 * its IsPunch flag into the matching fragment's adapter. Tapping a student opens a state-change
 * popup, and long-pressing one asks to delete the record. A Timer posts one tick per second to a
 * main-thread Handler, which rewrites the countdown label and pulls a refresh once it reaches
 * zero. When a screen connection is set up through SignA, button taps also send remote-control
 * messages.
 */
package com.norvolix.studyapp.ui.classroom.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.RollCallDetails;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshBooleanCallback;
import com.norvolix.studyapp.ui.classroom.popup_window.CustomDialogPopupWindow;
import com.norvolix.studyapp.ui.classroom.service.FloatButton;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherCallRollDetailAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherCallRollDetailFragmentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.dialog.ModifyRollCallStatePopupWindow;
import com.norvolix.studyapp.ui.classroom.teacher.fragment.NewTeacherCallRollDetailFragment;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import butterknife.Bind;
import okhttp3.Call;

/**
 * Implements ViewRefreshBooleanCallback so the floating button can call isRefresh when the user
 * toggles casting.
 */
public class NewTeacherCallRollDetailActivity extends RollCallBaseActivity implements ViewRefreshBooleanCallback{
    @Bind(R.id.layout_toolbar_lay)
    RelativeLayout layoutToolbarLay;
    @Bind(R.id.singleCodeTextView)
    TextView singleCodeTextView;

    @Bind(R.id.singleRateLay)
    LinearLayout singleRateLay;
    @Bind(R.id.stateView)
    TextView stateView;
    @Bind(R.id.singleTab)
    LinearLayout singleTab;
    @Bind(R.id.singleTabText)
    TextView singleTabText;
    @Bind(R.id.singleNumView)
    TextView singleNumView;
    @Bind(R.id.singleTabCursor)
    ImageView singleTabCursor;
    @Bind(R.id.noSingleTab)
    LinearLayout noSingleTab;
    @Bind(R.id.noSingleTabText)
    TextView noSingleTabText;
    @Bind(R.id.noSingleNumView)
    TextView noSingleNumView;
    @Bind(R.id.noSingleTabCursor)
    ImageView noSingleTabCursor;
    @Bind(R.id.singleRateTextView)
    TextView singleRateTextView;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.signUnusualText)
    TextView signUnusualText;
    @Bind(R.id.signUnusualLayout)
    LinearLayout signUnusualLayout;
    @Bind(R.id.toolbarLeftText)
    TextView toolbarLeftText;
    @Bind(R.id.toolbarLeftLay)
    LinearLayout toolbarLeftLay;
    @Bind(R.id.toolbarTitle)
    TextView toolbarTitle;
    @Bind(R.id.toolbarRightText)
    TextView toolbarRightText;
    @Bind(R.id.toolbarRightIcon)
    ImageView toolbarRightIcon;
    @Bind(R.id.toolbarRightIcon2)
    ImageView toolbarRightIcon2;
    @Bind(R.id.toolbarRightLay)
    LinearLayout toolbarRightLay;
    @Bind(R.id.barchMaintenanceView)
    View barchMaintenanceView;
    @Bind(R.id.up_cir)
    View upCirBg;
    @Bind(R.id.down_cir)
    View downCirBg;
    @Bind(R.id.call_roll_up)
    RelativeLayout callRollUp;
    @Bind(R.id.call_roll_down)
    RelativeLayout callRollDown;
    @Bind(R.id.caLL_roll_detail_custom_tab_lay)
    LinearLayout callRollDetailCustomTabLay;
    @Bind(R.id.screen_call_roll_view)
    LinearLayout screenCallRollView;
    /**
     * Created only when a screen is connected at setup time, so it is null otherwise; onDestroy
     * checks for that.
     */
    FloatButton floatButton;

    String className;
    /**
     * Roll call ID from the start intent; it is sent with every request and passed to every screen
     * opened from here.
     */
    String myRollCallRecondId;
    RollCallDetails rollCallDetails;
    List<NewTeacherCallRollDetailFragment> teacherCallRollDetailFragments = new ArrayList<NewTeacherCallRollDetailFragment>();
    TeacherCallRollDetailFragmentAdapter fragmentAdapter;
    /**
     * Starts as the caller's flag but is replaced on every list response by getCanAction, so after
     * loading it is true only when the roll call was created today.
     */
    boolean canAction = false;
    /**
     * Tracks which tab is showing (true for signed) so a pull-to-refresh reloads only that tab's
     * list.
     */
    boolean isPunchType = true;
    int currentPostion = 0;// 0 single 1 no single

    /**
     * Sent as PageStart; the pull-to-refresh listener resets it to 0, and this class never changes
     * it otherwise.
     */
    int pageIndex = 0;
    int pageSize = 10;

    /**
     * Set by an item tap before the state popup opens, because the popup may open later from
     * locationListenerCallBack.
     */
    RollCallDetails.RollCallDetailsListBean modifyItem;
    /**
     * Kept between the long-press and the confirm-dialog callback, which only receives the clicked
     * view and a flag.
     */
    RollCallDetails.RollCallDetailsListBean deleteItem;

    Timer timer;
    TimerTask timerTask;
    /**
     * Seconds left in the sign-in window; -1 after the countdown ends. The Handler decrements it
     * once per timer tick.
     */
    long countDownTime = -1l;
    /**
     * People count minus actual count; it decides whether the batch-maintenance entry and the
     * unsigned list are shown.
     */
    int noSingleNum;
    ModifyRollCallStatePopupWindow modifyRollCallStatePopupWindow;
    CustomDialogPopupWindow removeStuInfoPopupWindow;
    @Bind(R.id.view) View parent;
    /**
     * Filled from each list response and passed to the add-student screen, so it is null until a
     * response arrives.
     */
    String classID;
    /**
     * Comma-separated teacher IDs that isTeacher checks against the logged-in user.
     */
    public String allTeachers;

    /**
     * Packs every argument into a nested Bundle under "rollCallRecond"; iniViews reads them back
     * with the same keys, so a key renamed on one side silently reads as null, false or 0.
     */
    public static void start(Context context, String id, String name, boolean canAction, int Type, String allTeachers) {
        Intent intent = new Intent(context, NewTeacherCallRollDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("recordID", id);
        bundle.putString("ClassName", name);
        bundle.putString("allTeachers", allTeachers);
        bundle.putBoolean("recordcanacton", canAction);
        bundle.putInt("Type", Type);
        intent.putExtra("rollCallRecond", bundle);
        context.startActivity(intent);
    }

    /**
     * Read from the start bundle; only used to decide whether the floating button gets its initial
     * label.
     */
    int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_teacher_call_roll_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Statusbar.setStatusBarLightMode(this,ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {

        // Fails with a NullPointerException if the activity is started without the
        // "rollCallRecond" bundle, so callers should go through start.
        myRollCallRecondId = getIntent().getExtras().getBundle("rollCallRecond").getString("recordID");
        className = getIntent().getExtras().getBundle("rollCallRecond").getString("ClassName");
        canAction = getIntent().getExtras().getBundle("rollCallRecond").getBoolean("recordcanacton");
        type = getIntent().getExtras().getBundle("rollCallRecond").getInt("Type");
        allTeachers = getIntent().getExtras().getBundle("rollCallRecond").getString("allTeachers");
        modifyRollCallStatePopupWindow = new ModifyRollCallStatePopupWindow(this);
        removeStuInfoPopupWindow = new CustomDialogPopupWindow(this);
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("点名详情");
        toolbarRightLay.setVisibility(View.VISIBLE);
        toolbarRightText.setVisibility(View.GONE);
        toolbarRightIcon.setBackground(getResources().getDrawable(R.drawable.icon_search_new));
        toolbarRightIcon2.setBackground(getResources().getDrawable(R.drawable.ic_classroom_add_student));
        /** inflate viewpager*/

        String[] titles = new String[]{"已到", "未到"};
        // Index 0 is the signed tab and index 1 the unsigned tab; setTeacherCallRollDetailView and
        // changeTabView both rely on this order.
        teacherCallRollDetailFragments.add(new NewTeacherCallRollDetailFragment());
        teacherCallRollDetailFragments.add(new NewTeacherCallRollDetailFragment());
        fragmentAdapter = new TeacherCallRollDetailFragmentAdapter(getSupportFragmentManager(), titles, teacherCallRollDetailFragments, myRollCallRecondId);
        viewPager.setAdapter(fragmentAdapter);
        smartRefreshLayout.setEnableLoadMore(false);
        // Batch maintenance and the toolbar search/add actions are hidden from users who are not
        // listed teachers.
        if (!isTeacher(allTeachers)) {
            barchMaintenanceView.setVisibility(View.GONE);
            toolbarRightLay.setVisibility(View.GONE);
        }
        // The remote-control strip only appears when a screen ID is set and the connection flag is
        // up.
        if (!TextUtils.isEmpty(SignA.screenID)&&SignA.conState){
            screenCallRollView.setVisibility(View.VISIBLE);
        }else{
            screenCallRollView.setVisibility(View.GONE);
        }
        initLister();
    }

    @Override
    protected void onResume() {
        // Reloads both tabs and the unusual-sign count each time the screen returns to the front,
        // so changes made in child screens show up here.
        super.onResume();
        /** get data*/
        getRollCallDetailsByRollCallID(true);
        getRollCallDetailsByRollCallID(false);
        getUnusualSign();
        // When a screen ID is set, sends the "com.norvolix.screen.stop" broadcast on every resume.
        if (!TextUtils.isEmpty(SignA.screenID)) {
            Intent intent = new Intent();
            intent.setAction("com.norvolix.screen.stop");
            sendBroadcast(intent);
        }
    }

    /**
     * Wires every click and refresh listener. It runs once from iniViews, after the views are
     * bound.
     */
    private void initLister() {
        signUnusualLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the count from the last getUnusualSign response, which is 0 before one
                // arrives.
                SignUnusualActivity.start(NewTeacherCallRollDetailActivity.this, signUnusualNum,myRollCallRecondId);
            }
        });
        toolbarLeftLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewTeacherCallRollDetailActivity.this, TeacherCallRollSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("recordID", myRollCallRecondId);
                bundle.putBoolean("recordcanacton", canAction);
                intent.putExtra("rollCallRecond", bundle);
                startActivity(intent);
            }
        });
        toolbarRightIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewTeacherCallRollDetailActivity.this, TeacherCallRollAddStuActivity.class);
                intent.putExtra("RollCallRecondId", myRollCallRecondId);
                intent.putExtra("ClassId", classID);
                intent.putExtra("ClassName", className);
                intent.putExtra("ComeFromType", TeacherCallRollAddStuActivity.CALLROLLDETAILTYPE);
                startActivity(intent);
            }
        });
        singleRateLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rollCallDetails != null) {
                    Intent intent = new Intent(NewTeacherCallRollDetailActivity.this, TeacherCallRollReportActivity.class);
                    intent.putExtra("RollCallRecondId", rollCallDetails.getObjectID());
                    startActivity(intent);
                }
            }
        });
        // Pull-to-refresh reloads only the tab that is showing (per isPunchType) plus the
        // unusual-sign count. Either response ends the refresh animation.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 0;
                getRollCallDetailsByRollCallID(isPunchType);
                getUnusualSign();
            }
        });
        singleRateLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewTeacherCallRollDetailActivity.this, TeacherCallRollReportActivity.class);
                intent.putExtra("RollCallRecondId", myRollCallRecondId);
                startActivity(intent);
            }
        });
        // The tab clicks update the header directly, and setCurrentItem then fires onPageSelected,
        // which calls changeTabView again with the same index.
        singleTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabView(0);
                viewPager.setCurrentItem(0);
            }
        });
        noSingleTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTabView(1);
                viewPager.setCurrentItem(1);
            }
        });
        barchMaintenanceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewTeacherCallRollDetailActivity.this, TeacherCallRollBatchMaintenanceActivity.class);
                intent.putExtra("RollCallId", myRollCallRecondId);
                startActivity(intent);
            }
        });
        // Keeps the custom tab header in step when the user swipes between pages.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTabView(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The up and down buttons toggle which circle background is visible, and send a fixed
        // three-item "RemoteControl" message when a screen is connected.
        callRollUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upCirBg.setVisibility(View.VISIBLE);
                downCirBg.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> contentList = new ArrayList<>();
                    contentList.add("2");
                    contentList.add("1");
                    contentList.add("1");
                    SignA.getSignAInstance().sendMsg(contentList, "RemoteControl");
                }

            }
        });

        callRollDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upCirBg.setVisibility(View.GONE);
                downCirBg.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                    List<String> contentList = new ArrayList<>();
                    contentList.add("2");
                    contentList.add("2");
                    contentList.add("1");
                    SignA.getSignAInstance().sendMsg(contentList, "RemoteControl");
                }

            }
        });
        // The floating button is created only if a screen is connected while the listeners are set
        // up. It reports taps back through isRefresh.
        if (SignA.conState && !TextUtils.isEmpty(SignA.screenID)){
            floatButton = new FloatButton(this, myRollCallRecondId, this::isRefresh);
            floatButton.createFloatView();
            if (this.type != 11) {
                floatButton.setTx("取消", true);
            }
        }
    }

    /**
     * Called by the floating button. When isRefresh is false it sends "OpenOperate" with the
     * screen and roll call IDs. When true it sends "ReturnScreen" with the stored slide ID, page
     * and animation index. Each branch then sets the button's label.
     */
    @Override
    public void isRefresh(boolean isRefresh, View view) {
        if (!isRefresh) {
            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                List<String> contentList = new ArrayList<>();
                contentList.add("21");
                contentList.add(SignA.screenID);
                contentList.add("");
                contentList.add(myRollCallRecondId);
                contentList.add("");
                SignA.getSignAInstance().sendMsg(contentList, "OpenOperate");
            }
            ((TextView) view).setText("取消");
        } else {
            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                List<String> contentList = new ArrayList<>();
                contentList.add(SignA.screenID);
                contentList.add(SignA.pptID);
                contentList.add(SignA.numPptPage + "");
                contentList.add(SignA.numPptPageAnimation + "");
                SignA.getSignAInstance().sendMsg(contentList, "ReturnScreen");
            }
            ((TextView) view).setText("投屏");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Stops the timer and clears any queued ticks so no Handler message runs against a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (floatButton != null) {
            floatButton.destroy();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Registers the tap, long-press and delete-confirm listeners on one fragment's adapter. It
     * runs after every list load, and each call replaces the listeners set before. The confirm
     * dialog's listener is shared, so it is reset for each call regardless of index.
     */
    private void initFragmentLister(final int index) {
        teacherCallRollDetailFragments.get(index).mAdapter.setonItemClickListener(new TeacherCallRollDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RollCallDetails.RollCallDetailsListBean data) {
                modifyItem = data;
                newChangeStudentState();
            }
        });
        teacherCallRollDetailFragments.get(index).mAdapter.setOnItemLongOnClickListener(new TeacherCallRollDetailAdapter.OnItemLongOnClickListener() {
            @Override
            public void onItemClick(View view, RollCallDetails.RollCallDetailsListBean data) {
                deleteItem = data;
                removeStuInfoPopupWindow.showPopupWindow(parent, "确定删除" + deleteItem.getStuName() + "同学考勤记录？", "同时将该学生从开课学生名单中移除", "确认删除", "取消");
            }
        });
        // Confirming deletes deleteItem, and passes on the dialog's flag that says whether the
        // student is also removed from the class relation. Any other button just closes the
        // dialog.
        removeStuInfoPopupWindow.setonItemClickListener(new CustomDialogPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(View view, boolean isRemove) {
                if (view.getId() == R.id.customDialogYes) {
                    removeRollCallDetails(deleteItem, isRemove);
                } else {
                    removeStuInfoPopupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Opens the state popup for modifyItem with the location information held by the base class.
     */
    public void newChangeStudentState() {
        modifyRollCallStatePopupWindow.showPopupWindow(parent, modifyItem, locationInfo);
    }

    /**
     * Called when location lookup finishes. It always dismisses the loading dialog and opens the
     * state popup only on success.
     */
    @Override
    public void locationListenerCallBack(boolean isDone) {
        super.locationListenerCallBack(isDone);
        MLoadingDialog.dismiss();
        if (isDone) {
            modifyRollCallStatePopupWindow.showPopupWindow(parent, modifyItem, locationInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 101 it switches to the second page and reloads both lists. The
        // viewPager null check guards against results arriving after views are released.
        if (requestCode == 101) {
            if (viewPager != null) {
                viewPager.setCurrentItem(1);
                // 刷新页面数据
                getRollCallDetailsByRollCallID(true);
                getRollCallDetailsByRollCallID(false);
            }
        }
    }

    /**
     * Highlights the chosen tab (18/16 text size versus 14, plus the cursor) and records it in
     * currentPostion and isPunchType.
     */
    private void changeTabView(int postion) {
        currentPostion = postion;
        if (currentPostion == 0) {
            isPunchType = true;
            singleTabText.setTextColor(getResources().getColor(R.color.Text_Black_6));
            singleNumView.setTextColor(getResources().getColor(R.color.Text_Black_6));
            singleTabText.setTextSize(18);
            singleNumView.setTextSize(16);
            singleTabCursor.setVisibility(View.VISIBLE);
            noSingleTabText.setTextColor(getResources().getColor(R.color.Text_Black_8));
            noSingleNumView.setTextColor(getResources().getColor(R.color.Text_Black_8));
            noSingleTabText.setTextSize(14);
            noSingleNumView.setTextSize(14);
            noSingleTabCursor.setVisibility(View.INVISIBLE);
            barchMaintenanceView.setVisibility(View.INVISIBLE);
        } else {
            isPunchType = false;
            noSingleTabText.setTextColor(getResources().getColor(R.color.Text_Black_6));
            noSingleNumView.setTextColor(getResources().getColor(R.color.Text_Black_6));
            noSingleTabText.setTextSize(18);
            noSingleNumView.setTextSize(16);
            noSingleTabCursor.setVisibility(View.VISIBLE);
            singleTabText.setTextColor(getResources().getColor(R.color.Text_Black_8));
            singleNumView.setTextColor(getResources().getColor(R.color.Text_Black_8));
            singleTabText.setTextSize(14);
            singleNumView.setTextSize(14);
            singleTabCursor.setVisibility(View.INVISIBLE);
            // On the unsigned tab, batch maintenance is shown only when actions are allowed and at
            // least one student is unsigned. For example, 30 people with 30 signed gives
            // noSingleNum 0, so it stays hidden.
            if (canAction) {
                barchMaintenanceView.setVisibility(View.VISIBLE);
                if (noSingleNum == 0) {
                    barchMaintenanceView.setVisibility(View.GONE);
                }
            }
        }
        // The teacher check runs last so it overrides any visibility set above.
        if (!isTeacher(allTeachers)) {
            barchMaintenanceView.setVisibility(View.GONE);
        }
    }

    /**
     * get List
     */
    public void getRollCallDetailsByRollCallID(final boolean isPunch) {
        // Requests one page of the roll call's details. The isPunch flag selects the signed list
        // (true) or the unsigned list (false), and the same flag routes the response into fragment
        // 0 or 1.
        JSONObject json = new JSONObject();
        json.put("TeacherID", MyAccount.getAccount().getUserID());
        json.put("RollCallID", myRollCallRecondId);
        // Paging values and the flag are sent as strings, not numbers.
        json.put("PageStart", String.valueOf(pageIndex));
        json.put("PageSize", String.valueOf(pageSize));
        json.put("OrderByDistabce", "");
        json.put("OrderByStatus", "false");
        json.put("IsPunch", String.valueOf(isPunch));
        DebugLog.e(json.toJSONString());
        API api = new API();

        MyOkHttpUtils.post(json.toJSONString(), api.TEACHINGROLLCALLGETROLLCALLDETAILSBYROLLCALLID).execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.d(e.getMessage());
                        TSUtil.showShort("请求失败,请重新尝试");
                        // The callback can run after the views are released, so the refresh layout
                        // is checked before use.
                        if(smartRefreshLayout == null){
                            return;
                        }
                        smartRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyHttpMessage httpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        // Result 0 means success and 2 triggers the token-expiry logout. Any other
                        // value shows the server message and ends the refresh as failed. The
                        // position of default among the cases does not affect which case matches.
                        switch (httpMessage.getResult()) {
                            case 0:
                                // Skips UI updates once the activity is finishing, since the
                                // response may arrive after the user left.
                                if (NewTeacherCallRollDetailActivity.this != null && !NewTeacherCallRollDetailActivity.this.isFinishing()) {
                                    RollCallDetails rollCallDetails = RollCallDetails.getRollCallDetails(response);
                                    if (rollCallDetails != null) {
                                        // Remembers the class IDs so the add-student screen can be
                                        // opened with them.
                                        classID = rollCallDetails.getClassIDs();
                                        setTeacherCallRollDetailView(rollCallDetails, isPunch);
                                    }
                                }
                                break;
                            default:
                                TSUtil.showShort(httpMessage.getMsg());
                                if(smartRefreshLayout == null){
                                    return;
                                }
                                smartRefreshLayout.finishRefresh(false);
                                break;
                            case 2:
                                HttpUtils.outTokenLogin(2,httpMessage.getMsg());
                                break;
                        }
                    }
                }
        );
    }

    /**
     * Last distance-anomaly count from the server; 0 until getUnusualSign succeeds.
     */
    int signUnusualNum = 0;

    /**
     * Fetches how many students signed in at an unusual distance and shows the warning row only
     * when the count is above zero. Both outcomes end the pull-to-refresh and re-enable it.
     */
    public void getUnusualSign() {
        JSONObject json = new JSONObject();
        json.put("rollCallID", myRollCallRecondId);
        API api = new API();
        MyOkHttpUtils.post(json.toJSONString(), api.GETSIGNUNUAUALSTUNUM).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String code, String msg) {
                if (NewTeacherCallRollDetailActivity.this != null && !NewTeacherCallRollDetailActivity.this.isFinishing()) {
                    if (result != null) {
                        // The result must be a plain integer string, since Integer.parseInt throws
                        // otherwise.
                        signUnusualNum = Integer.parseInt(result);
                        if (signUnusualNum > 0) {
                            signUnusualLayout.setVisibility(View.VISIBLE);
                            signUnusualText.setText("有" + signUnusualNum + "名学生签到距离异常");
                        } else {
                            signUnusualLayout.setVisibility(View.GONE);
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.setEnableRefresh(true);
                    }
                }
            }

            @Override
            protected void onFailure(String data, String error_msg) {
                if (NewTeacherCallRollDetailActivity.this != null && !NewTeacherCallRollDetailActivity.this.isFinishing()) {
                    signUnusualLayout.setVisibility(View.GONE);
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.setEnableRefresh(true);
                }
            }
        });
    }

    /**
     * Built when the activity is constructed on the main thread, so ticks posted from the Timer
     * thread run where views can be touched.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Writes the current seconds back into the stored details, if any, before the label is
            // updated.
            if (rollCallDetails != null) {
                rollCallDetails.setTimeRemain((int) countDownTime);
            }

            // Once views are released there is nothing to draw, so the tick is dropped.
            if (stateView == null) {
                return true;
            }
            // Each tick decrements first and then formats the value. For example, 125 becomes 124,
            // giving min 2 and sec 4, shown as "02′04″".
            if (countDownTime > 0) {
                countDownTime--;
                long min = countDownTime / 60;
                long sec = countDownTime % 60;
                String minute = min > 9 ? String.valueOf(min) : "0" + min;
                String second = sec > 9 ? String.valueOf(sec) : "0" + sec;
                stateView.setText(minute + "′" + second + "″");
                singleTabText.setText("已签");
                noSingleTabText.setText("未签");
            } else {
                // When time runs out the timer is cancelled and cleared, so a later response can
                // start a new one through countDown.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                stateView.setTextColor(getResources().getColor(R.color.live_course_detail_grey));
                stateView.setText("已结束");
                countDownTime = -1l;
                // Forces a refresh so the lists show the final state once signing closes, and the
                // tab labels switch from the signing pair to the attendance pair.
                smartRefreshLayout.autoRefresh();
                singleTabText.setText("已到");
                noSingleTabText.setText("未到");
            }
            return false;
        }
    });

    /**
     * Fills the header from one list response, then loads the list into the fragment chosen by
     * isPunchType. Both tab responses write the same header fields, so the response that arrives
     * last wins. It relies on both fragments already having their adapter, tip view and
     * RecyclerView created.
     */
    public void setTeacherCallRollDetailView(RollCallDetails rollCallDetails, boolean isPunchType) {

        // Recomputes canAction from the creation time, which then sets the toolbar actions and the
        // adapter's permissions.
        canAction = getCanAction(rollCallDetails.getCreateTime());
        if (canAction == true) {
            toolbarRightLay.setVisibility(View.VISIBLE);
            toolbarRightText.setVisibility(View.GONE);
        } else toolbarRightLay.setVisibility(View.GONE);
        if (!isTeacher(allTeachers)) {
            toolbarRightLay.setVisibility(View.GONE);
        }

        // Codes longer than four characters are masked as "****". Codes of four characters or
        // fewer are shown as they are.
        String code = rollCallDetails.getCode();
        int codeLength = code.length();
        singleCodeTextView.setText(codeLength > 4 ? "****" : code);

        // A positive remaining time starts or continues the live countdown. Zero or less shows the
        // ended state.
        countDownTime = rollCallDetails.getTimeRemain();
        int signedNum = rollCallDetails.getActualNum();
        // For example, 30 people with 24 actual gives 24 signed and 6 unsigned.
        noSingleNum = rollCallDetails.getPeopleNum() - rollCallDetails.getActualNum();

        // Shows the first value straight away, because the timer's first tick comes one second
        // later.
        if (countDownTime > 0) {
            stateView.setTextColor(getResources().getColor(R.color.live_course_detail_star));
            long min = countDownTime / 60;
            long sec = countDownTime % 60;
            String minute = min > 9 ? String.valueOf(min) : "0" + min;
            String second = sec > 9 ? String.valueOf(sec) : "0" + sec;
            stateView.setText(minute + "′" + second + "″");
            singleTabText.setText("已签");
            noSingleTabText.setText("未签");
            // Does nothing if a timer is already running, so the two responses from onResume do
            // not start two timers. Both still reset countDownTime.
            countDown();
        } else {
            stateView.setTextColor(getResources().getColor(R.color.live_course_detail_grey));
            stateView.setText("已结束");
            singleTabText.setText("已到");
            noSingleTabText.setText("未到");
        }

        // Shown with one decimal, truncated. For example, 7 of 9 gives 0.7777…, times 1000 is
        // 777.7, cast to 777, then divided by 10 gives "77.7% ".
        double rate = rollCallDetails.getActualNum() * 1.0 / rollCallDetails.getPeopleNum();
        if (rate == 1.0) {
            singleRateTextView.setText("100% ");
        } else {
            singleRateTextView.setText((int) (rate * 1000) / 10.0f + "% ");
        }
        singleNumView.setText("(" + signedNum + ")");
        noSingleNumView.setText("(" + noSingleNum + ")");

        // With no unsigned students, the unsigned tab shows its tip view in place of the list.
        if (noSingleNum == 0) {
            barchMaintenanceView.setVisibility(View.GONE);
            teacherCallRollDetailFragments.get(1).tipRollCall.setVisibility(View.VISIBLE);
            teacherCallRollDetailFragments.get(1).recyclerView.setVisibility(View.GONE);
        } else {
            teacherCallRollDetailFragments.get(1).tipRollCall.setVisibility(View.GONE);
            teacherCallRollDetailFragments.get(1).recyclerView.setVisibility(View.VISIBLE);
        }
        // Loads this page into the matching fragment and sets that fragment's pageIndex to 1.
        if (isPunchType) {
            teacherCallRollDetailFragments.get(0).mAdapter.setCanAction(canAction);
            List<RollCallDetails.RollCallDetailsListBean> data = rollCallDetails.getRollCallDetails();
            teacherCallRollDetailFragments.get(0).mAdapter.setRollCallDetailsListBeans(data);
            teacherCallRollDetailFragments.get(0).pageIndex = 1;
            initFragmentLister(0);
        } else {
            teacherCallRollDetailFragments.get(1).mAdapter.setCanAction(canAction);
            List<RollCallDetails.RollCallDetailsListBean> data = rollCallDetails.getRollCallDetails();
            teacherCallRollDetailFragments.get(1).mAdapter.setRollCallDetailsListBeans(data);
            teacherCallRollDetailFragments.get(1).pageIndex = 1;
            initFragmentLister(1);
        }
        // Ends the pull-to-refresh animation as successful.
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Returns true only when the first ten characters of the given time equal today's date in
     * yyyy-MM-dd form.
     */
    public boolean getCanAction(String endTime) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {

            String comStri = formatter.format(new Date());
            // A null or too-short time throws inside the try, and that case falls through to
            // false.
            String endstr = endTime.substring(0, 10);
            if (endstr.equals(comStri)) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Schedules a tick every 1000 ms after a one-second delay. Each tick only posts an empty
     * Message, and all the work happens in the Handler on the main thread.
     */
    private void countDown() {
        if (timer == null) {
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    handler.sendMessage(message);
                }
            };
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    /**
     * delete
     */
    private void removeRollCallDetails(final RollCallDetails.RollCallDetailsListBean detailsListBean, final boolean isDelete) {
        // Shows a loading dialog. Every response path dismisses it.
        showProgressLoading(this, false);
        JSONObject json = new JSONObject();
        json.put("StuID", detailsListBean.getStuID());
        json.put("StuName", detailsListBean.getStuName());
        json.put("ObjectID", detailsListBean.getObjectID());
        json.put("RollCallID", detailsListBean.getRollCallID());
        json.put("TeacherID", MyAccount.getAccount().getUserID());
        json.put("TeacherName", MyAccount.getAccount().getName());
        // Carries the dialog's choice of whether to also remove the student from the class
        // relation.
        json.put("IsRemoveFromRelation", isDelete);
        json.put("ClassIDs", detailsListBean.getClassID());
        DebugLog.e(json.toJSONString());
        API api = new API();
        MyOkHttpUtils.post(json.toJSONString(), api.TEACHINGROLLCALLREMOVEROLLCALLDETAILS).execute(
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MLoadingDialog.dismiss();
                        DebugLog.d(e.getMessage());
                        TSUtil.showShort("请求失败,请重新尝试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyHttpMessage httpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        // Same result codes as the list request. On success the confirm dialog
                        // closes and autoRefresh reloads the current tab through the refresh
                        // listener.
                        switch (httpMessage.getResult()) {
                            case 0:
                                removeStuInfoPopupWindow.dismiss();
                                smartRefreshLayout.autoRefresh();
                                MLoadingDialog.dismiss();
                                break;
                            default:
                                MLoadingDialog.dismiss();
                                TSUtil.showShort(httpMessage.getMsg());
                                break;
                            case 2:
                                MLoadingDialog.dismiss();
                                HttpUtils.outTokenLogin(2,httpMessage.getMsg());
                                break;
                        }
                    }
                }
        );
    }

    /**
     * Checks whether the logged-in user is one of the comma-separated teacher IDs.
     */
    public boolean isTeacher(String allTeacherID) {
        boolean isTeacher = false;
        // IDs are split on commas without trimming, so " abc" does not match "abc".
        if (!TextUtils.isEmpty(allTeacherID)) {
            String[] allTeachersIDs = allTeacherID.split(",");
            if (allTeachersIDs != null && allTeachersIDs.length > 0) {
                for (String id : allTeachersIDs) {
                    // The match ignores case, and the loop keeps going after a match, which does
                    // not change the result.
                    if (id.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                        isTeacher = true;
                    }
                }
            }
        } else {
            // An empty or null list treats every user as a teacher, so the teacher-only controls
            // stay visible.
            isTeacher = true;
        }
        return isTeacher;
    }
}
