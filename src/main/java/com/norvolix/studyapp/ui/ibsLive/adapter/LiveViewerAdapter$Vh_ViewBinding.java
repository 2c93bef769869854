/*
 * Binds the five views of a viewer row holder (name, gender icon, level, class text and role
 * label) by id lookup under the row root, and unbind nulls them again. The field named
 * customUserTime is bound to R.id.custom_user_time, and the adapter fills it with the class name.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveViewerAdapter$Vh_ViewBinding implements Unbinder {
    private LiveViewerAdapter.Vh target;

    @UiThread
    public LiveViewerAdapter$Vh_ViewBinding(LiveViewerAdapter.Vh target, View source) {
        this.target = target;
        // Each lookup throws if the layout lacks the id or the view has another type.
        target.customUserName = Utils.findRequiredViewAsType(source, R.id.custom_user_name, "field 'customUserName'", TextView.class);
        target.customUserSex = Utils.findRequiredViewAsType(source, R.id.custom_user_sex, "field 'customUserSex'", ImageView.class);
        target.customUserLevel = Utils.findRequiredViewAsType(source, R.id.custom_user_level, "field 'customUserLevel'", TextView.class);
        target.customUserTime = Utils.findRequiredViewAsType(source, R.id.custom_user_time, "field 'customUserTime'", TextView.class);
        target.customUserType = Utils.findRequiredViewAsType(source, R.id.custom_user_type, "field 'customUserType'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        LiveViewerAdapter.Vh target = this.target;
        // Throws on a second unbind because target was nulled by the first.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.customUserName = null;
            target.customUserSex = null;
            target.customUserLevel = null;
            target.customUserTime = null;
            target.customUserType = null;
        }
    }
}
