/*
 * Shows a full-screen popup anchored at the bottom of the screen where the user picks a new
 * deadline on three wheels, then passes the picked value to a DateWeekCallback. Building the
 * object is what shows the popup: the constructor stores its arguments, turns the numeric type
 * code into a label and calls init straight away. init inflates a fixed layout and hands the three
 * wheels and the start and end bounds to a PopDataWeek. It fills the heading and old-date lines,
 * shows the window and wires three close actions. Only the confirm action reads the selection and
 * calls back.
 */
package com.norvolix.studyapp.ui.classroom.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.wx.wheelview.widget.WheelView;

public class PopDateWeekView{

    Activity mActivity;
    int layoutId;
    String oldTime;
    String startTime;
    String endTime;
    DateWeekCallback callback;
    String title;
    String subtitle;

    /**
     * popLayoutId is used only to inflate the anchor view passed to showAtLocation; the popup's
     * own content always comes from pop_classroom_teacher_data_week. Any type code outside 1 to 8
     * gives an empty label.
     */
    public PopDateWeekView(Activity activity,int popLayoutId,String oldTime,String startTime,String endTime,DateWeekCallback callback,int type,String title,String subtitle){
        this.mActivity=activity;
        this.layoutId=popLayoutId;
        this.oldTime=oldTime;
        this.startTime=startTime;
        this.endTime=endTime;
        this.callback=callback;
        this.title=title;
        this.subtitle=subtitle;
        // The label is worked out before init because init puts it into the default heading.
        String s=taskType(type);
        init(activity,popLayoutId,oldTime,s);
    }

    public void init(Activity activity,int popLayoutId,String oldTime,String type){
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_classroom_teacher_data_week,null);

        WheelView wheel_main = view.findViewById(R.id.main_wheelview);
        WheelView wheel_h = view.findViewById(R.id.h_wheelview);
        WheelView wheel_m = view.findViewById(R.id.m_wheelview);
        // This one PopDataWeek instance is captured by the confirm listener below, which reads its
        // selection only when the button is clicked.
        PopDataWeek popDataWeek=new PopDataWeek(activity,wheel_main,wheel_h,wheel_m,startTime,endTime);
        View pop_bg = view.findViewById(R.id.pop_bg);
        TextView pop_old_time = view.findViewById(R.id.old_time);
        TextView pop_task = view.findViewById(R.id.pop_task);
        // With no title the heading is built from the type label, so type 3 gives "请选择调整作业的截止时间".
        // An unknown code gives an empty label and the heading "请选择调整的截止时间". Otherwise the heading
        // is just "请选择" followed by the title.
        if (TextUtils.isEmpty(title)) {
            pop_task.setText("请选择调整" + type + "的截止时间");
        }else{
            pop_task.setText("请选择"+title);
        }
        // The old deadline is formatted through TimeParsingUtils.getWeekDate in both branches; a
        // non-empty subtitle only changes the word before "日期".
        if (TextUtils.isEmpty(subtitle)) {
            pop_old_time.setText("原截止日期：" + TimeParsingUtils.getWeekDate(oldTime));
        }else{
            pop_old_time.setText("原"+subtitle+"日期：" + TimeParsingUtils.getWeekDate(oldTime));
        }

        // 创建弹出式菜单对象（最后一个参数表示是否具有获取焦点的能力）
        PopupWindow popupWindow = new PopupWindow(view,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true);
        // 设置菜单的根布局
        popupWindow.setContentView(view);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置菜单以外其他地方可以点击
        popupWindow.setOutsideTouchable(true);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setClippingEnabled(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The anchor is inflated fresh and is not attached to anything. With Gravity.BOTTOM and
        // zero offsets, the window is placed against the bottom edge.
        View parent=LayoutInflater.from(activity).inflate(popLayoutId,null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM,0,0);
        TextView pop_cancel = view.findViewById(R.id.pop_cancel);
        TextView pop_sure = view.findViewById(R.id.pop_sure);
        // Cancel and the background tap below only dismiss, so the callback is not told about
        // either.
        pop_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        pop_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getDHM is read at click time, so it reflects where the wheels stand now. The
                // callback runs before the window is dismissed.
                callback.getTime(popDataWeek.getDHM());
                popupWindow.dismiss();
            }
        });
        // 点击背景关闭弹窗
        pop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
    public void selectTime(DateWeekCallback callback){

    }
    /**
     * Maps codes 1 to 8 to fixed Chinese labels; for example, 5 gives "课堂点名". The initial "任务" is
     * always overwritten, because the default branch sets an empty string.
     */
    public String taskType(int code){
        String type="任务";
        switch (code){
            case 1:
                type = "任务";
                break;
            case 2:
                type = "测试";
                break;
            case 3:
                type = "作业";
                break;
            case 4:
                type = "问卷";
                break;
            case 5:
                type = "课堂点名";
                break;
            case 6:
                type = "选人";
                break;
            case 7:
                type = "答题卡";
                break;
            case 8:
                type = "讨论";
                break;
            default:
                type = "";
                break;
        }
        return type;
    }
}
