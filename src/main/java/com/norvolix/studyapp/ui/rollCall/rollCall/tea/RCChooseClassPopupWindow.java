/*
 * Shows a centered, focusable popup listing a teacher's schedule entries so one can be picked to
 * start a new roll call. The constructor inflates the card layout, sizes the popup, tints the card
 * with the colour the caller passes, and attaches an adapter over the given list. Tapping a row
 * opens the create-roll-call screen for that entry and dismisses the popup. showPopupWindow
 * toggles visibility, and dismiss resets the host window's alpha to fully opaque, so the context
 * given must be an Activity.
 */
package com.norvolix.studyapp.ui.rollCall.rollCall.tea;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.Schedule;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.ui.rollCall.newRC.CreateRCActivity;

import java.util.List;

public class RCChooseClassPopupWindow extends PopupWindow {

    View conentView;
    Context context;
    ScheduAdapter adapter;
    ListView listView;
    List<Schedule> scheduleList;
    CardView cardView;

    public RCChooseClassPopupWindow(final Context context, final List<Schedule> scheduleList, int color) {
        super(context);
        this.scheduleList = scheduleList;
        this.context = context;
        adapter = new ScheduAdapter(scheduleList);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 加载popupWindow的布局文件
        conentView = inflater.inflate(R.layout.rc_choose_class, null);
        listView = (ListView) conentView.findViewById(R.id.schedulelist);
        cardView = (CardView) conentView.findViewById(R.id.cardView);
        setContentView(conentView);

        // 设置宽度
        setWidth(Contants.SCREENWIDTH * 2 / 3);
        // 设置高度
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        //设置cardView背景
        cardView.setCardBackgroundColor(color);

        // 设置可以获取焦点
        setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        setOutsideTouchable(true);
        // 更新popupWindow的状态
        update();

        // 实例化一个白色的ColorDrawable
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(MyApplication.getContext(), R.color.white));
        // 设置popWindow的背景
        setBackgroundDrawable(dw);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is skipped because the teacher fragment inserts a blank Schedule at index
                // 0 before building this popup, so real entries start at position 1.
                if (position == 0) return;
                CreateRCActivity.start(context, scheduleList.get(position));
                dismiss();
            }
        });


    }

    public void showPopupWindow(View parent) {
        // Calling this while the popup is showing hides it instead, so repeated calls alternate
        // between show and hide.
        if (!this.isShowing()) {
            // 居中显示popupwindow
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        } else {
            this.dismiss();
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // The cast requires the constructor's context to be an Activity; any other Context throws
        // ClassCastException here, including during every dismiss.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f); // 设置屏幕透明度
    }

}
