/*
 * Shows a teacher's page for one class. iniViews reads the class identity and the comma-separated
 * teacher IDs from the launching Intent, then asks the server which teaching model the class uses.
 * The reply, or 0 on an empty reply or a failure, goes to changeModel. changeModel builds a
 * five-tab bottom bar and shows either the class-activity fragment or the theme fragment in
 * class_rl. Each tab creates its fragment on first selection and hides the others in the same
 * transaction, so the fragment fields act as a cache. The centre image opens a popup of classroom
 * tools, but only for a listed teacher. Screen-casting state is read from static SignA fields,
 * which onResume, the sign-in tool and throwingScreen all consult.
 */
package com.norvolix.studyapp.ui.classroom;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.activity.AnswerFirstActivity;
import com.norvolix.studyapp.ui.classroom.activity.AnswerSheetActivity;
import com.norvolix.studyapp.ui.classroom.activity.ConnectScreenActivity;
import com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity;
import com.norvolix.studyapp.ui.classroom.activity.DiscussActivity;
import com.norvolix.studyapp.ui.classroom.activity.RandomCandidateStartActivity;
import com.norvolix.studyapp.ui.classroom.bean.ScreenGetInfo;
import com.norvolix.studyapp.ui.classroom.fragment.StudentNameFragment;
import com.norvolix.studyapp.ui.classroom.fragment.TeacherClassArrangeFragment;
import com.norvolix.studyapp.ui.classroom.fragment.TeacherClassFragment;
import com.norvolix.studyapp.ui.classroom.fragment.TeacherClassVideoFragment;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherCallRollActivity;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.ui.teachingTheme.frag.TeacherThemeFragment;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.widget.DisplayUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * iniViews and changeModel use the ButterKnife-bound views, especially midImg,
 * classroomBottomNavigation and addBg, so these must be bound before those methods run.
 */
public class TeacherClassroomActivity extends BaseActivity {
    @BindView(R.id.class_rl)
    RelativeLayout classRl;
    @BindView(R.id.teacher_classroom_botton_navigation)
    BottomNavigationBar classroomBottomNavigation;
    @BindView(R.id.parent)
    RelativeLayout parent;
    @BindView(R.id.add_bg)
    View addBg;
    @BindView(R.id.mid_img)
    ImageView midImg;
    /**
     * Cancelled and set to null in onDestroy, so a running countdown cannot keep firing after the
     * activity is gone.
     */
    CountDownTimer downTimer;

