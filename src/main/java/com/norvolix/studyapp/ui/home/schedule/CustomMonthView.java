/*
 * Draws each day cell of a month calendar grid: a rounded-rectangle background for the selected
 * day, and the day number in a paint chosen by that day's state, with a small orange dot under
 * today's number. The calendar library calls onPreviewHook before drawing and then the per-cell
 * draw methods. onDrawScheme draws nothing, so days with a scheme differ from plain days only by
 * their text paint.
 */
package com.norvolix.studyapp.ui.home.schedule;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.norvolix.studyapp.utils.DensityUtil;

public class CustomMonthView extends MonthView {

    private Paint mPointPaint = new Paint();
    private int mPadding;
    private float mPointRadius;
    private int mRadius;
    public CustomMonthView(Context context) {
        super(context);
        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xffff6a00);
        // Both sizes are converted from dp, so the dot keeps the same physical spacing and size at
        // any screen density.
        mPadding = DensityUtil.dip2px(getContext(), 3);//圆点与文字的距离
        mPointRadius = DensityUtil.dip2px(context, 2f);//圆点半径
    }
    @Override
    protected void onPreviewHook() {
        super.onPreviewHook();
        // Integer division runs before the multiply, so the value is truncated; for a 110 by 90
        // cell, min is 90, 90 / 11 is 8, and 8 * 5 gives 40.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        //绘制选中日期背景
        int left = x;
        int width = mItemWidth + x;
        int height = mItemHeight + y;
        RectF rectF = new RectF(left, y, width, height);
        canvas.drawRoundRect(rectF, 12, 12, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int centerX = x + mItemWidth / 2;
        int centerY = y + mItemHeight / 2;
        // Today wins over selection and scheme, so a selected today keeps the current-day paint at
        // the centre instead of the lowered selected position.
        if (calendar.isCurrentDay()) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, centerY, mCurDayTextPaint);     //绘制圆点标记
            // The dot centre sits mPadding * 3 below the text baseline, which is 9dp when mPadding
            // is 3dp.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2 + mPadding * 3, mPointRadius, mPointPaint);
        } else if (isSelected) {
            // Selected text is lowered by mPadding * 2, which is 6dp, compared with every other
            // state.
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, centerY + mPadding * 2, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, centerY, mSchemeTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, centerY, mCurMonthTextPaint);
        }
    }

}
