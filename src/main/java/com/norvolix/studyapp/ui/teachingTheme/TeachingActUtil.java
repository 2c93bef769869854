/*
 * Shows the teacher's in-class action popup for one class theme and starts casting the class to a
 * screen. showTip first checks the static casting state in SignA. If a session is running under a
 * different class name, it shows a dialog instead. Otherwise it opens a full-screen bottom popup
 * whose icons each start an activity with the class and theme values. The screen icon goes through
 * throwingScreen, which runs the same check again. It then either reopens the running session or
 * posts a request to start a new one, and opens ConnectScreenActivity with the reply.
 */
package com.norvolix.studyapp.ui.teachingTheme;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.activity.AnswerFirstActivity;
import com.norvolix.studyapp.ui.classroom.activity.AnswerSheetActivity;
import com.norvolix.studyapp.ui.classroom.activity.ConnectScreenActivity;
import com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity;
import com.norvolix.studyapp.ui.classroom.activity.DiscussActivity;
import com.norvolix.studyapp.ui.classroom.activity.RandomCandidateStartActivity;
import com.norvolix.studyapp.ui.classroom.bean.ScreenGetInfo;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherCallRollActivity;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.utils.SignA;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers and keeps no state of its own; the casting state comes from SignA's
 * static fields and the teacher from MyAccount, both read when a tap happens.
 */
public class TeachingActUtil {

    //投屏提示
    public static void showTip(Activity context, String ClassID, String ClassName, String ThemeID, String ThemeName, String ThemeClassNum) {
        //点击投屏之后，显示弹窗
        if (!TextUtils.isEmpty(SignA.screenID) && !SignA.screenClassName.equals(ClassName)) {
            // The dialog needs both a non-empty screenID and a different class name. For example,
            // screenClassName "A" with ClassName "B" shows the dialog, while "A" with "A", or an
            // empty screenID, falls through to the popup.
            new TipDialog(context).showFinishTip("温馨提示", "现已经在" + SignA.screenClassName + "开课下投屏课程，请先去投屏教室退出投屏", "确定", "去投屏教室", 1, new TipDialog.CallbackListener() {
                @Override
                public void sure() {
                    // Confirming opens ConnectSuccessActivity with no extras, so none of this
                    // class's values are passed along.
                    Intent intent = new Intent(context, ConnectSuccessActivity.class);
                    context.startActivity(intent);
                }
            });
        } else {
            //页面开课下的大屏弹窗
            showTeachingActTip(context, ClassID, ClassName, ThemeID, ThemeName, ThemeClassNum);
        }

    }

    //开课下圆弧弹窗点击事件
    private static void showTeachingActTip(Activity context, String ClassID, String ClassName, String ThemeID, String ThemeName, String ThemeClassNum) {

        // Every icon below comes from the same inflated layout; each one is looked up once here
        // and captured by the click handlers further down.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_classroom_teacher_mid, null);
        ImageView teacher_mid_sign = (ImageView) contentView.findViewById(R.id.teacher_mid_sign);
        ImageView teacher_mid_test = (ImageView) contentView.findViewById(R.id.teacher_mid_test);
        ImageView teacher_mid_discuss = (ImageView) contentView.findViewById(R.id.teacher_mid_discuss);
        ImageView teacher_mid_people = (ImageView) contentView.findViewById(R.id.teacher_mid_people);
        ImageView teacher_mid_select = (ImageView) contentView.findViewById(R.id.teacher_mid_select);
        ImageView teacher_mid_cancel = (ImageView) contentView.findViewById(R.id.teacher_mid_cancel);
        ImageView teacher_mid_answer = (ImageView) contentView.findViewById(R.id.teacher_mid_answer);
        ImageView teacher_screen = (ImageView) contentView.findViewById(R.id.teacher_screen);

        // The popup fills the screen, and the final true makes it focusable so it takes touches
        // and the back key while shown.
        final PopupWindow window = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        window.setContentView(contentView);
        // The transparent background drawable goes with setOutsideTouchable so that PopupWindow
        // can dismiss on outside touches and back presses.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        // 设置弹出动画
        window.setAnimationStyle(R.style.BottomPopupAnimation);
        window.setClippingEnabled(true);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        // 获取主布局
        View mRootLayout = LayoutInflater.from(context)
                .inflate(R.layout.fragment_classroom_teacher_class, null);
        //让弹窗覆盖状态栏
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, window);
        // The popup is shown before its click handlers are attached; this works because the
        // handlers only act on later taps.
        window.showAtLocation(mRootLayout, Gravity.BOTTOM, 0, 0);

