/*
 * Connects GroupPublishActivity's annotated view fields to views looked up by id, and clears them
 * again. The one-argument constructor searches the window's decor view; the two-argument one looks
 * up each id inside the given source view. findRequiredViewAsType receives a field description to
 * use in its error when a view is absent or of another type. unbind nulls the activity reference
 * and then each field, so a second call throws.
 */
package com.norvolix.studyapp.ui.group.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.library.richeditor.RichEditor;
import com.norvolix.studyapp.R;

public class GroupPublishActivity_ViewBinding implements Unbinder {
    private GroupPublishActivity target;

    @UiThread public GroupPublishActivity_ViewBinding(GroupPublishActivity target) {
        // Searches the whole window, so setContentView must already have run, as it does in
        // onCreate before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupPublishActivity_ViewBinding(GroupPublishActivity target, View source) {
        this.target = target;

        // Each lookup is cast to the field's declared type. Note that toolbarTitle is bound to the
        // id toolbarTitleText.
        target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
        target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbarRightText, "field 'toolbarRightText'", TextView.class);
        target.toolbarRightIcon = Utils.findRequiredViewAsType(source, R.id.toolbarRightIcon, "field 'toolbarRightIcon'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
        target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", RichEditor.class);
        target.insertImg = Utils.findRequiredViewAsType(source, R.id.insertImg, "field 'insertImg'", ImageView.class);
        target.insertImgLayout = Utils.findRequiredViewAsType(source, R.id.insertImgLayout, "field 'insertImgLayout'", LinearLayout.class);
        target.titleNum = Utils.findRequiredViewAsType(source, R.id.titleNum, "field 'titleNum'", TextView.class);
    }

    @CallSuper
    @Override public void unbind() {
        GroupPublishActivity target = this.target;
        // The target is cleared before the fields, so a repeated unbind reaches this check and
        // throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbarLeftLay = null;
        target.toolbarLeftText = null;
        target.toolbarTitle = null;
        target.toolbarRightText = null;
        target.toolbarRightIcon = null;
        target.title = null;
        target.editor = null;
        target.insertImg = null;
        target.insertImgLayout = null;
        target.titleNum = null;
    }
}
