/*
 * Draws a bold black group label above the first item of each group in a RecyclerView, asking a
 * DecorationCallback for each adapter position's label. getItemOffsets reserves topGap pixels
 * above labelled items, and onDraw writes the label into that band for each attached child.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.norvolix.studyapp.R;

/*
分组列表用的onDraw
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "SectionDecoration";
    private DecorationCallback callback;
    private Paint paint;
    private float fontSize = 36;
    private Paint dividerPaint;
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;
    private int topGap;

    public interface DecorationCallback {
        /**
         * A null or empty result marks a position that starts no group, so it gets no gap and no
         * label.
         */
        String getLableText(int postion);

    }

    public SectionDecoration( Context context, DecorationCallback callback) {
        Resources res = context.getResources();
        this.callback=callback;
        fontSize = res.getDimension(R.dimen.sectioned_text);

        paint = new Paint();
        paint.setColor(res.getColor(R.color.colorAccent));

        textPaint = new TextPaint();
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(fontSize);
        textPaint.setColor(Color.BLACK);
        textPaint.getFontMetrics(fontMetrics);
        textPaint.setTextAlign(Paint.Align.LEFT);

        fontMetrics = new Paint.FontMetrics();


        topGap = res.getDimensionPixelSize(R.dimen.sectioned_top);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);

        // The callback is asked again in onDraw, so it must give the same answer for a position
        // both times, or labels would be drawn over items that have no gap.
        String lable = callback.getLableText(position);
        if (TextUtils.isEmpty(lable)) {
            outRect.top = 0;
        } else {
            outRect.top = topGap;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int left = parent.getPaddingLeft();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);

            String lableText = callback.getLableText(position);
            if (!TextUtils.isEmpty(lableText)) {

                // Puts the baseline inside the reserved band: with topGap 60 and fontSize 36, toY
                // is the child's top minus 12.
                float toY = view.getTop() - ((topGap - fontSize) / 2f);

                // Indents by the RecyclerView's and the child's left padding so the label lines up
                // with the child's content.
                c.drawText(lableText, left + view.getPaddingLeft(), toY, textPaint);
            }
        }
    }
}
