/*
 * Connects QuestionParsingActicity's fields to the views in its layout and routes clicks to its
 * handlers. The constructor looks up each id under a root view, checks the view's type and stores
 * it on the target. Three views, bar_back, parsing_cb and refresh, also get debounced click
 * listeners: the first two call onViewClicked(View) and the third calls onViewClicked(). unbind
 * reverses all of this, nulling every bound field and removing the three listeners, and it can run
 * only once.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class QuestionParsingActicity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as released.
     */
    private QuestionParsingActicity target;

    /**
     * Kept only so that unbind can remove the click listener from each of these views.
     */
    private View barBackView;
    private View parsingCbView;
    private View refreshView;

    @UiThread
    public QuestionParsingActicity_ViewBinding(QuestionParsingActicity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionParsingActicity_ViewBinding(final QuestionParsingActicity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is absent, and the quoted text names the field and
        // the method in that error.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'onViewClicked'");
        // castView throws if the view found is not a LinearLayout, so the layout and the field
        // type must agree.
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", LinearLayout.class);
        barBackView = view;
        // The debouncing listener filters rapid repeated clicks before calling the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on so that the handler can tell bar_back from parsing_cb
                // by its id.
                target.onViewClicked(p0);
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barSureImg = Utils.findRequiredViewAsType(source, R.id.bar_sure_img, "field 'barSureImg'", ImageView.class);
        target.barSure = Utils.findRequiredViewAsType(source, R.id.bar_sure, "field 'barSure'", LinearLayout.class);
        target.parsingQuestionAll = Utils.findRequiredViewAsType(source, R.id.parsing_question_all, "field 'parsingQuestionAll'", TextView.class);
        target.parsingType = Utils.findRequiredViewAsType(source, R.id.parsing_type, "field 'parsingType'", TextView.class);
        target.parsingRv = Utils.findRequiredViewAsType(source, R.id.parsing_rv, "field 'parsingRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.parsing_cb, "field 'parsingCb' and method 'onViewClicked'");
        target.parsingCb = Utils.castView(view, R.id.parsing_cb, "field 'parsingCb'", CheckBox.class);
        parsingCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_ll, "field 'noDataLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
        target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", Button.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Refresh calls the no-argument overload, which repeats the request.
                target.onViewClicked();
            }
        });
        target.noNetworkLl = Utils.findRequiredViewAsType(source, R.id.no_network_ll, "field 'noNetworkLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionParsingActicity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.barSureImg = null;
        target.barSure = null;
        target.parsingQuestionAll = null;
        target.parsingType = null;
        target.parsingRv = null;
        target.parsingCb = null;
        target.noDataLl = null;
        target.refresh = null;
        target.noNetworkLl = null;

        // Removes the listeners so the views no longer call back into the released target.
        barBackView.setOnClickListener(null);
        barBackView = null;
        parsingCbView.setOnClickListener(null);
        parsingCbView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
    }
}
