/*
 * Connects the exercise history activity's annotated view fields to the views in its layout, and
 * clears them again on unbind. The one-argument constructor searches the activity's decor view.
 * Each lookup requires a view of the stated type under the given id and reports the quoted field
 * name when it fails.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuExerciseHistoryActivity_ViewBinding implements Unbinder {
    private StuExerciseHistoryActivity target;

    @UiThread
    public StuExerciseHistoryActivity_ViewBinding(StuExerciseHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StuExerciseHistoryActivity_ViewBinding(StuExerciseHistoryActivity target, View source) {
        this.target = target;

        target.exercise_history_refresh = Utils.findRequiredViewAsType(source, R.id.exercise_history_refresh, "field 'exercise_history_refresh'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.exercise_history_recycle, "field 'recyclerView'", RecyclerView.class);
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
        target.no_data_no_top_ll = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'no_data_no_top_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StuExerciseHistoryActivity target = this.target;
        // A second unbind finds target already null and throws here, because the line below clears
        // it before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views once the bindings are
        // released.
        target.exercise_history_refresh = null;
        target.recyclerView = null;
        target.loading_layout = null;
        target.no_data_no_top_ll = null;
    }
}
