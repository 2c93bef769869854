package com.norvolix.studyapp.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.utils.AnimeUtils;
import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.ImgUtils;
import com.norvolix.studyapp.utils.ResUtil;
import com.norvolix.studyapp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class HaruActivity extends AppCompatActivity implements AutoInjecter.AutoInjectable {

    public final static String INTENT_TYPE = "intent_type";
    public final static int TRANSITION_INTENT = 1;
    /**
     * This equals 2. TRANSLATION and SLIDE_ANIME share the value 1.
     */
    public final static int SHARE_TRANSITION_INTENT = TRANSITION_INTENT + 1;
    public final static int SHARE_ANIMATION = 0;
    public final static int SLIDE_ANIME = 1;
    public final static int ALPHA = 2;
    public final static int TRANSLATION = 1;
    public final static String TOOLBAR_ANIMABLE = "TOOLBAR_ANIMABLE";
    public final static long TRANSITION_DURATION = 750;

    public final static String PRE_ACTIVITY_NAME_FLAG = "preActivityName";

    private int curToolbarAnimeModel;
    private long toolbarAnimeDuration = 1000;
    private boolean toolbarShowable = false;
    private boolean toolbarHideable = false;

    private Animator startAnime;
    private Animator exitAnime;
    protected Toolbar toolbar;
    private View toolbarLayout;
    private View toolbarBG;
    private TextView toolbarTitle;
    private TextView toolbarBackBtnText;
    private ImageView backBtnImg;

    private ViewGroup backLayout;
    private View contentView;
    private int toolbarHeight;

    public int getToolbarHeight() {
        return toolbarHeight;
    }

    private String preActivityName;

    private boolean needAutoInject = true;
    private boolean noStatusBar = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters. The intent is read before inflating. Injection runs before rollback so
        // restored state can use injected views. afterInflated finds the toolbar before
        // startAnimation moves it. Any exception is printed and swallowed, leaving the activity
        // with only the steps that finished before it.
        try {
            //透明状态栏 初始化
            if (noStatusBar) {
                Statusbar.setStatusBarColor(HaruActivity.this, ContextCompat.getColor(HaruActivity
                        .this, getStatusBarColor()));

            }
            initIntent(getIntent());
            setContentView(getContentViewID());
            if (needAutoInject) AutoInjecter.autoInjectAllField(this);
            if (savedInstanceState != null) rollback(savedInstanceState);
            afterInflated();
            dispatchIntent(getIntent());
            startAnimation();

        }catch (Exception e) {
            e.printStackTrace();
        }
    }
    protected void setNeedAutoInject(boolean needAutoInject) {
        this.needAutoInject = needAutoInject;
    }

    private void startAnimation() {
        if (startAnime != null) startAnime.start();
        // Does nothing unless the TOOLBAR_ANIMABLE extra was true or setToolbarShowable(true) was
        // called.
        showToolbar(TRANSLATION);
    }

    protected void initIntent(Intent intent) {
        if (intent == null) return;
        this.preActivityName = intent.getStringExtra(PRE_ACTIVITY_NAME_FLAG);
        // Both flags are read from the same TOOLBAR_ANIMABLE extra and default to false.
        toolbarShowable = intent.getBooleanExtra(TOOLBAR_ANIMABLE, false);
        toolbarHideable = intent.getBooleanExtra(TOOLBAR_ANIMABLE, false);
    }

    protected void dispatchIntent(Intent intent) {
        // A missing extra gives -1 and goes to handleTransitionIntent. Only
        // SHARE_TRANSITION_INTENT (2) reaches handleShareTransition.
        int transition = intent.getIntExtra(INTENT_TYPE, -1);
        if (transition != SHARE_TRANSITION_INTENT) {
            handleTransitionIntent(intent);
        }else {
            handleShareTransition(intent);
        }
    }

    protected void handleShareTransition(Intent intent) {

    }

    protected void handleTransitionIntent(Intent intent) {

    }

    protected void rollback(Bundle lastState) {
    }

    protected void afterInflated() {
        toolbarLayout = findInjectViewById(R.id.toolbarLayout);
        if (toolbarLayout != null) {
            try {
                toolbar = (Toolbar) findViewById(R.id.toolbar);
                toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
                toolbarBG = findInjectViewById(R.id.toolbarBG);
                toolbarBackBtnText = (TextView) findInjectViewById(R.id.toolbarBackBtnText);
                backBtnImg = (ImageView) findInjectViewById(R.id.backBtnImg);

                if (noStatusBar) {
                    ViewGroup.LayoutParams layoutParams = toolbarLayout.getLayoutParams();
                    // toolbarHeight here is topBar_normal plus the status bar height,
                    // for example 48 + 24 = 72. When noStatusBar is false it is topBar_normal alone.
                    toolbarHeight = (int) (ResUtil.dimen(R.dimen.topBar_normal) + ScreenUtils.getStatusBarHeight());
                    layoutParams.height = toolbarHeight;
                    toolbarLayout.setLayoutParams(layoutParams);
                } else {
                    toolbarHeight = (int) ResUtil.dimen(R.dimen.topBar_normal);
                }

                backLayout = (ViewGroup) findInjectViewById(R.id.backLayout);
                // If backLayout is absent, the exception is caught below and setSupportActionBar
                // is skipped.
                backLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        back(v);
                    }
                });
                setSupportActionBar(toolbar);
            } catch (Exception e) {
                DebugLog.ex("TAG", e);
            }
        }
    }

    public abstract int getContentViewID();

    protected int getStatusBarColor() {
        return R.color.theme_color;
    }

    protected HaruActivity getSelf() {
        return HaruActivity.this;
    }

    public void setToolbarBackgroundColor(int color) {
        if (toolbarLayout != null) {
            // This assumes toolbarBG exists whenever toolbarLayout does.
            toolbarBG.setBackgroundColor(color);
        }
    }

    public void setToolbarTextColor(int color) {
        if (toolbarLayout != null) {
            toolbarTitle.setTextColor(color);
            toolbarBackBtnText.setTextColor(color);

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.back);
            bitmap = ImgUtils.replaceBitmapColor(bitmap, true, 0, color);
            backBtnImg.setImageBitmap(bitmap);
        }
    }

    public void setToolbarTitle(CharSequence title) {
        if (toolbarTitle != null) {

            // Titles longer than 8 characters are cut to 8 plus "...", so 10 characters show as
            // 11. A null title throws.
            if (title.length() > 8) title = title.subSequence(0, 8) + "...";

            toolbarTitle.setText(title);
        }
    }

    public void setToolbarTitle(int resId) {
        if (toolbarTitle != null) {
            toolbarTitle.setText(resId);
        }
    }

    @Override
    public View findInjectViewById(int id) {
        return findViewById(id);
    }

    private void prepareIntent(Intent intent) {
        intent.putExtra(PRE_ACTIVITY_NAME_FLAG, getClass().getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }

   public void back(View view)  {
       // Returns when already finishing, so no second injecting thread starts.
       if (isFinishing()) return;
       // 持续模拟返回键，直到 Activity 结束或失去窗口焦点
       new Thread(){
           @Override
           public void run() {
               Instrumentation instrumentation = new Instrumentation();
               while (!isFinishing() && hasWindowFocus()){
                   try {
                       instrumentation.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                   } catch (SecurityException e) {
                       // 焦点已在别的应用窗口
                       return;
                   }
                   try {
                       Thread.currentThread();
                       Thread.sleep(100);
                   } catch (InterruptedException e) {
                       e.printStackTrace();
                   }
               }
           }
       }.start();
       hideToolbar(TRANSLATION);
       AnimeUtils.startAnimeWhenNotIsRunning(exitAnime);

    }

    private final AnimatorListenerAdapter exitFinishListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            finish();
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            hideToolbar(TRANSLATION);
            if (exitAnime != null) {
                // One shared listener is kept on the animation and calls finish() when it ends.
                exitAnime.removeListener(exitFinishListener);
                exitAnime.addListener(exitFinishListener);
                AnimeUtils.startAnimeWhenNotIsRunning(exitAnime);
                return true;
            }
        }

        // Without an exit animation the default back handling runs.
        return super.onKeyDown(keyCode, event);
    }

    public View getContentView() {
        if (contentView == null)
            contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        return contentView;
    }

    public void replaceFragment(@IdRes int resId, Fragment fragment) {
        if (fragment != null) {
            // commitAllowingStateLoss lets the replace run after onSaveInstanceState without
            // throwing. The change may then be missing after a state restore.
            getSupportFragmentManager().beginTransaction().replace(resId,
                    fragment).commitAllowingStateLoss();
        }
    }

    public String getPreActivityName() {
        return preActivityName;
    }

    private ObjectAnimator animeToolbarAlpha;

    public void setToolbarAlpha(float alpha) {
        // The default duration is 618 ms.
        setToolbarAlpha(alpha, 618);
    }

    public void setToolbarAlpha(float alpha, long duration) {
        if (toolbarLayout != null) {
            // The animator is built once. Each later call reuses it, starting from toolbarBG's
            // current alpha.
            if (animeToolbarAlpha == null) {

                animeToolbarAlpha = ObjectAnimator.ofFloat(toolbarBG, "alpha", toolbarBG.getAlpha(),
                        alpha);
                animeToolbarAlpha.setInterpolator(new AccelerateDecelerateInterpolator());
                animeToolbarAlpha.setDuration(duration);
            } else {
                animeToolbarAlpha.setFloatValues(toolbarBG.getAlpha(), alpha);
            }
            animeToolbarAlpha.setDuration(duration);
            AnimeUtils.startAnime(animeToolbarAlpha);
        }
    }

    private Animator animeToolbarShow;

    public void setToolbarShowable(boolean toolbarShowable) {
        this.toolbarShowable = toolbarShowable;
    }

    public void setToolbarHideable(boolean toolbarHideable) {
        this.toolbarHideable = toolbarHideable;
    }


    public void showToolbar(int toolbarAnimeModel) {
        showToolbar(toolbarAnimeModel, toolbarAnimeDuration);
    }

    public void showToolbar(int toolbarAnimeModel, long animeDuration) {
        if (!toolbarShowable) return;
        if (toolbarLayout != null) {
            this.curToolbarAnimeModel = toolbarAnimeModel;
            if (animeToolbarShow == null) {
                // Built on the first call, so it keeps the toolbarHeight of that moment; later
                // height changes are not picked up. The hide animator below behaves the same way.
                ObjectAnimator anime = ObjectAnimator.ofFloat(toolbarLayout, "translationY", -toolbarHeight,
                        0);
                anime.setInterpolator(new AccelerateDecelerateInterpolator());
                anime.setDuration(animeDuration);
                animeToolbarShow = anime;
            }
            if (animeToolbarHide != null) {
                animeToolbarHide.cancel();
            }

            // A running show is cancelled and restarted. A running hide, by contrast, is left to
            // finish and keeps its old duration.
            if (animeToolbarShow.isRunning()) animeToolbarShow.cancel();
            animeToolbarShow.setDuration(animeDuration);
            animeToolbarShow.start();
        }
    }

    private Animator animeToolbarHide;

    public void hideToolbar(int toolbarAnimeModel) {
        hideToolbar(toolbarAnimeModel, toolbarAnimeDuration);
    }

    public void hideToolbar(int toolbarAnimeModel, long animeDuration) {
        if (!toolbarHideable) return;
        if (toolbarLayout != null && toolbarLayout != null) {
            this.curToolbarAnimeModel = toolbarAnimeModel;

            if (animeToolbarHide == null) {

                ObjectAnimator anime = ObjectAnimator.ofFloat(toolbarLayout, "translationY",
                        0, -toolbarHeight);
                anime.setInterpolator(new AccelerateDecelerateInterpolator());
                anime.setDuration(animeDuration);
                animeToolbarHide = anime;
            }
            if (animeToolbarShow != null) animeToolbarShow.cancel();
            if (!animeToolbarHide.isRunning()){
                animeToolbarHide.setDuration(animeDuration);
                animeToolbarHide.start();
            }
        }
    }

    protected void bindStartAnime(Animator animator) {
        this.startAnime = animator;
    }

    protected void bindExitAnime(Animator animator) {
        this.exitAnime = animator;
    }

    private int animeDuration = 618;

    public void setAnimeDuration(int animeDuration) {
        this.animeDuration = animeDuration;
    }

    public int getAnimeDuration() {
        return animeDuration;
    }

    public boolean isNoStatusBar() {
        return noStatusBar;
    }

    public void setNoStatusBar(boolean noStatusBar) {
        this.noStatusBar = noStatusBar;
    }

    protected void setOrientation(int orientation) {
        // The argument is the orientation to leave: portrait requests landscape, anything else
        // requests portrait.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    protected boolean enterFullScreen() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation;               //获取屏幕方向
        // Returns false and changes nothing when already landscape. It returns true only when a
        // landscape request was made.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {       //横屏
            return false;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //设置横屏
        return true;
    }

    protected boolean exitFullScreen() {
        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation;               //获取屏幕方向
        if (ori == Configuration.ORIENTATION_PORTRAIT) {  //竖屏
            return false;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);                 //设置成竖屏
        return true;
    }

    private List<OnDispatchTouchListener> onDispatchTouchListenerList = new ArrayList<>();

    public interface OnDispatchTouchListener {
        void onDispatchTouche(MotionEvent ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners see every event before normal dispatch and cannot consume it. Adding or
        // removing a listener from inside a callback changes the list during iteration and throws
        // ConcurrentModificationException.
        if (onDispatchTouchListenerList != null) {
            for (OnDispatchTouchListener item : onDispatchTouchListenerList) {
                item.onDispatchTouche(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void addOnDispatchTouchListener(OnDispatchTouchListener onDispatchTouchListener) {
        if (onDispatchTouchListener == null) return;
        // Null and equal duplicates are ignored.
        if (!onDispatchTouchListenerList.contains(onDispatchTouchListener)) {
            onDispatchTouchListenerList.add(onDispatchTouchListener);
        }
    }

    public void removeOnDispatchTouchListener(OnDispatchTouchListener onDispatchTouchListener) {
        if (onDispatchTouchListener == null) return;
        onDispatchTouchListenerList.remove(onDispatchTouchListener);
    }
}
