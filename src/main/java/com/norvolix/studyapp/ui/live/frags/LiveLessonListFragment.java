/*
 * Lists the lessons of a live course. handleLiveDetail stores the cover URL and feeds the live
 * info list to the adapter. Tapping a row opens LiveVideoActivity for that entry with the stored
 * cover.
 */
package com.norvolix.studyapp.ui.live.frags;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyLTDetails;
import com.norvolix.studyapp.ui.live.LiveVideoActivity;
import com.norvolix.studyapp.ui.live.adapter.LiveLessonListAdapter;

public class LiveLessonListFragment extends LiveFragment {

    LiveLessonListAdapter adapter = new LiveLessonListAdapter();

    @BindView(R.id.lessonList)
    RecyclerView lessonList;
    @BindView(R.id.emptyView)
    View emptyView;


    /**
     * Read when a row is tapped, so it holds the cover from the latest handleLiveDetail call and
     * is null before the first one.
     */
    private String coverUrl;


    @Override
    protected void onFinishInflate(View rootView) {
        ButterKnife.bind(this, rootView);

        lessonList.setLayoutManager(new LinearLayoutManager(getContext()));
        lessonList.setAdapter(adapter);
        adapter.setOnEnterLessonListener((liveInfo, position) -> {
            // Rows whose getState() is anything other than 1 do nothing when tapped.
            if (liveInfo.getState() == 1) {
                LiveVideoActivity.start(liveInfo, coverUrl, getContext());
            }
        });
    }

    @Override
    public void handleLiveDetail(MyLTDetails liveDetails) {
        this.coverUrl = liveDetails.getCoverUrl();
        adapter.resetDataSource(liveDetails.getLiveInfos());

        // The empty view shows for an empty list; the list must not be null, since size() is
        // called on it.
        if (liveDetails.getLiveInfos().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.frag_live_lesson;
    }

    @Override
    public CharSequence getTitle() {
        return "大纲";
    }
}
