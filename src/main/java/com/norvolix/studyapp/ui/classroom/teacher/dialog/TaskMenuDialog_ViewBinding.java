/*
 * Binds the views of a TaskMenuDialog into its package-visible fields and clears them again.
 * Either constructor looks up each view by id under a root view, which is the dialog window's
 * decor view by default, and unbind nulls the same five fields.
 */
package com.norvolix.studyapp.ui.classroom.teacher.dialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class TaskMenuDialog_ViewBinding implements Unbinder {
	private TaskMenuDialog target;

	@UiThread
	public TaskMenuDialog_ViewBinding(TaskMenuDialog target) {
		// The decor view is the search root, so the dialog's layout must already be in its window
		// for the required lookups to succeed.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TaskMenuDialog_ViewBinding(TaskMenuDialog target, View source) {
		this.target = target;

		target.taskTypeText = Utils.findRequiredViewAsType(source, R.id.task_type, "field 'taskTypeText'", TextView.class);
		target.taskNameText = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'taskNameText'", TextView.class);
		target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'cancelBtn'", LinearLayout.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.task_menu_recycle, "field 'recyclerView'", RecyclerView.class);
		// empty_view is looked up without a type, so any View class is accepted for it.
		target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
	}

	@Override
	public void unbind() {
		TaskMenuDialog target = this.target;
		// target was nulled by the first unbind, so a second call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.taskTypeText = null;
		target.taskNameText = null;
		target.cancelBtn = null;
		target.recyclerView = null;
		target.empty_view = null;
	}
}
