/*
 * Draws a text range as a rounded, colored box with padding and margins, acting as a replacement
 * span inside styled text. getSize reserves the text width plus horizontal padding and margins.
 * draw paints the rounded rectangle in the background color, then the text on top in the text
 * color, both taken from a RoundBgColorSpanConfig. drawLine is a private helper that renders text
 * with colored guide lines for the font metrics.
 */
package com.norvolix.studyapp.ui.shop;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.style.ReplacementSpan;

/**
 * 圆角及背景颜色
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {

    private RoundBgColorSpanConfig config;

    public RoundBackgroundColorSpan(RoundBgColorSpanConfig config){
        this.config = config;
    }

    /**
     * 获取整段文字的宽度
     * @param paint
     * @param text
     * @param start
     * @param end
     * @param fm
     * @return
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // fm is left untouched, so line height comes from the paint alone and vertical padding
        // adds no height. Example: a text width of 40 with padding 4+4 and margins 2+2 reserves 52
        // pixels.
        return (int)(paint.measureText(text, start, end) + config.paddingLeft + config.paddingRight + config.marginLeft + config.marginRight);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // metrics.top is negative and measured from the baseline y, so txtTop lies above the
        // baseline and txtBottom lies below it.
        float txtTop = y + metrics.top;
        float txtBottom = y + metrics.bottom;
        paint.setColor(config.bgColor);


        // For the example above, the box spans x+2 to x+50, leaving the right margin of 2 empty
        // within the 52 reserved pixels. Vertically it spans the font's top and bottom around the
        // baseline, grown by paddingTop and paddingBottom.
        canvas.drawRoundRect(new RectF(x + config.marginLeft, txtTop - config.paddingTop, x + config.marginLeft + config.paddingLeft + paint.measureText(text, start, end) + config.paddingRight, txtBottom + config.paddingBottom), config.radiusX, config.radiusY, paint);
        // The passed-in paint is recolored in place, so it leaves this call set to txtColor.
        paint.setColor(config.txtColor);
        canvas.drawText(text, start, end, x+ config.marginLeft + config.paddingLeft, y, paint);
    }

    private void drawLine(Canvas canvas, Paint.FontMetrics metrics, Paint paint, String text, int start, int end, float x, int y){
        float baseLine = y;
        float top = y + metrics.top;
        float ascent = y + metrics.ascent;
        float descent = y + metrics.descent;
        float bottom = y + metrics.bottom;

        //测量文字的长度
        float length = paint.measureText(text, 0, text.length());
        canvas.drawText(text.toString(), start, end, x, y, paint);

        // The guide lines are black for the baseline with a radius-5 dot at x, red for top, green
        // for ascent, yellow for descent and blue for bottom. Each is drawn from 0 to the full
        // text width.
        Paint linePaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint1.setColor(Color.BLACK);
        canvas.drawLine(0, baseLine, length, baseLine, linePaint1);
        canvas.drawCircle(x, baseLine, 5, linePaint1);

        Paint linePaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint2.setColor(Color.RED);
        canvas.drawLine(0, top, length, top, linePaint2);

        Paint linePaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint3.setColor(Color.GREEN);
        canvas.drawLine(0, ascent, length, ascent, linePaint3);

        Paint linePaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint4.setColor(Color.YELLOW);
        canvas.drawLine(0, descent, length, descent, linePaint4);

        Paint linePaint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint5.setColor(Color.BLUE);
        canvas.drawLine(0, bottom, length, bottom, linePaint5);
    }
}
