/*
 * Shows a picture item as a ViewPager of picture pages followed by a comment page, with a toolbar
 * and comment panel that can be shown or hidden, and posts a viewing-time record when destroyed.
 * onCreate reads the item, initIntent fills each file and sets status, and afterInflated builds
 * the comment fragment and PictureDetailsAdapter and sets the first chrome state. show, hide and
 * toggleShow share isShowing and status: status keeps the chrome visible, and registered Listeners
 * hear each change. Time between an onPause and the following onRestart is left out of the posted
 * time.
 */
package com.norvolix.studyapp.ui.news.details;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.PictureDetailsAdapter;
import com.norvolix.studyapp.base.HaruActivity;
import com.norvolix.studyapp.bean.FileListBean;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.AutoInjecter;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.ResUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class NewsDetailsPicActivity extends HaruActivity implements NewsDCommenter {
    @AutoInjecter.ViewInject(R.id.backBtnImg)
    private ImageView backBtnImg;
    @AutoInjecter.ViewInject(R.id.news_details_content_viewpager)
    private ViewPager viewPager;
    @AutoInjecter.ViewInject(R.id.title)
    private TextView title;
    @AutoInjecter.ViewInject(R.id.desc)
    private TextView desc;
    @AutoInjecter.ViewInject(R.id.news_details_content_fragment)
    private ViewGroup evaluateLayout;
    @AutoInjecter.ViewInject(R.id.pictureToolbarLayout)
    private ViewGroup pictureToolbarLayout;
    private DetailsBaseAdapter detailsBaseAdapter;
    private NewsDCommentFragment newsDCommentFragment;
    private MyNews news;
    private Bitmap whiteArrow;
    private Bitmap blueArrow;
    /**
     * When true, hide() shows instead of hiding; every show() sets it and toggleShow clears it
     * before hiding, so only a toggle really hides the chrome.
     */
    private boolean status;
    /**
     * Whether the toolbar and comment panel are visible; returned by toggleShow and isShowing.
     */
    private boolean isShowing = true;
    /**
     * Notified on each show and hide, with null entries skipped; nothing here removes entries.
     */
    private List<Listener> listenerList = new ArrayList<>();
    /**
     * 页面开始时间
     */
    private long startDate;
    /**
     * 页面停止时间
     */
    private long stopDate;
    /**
     * 页面结束时间
     */
    private long endDate;
    /**
     * 页面暂停累计时间
     */
    private long tempDate;

    /**
     * Puts the item under "news", the key onCreate reads.
     */
    public static void start(Context context, MyNews news) {
        Intent starter = new Intent(context, NewsDetailsPicActivity.class);
        starter.putExtra("news", news);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initIntent uses news without reading it from the intent, so this assignment has to
        // happen before initIntent runs.
        news = getIntent().getParcelableExtra("news");
        startDate = new Date().getTime();

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Adds the time since the last onPause; e.g. paused at 5000 and restarted at 20000 adds
        // 15000 ms.
        tempDate = new Date().getTime() - stopDate + tempDate;
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopDate = new Date().getTime();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        endDate = new Date().getTime();
        // The cast to int applies before the division, giving whole seconds; e.g. start 0,
        // tempDate 15000 and end 65000 give 50. A record is posted on every destroy whatever times
        // is, and the reply is only logged.
        int times = (int) (endDate - startDate - tempDate) / 1000;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String startDateStr = simpleDateFormat.format(startDate);
        JSONObject object = new JSONObject();
        object.put("WebContentID",news.getWebContentID());
        object.put("SeeTime",startDateStr);
        object.put("Time",times+"");
        MyOkHttpUtils.post(object.toJSONString(),new API().BEHAVIORRECORDSEE).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DebugLog.e("阅读行为记录失败"+e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                DebugLog.e("阅读行为记录成功");
            }
        });

    }

    @Override
    protected void initIntent(Intent intent) {
        super.initIntent(intent);
        // With files, status starts true so the chrome stays visible; with none, an empty list
        // replaces null so the size() calls in afterInflated and swichComment work.
        if (news.getFileList() != null) {

            for (FileListBean fileListBean : news.getFileList()
                    ) {
                fileListBean.setTitle(news.getTitle());
                fileListBean.setCreateTimeStr(news.getSeeTimeStr());
                fileListBean.setCoverUrl(news.getCoverUrl());
            }
            news.judgePushIP();
            status = true;

        } else {
            // No files: the pager then holds just the comment page.
            news.setFileList(new ArrayList<FileListBean>());
        }
    }

    @Override
    protected void afterInflated() {
        super.afterInflated();
        newsDCommentFragment = new NewsDCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("news", news);
        newsDCommentFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.news_details_content_fragment, newsDCommentFragment);

        transaction.commit();
        whiteArrow = BitmapFactory.decodeResource(getResources(), R.drawable.back);
        // The blue arrow marks the comment page, the white one the picture pages.
        blueArrow = BitmapFactory.decodeResource(getResources(), R.drawable.back_bule);
        detailsBaseAdapter = new PictureDetailsAdapter(this, getSupportFragmentManager(), news);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // The last page is the comment page. On a picture page hide() runs, which with
                // status true only shows again; on the comment page show() runs but status is put
                // back, so visiting comments does not keep the chrome visible.
                if (position < detailsBaseAdapter.getCount() - 1) {
                    backBtnImg.setImageBitmap(whiteArrow);
                    pictureToolbarLayout.setBackgroundColor(ResUtil.getColor(R.color.black_overlay));
                    hide();
                } else {
                    backBtnImg.setImageBitmap(blueArrow);
                    pictureToolbarLayout.setBackgroundColor(0);
                    boolean keepStatus = status;
                    show();
                    status = keepStatus;
                }
                // The comment flag for the fragment uses the file count as the comment page index.
                if (news.getFileList() != null) {
                    if (position == news.getFileList().size()) {
                        swichImgState(false);
                    } else {
                        swichImgState(true);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setAdapter(detailsBaseAdapter);
        // One offscreen page per file keeps every picture page loaded on each side of the current
        // one; ViewPager raises a value below 1, as with no files, to 1.
        viewPager.setOffscreenPageLimit(news.getFileList().size());
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (viewPager.getCurrentItem() >= detailsBaseAdapter.getCount() - 1) {
                show();
            }
        } else {
            if (viewPager.getCurrentItem() < detailsBaseAdapter.getCount() - 1) {
                hide();
            }
        }
        // This hide() sets the start state: with status true, as when files exist, it shows the
        // chrome; with status false it hides it, unless the portrait branch above called show()
        // and so set status.
        hide();
    }

    private void show() {
        isShowing = true;
        evaluateLayout.setVisibility(View.VISIBLE);
        pictureToolbarLayout.setVisibility(View.VISIBLE);
        for (Listener listener : listenerList) {
            if (listener != null) {
                listener.onShow();
            }
        }
        status = true;
    }

    /**
     * With status true this becomes show(), so a plain hide() never hides pinned chrome;
     * toggleShow clears status first.
     */
    private void hide() {
        if (status) {
            show();
            return;
        }
        isShowing = false;
        evaluateLayout.setVisibility(View.GONE);
        pictureToolbarLayout.setVisibility(View.GONE);
        for (Listener listener : listenerList) {
            if (listener != null) {
                listener.onHide();
            }
        }
    }

    private void swichImgState(boolean isContentFragment) {
        newsDCommentFragment.isCommentimg(isContentFragment);
    }

    @Override
    public void swichContent() {
        viewPager.setCurrentItem(0);
    }

    @Override
    public void swichComment() {
        // The comment page sits after the file pages at the file count; with no files that is 0,
        // the same page as swichContent.
        viewPager.setCurrentItem(news.getFileList().size());
    }

    @Override
    public void refreshList() {
        detailsBaseAdapter.refreshCommentList();
    }

    /**
     * Returns the new visibility: hiding clears status so hide() really hides, and showing sets
     * status again through show().
     */
    public boolean toggleShow() {
        if (isShowing) {
            status = false;
            hide();
        } else {
            show();
        }
        return isShowing;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void addListener(Listener listener) {
        listenerList.add(listener);
    }

    @Override
    public int getContentViewID() {
        return R.layout.news_picture_detatils_activity;
    }

    public interface Listener {
        void onShow();

        void onHide();
    }
}
