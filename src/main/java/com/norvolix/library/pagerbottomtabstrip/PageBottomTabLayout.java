/*
 * Lays tab items out in one horizontal row and hands the same items to a NavigationController;
 * CustomBuilder collects them and build adds them to this layout.
 */
package com.norvolix.library.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norvolix.library.pagerbottomtabstrip.item.NormalItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: custom().addItem(...).build() lays the items out in one row of equal widths and
 * returns the NavigationController that switches between them.
 */
public class PageBottomTabLayout extends LinearLayout {

    public PageBottomTabLayout(Context context) {
        this(context, null);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /**
     * An inner, non-static class, so build can add views to the enclosing layout.
     */
    public class CustomBuilder {
        private final List<NormalItemView> items = new ArrayList<>();

        public CustomBuilder addItem(NormalItemView item) {
            items.add(item);
            return this;
        }

        public NavigationController build() {
            // Clearing first means a second build replaces the tabs instead of adding a second
            // set; each tab gets width 0 and weight 1, so all widths are equal.
            removeAllViews();
            for (NormalItemView item : items) {
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            return new NavigationController(items);
        }
    }
}
