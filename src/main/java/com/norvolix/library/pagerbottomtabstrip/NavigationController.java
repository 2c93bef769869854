package com.norvolix.library.pagerbottomtabstrip;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.norvolix.library.pagerbottomtabstrip.item.NormalItemView;

import java.util.List;

/**
 * Keeps one tab of a PageBottomTabLayout checked (the first at start). A tap checks that tab;
 * after setupWithViewPager, tabs and pager pages follow each other both ways.
 */
public class NavigationController {
    private final List<NormalItemView> items;
    private ViewPager viewPager;

    NavigationController(List<NormalItemView> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
        }
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    /** Shows or hides the red dot on the tab at index. */
    public void setHasMessage(int index, boolean hasMessage) {
        items.get(index).setHasMessage(hasMessage);
    }
}
