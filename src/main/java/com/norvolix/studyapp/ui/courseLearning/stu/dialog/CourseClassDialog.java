/*
 * Shows a full-screen, bottom-anchored list of course classes built from the list given to the
 * constructor, and hands the tapped class's object ID, with the stored course ID and name, to
 * CourseDetailActivity.start. onCreate sizes the window and then runs initView, which binds the
 * views and the adapter. show sets immersive system UI flags before the window appears. The back
 * key and outside taps do not close the dialog; a tap on empty_view dismisses it.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseClassAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseClass;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseDetailActivity;

import java.util.List;

public class CourseClassDialog extends Dialog {
    Context context;
    /**
     * Shared with the adapter. The click handler indexes this same list by adapter position, so
     * the list must not change without the adapter being told.
     */
    List<CourseClass> courseClasses;

    String CourseID;
    String CourseName;

    RecyclerView rv;
    View empty_view;

    public CourseClassDialog(Context context, List<CourseClass> courseClasses, String CourseID, String CourseName) {
        super(context, R.style.login_dialog);
        this.context = context;
        this.courseClasses = courseClasses;
        this.CourseID = CourseID;
        this.CourseName = CourseName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_class);
        setCancelable(false);
        // Clearing the decor padding lets the MATCH_PARENT content reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        initView();
    }

    @Override
    public void show() {
        try {
            // The flags are set before super.show() so the window appears already immersive. Any
            // exception here is swallowed so the dialog still shows.
            int flag = getWindow().getDecorView().SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_FULLSCREEN;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_IMMERSIVE;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        } catch (Exception e) {
            //ignore
        }
        super.show();
    }

    private void initView() {
        rv = findViewById(R.id.rv);
        empty_view=findViewById(R.id.empty_view);
        empty_view.setOnClickListener(v -> dismiss());

        CourseClassAdapter adapter = new CourseClassAdapter(context, courseClasses);
        adapter.setonItemClickListener((view, position) -> {
            String ID = courseClasses.get(position).getObjectID();
            CourseDetailActivity.start(context, ID, CourseID, CourseName);
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
    }
}
