/*
 * Shows a static explanation page: it only picks its layout, sets a white light-mode status bar
 * and closes on goBack. No presenter is built, and the loading and error callbacks do nothing.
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
 * 四个纬度解析页
 */
public class DimensionExplainActivity extends BaseMvpActivity {

    /**
     * Launches this page with a plain intent; no extras are passed or read.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DimensionExplainActivity.class);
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
        return R.layout.activity_dimension_explain;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Ignores the clicked view and simply finishes, returning to whatever started this page.
     */
    public void goBack(View v) {
        finish();
    }
}
