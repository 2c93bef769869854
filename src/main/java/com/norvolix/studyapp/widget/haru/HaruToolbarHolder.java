/*
 * Holds the four views of a custom toolbar layout, looked up by id from either a root view or an
 * activity through ButterKnife. It hands them out through getters so callers can change them.
 */
package com.norvolix.studyapp.widget.haru;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;

/**
 * Description:	晴天娃娃自定义toolbar视图持有者，提供各view属性的控制
 */

public class HaruToolbarHolder {
    /**
     * These fields stay package-private because the binding class in this package assigns them
     * directly.
     */
    @BindView(R.id.toolbarLayout)
    ViewGroup toolbarLayout;
    @BindView(R.id.toolbarBG)
    View toolbarBG;
    @BindView(R.id.backLayout)
    View backLayout;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    public HaruToolbarHolder(View view){
        ButterKnife.bind(this,view);
    }
    public HaruToolbarHolder(Activity activity){
        ButterKnife.bind(this,activity);
    }

    public ViewGroup getToolbarLayout() {
        return toolbarLayout;
    }

    public View getToolbarBG() {
        return toolbarBG;
    }

    public View getBackLayout() {
        return backLayout;
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }
}
