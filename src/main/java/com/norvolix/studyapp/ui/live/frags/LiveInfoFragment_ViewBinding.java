/*
 * Connects LiveInfoFragment to its layout. The constructor finds each annotated view by ID in the
 * source view, checks its type and stores it in the fragment's field, and unbind sets those fields
 * back to null.
 */
package com.norvolix.studyapp.ui.live.frags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveInfoFragment_ViewBinding implements Unbinder {
    private LiveInfoFragment target;

    @UiThread
    public LiveInfoFragment_ViewBinding(LiveInfoFragment target, View source) {
        this.target = target;

        target.liveTitle = Utils.findRequiredViewAsType(source, R.id.liveTitle, "field 'liveTitle'", TextView.class);
        target.liveInfo = Utils.findRequiredViewAsType(source, R.id.liveInfo, "field 'liveInfo'", TextView.class);
        // The WebView, like every field here, must exist in the layout, or findRequiredViewAsType
        // throws with the field name in the message.
        target.infoWebView = Utils.findRequiredViewAsType(source, R.id.infoWebView, "field 'infoWebView'", WebView.class);
        target.liveCourseDate = Utils.findRequiredViewAsType(source, R.id.liveCourseDate, "field 'liveCourseDate'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveInfoFragment target = this.target;
        // Calling unbind twice throws, since the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.liveTitle = null;
        target.liveInfo = null;
        target.infoWebView = null;
        target.liveCourseDate = null;
        target.emptyView = null;
    }
}
