/*
 * Shows a full-screen popup with a five-row wheel of Schedule entries and reports the one the user
 * confirms. showPopupWindow loads the list into the wheel and reads its current row, and wheel
 * selections keep selectedItemPostion in step. The confirm button closes the popup and hands the
 * Schedule at that index to the listener given to the constructor. The close button, or a tap
 * released outside the panel's rectangle, dismisses without a callback.
 */
package com.norvolix.studyapp.ui.classroom.teacher.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Schedule;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.SelectScheduleWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/*
选择课程安排
*/
public class SelectSchedulePopupWindow extends PopupWindow {
    /**
     * Replaced by the list passed to showPopupWindow. It starts empty, so confirm does nothing
     * before the first show.
     */
    List<Schedule> scheduleList = new ArrayList<>();
    WheelView myWheelView;   //滚轮
    /**
     * Index into scheduleList, set by the wheel callback and reread on each show.
     */
    int selectedItemPostion = 0;  //当前选择项 默认为0
    SelectSchedulePopWinLister lister;

    public SelectSchedulePopupWindow(Context context, SelectSchedulePopWinLister listener) {
        super(context);
        this.lister = listener;
        //set contentView
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_window_select_schedule, null);
        setContentView(contentView);

        //set width height
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置PopupWindow可获得焦点
        setFocusable(true);

        //popupStye
        setAnimationStyle(R.style.PopupAnimation);

        //点击-关闭
        contentView.findViewById(R.id.selectScheduleClose).setOnClickListener(view -> dismiss());

        //点击-空白处-关闭Popup
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Bounds of the wheel panel. An ACTION_UP outside this rectangle closes the popup,
                // and one inside does nothing.
                int topPosition = view.findViewById(R.id.selectScheduleWheelPopLay).getTop();
                int bottomPosition = view.findViewById(R.id.selectScheduleWheelPopLay).getBottom();
                int leftPosition = view.findViewById(R.id.selectScheduleWheelPopLay).getLeft();
                int rightPosition = view.findViewById(R.id.selectScheduleWheelPopLay).getRight();
                int y = (int) event.getY();
                int x = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < topPosition || y > bottomPosition || x < leftPosition || x > rightPosition) {
                        dismiss();
                    }
                }
                // Returning true keeps the gesture's later events coming, including the ACTION_UP
                // checked above.
                return true;
            }
        });

        myWheelView = (WheelView) contentView.findViewById(R.id.selectScheduleWheelview);
        myWheelView.setWheelAdapter(new SelectScheduleWheelAdapter(context));
        // Five visible rows. The style below gives a white background, grey items and a blue
        // selected item.
        myWheelView.setWheelSize(5);
        myWheelView.setSkin(WheelView.Skin.None);
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.backgroundColor = Color.WHITE;
        wheelViewStyle.textColor = Color.parseColor("#616D80");
        wheelViewStyle.selectedTextColor = Color.parseColor("#1390FF");
        myWheelView.setStyle(wheelViewStyle);
        myWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int postion, Object o) {
                selectedItemPostion = postion;
            }
        });

        //监听-点击确定
        contentView.findViewById(R.id.selectScheduleSure).setOnClickListener(view -> {
            // Guards the lookup: with an empty list confirm leaves the popup open and calls
            // nothing. For example, with three items index 2 passes and index 3 would not. The
            // popup is dismissed before the listener runs.
            if (scheduleList != null && selectedItemPostion < scheduleList.size()) {
                dismiss();
                lister.selectSchedulePopWinSureOnClick(scheduleList.get(selectedItemPostion));
            }
        });
    }

    /**
     * 显示Popup
     *
     * @param view 挂靠view
     */
    public void showPopupWindow(View view, List<Schedule> scheduleList) {
        // The list is stored so confirm can look up the item by index.
        this.scheduleList = scheduleList;
        myWheelView.setWheelData(scheduleList);
        // Read after loading the data, so confirming without scrolling returns the row the wheel
        // currently sits on.
        selectedItemPostion = myWheelView.getCurrentPosition();
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true, this);
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    //课程更改的回调
    public interface SelectSchedulePopWinLister {
        /**
         * Called after the popup has been dismissed, with the confirmed Schedule.
         */
        void selectSchedulePopWinSureOnClick(Schedule schedule);
    }
}
