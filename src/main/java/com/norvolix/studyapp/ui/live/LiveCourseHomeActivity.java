/*
 * Lists live courses in a two-column grid with paging. A refresh resets to the first page and
 * replaces the adapter's data, and load-more requests the next page and appends it. A page shorter
 * than pageSize marks that no more data exists. Follow taps in a cell call LiveService and, on
 * success, update that course's count and flag locally before redrawing the one item. Tapping a
 * course opens LiveCourseDetailsActivity.
 */
package com.norvolix.studyapp.ui.live;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyLiveCourse;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.servicelogic.service.LiveService;
import com.norvolix.studyapp.ui.live.adapter.LiveCourseListAdapter;
import com.norvolix.studyapp.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class LiveCourseHomeActivity extends AppCompatActivity {
    @BindView(R.id.liveRefresher)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.liveList)
    RecyclerView liveList;

    LiveCourseListAdapter courseListAdapter;
    /**
     * Zero-based page number sent to the server, advanced by load-more and reset to 0 by refresh.
     */
    int pageIndex = 0;
    int pageSize = 10;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.backBtnImg)
    View backBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list_home);
        ButterKnife.bind(this);

        courseListAdapter = new LiveCourseListAdapter();
        liveList.setAdapter(courseListAdapter);
        liveList.setLayoutManager(new GridLayoutManager(this, 2));
        // The first page is loaded through the refresh listener below.
        refreshLayout.autoRefresh();
        backBtn.setOnClickListener(view -> finish());
        refreshLayout.setOnRefreshListener(layout -> {
            // Re-enables load-more, which a previous short or empty page may have turned off.
            pageIndex = 0;
            this.refreshLayout.setNoMoreData(false);
            MyAccount account = MyAccount.getAccount();
            LiveService.getLiveTelecastList(account.getUserID(), account.getToken(), pageIndex, pageSize, new NorvolixCallback<List<MyLiveCourse>>() {
                @Override
                protected boolean onSuccess(List<MyLiveCourse> list, String msg) {
                    // An empty first page clears any old rows, shows the empty view and turns off
                    // load-more.
                    if (list == null || list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        courseListAdapter.clearData();
                        refreshLayout.setNoMoreData(true);
                    } else {
                        emptyView.setVisibility(View.INVISIBLE);
                        courseListAdapter.resetDataSource(list);
                        // With pageSize 10, a page of 7 items ends paging, while a full page of 10
                        // leaves load-more on.
                        if (list.size() < pageSize)
                            refreshLayout.setNoMoreData(true);
                        else refreshLayout.setNoMoreData(false);
                    }

                    refreshLayout.finishRefresh(true);
                    return true;
                }

                @Override
                protected boolean onNotSuccess(List<MyLiveCourse> liveCourses, String s) {
                    refreshLayout.finishRefresh(false);
                    return true;
                }
            });
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // The page number advances before the request so the server gets the next page.
            pageIndex++;
            MyAccount account = MyAccount.getAccount();
            LiveService.getLiveTelecastList(account.getUserID(), account.getToken(), pageIndex, pageSize, new NorvolixCallback<List<MyLiveCourse>>() {
                @Override
                protected boolean onSuccess(List<MyLiveCourse> list, String msg) {
                    if (list == null || list.size() == 0) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        courseListAdapter.addData(list);
                        if (list.size() < pageSize)
                            refreshLayout.setNoMoreData(true);
                    }
                    refreshLayout.finishLoadMore(true);
                    return true;
                }

                @Override
                protected boolean onNotSuccess(List<MyLiveCourse> success, String s) {
                    // Steps back so the next load-more asks for the same page again.
                    pageIndex--;
                    refreshLayout.finishLoadMore(false);
                    return false;
                }
            });
        });
        // follow is the action being requested. focusArea and focusTextArea are the cell's two
        // tappable follow areas; both are disabled until the request answers so one tap sends one
        // request.
        courseListAdapter.setFollowListener((follow, live, position, focusArea, focusTextArea) -> {
            focusArea.setClickable(false);
            focusTextArea.setClickable(false);
            MyAccount account = MyAccount.getAccount();
            if (follow) {
                LiveService.followLive(account.getUserID(), account.getToken(), live.getObjectID(), new NorvolixCallback<Boolean>() {
                    @Override
                    protected boolean onSuccess(Boolean success, String msg) {
                        // The count and flag are changed locally rather than re-fetched, and only
                        // the item at position is redrawn.
                        live.setApplyNum(live.getApplyNum() + 1);
                        live.setIsApply(true);
                        courseListAdapter.notifyItemChanged(position);
                        DialogUtil.showConfirmDialog(LiveCourseHomeActivity.this, "关注成功", null, true);
                        return true;
                    }
                    @Override
                    protected boolean onResponse(Boolean success, String s) {
                        // Clicking is turned back on in onResponse, not in onSuccess.
                        focusArea.setClickable(true);
                        focusTextArea.setClickable(true);
                        return super.onResponse(success, s);
                    }
                });
            } else {
                LiveService.cancelFollowLive(account.getUserID(), account.getToken(), live.getObjectID(), new NorvolixCallback<Boolean>() {
                    @Override
                    protected boolean onSuccess(Boolean success, String msg) {
                        live.setApplyNum(live.getApplyNum() - 1);
                        live.setIsApply(false);
                        courseListAdapter.notifyItemChanged(position);
                        DialogUtil.showConfirmDialog(LiveCourseHomeActivity.this, "取消关注成功", null, true);
                        return true;
                    }
                    @Override
                    protected boolean onResponse(Boolean success, String s) {
                        focusArea.setClickable(true);
                        focusTextArea.setClickable(true);
                        return super.onResponse(success, s);
                    }
                });
            }
        });
        // Hands the tapped course to the details screen, which reads only its objectID.
        courseListAdapter.setEnterLiveCourseListener((live, position) -> LiveCourseDetailsActivity.start(live,this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void enableFollowTouch() {
    }
}
