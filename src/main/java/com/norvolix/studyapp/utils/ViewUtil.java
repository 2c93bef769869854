/*
 * Helpers for Android views: typed findViewById lookups, direct width and height changes,
 * hit-testing raw touch points, reflection-based resizing of TabLayout tabs, and a text display
 * that shows short text in a TextView and longer text as two-line pages in a VerticalMarqueeView.
 * The tab helpers post their work to the TabLayout, so it runs later on the UI thread, and they
 * depend on private field names inside the design library.
 */
package com.norvolix.studyapp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.VerticalMarqueeView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ViewUtil {

    /**
     * The cast is unchecked because of erasure, so a view of the wrong type fails only where the
     * caller uses the result; a missing ID gives null.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> V getView(Class<V> cls, View view, int viewID) {
        return (V) view.findViewById(viewID);
    }

    public static View getView(View view, int viewID) {
        return getView(View.class, view, viewID);
    }

    public static ImageView getImageView(View view, int viewID) {
        return getView(ImageView.class, view, viewID);
    }

    public static TextView getTextView(View view, int viewID) {
        return getView(TextView.class, view, viewID);
    }

    public static void setHeight(final View targetView, float heightInDp) {
        // The float is truncated and used as the pixel height unchanged, for example 48.7 becomes
        // 48.
        int dpAsPixels = (int) heightInDp;

        ViewGroup.LayoutParams lp = targetView.getLayoutParams();
        // Skips requestLayout when the height already matches, avoiding a needless layout pass.
        if (dpAsPixels != lp.height) {
            lp.height = dpAsPixels;
            targetView.requestLayout();
        }
    }

    public static void setWidth(final View targetView, float widthInDp) {
        // Same truncation as setHeight; the value becomes the pixel width directly.
        int dpAsPixels = (int) widthInDp;

        ViewGroup.LayoutParams lp = targetView.getLayoutParams();
        if (dpAsPixels != lp.width) {
            lp.width = dpAsPixels;
            targetView.requestLayout();
        }
    }

    /**
     * Compares the event's raw screen coordinates with the view's on-screen rectangle, edges
     * included. For a view at (100, 200) of size 50x40, the point (150, 240) counts as inside.
     * Views that are not VISIBLE never match.
     */
    public static boolean touchInView(View targetView, MotionEvent touchEvent) {
        if (targetView.getVisibility() == View.VISIBLE) {
            float x = touchEvent.getRawX();
            float y = touchEvent.getRawY();
            int[] location = new int[2];
            targetView.getLocationOnScreen(location);
            if (x >= location[0] && x <= location[0] + targetView.getWidth() && y >= location[1] && y <= location[1] + targetView.getHeight()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 设置TabLayout模式为TabLayout.MODE_SCROLLABLE时，等宽Tab
     *
     * @param tabLayout
     * @param margin    字之间的距离
     */
    public static void setTabWidth(final TabLayout tabLayout, final int margin) {
        // Posted so it runs after layout, when tabLayout.getWidth() is no longer zero.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {

                // One try wraps the whole loop, so a failed reflection lookup stops resizing the
                // remaining tabs and the exception is only printed.
                try {
                    // Assumes the TabLayout's first child is the LinearLayout that holds the tab
                    // views.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //反射获取Tab内的TextView
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        //清除Tab内padding
                        tabView.setPadding(0, 0, 0, 0);
                        int width = 0;
                        //设置tab平均分布
                        width = tabLayout.getWidth() / mTabStrip.getChildCount();

                        //设置参数
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 改变Indicator(下划线)的长和宽
     *
     * @param leftDip   y左边距离dp
     * @param rightDip  y右边距离dp
     */
    public void setIndicator(final TabLayout tabs, final int leftDip, final int rightDip) {
        // An instance method, so it needs a ViewUtil object, unlike the other helpers here.
        tabs.post(new Runnable() {
            @Override
            public void run() {
                Class<?> tabLayout = tabs.getClass();
                Field tabStrip = null;
                try {
                    // Looks up the field only on the runtime class of tabs; if it is missing, the
                    // method logs the exception and leaves the tabs unchanged.
                    tabStrip = tabLayout.getDeclaredField("mTabStrip");
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                    return;
                }
                tabStrip.setAccessible(true);
                LinearLayout ll_tab = null;
                try {
                    ll_tab = (LinearLayout) tabStrip.get(tabs);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                // Converts dp to pixels with the system display metrics, for example 10dp at
                // density 3.0 becomes 30px.
                int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
                int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

                for (int i = 0; i < ll_tab.getChildCount(); i++) {
                    View child = ll_tab.getChildAt(i);
                    child.setPadding(0, 0, 0, 0);
                    // Width 0 with weight 1 makes the tabs share the strip equally, with the
                    // converted margins taken from each share.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    params.leftMargin = left;
                    params.rightMargin = right;
                    child.setLayoutParams(params);
                    child.invalidate();
                }
            }
        });
    }

    /**
     * 设置AppToastView 上下文滚动的多行文字显示(每个每行两个字，这个匹配适合学员信息两行显示)
     * @param views
     * @param msgs
     * @param context
     * @param mTvAppMake
     * @param textSize
     * @param textColor
     * @param ishLod
     * @return
     */
    public static List<View> setViewTwoLines(List<View> views,List<String> msgs,Context context,VerticalMarqueeView mTvAppMake,int textSize,int textColor,boolean ishLod){
        // Clears the caller's list and refills it, so the returned list is the same object that
        // was passed in.
        views.clear();
        // Steps two messages at a time, so each inflated item is one page of up to two lines; 5
        // messages give 3 pages.
        for(int i =0;i<msgs.size();)
        {
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_view, null);
            TextView   mTv1 = (TextView) view.findViewById(R.id.tv1);//默认值两行只有一行文字
            TextView   mTv2 = (TextView) view.findViewById(R.id.tv2);//默认值两行只有一行文字
            TextPaint mTv1Paint = mTv1.getPaint();
            TextPaint mTv2Paint = mTv2.getPaint();

            mTv1.setTextSize(textSize);
            // textColor is a color resource ID resolved through the context, not an ARGB value.
            mTv1.setTextColor(context.getResources().getColor(textColor));
            mTv1Paint.setFakeBoldText(ishLod);
            mTv2.setTextSize(textSize);
            mTv2.setTextColor(context.getResources().getColor(textColor));
            mTv2Paint.setFakeBoldText(ishLod);
            mTv1.setText(msgs.get(i).toString());
            // With an odd count, the last page sets only the first line and tv2 keeps its layout
            // default.
            if(msgs.size()>i+1)
            {
                mTv2.setText(msgs.get(i+1).toString());
            }
            views.add(view);
            i=i+2;
        }
        return views;
    }

    /**
     *  设置消息显示一行或者多行
     * @param textData      文本
     * @param StrintSize    每行展示个数
     * @param tv            TextView
     * @param textSize      文字大小
     * @param textColor     文字颜色
     * @param islod        是否加粗
     * @param mTvAppMake VerticalMarqueeView
     * @param context
     */
    public static void setScollText(String textData,int StrintSize,TextView tv,int textSize,int textColor,boolean islod,VerticalMarqueeView mTvAppMake,Context context){
        List<View> views = new ArrayList<>();
        // Removes tabs and newlines before splitting, so the split works on one continuous string.
        String textMsg = textData.replaceAll("\t|\n", "");//去掉制表符和换行符
        List<String> msgs = StringUtil.getStrList(textMsg, StrintSize);
        // When StringUtil.getStrintSize reports more than two for this chunk size, the plain
        // TextView is hidden and the marquee shows the two-line pages.
        if (StringUtil.getStrintSize(textMsg,  StrintSize) > 2) {//超过两行时轮播显示
            tv.setVisibility(View.GONE);
            mTvAppMake.setVisibility(View.VISIBLE);
            // An empty message returns after the visibility switch, leaving the marquee's current
            // views in place.
            if (textMsg.isEmpty()) return;
            views = setViewTwoLines(views,msgs,context,mTvAppMake,textSize,textColor,islod);
            mTvAppMake.setViews(views);
        } else {
            tv.setTextSize(textSize);
            tv.setTextColor(context.getResources().getColor(textColor));
            tv.setText(textMsg);
            tv.getPaint().setFakeBoldText(islod);
            tv.setVisibility(View.VISIBLE);
            mTvAppMake.setVisibility(View.GONE);
        }
    }

}
