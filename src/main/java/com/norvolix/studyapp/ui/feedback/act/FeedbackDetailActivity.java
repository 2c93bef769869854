/*
 * Shows one feedback entry: its fields, attachments, the submitter's extra content, admin replies,
 * a like toggle and a paged comment list. initView parses a fixed list of functional modules,
 * reads the feedback id from the intent, wires the RecyclerViews and the pull-to-refresh layout,
 * then calls autoRefresh, which starts the first detail and comment requests. The presenter
 * answers through the contract callbacks here: setDetail fills the header, setCommentList appends
 * comment pages, and the like and comment callbacks update local state. Offset is shared by the
 * refresh, load-more and comment-post paths, and decides whether a page replaces the list or adds
 * to it.
 */
package com.norvolix.studyapp.ui.feedback.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.feedback.adapter.FeedbackEvalAdapter;
import com.norvolix.studyapp.ui.feedback.adapter.FeedbackReplyAdapter;
import com.norvolix.studyapp.ui.feedback.adapter.FileAppendixAdapter;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackComment;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackDetail;
import com.norvolix.studyapp.ui.feedback.bean.FuncModule;
import com.norvolix.studyapp.ui.feedback.bean.ReplyBean;
import com.norvolix.studyapp.ui.feedback.dialog.ReplyDialog;
import com.norvolix.studyapp.ui.feedback.newContract.FeedbackDetailContract;
import com.norvolix.studyapp.ui.feedback.newPresenter.FeedbackDetailPresenter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailActivity extends BaseMvpActivity<FeedbackDetailPresenter> implements FeedbackDetailContract.View {
    SmartRefreshLayout feedback_refresh;
    LinearLayout loading_layout;
    LinearLayout eval_layout;
    ImageView praise_img;
    LinearLayout praise_layout;
    TextView solve_time;
    TextView eval_num_tv;
    TextView praise_num_tv;
    TextView content_web;
    TextView feedback_func_tv;
    TextView feedback_client_tv;
    TextView feedback_type_tv;
    TextView time_tv;
    TextView name_tv;
    TextView title_tv;
    TextView state_tv;
    RecyclerView eval_recycle;
    RecyclerView content_file_recycle;
    RecyclerView add_content_recycle;
    RecyclerView admin_replay_recycle;
    LinearLayout noDataLl;

    TextView my_add_content_tv;

    String feedbackID;
    FeedbackEvalAdapter feedbackEvalAdapter;
    /**
     * The number of the next comment page to request, starting at 1; it moves forward only when a
     * non-empty page arrives.
     */
    int Offset = 1;
    /**
     * Page size sent with every comment request.
     */
    int Limit = 10;
    List<ReplyBean> evalList = new ArrayList<>();
    List<FuncModule> funcModules;
    ReplyDialog replyDialog;
    //是否点赞
    boolean isLike = false;
    //点赞数量
    int likeNum = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_detail;
    }

    public static void start(Context context, String id) {
        Intent starter = new Intent(context, FeedbackDetailActivity.class);
        starter.putExtra("feedbackID", id);
        context.startActivity(starter);
    }


    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(FeedbackDetailActivity.this, ContextCompat.getColor(FeedbackDetailActivity.this, R.color.white));
        String json = "[\n" +
                "  {\n" +
                "    \"label\": \"账号/登录\",\n" +
                "    \"value\": 1\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"开课\",\n" +
                "    \"value\": 2\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"作业\",\n" +
                "    \"value\": 3\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"任务\",\n" +
                "    \"value\": 4\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"测试\",\n" +
                "    \"value\": 5\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"实验\",\n" +
                "    \"value\": 6\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"满意度问卷\",\n" +
                "    \"value\": 7\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"课表\",\n" +
                "    \"value\": 8\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"直播\",\n" +
                "    \"value\": 9\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"教学资源\",\n" +
                "    \"value\": 10\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"考试\",\n" +
                "    \"value\": 11\n" +
                "  }\n" +
                ",\n" +
                "  {\n" +
                "    \"label\": \"博思课程\",\n" +
                "    \"value\": 12\n" +
                "  }\n" +
                ",\n" +
                "  {\n" +
                "    \"label\": \"其他\",\n" +
                "    \"value\": 13\n" +
                "  }\n" +
                "]";
        // The module list is 13 entries in value order 1 to 13, so a module value n is read at
        // index n - 1 in setDetail.
        funcModules = JSONObject.parseArray(json, FuncModule.class);
        // The id travels under the same extra key that start writes, and every presenter call
        // below uses it.
        feedbackID = getIntent().getStringExtra("feedbackID");
        feedbackEvalAdapter = new FeedbackEvalAdapter(this, evalList);

        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        eval_recycle.setLayoutManager(manager);
        eval_recycle.setAdapter(feedbackEvalAdapter);
        MyLinearLayoutManager manager1 = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        content_file_recycle.setLayoutManager(manager1);
        MyLinearLayoutManager manager2 = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        add_content_recycle.setLayoutManager(manager2);
        MyLinearLayoutManager manager3 = new MyLinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        admin_replay_recycle.setLayoutManager(manager3);

        feedback_refresh.setRefreshHeader(new ClassicsHeader(this));
        feedback_refresh.setRefreshFooter(new ClassicsFooter(this));
        // A pull to refresh reloads both the detail and page 1 of the comments; resetting Offset
        // first makes setCommentList replace the list instead of appending to it.
        feedback_refresh.setOnRefreshListener(refreshLayout4 -> {
            //刷新
            Offset = 1;
            mPresenter.getFeedbackDetail(feedbackID);
            mPresenter.getFeedbackCommentList(feedbackID, Limit, Offset);

        });
        // Load-more asks for whatever page Offset now points to; after the first full page, for
        // example, Offset is 2, so page 2 with 10 items is requested.
        feedback_refresh.setOnLoadMoreListener(refreshLayout4 -> {
            mPresenter.getFeedbackCommentList(feedbackID, Limit, Offset);
        });
        // This triggers the refresh listener above, and that is how the first data for the screen
        // is loaded.
        feedback_refresh.autoRefresh();

        praise_layout.setOnClickListener(view -> {
            // Taps that come too quickly are dropped, so the toggle cannot run ahead of its
            // requests.
            if (ClickUtils.isNotFastClick()) {
                // The flag is flipped before the request, so the new wanted state is sent;
                // setLikeFailed flips it back.
                isLike = !isLike;
                mPresenter.setLike(feedbackID, isLike);

            }
        });

        eval_layout.setOnClickListener(view -> {
            // Any earlier dialog is closed and dropped so that only one reply dialog is ever open.
            if (replyDialog != null) {
                replyDialog.dismiss();
                replyDialog = null;
            }
            replyDialog = new ReplyDialog(this);
            // The text and the hide flag from the dialog go straight to the presenter; the dialog
            // is closed only in setComment, after a successful post.
            replyDialog.setOnSureClickListener((content, isHide) -> {
                mPresenter.setComment(feedbackID, content, isHide);
            });
            replyDialog.show();
        });

        my_add_content_tv.setOnClickListener(view -> {
            // Request code 936 is paired with the 937 result check in onActivityResult.
            AddFbContentActivity.start(this, feedbackID, 936);
        });

    }

    @Override
    protected void initPresenter() {
        mPresenter = new FeedbackDetailPresenter();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(FeedbackDetailActivity.this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setCommentList(FeedbackComment body) {
        // The total comes from the response, so the heading shows the server count and not the
        // number of items loaded.
        eval_num_tv.setText("评论区（" + body.getTotal() + "）");
        if (body.getItems() != null && body.getItems().size() > 0) {
            noDataLl.setVisibility(View.GONE);
            eval_recycle.setVisibility(View.VISIBLE);

            feedback_refresh.setEnableLoadMore(true);
            // On page 1 the old comments are cleared first, so a refresh replaces the list rather
            // than adding duplicates.
            if (Offset == 1) {
                evalList.clear();
                feedbackEvalAdapter.notifyDataSetChanged();
            }
            evalList.addAll(body.getItems());
            feedbackEvalAdapter.notifyDataSetChanged();
            // Advanced only after items arrive, so an empty later page leaves Offset where it was
            // and the next load-more asks for the same page again.
            Offset++;
        } else {
            // An empty result shows the empty state and turns off load-more only on page 1; an
            // empty later page keeps the comments already shown.
            if (Offset == 1) {
                noDataLl.setVisibility(View.VISIBLE);
                eval_recycle.setVisibility(View.GONE);
                feedback_refresh.setEnableLoadMore(false);
            }
        }
        // Both finish calls are made because this response may answer either a refresh or a
        // load-more.
        feedback_refresh.finishRefresh();
        feedback_refresh.finishLoadMore();
    }

    @Override
    public void getCommentListFailed(String errMsg) {
        // A failure on page 1 hides the list and shows the empty state; a failure on a later page
        // leaves the loaded comments untouched.
        if (Offset == 1) {
            eval_recycle.setVisibility(View.GONE);
            noDataLl.setVisibility(View.VISIBLE);
            feedback_refresh.setEnableLoadMore(false);
        }
        feedback_refresh.finishRefresh();
        feedback_refresh.finishLoadMore();
    }


    @Override
    public void setDetail(FeedbackDetail body) {
        // Ends the refresh spinner even when the body is null, but the loading layout is hidden
        // only further down, so a null body leaves it showing.
        feedback_refresh.finishRefresh();

        if (body == null) {
            return;
        }

        title_tv.setText(body.getTitle());
        // Type 0 and type 1 each get their own label; any other value falls back to the third
        // label.
        if (body.getType() == 0) {
            feedback_type_tv.setText("功能缺陷");
        } else if (body.getType() == 1) {
            feedback_type_tv.setText("产品建议");
        } else {
            feedback_type_tv.setText("其他");
        }
        // Only client values 0 to 3 set a label; any other value leaves the text as it was before.
        if (body.getClient() == 0) {
            feedback_client_tv.setText("web");
        } else if (body.getClient() == 2) {
            feedback_client_tv.setText("ios");
        } else if (body.getClient() == 1) {
            feedback_client_tv.setText("安卓");
        } else if (body.getClient() == 3) {
            feedback_client_tv.setText("客户端");
        }

        // Zero or negative means no module, so the label is hidden; otherwise the value must be
        // between 1 and 13 for the lookup to find an entry.
        if (body.getFunctionalModule() <= 0) {
            feedback_func_tv.setVisibility(View.GONE);
        } else {
            feedback_func_tv.setVisibility(View.VISIBLE);
            // Value to index: a module of 3 reads funcModules.get(2), the third entry in the JSON.
            feedback_func_tv.setText(funcModules.get(body.getFunctionalModule() - 1).getLabel());
        }


        // For the user's own feedback, the submitter name and comment entry are hidden and the
        // add-content action is shown; for other users' feedback it is the reverse.
        if (body.isMyCreate()) {
            name_tv.setVisibility(View.GONE);
            eval_layout.setVisibility(View.GONE);

            my_add_content_tv.setVisibility(View.VISIBLE);

        } else {
            name_tv.setVisibility(View.VISIBLE);
            eval_layout.setVisibility(View.VISIBLE);
            my_add_content_tv.setVisibility(View.GONE);

            name_tv.setText(body.getSubmitterName());
        }

        time_tv.setText(TimeParsingUtils.getXFTime(body.getSubmitTime()));
        solve_time.setText(TimeParsingUtils.getXFMMDD(body.getStateTime()));
        // Hidden by default and shown again below only when the state is neither 0 nor 1.
        solve_time.setVisibility(View.GONE);
        if (body.getState() == 0) {
            state_tv.setText("待处理");
            state_tv.setTextColor(Color.parseColor("#82889C"));
        } else if (body.getState() == 1) {
            state_tv.setText("处理中");
            state_tv.setTextColor(Color.parseColor("#82889C"));
        } else {
            state_tv.setText("已解决");
            state_tv.setTextColor(Color.parseColor("#30CD6D"));
            solve_time.setVisibility(View.VISIBLE);
        }
        content_web.setBackgroundColor(Color.parseColor("#54F5F6F7"));
        content_web.setText(body.getContent());
        if (body.getAttachList() != null && body.getAttachList().size() > 0) {
            content_file_recycle.setVisibility(View.VISIBLE);

            FileAppendixAdapter fileAppendixAdapter = new FileAppendixAdapter(this, body.getAttachList());
            // The click looks up the attachment by position in this body's list, the same list the
            // adapter was built from.
            fileAppendixAdapter.setonItemClickListener((holder, position) -> {
                Attach attach = body.getAttachList().get(position);
                FilePreviewUtils.showFile(FeedbackDetailActivity.this, attach.getSuffix(), attach.getUrl(), "", attach.getSize(), attach.getName(), attach.getStorageName());
            });
            content_file_recycle.setAdapter(fileAppendixAdapter);
        } else {
            content_file_recycle.setVisibility(View.GONE);
        }


        if (body.getMySupple() != null && body.getMySupple().size() > 0) {
            add_content_recycle.setVisibility(View.VISIBLE);
            // The same adapter class serves both the extra content and the admin replies, told
            // apart by the title string passed in.
            FeedbackReplyAdapter feedbackReplyAdapter = new FeedbackReplyAdapter(this, body.getMySupple(), "补充内容");
            feedbackReplyAdapter.setonItemClickListener((holder, attach) -> {
                FilePreviewUtils.showFile(FeedbackDetailActivity.this, attach.getSuffix(), attach.getUrl(), "", attach.getSize(), attach.getName(), attach.getStorageName());
            });
            add_content_recycle.setAdapter(feedbackReplyAdapter);
        } else {
            add_content_recycle.setVisibility(View.GONE);
        }

        if (body.getAdminReply() != null && body.getAdminReply().size() > 0) {
            admin_replay_recycle.setVisibility(View.VISIBLE);

            FeedbackReplyAdapter feedbackReplyAdapter = new FeedbackReplyAdapter(this, body.getAdminReply(), "管理员回复");
            feedbackReplyAdapter.setonItemClickListener((holder, attach) -> {
                FilePreviewUtils.showFile(FeedbackDetailActivity.this, attach.getSuffix(), attach.getUrl(), "", attach.getSize(), attach.getName(), attach.getStorageName());
            });
            admin_replay_recycle.setAdapter(feedbackReplyAdapter);
        } else {
            admin_replay_recycle.setVisibility(View.GONE);

        }
        //点赞数量
        likeNum = body.getLikeNum();
        praise_num_tv.setText(likeNum + "");

        //是否点赞
        isLike = body.isMyLike();
        if (body.isMyLike()) {
            praise_img.setImageResource(R.drawable.inpraise);
        } else {
            praise_img.setImageResource(R.drawable.praise);
        }

        feedback_refresh.finishRefresh(); //刷新完成
        loading_layout.setVisibility(View.GONE);
    }

    @Override
    public void getDetailFailed(String errMsg) {
        TSUtil.showLong(errMsg);
    }

    @Override
    public void setLikeSuccess(boolean isLike, String msg) {
        // The flag is taken from the callback rather than the local toggle, so the icon and
        // counter follow the state the request reports.
        this.isLike = isLike;
        if (this.isLike) {
            praise_img.setImageResource(R.drawable.inpraise);
            TSUtil.showLong("点赞成功");
            likeNum++;
            praise_num_tv.setText(String.valueOf(likeNum));
        } else {
            praise_img.setImageResource(R.drawable.praise);
            TSUtil.showLong("取消点赞");
            // The count never drops below zero: a count of 1 gives 1 - 1 = 0, which is not greater
            // than 0, so it is set to 0; a count of 0 stays 0.
            if (likeNum - 1 > 0) {
                likeNum--;
            } else {
                likeNum = 0;
            }
            praise_num_tv.setText(String.valueOf(likeNum));
        }
    }

    @Override
    public void setLikeFailed(String errMsg) {
        TSUtil.showLong(errMsg);
        // Undoes the flip made in the click handler, so the flag matches the icon again.
        this.isLike = !isLike;
    }

    @Override
    public void setComment(boolean isSuccess, String msg) {
        // Only a successful post closes the dialog, so after a failure the typed text is still
        // there to try again.
        if (isSuccess) {
            if (replyDialog != null) {
                replyDialog.dismiss();
                replyDialog = null;
            }
            // Reloads comments from page 1 so the new comment appears, with the list replaced
            // rather than appended.
            Offset = 1;
            mPresenter.getFeedbackCommentList(feedbackID, Limit, Offset);
        }
        TSUtil.showLong(msg);

    }

    @Override
    public void onError(MyError errMsg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the add-content screen with result 937 reloads only the detail, which is
        // where the extra content is shown; the comments are left as they are.
        if (requestCode == 936 && resultCode == 937) {
            if (feedback_refresh != null) {
                mPresenter.getFeedbackDetail(feedbackID);
            }
        }
    }

    public void back(View view) {
        finish();
    }
}
