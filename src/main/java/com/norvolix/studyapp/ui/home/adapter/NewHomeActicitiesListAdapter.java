/*
 * Shows a list of RollcallClass entries as rows with class number, name, teaching mode, room and a
 * sign-in label, and counts down the sign-in time left for each row. setDatas replaces the list
 * and stamps the time it arrived. onBindViewHolder fills a row and, when time remains and the
 * class is not punched, starts a one-second Timer whose task posts to a Handler that updates the
 * row on the binding thread. Each holder owns its current Timer: rebinding or recycling cancels
 * it, and the handler stops itself once the holder has a different timer or the activity is
 * finishing. Tapping the "签到" label checks location permissions, then shows either a settings
 * dialog or the sign-in popup.
 */
package com.norvolix.studyapp.ui.home.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.permissions.XXPermissions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.RollcallClass;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.home.NewHomeSinglePopupWindow;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.ViewUtil;
import com.norvolix.studyapp.widget.VerticalMarqueeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NewHomeActicitiesListAdapter extends RecyclerView.Adapter<NewHomeActicitiesListAdapter.ViewHolder> {
    /**
     * Used to inflate rows, load drawables and check isFinishing from the countdown handler.
     */
    Activity context;
    /**
     * Replaced by reference in setDatas; the adapter does not copy the caller's list.
     */
    List<RollcallClass> datas = new ArrayList<>();
    /**
     * Milliseconds since the epoch. Every row's countdown is measured from this one instant, so
     * calling setDatas again restarts all countdowns from each item's own timeRemaining.
     */
    long datasTime;//setDatas收到数据的时间
    /**
     * Opened from the "签到" label click with the tapped item and this adapter.
     */
    NewHomeSinglePopupWindow singlePopupWindow;
    RecyclerView activitiesListView;
    public NewHomeActicitiesListAdapter(Activity context, NewHomeSinglePopupWindow singlePopupWindow,RecyclerView activitiesListView){
        this.context = context;
        this.singlePopupWindow = singlePopupWindow;
        this.activitiesListView = activitiesListView;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent for its layout params but does not attach, because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_new_home_acticities_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder,int position) {
        // position is always below getItemCount, so datas is non-null here.
        final RollcallClass rollcallClass = datas.get(position);

        //显示课节
        if(!TextUtils.isEmpty(rollcallClass.getClassNum())){
            holder.classNumView.setVisibility(View.VISIBLE);
            String[] classNumList = rollcallClass.getClassNum().split(",");
            if(classNumList.length > 1){
                StringBuffer value = new StringBuffer();
                for(String s:classNumList){
                    value.append(s + "-");
                }
                String classNumStr = value.substring(0,value.toString().length() - 1);
                holder.classNumView.setText(rollcallClass.getClassNum());
            }else{
                holder.classNumView.setText(rollcallClass.getClassNum());
            }
        }else{
            holder.classNumView.setVisibility(View.INVISIBLE);//不显示,也要占空间
        }
        //显示课程名称
        ViewUtil.setScollText(rollcallClass.getClassName(),10,holder.classNameView,17,R.color.Text_Black_6,true,holder.classNameMarquessView,context);//防止名称过长使用marquessView解决方案
        //显示授课方式
        if(TextUtils.isEmpty(rollcallClass.getTeachingModelStr())){
            // INVISIBLE rather than GONE keeps the row's layout positions fixed when teaching mode
            // or room is missing.
            holder.TeachingModelLay.setVisibility(View.INVISIBLE);
        }else{
            holder.TeachingModelLay.setVisibility(View.VISIBLE);
            holder.TeachingModelStrView.setText(rollcallClass.getTeachingModelStr());
        }
        //显示教室名称
        if(TextUtils.isEmpty(rollcallClass.getRoomName())){
            holder.RoomNameLay.setVisibility(View.INVISIBLE);
        }else{
            holder.RoomNameLay.setVisibility(View.VISIBLE);
            holder.RoomNameView.setText(rollcallClass.getRoomName());
        }
        //是否签到
        if(holder.remainingTimer != null){
            holder.remainingTimer.cancel();
            holder.remainingTimer = null;
        }
        // Holders are reused and the branches below set alpha 0.5 or grey text, so both are reset
        // first; otherwise a row could inherit a previous item's dimmed or grey label.
        holder.singleTypeTextView.setAlpha(1f);
        holder.singleTypeTextView.setTextColor(Color.parseColor("#ffffff"));
        // timeRemaining is in seconds. begainTime marks when setDatas received the data, so a row
        // bound again later resumes the same countdown instead of starting it over.
        final int timeRemaining = rollcallClass.getTimeRemaining();
        final long begainTime = datasTime;
        holder.singleTypeTextView.setVisibility(View.VISIBLE);
        // A punched class needs no countdown: the label shows success, dimmed, on the blue
        // background.
        if(rollcallClass.getIsPunch()){//已签到
            holder.TimeRemainingLay.setVisibility(View.INVISIBLE);
            holder.singleTypeTextView.setText("签到成功");
            holder.singleTypeTextView.setAlpha(0.5f);
            holder.singleTypeTextView.setBackground(context.getResources().getDrawable(R.drawable.view_bg_blue_shape10));
        }else{
            //判断是有剩余时间
            if(timeRemaining - ((new Date()).getTime() - begainTime)/1000 > 0){
                holder.TimeRemainingLay.setVisibility(View.VISIBLE);
                // One Timer per bound row. Its background thread only posts messages and never
                // touches views.
                final Timer remainingTimer = new Timer();
                holder.remainingTimer = remainingTimer;
                DebugLog.e("1"+remainingTimer.toString());
                // The no-argument Handler uses the Looper of the thread creating it, here the
                // binding (UI) thread, so handleMessage may update views.
                Handler remainingHandler= new Handler() {
                    @Override
                    public void handleMessage(Message handlerMsg) {
                        super.handleMessage(handlerMsg);
                        // The holder is stale when it was rebound or recycled, leaving its field
                        // pointing to another timer or null. It is also stale when the activity is
                        // finishing. Without this check, ticks from an old item would write its
                        // countdown into a reused row.
                        if(holder.remainingTimer != remainingTimer || context.isFinishing()){
                            remainingTimer.cancel();
                            return;
                        }
                        Date date = new Date();    //现在时间
                        long endTime = date.getTime();
                        // Recomputed from the wall clock on every tick instead of decremented, so
                        // late or dropped ticks do not drift. Example: timeRemaining 60, 59.2 s
                        // after setDatas gives 60 − 59 = 1, shown as "1s".
                        long value = timeRemaining - (endTime - begainTime)/1000;
                        if(value > 0){
                            holder.TimeRemainingTextVeiw.setText(value+"s");
                        }else{
                            // At expiry the countdown is hidden, this row's timer is cancelled and
                            // the final label is chosen.
                            holder.TimeRemainingLay.setVisibility(View.INVISIBLE);
                            DebugLog.e("2"+remainingTimer.toString());
                            if(remainingTimer != null) {
                                remainingTimer.cancel();
                            }
                            // The punch flag is read again from the same object at expiry rather
                            // than reused from bind time.
                            if(rollcallClass.getIsPunch()){//已签到
                                holder.singleTypeTextView.setText("签到成功");
                                holder.singleTypeTextView.setAlpha(0.5f);
                                holder.singleTypeTextView.setBackground(context.getResources().getDrawable(R.drawable.view_bg_blue_shape10));
                            }else{
                                holder.singleTypeTextView.setText("未签到");
                                holder.singleTypeTextView.setTextColor(Color.parseColor("#82889C"));
                                holder.singleTypeTextView.setBackground(context.getResources().getDrawable(R.drawable.view_bg_gray_shape10));
                            }
                        }
                    }
                };
                //开始定时器，1s后执行 handleMessage，之后每隔1s执行handleMessage
                remainingTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Message remainingMessage = new Message();
                        remainingHandler.sendMessage(remainingMessage);
                    }
                },1000,1000);
                // This exact text is what the label click handler tests for, so it enables sign-in
                // only while time remains.
                holder.singleTypeTextView.setText("签到");
                holder.singleTypeTextView.setBackground(context.getResources().getDrawable(R.drawable.view_bg_blue_shape10));
            }else{
                // No time left and not punched: type 0 shows grey "未签到", and types 1 and 2 show
                // dimmed blue "请假" and "迟到".
                holder.TimeRemainingLay.setVisibility(View.INVISIBLE);
                if(rollcallClass.getType() == 0){
                    holder.singleTypeTextView.setText("未签到");
                    holder.singleTypeTextView.setTextColor(Color.parseColor("#82889C"));
                    holder.singleTypeTextView.setBackground(context.getResources().getDrawable(R.drawable.view_bg_gray_shape10));
                }else if(rollcallClass.getType() == 1){
                    holder.singleTypeTextView.setText("请假");
                    holder.singleTypeTextView.setAlpha(0.5f);
                    holder.singleTypeTextView.setBackground(context.getResources().getDrawable(R.drawable.view_bg_blue_shape10));
                }else if(rollcallClass.getType() == 2){
                    holder.singleTypeTextView.setText("迟到");
                    holder.singleTypeTextView.setAlpha(0.5f);
                    holder.singleTypeTextView.setBackground(context.getResources().getDrawable(R.drawable.view_bg_blue_shape10));
                }
            }
        }
        // A row tap only reports a buried-point event. It uses the student code when the account
        // type is 0 and the teacher code for any other type.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 埋点：点击课程列表条目，区分学生与教师
                if(MyAccount.getAccount().getType() == 0){
                    BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.home_course_card);
                }else{
                    BuriedPointService.request(BuriedPointService.TYPE_TEA, BuriedPointCode.Teacher.home_course_card);
                }
            }
        });
        // The label text is read at click time. After the timer has switched the label to "未签到", a
        // late tap does nothing.
        holder.singleTypeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing unless the label is "签到", which is set only while sign-in
                // time remains and the class is not yet punched.
                if(holder.singleTypeTextView.getText().toString().equals("签到")){
                    //判断是否开启定位权限
                    int permissionCount = isPermission(context);
                    // Sign-in goes ahead only when the count is 0. One or two missing location
                    // permissions show the settings dialog instead.
                    if(permissionCount > 0){
                        showFinishTip(context,rollcallClass);
                    }else{
                        //显示签到底部选项弹框
                        // 埋点：点击“签到”拉起签到页面
                        BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.home_course_sign);
                        // Passes the tapped item and this adapter to the popup.
                        singlePopupWindow.showPopupWindowForNewHome(rollcallClass,NewHomeActicitiesListAdapter.this);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setDatas(null) yields an empty list instead of a crash.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        if(holder.remainingTimer != null){
            holder.remainingTimer.cancel();
            holder.remainingTimer = null;
        }
    }

    /**
     * Views are filled in by ButterKnife.bind in the constructor. remainingTimer is the only
     * per-row state the adapter adds.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.classNumView)
        TextView classNumView;//课节
        @BindView(R.id.verticalScollLayTextView)
        TextView classNameView;//课程名称
        @BindView(R.id.verticalScollLayMarqueeView)
        VerticalMarqueeView classNameMarquessView;
        @BindView(R.id.TeachingModelLay)
        LinearLayout TeachingModelLay;//授课方式布局
        @BindView(R.id.TeachingModelImageView)
        ImageView TeachingModelImageView;//授课方式图标
        @BindView(R.id.TeachingModelStrView)
        TextView TeachingModelStrView;//授课方式
        @BindView(R.id.RoomNameLay)
        LinearLayout RoomNameLay;//教室名称布局
        @BindView(R.id.RoomNameView)
        TextView RoomNameView;//教室名称
        @BindView(R.id.TimeRemainingLay)
        LinearLayout TimeRemainingLay;//剩余时间
        @BindView(R.id.TimeRemainingTextVeiw)
        TextView TimeRemainingTextVeiw;//剩余时间-TextVeiw
        @BindView(R.id.singleTypeTextView)
        TextView singleTypeTextView;
        /**
         * Timer of the item currently bound, or null when none is running. The handler compares
         * against it to detect that the row has moved on.
         */
        Timer remainingTimer;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Populates every @BindView field from itemView. The returned Unbinder is not kept, so
            // the fields stay bound for the holder's lifetime.
            ButterKnife.bind(this,itemView);
        }
    }
    //设置数据
    public void setDatas(List<RollcallClass> data){
        // Rebinding all rows through notifyDataSetChanged cancels their timers and restarts
        // countdowns from the new time.
        this.datas = data;
        this.datasTime = (new Date()).getTime();
        notifyDataSetChanged();
    }
    //返回未授予的定位权限个数
    public int isPermission(Activity activity) {
        List<String> list = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
        return list.size();
    }
    //缺少定位权限时提示，确认后跳转权限设置
    public void showFinishTip(Activity activity,RollcallClass rc){
        android.support.v7.app.AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogWithBackground);
        // Inflated with no parent, so the layout ignores its root layout params; the next line
        // sets MATCH_PARENT explicitly.
        View builderLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_location, null);
        builderLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        builder.setView(builderLayout);
        final android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.show();
        // These views come from the already inflated builderLayout, so finding them after show()
        // works regardless of the dialog's own state.
        TextView content = builderLayout.findViewById(R.id.dialog_content);
        TextView cancel = builderLayout.findViewById(R.id.dialog_cancel);
        TextView determine = builderLayout.findViewById(R.id.dialog_sure);
        TextView title = builderLayout.findViewById(R.id.dialog_title);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Opens the system permission settings for this app. Nothing here retries the
                // sign-in; a later tap on "签到" repeats the permission check.
                XXPermissions.gotoPermissionSettings(activity);
            }
        });
    }
}
