/*
 * Finds the five views of a knowledge choice row by id and stores them in the row holder's fields,
 * then nulls them on unbind. The constructor must run before the fields are used. Each binding can
 * be unbound only once, because the cleared target marks it as done.
 */
package com.norvolix.studyapp.ui.independentStudy.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class KnowledgeChooseAdapter$Vh_ViewBinding implements Unbinder {
    private com.norvolix.studyapp.ui.independentStudy.adapter.KnowledgeChooseAdapter.Vh target;

    @UiThread
    public KnowledgeChooseAdapter$Vh_ViewBinding(com.norvolix.studyapp.ui.independentStudy.adapter.KnowledgeChooseAdapter.Vh target, View source) {
        this.target = target;

        // Any id missing from the row, or a view of the wrong type, makes this lookup throw an
        // exception naming the field.
        target.knowledge_name_tv = Utils.findRequiredViewAsType(source, R.id.knowledge_name_tv, "field 'knowledge_name_tv'", TextView.class);
        target.reduce_img = Utils.findRequiredViewAsType(source, R.id.reduce_img, "field 'reduce_img'", ImageView.class);
        target.select_num_tv = Utils.findRequiredViewAsType(source, R.id.select_num_tv, "field 'select_num_tv'", TextView.class);
        target.add_image = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'add_image'", ImageView.class);
        target.close_img = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'close_img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.norvolix.studyapp.ui.independentStudy.adapter.KnowledgeChooseAdapter.Vh target = this.target;
        // A repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.knowledge_name_tv = null;
        target.reduce_img = null;
        target.select_num_tv = null;
        target.add_image = null;
        target.close_img = null;
    }
}
