/*
 * Shows a centered, focusable popup listing classes and reports the chosen class back to the
 * DailyActivity that opened it. The constructor puts a blank entry at index 0 of the given list so
 * ClassAdapter can draw a header there, inflates daily_choose_class and attaches the adapter.
 * Tapping any row other than the header calls teaAllforClass with that class's ID and closes the
 * popup. Closing always resets the window alpha to fully opaque.
 */
package com.norvolix.studyapp.ui.daily.tea;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyClass;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.ui.daily.DailyActivity;

import java.util.List;

/**
 * 创建一个类实现我们的弹窗
 */
public class ChooseClassPopupWindow  extends PopupWindow {
    List<MyClass> classList;
    ClassAdapter adapter;
    View  conentView;
    ListView listView;
    DailyActivity activity;
    Context context;


    /**
     * activity must be a DailyActivity and context an Activity, because both are cast; the passed
     * list is modified in place.
     */
    public ChooseClassPopupWindow(Activity activity, Context context, final List<MyClass> classList, int index) {
        super(context);
         // The blank item occupies position 0 and shifts every real class down by one, so a
         // clicked row position indexes classList directly.
         classList.add(0,new MyClass());
        this.classList=classList;
        this.context=context;
        adapter=new ClassAdapter(classList);
        this.activity=(DailyActivity)activity;

        LayoutInflater inflater = (LayoutInflater)context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);

        conentView = inflater.inflate(R.layout.daily_choose_class, null);

        listView=(ListView)conentView.findViewById(R.id.schedulelist);
        setContentView(conentView);


        // Width is two thirds of the stored screen width, multiplied before dividing so integer
        // division loses less; 1080 gives 720.
        setWidth(Contants.SCREENWIDTH *2/3);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可获得焦点
        setFocusable(true);
        // Together with focusability this lets a tap outside the window dismiss it.
        setOutsideTouchable(true);

        // 刷新状态
        this.update();

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // 第0项是标题
                if(position==0)

                    return;
                else{

                     DailyActivity dailyActivity=(DailyActivity)activity;
                    dailyActivity.teaAllforClass(classList.get(position).getClassID());
                  dismiss();
                }

            }
        });



    }



    /**
     * 显示popupWindow
     *
     * @param parent
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: calling it again while the popup is showing dismisses it.
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER,0,0);

        } else {
            dismiss();
        }
    }

    // 设置背景透明度
    public void setBackgroundAlpha(float bgAlpha){
        // context must be an Activity; alpha 1 is fully opaque and smaller values dim the whole
        // activity window.
        WindowManager.LayoutParams lp = ((Activity)context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity)context).getWindow().setAttributes(lp);
    }
    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after super.dismiss so any dimming applied through setBackgroundAlpha is cleared
        // whenever the popup closes, including after an outside tap.
        setBackgroundAlpha(1f);
    }

}
