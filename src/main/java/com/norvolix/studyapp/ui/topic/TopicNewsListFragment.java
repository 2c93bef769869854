/*
 * Shows a topic's news list in an expandable list, or an empty-state text when the list has no
 * items. newInstance puts the list into the arguments and onCreate reads it back. onCreateView
 * binds the views and attaches a TopicNewsListAdapter, and onDestroyView releases the bindings.
 */
package com.norvolix.studyapp.ui.topic;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.config.Contants;

import java.util.ArrayList;

public class TopicNewsListFragment extends Fragment {

    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.topic_LoadMoreListView)
    ExpandableListView topicLoadMoreListView;

    ArrayList<MyNews> myNewses;
    TopicNewsListAdapter adapter;
    Unbinder unbinder;

    /**
     * The list travels as a parcelable array list under "topicnewslist", the key onCreate reads.
     * Creating the fragment without this factory leaves getArguments null, and onCreate throws.
     */
    public static TopicNewsListFragment newInstance(ArrayList<MyNews> myNewses) {
        TopicNewsListFragment topicNewsListFragment = new TopicNewsListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("topicnewslist", myNewses);
        topicNewsListFragment.setArguments(bundle);
        return topicNewsListFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        myNewses = bundle.getParcelableArrayList("topicnewslist");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.topic_news_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // For an empty list the adapter stays unset and only the empty text is shown.
        if (myNewses.size() != 0) {
            emptyText.setVisibility(View.GONE);
            adapter = new TopicNewsListAdapter(getActivity(), myNewses);
            topicLoadMoreListView.setAdapter(adapter);
            // Places the group indicator in a band 100 wide that ends at Contants.SCREENWIDTH.
            topicLoadMoreListView.setIndicatorBounds(Contants.SCREENWIDTH - 100, Contants.SCREENWIDTH);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Clears the bound view fields; the next onCreateView binds them again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
