/*
 * Connects LiveEvalFragment to its layout. The constructor looks up each annotated field's view by
 * ID in the source view, checks its type and stores it in the fragment, and unbind sets those
 * fields back to null. One instance serves one bind-and-unbind cycle.
 */
package com.norvolix.studyapp.ui.live.frags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.widget.MyRatingBar;

public class LiveEvalFragment_ViewBinding implements Unbinder {
    private LiveEvalFragment target;

    @UiThread
    public LiveEvalFragment_ViewBinding(LiveEvalFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the layout or the view has
        // another type, and names the field in the message.
        target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycleList, "field 'recyclerList'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
        target.evalScore = Utils.findRequiredViewAsType(source, R.id.evalScore, "field 'evalScore'", TextView.class);
        target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", MyRatingBar.class);
        target.evalCountText = Utils.findRequiredViewAsType(source, R.id.evalCount, "field 'evalCountText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveEvalFragment target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerList = null;
        target.emptyView = null;
        target.evalScore = null;
        target.score = null;
        target.evalCountText = null;
    }
}
