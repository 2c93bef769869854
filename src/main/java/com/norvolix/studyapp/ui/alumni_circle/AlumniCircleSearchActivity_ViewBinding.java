/*
 * Looks up the activity's four bound views by id and stores them in its fields. When no root is
 * given, the search starts from the window's decor view. unbind sets the fields back to null and
 * may run only once.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AlumniCircleSearchActivity_ViewBinding implements Unbinder {
    private AlumniCircleSearchActivity target;

    @UiThread
    public AlumniCircleSearchActivity_ViewBinding(AlumniCircleSearchActivity target) {
        // Searches the whole window, so setContentView must already have run; onCreate calls it
        // before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlumniCircleSearchActivity_ViewBinding(AlumniCircleSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or if the view is not an instance of
        // the given class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.alumniCircleSearchRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.seachEditText = Utils.findRequiredViewAsType(source, R.id.alumniCircleSearchEditText, "field 'seachEditText'", EditText.class);
        target.cancleView = Utils.findRequiredView(source, R.id.alumniCircleSearchCanCleView, "field 'cancleView'");
        target.emptyHistoryView = Utils.findRequiredView(source, R.id.alumniCircleSearchEmptyLayout, "field 'emptyHistoryView'");
    }

    @Override
    public void unbind() {
        AlumniCircleSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.seachEditText = null;
        target.cancleView = null;
        target.emptyHistoryView = null;
    }
}
