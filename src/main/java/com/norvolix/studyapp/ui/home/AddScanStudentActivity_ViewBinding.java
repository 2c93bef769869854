/*
 * Fills AddScanStudentActivity's four text fields from the view tree and wires three click ids to
 * its onViewClicked. It keeps those three views so that unbind can remove their listeners and drop
 * every reference.
 */
package com.norvolix.studyapp.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

/**
 * Binds AddScanStudentActivity's texts by id; back, cancel and join all go to onViewClicked.
 */
public class AddScanStudentActivity_ViewBinding implements Unbinder {
    private AddScanStudentActivity target;
    /**
     * The three clickable views, kept only so unbind can reach them; null after unbind.
     */
    private View[] clicks;

    public AddScanStudentActivity_ViewBinding(AddScanStudentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired lookup throws if the id is missing or the view has another type, naming
     * the field or method in its message.
     */
    public AddScanStudentActivity_ViewBinding(final AddScanStudentActivity target, View source) {
        this.target = target;
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
        target.classTeacher = Utils.findRequiredViewAsType(source, R.id.class_teacher, "field 'classTeacher'", TextView.class);
        target.classTa = Utils.findRequiredViewAsType(source, R.id.class_ta, "field 'classTa'", TextView.class);
        clicks = new View[]{Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.add_class_cancel, "method 'onViewClicked'"),
                Utils.findRequiredView(source, R.id.add_class_sure, "method 'onViewClicked'")};
        for (View view : clicks) {
            // The debouncing listener drops a tap that arrives before the main thread has finished
            // handling the previous debounced click, so a quick double tap on join is handled
            // once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        AddScanStudentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.barTitle = null;
        target.className = null;
        target.classTeacher = null;
        target.classTa = null;
        // Clearing the listeners stops the views from holding the activity through the anonymous
        // listeners, which capture target.
        for (View view : clicks) {
            view.setOnClickListener(null);
        }
        clicks = null;
    }
}
