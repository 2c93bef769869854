/*
 * Shows a full-screen dialog listing students for a test together with the remaining time, and can
 * copy that list to the clipboard as text. The constructor stores the title, the time strings and
 * the list. onCreate sizes the window, then initView fills the header, a vertical
 * StuNameListAdapter list and a copy button that is visible only when the list has entries. The
 * copy handler builds a numbered roll of names and codes. For the 未完成 list it adds a reminder or a
 * closed notice, depending on restTime. Tapping emptyLayout closes the dialog; outside touches do
 * not.
 */
package com.norvolix.studyapp.ui.classroom.teacher.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.TeacherTaskInfo;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StuNameListAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.List;

public class TestStuNameListDialog extends Dialog {
    Context mContext;
    TextView dialogNameText;
    TextView copyBtn;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    StuNameListAdapter adapter;
    String restTime;
    TextView restTimeText;
    String dialogName;
    String nowTime;
    List<StuNameInfo> stuNameInfos;
    TeacherTaskInfo.TeachingactivitiesBean info;

    /**
     * Only stores its arguments; views are looked up later in initView, after setContentView has
     * run.
     */
    public TestStuNameListDialog(Context context, int themeResId, String nowTime, String restTime, String dialogName, List<StuNameInfo> stuNameInfos) {
        super(context, themeResId);
        mContext = context;
        this.restTime = restTime;
        this.dialogName = dialogName;
        this.nowTime = nowTime;
        this.stuNameInfos = stuNameInfos;
    }


    /**
     * 初始化布局文件
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_work_stu_name);
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体对象
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置窗体高度和宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗体在屏幕底部
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);

        initView();
    }

    private void initView() {
        restTimeText = findViewById(R.id.rest_time_text);
        dialogNameText = findViewById(R.id.dialog_name_text);
        copyBtn = findViewById(R.id.dialog_copy_btn);
        recyclerView = findViewById(R.id.sut_name_recycle);
        emptyLayout = findViewById(R.id.empty_layout);
        // An empty or null restTime is read as the deadline having passed; otherwise the remaining
        // time follows the label.
        restTimeText.setText(TextUtils.isEmpty(restTime) ? "已过截止时间" : "剩余时间：" + restTime);
        // The count is appended straight after the title, e.g. "未完成：" with 3 entries shows
        // "未完成：3人".
        dialogNameText.setText(dialogName + stuNameInfos.size() + "人");
        if (stuNameInfos!=null&&stuNameInfos.size()>0){
            copyBtn.setVisibility(View.VISIBLE);
        }else {
            copyBtn.setVisibility(View.GONE);
        }


        adapter = new StuNameListAdapter(mContext, stuNameInfos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Built anew on each tap; with an empty list nothing is appended, and the
                    // empty text is still copied.
                    StringBuffer stringBuffer = new StringBuffer();
                    if (stuNameInfos != null && stuNameInfos.size() > 0) {
                        // Only the full-width colon is stripped from the title here, e.g. "未完成："
                        // gives a header ending "未完成名单：".
                        stringBuffer.append("截止" + nowTime + "，" + dialogName.replace("：", "") + "名单：" + "\n");
                        for (int i = 0; i < stuNameInfos.size(); i++) {
                            StuNameInfo stuNameInfo = stuNameInfos.get(i);
                            // Numbering is 1-based, so the first student gives a line starting
                            // with "1、".
                            stringBuffer.append((i + 1) + "、" + stuNameInfo.getStuName() + "（" + stuNameInfo.getStuCode() + "）" + "\n");
                        }
                        // Only a title that is exactly 未完成 once its colon is removed gets a
                        // closing sentence; any other title copies just the roll.
                        if (dialogName.replace("：", "").equals("未完成")){
                            if (TextUtils.isEmpty(restTime)){
                                // substring(1, colon index) drops the first character, so "未完成："
                                // yields "完成". A title without the colon makes indexOf return -1,
                                // substring throws, and the catch shows the failure toast.
                                stringBuffer.append("测试"+dialogName.substring(1,dialogName.indexOf("："))+"时间已截止。");
                            }else {
                                // With three students this ends "…请以上3名同学尽快完成。", with restTime
                                // inserted as given.
                                stringBuffer.append("测试截止时间还剩" + restTime + "，请以上"+stuNameInfos.size()+"名同学尽快"+dialogName.substring(1,dialogName.indexOf("："))+"。");
                            }
                        }
                    }
                    // The text is copied as a plain-text clip; its label does not become part of
                    // the pasted text.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", stringBuffer.toString());
                    cm.setPrimaryClip(mClipData);
                    TSUtil.showLong("复制成功");
                } catch (Exception e) {
                    TSUtil.showLong("复制失败");
                }

            }
        });

        // emptyLayout is the only way given here to close the dialog, because outside touches were
        // disabled in onCreate.
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
