/*
 * Shows one teaching theme's details for a class and lets the user start a statistics report, then
 * watches until the report finishes. initView reads the theme and class IDs from the intent and
 * triggers a refresh, and the refresh asks the presenter for the details. setThemeInfo fills the
 * views and starts a handler loop that asks every 10000 ms whether a report task is running. The
 * button handler, reportSuccess and isReportTask share the isRefreshing flag, so when a running
 * task is seen to end, polling stops and the details reload once. onDestroy clears the handler so
 * no poll runs after the screen is gone.
 */
package com.norvolix.studyapp.ui.teachingTheme.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeInfo;
import com.norvolix.studyapp.ui.teachingTheme.newContract.TeachingThemeInfoContract;
import com.norvolix.studyapp.ui.teachingTheme.newPresenter.TeachingThemeInfoPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TeachingTopicUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class TeachingThemeInfoActivity extends BaseMvpActivity<TeachingThemeInfoPresenter> implements TeachingThemeInfoContract.View {
    /**
     * Read from the launch intent; the presenter gets both for every details request, and a
     * missing extra is passed on as null.
     */
    String ThemeID, ClassID;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.live_course_sr)
    SmartRefreshLayout live_course_sr;
    @BindView(R.id.teaching_title)
    TextView teaching_title;
    @BindView(R.id.teaching_state)
    TextView teaching_state;
    @BindView(R.id.class_name)
    TextView class_name;
    @BindView(R.id.class_str)
    TextView class_str;
    @BindView(R.id.teaching_model)
    TextView teaching_model;
    @BindView(R.id.teacher_name)
    TextView teacher_name;
    @BindView(R.id.knowledge_str)
    TextView knowledge_str;
    @BindView(R.id.update_time)
    TextView update_time;
    @BindView(R.id.update_btn)
    TextView update_btn;
    //主题详情
    TeachingThemeInfo teachingThemeInfo;
    /**
     * The extra keys here must match the ones initView reads back, or both IDs arrive as null.
     */
    public static void start(Context mContext, String ThemeID, String ClassID) {
        Intent intent = new Intent(mContext, TeachingThemeInfoActivity.class);
        intent.putExtra("ThemeID", ThemeID);
        intent.putExtra("ClassID", ClassID);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teaching_theme_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeachingThemeInfoPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(TeachingThemeInfoActivity.this, ContextCompat.getColor(this, R.color.white));
        // The handler must exist before any fetch completes, because setThemeInfo and
        // reportSuccess post polls only when it is non-null.
        myHandler = new MyHandler();
        ThemeID = getIntent().getStringExtra("ThemeID");
        ClassID = getIntent().getStringExtra("ClassID");
        // The overlay is shown here and again on each pull, and every fetch outcome hides it:
        // setThemeInfo with or without data, and getFailed.
        loading_layout.setVisibility(View.VISIBLE);
        live_course_sr.setRefreshHeader(new ClassicsHeader(TeachingThemeInfoActivity.this));
        live_course_sr.setRefreshFooter(new ClassicsFooter(TeachingThemeInfoActivity.this));
        // Only pull-down refresh is used, because the screen shows a single details object and
        // there is nothing to page.
        live_course_sr.setEnableLoadMore(false);
        live_course_sr.setOnRefreshListener(refreshLayout -> {
            loading_layout.setVisibility(View.VISIBLE);
            mPresenter.GetTeachingThemeInfo(ClassID, ThemeID);
        });
        update_btn.setOnClickListener(view -> {
            // Reporting needs the loaded theme's object ID, so taps before the first successful
            // load do nothing. The button is disabled at once to block repeat requests until
            // reportSuccess, reportFailed or isReportTask enables it again.
            if (teachingThemeInfo != null) {
                mPresenter.TeachingThemeReportTask(teachingThemeInfo.getObjectID());
                update_btn.setEnabled(false);
            }
        });
        // autoRefresh runs the same listener as a manual pull, so the first load takes the same
        // path and shows the header animation.
        live_course_sr.autoRefresh();
    }

    @Override
    public void onError(MyError e) {

    }

    @Override
    public void setThemeInfo(TeachingThemeInfo teachingThemeInfo) {
        // A null result still ends the refresh and hides the overlay, but it keeps any earlier
        // theme and does not restart polling.
        if (teachingThemeInfo == null) {
            loading_layout.setVisibility(View.GONE);
            live_course_sr.finishRefresh();
            return;
        }
        this.teachingThemeInfo = teachingThemeInfo;
        loading_layout.setVisibility(View.GONE);
        teaching_title.setText(teachingThemeInfo.getName());
        // The grey colour is the default for every state, and only type 1 overrides it.
        teaching_state.setTextColor(Color.parseColor("#A6AAAE"));
        // Types 1, 2 and 3 each get their own label, and any other value falls through to the last
        // branch.
        if (teachingThemeInfo.getType() == 1) {
            teaching_state.setText("今日有课");
            teaching_state.setTextColor(Color.parseColor("#448BFF"));
        } else if (teachingThemeInfo.getType() == 2) {
            teaching_state.setText("明日有课");
        } else if (teachingThemeInfo.getType() == 3) {
            teaching_state.setText("已结束");
        } else {
            teaching_state.setText("未开始");
        }

        class_name.setText(teachingThemeInfo.getClassName());
        class_str.setText("课表节次：" + TeachingTopicUtil.getTopicClass(teachingThemeInfo.getStartDate(),
                teachingThemeInfo.getClassTime(), teachingThemeInfo.getClassNum()));

        // Codes 1 to 5 map to their own labels, and any other value, 0 included, shows the
        // fallback. For example, a model of 4 yields the fourth label.
        String modelStr = teachingThemeInfo.getTeachingModel() == 1 ? "授课-直播" : teachingThemeInfo.getTeachingModel() == 2 ? "授课-现场" :
                teachingThemeInfo.getTeachingModel() == 3 ? "学练-平台" : teachingThemeInfo.getTeachingModel() == 4 ? "学练-线下" :
                        teachingThemeInfo.getTeachingModel() == 5 ? "实训模式" : "其他";
        teaching_model.setText("教学模式：" + modelStr);
        teacher_name.setText("主讲：" + teachingThemeInfo.getTeacherName());
        knowledge_str.setText(teachingThemeInfo.getKnowledgeStr());
        update_time.setText("统计数据更新时间：" + TimeParsingUtils.getMMDDHHMM(teachingThemeInfo.getModifyTime()));
        // Each successful load restarts the polling loop. Removing pending message 1 first keeps a
        // single loop alive, so repeated refreshes do not stack several timers.
        if (myHandler != null) {
            myHandler.removeMessages(1);
            myHandler.sendEmptyMessage(1);
        }
        live_course_sr.finishRefresh();
    }

    @Override
    public void getFailed(String msg) {
        TSUtil.showLong(msg);
        // After a failed fetch there is no object ID to report on, so the report button is hidden.
        update_btn.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
        live_course_sr.finishRefresh();
    }

    private MyHandler myHandler;

    /**
     * Set once a report is known to be in progress. isReportTask uses it so that only the change
     * from running to finished triggers a reload, not every idle poll.
     */
    boolean isRefreshing = false;

    /**
     * If true, a report task is running, so the button shows it is in progress and is disabled. If
     * false, the task has finished: polling stops, the button is enabled again, and, if a task had
     * been running, the details reload to show new statistics. That reload restarts polling
     * through setThemeInfo.
     */
    @Override
    public void isReportTask(boolean IsReportTask, String msg) {
        if (IsReportTask) {
            isRefreshing = true;
            update_btn.setText("更新中...");
            update_btn.setVisibility(View.VISIBLE);
            update_btn.setEnabled(false);
        } else {
            update_btn.setText("手动更新");
            update_btn.setVisibility(View.VISIBLE);
            update_btn.setEnabled(true);
            if (myHandler != null) {
                // Passing null drops every pending message and callback on this handler, which
                // ends the self-rescheduling loop.
                myHandler.removeCallbacksAndMessages(null);
            }
            if (isRefreshing) {
                isRefreshing = false;
                // For example: a report starts, so reportSuccess sets the flag and polls. A poll
                // says running and the flag stays set. A poll then says finished, so the flag
                // clears, polling stops and autoRefresh reloads. setThemeInfo restarts polling,
                // the next poll says finished with the flag clear, and polling stops with no
                // further reload.
                live_course_sr.autoRefresh();
            }
        }
    }

    @Override
    public void getIsReportFailed(String msg) {

    }

    @Override
    public void reportSuccess(boolean success, String msg) {
        if (success) {
            isRefreshing = true;
            update_btn.setText("更新中...");
            update_btn.setVisibility(View.VISIBLE);
            update_btn.setEnabled(false);
            // The first poll is sent at once rather than after the 10000 ms delay.
            if (myHandler != null) {
                myHandler.removeMessages(1);
                myHandler.sendEmptyMessage(1);
            }
        } else {
            TSUtil.showLong("手动更新失败");
            update_btn.setText("手动更新");
            update_btn.setVisibility(View.VISIBLE);
            update_btn.setEnabled(true);
        }
    }

    @Override
    public void reportFailed(String msg) {
        // Only the enabled state is restored here; the button's text and visibility stay as they
        // were.
        TSUtil.showLong("手动更新失败");
        update_btn.setEnabled(true);
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Clearing the messages stops the loop, and nulling the handler makes the null checks in
        // the other methods skip any later posting.
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }

    public void back(View view) {
        finish();
    }

    /**
     * Bound to the thread that creates it in initView. Message 1 runs a poll and then schedules
     * itself again, so the loop continues until its messages are removed.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // This runs after the default dispatch. While no theme is loaded the poll is skipped,
            // but the next check is still scheduled 10000 ms later.
            if (msg.what == 1) {
                if (teachingThemeInfo != null) {
                    mPresenter.IsReportTask(teachingThemeInfo.getObjectID());
                }
                sendEmptyMessageDelayed(1, 10000);
            }
        }
    }
}
