/*
 * Plays a course conversation as a growing chat list: it loads one message at a time, quizzes on
 * question entries and reports study time while visible. lazyLoad asks the presenter for the work
 * context. setInfo resets the list to its first conversation, and each later message arrives
 * through setTalkNext after a LoadMessage call. Level-1 messages advance the progress bar and are
 * stepped through with the next button. A level-2 chain is followed through nextLevel2ID and falls
 * back to nextId when it ends. The 15-second timing loop and its lifecycle handling work as in
 * CourseLearnPageFragment.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.frag;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseTalkAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.Conversation;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWorkContext;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnTalkContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseLearnTalkPresenter;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseLearnActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.dialog.CourseTalkTestDialog;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CourseLearnTalkFragment extends BaseLazyloadMvpFragment<CourseLearnTalkPresenter> implements CourseLearnTalkContract.View {

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.pg)
    ProgressBar pg;
    @BindView(R.id.next_btn)
    TextView next_btn;
    @BindView(R.id.end_layout)
    LinearLayout end_layout;

    MyLinearLayoutManager linearLayoutManager;

    private String CourseID;

    CourseWorkContext workContext;
    CourseTalkTestDialog dialog;

    private String WorkContextID;
    private String WorkID;

    /**
     * Entries shown by the adapter, in arrival order. setInfo clears it, and later messages and
     * answers are appended to the end.
     */
    List<Conversation> list = new ArrayList<>();
    CourseTalkAdapter adapter;

    private String ClassID;

    /**
     * pgIndex counts the level-1 messages shown so far, starting at 1 for the first conversation.
     */
    int pgLength = 0;
    int pgIndex = 1;

    /**
     * nextId is the successor of the latest level-1 message. nextLevel2ID is the successor of the
     * latest level-2 message or answered question. An empty string means there is none.
     */
    String nextId = "";
    String nextLevel2ID = "";

    MyHandler myHandler;

    boolean UserVisible = false;

    /**
     * Questions already answered, each storing its answer. Tapping a matching list item reopens
     * that question read-only.
     */
    List<Conversation> quesList = new ArrayList<>();

    /**
     * Drops any old handler's pending messages first, so only one reporting loop runs, and then
     * fires a tick at once.
     */
    private void initHandler() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        myHandler = new MyHandler();
        myHandler.sendEmptyMessage(1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        UserVisible = isVisibleToUser;

        if (isVisibleToUser) {
            initHandler();
        } else {
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
        }
    }

    @Override
    public void onPause() {
        // Only the visible page has a loop to stop here.
        if (UserVisible) {
            if (myHandler != null) {
                myHandler.removeCallbacksAndMessages(null);
                myHandler = null;
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The loop restarts only for the page that was visible.
        if (UserVisible) {
            initHandler();
        }
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Dismisses the dialog so it does not stay attached to the activity after the views are
        // gone.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroyView();
    }

    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Until setInfo supplies a work context, a tick only reschedules itself.
            if (msg.what == 1) {
                // report study time every 15 seconds
                if (workContext != null) {
                    mPresenter.startTaskTime(CourseID, workContext.getObjectID(), ClassID, 1);
                }
                myHandler.sendEmptyMessageDelayed(1, 15000);
            }
        }
    }

    public static CourseLearnTalkFragment newInstance(String CourseID, String WorkID, String WorkContextID, String ClassID) {
        CourseLearnTalkFragment fragment = new CourseLearnTalkFragment();
        Bundle args = new Bundle();
        args.putString("CourseID", CourseID);
        args.putString("WorkContextID", WorkContextID);
        args.putString("WorkID", WorkID);
        args.putString("ClassID", ClassID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            CourseID = getArguments().getString("CourseID");
            WorkID = getArguments().getString("WorkID");
            WorkContextID = getArguments().getString("WorkContextID");
            ClassID = getArguments().getString("ClassID");
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseLearnTalkPresenter();
    }

    @Override
    protected void lazyLoad() {
        mPresenter.GetWorkContext(CourseID, WorkContextID, WorkID);
    }

    @Override
    protected void initView() {
        // Stacking from the end keeps the newest messages at the bottom of the list.
        linearLayoutManager = new MyLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setStackFromEnd(true);
        recycle.setLayoutManager(linearLayoutManager);
        adapter = new CourseTalkAdapter(getActivity(), list);
        adapter.setonItemClickListener(new CourseTalkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Conversation item) {
                // Matches the tapped item to an answered question by object ID, and the first
                // match opens. Taps on any other item do nothing.
                if (quesList != null && quesList.size() > 0) {
                    for (Conversation conversation : quesList) {
                        if (item.getObjectID().equals(conversation.getObjectID())) {
                            showQuesDialog(conversation, true);
                            return;
                        }
                    }
                }
            }
        });
        recycle.setAdapter(adapter);

        // Taps rejected by ClickUtils.isNotFastClick are ignored. A pending level-2 successor
        // takes priority. Otherwise the next level-1 message is loaded, and if both IDs are empty
        // the tap does nothing. Example: with nextLevel2ID empty and nextId "c7",
        // LoadMessage("c7") runs.
        next_btn.setOnClickListener(v -> {
            if (ClickUtils.isNotFastClick()) {
                //一级有下一级数据   二级没有下一级数据 但可能有下一个一级

                if (TextUtils.isEmpty(nextLevel2ID)) {
                    if (!TextUtils.isEmpty(nextId)) {
                        mPresenter.LoadMessage(nextId);
                    }
                } else {
                    mPresenter.LoadMessage(nextLevel2ID);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity(), false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setInfo(CourseWorkContext workContext) {
        CourseLearnTalkFragment.this.workContext = workContext;
        if (UserVisible) {
            initHandler();
        }

        // Without a conversation, the list, progress bar and buttons keep their previous state.
        if (workContext != null && workContext.getConversation() != null) {
            //加载进度 处理
            Conversation conversation = workContext.getConversation();

            // Example: a conversation length of 5 sets the maximum to 5 and the progress to 1.
            // Four more level-1 messages through setTalkNext then bring it to 5.
            pg.setMax(conversation.getConversationLength());
            pgLength = conversation.getConversationLength();
            pgIndex = 1;
            pg.setProgress(pgIndex);


            // Clearing first means a new work context never shows messages left over from an
            // earlier one.
            list.clear();
            list.add(conversation);
            if (this.adapter != null) {
                adapter.notifyDataSetChanged();
                linearLayoutManager.scrollToPositionWithOffset(list.size() - 1, Integer.MIN_VALUE);
            }

            // A level-1 message with no successor ends the conversation: the next button hides,
            // the end layout shows, the work is reported as over, and the host activity may scroll
            // right. With a successor, right scrolling stays blocked. The host must be a
            // CourseLearnActivity for the cast to succeed.
            if (conversation.getLevel() == 1) {
                nextId = conversation.getNextConversationID();
                if (TextUtils.isEmpty(conversation.getNextConversationID())) {
                    next_btn.setVisibility(View.GONE);
                    end_layout.setVisibility(View.VISIBLE);

                    mPresenter.OverWorkContext(WorkContextID, WorkID);
                    ((CourseLearnActivity) getActivity()).setCanRightScroll(true);
                } else {
                    next_btn.setVisibility(View.VISIBLE);
                    end_layout.setVisibility(View.GONE);

                    ((CourseLearnActivity) getActivity()).setCanRightScroll(false);
                }
            } else {
                // A level-2 message with no successor closes its chain. The next level-1 message
                // (nextId) is then requested at once, without a tap.
                nextLevel2ID = conversation.getNextConversationID();
                if (TextUtils.isEmpty(nextLevel2ID)) {
                    mPresenter.LoadMessage(nextId);
                }
            }


            // Type 4 entries open the question dialog in answer mode.
            if(conversation.getType() == 4){
                showQuesDialog(conversation, false);
            }
        }
    }

    @Override
    public void getFailed(String message) {
        // Shows a fixed short toast and leaves the list as it was.
        TSUtil.showShort("对话加载失败");
    }

    @Override
    public void setTalkNext(Conversation conversation) {
        // A null message is ignored, so the list, progress and buttons stay unchanged.
        if (conversation == null) {
            return;
        }
        list.add(conversation);

        if (this.adapter != null) {
            adapter.notifyDataSetChanged();
            linearLayoutManager.scrollToPositionWithOffset(list.size() - 1, Integer.MIN_VALUE);
        }

        // Branches the same way as setInfo, except that each level-1 message here also moves the
        // progress bar up by one.
        if (conversation.getLevel() == 1) {
            nextId = conversation.getNextConversationID();
            pgIndex++;
            pg.setProgress(pgIndex);

            if (TextUtils.isEmpty(conversation.getNextConversationID())) {
                next_btn.setVisibility(View.GONE);
                end_layout.setVisibility(View.VISIBLE);

                mPresenter.OverWorkContext(WorkContextID, WorkID);
                ((CourseLearnActivity) getActivity()).setCanRightScroll(true);
            } else {
                next_btn.setVisibility(View.VISIBLE);
                end_layout.setVisibility(View.GONE);

                ((CourseLearnActivity) getActivity()).setCanRightScroll(false);
            }
        } else {
            nextLevel2ID = conversation.getNextConversationID();
            if (TextUtils.isEmpty(nextLevel2ID)) {
                mPresenter.LoadMessage(nextId);
            }
        }

        if(conversation.getType() == 4){
            showQuesDialog(conversation, false);
        }
    }

    @Override
    public void getTalkFailed(String message) {
        // Shows the presenter's message as given.
        TSUtil.showShort(message);
    }


    @Override
    public void onError(MyError myError) {

    }


    /**
     * Keeps at most one dialog, dismissing any open one first. With history true, no answer
     * listener is set, so a past question can only be viewed.
     */
    private void showQuesDialog(Conversation conversation, boolean history) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new CourseTalkTestDialog(getActivity(), conversation);


        if (!history) {
            // On confirm, the id returned by the dialog becomes the next level-2 step for the next
            // button. The answer is stored on the question, and a type 5 entry with the answer
            // text is appended to the chat.
            dialog.setOnSureClickListener((answer, nextId) -> {
                nextLevel2ID = nextId;
                conversation.setMyAnswer(answer);
                quesList.add(conversation);

                Conversation answerItem = new Conversation();
                answerItem.setType(5);
                answerItem.setContent(answer);
                list.add(answerItem);
                adapter.notifyDataSetChanged();
                linearLayoutManager.scrollToPositionWithOffset(list.size() - 1, Integer.MIN_VALUE);
            });
        }

        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_learn_talk;
    }
}
