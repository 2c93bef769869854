/*
 * Wires the name, number and class-name text views of a
 * TeacherCallRollAddStuSelectAdapter.ViewHolder to their ids in the row layout, and drops those
 * links on unbind.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeacherCallRollAddStuSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a later call checks it to detect a second unbind.
     */
    private TeacherCallRollAddStuSelectAdapter.ViewHolder target;

    @UiThread
    public TeacherCallRollAddStuSelectAdapter$ViewHolder_ViewBinding(TeacherCallRollAddStuSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws immediately, naming the field, if the id is missing or the view is
        // not a TextView.
        target.nameView = Utils.findRequiredViewAsType(source, R.id.addStuName, "field 'nameView'", TextView.class);
        target.numView = Utils.findRequiredViewAsType(source, R.id.addStuNum, "field 'numView'", TextView.class);
        target.classNameView = Utils.findRequiredViewAsType(source, R.id.addStuClassName, "field 'classNameView'", TextView.class);
    }

    @Override
    public void unbind() {
        TeacherCallRollAddStuSelectAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameView = null;
        target.numView = null;
        target.classNameView = null;
    }
}