    /**
     * Filled from Intent extras in iniViews. Each string becomes "" when its extra is missing, so
     * later equals, concatenation and split calls never see null.
     */
    public String Name, Teacher, Ta, ClassID, allTeacher;
    public int classState;
    /**
     * Comma-separated teacher IDs. An empty value splits into a one-element array holding "",
     * which never matches a real user ID, so the centre button then shows the not-a-teacher
     * dialog.
     */
    public String TeachersID;
    public String[] arrayTeachers;
    /**
     * Reassigned on every tab change. Each transaction is begun and committed within the same
     * call, so no half-built transaction outlives a method.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * The fragment fields stay null until their tab is first selected. Non-null means the fragment
     * was added to class_rl and is now only hidden or shown, which keeps its state.
     */
    TeacherClassFragment teacherClassFragment;
    TeacherThemeFragment teacherThemeFragment;
    TeacherClassVideoFragment teacherClassVideoFragment;
    TeacherClassArrangeFragment teacherClassArrangeFragment;
    StudentNameFragment studentNameFragment;
    /**
     * Dismissed in onDestroy when set, so a popup held here does not stay attached to a destroyed
     * window.
     */
    PopupWindow tipWindow;

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Static, so every instance shares one value and it lives as long as the process; it starts as
     * "0".
     */
    public static String unfinishNum = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_classroom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceStateCreate) {
        super.onCreate(savedInstanceStateCreate);
        // Called after super.onCreate so the status bar uses light mode with a white colour once
        // the base setup has run.
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public void iniViews() {
        // Reports the first tab directly. The tab listener is attached only after initialise, so
        // the default selection would otherwise never be reported.
        buriedPoint(0);
        // Each extra is read twice: once for the null check and once for the value.
        ClassID = getIntent().getStringExtra("ClassID") == null ? "" : getIntent().getStringExtra("ClassID");
        Teacher = getIntent().getStringExtra("Teacher") == null ? "" : getIntent().getStringExtra("Teacher");
        Ta = getIntent().getStringExtra("Ta") == null ? "" : getIntent().getStringExtra("Ta");
        Name = getIntent().getStringExtra("Name") == null ? "" : getIntent().getStringExtra("Name");
        // A missing extra gives 0, which keeps the centre button enabled.
        classState = getIntent().getIntExtra("classState", 0);//2为结束班级

        TeachersID = getIntent().getStringExtra("TeachersID") == null ? "" : getIntent().getStringExtra("TeachersID");
        // Joins assistant and teacher names; for example Ta "A" and Teacher "B" give "A,B", and
        // two empty values give ",".
        allTeacher = Ta + "," + Teacher;
        // For example, "T1,t2" becomes ["T1","t2"]. onViewClicked compares these against the user
        // ID case-insensitively.
        arrayTeachers = TeachersID.split(",");

        // An ended class disables the centre image, so onViewClicked cannot fire. It also drops
        // the image alpha from 255 to 50 to show that it is inactive.
        if (classState == 2) {
            midImg.setEnabled(false);
            midImg.setImageAlpha(50);
        } else {
            midImg.setEnabled(true);
            midImg.setImageAlpha(255);
        }
        // The tabs and the first fragment appear only after this request answers, on either
        // success or failure.
        getTeachingModel();
    }


    /**
     * 查询这个班是新模式还是旧模式   1为新模式  老模式为0
     */
    private void getTeachingModel() {
        // The request body is a single field, {"ClassID": ...}.
        JSONObject params = new JSONObject();
        params.put("ClassID", ClassID);
        MyOkHttpUtils.post(params.toJSONString(), new API().GET_TEACHING_MODEL).execute(new NewMyHttpCallback<String>() {
            @Override
            protected void onSuccess(String s, String msg, String status) {
                // A non-empty reply must be an integer string, because parseInt throws
                // NumberFormatException on anything else. Any nonzero value selects the theme
                // fragment: "1" gives the theme fragment and "0" gives the class fragment.
                if (!TextUtils.isEmpty(s)) {
                    changeModel(Integer.parseInt(s));
                } else {
                    changeModel(0);
                }
            }

            @Override
            protected void onFailure(String data, final String msg) {
                // A failed request falls back to the class fragment, as an empty reply does.
                changeModel(0);

            }
        });
    }

    /**
     * Rebuilds the bar from scratch each time, since clearAll drops earlier items, so repeated
     * calls do not duplicate tabs. The state value is captured by the tab listener, so later
     * returns to tab 0 show the same fragment type as the first display.
     */
    public void changeModel(int state) {
        fragmentManager = getSupportFragmentManager();
        //Clear all the elements and its configuration on the BottomNavigationBar.
        classroomBottomNavigation.clearAll();

        //set mode
        classroomBottomNavigation.setMode(1).
                //Set the Background style of BottomNavigationBar.
                setBackgroundStyle(1).
                //Set the default background color of all Tabs.
                        setBarBackgroundColor(R.color.white);

        //Set the color of active item.
        classroomBottomNavigation.setActiveColor("#24354E");

        //disable auto hide when scrolling
        classroomBottomNavigation.setAutoHideEnabled(false);

        //Add Item to specify position
        classroomBottomNavigation.addItem(new BottomNavigationItem(R.drawable.ic_class_class1, "课堂活动").setInactiveIcon(getResources().getDrawable(R.drawable.ic_class_class)).setInActiveColor(getResources().getColor(R.color.Text_Black_5)));
        // Items are added in order, and that order fixes the positions 0 to 4 that the listener
        // and buriedPoint switch on.
        classroomBottomNavigation.addItem(new BottomNavigationItem(R.drawable.ic_class_video1, "课堂实录").setInactiveIcon(getResources().getDrawable(R.drawable.ic_class_video)).setInActiveColor(getResources().getColor(R.color.Text_Black_5)));
        // Position 2 has an empty title and white active and inactive colours. The listener opens
        // nothing for this position.
        classroomBottomNavigation.addItem(new BottomNavigationItem(R.drawable.ic_class_video1, "").setActiveColor(Color.parseColor("#FFFFFF")).setInActiveColor(Color.parseColor("#FFFFFF")).setInactiveIcon((getResources().getDrawable(R.drawable.ic_class_video))));
        classroomBottomNavigation.addItem(new BottomNavigationItem(R.drawable.ic_class_arrage1, "课表计划").setInactiveIcon(getResources().getDrawable(R.drawable.ic_class_arrage)).setInActiveColor(getResources().getColor(R.color.Text_Black_5)));
        classroomBottomNavigation.addItem(new BottomNavigationItem(R.drawable.ic_class_student, "班级学生").setInactiveIcon(getResources().getDrawable(R.drawable.ic_class_student_gray)).setInActiveColor(getResources().getColor(R.color.Text_Black_5)));

        //setFirstSelectedPosition and initialise() should be called after all item added.
        classroomBottomNavigation.initialise();

        // Resizes the tabs with a 5 bottom spacing value, 20dp icons and 12dp text. It runs after
        // initialise so that the tab views it walks already exist.
        setBottomNavigationItem(classroomBottomNavigation, 5, 20, 12);

        // Everything is hidden first so that only one fragment is visible after the commit. On the
        // first call all fields are null and nothing is hidden.
        fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(fragmentTransaction);
        if (state == 0) {
            if (teacherClassFragment == null) {
                teacherClassFragment = new TeacherClassFragment();
                fragmentTransaction.add(R.id.class_rl, teacherClassFragment);
            } else {
                fragmentTransaction.show(teacherClassFragment);
            }
        } else {
            if (teacherThemeFragment == null) {
                teacherThemeFragment = new TeacherThemeFragment();
                fragmentTransaction.add(R.id.class_rl, teacherThemeFragment);
            } else {
                fragmentTransaction.show(teacherThemeFragment);
            }
        }

        // commitAllowingStateLoss lets this run from the network callback even after the
        // activity's state has been saved, where a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss();

        classroomBottomNavigation.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // The tab change is reported before the fragments are switched.
                buriedPoint(position);
                fragmentTransaction = fragmentManager.beginTransaction();
                hideFragment(fragmentTransaction);
                // Position 0 repeats the initial choice, using the captured state to pick the
                // class or the theme fragment.
                if (position == 0) {
                    if (state == 0) {
                        if (teacherClassFragment == null) {
                            teacherClassFragment = new TeacherClassFragment();
                            fragmentTransaction.add(R.id.class_rl, teacherClassFragment);
                        } else {
                            fragmentTransaction.show(teacherClassFragment);
                        }
                    } else {
                        if (teacherThemeFragment == null) {
                            teacherThemeFragment = new TeacherThemeFragment();
                            fragmentTransaction.add(R.id.class_rl, teacherThemeFragment);
                        } else {
                            fragmentTransaction.show(teacherThemeFragment);
                        }
                    }
                } else if (position == 1) {
                    if (teacherClassVideoFragment == null) {
                        teacherClassVideoFragment = new TeacherClassVideoFragment();
                        fragmentTransaction.add(R.id.class_rl, teacherClassVideoFragment);
                    } else {
                        fragmentTransaction.show(teacherClassVideoFragment);
                    }
                } else if (position == 2) {
                    // 什么也不做，这是中间空白
                } else if (position == 3) {
                    if (teacherClassArrangeFragment == null) {
                        teacherClassArrangeFragment = new TeacherClassArrangeFragment();
                        fragmentTransaction.add(R.id.class_rl, teacherClassArrangeFragment);
                    } else {
                        fragmentTransaction.show(teacherClassArrangeFragment);
                    }
                } else if (position == 4) {
                    if (studentNameFragment == null) {
                        studentNameFragment = new StudentNameFragment();
                        fragmentTransaction.add(R.id.class_rl, studentNameFragment);
                    } else {
                        fragmentTransaction.show(studentNameFragment);
                    }
                }

                // Hide and show/add are applied together in one commit, so there is never a moment
                // with two fragments visible.
                fragmentTransaction.commitAllowingStateLoss();
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        // The background view gets a quarter of the screen width; for example, a 1080 px wide
        // screen gives 270 px.
        int widthScreen = DisplayUtil.getScreenWidth(this);
        int width = widthScreen / 4;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) addBg.getLayoutParams();
        params.width = width;
        addBg.setLayoutParams(params);

        // An attached click listener makes addBg consume taps on its area, so they do not reach
        // the tab bar beneath it.
        addBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    /**
     * 隐藏所有的fragment
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Only hides fragments and never removes them, so their views and state survive tab
        // switches. Null fields are skipped because they were never added.
        if (teacherClassFragment != null) {
            fragmentTransaction.hide(teacherClassFragment);
        }
        if (teacherThemeFragment != null) {
            fragmentTransaction.hide(teacherThemeFragment);
        }
        if (teacherClassArrangeFragment != null) {
            fragmentTransaction.hide(teacherClassArrangeFragment);
        }
        if (teacherClassVideoFragment != null) {
            fragmentTransaction.hide(teacherClassVideoFragment);
        }
        if (studentNameFragment != null) {
            fragmentTransaction.hide(studentNameFragment);
        }
    }


    /**
     * 按底部标签位置上报埋点：0 课堂活动 106014，1 课堂实录 106023，2 空，3 课表计划 106025，4 班级学生 106026
     *
     * @param position
     */
    @SuppressLint("CheckResult")
    private void buriedPoint(int position) {
        // Position 2 and any value outside 0 to 4 report nothing.
        if (position == 0) {
            BuriedPointService.request(BuriedPointService.TYPE_TEA, BuriedPointCode.Teacher.classroom_course_detail_teach);
        } else if (position == 1) {
            BuriedPointService.request(BuriedPointService.TYPE_TEA, BuriedPointCode.Teacher.classroom_course_detail_plan);
        } else if (position == 3) {
            BuriedPointService.request(BuriedPointService.TYPE_TEA, BuriedPointCode.Teacher.classroom_course_detail_video);
        } else if (position == 4) {
            BuriedPointService.request(BuriedPointService.TYPE_TEA, BuriedPointCode.Teacher.classroom_course_detail_order);
        }
    }

    /**
     * Uses reflection to read the bar's private "mTabContainer" field from the class's own
     * declared fields, which excludes inherited ones. If that field is absent, the loop finds
     * nothing and the tabs keep their default look. Only IllegalAccessException is caught, so a
     * failed cast or a missing child view throws out of this method.
     */
    private void setBottomNavigationItem(BottomNavigationBar bottomNavigationBar, int bottom, int imageSize, int fontSize) {
        // 通过反射取得底部导航的标签容器，调整每个标签的尺寸
        Field[] fields = bottomNavigationBar.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                final Field field = fields[i];
                field.setAccessible(true);
                if (field.getName().equals("mTabContainer")) {
                    LinearLayout mTabContainer = (LinearLayout) field.get(bottomNavigationBar);
                    for (int j = 0; j < mTabContainer.getChildCount(); j++) {
                        View view = mTabContainer.getChildAt(j);
                        // Each tab container is reset to full width and a height of 56dp converted
                        // to pixels.
                        FrameLayout.LayoutParams frameLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip2px(56));
                        FrameLayout fixedBottomNavigationContainer = view.findViewById(R.id.fixed_bottom_navigation_container);
                        fixedBottomNavigationContainer.setLayoutParams(frameLayout);
                        // Adds 12dp of horizontal padding and no vertical padding.
                        fixedBottomNavigationContainer.setPadding(dip2px(12), dip2px(0), dip2px(12), dip2px(0));
                        TextView textView = view.findViewById(R.id.fixed_bottom_navigation_title);
                        // The text size uses dip units, so it does not follow the user's font
                        // scale setting.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
                        textView.setIncludeFontPadding(false);
                        // The bottom padding is 20 - fontSize - bottom/2 in dp, with integer
                        // division: 20 - 12 - 5/2 = 20 - 12 - 2 = 6dp.
                        textView.setPadding(0, 0, 0, dip2px(20 - fontSize - bottom / 2));
                        ImageView imageView = view.findViewById(R.id.fixed_bottom_navigation_icon);
                        // The icon is imageSize dp square, here 20dp, and is anchored at the
                        // bottom centre of its container.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dip2px(imageSize), dip2px(imageSize));
                        // setMargins takes pixels, so with these arguments the bottom margin is
                        // bottom/2 = 2 px.
                        params.setMargins(0, 0, 0, bottom / 2);
                        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;

                        imageView.setLayoutParams(params);
                    }
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * dp 转 px
     *
     * @param dpValue
     * @return
     */
    public int dip2px(float dpValue) {
        // Multiplies by the screen density and adds 0.5 before truncating, which rounds to the
        // nearest pixel. For example, 20dp at density 2.625 gives 52.5 + 0.5 = 53 px.
        final float scale = getApplication().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    @Override
    protected void onResume() {
        // The SignA fields are static, so their values reflect casting started from any screen.
        super.onResume();
        //投屏中时发送显示投屏的广播
        if (!TextUtils.isEmpty(SignA.screenID)) {
            // Sends a broadcast on every resume while a screen ID is recorded, whether or not the
            // connection is up.
            Intent intent = new Intent();
            intent.setAction("com.norvolix.screen.show");
            MyApplication.getContext().sendBroadcast(intent);
        }
        //投屏已连接时通知大屏返回当前 PPT 页
        if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
            // Tells the large screen to return to the current slide. The message list is, in
            // order, the screen ID, the PPT ID, the page number and the animation step, with the
            // numbers converted to text by the + "" concatenation.
            List<String> list = new ArrayList<>();
            list.add(SignA.screenID);
            list.add(SignA.pptID);
            list.add(SignA.numPptPage + "");
            list.add(SignA.numPptPageAnimation + "");
            SignA.getSignAInstance().sendMsg(list, "ReturnScreen");
        }


    }

    @Override
    public void onDestroy() {
        // Only the tip window and the timer are released here; the local popup built in showTip is
        // not.
        super.onDestroy();
        if (tipWindow != null) {
            tipWindow.dismiss();
        }
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
    }

    @SuppressLint("CheckResult")
    @OnClick({R.id.mid_img})
    public void onViewClicked() {
        // Any exception during the check or while showing a dialog is caught below, so the tap
        // then simply has no effect.
        try {
            boolean isTeacher = false;
            if (arrayTeachers != null && arrayTeachers.length > 0) {
                for (String arrayTeacher : arrayTeachers) {
                    String caseTeacher = arrayTeacher.toLowerCase();
                    // Both sides are lower-cased, so "ABC" matches "abc". The loop does not stop
                    // at the first match, but the result is the same.
                    if (caseTeacher.equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                        isTeacher = true;
                    }
                }
            }

            // A user who is not one of the listed teachers only gets a confirmation dialog.
            if (!isTeacher) {
                showTeacherTip();
            } else {
                BuriedPointService.request(BuriedPointService.TYPE_TEA, BuriedPointCode.Teacher.classroom_course_detail_add);
                // A non-empty screenID with a different screenClassName means casting belongs to
                // another class. The dialog offers to open ConnectSuccessActivity instead of
                // showing the tools.
                if (!TextUtils.isEmpty(SignA.screenID) && !SignA.screenClassName.equals(Name)) {
                    new TipDialog(this).showFinishTip("温馨提示", "现已经在" + SignA.screenClassName + "开课下投屏课程，请先去投屏教室退出投屏", "确定", "去投屏教室", 1, new TipDialog.CallbackListener() {
                        @Override
                        public void sure() {
                            startActivity(new Intent(TeacherClassroomActivity.this, ConnectSuccessActivity.class));
                        }
                    });
                } else {
                    showTip();
                }
            }
        } catch (Exception e) {
            Log.d("", "onViewClicked: ");
        }

    }

    public void showTeacherTip() {
        // Uses a custom layout whose only button dismisses the dialog. sureTv is looked up on
        // moduleView itself, so the lookup works after show().
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogWithBackground);
        View moduleView = LayoutInflater.from(this).inflate(R.layout.dialog_sure_btn, null);
        moduleView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        builder.setView(moduleView);
        final AlertDialog infoDialog = builder.create();
        infoDialog.show();
        TextView sureTv = (TextView) moduleView.findViewById(R.id.dialog_sure);

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });


    }

    public void showTip() {
        View popview = LayoutInflater.from(this).inflate(R.layout.pop_classroom_teacher_mid, null);
        ImageView teacherMidSign = popview.findViewById(R.id.teacher_mid_sign);
        ImageView teacherTest = popview.findViewById(R.id.teacher_mid_test);
        ImageView teacherMidDiscuss = popview.findViewById(R.id.teacher_mid_discuss);
        ImageView teacherMidPeople = popview.findViewById(R.id.teacher_mid_people);
        ImageView teacherMidSelect = popview.findViewById(R.id.teacher_mid_select);
        ImageView teacherMidCancel = popview.findViewById(R.id.teacher_mid_cancel);
        ImageView teacherMidAnswer = popview.findViewById(R.id.teacher_mid_answer);
        ImageView teacherMidShare = popview.findViewById(R.id.teacher_screen);
        // The final true makes the popup focusable. A background drawable is set together with
        // outside-touchable so that touches outside the content can dismiss it.
        final PopupWindow popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setContentView(popview);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);

        popupWindow.setAnimationStyle(R.style.BottomPopupAnimation);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_classroom_teacher_class, null);
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, popupWindow);
        //显示PopupWindow
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
        // Each tool button starts its screen with ClassID and the class Name as ClassName, then
        // closes the popup.
        teacherMidAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeacherClassroomActivity.this, AnswerFirstActivity.class);
                intent.putExtra("ClassID", ClassID);
                intent.putExtra("ClassName", Name);
                TeacherClassroomActivity.this.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        // When the screen is connected, an "OpenOperate" message built from "2", the screen ID and
        // three empty strings is sent. Otherwise the stop-casting broadcast goes out. The
        // call-roll screen opens in both cases.
        teacherMidSign.setOnClickListener(v -> {
            //投屏已连接时通知大屏进行签到操作
            if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState) {
                List<String> list = new ArrayList<>();
                list.add("2");
                list.add(SignA.screenID);
                list.add("");
                list.add("");
                list.add("");
                SignA.getSignAInstance().sendMsg(list, "OpenOperate");
            } else {
                //未连接时发送停止投屏的广播
                Intent intent = new Intent();
                intent.setAction("com.norvolix.screen.stop");
                MyApplication.getContext().sendBroadcast(intent);
            }
            TeacherCallRollActivity.start(this, Name, ClassID);
            popupWindow.dismiss();
        });
        teacherMidPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeacherClassroomActivity.this, RandomCandidateStartActivity.class);
                intent.putExtra("ClassID", ClassID);
                intent.putExtra("ClassName", Name);
                TeacherClassroomActivity.this.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        // AnswerSheetActivity receives the class ID and name through its own start helper.
        teacherMidSelect.setOnClickListener(v -> {
            AnswerSheetActivity.start(this, ClassID, Name);
            popupWindow.dismiss();
        });
        teacherMidDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TeacherClassroomActivity.this, DiscussActivity.class);
                intent.putExtra("ClassID", ClassID);
                intent.putExtra("ClassName", Name);
                TeacherClassroomActivity.this.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        
        /**
         * 投屏入口
         */
        teacherMidShare.setOnClickListener(v -> {
            // Unlike the other tools, this leaves the popup open while the casting flow starts.
            throwingScreen();
        });
        teacherMidCancel.setOnClickListener(v -> {
            popupWindow.dismiss();
        });

        // A tap on the popup's background area closes it, like the cancel button.
        View popviewBg = popview.findViewById(R.id.pop_bg);
        popviewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 投屏
     */
    public void throwingScreen() {

        // Handles three cases. Casting that belongs to another class shows a tip. Casting already
        // linked to this class goes straight to ConnectScreenActivity. With no casting at all, a
        // new session is requested from the server.
        if (!TextUtils.isEmpty(SignA.screenID) && !SignA.screenClassName.equals(Name)){
            new TipDialog(this).showFinishTip("温馨提示","现已经在"+SignA.screenClassName+"开课下投屏课程，请先去投屏教室退出投屏", "确定", "去投屏教室", 1, new TipDialog.CallbackListener() {
                @Override
                public void sure() {
                    Intent intent = new Intent(TeacherClassroomActivity.this, ConnectSuccessActivity.class);
                    startActivity(intent);
                }
            });

        }else if (!TextUtils.isEmpty(SignA.screenID)){
            // An existing session gets an empty ScreenGetInfo and the fixed code "0000" instead of
            // a server reply.
            ScreenGetInfo screenGetInfo = new ScreenGetInfo();
            Intent intent = new Intent(this, ConnectScreenActivity.class);
            intent.putExtra("ThrowingScreenCode", "0000");
            intent.putExtra("ClassID", ClassID);
            intent.putExtra("ClassName", Name);
            intent.putExtra("ScreenGetInfo", screenGetInfo);
            startActivity(intent);

        } else {
            showProgressLoading(this, false);

            // The request carries the class ID and the current account's user ID and name.
            JSONObject params = new JSONObject();
            params.put("ClassID", ClassID);
            params.put("TeacherID", MyAccount.getAccount().getUserID());
            params.put("TeacherName", MyAccount.getAccount().getName());

            MyOkHttpUtils.post(params.toJSONString(), new API().THROWINGSCREENTHROWINGSCREEN).execute(new MyHttpCallback<String>() {
                @Override
                protected void onSuccess(String success, String msg) {
                    try {

                        // Skips the navigation when the activity is already finishing, because the
                        // reply can arrive after the user has left.
                        if (isFinishing()) {
                            return;
                        }
                        if (success != null) {
                            // The reply is parsed twice: once into ScreenGetInfo for the intent,
                            // and once as a generic object to read its "Code" field. A parse
                            // failure is caught and logged below.
                            ScreenGetInfo screenGetInfo = JSONObject.parseObject(success, ScreenGetInfo.class);
                            if (screenGetInfo != null) {
                                Intent intent = new Intent(TeacherClassroomActivity.this, ConnectScreenActivity.class);
                                intent.putExtra("ThrowingScreenCode", JSONObject.parseObject(success).getString("Code"));
                                intent.putExtra("ClassID", ClassID);
                                intent.putExtra("ClassName", Name);
                                intent.putExtra("ScreenGetInfo", screenGetInfo);
                                startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("TeacherClassroom", "Unable to parse cast session reply", e);
                    }
                }


                @Override
                protected void onResetView(int code, String order, String data, String msg) {
                    // The loading overlay shown before the request is dismissed here, not in
                    // onSuccess. If the activity is finishing, the method returns before
                    // dismissing it.
                    try {

                        if (isFinishing()) {
                            return;
                        }
                        dismissProgressLoading();

                    } catch (Exception e) {

                    }
                }
            });
        }
    }
}
