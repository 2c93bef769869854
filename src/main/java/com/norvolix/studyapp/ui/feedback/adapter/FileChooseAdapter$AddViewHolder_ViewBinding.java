/*
 * Connects the add-button layout of a FileChooseAdapter add row to its holder field, and releases
 * it again on unbind. The constructor runs on the UI thread with the row's root view as its
 * source.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class FileChooseAdapter$AddViewHolder_ViewBinding implements Unbinder {
    private FileChooseAdapter.AddViewHolder target;

    @UiThread
    public FileChooseAdapter$AddViewHolder_ViewBinding(FileChooseAdapter.AddViewHolder target,
                                                       View source) {
        this.target = target;

        target.add_layout = Utils.findRequiredViewAsType(source, R.id.add_layout, "field 'add_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileChooseAdapter.AddViewHolder target = this.target;
        // The first unbind sets target to null, so any later call throws instead of clearing the
        // field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.add_layout = null;
    }
}
