/*
 * Links the four view fields of a TeacherCallRollAddStuAdapter.ViewHolder to the views with
 * matching ids in the row layout, and clears them again on unbind. Binding must run on the UI
 * thread, and each binding can be unbound only once.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherCallRollAddStuAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated call is detected.
     */
    private TeacherCallRollAddStuAdapter.ViewHolder target;

    @UiThread
    public TeacherCallRollAddStuAdapter$ViewHolder_ViewBinding(TeacherCallRollAddStuAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of a different class, throws at once and names the field that
        // failed.
        target.headPic = Utils.findRequiredViewAsType(source, R.id.addStuHeadPic, "field 'headPic'", CircleImageView.class);
        target.nameAndNumView = Utils.findRequiredViewAsType(source, R.id.addStuNameAndNum, "field 'nameAndNumView'", TextView.class);
        target.classNameView = Utils.findRequiredViewAsType(source, R.id.addStuClassName, "field 'classNameView'", TextView.class);
        target.myCheckIcon = Utils.findRequiredViewAsType(source, R.id.addStuCheckIcon, "field 'myCheckIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        TeacherCallRollAddStuAdapter.ViewHolder target = this.target;
        // Unbinding twice throws instead of being ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headPic = null;
        target.nameAndNumView = null;
        target.classNameView = null;
        target.myCheckIcon = null;
    }
}
