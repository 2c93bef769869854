/*
 * Looks up NewsActivity's six views by id, assigns them to its fields, and clears them again on
 * unbind.
 */
package com.norvolix.studyapp.ui.news;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class NewsActivity_ViewBinding implements Unbinder {
    private NewsActivity target;

    public NewsActivity_ViewBinding(NewsActivity target) {
        // The one-argument form searches the window's decor view, so the content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public NewsActivity_ViewBinding(NewsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if an id is missing or has
        // another view type, rather than leaving a null field.
        target.searchTips = Utils.findRequiredViewAsType(source, R.id.search_tips, "field 'searchTips'", TextView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.newFragMore = Utils.findRequiredViewAsType(source, R.id.new_frag_more, "field 'newFragMore'", ImageView.class);
        target.newFragViewPager = Utils.findRequiredViewAsType(source, R.id.new_frag_ViewPager, "field 'newFragViewPager'", ViewPager.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchTips = null;
        target.search = null;
        target.tabLayout = null;
        target.newFragMore = null;
        target.newFragViewPager = null;
        target.back = null;
    }
}
