/*
 * Binds and releases the single image view of a question-image row holder: the constructor looks
 * up R.id.question_image under the given root and stores it in the holder, and unbind clears it.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveQuestionAdapter$ImageAdapter$Vh_ViewBinding implements Unbinder {
    private LiveQuestionAdapter.ImageAdapter.Vh target;

    @UiThread
    public LiveQuestionAdapter$ImageAdapter$Vh_ViewBinding(LiveQuestionAdapter.ImageAdapter.Vh target, View source) {
        this.target = target;
        target.question_image = Utils.findRequiredViewAsType(source, R.id.question_image, "field 'question_image'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        LiveQuestionAdapter.ImageAdapter.Vh target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.question_image = null;
        }
    }
}
