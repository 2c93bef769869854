/*
 * Looks up each view of the forward screen by resource ID and stores it in the matching field of
 * the activity, then clears those fields again on unbind. Binding needs a view tree that holds
 * every listed ID, and unbind can succeed only once per instance.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class AlumniCircleRetweetActivity_ViewBinding implements Unbinder {
    private AlumniCircleRetweetActivity target;

    @UiThread
    public AlumniCircleRetweetActivity_ViewBinding(AlumniCircleRetweetActivity target) {
        // With no explicit root, views are searched in the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlumniCircleRetweetActivity_ViewBinding(AlumniCircleRetweetActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing ID makes the library throw an error naming the
        // quoted field, and the typed variants also check the view's class.
        target.mContainer = Utils.findRequiredView(source, R.id.alumniCircleRetweetContainer, "field 'mContainer'");
        target.cancleView = Utils.findRequiredView(source, R.id.alumniCircleRetweetCancle, "field 'cancleView'");
        target.releaseView = Utils.findRequiredViewAsType(source, R.id.alumniCircleRetweetRelease, "field 'releaseView'", TextView.class);
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.alumniCircleRetweetEditText, "field 'mEditText'", EditText.class);
        target.originalLayout = Utils.findRequiredView(source, R.id.alumniCircleRetweetOriginalLayout, "field 'originalLayout'");
        target.originalImageView = Utils.findRequiredViewAsType(source, R.id.alumniCircleRetweetOriginalImage, "field 'originalImageView'", ImageView.class);
        target.originalContextView = Utils.findRequiredViewAsType(source, R.id.alumniCircleRetweetOriginalContext, "field 'originalContextView'", TextView.class);
        target.retweetTopicLayout = Utils.findRequiredView(source, R.id.alumniCircleRetweetTopicLayout, "field 'retweetTopicLayout'");
        target.retweetTopicTitle = Utils.findRequiredViewAsType(source, R.id.alumniCircleRetweetTopicTitle, "field 'retweetTopicTitle'", TextView.class);
        target.retweetTopicIntro = Utils.findRequiredViewAsType(source, R.id.alumniCircleRetweetTopicIntro, "field 'retweetTopicIntro'", TextView.class);
    }

    @Override
    public void unbind() {
        AlumniCircleRetweetActivity target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views, so the view tree is not
        // held after unbinding.
        target.mContainer = null;
        target.cancleView = null;
        target.releaseView = null;
        target.mEditText = null;
        target.originalLayout = null;
        target.originalImageView = null;
        target.originalContextView = null;
        target.retweetTopicLayout = null;
        target.retweetTopicTitle = null;
        target.retweetTopicIntro = null;
    }
}
