/*
 * Connects LiveTeacherListFragment to its layout: the constructor looks up the teacher list and
 * the empty view by ID, and unbind clears both fields.
 */
package com.norvolix.studyapp.ui.live.frags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveTeacherListFragment_ViewBinding implements Unbinder {
    private LiveTeacherListFragment target;

    @UiThread
    public LiveTeacherListFragment_ViewBinding(LiveTeacherListFragment target, View source) {
        this.target = target;

        // Throws with the field name in the message if the ID is missing or the view is not a
        // RecyclerView.
        target.teacherList = Utils.findRequiredViewAsType(source, R.id.teacherList, "field 'teacherList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveTeacherListFragment target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teacherList = null;
        target.emptyView = null;
    }
}
