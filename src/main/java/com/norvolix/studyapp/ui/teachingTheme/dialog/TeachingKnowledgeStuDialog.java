/*
 * Shows a full-screen dialog anchored to the bottom with the students for one knowledge point,
 * their weak and total counts, and a button that copies the list as text. The constructor only
 * stores the context, titles and KnowledgeStuInfo. onCreate sizes the window, then initView binds
 * the views, fills them from the stored info and wires the copy and dismiss clicks. A null info
 * closes the dialog again with a toast instead of showing empty content.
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
import com.norvolix.studyapp.ui.teachingTheme.adapter.KnowledgeNameListAdapter;
import com.norvolix.studyapp.ui.teachingTheme.bean.KnowledgeStuInfo;
import com.norvolix.studyapp.utils.NumberUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

/**
 * StudyReportFragment keeps one instance at a time and dismisses the previous one before it
 * creates a new one.
 */
public class TeachingKnowledgeStuDialog extends Dialog {

    TextView weakText,allText;
    TextView dialogNameText;
    TextView copyBtn;
    RecyclerView recyclerView;
    KnowledgeNameListAdapter adapter;
    LinearLayout emptyLayout;

    Context mContext;
    String dialogName;
    String themeName;
    KnowledgeStuInfo knowledgeStuInfo;
    public TeachingKnowledgeStuDialog(@NonNull Context context, String dialogName,String themeName, KnowledgeStuInfo knowledgeStuInfo) {
        super(context, R.style.login_dialog);
        this.mContext=context;
        this.dialogName=dialogName;
        this.themeName=themeName;
        this.knowledgeStuInfo=knowledgeStuInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teaching_knowledge_stu_name);
        setCanceledOnTouchOutside(false);//点击Dialog以外的区域，不取消 Dialog
        // Zero decor padding together with MATCH_PARENT width and height makes the content fill
        // the whole window, anchored at the bottom, instead of the theme's inset size.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        initView();
    }

    private void initView() {
        weakText=findViewById(R.id.weak_num);
        allText=findViewById(R.id.all_num);
        dialogNameText=findViewById(R.id.dialog_name_text);
        copyBtn=findViewById(R.id.dialog_copy_btn);
        recyclerView=findViewById(R.id.sut_name_recycle);
        emptyLayout=findViewById(R.id.empty_layout);
        // The views are looked up before this check. Dismiss is posted to the decor view so it
        // runs after show() has finished creating the dialog, not in the middle of onCreate.
        if(knowledgeStuInfo==null){
            getWindow().getDecorView().post(this::dismiss);
            TSUtil.showLong("数据为空");
            return;
        }
        dialogNameText.setText(dialogName);
        // Concatenating with an empty string turns a numeric count into text, so setText does not
        // read it as a resource id.
        weakText.setText(""+knowledgeStuInfo.getWeakNum());
        allText.setText(""+knowledgeStuInfo.getAllNum());
        // The copy button is shown only when there is at least one student; a null list counts as
        // empty.
        if(knowledgeStuInfo.getStuList()!=null&&knowledgeStuInfo.getStuList().size()>0){
            copyBtn.setVisibility(View.VISIBLE);
        }else {
            copyBtn.setVisibility(View.GONE);
        }

        // The adapter gets the same list reference that the copy handler reads later, so the rows
        // on screen and the copied text match.
        adapter=new KnowledgeNameListAdapter(mContext,knowledgeStuInfo.getStuList());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        copyBtn.setOnClickListener(v -> {
            try {
                // Builds one header line with the formatted system time, theme name, dialogName
                // without its full-width colon and the student count, then one numbered line per
                // student starting at 1 with code and rate. An empty list leaves the buffer empty,
                // and an empty string is still put on the clipboard.
                StringBuffer s = new StringBuffer();
                if(knowledgeStuInfo.getStuList()!=null&&knowledgeStuInfo.getStuList().size()>0){
                    s.append("截止"+ TimeParsingUtils.getXFTimeChiness(knowledgeStuInfo.getSystemTime())+ "，"+themeName+ dialogName.replace("：","")+ "薄弱学生名单（"+knowledgeStuInfo.getStuList().size()+ "名）：\n");
                    for (int i=0;i<knowledgeStuInfo.getStuList().size();i++){
                        KnowledgeStuInfo.Stu model=knowledgeStuInfo.getStuList().get(i);
                        s.append((i+1)+"、"+model.getStuName()+"（"+model.getStuCode()+"）"+"  "+ NumberUtil.formatNoZero(model.getCorrectRate())+"%\n");
                    }
                }
                ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", s.toString());
                mClipboardManager.setPrimaryClip(mClipData);
                TSUtil.showLong("复制成功");
            }catch (Exception e){
                TSUtil.showLong("复制失败");
            }


        });
        // Tapping emptyLayout closes the dialog. This works even with
        // setCanceledOnTouchOutside(false) because the click is handled by a view inside the
        // full-screen window.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
