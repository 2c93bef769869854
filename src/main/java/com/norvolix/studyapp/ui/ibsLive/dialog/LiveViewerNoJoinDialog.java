/*
 * Shows a bottom sheet that lists viewers who have not joined a live session, with a count in its
 * title and a button that copies a numbered roster to the clipboard. The constructor stores the
 * list and a time label. onCreate sizes the window and calls initView to bind the adapter and the
 * copy handler. show then runs a 200 ms slide-up and fade-in on the root view that setContentView
 * keeps. Unlike the other bottom dialogs, this one wraps its height and closes on an outside tap.
 */
package com.norvolix.studyapp.ui.ibsLive.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveNoJionViewerAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveNoJoinNameInfo;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.List;

public class LiveViewerNoJoinDialog extends Dialog {
    RecyclerView recyclerView;
    List<LiveNoJoinNameInfo> stuNameInfos;
    /**
     * dialogName is the title prefix. nowTime is inserted into the first line of the copied text.
     */
    String dialogName = "未到观众：",nowTime;
    TextView dialogNameText,copyBtn;

    public LiveViewerNoJoinDialog(Context context,List<LiveNoJoinNameInfo> stuNameInfos,String nowTime) {
        super(context, R.style.login_dialog);
        mContext = context;
        this.stuNameInfos = stuNameInfos;
        this.nowTime = nowTime;
    }

    @Override
    public void setContentView(int layoutResID) {
        // Keeps the inflated root so animateUp can animate it after show.
        mContentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mContentView);
    }

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_no_join_viewer);
        // A tap outside the sheet closes it.
        setCanceledOnTouchOutside(true);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The height wraps the content, so the sheet only takes the space its list needs.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; //设置对话框底部居中显示
        getWindow().setAttributes(layoutParams);
        initView();
    }

    LiveNoJionViewerAdapter adapter;
    private void initView(){
        dialogNameText = findViewById(R.id.dialog_name_text);
        copyBtn = findViewById(R.id.dialog_copy_btn);
        recyclerView = findViewById(R.id.sut_name_recycle);
        // The title is the prefix, the list size and a suffix, for example 3 entries give the
        // prefix followed by 3.
        dialogNameText.setText(dialogName+stuNameInfos.size()+"人");
        // The copy button is shown only when there are names to copy.
        if(stuNameInfos!=null && stuNameInfos.size()>0){
            copyBtn.setVisibility(View.VISIBLE);
        }else {
            copyBtn.setVisibility(View.GONE);
        }
        adapter = new LiveNoJionViewerAdapter(mContext,stuNameInfos);
        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayout);
        recyclerView.setAdapter(adapter);

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    int i=0;
                    // Builds the clipboard text in three parts: a header with nowTime, one
                    // numbered line per viewer, and a closing line with the total.
                    StringBuffer tempStr = new StringBuffer();
                    if(stuNameInfos!=null && stuNameInfos.size()>0){
                        tempStr.append("截止"+nowTime +"，未参加直播名单：\n");
                        for(LiveNoJoinNameInfo info:stuNameInfos){
                            StringBuffer tempAllText = new StringBuffer();
                            // Numbering starts at 1 through the pre-increment, so two viewers
                            // produce lines numbered 1 and 2, each written as name (userObject).
                            tempAllText.append(++i+"、"+info.getName()+"（"+info.getUserObject()+"）"+"\n");
                            tempStr.append(tempAllText);
                        }
                        // The closing line repeats the list size, which equals the last index
                        // written.
                        tempStr.append("请以上"+stuNameInfos.size()+"名同学尽快参加直播");
                    }
                    // With an empty list the builder stays empty, so an empty string would be
                    // copied.
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", tempStr.toString()));
                    TSUtil.showLong("复制成功");
                }catch (Exception e){
                    // Any exception while building or copying, such as a missing clipboard
                    // service, is reported with a toast instead of propagating.
                    TSUtil.showLong("复制失败");
                }
            }
        });
    }
    @Override
    public void show() {
        super.show();
        animateUp();
    }
    private View mContentView;

    /**
     * Same entry animation as the other dialogs: it starts one view height lower and faded out,
     * then slides and fades in with deceleration.
     */
    private void animateUp() {
        if (mContentView == null) {
            return;
        }
        //设置动画
        TranslateAnimation translateAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1.0f);
        AnimationSet startAnimSet = new AnimationSet(true);
        startAnimSet.addAnimation(translateAnim);
        startAnimSet.addAnimation(alphaAnim);
        startAnimSet.setInterpolator(new DecelerateInterpolator());
        startAnimSet.setDuration(200);
        // setFillAfter keeps the view at its final position and opacity after the animation ends.
        startAnimSet.setFillAfter(true);
        mContentView.startAnimation(startAnimSet);
    }

}
