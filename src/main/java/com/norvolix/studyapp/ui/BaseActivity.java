/*
 * Base for the app's activities. Subclasses supply a layout id and a view-setup hook. onCreate
 * sets the layout, binds ButterKnife views, and then either runs iniViews or, if the system is
 * recreating the activity, restarts at SplashActivity. onDestroy releases the bindings, and the
 * loading helpers forward to MLoadingDialog.
 */
package com.norvolix.studyapp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.widget.MLoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {
    public Unbinder unbinder;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // content view.
        setContentView(getLayoutId());
        unbinder=ButterKnife.bind(this);
        if (savedInstanceState != null) {
            //被系统回收后重建时，从启动页重新开始
            Intent intent = new Intent(this, SplashActivity.class);
            // CLEAR_TASK together with NEW_TASK discards the existing task, so the app starts
            // fresh from SplashActivity. iniViews is never called for the recreated instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            //正常初始化
            iniViews();
        }
    }

    /**
     * 获得根布局ID
     * @return rootLayout
     */
    public abstract int getLayoutId();

    /**
     * 初始化View及相关逻辑
     */
    public abstract void iniViews();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where onCreate failed before binding.
        if (unbinder!=null) unbinder.unbind();
    }

    /**
     * 显示loading窗
     */
    public void showProgressLoading(FragmentActivity activity, boolean oneTimeONly) {
        // The dialog is shown for the activity passed in, which need not be this one.
        MLoadingDialog.show(activity, oneTimeONly);
    }

    /**
     * 显示loading窗
     */
    public void showProgressLoading(FragmentActivity activity) {
        MLoadingDialog.show(activity);
    }


    public void dismissProgressLoading() {
        MLoadingDialog.dismiss();
    }

    private boolean isLegalCoordinate(double longitude, double latitude) {
        //极限值
        boolean isLegal = true;
        if ((longitude - 73.427726) < 0d || (longitude - 135.095465) > 0) {
            isLegal = false;
            Log.d("Location", "坐标不合法 x=" + longitude + ";y=" + latitude);
        }
        else if ((latitude - 3.418222) < 0d || (latitude - 53.614976) > 0) {
            isLegal = false;
            Log.d("Location", "坐标不合法 x=" + longitude + ";y=" + latitude);
        }
        return isLegal;
    }
}
