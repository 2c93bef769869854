/*
 * Shows the scanned class's name, teacher and assistant from intent extras and, on confirm, posts
 * the ClassID extra to the QR join endpoint. On success it opens ClassroomActivity with every
 * extra of this screen passed along and closes itself. Back and cancel just close the screen.
 */
package com.norvolix.studyapp.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.BaseActivity;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

/**
 * A student who scanned a class code and is not yet in the class joins it here, then enters the
 * classroom.
 */
public class AddScanStudentActivity extends BaseActivity {

    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.class_name)
    TextView className;
    @BindView(R.id.class_teacher)
    TextView classTeacher;
    @BindView(R.id.class_ta)
    TextView classTa;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scan_student;
    }

    @Override
    public void iniViews() {
        barTitle.setText("加入班级");
        className.setText(getIntent().getStringExtra("Name"));
        // The starting screen must supply the Name, Teacher, Ta and ClassID extras. A missing
        // Teacher or Ta shows as null after the prefix, because string concatenation turns null
        // into the text null.
        classTeacher.setText("教师：" + getIntent().getStringExtra("Teacher"));
        classTa.setText("助教：" + getIntent().getStringExtra("Ta"));
    }

    @OnClick({R.id.bar_back, R.id.add_class_cancel, R.id.add_class_sure})
    public void onViewClicked(View view) {
        // Only the join button sends a request; the other two bound ids finish the screen.
        if (view.getId() == R.id.add_class_sure) {
            joinClass();
        } else {
            finish();
        }
    }

    private void joinClass() {
        // The loading dialog is dismissed in onResetView.
        MLoadingDialog.show(this);
        JSONObject data = new JSONObject();
        data.put("ClassID", getIntent().getStringExtra("ClassID"));
        MyOkHttpUtils.post(data.toString(), new API().QRJOINCLASS)
                .execute(new MyHttpCallback() {
                    @Override
                    protected void onSuccess(Object data, String msg) {
                        TSUtil.showShort("加入班级成功");
                        Intent intent = new Intent(AddScanStudentActivity.this, ClassroomActivity.class);
                        // Copies all of this screen's extras, ClassID and names included, so the
                        // classroom receives the same class data.
                        intent.putExtras(getIntent());
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    protected void onResetView(int code, String order, Object data, String msg) {
                        MLoadingDialog.dismiss();
                        // A nonzero code shows the returned message as a long toast.
                        if (code != 0) {
                            TSUtil.showLong(msg);
                        }
                    }
                });
    }
}
