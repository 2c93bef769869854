/*
 * Base screen that inflates the subclass layout, binds views and then builds the presenter. After
 * a restore from saved state it relaunches the splash screen in a fresh task instead. It also
 * swallows touch-downs that arrive within 300 ms of the previous one, to block double taps, and
 * releases the view binding on destroy.
 */
package com.norvolix.studyapp.newbase;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.ui.SplashActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public Unbinder unbinder;
    long time = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can only be requested before
        // content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Binding needs the layout already set by the line above.
        unbinder = ButterKnife.bind(this);
        if (savedInstanceState != null) {
            // 被系统回收后重建时，回到启动页重新开始
            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }
        initPresenter();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //当第一次触摸的时候记录或设置一个时间戳
            if (time == 0){
                time = System.currentTimeMillis();
            }else {
                //两次触摸事件间隔 小于0.3秒时 认为是快速双击
                if (System.currentTimeMillis() - time <=300){
                    //不做处理
                    time = System.currentTimeMillis();
                    // Refreshing the stamp keeps a chain of fast taps blocked: with downs at 1000,
                    // 1250 and 1500 ms, the last two are dropped. Only ACTION_DOWN is filtered, so
                    // moves and ups still pass to super.
                    return true;
                }
                //将第二次按下的时间 重新设置时间戳
                time = System.currentTimeMillis();
            }

        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    protected abstract void initPresenter();

    public abstract int getLayoutId();
}
