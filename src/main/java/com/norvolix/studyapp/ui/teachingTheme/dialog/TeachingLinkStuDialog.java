/*
 * Shows a full-screen dialog anchored to the bottom that lists students from one teaching-activity
 * roster, titled with its name and head count, and copies the list to the clipboard as numbered
 * text. The caller passes in the list and the server time string; both are stored in the
 * constructor and read only when the view is built and when copy is tapped. onCreate sizes the
 * window and then calls initView, which binds the views, fills the title, adapter and copy button,
 * and makes emptyLayout dismiss the dialog.
 */
package com.norvolix.studyapp.ui.teachingTheme.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NameListAdapter;
import com.norvolix.studyapp.ui.teachingTheme.bean.TachingThemeStuInfo;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

/**
 * StudyReportFragment dismisses any previous instance before it creates and shows a new one.
 */
public class TeachingLinkStuDialog extends Dialog {

    TextView restTimeText;
    TextView dialogNameText;
    TextView copyBtn;
    RecyclerView recyclerView;
    NameListAdapter adapter;
    LinearLayout emptyLayout;

    Context mContext;
    String dialogName;
    String themeName;
    String time;
    List<TachingThemeStuInfo.Stu> stuNameInfos;
    public TeachingLinkStuDialog(@NonNull Context context, String dialogName,String themeName,List<TachingThemeStuInfo.Stu> stuNameInfos,String time) {
        super(context, R.style.login_dialog);
        this.mContext=context;
        this.dialogName=dialogName;
        this.themeName=themeName;
        this.time=time;
        this.stuNameInfos=stuNameInfos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_work_stu_name);
        setCanceledOnTouchOutside(false);//点击Dialog以外的区域，不取消 Dialog
        // Removing the decor padding and setting MATCH_PARENT in both directions lets the layout
        // cover the screen, anchored at the bottom and centred horizontally.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
    }

    private void initView() {
        restTimeText=findViewById(R.id.rest_time_text);
        dialogNameText=findViewById(R.id.dialog_name_text);
        copyBtn=findViewById(R.id.dialog_copy_btn);
        recyclerView=findViewById(R.id.sut_name_recycle);
        emptyLayout=findViewById(R.id.empty_layout);
        // The title is dialogName followed by the count and a suffix, with a null list counting as
        // 0; for example "未完成：" with 4 students gives "未完成：4人".
        dialogNameText.setText(dialogName+(stuNameInfos==null?0:stuNameInfos.size())+"人");
        // The copy button appears only when there is at least one student.
        if(stuNameInfos!=null&&stuNameInfos.size()>0){
            copyBtn.setVisibility(View.VISIBLE);
        }else {
            copyBtn.setVisibility(View.GONE);
        }

        // The adapter receives the caller's list reference, possibly null or empty; the copy
        // handler iterates the same list.
        adapter=new NameListAdapter(mContext,stuNameInfos);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The header joins the formatted time, themeName, a fixed phrase and
                    // dialogName with its full-width colon removed, so "已完成：" becomes "已完成". Each
                    // student then adds a line numbered from 1 with name and code. With no
                    // students the buffer stays empty and an empty clip is still written.
                    StringBuffer s = new StringBuffer();
                    if(stuNameInfos!=null&&stuNameInfos.size()>0){
                        s.append("截止"+TimeParsingUtils.getXFTimeChiness(time)+ "，"+themeName+ "教学活动"+dialogName.replace("：","")+ "名单（"+stuNameInfos.size()+ "名）：\n");
                        for (int i=0;i<stuNameInfos.size();i++){
                            TachingThemeStuInfo.Stu model=stuNameInfos.get(i);
                            s.append((i+1)+"、"+model.getStuName()+"（"+model.getStuCode()+"）\n");
                        }
                    }
                    ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", s.toString());
                    mClipboardManager.setPrimaryClip(mClipData);
                    TSUtil.showLong("复制成功");
                }catch (Exception e){
                    TSUtil.showLong("复制失败");
                }

            }
        });
        // Because the window fills the screen and outside touches do not cancel, this click is how
        // the user closes the dialog.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
