/*
 * Inflates the evaluation layout and binds its nested scroll view; no data or listeners are
 * attached yet.
 */
package com.norvolix.studyapp.ui.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;

public class NewsVideoEvalFragment extends Fragment {

    @BindView(R.id.contentPanel)
    NestedScrollView scrollView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.video_eval,container,false);
        // Binding has to follow inflation so that scrollView refers to the contentPanel inside
        // this fragment's own view.
        ButterKnife.bind(this,view);


        return view;
    }
}
