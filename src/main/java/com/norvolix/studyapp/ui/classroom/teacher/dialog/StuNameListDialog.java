/*
 * Shows a full-screen dialog listing students by name and code, with a heading, a student count
 * and a remaining-time line, and lets the teacher copy the roster as text to the clipboard. The
 * constructor only stores the values. onCreate sizes the window and then calls initView, which
 * reads those values once to fill the views, the adapter and the click handlers.
 */
package com.norvolix.studyapp.ui.classroom.teacher.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class StuNameListDialog extends Dialog {
    Context mContext;
    TextView dialogNameText, restTimeText;
    TextView copyBtn;
    String restTime, dialogName,nowTime;
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    StuNameListAdapter adapter;
    TeacherTaskInfo.TeachingactivitiesBean info;
    List<StuNameInfo> stuNameInfos;
    /**
     * Views are not built here; the stored values are read when the dialog is created, so later
     * changes to the string fields are not shown.
     */
    public StuNameListDialog(@NonNull Context context, int themeResId, String nowTime, String restTime, String dialogName, List<StuNameInfo> stuNameInfos) {
        super(context, themeResId);
        mContext = context;
        this.restTime = restTime;
        this.dialogName = dialogName;
        this.nowTime = nowTime;
        this.stuNameInfos = stuNameInfos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_work_stu_name);
        this.setCanceledOnTouchOutside(false);//点击外围不关闭对话框
        // Clearing the decor padding lets the MATCH_PARENT width and height below reach the window
        // edges instead of leaving a margin.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.getWindow().setAttributes(lp);
        initView();
    }

    private void initView() {
        restTimeText = (TextView) findViewById(R.id.rest_time_text);
        dialogNameText = (TextView) findViewById(R.id.dialog_name_text);
        copyBtn = (TextView) findViewById(R.id.dialog_copy_btn);
        recyclerView = (RecyclerView) findViewById(R.id.sut_name_recycle);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
        // A null or empty restTime means the deadline has passed, so a fixed message replaces the
        // countdown.
        restTimeText.setText(TextUtils.isEmpty(restTime) ? "已过截止时间" : "剩余时间：" + restTime);
        // The count falls back to 0 for a null list; dialogName is joined as given, so it should
        // already end with its own separator.
        dialogNameText.setText(dialogName + (stuNameInfos == null ? 0 : stuNameInfos.size()) + "人");

        // The copy button appears only when there is at least one student, so the click handler
        // normally runs with a non-empty list.
        if (stuNameInfos != null && stuNameInfos.size() > 0) {
            copyBtn.setVisibility(View.VISIBLE);
        } else {
            copyBtn.setVisibility(View.GONE);
        }

        // The adapter gets the same list reference, which may be null.
        adapter = new StuNameListAdapter(mContext, stuNameInfos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        copyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    StringBuffer stringBuffer = new StringBuffer();
                    if (stuNameInfos != null && stuNameInfos.size() > 0) {
                        // The full-width colon is stripped from dialogName for the header; a null
                        // dialogName throws here and ends in the failure toast.
                        stringBuffer.append("截止" + nowTime + "，" + dialogName.replace("：", "") + "作业名单：\n");
                        for (int i = 0; i < stuNameInfos.size(); i++) {
                            StuNameInfo info = stuNameInfos.get(i);
                            // Numbering starts at 1, so the entry at index 0 becomes "1、" followed
                            // by the name and the code in full-width brackets.
                            stringBuffer.append((i + 1) + "、" + info.getStuName() + "（" + info.getStuCode() + "）" + "\n");
                        }
                        // Labels containing 未 get a footer that also names how many students
                        // should act.
                        if (dialogName.replace("：", "").contains("未")) {

                            if (TextUtils.isEmpty(restTime)) {
                                // substring(1, indexOf("：")) drops the first character and stops
                                // at the first full-width colon, so "ABC：" gives "BC". With no
                                // colon, indexOf is -1 and substring throws.
                                stringBuffer.append("作业" + dialogName.substring(1, dialogName.indexOf("：")) + "时间已截止。");
                            } else {
                                stringBuffer.append("作业离" + dialogName.substring(1, dialogName.indexOf("：")) + "截止时间还剩" + restTime + "，请以上" + stuNameInfos.size() + "名同学尽快" + dialogName.substring(1, dialogName.indexOf("：")) + "。");
                            }
                        } else {
                            if (TextUtils.isEmpty(restTime)) {
                                stringBuffer.append("作业" + dialogName.substring(1, dialogName.indexOf("：")) + "时间已截止。");
                            } else {
                                // Unlike the 未 branch, this footer states only the remaining time.
                                stringBuffer.append("作业离" + dialogName.substring(1, dialogName.indexOf("：")) + "截止时间还剩" + restTime + "。");
                            }
                        }
                    }
                    // If the list were empty, the buffer would stay empty and an empty string
                    // would be copied.
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label", stringBuffer.toString()));
                    TSUtil.showLong("复制成功");
                } catch (Exception e) {
                    // Any exception, such as a substring range error, skips setPrimaryClip and
                    // leaves the clipboard unchanged.
                    TSUtil.showLong("复制失败");
                }
            }
        });
        emptyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the empty-state area is a way to close, since outside taps are disabled
                // in onCreate.
                dismiss();
            }
        });
    }
}
