/*
 * Shows one image, whose URL arrives in the "image" intent extra, full screen, with drag and pinch
 * zoom for still images. URLs containing ".gif" go to GlideHelper. Others load through Glide into
 * a bitmap that is scaled to the screen width, keeping its aspect ratio, and centred vertically by
 * an image matrix. TouchListener then edits that matrix on each touch event. A static field
 * exposes the running instance; onDestroy clears it and recycles the bitmap.
 */
package com.norvolix.studyapp.ui.group.detail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.utils.GlideHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShowWebImageActivity extends Activity {
    private String imagePath = null;
    @BindView(R.id.show_webimage_Imageview)
    ImageView showWebimageImageview;
    @BindView(R.id.show_webimage_linearlayout)
    LinearLayout linearLayout;
    /**
     * Points at the most recently created instance. onDestroy clears it only if it still refers to
     * that instance, so a newer instance's reference survives an older one's destruction.
     */
    public static ShowWebImageActivity showWebImageActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWebImageActivity = this;
        setContentView(R.layout.show_webimage);
        ButterKnife.bind(this);
        imagePath = getIntent().getStringExtra("image");
        // The match is case-sensitive, so a URL ending in ".GIF" takes the bitmap path.
        if (isGif(imagePath)) {
            new GlideHelper(this,showWebimageImageview,imagePath).loadImg();
        } else {
            GlideApp
                    .with(this)
                    .load(imagePath)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fitCenter()
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            Drawable drawable = resource;
                            // The cast assumes Glide delivers a BitmapDrawable for non-GIF URLs.
                            BitmapDrawable draw = (BitmapDrawable) drawable;
                            bitMap = draw.getBitmap();
                            int width = bitMap.getWidth();
                            int height = bitMap.getHeight();

                            int newWidth = Contants.SCREENWIDTH;
                            // Height is scaled by the same ratio as width, using integer math. For
                            // a 500x250 image on a screen 1080 pixels wide, newheight =
                            // 1080*250/500 = 540, and both scale factors are 2.16.
                            int newheight = (newWidth * height) / width;

                            Matrix matrix = new Matrix();
                            matrix.postScale((float) newWidth / width, (float) newheight / height);
                            // 重新创建图片
                            bitMap = Bitmap.createBitmap(bitMap,
                                    0, 0, width, height, matrix, true);
                            showWebimageImageview.setImageBitmap(bitMap);
                            Matrix imageMatrix = showWebimageImageview.getImageMatrix();
                            // Shifts the image down by half the unused height. With a 1920-pixel
                            // screen and newheight 540, the offset is (1920-540)/2 = 690, which
                            // centres it.
                            imageMatrix.postTranslate(0, (Contants.SCREENHEIGHT - newheight) / 2);
                            showWebimageImageview.setImageMatrix(imageMatrix);
                        }
                    });

            // Matrix scale type makes the ImageView draw with whatever matrix TouchListener sets,
            // instead of computing its own. Touch handling is attached only for non-GIF images.
            showWebimageImageview.setScaleType(ImageView.ScaleType.MATRIX);
            showWebimageImageview.setOnTouchListener(new TouchListener());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    // 判断地址中是否含有.gif
    private boolean isGif(String url) {
        // The dot is escaped, so this finds a literal ".gif" anywhere in the URL.
        Pattern p = Pattern.compile("\\.gif", Pattern.DOTALL);
        Matcher m = p.matcher(url);
        return m.find();

    }

    /**
     * Holds the scaled bitmap shown in the ImageView; it stays null on the GIF path.
     */
    Bitmap bitMap;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (showWebImageActivity == this) {
            showWebImageActivity = null;
        }
        if (bitMap != null) {
            bitMap.recycle();
        }
    }

    /**
     * Captures a baseline matrix when a gesture starts and rebuilds the displayed matrix from it
     * on every move. Each drag or zoom step is therefore measured from the start of the gesture
     * and does not compound across events.
     */
    private final class TouchListener implements View.OnTouchListener {
        /**
         * 记录是拖拉照片模式还是放大缩小照片模式
         */
        private int mode = 0;// 初始状态
        /**
         * 拖拉照片模式
         */
        private static final int MODE_DRAG = 1;
        /**
         * 放大缩小照片模式
         */
        private static final int MODE_ZOOM = 2;
        /**
         * 用于记录开始时候的坐标位置
         */
        private PointF startPoint = new PointF();
        /**
         * 用于记录拖拉图片移动的坐标位置
         */
        private Matrix matrix = new Matrix();
        /**
         * 用于记录图片要进行拖拉时候的坐标位置
         */
        private Matrix currentMatrix = new Matrix();
        /**
         * 两个手指的开始距离
         */
        private float startDis;
        /**
         * 两个手指的中间点
         */
        private PointF midPoint;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            /** 通过与运算保留最后八位 MotionEvent.ACTION_MASK = 255 */
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // 手指压下屏幕
                case MotionEvent.ACTION_DOWN:
                    mode = MODE_DRAG;
                    // The baseline is the matrix now on screen, so a new drag continues from the
                    // previous position and zoom.
                    currentMatrix.set(showWebimageImageview.getImageMatrix());
                    // Copying the baseline into matrix means a tap without movement redraws the
                    // image unchanged when the matrix is applied at the end of onTouch.
                    matrix.set(currentMatrix);
                    startPoint.set(event.getX(), event.getY());
                    break;
                // 手指离开屏幕
                case MotionEvent.ACTION_UP:
                    mode = 0;
                    break;
                // 当触点离开屏幕，但是屏幕上还有触点(手指)
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting either of two fingers ends the gesture; the remaining finger does
                    // not drag again until a new ACTION_DOWN.
                    mode = 0;
                    break;
                // 当屏幕上已经有触点(手指)，再有一个触点压下屏幕
                case MotionEvent.ACTION_POINTER_DOWN:
                    /** 计算两个手指间的距离 */
                    startDis = distance(event);
                    /** 计算两个手指间的中间点 */
                    if (startDis > 10f) {
                        // Zoom starts only when the fingers are more than 10 pixels apart, which
                        // keeps startDis well away from zero before it is used as a divisor.
                        mode = MODE_ZOOM;
                        midPoint = mid(event);
                        // 记录当前ImageView的缩放倍数
                        currentMatrix.set(showWebimageImageview
                                .getImageMatrix());
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 拖动事件
                    if (mode == MODE_DRAG) {
                        // 是一个手指拖动
                        float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
                        float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
                        matrix.set(currentMatrix);
                        matrix.postTranslate(dx, dy);
                    }
                    // 放大缩放事件
                    else if (mode == MODE_ZOOM) {
                        /** 得到两个手指的距离 */
                        float endDis = distance(event);
                        // 两个手指的当前距离大于10才进行伸缩操作
                        if (endDis > 10f) {
                            // Scale is relative to the starting spread: fingers that start 200 px
                            // apart and move to 300 px give 1.5, applied about the midpoint fixed
                            // at ACTION_POINTER_DOWN.
                            float scale = endDis / startDis; // 得到缩放倍数
                            matrix.set(currentMatrix);
                            matrix.postScale(scale, scale, midPoint.x,
                                    midPoint.y);
                        }
                    }
                    break;
            }
            // Applied after every event type, including up events, so the view always shows the
            // last computed matrix.
            showWebimageImageview.setImageMatrix(matrix);
            return true;
        }

        /**
         * 计算两个触点间的距离
         */
        private float distance(MotionEvent event) {
            // Reads pointers 0 and 1, so it is called only while a second pointer is down. Points
            // (0,0) and (30,40) give 50.
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            /** 使用勾股定理返回两点之间的距离 */
            return (float) Math.sqrt(x * x + y * y);
        }

        /**
         * 计算两个触点的中间点
         */
        private PointF mid(MotionEvent event) {
            // The midpoint is taken once at the start of a zoom and reused as the fixed scaling
            // centre for the rest of it.
            float midX = (event.getX(1) + event.getX(0)) / 2;
            float midY = (event.getY(1) + event.getY(0)) / 2;
            return new PointF(midX, midY);
        }
    }
}
