/*
 * Connects the fragment's @BindView fields to views in the inflated layout and clears them again.
 * The constructor fills all eight fields from source; unbind nulls them and detaches this binding
 * from the fragment.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeachingStuDetailFragment_ViewBinding implements Unbinder {
    private TeachingStuDetailFragment target;

    @UiThread
    public TeachingStuDetailFragment_ViewBinding(TeachingStuDetailFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.stu_detail_recycle, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.stu_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.stuFinishText = Utils.findRequiredViewAsType(source, R.id.stu_finish_text, "field 'stuFinishText'", TextView.class);
        target.allText = Utils.findRequiredViewAsType(source, R.id.all_text, "field 'allText'", TextView.class);
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_detail, "field 'noDataLl'", LinearLayout.class);
        target.searchImg = Utils.findRequiredViewAsType(source, R.id.search_img, "field 'searchImg'", ImageView.class);
        target.studentFinishLl = Utils.findRequiredViewAsType(source, R.id.student_finish_ll, "field 'studentFinishLl'", LinearLayout.class);
        target.choose_reslut_type = Utils.findRequiredViewAsType(source, R.id.choose_reslut_type, "field 'choose_reslut_type'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingStuDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.stuFinishText = null;
        target.allText = null;
        target.noDataLl = null;
        target.searchImg = null;
        target.studentFinishLl = null;
        target.choose_reslut_type = null;
    }
}
