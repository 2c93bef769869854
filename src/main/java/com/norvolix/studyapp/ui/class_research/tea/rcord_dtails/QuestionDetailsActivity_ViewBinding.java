/*
 * Finds the four views the question-details screen uses and stores them in the activity's fields.
 * unbind nulls them again.
 */
package com.norvolix.studyapp.ui.class_research.tea.rcord_dtails;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;

public class QuestionDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QuestionDetailsActivity target;
    @UiThread
    public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target) {
        // The lookup is rooted at the window's decor view, so the layout must already be set.
        // onCreate calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target, View source) {
        super(target,source);
        this.target = target;
        // The question text lives under the id info. Each lookup is required, so a missing id
        // throws rather than leaving the field null.
        target.surpaperName = Utils.findRequiredViewAsType(source, R.id.info, "field 'surpaperName'", TextView.class);
        target.option = Utils.findRequiredViewAsType(source, R.id.option, "field 'option'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.stuDetails = Utils.findRequiredViewAsType(source, R.id.stuDetails, "field 'stuDetails'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuestionDetailsActivity target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.surpaperName = null;
        target.option = null;
        target.swipeRefreshLayout = null;
        target.stuDetails = null;
        super.unbind();

    }
}
