/*
 * Shows a full-screen confirmation popup with a message, an optional checkbox and two buttons.
 * Each button tap is reported, together with the checkbox state, to a listener set by the caller.
 * The buttons do not dismiss the popup themselves; the listener decides what follows, while a tap
 * outside the dialog panel closes it. The caller fills in the texts through one of the
 * showPopupWindow overloads before the popup appears.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;

public class CustomDialogPopupWindow extends PopupWindow {

    TextView tipView;
    CheckBox checkBox;
    TextView yesBtn;
    TextView noBtn;
    /**
     * Starts null and is called directly by both buttons, so setonItemClickListener must run
     * before either button is tapped.
     */
    private OnItemClickListener onItemClickListener = null;

    public CustomDialogPopupWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_window_custom_dialog,null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(null);
        this.setAnimationStyle(R.style.PopupAnimation);
        tipView = (TextView) view.findViewById(R.id.customDialogTip);
        checkBox = (CheckBox) view.findViewById(R.id.customDialogCheckBox);
        yesBtn = (TextView) view.findViewById(R.id.customDialogYes);
        noBtn = (TextView) view.findViewById(R.id.customDialogNo);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses when the finger lifts outside the customDialogLay bounds on any side,
                // for example below its bottom edge. Touches inside the panel are consumed without
                // effect.
                View mView = v.findViewById(R.id.customDialogLay);
                int top = mView.getTop();
                int bottom = mView.getBottom();
                int left = mView.getLeft();
                int right = mView.getRight();
                int y=(int) event.getY();
                int x = (int) event.getX();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<top||y>bottom||x<left||x>right){
                        dismiss();
                    }
                }
                return true;
            }
        });
        yesBtn.setOnClickListener(v->{
            onItemClickListener.onItemClick(v,checkBox.isChecked());
        });
        noBtn.setOnClickListener(v->{
            onItemClickListener.onItemClick(v,checkBox.isChecked());
            // After the choice is reported, the checkbox is cleared, so it starts unchecked next
            // time unless an overload ticks it again.
            checkBox.setChecked(false);
        });
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener=onItemClickListener;
    }

    /**
     * This overload always shows the checkbox and ticks it, whatever state the last use left
     * behind.
     */
    public void showPopupWindow(View contextView,String tip,String checkBoxTip,String yesTip,String noTip){
        tipView.setText(tip);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(true);
        checkBox.setText(checkBoxTip);
        yesBtn.setText(yesTip);
        noBtn.setText(noTip);
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true,this);
        showAtLocation(contextView, Gravity.BOTTOM,0,0);
    }

    /**
     * This overload leaves the checkbox state as it was, so after a tap on no it stays unchecked.
     * A hidden checkbox still reports its state to the listener.
     */
    public void showPopupWindow(View contextView,String tip,boolean showCheckBox,String checkBoxTip,String yesTip,String noTip){
        tipView.setText(tip);
        if (showCheckBox){
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setText(checkBoxTip);
        }else {
            checkBox.setVisibility(View.GONE);
        }
        yesBtn.setText(yesTip);
        noBtn.setText(noTip);
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true,this);
        showAtLocation(contextView, Gravity.BOTTOM,0,0);
    }

    /**
     * v is the tapped button view, which is the only way the callback can tell yes from no.
     */
    public interface OnItemClickListener {
        void onItemClick(View v,boolean isChecked);
    }

}
