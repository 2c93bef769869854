/*
 * Wires the five views of a question row holder, four text views and the nested image list, by
 * looking each one up under the row root and assigning it to the holder's fields; unbind reverses
 * this by nulling them. The constructor must run before the adapter binds data, since
 * onBindViewHolder reads these fields directly.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveQuestionAdapter$Vh_ViewBinding implements Unbinder {
    private LiveQuestionAdapter.Vh target;

    @UiThread
    public LiveQuestionAdapter$Vh_ViewBinding(LiveQuestionAdapter.Vh target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or the view is not the named type, so
        // the row layout must contain all five ids.
        target.live_question_level_tv = Utils.findRequiredViewAsType(source, R.id.live_question_level_tv, "field 'live_question_level_tv'", TextView.class);
        target.live_question_name_tv = Utils.findRequiredViewAsType(source, R.id.live_question_name_tv, "field 'live_question_name_tv'", TextView.class);
        target.live_question_time_tv = Utils.findRequiredViewAsType(source, R.id.live_question_time_tv, "field 'live_question_time_tv'", TextView.class);
        target.live_question_title = Utils.findRequiredViewAsType(source, R.id.live_question_title, "field 'live_question_title'", TextView.class);
        target.live_question_image_rv = Utils.findRequiredViewAsType(source, R.id.live_question_image_rv, "field 'live_question_image_rv'", RecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        LiveQuestionAdapter.Vh target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes any later unbind call throw instead of clearing twice.
            this.target = null;
            target.live_question_level_tv = null;
            target.live_question_name_tv = null;
            target.live_question_time_tv = null;
            target.live_question_title = null;
            target.live_question_image_rv = null;
        }
    }
}
