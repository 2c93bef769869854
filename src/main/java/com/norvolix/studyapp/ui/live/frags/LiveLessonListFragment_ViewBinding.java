/*
 * Connects LiveLessonListFragment to its layout: the constructor looks up the lesson list and the
 * empty view by ID, and unbind clears both fields.
 */
package com.norvolix.studyapp.ui.live.frags;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveLessonListFragment_ViewBinding implements Unbinder {
    private LiveLessonListFragment target;

    @UiThread
    public LiveLessonListFragment_ViewBinding(LiveLessonListFragment target, View source) {
        this.target = target;

        target.lessonList = Utils.findRequiredViewAsType(source, R.id.lessonList, "field 'lessonList'", RecyclerView.class);
        // The empty view is fetched as a plain View with no type check, to match the field's type,
        // but it must still exist in the layout.
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveLessonListFragment target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lessonList = null;
        target.emptyView = null;
    }
}
