/*
 * Draws a horizontal bar of dividerHeight pixels, in a resource color, in the space reserved below
 * list items, spanning the RecyclerView's width between its left and right padding.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvolix.studyapp.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private Paint dividerPaint;

    public SimpleDividerDecoration(Context context) {
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(R.color.background_tran_Tine));
        dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.divider_height);
    }

    /*
    在每个itemView底部预留分割线的空间
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets this bottom space, including the last, though onDraw paints no bar under
        // the last attached child.
        outRect.bottom = dividerHeight;
    }

    /*
    把需要的分割线画出来，最后一项下面不画
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int dividerLeft=parent.getPaddingLeft();
        final int  dividerRight =parent.getWidth()-parent.getPaddingRight();

        final int childSize=parent.getChildCount();
        // Stops one short of the child count: with 5 attached children 4 bars are drawn, and with
        // 0 children the bound is -1, so nothing runs.
        for (int z=0;z<childSize - 1;z++){
            View child =parent.getChildAt(z);
            final int dividerTop =child.getBottom();
            final int dividerBottom =dividerTop +dividerHeight;
            c.drawRect(dividerLeft,dividerTop,dividerRight,dividerBottom,dividerPaint);
        }
    }
}
