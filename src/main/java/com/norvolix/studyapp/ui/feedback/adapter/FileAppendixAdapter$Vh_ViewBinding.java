/*
 * Binds a FileAppendixAdapter row holder's name text view to the view in its row layout, and
 * clears that reference on unbind so the holder no longer points at the view.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class FileAppendixAdapter$Vh_ViewBinding implements Unbinder {
    private FileAppendixAdapter.Vh target;

    @UiThread
    public FileAppendixAdapter$Vh_ViewBinding(FileAppendixAdapter.Vh target, View source) {
        this.target = target;

        target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileAppendixAdapter.Vh target = this.target;
        // The first unbind sets target to null, so any second call finds null and throws; each
        // binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name_tv = null;
    }
}
