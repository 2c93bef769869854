/*
 * Shows a questionnaire's questions one per page in a horizontal, snapping list, with
 * previous/next buttons and a dialog for jumping to any question. start() passes the questionnaire
 * id and name as extras; initView reads them, sets the title, wires the listeners, configures the
 * list and asks the presenter for the preview, which answers through setSurveyItemList or
 * getSurveyPreviewFailed. The button handlers, the scroll listener and the jump dialog all share
 * currentPosition. Each path that moves the list updates it, and checkBtnStatus then recomputes
 * which buttons are enabled from that position and the item count.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.survey.tea.adapter.TeaSurveyPreviewAdapter;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyPreviewInfo;
import com.norvolix.studyapp.ui.survey.tea.dialog.ItemsDialog;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyItemPreviewContract;
import com.norvolix.studyapp.ui.survey.tea.newPresenter.TeaSurveyItemPreviewPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class TeaSurveyPreviewActivity extends BaseMvpActivity<TeaSurveyItemPreviewPresenter> implements TeaSurveyItemPreviewContract.View{

    @BindView(R.id.last_question_layout)
    LinearLayout last_question_layout;
    @BindView(R.id.next_question_layout)
    LinearLayout next_question_layout;
    @BindView(R.id.test_preview_recycle)
    RecyclerView recyclerView;
    TeaSurveyPreviewAdapter adapter;
    /**
     * Both come from the intent extras in initView; the id is sent to the presenter and the name
     * becomes the title text.
     */
    String QuestionnaireID,name;
    /**
     * The adapter is built over this same list instance, so new data is copied into it in place
     * rather than replacing the field. The navigation handlers also use its size as their bound,
     * so before data arrives it is empty and clicks do nothing.
     */
    List<TeaSurveyPreviewInfo> list=new ArrayList<>();
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.no_data_no_top_ll)
    LinearLayout no_data;
    @BindView(R.id.tea_survey_title)
    TextView tea_survey_title;
    @BindView(R.id.test_preview)
    LinearLayout test_preview;

    // 当前页数
    int currentPosition = 0;

    /**
     * Kept so an already open jump dialog can be dismissed before a new one is created, and again
     * in onDestroy.
     */
    ItemsDialog dialog;

    /**
     * The extra keys written here must match the ones initView reads, or the title and the id sent
     * to the presenter come out null.
     */
    public static void start(Context mContext,  String QuestionnaireID,String name) {
        Intent intent = new Intent(mContext, TeaSurveyPreviewActivity.class);
        intent.putExtra("QuestionnaireID", QuestionnaireID);
        intent.putExtra("name",name);
        mContext.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaSurveyItemPreviewPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_survey_preview;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        QuestionnaireID=getIntent().getStringExtra("QuestionnaireID");
        name=getIntent().getStringExtra("name");
        tea_survey_title.setText(name);

        // The listeners are attached before any data exists; they are safe then because each click
        // handler returns early while the list is empty.
        initEvent();
        //列表横向
        MyLinearLayoutManager linearLayoutManager=new MyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The snap helper makes every scroll settle on a single item, so the last completely
        // visible item read in the scroll listener is the question on screen.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // The list has no adapter until the presenter calls setSurveyItemList, which sets the
        // adapter and fills the list.
        mPresenter.getSurveyPreview(QuestionnaireID);
    }


    private void initEvent(){
        // 点击查看问题上一题
        last_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks until data has loaded, or after an empty or failed load.
                if (list.size() == 0) {
                    return;
                }
                // For example, at position 3 a click moves to 2; at 0 there is nowhere to go, so
                // the button disables itself instead of scrolling.
                if (currentPosition > 0) {
                    currentPosition--;
                    // The smooth scroll ends in the idle state, where the scroll listener resyncs
                    // currentPosition and calls checkBtnStatus, re-enabling the opposite button.
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    last_question_layout.setAlpha(0.5f);
                    last_question_layout.setEnabled(false);
                }
            }
        });

        // 点击查看问题下一题
        next_question_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.size() == 0) {
                    return;
                }
                // With 5 items the positions run 0 to 4; at 4 a click disables next instead of
                // scrolling past the end.
                if (currentPosition < list.size() - 1) {
                    currentPosition++;
                    recyclerView.smoothScrollToPosition(currentPosition);
                } else {
                    next_question_layout.setAlpha(0.5f);
                    next_question_layout.setEnabled(false);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取到当前RecyclerView最后一个完全可见的item的位置
                MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                //获取到item的总数
                int totalItem = layoutManager.getItemCount();

                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:// 手指拖动开始
                        Log.d("拖动开始", "onScrollStateChanged: lastVisibleItem" + lastVisibleItem);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:// 滑动停止
                        Log.d("当前item的idnex", "onScrollStateChanged: lastVisibleItem" + lastVisibleItem);
                        // Taking the position from what is fully visible keeps currentPosition in
                        // step after finger swipes, not only after button clicks.
                        currentPosition = lastVisibleItem;
                        checkBtnStatus(currentPosition, totalItem);
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:// 惯性滚动开始
                        Log.d("滚动开始", "onScrollStateChanged: lastVisibleItem" + lastVisibleItem);
                        break;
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
    public void setSurveyItemList(List<TeaSurveyPreviewInfo> list) {
        // A null or empty result takes the else branch and shows the empty state with a message.
        if(list!=null&&list.size()>0){
            no_data.setVisibility(View.GONE);
            test_preview.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);

            // The adapter wraps the field list, not the parameter; the parameter's items are
            // copied in below.
            adapter = new TeaSurveyPreviewAdapter(this, this.list);
            adapter.setOnItemClickListener(new TeaSurveyPreviewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick() {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    // The dialog receives the question count and the current position.
                    dialog = new ItemsDialog(TeaSurveyPreviewActivity.this, TeaSurveyPreviewActivity.this.list.size(), currentPosition);
                    dialog.setOnItemClickListener(new ItemsDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int Position) {
                            if (recyclerView != null) {
                                // Out-of-range positions are ignored. scrollToPosition jumps
                                // without a smooth scroll, so the button state is updated here
                                // directly instead of waiting for the scroll listener.
                                if (Position >= 0 && Position < TeaSurveyPreviewActivity.this.list.size()) {
                                    currentPosition = Position;
                                    recyclerView.scrollToPosition(Position);
                                    checkBtnStatus(currentPosition, TeaSurveyPreviewActivity.this.list.size());
                                }
                            }
                        }
                    });
                    dialog.show();
                }
            });
            recyclerView.setAdapter(adapter);
            // Clearing first makes a repeated load replace the questions instead of appending to
            // them.
            if(this.list.size()>0){
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            this.list.addAll(list);
            adapter.notifyDataSetChanged();
        }else{
            no_data.setVisibility(View.VISIBLE);
            test_preview.setVisibility(View.GONE);
            loading_layout.setVisibility(View.GONE);
            // With nothing to show, both navigation buttons are dimmed and disabled.
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
            TSUtil.showLong("模板不存在");
        }
    }

    @Override
    public void getSurveyPreviewFailed(String msg) {
        // A failed load ends in the same empty state as an empty result, but shows the message it
        // was given.
        no_data.setVisibility(View.VISIBLE);
        test_preview.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
        next_question_layout.setAlpha(0.5f);
        next_question_layout.setEnabled(false);
        last_question_layout.setAlpha(0.5f);
        last_question_layout.setEnabled(false);
        TSUtil.showLong(msg);
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog here keeps it from outliving the activity window it was shown
        // over.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(MyError e) {

    }

    /**
     * The last-item check runs first. With one item, 0 == 1 - 1, so next and previous are both
     * disabled.
     */
    private void checkBtnStatus(int currentPosition, int totalItem) {
        // The bound views can be null once bindings are cleared, so the method does nothing then.
        if (next_question_layout == null || last_question_layout == null) {
            return;
        }
        // With 5 items: position 4 gives next off and previous on, position 0 gives previous off
        // and next on, and position 2 enables both.
        if (currentPosition == totalItem - 1) {
            next_question_layout.setAlpha(0.5f);
            next_question_layout.setEnabled(false);
            last_question_layout.setAlpha(currentPosition > 0 ? 1f : 0.5f);
            last_question_layout.setEnabled(currentPosition > 0);
        } else if (currentPosition == 0) {
            last_question_layout.setAlpha(0.5f);
            last_question_layout.setEnabled(false);
            next_question_layout.setAlpha(1f);
            next_question_layout.setEnabled(true);
        } else {
            last_question_layout.setAlpha(1f);
            last_question_layout.setEnabled(true);
            next_question_layout.setAlpha(1f);
            next_question_layout.setEnabled(true);
        }
    }

    public void back(View view){
        this.finish();
    }
}
