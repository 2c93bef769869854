/*
 * Loads a URL into an ImageView with Glide and runs a repeating ImageLevel animation on that view.
 * The constructor records whether a placeholder resource was given and sets currentType from that.
 * loadImg reads currentType to choose between a random color placeholder and the given resource.
 * Callers construct the helper and then call loadImg, which starts the animation, registers the
 * attach listener and issues the request each time.
 */
package com.norvolix.studyapp.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IntDef;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GlideHelper {
    /**
     * Values for currentType, grouped by the TYPE annotation below. defaultERR is set only through
     * setCurrentType, and loadImg loads nothing for it.
     */
    public static final int defaultALL = 0;
    public static final int defaultERR = 1;
    public static final int defaultPLACEHOLDER = 2;
    /**
     * Serves both as the animation length in milliseconds and as the highest ImageLevel reached.
     */
    private int time = 10000;
    private boolean hasAnimation = false;
    int currentType = 0;
    Context context;
    ImageView imageView;
    String url;
    RequestOptions myOptions;
    /**
     * -1 means no placeholder resource was given.
     */
    int placeholderResID = -1;

    public GlideHelper(Context context, ImageView imageView, String url, int placeholderResID) {
        this.context = context;
        this.imageView = imageView;
        this.url = url;
        this.placeholderResID = placeholderResID;
        // -1 selects the random color placeholder; any other ID selects that resource.
        if (placeholderResID == -1) {
            this.setCurrentType(defaultALL);
        } else if (placeholderResID != -1) {
            this.setCurrentType(defaultPLACEHOLDER);
        }
    }

    public GlideHelper(Context context, ImageView imageView, String url) {
        this(context, imageView, url, -1);
    }

    public void setAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public void loadImg() {
        // Steps ImageLevel from 0 to 10000 over 10 seconds and repeats without end, independent of
        // the load's progress. It stops while the view is detached and starts again on reattach.
        final ObjectAnimator animator = ObjectAnimator.ofInt(imageView, "ImageLevel", 0, time);
        animator.setDuration(time);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        // Restarts the animation whenever the view attaches again after being detached.
        imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                animator.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                animator.cancel();
            }
        });
        // centerInside scales the image down to fit the view without cropping.
        myOptions = new RequestOptions()
                .centerInside();
        switch (getCurrentType()) {
            case defaultALL:
                // Math.random() is in [0, 1), so the expression truncates to 1, 2 or 3, and that
                // index picks a color from the array below.
                int rand1 = (int) (Math.random() * 3 + 1);
                int[] colors = {R.color.statusBarColor, R.color.Text_Green, R.color.Title_Colletion, R.color.Text_RedBean};
                int colorAll = ContextCompat.getColor(context, colors[rand1]);


                // The later placeholder call replaces the default_text drawable with the chosen
                // color. thumbnail(0.1f) shows a tenth-size version first, and RESOURCE disk
                // caching stores the decoded, transformed image.
                GlideApp.with(context)
                        .load(url)
                        .placeholder(R.drawable.default_text)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .apply(myOptions)
                        .placeholder(new ColorDrawable(colorAll))
                        .thumbnail(0.1f)
                        .into(imageView);
                break;
            case defaultPLACEHOLDER:
                // Resolves the placeholder before loading. A null drawable throws a
                // RuntimeException that includes the resource's name.
                if (ContextCompat.getDrawable(context, placeholderResID) != null)
                    GlideApp.with(context)
                            .load(url)
                            .placeholder(placeholderResID)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .apply(myOptions)
                            .thumbnail(0.1f)
                            .into(imageView);
                else
                    throw new RuntimeException
                            ("Failed to find view with ID " + context.getResources().getResourceName(placeholderResID)
                                    + " in item layout");
                break;
            default:
                break;
        }

    }

    public int getCurrentType() {
        return this.currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    /**
     * Restricts ints marked with TYPE to the three constants above. The check applies only at
     * source level, so nothing is kept at runtime.
     */
    @IntDef({defaultALL, defaultERR, defaultPLACEHOLDER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {

    }
}
