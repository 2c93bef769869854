/*
 * Wires the views of the community detail screen into fields of CommunityDetailActivity and clears
 * them again, following ButterKnife's Unbinder contract. Each constructor finds every view by id
 * under a root view and casts it to the type of its field. The one-argument form uses the
 * activity's window decor view as that root. After construction, unbind may be called once: it
 * nulls each field it filled, so the activity stops referencing those views, and a second call
 * throws.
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

public class CommunityDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. Unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private CommunityDetailActivity target;

    public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's
        // content layout can be found. The layout must already be set, or the required lookups
        // below fail.
        this(target, target.getWindow().getDecorView());
    }

    public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target, View source) {
        this.target = target;

        // Every lookup here is required: if an id is missing from the layout or the view is not of
        // the given class, the call throws and the quoted field description appears in the
        // message. The layout ids and the field types must therefore stay in step.
        target.community_refresh = Utils.findRequiredViewAsType(source, R.id.community_refresh, "field 'community_refresh'", SmartRefreshLayout.class);
        target.close_tv = Utils.findRequiredViewAsType(source, R.id.close_tv, "field 'close_tv'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.head_image = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'head_image'", ImageView.class);
        target.ask_name = Utils.findRequiredViewAsType(source, R.id.ask_name, "field 'ask_name'", TextView.class);
        target.ask_level = Utils.findRequiredViewAsType(source, R.id.ask_level, "field 'ask_level'", TextView.class);
        target.questionerScoreLay = Utils.findRequiredViewAsType(source, R.id.questionerScoreLay, "field 'questionerScoreLay'", LinearLayout.class);
        target.questionerScore = Utils.findRequiredViewAsType(source, R.id.questionerScore, "field 'questionerScore'", TextView.class);
        target.label_rv = Utils.findRequiredViewAsType(source, R.id.label_rv, "field 'label_rv'", RecyclerView.class);
        target.submitTime = Utils.findRequiredViewAsType(source, R.id.submitTime, "field 'submitTime'", TextView.class);
        target.answerNum = Utils.findRequiredViewAsType(source, R.id.answerNum, "field 'answerNum'", TextView.class);
        target.browseNum = Utils.findRequiredViewAsType(source, R.id.browseNum, "field 'browseNum'", TextView.class);
        target.form_layout = Utils.findRequiredViewAsType(source, R.id.form_layout, "field 'form_layout'", LinearLayout.class);
        target.form_tv = Utils.findRequiredViewAsType(source, R.id.form_tv, "field 'form_tv'", TextView.class);
        target.form_set = Utils.findRequiredViewAsType(source, R.id.form_set, "field 'form_set'", ImageView.class);
        target.content_web = Utils.findRequiredViewAsType(source, R.id.content_web, "field 'content_web'", WebView.class);
        target.replay_num = Utils.findRequiredViewAsType(source, R.id.replay_num, "field 'replay_num'", TextView.class);
        target.replay_pay_num = Utils.findRequiredViewAsType(source, R.id.replay_pay_num, "field 'replay_pay_num'", TextView.class);
        target.add_rv = Utils.findRequiredViewAsType(source, R.id.add_rv, "field 'add_rv'", RecyclerView.class);
        target.eval_recycle = Utils.findRequiredViewAsType(source, R.id.eval_recycle, "field 'eval_recycle'", RecyclerView.class);
        // The field name and the layout id differ here (noDataLl and no_data_no_top_ll). Renaming
        // either one means updating this line.
        target.noDataLl = Utils.findRequiredViewAsType(source, R.id.no_data_no_top_ll, "field 'noDataLl'", LinearLayout.class);
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
        target.eval_layout = Utils.findRequiredViewAsType(source, R.id.eval_layout, "field 'eval_layout'", LinearLayout.class);
        target.eval_edit = Utils.findRequiredViewAsType(source, R.id.eval_edit, "field 'eval_edit'", EditText.class);
        target.send_tv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'send_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        CommunityDetailActivity target = this.target;
        // A cleared target means unbind already ran. Failing fast stops the fields from being
        // nulled twice or against the wrong state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so any later call stops at the guard
        // above.
        this.target = null;

        // This list mirrors the constructor one for one. A field added there must be nulled here
        // too, or the activity keeps holding that view after unbind.
        target.community_refresh = null;
        target.close_tv = null;
        target.title = null;
        target.head_image = null;
        target.ask_name = null;
        target.ask_level = null;
        target.questionerScoreLay = null;
        target.questionerScore = null;
        target.label_rv = null;
        target.submitTime = null;
        target.answerNum = null;
        target.browseNum = null;
        target.form_layout = null;
        target.form_tv = null;
        target.form_set = null;
        target.content_web = null;
        target.replay_num = null;
        target.replay_pay_num = null;
        target.add_rv = null;
        target.eval_recycle = null;
        target.noDataLl = null;
        target.loading_layout = null;
        target.eval_layout = null;
        target.eval_edit = null;
        target.send_tv = null;
    }
}
