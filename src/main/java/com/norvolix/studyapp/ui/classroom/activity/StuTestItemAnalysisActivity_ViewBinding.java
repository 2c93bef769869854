/*
 * Connects the views of the item-analysis screen to its fields by resource ID and clears them
 * again. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches any given root. Each lookup is required, so a missing or mistyped view fails during
 * construction instead of leaving a null field. unbind nulls every field and can run only once.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuTestItemAnalysisActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; it doubles as the marker that the bindings are
     * still live.
     */
    private StuTestItemAnalysisActivity target;

    public StuTestItemAnalysisActivity_ViewBinding(StuTestItemAnalysisActivity target){
        // Uses the window's decor view as the root, so every ID is looked up across the whole
        // activity layout.
        this(target,target.getWindow().getDecorView());
    }

    public StuTestItemAnalysisActivity_ViewBinding(StuTestItemAnalysisActivity target, View source){

        this.target = target;
        // The quoted field name appears only in the error raised when the ID is absent or the view
        // has a different type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.item_analysis_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.item_content_layout = Utils.findRequiredViewAsType(source, R.id.item_content_layout, "field 'item_content_layout'", LinearLayout.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data'", LinearLayout.class);
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
        target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
        target.use_time = Utils.findRequiredViewAsType(source, R.id.use_time, "field 'use_time'", TextView.class);
        target.current_rate = Utils.findRequiredViewAsType(source, R.id.current_rate, "field 'current_rate'", TextView.class);
        target.show_type_image = Utils.findRequiredViewAsType(source, R.id.show_type_image, "field 'show_type_image'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_analysis_recycle, "field 'recyclerView'", RecyclerView.class);
        target.upset_option = Utils.findRequiredViewAsType(source, R.id.upset_option, "field 'upset_option'", TextView.class);
        target.show_type_layout = Utils.findRequiredViewAsType(source, R.id.show_type_layout, "field 'show_type_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StuTestItemAnalysisActivity target = this.target;
        // A second unbind call fails here because target was cleared by the first one.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so that any later unbind call hits the check above.
        this.target = null;

        target.smartRefreshLayout = null;
        target.item_content_layout = null;
        target.no_data = null;
        target.loading_layout = null;
        target.start_time = null;
        target.use_time = null;
        target.current_rate = null;
        target.show_type_image = null;
        target.recyclerView = null;
        target.upset_option = null;
        target.show_type_layout = null;
    }

}
