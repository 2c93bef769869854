/*
 * Drives a roll-call detail list. The header row (item type 1) shows the roll-call code, the
 * signed ratio as a ring and a percent, the counts and a live countdown. Every other row shows one
 * student's name, ID, punch distance and a colored status badge. createHeader captures the header
 * views, and bindView and the handler then reuse them, so the header must exist before either
 * runs. A Timer ticks each second and hands the tick to the handler, which decrements
 * countDownTime, writes it back into rollCallDetails, and at zero marks the call ended and
 * triggers a refresh. The sort and search controls store their choice, exposed through the
 * getters, and call autoRefresh.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.HaruRecycleAdapter;
import com.norvolix.studyapp.bean.RollCallDetails;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherCallRollReportActivity;
import com.norvolix.studyapp.widget.MyCustomRingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TeacherCallRollDetailHaruAdapter extends HaruRecycleAdapter<RollCallDetails.RollCallDetailsListBean> {

    Timer timer;
    TimerTask timerTask;
    /**
     * -1 means no countdown is running. Each header bind overwrites it from
     * rollCallDetails.getTimeRemain(), and each tick lowers it by one.
     */
    long countDownTime = -1;  //定时器运行时间
    /**
     * Gates the row tap and long-press callbacks. It is set by the constructor and again by
     * setRollCallDetails.
     */
    boolean canAction;

    //Header 变量
    SmartRefreshLayout callRollDetailSmartRefershLay;

     TextView callRollDetailCodeText;//点民口令
     TextView callRollDetailState;//点名状态
     MyCustomRingView callRollDetailRingView;
     TextView callRollDetailSigneRate;//签到率
     LinearLayout callRollDetailNumLay;//人数布局
     TextView callRollDetailSignederNum;//已签数量
     TextView callRollDetailNoSignederNum;//未签数量
     TextView callRollDetailStuNum;// 学生人数
     LinearLayout callRollDetailDistanceSortLay;//排序布局
     LinearLayout callRollDetailStateSortLay;//排序布局
     LinearLayout callRollDetailSearchLay;//搜索布局
     EditText callRollDetailSearchView;


    Context context;

    /**
     * Updated when the keyboard's search action fires and whenever getSearchContent is read.
     */
    String searchContent = "";
    /**
     * Starts at "DESC" and flips between "DESC" and "ASC" on each tap of the distance sort layout.
     */
    String OrderByDistabce = "DESC";
    /**
     * Flipped on each tap of the state sort layout. getOrderByStatus hands it out as the string
     * "true" or "false".
     */
    boolean OrderByStatus = false;


    //自定义显示内容

    TextView NameView;
    /**
     * Row view fields are reassigned on every row bind, so they only ever point at the most
     * recently bound row.
     */
    TextView numberView;
    TextView distanceView;
    TextView stateView;
    TextView noteView;

    /**
     * Source of the header data. While it is null, the header bind returns early and leaves the
     * header views untouched.
     */
    RollCallDetails rollCallDetails;

    /**
     * A Handler created without a Looper uses the looper of the thread that builds the adapter.
     * This lets the Timer's background ticks update views on that thread.
     */
    Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Ticks that arrive before createHeader has captured the header views are ignored.
            if (null == callRollDetailState)
                return true;
            if(countDownTime>0){
                --countDownTime;
                // The count is written back after it is decremented. A rebind of the header reads
                // getTimeRemain(), so it resumes from here instead of the original value.
                if(rollCallDetails!=null){
                    rollCallDetails.setTimeRemain((int) countDownTime);
                }
                callRollDetailState.setText(countDownTime + "s进行中");
            }else{
                if(timer!=null){
                    timer.cancel();
                    timer=null;
                }
                callRollDetailState.setTextColor(context.getResources().getColor(R.color.Text_Black_5));
                callRollDetailState.setText("已结束");
                // Reset to -1 before the refresh so the next header bind sets the count again from
                // fresh data.
                countDownTime=-1;
                callRollDetailSmartRefershLay.autoRefresh();
            }
            return false;
        }
    });

    public TeacherCallRollDetailHaruAdapter(List<RollCallDetails.RollCallDetailsListBean> dataList, Context context, boolean canAction, SmartRefreshLayout callRollDetailSmartRefershLay) {
        super(dataList);
        this.context = context;
        this.canAction = canAction;
        this.callRollDetailSmartRefershLay = callRollDetailSmartRefershLay;
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongOnClickListener(OnItemLongOnClickListener onItemLongOnClickListener) {
        this.onItemLongOnClickListener = onItemLongOnClickListener;
    }

    /**
     * Only stores the values. The header shows them at its next bind, so the caller still has to
     * notify or refresh the list.
     */
    public void setRollCallDetails(RollCallDetails rollCallDetails, boolean canAction) {
        this.rollCallDetails = rollCallDetails;
        this.canAction = canAction;
    }

    /**
     * countDown only starts a timer while this field is null. Setting a timer here stops a new one
     * from starting, and setting null lets the next running header bind start one.
     */
    public void setTimer(Timer timer) {
        this.timer = timer;
    }

    public Timer getTimer() {
        return timer;
    }

    /**
     * Reads the live text of the search field, so it needs createHeader to have run. It also
     * replaces searchContent with typed text that has not been submitted yet.
     */
    public String getSearchContent() {
        searchContent = callRollDetailSearchView.getText().toString();
        return searchContent;
    }

    public String getOrderByDistabce() {
        return OrderByDistabce;
    }

    public String getOrderByStatus() {
        return String.valueOf(OrderByStatus);
    }


    /**
     * Replaces the whole list and redraws every row. loadMore below appends instead.
     */
    public void refersh(List<RollCallDetails.RollCallDetailsListBean> data) {
        setDataList(data);
        notifyDataSetChanged();
    }

    @Override
    public void loadMore(List<RollCallDetails.RollCallDetailsListBean> data) {
        addDataList(data);
        notifyDataSetChanged();
    }

    /**
     * The null check keeps repeated header binds during a running countdown from stacking extra
     * timers. The first tick comes one second after scheduling, then one comes every second.
     */
    private void countDown() {
        if (timer == null) {
            timer=new Timer();
            timerTask=new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    handler.sendMessage(message);
                }
            };
            timer.schedule(timerTask, 1000,1000);
        }
    }

    /**
     * Both are null until set. When canAction is true, the row handlers call them without a null
     * check, so they must be set before a row is tapped or long-pressed.
     */
    private OnItemClickListener onItemClickListener=null;
    private OnItemLongOnClickListener onItemLongOnClickListener=null;

    // 定义子项布局视图的点击监听事件接口
    public interface OnItemClickListener {
        void onItemClick(View view, RollCallDetails.RollCallDetailsListBean bean);
    }

    /**
     * Fired on a long press, even though its method has the same name as the tap callback.
     */
    public interface OnItemLongOnClickListener {
        void onItemClick(View view, RollCallDetails.RollCallDetailsListBean bean);
    }


    @Override
    protected View createItem(LayoutInflater inflater, ViewGroup parent, int itemType) {
        // Inflates from the stored context rather than the passed inflater, without attaching to
        // the parent.
        return LayoutInflater.from(context).inflate(R.layout.layout_call_roll_deatil_list_item,parent,false);
    }

    @Override
    protected void bindView(final ViewHolder holder, final RollCallDetails.RollCallDetailsListBean data) {
        // Type 1 is the header. It is filled from the fields captured in createHeader, not from
        // the holder.
        if(holder.getItemType()==1) {
            if (rollCallDetails == null)
                return;
            callRollDetailCodeText.setText("点名口令：" + rollCallDetails.getCode());
            // For 18 signed of 24 people the ratio is 0.75: the ring gets 0.75 and the text reads
            // "75". The (int) cast truncates, so 0.756 also gives "75".
            double signedRatio = rollCallDetails.getActualNum() * 1d / rollCallDetails.getPeopleNum();
            callRollDetailRingView.refresh((float) (signedRatio));
            callRollDetailSigneRate.setText(String.valueOf((int) (signedRatio * 100)));
            // Reloaded from the model on every header bind. Because the handler writes each tick
            // back, a rebind resumes from the current count.
            countDownTime= rollCallDetails.getTimeRemain();
            if (countDownTime>0) {
                callRollDetailState.setTextColor(context.getResources().getColor(R.color.Text_Blue_8));
                callRollDetailState.setText(countDownTime + "s进行中");
                // While running, the counts are labelled signed/not signed. After the end, they
                // are labelled arrived/not arrived.
                callRollDetailSignederNum.setText(rollCallDetails.getActualNum() + "人已签");
                callRollDetailNoSignederNum.setText((rollCallDetails.getPeopleNum() - rollCallDetails.getActualNum()) + "人未签");
                countDown();
            } else {
                callRollDetailState.setTextColor(context.getResources().getColor(R.color.Text_Black_5));
                callRollDetailState.setText("已结束");
                callRollDetailSignederNum.setText(rollCallDetails.getActualNum() + "人已到");
                callRollDetailNoSignederNum.setText((rollCallDetails.getPeopleNum() - rollCallDetails.getActualNum()) + "人未到");
            }
            callRollDetailStuNum.setText("（"+rollCallDetails.getPeopleNum()+"）");

            callRollDetailNumLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rollCallDetails == null)
                        return;

                    // Opens the report screen, passing the roll call's object ID under the key
                    // "RollCallRecondId".
                    Intent intent = new Intent(context, TeacherCallRollReportActivity.class);
                    intent.putExtra("RollCallRecondId", rollCallDetails.getObjectID());
                    context.startActivity(intent);
                }
            });
        }else {

            NameView = holder.getTextView(R.id.callRollDetailItemName);
            numberView = holder.getTextView(R.id.callRollDetailItemNumber);
            distanceView = holder.getTextView(R.id.callRollDetailItemDistance);
            stateView = holder.getTextView(R.id.callRollDetailItemState);
            noteView = holder.getTextView(R.id.callRollDetailItemNote);

            NameView.setText(data.getStuName());
            numberView.setText(data.getUserObjectID());
            // -1 means there is no distance to show. Below 1000 the value is shown in metres.
            // Otherwise it becomes km truncated to one decimal: 1580 gives 1.58, then 15.8, then
            // 15, shown as "1.5km".
            if (data.getPunchDistance() == -1) {
                distanceView.setText("--");
            } else if (data.getPunchDistance() < 1000) {
                distanceView.setText(data.getPunchDistance() + "m");
            } else {
                distanceView.setText((int) ((data.getPunchDistance() / 1000d) * 10) / 10d + "km");
            }
            // Rows marked outdated use the smaller 12 text size for their badge.
            if (data.isIsOutdate())
                stateView.setTextSize(12);
            else
                stateView.setTextSize(16);

            // A punched student shows "arrived" on an oval badge once outdated, and "signed" on
            // white before that.
            if (data.isIsPunch()) {
                if (data.isIsOutdate()) {
                    stateView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_call_roll_detail_list_item_signed));
                    stateView.setTextColor(Color.parseColor("#30CD6D"));
                    stateView.setText("已到");
                } else {
                    stateView.setBackground(context.getResources().getDrawable(R.color.white));
                    stateView.setTextColor(Color.parseColor("#0076FF"));
                    stateView.setText("已签");

                }
            } else {
                // Unpunched rows pick their label by type: 0 is absent/unsigned, 1 is leave, 2 is
                // late. The outdated flag picks an oval badge or a white one. Other types set no
                // text or color here.
                if (data.getType() == 0) {
                    if (data.isIsOutdate()) {
                        stateView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_call_roll_detail_list_item_no_signe));
                        stateView.setTextColor(Color.parseColor("#FF2F00"));
                        stateView.setText("未到");

                    } else {
                        stateView.setBackground(context.getResources().getDrawable(R.color.white));
                        stateView.setTextColor(Color.parseColor("#FF6A00"));
                        stateView.setText("未签");

                    }
                } else if (data.getType() == 1) {
                    if (data.isIsOutdate()) {
                        stateView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_call_roll_detail_list_item_leave));
                        stateView.setTextColor(Color.parseColor("#616D80"));
                    } else {
                        stateView.setBackground(context.getResources().getDrawable(R.color.white));
                        stateView.setTextColor(Color.parseColor("#FF6A00"));

                    }
                    stateView.setText("请假");
                } else if (data.getType() == 2) {
                    if (data.isIsOutdate()) {
                        stateView.setBackground(context.getResources().getDrawable(R.drawable.oval_bg_call_roll_detail_list_item_late));
                        stateView.setTextColor(Color.parseColor("#FF8F00"));
                    } else {
                        stateView.setBackground(context.getResources().getDrawable(R.color.white));
                        stateView.setTextColor(Color.parseColor("#FF6A00"));

                    }
                    stateView.setText("迟到");
                }
            }

            noteView.setText("备注：" + data.getRemark());

            // Tapping the badge reports this row's bean only when actions are allowed.
            stateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (canAction) {
                        onItemClickListener.onItemClick(v, data);
                    }
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (canAction) {
                        onItemLongOnClickListener.onItemClick(holder.itemView, data);
                    }
                    // Returning false reports the long press as not consumed.
                    return false;
                }
            });
        }
    }

    @Override
    protected View createHeader(LayoutInflater inflater,ViewGroup parent, int itemType) {

        // Captures every header view once. Later header binds and the countdown handler all write
        // to these same references.
        View header=super.createHeader(inflater, parent, itemType);

        callRollDetailCodeText = header.findViewById(R.id.callRollDetailCodeText);//点民口令
        callRollDetailState = header.findViewById(R.id.callRollDetailState);//点名状态
        callRollDetailRingView =header.findViewById(R.id.callRollDetailRingView);
        callRollDetailSigneRate = header.findViewById(R.id.callRollDetailSigneRate);//签到率
        callRollDetailNumLay = header.findViewById(R.id.callRollDetailNumLay);//人数布局
        callRollDetailSignederNum = header.findViewById(R.id.callRollDetailSignederNum);//已签数量
        callRollDetailNoSignederNum = header.findViewById(R.id.callRollDetailNoSignederNum);//未签数量
        callRollDetailStuNum = header.findViewById(R.id.callRollDetailStuNum);// 学生人数
        callRollDetailDistanceSortLay = header.findViewById(R.id.callRollDetailDistanceSortLay);//排序布局
        callRollDetailStateSortLay = header.findViewById(R.id.callRollDetailStateSortLay);//排序布局
        callRollDetailSearchLay = header.findViewById(R.id.callRollDetailSearchLay);//搜索布局
        callRollDetailSearchView = header.findViewById(R.id.callRollDetailSearchView);

        callRollDetailRingView.setArcWidth(4);

        // Tapping flips the distance order, for example from "DESC" to "ASC", and reloads with the
        // new order.
        callRollDetailDistanceSortLay.setOnClickListener(view->{
            if (OrderByDistabce.equals("DESC"))
                OrderByDistabce = "ASC";
            else
                OrderByDistabce = "DESC";

            callRollDetailSmartRefershLay.autoRefresh();
        });

        callRollDetailStateSortLay.setOnClickListener(view->{
            OrderByStatus = !OrderByStatus;
            callRollDetailSmartRefershLay.autoRefresh();
        });

        // Tapping the search area or the field restores focusability, which the search action
        // turns off.
        callRollDetailSearchLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFocus();
            }
        });

        callRollDetailSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFocus();
            }
        });

        // Only the keyboard's search action is handled. It stores the query, hides the keyboard
        // and drops focusability so the field releases focus, then reloads.
        callRollDetailSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = callRollDetailSearchView.getText().toString();

                    InputMethodManager inputManger = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManger.hideSoftInputFromWindow(callRollDetailSearchView.getWindowToken(), 0);

                    callRollDetailSearchView.setFocusable(false);
                    callRollDetailSmartRefershLay.autoRefresh();
                }
                return false;
            }
        });


        return header;
    }

    /**
     * Both focusable flags have to be restored before requestFocus can take effect, since the
     * search action turns focusability off.
     */
    private void getFocus() {
        if (!callRollDetailSearchView.isFocusable()) {
            callRollDetailSearchView.setFocusable(true);
            callRollDetailSearchView.setFocusableInTouchMode(true);
        }
        callRollDetailSearchView.requestFocus();
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.layout_call_roll_deatil_list_head;
    }


}
