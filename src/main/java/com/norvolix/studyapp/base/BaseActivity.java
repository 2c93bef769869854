package com.norvolix.studyapp.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.DebugLog;

public abstract class BaseActivity extends AppCompatActivity {

    protected TextView leftIcon;
    protected TextView centerIcon;
    protected TextView rightIcon;
    protected TextView rightIconAdd;
    protected Toolbar toolbar;
    protected LinearLayout rootLayout;
    RelativeLayout relaGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This calls super so the shared activity_base frame is installed. The overrides below
        // then add each subclass layout inside root_layout instead of replacing the frame.
        super.setContentView(R.layout.activity_base);
        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.statusBarColor));
        // 初始化 Toolbar
        initToolbar();
    }

    protected abstract void initData();

    protected abstract void setListener();

    /**
     * 是否需要显示Toolbar
     *
     * @param isShow
     */
    protected void isShowRootLayout(boolean isShow) {
        if (isShow) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    protected void setTitle(String title) {
        if (centerIcon != null) {
            centerIcon.setText(title);
        }
    }

    protected void setTitle(String title,int color) {
        if (centerIcon != null) {
            centerIcon.setText(title);
            centerIcon.setTextColor(ContextCompat.getColor(this,color));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() also runs when super.onBackPressed() only pops a fragment back stack, so back
        // always closes this activity.
        finish();
    }

    /**
     * 设置左上角返回键
     */
    protected void setBackBtn() {
        if (leftIcon != null) {
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.this.onBackPressed();
                }

            });
        }
    }

    protected void setBackClickListener(View.OnClickListener listener) {
        if (toolbar!=null) {
            toolbar.setVisibility(View.VISIBLE);
            // Forces the toolbar visible, even if isShowRootLayout(false) hid it.
            toolbar.setNavigationOnClickListener(listener);
        }else {
            DebugLog.e("back is null ,please check out");
        }

    }

    protected abstract void initToolsBar();


    /**
     * 查找 Toolbar 及其中的图标，并设为 ActionBar
     *
     */
    private void initToolbar() {
        // 初始化 Toolbar 以及它能显示的内容
        toolbar = (Toolbar) findViewById( R.id.toolbar);
        leftIcon = (TextView) findViewById(R.id.left_icon);
        centerIcon = (TextView) findViewById(R.id.center_icon);
        rightIcon = (TextView) findViewById(R.id.right_icon);
        if (toolbar != null) {
            setSupportActionBar(toolbar);

        }
        //去掉home按钮
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void setContentView(View view) {
        rootLayout = (LinearLayout) findViewById(R.id.root_layout);
        // Before activity_base is installed, root_layout is absent and the view is dropped without
        // error.
        if (rootLayout == null) return;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);
        rootLayout.addView(view, layoutParams);
        // Runs again after the child layout is added, so the icon fields and the support ActionBar
        // are looked up in the combined hierarchy.
        initToolbar();
    }

    @Override
    public void setContentView(int layoutResID) {
        View view = View.inflate(this, layoutResID, null);
        setContentView(view);
    }

    /**
     * 左上角图标
     */
    protected void setLeftIcon(int iconId) {
        // The icon fields are used without null checks here and below. Call these only after a
        // layout with those ids is set.
        leftIcon.setVisibility(View.VISIBLE);
        Drawable drawableL = getResources().getDrawable(iconId);
        // setCompoundDrawables draws nothing unless bounds are set first. Here the bounds are the
        // minimum size; setLeftIconBack uses the intrinsic size instead.
        drawableL.setBounds(0, 0, drawableL.getMinimumWidth(), drawableL.getMinimumHeight());
        leftIcon.setCompoundDrawables(drawableL, null, null, null);
    }

    /**
     * 左键图标 返回键
     */
    protected void setLeftIconBack(){
        leftIcon.setVisibility(View.VISIBLE);
        Drawable left = getResources().getDrawable(R.drawable.back);
        left.setBounds(0, 0, left.getIntrinsicWidth(), left.getIntrinsicHeight());
        leftIcon.setCompoundDrawables(left,null,null,null);
        leftIcon.setTextColor(ContextCompat.getColor(this,R.color.white));
        leftIcon.setCompoundDrawablePadding(0);
        // The negative left padding pulls the back arrow 5 pixels toward the edge.
        leftIcon.setPadding(-5,0,0,0);
    }

    /**
     * 右边图标
     */
    protected void setRightIcon(int iconId) {
        rightIcon.setVisibility(View.VISIBLE);
        Drawable drawableR = getResources().getDrawable(iconId);
        drawableR.setBounds(0, 0, drawableR.getMinimumWidth(), drawableR.getMinimumHeight());
        rightIcon.setCompoundDrawables(drawableR, null, null, null);
    }

    protected void addRightIcon(int iconId) {
        Drawable drawableR = getResources().getDrawable(iconId);
        drawableR.setBounds(0, 0, drawableR.getMinimumWidth(), drawableR.getMinimumHeight());
        rightIconAdd = new TextView(this);
        rightIconAdd.setCompoundDrawables(drawableR,null,null,null);
        // The new icon is 100 by 100 pixels and sits left of right_icon.
        RelativeLayout.LayoutParams relaParam = new RelativeLayout.LayoutParams(100,100);
        relaParam.addRule(RelativeLayout.LEFT_OF,R.id.right_icon);
        relaParam.addRule(RelativeLayout.CENTER_VERTICAL);
        // relaGroup is assigned only by BaseActivity_ViewBinding. Each call adds another TextView,
        // and rightIconAdd keeps only the latest one.
        relaGroup.addView(rightIconAdd,relaParam);
    }

    protected void setToolbarColor(int color) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this,color));
    }

    protected void setToolbarTitleColor(int color) {
        centerIcon.setTextColor(ContextCompat.getColor(this,color));
    }

    protected void setRightIconTitle(String text){
        if (rightIcon!=null) {
            rightIcon.setText(text);
        }
    }

    protected void setToolbarMe(int color){
        toolbar.setTitleTextColor(ContextCompat.getColor(this,color));
    }

    protected void setRightButtonClickListen(View.OnClickListener listener) {
        if (rightIcon!=null) {
            rightIcon.setVisibility(View.VISIBLE);
            rightIcon.setOnClickListener(listener);
        }
    }


}
