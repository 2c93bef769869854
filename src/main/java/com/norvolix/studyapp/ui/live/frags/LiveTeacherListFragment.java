/*
 * Shows a teacher list for a live course. It passes the live info list of each received
 * MyLTDetails to LiveTeacherListAdapter and toggles the empty view on the list's size. Views are
 * bound in onFinishInflate, so handleLiveDetail needs the view created first.
 */
package com.norvolix.studyapp.ui.live.frags;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyLTDetails;
import com.norvolix.studyapp.ui.live.adapter.LiveTeacherListAdapter;

public class LiveTeacherListFragment extends LiveFragment {

    private LiveTeacherListAdapter adapter = new LiveTeacherListAdapter();

    @BindView(R.id.teacherList)
    RecyclerView teacherList;
    @BindView(R.id.emptyView)
    View emptyView;

    @Override
    protected void onFinishInflate(View rootView) {
        ButterKnife.bind(this, rootView);
        teacherList.setLayoutManager(new LinearLayoutManager(getContext()));
        teacherList.setAdapter(adapter);
    }

    @Override
    public void handleLiveDetail(MyLTDetails liveDetails) {
        adapter.resetDataSource(liveDetails.getLiveInfos());
        // The list must be non-null, since size() is read on it; an empty list shows the empty
        // view.
        if (liveDetails.getLiveInfos().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.frag_live_teacher_list;
    }

    @Override
    public CharSequence getTitle() {
        return "主讲";
    }
}