        teacher_mid_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each launching icon starts its activity first and then dismisses the popup, so
                // the popup is gone when the user returns.
                AnswerFirstActivity.startAct(context, ClassID, ClassName, ThemeID, ThemeName, ThemeClassNum);
                window.dismiss();
            }
        });
        teacher_mid_sign.setOnClickListener(v -> {
            // Casting is ended before roll call in one of two ways. If there is no screenID or
            // SignA.conState is false, a system broadcast with the stop action goes out from the
            // application context. Otherwise a message goes through the SignA instance.
            if (TextUtils.isEmpty(SignA.screenID) || !SignA.conState) {
                //关闭投屏
                Intent intent = new Intent();
                intent.setAction("com.norvolix.screen.stop");
                MyApplication.getContext().sendBroadcast(intent);
            } else {
                //关闭投屏教室
                List<String> list = new ArrayList<>();
                // The payload is a fixed five-element list: this constant, the current screenID,
                // then three empty strings, sent under the "OpenOperate" name.
                list.add("2");
                list.add(SignA.screenID);
                list.add("");
                list.add("");
                list.add("");
                SignA.getSignAInstance().sendMsg(list, "OpenOperate");
            }
            // Roll call starts in both branches; note that this call takes ClassName before
            // ClassID, unlike the other launchers here.
            TeacherCallRollActivity.start(context, ClassName, ClassID, ThemeID);
            window.dismiss();
        });

        teacher_mid_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //随机点名
                Intent intent = new Intent(context, RandomCandidateStartActivity.class);
                // Uses the same five extra keys as the discuss intent below.
                intent.putExtra("ClassID", ClassID);
                intent.putExtra("ClassName", ClassName);
                intent.putExtra("ThemeID", ThemeID);
                intent.putExtra("ThemeName", ThemeName);
                intent.putExtra("ThemeClassNum", ThemeClassNum);
                context.startActivity(intent);
                window.dismiss();
            }
        });

        teacher_mid_select.setOnClickListener(v -> {
            // AnswerSheetActivity gets its values through its own start helper rather than through
            // extras set here.
            AnswerSheetActivity.start(context, ClassID, ClassName, ThemeID, ThemeName,
                    ThemeClassNum);
            window.dismiss();
        });


        teacher_mid_discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DiscussActivity.class);
                intent.putExtra("ClassID", ClassID);
                intent.putExtra("ClassName", ClassName);
                intent.putExtra("ThemeID", ThemeID);
                intent.putExtra("ThemeName", ThemeName);
                intent.putExtra("ThemeClassNum", ThemeClassNum);
                context.startActivity(intent);
                window.dismiss();
            }
        });
        // Unlike the other action icons, this handler does not dismiss the popup; throwingScreen
        // may show a dialog or open an activity over it.
        teacher_screen.setOnClickListener(v -> {
            //投屏
            throwingScreen(context, ClassName, ClassID);
        });


        // The cancel icon and the pop_bg background both only dismiss. Because the popup fills the
        // screen, tapping pop_bg is the usual way to close it by tapping around the icons.
        teacher_mid_cancel.setOnClickListener(v -> window.dismiss());

        //点击背景关闭窗口
        View pop_bg = contentView.findViewById(R.id.pop_bg);
        pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });

    }

    //投屏
    private static void throwingScreen(Activity context, String ClassName, String ClassID) {
        //点击投屏之后，显示弹窗
        if (!TextUtils.isEmpty(SignA.screenID) && !SignA.screenClassName.equals(ClassName)) {
            // This is the same other-class guard as in showTip, checked again against SignA's
            // values as they are at the time of this tap.
            new TipDialog(context).showFinishTip("温馨提示", "现已经在" + SignA.screenClassName + "开课下投屏课程，请先去投屏教室退出投屏", "确定", "去投屏教室", 1, new TipDialog.CallbackListener() {
                @Override
                public void sure() {
                    Intent intent = new Intent(context, ConnectSuccessActivity.class);
                    context.startActivity(intent);
                }
            });
        } else {
            // A non-empty screenID here means the session belongs to this class.
            // ConnectScreenActivity reopens with a fixed code and a freshly constructed
            // ScreenGetInfo, and the return skips the network request.
            if (!TextUtils.isEmpty(SignA.screenID)) {
                ScreenGetInfo info = new ScreenGetInfo();
                Intent intent = new Intent(context, ConnectScreenActivity.class);
                intent.putExtra("ThrowingScreenCode", "0000");
                intent.putExtra("ClassID", ClassID);
                intent.putExtra("ClassName", ClassName);
                intent.putExtra("ScreenGetInfo", info);
                context.startActivity(intent);
                return;
            }

            // The request body carries ClassID plus the logged-in teacher's ID and name from
            // MyAccount.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClassID", ClassID);
            jsonObject.put("TeacherID", MyAccount.getAccount().getUserID());
            jsonObject.put("TeacherName", MyAccount.getAccount().getName());
            MyOkHttpUtils.post(jsonObject.toJSONString(), new API().THROWINGSCREENTHROWINGSCREEN)
                    .execute(new MyHttpCallback<String>() {
                        @Override
                        protected void onSuccess(String data, String msg) {
                            // A null reply is ignored, and no screen opens.
                            if (data != null) {
                                try {
                                    // The reply is parsed twice: once into ScreenGetInfo to pass
                                    // as an extra, and once as a generic object to read its "Code"
                                    // field.
                                    ScreenGetInfo info = JSONObject.parseObject(data, ScreenGetInfo.class);
                                    if (info != null) {
                                        Intent intent = new Intent(context, ConnectScreenActivity.class);
                                        intent.putExtra("ThrowingScreenCode", JSONObject.parseObject(data).getString("Code"));
                                        intent.putExtra("ClassID", ClassID);
                                        intent.putExtra("ClassName", ClassName);
                                        intent.putExtra("ScreenGetInfo", info);
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    // A parse failure is only logged, and no activity is started.
                                    Log.e("TeachingActUtil", "Unable to parse cast session reply", e);
                                }
                            }

                        }

                        // This override adds no handling of its own.
                        @Override
                        protected void onResetView(int code, String order, String data, String msg) {

                        }
                    });
        }

    }
}
