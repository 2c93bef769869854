/*
 * Assigns the six view fields of TeaTestAddTimesDialog from a root view and nulls them on unbind.
 * Each lookup requires the id to exist and the view to be of the named class, either TextView or
 * LinearLayout. The one-argument constructor searches the dialog window's decor view. After unbind
 * the click handlers from initView see null fields, and a second unbind throws.
 */
package com.norvolix.studyapp.ui.classroom.teacher.dialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeaTestAddTimesDialog_ViewBinding implements Unbinder {
    private TeaTestAddTimesDialog target;

    @UiThread
    public TeaTestAddTimesDialog_ViewBinding(TeaTestAddTimesDialog target) {
        // Uses the window's decor view as the root, so the dialog's layout must already be set for
        // the required lookups to pass.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeaTestAddTimesDialog_ViewBinding(TeaTestAddTimesDialog target, View source) {
        this.target = target;

        target.reduce_text = Utils.findRequiredViewAsType(source, R.id.reduce_text, "field 'reduce_text'", TextView.class);
        target.add_text = Utils.findRequiredViewAsType(source, R.id.add_text, "field 'add_text'", TextView.class);
        // all_layout and content_layout must be LinearLayouts in the layout, or the typed lookup
        // fails.
        target.all_layout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'all_layout'", LinearLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
        target.num_text = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'num_text'", TextView.class);
        target.sure_text = Utils.findRequiredViewAsType(source, R.id.sure_text, "field 'sure_text'", TextView.class);
    }

    @Override
    public void unbind() {
        TeaTestAddTimesDialog target = this.target;
        // target was cleared by the first unbind, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reduce_text = null;
        target.add_text = null;
        target.all_layout = null;
        target.content_layout = null;
        target.num_text = null;
        target.sure_text = null;
    }
}
