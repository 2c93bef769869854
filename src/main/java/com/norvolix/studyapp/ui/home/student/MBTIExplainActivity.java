/*
 * Shows the explanation page that comes before the test, with a back action and a start action. It
 * fetches nothing and builds no presenter, so the loading and error callbacks do nothing.
 */
package com.norvolix.studyapp.ui.home.student;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;

/**
 * mbti测试说明
 */
public class MBTIExplainActivity extends BaseMvpActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MBTIExplainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError myError) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mbtiexplain;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    public void goBack(View v) {
        finish();
    }

    /**
     * Opens the test screen and finishes this page, so pressing back from the test skips the
     * explanation and returns to the screen before it.
     */
    public void startTest(View v) {
        StuDoMBTIActivity.start(this);
        finish();
    }
}
