/*
 * Binds a test holder's five text views, among them an end-time label, after the base constructor
 * has bound the shared time, container and 'more' views. unbind nulls the target, clears these
 * five fields and then calls the base unbind.
 */
package com.norvolix.studyapp.ui.teachingTheme.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TeachingActByThemeAdapter$TestViewHolder_ViewBinding extends TeachingActByThemeAdapter$BaseViewHolder_ViewBinding {
    /**
     * Typed to the test holder; the base class keeps its own private reference to the same holder.
     */
    private TeachingActByThemeAdapter.TestViewHolder target;

    public TeachingActByThemeAdapter$TestViewHolder_ViewBinding(TeachingActByThemeAdapter.TestViewHolder testViewHolder, View source) {
        super(testViewHolder, source);
        this.target = testViewHolder;
        testViewHolder.taskTypeState = Utils.findRequiredViewAsType(source, R.id.task_type_state, "field 'taskTypeState'", TextView.class);
        testViewHolder.taskContentTip = Utils.findRequiredViewAsType(source, R.id.task_content_tip, "field 'taskContentTip'", TextView.class);
        testViewHolder.taskContent = Utils.findRequiredViewAsType(source, R.id.task_content, "field 'taskContent'", TextView.class);
        // testEndTtime is the holder's field name as declared; the id it is looked up with is
        // R.id.test_end_time.
        testViewHolder.testEndTtime = Utils.findRequiredViewAsType(source, R.id.test_end_time, "field 'testEndTtime'", TextView.class);
        // R.id.task_more is also looked up by the base constructor, which has already run before
        // this line.
        testViewHolder.taskMore = Utils.findRequiredViewAsType(source, R.id.task_more, "field 'taskMore'", TextView.class);
    }

    @Override
    public void unbind() {
        TeachingActByThemeAdapter.TestViewHolder testViewHolder = this.target;
        if (testViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        testViewHolder.taskTypeState = null;
        testViewHolder.taskContentTip = null;
        testViewHolder.taskContent = null;
        testViewHolder.testEndTtime = null;
        testViewHolder.taskMore = null;
        super.unbind();
    }
}
