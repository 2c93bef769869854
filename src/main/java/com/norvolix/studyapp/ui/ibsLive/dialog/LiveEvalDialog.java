/*
 * Shows a full-screen, bottom-anchored form for rating a live session, with a star rating, a
 * free-text comment, an anonymous toggle and a three-column grid of selectable labels. The
 * constructor only stores the titles, labels and live id. onCreate sizes the window and calls
 * initView to bind views and listeners, so the views exist only once the dialog has been created.
 * Label taps add or remove {ObjectID, Name} JSONObjects in judgementTagList. Submit requires a
 * score of at least 1, then posts the form and, on a non-null result, calls the registered
 * OnItemClickListener.
 */
package com.norvolix.studyapp.ui.ibsLive.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveEvaluateLabelAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveEvaluateLabel;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.Toasts;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LiveEvalDialog extends Dialog {
    TextView liveNameTx,courseNameTx,submit;
    LinearLayout closell,anonymousll;
    EditText judgementTX;
    RatingBar introLiveStar;
    ImageView iamge;
    RecyclerView recyclerView;
    /**
     * Holds one {ObjectID, Name} object per selected label, in tap order. contains and remove
     * match entries by key/value content, because a fastjson JSONObject compares equal through its
     * underlying map.
     */
    List<JSONObject> judgementTagList = new ArrayList();
    Context mContext;
    String parentName,liveName,liveId;
    List<LiveEvaluateLabel> evaluateLabelList;
    /**
     * Whole-star score taken from the rating bar. It stays 0 until the user rates, and submit
     * refuses any value below 1.
     */
    private int judgementScore;
    /**
     * Flipped by each tap on the anonymous row and sent as IsAnonymous.
     */
    private boolean isAnonymous = false;
    /**
     * evaluateLabelList backs both the grid adapter and the position lookups in the listeners, so
     * its order must match what the adapter shows.
     */
    public LiveEvalDialog(@NonNull Context context, String parentName, String liveName, List<LiveEvaluateLabel> evaluateLabelList, String liveId) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.parentName = parentName;
        this.liveName = liveName;
        this.evaluateLabelList = evaluateLabelList;
        this.liveId = liveId;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_judgment);
        setCanceledOnTouchOutside(false);
        // Clearing the decor view's padding, together with the MATCH_PARENT size below, lets the
        // layout fill the window edge to edge.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; //设置对话框底部居中显示
        getWindow().setAttributes(layoutParams);
        initView();
    }

    private void initView(){
        submit = findViewById(R.id.judement_submit);
        liveNameTx = findViewById(R.id.judement_live_name);
        courseNameTx = findViewById(R.id.judement_Course_name);
        introLiveStar = findViewById(R.id.intro_live_star);
        iamge = findViewById(R.id.anonymous_cb);
        closell = findViewById(R.id.colosell);
        judgementTX = findViewById(R.id.group_details_content_edt);
        anonymousll = findViewById(R.id.anonymous_ll);
        recyclerView = findViewById(R.id.answerList_pop_rv);
        liveNameTx.setText(parentName);
        courseNameTx.setText(liveName);
        introLiveStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Casting truncates, so a half-star rating of 3.5 becomes 3.
                judgementScore = (int) rating;
                // Snaps the bar back to whole stars. The listener fires again with 3.0, which maps
                // to 3, so the value settles after one extra call.
                introLiveStar.setRating(judgementScore);
            }
        });
        anonymousll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is the only visible sign of the flag, so it is swapped on every toggle
                // to stay in step.
                isAnonymous = !isAnonymous;
                if(isAnonymous) {
                    iamge.setImageResource(R.drawable.icon_anonymous_select);
                }else {
                    iamge.setImageResource(R.drawable.icon_anonymous_unselect);
                }
            }
        });
        closell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LiveEvaluateLabelAdapter adapter = new LiveEvaluateLabelAdapter(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,  3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // The adapter receives the same list the listeners index by position.
        adapter.setNewData(evaluateLabelList);
        // Recycled label views are brought back in line with judgementTagList when they reappear.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Builds an object with the same keys as the click handler, so contains can match
                // it by content.
                JSONObject object = new JSONObject();
                object.put("ObjectID", evaluateLabelList.get(position).getObjectID());
                object.put("Name", evaluateLabelList.get(position).getName());
                applyLabelState((CheckBox) view.findViewById(R.id.question_cb), judgementTagList.contains(object));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        recyclerView.addOnItemTouchListener(new com.norvolix.library.rcyclist.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selection state is kept in judgementTagList and mirrored on the CheckBox view.
                CheckBox checkBox = view.findViewById(R.id.question_cb);
                JSONObject object = new JSONObject();
                object.put("ObjectID", evaluateLabelList.get(position).getObjectID());
                object.put("Name", evaluateLabelList.get(position).getName());
                // A second tap on the same label finds the equal object and removes it, so each
                // label is either present once or absent.
                if(judgementTagList.contains(object)){
                    judgementTagList.remove(object);
                    applyLabelState(checkBox, false);
                }else {
                    judgementTagList.add(object);
                    applyLabelState(checkBox, true);
                }
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unrated form (score 0) shows a toast and keeps the dialog open.
                if(judgementScore<1){
                    Toasts.showToast("请先评分");
                }else {
                    // dismiss only hides the window. The EditText still holds its text for
                    // submitJudgementAnswer to read.
                    dismiss();
                    submitJudgementAnswer();
                }
            }
        });
    }

    /**
     * Applies the selected or unselected look in one place, so the click handler and the attach
     * listener render labels the same way.
     */
    private void applyLabelState(CheckBox checkBox, boolean selected) {
        checkBox.setSelected(selected);
        checkBox.setTextColor(Color.parseColor(selected ? "#0044FF" : "#616D80"));
        checkBox.setBackgroundResource(selected ? R.drawable.bg_eva_label_select : R.drawable.bg_eva_label);
    }

    public void submitJudgementAnswer(){
        JSONObject object = new JSONObject();
        object.put("Evaluate",judgementTX.getText().toString());
        object.put("Score",judgementScore);
        object.put("LiveID",liveId);
        object.put("IsAnonymous",isAnonymous);
        // The selected labels are sent as a JSON string nested inside the body, not as a JSON
        // array field.
        object.put("CourseLableJson", JSON.toJSONString(judgementTagList));
        // The endpoint is the SUBMITLIVEEVALUATE constant with its "onlineclass/" segment
        // stripped.
        MyOkHttpUtils.post(object.toJSONString(), new API().SUBMITLIVEEVALUATE.replace("onlineclass/","")).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String result, String msg) {
                // A null result is treated as no success: no toast, no dismiss and no callback.
                if(result!=null){
                    dismiss();
                    TSUtil.showLong("评价成功");
                    if(onItemClickListener!=null){
                        onItemClickListener.onItemClick();
                    }
                }
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {

            }
        });
    }

    /*****************评价提交成功回调************************/
    private OnItemClickListener onItemClickListener;
    /**
     * The listener is called only after a successful submission.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick();
    }
}
