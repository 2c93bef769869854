/*
 * Shows a survey's questions one per page in a horizontal, snapping RecyclerView, and lets the
 * teacher move between them with previous and next buttons, by swiping, or through a picker
 * dialog. initView reads the survey id and start position from the intent, wires the buttons and
 * the scroll listener, then asks the presenter for the questions, and the presenter answers
 * through setSurveyDetailList or onError. currentPosition is the shared page index that every
 * navigation path updates, and checkBtnStatus turns it into the enabled or dimmed state of the two
 * buttons.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.ui.survey.tea.adapter.TeaSurveyDetailAdapter;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyDetailInfo;
import com.norvolix.studyapp.ui.survey.tea.dialog.ItemsDialog;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyDetailContract;
import com.norvolix.studyapp.ui.survey.tea.newPresenter.TeaSurveyDetailPresenter;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class TeaSurveyDetailActivity extends BaseMvpActivity<TeaSurveyDetailPresenter> implements TeaSurveyDetailContract.View {
    TeaSurveyDetailAdapter adapter;
    ItemsDialog dialog;
    LinearLayout last_question_layout;
    LinearLayout loading_layout;
    LinearLayout next_question_layout;
    LinearLayout no_data;
    String questionId;
    RecyclerView recyclerView;
    LinearLayout test_preview;
    /**
     * Index of the page on screen. The button and dialog handlers keep it within 0..list.size()-1,
     * and the scroll listener resets it once a scroll comes to rest.
     */
    int currentPosition = 0;
    int type = 1;
    /**
     * The adapter is handed this same instance, so changing it and then calling
     * notifyDataSetChanged is what updates the pages.
     */
    List<TeaSurveyDetailInfo> list = new ArrayList();
    String SurveyID;
    /**
     * Page to open on, taken from the "position" extra. With the default of 0 the initial jump is
     * skipped.
     */
    int first = 0;

    /**
     * Only SurveyID is put in the intent, so screens opened this way start on the first question.
     */
    public static void start(Context context, String SurveyID) {
        Intent intent = new Intent(context, TeaSurveyDetailActivity.class);
        intent.putExtra("SurveyID", SurveyID);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        this.mPresenter = new TeaSurveyDetailPresenter();
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        this.SurveyID = getIntent().getStringExtra("SurveyID");
        this.questionId = getIntent().getStringExtra("questionId");
        this.type = MySP.getTeaQuestionAnalysisType();
        this.first = getIntent().getIntExtra("position", 0);
        // The listeners are attached to the bound views, so this must run after binding. The
        // scroll listener is added before any adapter exists.
        initEvent();
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        // 0 is LinearLayoutManager.HORIZONTAL. Together with the PagerSnapHelper, each fling
        // settles on exactly one page.
        layoutManager.setOrientation(0);
        this.recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this.recyclerView);
        // The result arrives later, through setSurveyDetailList or onError.
        this.mPresenter.getQuestionDetailList(this.SurveyID);
    }

    @Override
    public void setSurveyDetailList(List<TeaSurveyDetailInfo> list) {
        // A null list and an empty list both take the empty-state branch.
        if (list != null && list.size() > 0) {
            // 8 is View.GONE and 0 is View.VISIBLE.
            this.no_data.setVisibility(8);
            this.test_preview.setVisibility(0);
            this.loading_layout.setVisibility(8);
            // The adapter gets the field list rather than the parameter, and the parameter's items
            // are copied into that field below.
            TeaSurveyDetailAdapter teaSurveyDetailAdapter = new TeaSurveyDetailAdapter(this, this.list);
            this.adapter = teaSurveyDetailAdapter;
            teaSurveyDetailAdapter.setOnItemClickListener(new TeaSurveyDetailAdapter.OnItemClickListener() {
                @Override
                public final void onItemClick() {
                    TeaSurveyDetailActivity.this.showItemsDialog();
                }
            });
            this.recyclerView.setAdapter(this.adapter);
            // Old items are removed first so that a repeated delivery does not append the
            // questions a second time.
            if (this.list.size() > 0) {
                this.list.clear();
                this.adapter.notifyDataSetChanged();
            }
            this.list.addAll(list);
            this.adapter.notifyDataSetChanged();
            Log.d("进入跳转", "setTestItemList: " + this.first);
            int first = this.first;
            // For example, position 3 with 5 questions jumps straight to page 3 and enables both
            // buttons. Position 0, or 5 and above, stays on page 0 without calling checkBtnStatus.
            if (first > 0 && first < this.list.size() && this.recyclerView != null) {
                this.currentPosition = this.first;
                this.recyclerView.scrollToPosition(this.currentPosition);
                checkBtnStatus(this.currentPosition, this.list.size());
            }
            Log.d("跳转结束", "setTestItemList: " + this.first);
        } else {
            this.no_data.setVisibility(0);
            this.test_preview.setVisibility(8);
            this.loading_layout.setVisibility(8);
            // With nothing to show, both navigation buttons are dimmed and disabled.
            this.next_question_layout.setAlpha(0.5f);
            this.next_question_layout.setEnabled(false);
            this.last_question_layout.setAlpha(0.5f);
            this.last_question_layout.setEnabled(false);
        }
    }

    // Opens the question picker, replacing any dialog still showing
    private void showItemsDialog() {
        ItemsDialog itemsDialog = this.dialog;
        if (itemsDialog != null) {
            itemsDialog.dismiss();
            this.dialog = null;
        }
        // The picker gets the question count and the current index, so it can show where the
        // teacher is.
        this.dialog = new ItemsDialog(this, this.list.size(), this.currentPosition);
        this.dialog.setOnItemClickListener(new ItemsDialog.OnItemClickListener() {
            @Override
            public final void onItemClick(int i) {
                TeaSurveyDetailActivity.this.onDialogItemClick(i);
            }
        });
        this.dialog.show();
    }

    /**
     * Indexes outside the list are ignored. A valid pick jumps without animation and refreshes the
     * buttons directly.
     */
    private void onDialogItemClick(int position) {
        if (this.recyclerView != null && position >= 0 && position < this.list.size()) {
            this.currentPosition = position;
            this.recyclerView.scrollToPosition(this.currentPosition);
            checkBtnStatus(this.currentPosition, this.list.size());
        }
    }

    /**
     * Half alpha together with disabled marks a button as unusable. The last-index test comes
     * first, so with one question (0 == 1 - 1) next and previous are both disabled.
     */
    private void checkBtnStatus(int currentPosition, int itemCount) {
        if (this.next_question_layout == null || this.last_question_layout == null) {
            return;
        }
        if (currentPosition == itemCount - 1) {
            this.next_question_layout.setAlpha(0.5f);
            this.next_question_layout.setEnabled(false);
            this.last_question_layout.setAlpha(currentPosition > 0 ? 1.0f : 0.5f);
            this.last_question_layout.setEnabled(currentPosition > 0);
        } else if (currentPosition == 0) {
            this.last_question_layout.setAlpha(0.5f);
            this.last_question_layout.setEnabled(false);
            this.next_question_layout.setAlpha(1.0f);
            this.next_question_layout.setEnabled(true);
        } else {
            this.last_question_layout.setAlpha(1.0f);
            this.last_question_layout.setEnabled(true);
            this.next_question_layout.setAlpha(1.0f);
            this.next_question_layout.setEnabled(true);
        }
    }

    private void initEvent() {
        this.last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no questions loaded, the buttons do nothing.
                if (TeaSurveyDetailActivity.this.list.size() == 0) {
                    return;
                }
                // Steps back one page with animation. The buttons are not refreshed here, and the
                // scroll listener updates them once the scroll settles.
                if (TeaSurveyDetailActivity.this.currentPosition > 0) {
                    TeaSurveyDetailActivity.this.currentPosition--;
                    TeaSurveyDetailActivity.this.recyclerView.smoothScrollToPosition(TeaSurveyDetailActivity.this.currentPosition);
                    return;
                }
                // Already on the first page, so only this button is dimmed and disabled.
                TeaSurveyDetailActivity.this.last_question_layout.setAlpha(0.5f);
                TeaSurveyDetailActivity.this.last_question_layout.setEnabled(false);
            }
        });
        this.next_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TeaSurveyDetailActivity.this.list.size() == 0) {
                    return;
                }
                // Steps forward only while a later page exists, and the button state again follows
                // from the scroll listener.
                if (TeaSurveyDetailActivity.this.currentPosition < TeaSurveyDetailActivity.this.list.size() - 1) {
                    TeaSurveyDetailActivity.this.currentPosition++;
                    TeaSurveyDetailActivity.this.recyclerView.smoothScrollToPosition(TeaSurveyDetailActivity.this.currentPosition);
                    return;
                }
                // Already on the last page, so only this button is dimmed and disabled.
                TeaSurveyDetailActivity.this.next_question_layout.setAlpha(0.5f);
                TeaSurveyDetailActivity.this.next_question_layout.setEnabled(false);
            }
        });
        // This listener is where a swipe by hand is written back into currentPosition.
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) recyclerView.getLayoutManager();
                int position = layoutManager.findLastCompletelyVisibleItemPosition();
                int itemCount = layoutManager.getItemCount();
                // 0 is SCROLL_STATE_IDLE. Only after the snap has settled is the last fully
                // visible item taken as the current page and the buttons updated.
                if (newState == 0) {
                    TeaSurveyDetailActivity.this.currentPosition = position;
                    TeaSurveyDetailActivity.this.checkBtnStatus(TeaSurveyDetailActivity.this.currentPosition, itemCount);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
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
        // Dismisses an open picker so that no dialog stays attached to the destroyed activity.
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(MyError e) {
        // A failed load shows the same empty state as an empty list, with both buttons disabled.
        this.no_data.setVisibility(0);
        this.test_preview.setVisibility(8);
        this.loading_layout.setVisibility(8);
        this.next_question_layout.setAlpha(0.5f);
        this.next_question_layout.setEnabled(false);
        this.last_question_layout.setAlpha(0.5f);
        this.last_question_layout.setEnabled(false);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_survey_detail;
    }
}
