/*
 * Binds the views of the answer detail activity's layout to its fields and later clears them. The
 * constructors look up each view by resource id under a root view and assign it to the matching
 * activity field. `unbind` sets every one of those fields to null, along with the stored target,
 * so the bindings can be cleared only once. The two-argument constructor has to run before the
 * activity touches any of these fields.
 */
package com.norvolix.studyapp.ui.community.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnswerDetailActivity_ViewBinding implements Unbinder {
    private AnswerDetailActivity target;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set,
     * or every lookup fails.
     */
    public AnswerDetailActivity_ViewBinding(AnswerDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * `findRequiredViewAsType` throws if an id is absent under `source` or the view is not of the
     * given class; the quoted string names the field in that error.
     */
    public AnswerDetailActivity_ViewBinding(AnswerDetailActivity target, View source) {
        this.target = target;

        target.community_refresh = Utils.findRequiredViewAsType(source, R.id.community_refresh, "field 'community_refresh'", SmartRefreshLayout.class);
        target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
        target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
        target.level_tv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'level_tv'", TextView.class);
        target.score_layout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'score_layout'", LinearLayout.class);
        target.score_tv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'score_tv'", TextView.class);
        target.pay_tv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'pay_tv'", TextView.class);
        target.position_tv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'position_tv'", TextView.class);
        target.content_web = Utils.findRequiredViewAsType(source, R.id.content_web, "field 'content_web'", WebView.class);
        target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
        target.eval_recycle = Utils.findRequiredViewAsType(source, R.id.eval_recycle, "field 'eval_recycle'", RecyclerView.class);
        // The field name differs from its id `no_data_no_top_ll`, so renaming either one means
        // updating this line and the layout together.
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
        target.eval_layout = Utils.findRequiredViewAsType(source, R.id.eval_layout, "field 'eval_layout'", LinearLayout.class);
        target.eval_edit = Utils.findRequiredViewAsType(source, R.id.eval_edit, "field 'eval_edit'", EditText.class);
        target.send_tv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'send_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target and then nulls it before clearing the fields, so a second `unbind` call
        // reaches the exception instead of repeating the work.
        AnswerDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, every listed field on the activity is null and must not be
        // dereferenced until it is bound again.
        target.community_refresh = null;
        target.head_image = null;
        target.name_tv = null;
        target.type_tv = null;
        target.level_tv = null;
        target.score_layout = null;
        target.score_tv = null;
        target.pay_tv = null;
        target.position_tv = null;
        target.content_web = null;
        target.time_tv = null;
        target.eval_recycle = null;
        target.noDataLl = null;
        target.loading_layout = null;
        target.eval_layout = null;
        target.eval_edit = null;
        target.send_tv = null;
    }
}
