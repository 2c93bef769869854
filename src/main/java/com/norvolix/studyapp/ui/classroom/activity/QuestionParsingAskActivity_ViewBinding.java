/*
 * Binds QuestionParsingAskActivity's view fields from its layout and attaches one debounced click
 * listener, on refresh, which calls onViewClicked(). bar_back is only looked up and cast here,
 * because the activity sets its click handling itself. unbind nulls each field, removes the
 * refresh listener and throws if it is called a second time.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class QuestionParsingAskActivity_ViewBinding implements Unbinder {
    private QuestionParsingAskActivity target;

    /**
     * Kept only so that unbind can detach the refresh listener.
     */
    private View refreshView;

    @UiThread
    public QuestionParsingAskActivity_ViewBinding(QuestionParsingAskActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionParsingAskActivity_ViewBinding(final QuestionParsingAskActivity target, View source) {
        this.target = target;

        // The local is used only for refresh, the one view that needs both a field and a listener.
        View view;
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
        target.parsingQuestionAll = Utils.findRequiredViewAsType(source, R.id.parsing_question_all, "field 'parsingQuestionAll'", TextView.class);
        target.parsingRv = Utils.findRequiredViewAsType(source, R.id.parsing_rv, "field 'parsingRv'", RecyclerView.class);
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
        // A required lookup throws when the id is absent, and the quoted text names the field and
        // the handler in that error.
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionParsingAskActivity target = this.target;
        // A second unbind throws instead of running again on a released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barSureImg = null;
        target.barSure = null;
        target.parsingQuestionAll = null;
        target.parsingRv = null;
        target.noDataLl = null;
        target.refresh = null;
        target.noNetworkLl = null;

        // Removes the listener so the button no longer calls into the released activity.
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
