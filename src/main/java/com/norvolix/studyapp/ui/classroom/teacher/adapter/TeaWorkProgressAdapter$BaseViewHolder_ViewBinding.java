/*
 * Connects each view field of a TeaWorkProgressAdapter.BaseViewHolder to the view with the
 * matching id in an inflated item layout, and later clears those links. The constructor looks up
 * eight ids under the source view and assigns them to the holder. unbind releases all eight and
 * can succeed only once per binding.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.norvolix.studyapp.R;

public class TeaWorkProgressAdapter$BaseViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
     */
    private TeaWorkProgressAdapter.BaseViewHolder target;

    @UiThread
    public TeaWorkProgressAdapter$BaseViewHolder_ViewBinding(TeaWorkProgressAdapter.BaseViewHolder target, View source) {
        this.target = target;

        // Each lookup throws at once, naming the field, if the id is absent or the view is not of
        // the requested class. Both item layouts the adapter inflates reach this constructor
        // through the same holder, so each layout must contain all eight ids.
        target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
        target.progressType = Utils.findRequiredViewAsType(source, R.id.progress_type, "field 'progressType'", TextView.class);
        target.doText = Utils.findRequiredViewAsType(source, R.id.do_text, "field 'doText'", TextView.class);
        target.undoText = Utils.findRequiredViewAsType(source, R.id.undo_text, "field 'undoText'", TextView.class);
        target.doTypeText = Utils.findRequiredViewAsType(source, R.id.do_type_text, "field 'doTypeText'", TextView.class);
        target.undoTypeText = Utils.findRequiredViewAsType(source, R.id.undo_type_text, "field 'undoTypeText'", TextView.class);
        target.doLayout = Utils.findRequiredViewAsType(source, R.id.do_layout, "field 'doLayout'", LinearLayout.class);
        target.undoLayout = Utils.findRequiredViewAsType(source, R.id.undo_layout, "field 'undoLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeaWorkProgressAdapter.BaseViewHolder target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pieChart = null;
        target.progressType = null;
        target.doText = null;
        target.undoText = null;
        target.doTypeText = null;
        target.undoTypeText = null;
        target.doLayout = null;
        target.undoLayout = null;
    }
}
