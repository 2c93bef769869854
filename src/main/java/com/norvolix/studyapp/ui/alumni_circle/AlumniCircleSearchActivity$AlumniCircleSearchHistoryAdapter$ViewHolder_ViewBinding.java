/*
 * Connects a history row's three views to the fields of
 * AlumniCircleSearchHistoryAdapter.ViewHolder by resource id, and clears them again on unbind.
 * ButterKnife.bind in the holder's constructor creates this binding.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AlumniCircleSearchActivity$AlumniCircleSearchHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AlumniCircleSearchActivity.AlumniCircleSearchHistoryAdapter.ViewHolder target;

    @UiThread
    public AlumniCircleSearchActivity$AlumniCircleSearchHistoryAdapter$ViewHolder_ViewBinding(AlumniCircleSearchActivity.AlumniCircleSearchHistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the inflated row, so the row layout
        // must contain all three ids. The quoted string names the field in that error.
        target.itemLayout = Utils.findRequiredView(source, R.id.alumniCircleSearchHistoryItemLayout, "field 'itemLayout'");
        target.textView = Utils.findRequiredViewAsType(source, R.id.alumniCircleSearchHistoryItemTextView, "field 'textView'", TextView.class);
        target.deleteView = Utils.findRequiredView(source, R.id.alumniCircleSearchHistoryItemDeleteView, "field 'deleteView'");
    }

    @Override
    public void unbind() {
        AlumniCircleSearchActivity.AlumniCircleSearchHistoryAdapter.ViewHolder target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemLayout = null;
        target.textView = null;
        target.deleteView = null;
    }
}
