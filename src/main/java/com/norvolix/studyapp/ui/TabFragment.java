/*
 * Shows one string as large centred text on a light grey background, filling the whole fragment
 * view.
 */
package com.norvolix.studyapp.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TabFragment extends Fragment {
    private static final String ARG_C="content";

    /**
     * Use this factory instead of the constructor: the text goes into the arguments Bundle under
     * ARG_C, which the framework keeps when it recreates the fragment.
     */
    public static TabFragment newInstance(String content){
        Bundle bundle=new Bundle();
        bundle.putString(ARG_C,content);
        TabFragment fragment=new TabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView textView=new TextView(getContext());
         Bundle args=getArguments();
         // Without arguments the TextView is left with no text.
         if(args!=null){
             textView.setText(args.getString(ARG_C));
         }
         textView.setTextSize(30);
         textView.setGravity(Gravity.CENTER);
         textView.setBackgroundColor(0xFFECEDEC);
         return textView;
    }
}
