/*
 * A popup with a grid of labels and cancel and confirm buttons that filters the group list. The
 * constructor inflates the layout and wires both buttons. showPopupWindow toggles the window and
 * fills the grid from labelList each time it is shown. Confirm passes labelList to the host
 * MainActivity's showGroupList, or null when no label is selected, and dismiss restores full
 * window opacity.
 */
package com.norvolix.studyapp.ui.group.list;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.ui.group.MyGroupLableAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupPopWindow extends PopupWindow implements View.OnClickListener {
    Button no, ok;
    GridView gridview;
    int state;
    int position;
    private List<Lable> labelList;
    private Context context;
    private MainActivity activity;

    private int[][] typeArr;

    /**
     * activity must be a MainActivity, since it is cast here, and typeArr needs at least one
     * element in its first row, which confirm reads.
     */
    public GroupPopWindow(List<Lable> labelList, Activity activity, View view, int[][] typeArr, int state, int position) {
        super();
        this.labelList = labelList;
        this.activity = (MainActivity) activity;
        this.context = activity;
        this.typeArr = typeArr;
        this.state = state;
        this.position = position;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popView = inflater.inflate(R.layout.group_pop_filter, null);
        this.setContentView(popView);
        int width = view.getWidth();
        int height = view.getHeight();
        // 设置弹出窗体的宽和高
        this.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置点击外部消失
        this.setOutsideTouchable(true);
        this.update();
        this.setAnimationStyle(R.anim.popwindowopen);
        gridview = (GridView) popView.findViewById(R.id.gridview);
        no = (Button) popView.findViewById(R.id.no);
        ok = (Button) popView.findViewById(R.id.ok);
        no.setOnClickListener(this);
        ok.setOnClickListener(this);
    }

    /**
     * Sets the host window's alpha, from 0 (transparent) to 1 (opaque); dismiss resets it to 1.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * A call while the popup is showing closes it instead. Each show builds a new adapter over
     * labelList, and onClick reads the selection from the Lable objects in that list.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {

            this.showAtLocation(parent, Gravity.CENTER, 0, 0);
            List<String> stringList = new ArrayList<>();
            for (Lable lable : labelList) {
                stringList.add(lable.getName());
            }
            MyGroupLableAdapter adapter = new MyGroupLableAdapter(labelList);
            gridview.setAdapter(adapter);

        } else {
            this.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.no:
                this.dismiss();
                break;
            case R.id.ok:
                // Stops at the first selected label, since one is enough to send the whole list,
                // selected and unselected labels alike.
                boolean isSelect = false;
                for (Lable lable : labelList) {
                    if (lable.isSelect()) {
                        isSelect = true;
                        break;
                    }
                }
                if (isSelect) {
                    activity.showGroupList(position, typeArr[0][0], state, labelList);
                    this.dismiss();
                } else {
                    activity.showGroupList(position, typeArr[0][0], state, null);
                    this.dismiss();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Restores the window alpha after each dismissal that goes through this method.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        setBackgroundAlpha(1f);
    }
}
