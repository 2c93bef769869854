/*
 * Connects ChangeCheckFormActivity to its layout: the constructor looks up each view by id, checks
 * its type and stores it in the activity's fields, and wires the back bar and form button clicks
 * to the activity's onViewClicked. unbind reverses that work and may be called at most once per
 * binding.
 */
package com.norvolix.studyapp.ui.mine.check;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ChangeCheckFormActivity_ViewBinding implements Unbinder {
    private ChangeCheckFormActivity target;

    private View viewBarBack;
    private View viewFormBtn;

    public ChangeCheckFormActivity_ViewBinding(ChangeCheckFormActivity target) {
        // With only the activity given, the window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeCheckFormActivity_ViewBinding(final ChangeCheckFormActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not a LinearLayout, so a layout change fails here rather than later with a null
        // field.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        // Kept so unbind can remove the listener after the activity's own field has been cleared.
        viewBarBack = view;
        // The debouncing listener ignores further clicks until the main thread resets it after the
        // first, so a quick double tap calls onViewClicked once; both clickable views share that
        // method, which must tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
        target.formCourse = Utils.findRequiredViewAsType(source, R.id.form_course, "field 'formCourse'", TextView.class);
        target.addFormLl = Utils.findRequiredViewAsType(source, R.id.add_form_ll, "field 'addFormLl'", LinearLayout.class);
        target.formOther = Utils.findRequiredViewAsType(source, R.id.form_other, "field 'formOther'", EditText.class);
        target.formScore = Utils.findRequiredViewAsType(source, R.id.form_score, "field 'formScore'", TextView.class);
        view = Utils.findRequiredView(source, R.id.form_btn, "field 'formBtn' and method 'onViewClicked'");
        target.formBtn = Utils.castView(view, R.id.form_btn, "field 'formBtn'", TextView.class);
        viewFormBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courseLl = Utils.findRequiredViewAsType(source, R.id.course_ll, "field 'courseLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChangeCheckFormActivity target = this.target;
        // Clearing target before the view fields makes a second unbind throw instead of running
        // again on nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barSure = null;
        target.formCourse = null;
        target.addFormLl = null;
        target.formOther = null;
        target.formScore = null;
        target.formBtn = null;
        target.courseLl = null;

        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewFormBtn.setOnClickListener(null);
        viewFormBtn = null;
    }
}
