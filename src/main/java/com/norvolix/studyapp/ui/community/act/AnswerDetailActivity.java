/*
 * Shows one answer in a topic with its paged list of replies, and lets the user reply to a reply
 * or reward the answer with topic points. initView sets up the list, reply input, keyboard
 * listener, pull-to-refresh and reward button, then starts a refresh that asks the presenter for
 * page 1. Results return through setAnswerDetail, which fills the header from the answer and
 * appends replies, while Offset tracks the next page to request. Replying and rewarding both go
 * through the presenter, and on success the detail is reloaded so new replies or scores appear.
 */
package com.norvolix.studyapp.ui.community.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.community.adapter.AnswerDetailReplayAdapter;
import com.norvolix.studyapp.ui.community.bean.AnswerDetail;
import com.norvolix.studyapp.ui.community.dialog.PayDialog;
import com.norvolix.studyapp.ui.community.newContract.AnswerDetailContract;
import com.norvolix.studyapp.ui.community.newPresenter.AnswerDetailPresenter;
import com.norvolix.studyapp.ui.ibsLive.util.DxUtil;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.SoftKeyBoardListener;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class AnswerDetailActivity extends BaseMvpActivity<AnswerDetailPresenter>
        implements AnswerDetailContract.View {

    @BindView(R.id.community_refresh)
    SmartRefreshLayout community_refresh;
    @BindView(R.id.head_image)
    ImageView head_image;
    @BindView(R.id.name_tv)
    TextView name_tv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.level_tv)
    TextView level_tv;
    @BindView(R.id.time_tv)
    TextView time_tv;
    @BindView(R.id.position_tv)
    TextView position_tv;
    @BindView(R.id.pay_tv)
    TextView pay_tv;
    @BindView(R.id.content_web)
    WebView content_web;
    @BindView(R.id.eval_recycle)
    RecyclerView eval_recycle;
    @BindView(R.id.score_layout)
    LinearLayout score_layout;
    @BindView(R.id.score_tv)
    TextView score_tv;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.noDataLl)
    LinearLayout noDataLl;
    @BindView(R.id.eval_layout)
    LinearLayout eval_layout;
    @BindView(R.id.eval_edit)
    EditText eval_edit;
    @BindView(R.id.send_tv)
    TextView send_tv;

    AnswerDetailReplayAdapter adapter;

    /**
     * Offset is the next page number to request, starting at 1, and Limit is the page size. A
     * refresh resets Offset to 1, and each non-empty page moves it on by one.
     */
    int Offset = 1;
    int Limit = 10;
    String TopicID, AnsID;
    PayDialog payDialog;
    int payScore = 0;
    /**
     * Holds the last answer received by setAnswerDetail. The reward flow needs its ObjectID, so it
     * stays null until a detail with an answer has loaded.
     */
    AnswerDetail.Answer answer;
    /**
     * Holds the reply the user tapped to respond to. The send button requires it, and it is
     * cleared when the keyboard hides or a reply succeeds.
     */
    AnswerDetail.AnswerReplay currentReplay;

    List<AnswerDetail.AnswerReplay> replayList = new ArrayList<>();

    public static void start(Context Context, String TopicID, String AnsID) {
        Intent intent = new Intent(Context, AnswerDetailActivity.class);
        intent.putExtra("TopicID", TopicID);
        intent.putExtra("AnsID", AnsID);
        Context.startActivity(intent);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        TopicID = getIntent().getStringExtra("TopicID");
        AnsID = getIntent().getStringExtra("AnsID");

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        eval_recycle.setLayoutManager(layoutManager);
        adapter = new AnswerDetailReplayAdapter(this, replayList);
        // Tapping a reply in the list makes it the reply target. It opens the input row with that
        // person's nickname in the hint and brings up the keyboard.
        adapter.setOnReplayClickListener(replay -> {
            currentReplay = replay;
            eval_layout.setVisibility(View.VISIBLE);
            eval_edit.setHint("回复" + replay.getAnswerPersonNickName());
            eval_edit.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(eval_edit, 0);
        });
        eval_recycle.setAdapter(adapter);
        // Returning true cancels every link load, so tapping a link in the answer HTML opens
        // nothing.
        content_web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        eval_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Send is enabled only while the trimmed input is non-empty. For example, typing only
            // spaces leaves it grey and disabled.
            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    send_tv.setVisibility(View.VISIBLE);
                    send_tv.setTextColor(Color.parseColor("#448BFF"));
                    send_tv.setEnabled(true);
                } else {
                    send_tv.setTextColor(Color.parseColor("#A0A6B2"));
                    send_tv.setEnabled(false);
                }
            }
        });

        SoftKeyBoardListener.setListener(AnswerDetailActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            // Hiding the keyboard discards the draft and the reply target and closes the input
            // row, so a reply must be sent while the keyboard is up.
            @Override
            public void keyBoardHide(int height) {
                eval_edit.setText("");
                currentReplay = null;
                eval_layout.setVisibility(View.GONE);
            }

        });

        // The button is disabled before the request so a second tap cannot send again while it is
        // pending, and the text is sent as typed, without trimming. With no target, for example
        // after the keyboard has hidden, the user is asked to tap reply again.
        send_tv.setOnClickListener(view -> {
            send_tv.setTextColor(Color.parseColor("#A0A6B2"));
            send_tv.setEnabled(false);
            if (currentReplay != null) {
                mPresenter.Reply(TopicID, AnsID, currentReplay.getObjectID(), eval_edit.getText().toString());
            } else {
                TSUtil.showLong("请重新点击回复");
            }
        });

        community_refresh.setRefreshHeader(new ClassicsHeader(this));
        community_refresh.setRefreshFooter(new ClassicsFooter(this));
        // A refresh starts over from page 1 and closes the reply input, while load-more requests
        // whatever page Offset currently holds.
        community_refresh.setOnRefreshListener(refreshLayout -> {
            Offset = 1;
            eval_layout.setVisibility(View.GONE);
            mPresenter.GetAnswerDetail(TopicID, AnsID, Offset, Limit);
        });
        community_refresh.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.GetAnswerDetail(TopicID, AnsID, Offset, Limit);
        });
        // Fires the refresh listener above, which makes the first detail request.
        community_refresh.autoRefresh();

        // A reward starts by asking the presenter for the topic's remaining points, and the answer
        // arrives in setReScore.
        pay_tv.setOnClickListener(view -> {
            if (ClickUtils.isNotFastClick()) {
                mPresenter.GetRemainingScore(TopicID);
            }
        });

    }

    @Override
    protected void initPresenter() {
        mPresenter = new AnswerDetailPresenter();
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
    public void getFailed(String msg) {
        TSUtil.showLong(msg);
    }

    /**
     * A null detail only stops the refresh and load-more spinners. Otherwise the header is filled
     * when an answer is present, and replies are merged by page. For example, with Offset at 1,
     * ten replies replace the list and Offset becomes 2; the next load-more asks for page 2,
     * appends those replies and sets Offset to 3.
     */
    @Override
    public void setAnswerDetail(AnswerDetail answerDetail) {
        loading_layout.setVisibility(View.GONE);
        if (answerDetail == null) {
            community_refresh.finishRefresh();
            community_refresh.finishLoadMore();
            return;
        }
        if (answerDetail.getAnswer() != null) {
            answer = answerDetail.getAnswer();
            RequestOptions options = RequestOptions
                    .bitmapTransform(new RoundedCorners(DxUtil.dip2px(this, 17)))
                    .placeholder(R.drawable.test_head_pic);
            Glide.with(this).load(answer.getPhoto()).apply(options).into(head_image);
            name_tv.setText(answer.getAnswerPersonNickName());
            // User type codes 0, 1 and 9 each get a bracketed role label, and any other code shows
            // none.
            if (answer.getUserType() == 0) {
                type_tv.setText("[学生]");
            } else if (answer.getUserType() == 1) {
                type_tv.setText("[老师]");
            } else if (answer.getUserType() == 9) {
                type_tv.setText("[超级管理员]");
            } else {
                type_tv.setText("");
            }
            level_tv.setText("Lv. " + answer.getUserLevel());
            if (answer.getScore() > 0) {
                score_layout.setVisibility(View.VISIBLE);
                score_tv.setText("+" + String.valueOf(answer.getScore()));
            } else {
                // INVISIBLE rather than GONE keeps the score area's space in the header layout.
                score_layout.setVisibility(View.INVISIBLE);
            }
            // The reward button appears only for answers that belong to neither the topic author
            // nor the current user.
            if (!answer.isAuthor() && !answer.isMyAnswer()) {
                pay_tv.setVisibility(View.VISIBLE);
            } else {
                pay_tv.setVisibility(View.GONE);
            }
            position_tv.setText("第" + answer.getFloor() + "楼");
            if (!TextUtils.isEmpty(answer.getMessage())) {
                content_web.setVisibility(View.VISIBLE);
                // The message HTML is passed through HtmlUtils and loaded with no base URL, so it
                // is rendered from local data.
                content_web.loadDataWithBaseURL(null, HtmlUtils.getNativeHtmlData(answer.getMessage()), "text/html", "utf-8", null);
            } else {
                content_web.setVisibility(View.GONE);
            }
            time_tv.setText(DealTimeUtils.dealTime(answer.getAnswerTime()));
        }
        if (answerDetail.getReplyList() != null && answerDetail.getReplyList().size() > 0) {
            noDataLl.setVisibility(View.GONE);
            eval_recycle.setVisibility(View.VISIBLE);
            community_refresh.setEnableLoadMore(true);
            // The list is cleared only for page 1, so a refresh replaces the replies while later
            // pages are appended.
            if (Offset == 1) {
                replayList.clear();
                adapter.notifyDataSetChanged();
            }
            replayList.addAll(answerDetail.getReplyList());
            adapter.notifyDataSetChanged();
            Offset++;
        } else {
            // An empty page 1 shows the no-data view and turns off load-more. An empty later page
            // leaves the existing list and settings as they are.
            if (Offset == 1) {
                noDataLl.setVisibility(View.VISIBLE);
                eval_recycle.setVisibility(View.GONE);
                community_refresh.setEnableLoadMore(false);
            }
        }
        community_refresh.finishRefresh();
        community_refresh.finishLoadMore();
    }

    /**
     * A failed request shows the empty state only on page 1. On later pages, the replies already
     * loaded stay on screen.
     */
    @Override
    public void getAnswerDetailFailed(String errMsg) {
        if (Offset == 1) {
            eval_recycle.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            community_refresh.setEnableLoadMore(false);
        }
        community_refresh.finishRefresh();
        community_refresh.finishLoadMore();
    }

    /**
     * If the remaining points are zero or below, a toast is shown instead of a dialog. Any open
     * dialog is dismissed first, so only one PayDialog exists, built with the remaining points.
     */
    @Override
    public void setReScore(int remainingScore) {
        if (remainingScore > 0) {
            if (payDialog != null) {
                payDialog.dismiss();
                payDialog = null;
            }
            payDialog = new PayDialog(this, remainingScore);
            // The chosen amount is sent only once an answer has loaded, because Pay needs the
            // answer's ObjectID.
            payDialog.setOnItemClickListener(score -> {
                payScore = score;
                if (answer != null) {
                    mPresenter.Pay(TopicID, answer.getObjectID(), payScore);
                }
            });
            payDialog.show();
        } else {
            TSUtil.showLong("话题积分已悬赏完毕");
        }
    }

    /**
     * A successful reward refreshes from page 1 so the new score shows. The dialog is closed
     * whether or not the reward went through.
     */
    @Override
    public void paySuccess(boolean isSuccess) {
        if (isSuccess) {
            TSUtil.showLong("打赏成功");
            community_refresh.autoRefresh();
        } else {
            TSUtil.showLong("打赏失败");
        }
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
    }

    /**
     * After a successful reply, the detail is reloaded from page 1 and the input row, draft and
     * target are reset. On failure, only a toast is shown and the draft is kept.
     */
    @Override
    public void replaySuccess(boolean isSuccess) {
        if (isSuccess) {
            Offset = 1;
            mPresenter.GetAnswerDetail(TopicID, AnsID, Offset, Limit);
            eval_layout.setVisibility(View.GONE);
            eval_edit.setText("");
            eval_edit.setHint("");
            eval_edit.setHint("");
            currentReplay = null;
        } else {
            TSUtil.showLong("回复失败");
        }
    }

    public void back(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_detail;
    }

    @Override
    public void onError(MyError error) {

    }
}
