/*
 * A fragment with no behaviour: it supplies the fragment_empty layout, and initView does nothing.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.BaseFragment;

public class EmptyFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_empty;
    }

    @Override
    public void initView() {

    }

}
