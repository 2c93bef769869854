/*
 * A full-screen popup for giving one person a score, showing their photo and name with minus and
 * plus buttons around the current value. Its mode depends on whether a SureClick was passed to the
 * constructor. With one, confirm only hands the value to onSure. Without one, confirm posts the
 * score through Score and reports success to the StringIntCallback given to the first
 * showPopupWindow overload. Each show resets the value to 1, and a successful post also forwards
 * the score over SignA while a screen session is connected.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.StringIntCallback;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ScorePopupWindow extends PopupWindow {
    Context mContext;
    private SureClick sureClick;
    public interface SureClick {
        void onSure(int score);
    }

    ImageView reduceIntegralView,addIntegralView,popCancel,headPic;
    TextView scoreView,sureBtn,userNameView;
    /**
     * The minus button acts only above 1 and the plus button only below 5, so from the reset value
     * of 1, payScoreNum stays within 1 to 5.
     */
    int payScoreNum=1,remaingScore=10;
    String photoUrl="",useName="";
    String ObjectID;

    StringIntCallback callback;

    public ScorePopupWindow(Context mContext) {
        // Without a SureClick, confirm takes the network path through Score.
        this(mContext, null);
    }

    public ScorePopupWindow(final Context mContext,final SureClick sureClick) {
        super(mContext);
        this.sureClick=sureClick;
        this.mContext=mContext;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mMenuView = inflater.inflate(R.layout.popup_window_score, null);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true); // 设置PopupWindow可获得焦点
        this.setBackgroundDrawable(null);// 设置PopupWindow弹出窗体的背景
        this.setAnimationStyle(R.style.PopupAnimation); // 设置PopupWindow弹出窗体动画效果
        reduceIntegralView= (ImageView) mMenuView.findViewById(R.id.scorePopReduceIntegral);
        addIntegralView= (ImageView) mMenuView.findViewById(R.id.scorePopAddIntegral);
        scoreView= (TextView) mMenuView.findViewById(R.id.scorePopScore);
        sureBtn=(TextView)mMenuView.findViewById(R.id.scorePopSureBtn);
        headPic=(ImageView) mMenuView.findViewById(R.id.scorePopHeadPic);
        //取消

        popCancel=mMenuView.findViewById(R.id.pop_cancel);
        popCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        userNameView=(TextView) mMenuView.findViewById(R.id.scorePopUserName);
        // 点击弹框外部区域时关闭
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses on finger-up anywhere outside the bounds of scorePopLay; y1 holds the
                // x coordinate. Returning true consumes every touch on the root view.
                int height = v.findViewById(R.id.scorePopLay).getTop();
                int y=(int) event.getY();
                int y1=(int) event.getX();
                int left=v.findViewById(R.id.scorePopLay).getLeft();
                int right=v.findViewById(R.id.scorePopLay).getRight();
                if(event.getAction()==MotionEvent.ACTION_UP&&(y<height||y>v.findViewById(R.id.scorePopLay).getBottom()||y1<left||y1>right)){
                    dismiss();

                }

                return true;
            }
        });
        reduceIntegralView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payScoreNum>1){
                    payScoreNum--;
                    if (payScoreNum==0){
                        payScoreNum=-1;
                    }
                    // Non-negative values are shown with a leading plus, for example 2 becomes
                    // "+2".
                    if (payScoreNum>=0){
                        scoreView.setText("+"+payScoreNum);
                    }else{
                        scoreView.setText(payScoreNum+"");
                    }
                }
            }
        });
        addIntegralView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Counting up stops at 5: from 4 a tap gives 5 and shows "+5", and any further tap
                // does nothing.
                if (payScoreNum<5){
                    payScoreNum++;
                    if (payScoreNum==0){
                        payScoreNum=1;
                    }
                    if (payScoreNum>=0){
                        scoreView.setText("+"+payScoreNum);
                    }else{
                        scoreView.setText(payScoreNum+"");
                    }
                }
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exp is the value's magnitude as text, and the sign goes into Operation: "1" for
                // zero or more, "2" below zero. For example, 3 gives Exp "3" and Operation "1".
                String Exp=payScoreNum+"";
                Exp= Exp.replace("-","");
                if (sureClick != null) {
                    sureClick.onSure(payScoreNum);
                }else{
                    String Operation="1";
                    if (payScoreNum>=0){
                        Operation="1";
                    }else{
                        Operation="2";
                    }
                    // Disabled here and enabled again in onResetView or by the next first-overload
                    // show, so repeated taps cannot post again in the meantime.
                    sureBtn.setEnabled(false);
                    Score(ObjectID,Exp,Operation);
                }
            }
        });

    }

    public void Score(String ObjectID,String Exp,String Operation){
        JSONObject json=new JSONObject();
        json.put("ObjectID",ObjectID);
        json.put("Exp",Exp);
        json.put("Operation",Operation);
        final int postedScore=payScoreNum;
        MyOkHttpUtils.post(json.toJSONString(),new API().TEACHINGSCORE).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String responseData, String msg) {
                if (responseData!=null){
                    if ("true".equals(responseData)){
                        // The score is the value taken when the request was sent. The callback is
                        // set only by the first showPopupWindow overload.
                        callback.resetData(postedScore,"dsa");
                        // With a screen ID set and SignA connected, the score is also sent as a
                        // PickOperate message. Its list holds a fixed leading entry, the screen
                        // ID, Exp, Operation, ObjectID and an empty last entry.
                        if (!TextUtils.isEmpty(SignA.screenID) && SignA.conState ) {
                            List<String> list=new ArrayList<>();
                            list.add("33");
                            list.add(SignA.screenID);
                            list.add(Exp);
                            list.add(Operation);
                            list.add(ObjectID);
                            list.add("");
                            SignA.getSignAInstance().sendMsg(list,"PickOperate");
                        }
                        // This toast shows only for a "true" response.
                        Toasts.showToast("评分成功");
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // Undoes the disable made before Score was called and closes the popup.
                sureBtn.setEnabled(true);
                dismiss();
            }
            @Override
            public void onError(Call call, Exception e, int statusCode) {
                super.onError(call, e, statusCode);
            }
        });
    }

    /**
     * Mode without SureClick. It re-enables confirm, resets the value to 1, loads the photo with
     * app_photo as placeholder and error image, and stores the ObjectID and callback that Score
     * uses.
     */
    public void showPopupWindow(View parent,String ObjectID,StringIntCallback callback,String photoUrl,String useName) {
        sureBtn.setEnabled(true);
        payScoreNum=1;
        scoreView.setText("+"+payScoreNum);
        this.photoUrl=photoUrl;
        this.useName=useName;
        userNameView.setText(this.useName);
        GlideApp.with(mContext).load(this.photoUrl)
                .placeholder(R.drawable.app_photo)
                .error(R.drawable.app_photo)
                .into(headPic);
        //设置覆盖状态栏
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true,this);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        this.ObjectID=ObjectID;
        this.callback=callback;

    }

    /**
     * Mode with SureClick. It refuses to show, with a toast, when none was given. Unlike the other
     * overload it does not re-enable confirm, because in this mode confirm never disables it.
     */
    public void showPopupWindow(View parent,String photoUrl,String useName) {
        if (sureClick == null) {
            TSUtil.showShort("回调监听为空！");
            return;
        }
        payScoreNum=1;
        scoreView.setText("+"+payScoreNum);
        this.photoUrl=photoUrl;
        this.useName=useName;
        userNameView.setText(this.useName);
        GlideApp.with(mContext).load(this.photoUrl)
                .placeholder(R.drawable.app_photo)
                .error(R.drawable.app_photo)
                .into(headPic);
        //设置覆盖状态栏
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true,this);
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);

    }
}
