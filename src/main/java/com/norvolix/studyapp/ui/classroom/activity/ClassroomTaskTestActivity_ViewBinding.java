/*
 * Connects ClassroomTaskTestActivity to its layout. The constructor finds each view by id under a
 * source view, casts it to the field's type, stores it in the activity, and attaches click
 * listeners that forward to onViewClicked or onViewClicked1. unbind reverses this by setting every
 * field to null and removing the three listeners. A second unbind throws because target is already
 * null. The one-argument constructor searches the window's decor view, so the activity's content
 * view must already be set.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class ClassroomTaskTestActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private ClassroomTaskTestActivity target;

    /**
     * The clickable views are kept only so unbind can remove their listeners after the activity's
     * fields are set to null.
     */
    private View view2131296528;
    private View view2131298720;
    private View view2131298115;

    @UiThread
    public ClassroomTaskTestActivity_ViewBinding(ClassroomTaskTestActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClassroomTaskTestActivity_ViewBinding(final ClassroomTaskTestActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        view2131296528 = view;
        // Butter Knife's DebouncingOnClickListener ignores clicks until the main thread has
        // handled the previous one. This guards against a quick double tap on back or start.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in a single call.
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
        target.testName = Utils.findRequiredViewAsType(source, R.id.test_name, "field 'testName'", TextView.class);
        target.testEndTime = Utils.findRequiredViewAsType(source, R.id.test_end_time, "field 'testEndTime'", TextView.class);
        target.testQuestion = Utils.findRequiredViewAsType(source, R.id.test_question, "field 'testQuestion'", TextView.class);
        target.testExp = Utils.findRequiredViewAsType(source, R.id.test_exp, "field 'testExp'", TextView.class);
        target.testTime = Utils.findRequiredViewAsType(source, R.id.test_time, "field 'testTime'", TextView.class);
        target.testNum = Utils.findRequiredViewAsType(source, R.id.test_num, "field 'testNum'", TextView.class);
        target.testIntro = Utils.findRequiredViewAsType(source, R.id.test_intro, "field 'testIntro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.test_btn, "field 'testBtn' and method 'onViewClicked'");
        target.testBtn = Utils.castView(view, R.id.test_btn, "field 'testBtn'", Button.class);
        view2131298720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
        target.numLl = Utils.findRequiredViewAsType(source, R.id.num_ll, "field 'numLl'", LinearLayout.class);
        target.viewContentLl = Utils.findRequiredViewAsType(source, R.id.view_content_ll, "field 'viewContentLl'", LinearLayout.class);
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
        // The retry button calls onViewClicked1 instead of the shared onViewClicked.
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked1'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
        view2131298115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1();
            }
        });
        target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassroomTaskTestActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barSure = null;
        target.testName = null;
        target.testEndTime = null;
        target.testQuestion = null;
        target.testExp = null;
        target.testTime = null;
        target.testNum = null;
        target.testIntro = null;
        target.testBtn = null;
        target.timeLl = null;
        target.numLl = null;
        target.viewContentLl = null;
        target.noDataLl = null;
        target.refresh = null;
        target.noNetworkLl = null;

        // Listeners are removed through the saved views because the activity's fields were set to
        // null just above.
        view2131296528.setOnClickListener(null);
        view2131296528 = null;
        view2131298720.setOnClickListener(null);
        view2131298720 = null;
        view2131298115.setOnClickListener(null);
        view2131298115 = null;
    }
}
