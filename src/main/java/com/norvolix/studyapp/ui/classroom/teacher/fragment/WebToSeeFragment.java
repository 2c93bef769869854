/*
 * Displays a fixed layout and nothing else: it takes no arguments, keeps no state and adds no
 * listeners.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvolix.studyapp.R;

public class WebToSeeFragment extends Fragment {


    public WebToSeeFragment() {
    }

    @SuppressWarnings("unused")
    public static WebToSeeFragment newInstance() {
        WebToSeeFragment fragment = new WebToSeeFragment();
        // An empty bundle is attached, so getArguments() returns this bundle rather than null.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to container to the fragment manager.
        return inflater.inflate(R.layout.fragment_web_to_see, container, false);
    }



}
