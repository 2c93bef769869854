/*
 * Connects the knowledge activity's annotated view fields to the views in its layout, and releases
 * them on unbind. The one-argument constructor looks them up in the activity's decor view. Each
 * lookup requires a view of the stated type under the given id and reports the quoted field name
 * if the view is missing or of another type. unbind may run only once: it drops the stored target
 * first, so any later call throws IllegalStateException.
 */
package com.norvolix.studyapp.ui.independentStudy.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeaKnowledgeActivity_ViewBinding implements Unbinder {
    private TeaKnowledgeActivity target;

    @UiThread
    public TeaKnowledgeActivity_ViewBinding(TeaKnowledgeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TeaKnowledgeActivity_ViewBinding(TeaKnowledgeActivity target, View source) {
        this.target = target;

        // These eight assignments must match the @BindView fields in TeaKnowledgeActivity. A field
        // added there needs a matching line here and in unbind.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.teach_scope_tv = Utils.findRequiredViewAsType(source, R.id.teach_scope_tv, "field 'teach_scope_tv'", TextView.class);
        target.must_knowledge = Utils.findRequiredViewAsType(source, R.id.must_knowledge, "field 'must_knowledge'", TextView.class);
        target.choose_img = Utils.findRequiredViewAsType(source, R.id.choose_img, "field 'choose_img'", ImageView.class);
        target.course_knowledge_recycle = Utils.findRequiredViewAsType(source, R.id.course_knowledge_recycle, "field 'course_knowledge_recycle'", RecyclerView.class);
        target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
        target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LinearLayout.class);
        target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeaKnowledgeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeated unbind fail at the check
        // above.
        this.target = null;

        // Nulling each field releases the activity's view references after unbinding.
        target.smartRefreshLayout = null;
        target.teach_scope_tv = null;
        target.must_knowledge = null;
        target.choose_img = null;
        target.course_knowledge_recycle = null;
        target.no_data = null;
        target.loading_layout = null;
        target.content_layout = null;
    }
}
