/*
 * Looks up the preview image and the close icon in a FileChooseAdapter image row and assigns them
 * to its holder, then clears both fields and the target on unbind.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class FileChooseAdapter$ImageViewHolder_ViewBinding implements Unbinder {
    private FileChooseAdapter.ImageViewHolder target;

    @UiThread
    public FileChooseAdapter$ImageViewHolder_ViewBinding(FileChooseAdapter.ImageViewHolder target,
                                                         View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks that id, so a layout missing either view
        // fails when the holder is created, not when a row is bound.
        target.preview_image = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'preview_image'", ImageView.class);
        target.close_img = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'close_img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileChooseAdapter.ImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preview_image = null;
        target.close_img = null;
    }
}
