/*
 * A long press records the pressed position and asks the adapter to hide that cell; from then on,
 * touch events go to the drag logic instead of the grid's own handling. Each move over a different
 * cell reorders the item from the dragged position to that cell and follows it there. Lifting or
 * cancelling unhides the cell and ends the drag.
 */
package com.norvolix.studyapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * GridView whose items can be reordered: long-press an item, then move it over another one. Its
 * adapter must be a DragGridBaseAdapter: it moves the item and hides the dragged cell until the
 * finger is lifted.
 */
public class DragGridView extends GridView {

    /**
     * INVALID_POSITION means no drag is in progress; any other value is the dragged item's current
     * position.
     */
    private int dragPosition = INVALID_POSITION;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                dragPosition = position;
                dragAdapter().setHideItem(position);
                return true;
            }
        });
    }

    private DragGridBaseAdapter dragAdapter() {
        // Any adapter that is not a DragGridBaseAdapter makes this cast throw ClassCastException.
        return (DragGridBaseAdapter) getAdapter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                // Moves outside every cell or over the dragged cell itself change nothing.
                // Dragging item 2 onto cell 5 reorders 2 to 5, and the drag then continues from 5.
                if (position != INVALID_POSITION && position != dragPosition) {
                    dragAdapter().reorderItems(dragPosition, position);
                    dragAdapter().setHideItem(position);
                    dragPosition = position;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragAdapter().setHideItem(INVALID_POSITION);
                dragPosition = INVALID_POSITION;
                break;
        }
        // Every event is consumed during a drag, so the grid neither scrolls nor fires clicks
        // until the drag ends.
        return true;
    }
}
