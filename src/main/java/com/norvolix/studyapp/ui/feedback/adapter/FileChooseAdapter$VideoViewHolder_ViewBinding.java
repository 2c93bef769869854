/*
 * Looks up the video preview and the close icon in a FileChooseAdapter video row, assigns them to
 * its holder, and clears both fields on unbind.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class FileChooseAdapter$VideoViewHolder_ViewBinding implements Unbinder {
    private FileChooseAdapter.VideoViewHolder target;

    @UiThread
    public FileChooseAdapter$VideoViewHolder_ViewBinding(FileChooseAdapter.VideoViewHolder target,
                                                         View source) {
        this.target = target;

        // The preview is typed as an ImageView, not a player view; either lookup throws at holder
        // creation if its id is absent from the layout.
        target.preview_video = Utils.findRequiredViewAsType(source, R.id.preview_video, "field 'preview_video'", ImageView.class);
        target.close_img = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'close_img'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FileChooseAdapter.VideoViewHolder target = this.target;
        // Unbinding twice throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.preview_video = null;
        target.close_img = null;
    }
}
