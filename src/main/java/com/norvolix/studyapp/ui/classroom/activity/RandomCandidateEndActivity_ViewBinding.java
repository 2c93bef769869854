/*
 * Fills sixteen view fields of RandomCandidateEndActivity from its layout and clears them again.
 * Each lookup is required, so a missing id throws an error that names the field. parent and bgView
 * stay plain View, while the rest are cast to LinearLayout, TextView or RecyclerView. No click
 * listeners are attached, so unbind only nulls the fields, and it throws if the binding was
 * already released.
 */
package com.norvolix.studyapp.ui.classroom.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class RandomCandidateEndActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as released.
     */
    private RandomCandidateEndActivity target;

    @UiThread
    public RandomCandidateEndActivity_ViewBinding(RandomCandidateEndActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RandomCandidateEndActivity_ViewBinding(RandomCandidateEndActivity target, View source) {
        this.target = target;

        // Kept as a plain View, so no type is checked for the randomCandidateEndContainer view.
        target.parent = Utils.findRequiredView(source, R.id.randomCandidateEndContainer, "field 'parent'");
        target.toolbarLeftLay = Utils.findRequiredViewAsType(source, R.id.toolbarLeftLay, "field 'toolbarLeftLay'", LinearLayout.class);
        target.toolbarLeftText = Utils.findRequiredViewAsType(source, R.id.toolbarLeftText, "field 'toolbarLeftText'", TextView.class);
        // Field names do not always match ids here: toolbarTitle reads toolbarTitleText and
        // choosedNumView reads randomCandidateChooseedNum, so a renamed id must be changed in this
        // lookup as well.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitleText, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightLay = Utils.findRequiredViewAsType(source, R.id.toolbarRightLay, "field 'toolbarRightLay'", LinearLayout.class);
        target.publishTimeView = Utils.findRequiredViewAsType(source, R.id.randomCandidatePublishTime, "field 'publishTimeView'", TextView.class);
        target.choosedNumView = Utils.findRequiredViewAsType(source, R.id.randomCandidateChooseedNum, "field 'choosedNumView'", TextView.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.randomCandidateRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
        // beginBtn, teaAppointBtn and overBtn are cast to TextView, so the layout views must be
        // TextView or a subclass of it.
        target.beginBtn = Utils.findRequiredViewAsType(source, R.id.randomCandidateBegin, "field 'beginBtn'", TextView.class);
        target.teaAppointBtn = Utils.findRequiredViewAsType(source, R.id.tea_appoint_btn, "field 'teaAppointBtn'", TextView.class);
        target.overBtn = Utils.findRequiredViewAsType(source, R.id.randomCandidateOver, "field 'overBtn'", TextView.class);
        target.select_explain = Utils.findRequiredViewAsType(source, R.id.select_explain, "field 'select_explain'", TextView.class);
        target.bgView = Utils.findRequiredView(source, R.id.bg_view, "field 'bgView'");
        target.teaching_topic_layout = Utils.findRequiredViewAsType(source, R.id.teaching_topic_layout, "field 'teaching_topic_layout'", LinearLayout.class);
        target.topic_title = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topic_title'", TextView.class);
        target.topic_class = Utils.findRequiredViewAsType(source, R.id.topic_class, "field 'topic_class'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RandomCandidateEndActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means the activity holds none of these views after unbind.
        target.parent = null;
        target.toolbarLeftLay = null;
        target.toolbarLeftText = null;
        target.toolbarTitle = null;
        target.toolbarRightLay = null;
        target.publishTimeView = null;
        target.choosedNumView = null;
        target.myRecyclerView = null;
        target.beginBtn = null;
        target.teaAppointBtn = null;
        target.overBtn = null;
        target.select_explain = null;
        target.bgView = null;
        target.teaching_topic_layout = null;
        target.topic_title = null;
        target.topic_class = null;
    }
}
