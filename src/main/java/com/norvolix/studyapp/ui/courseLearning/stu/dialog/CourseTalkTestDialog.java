/*
 * Shows one multiple-choice step of a conversation. On submit it passes the chosen answer and the
 * chosen option's next conversation ID to OnSureClickListener, then dismisses. The options come
 * from conversation.getQuestionOptions() through CourseTalkOptionAdapter; a tap records the
 * option's position and a "key.content" answer in the dialog's fields. When the conversation
 * already holds an answer, initView parses it back into a key and an option position, enables the
 * button at once and relabels it, so a tap resends that answer.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.HtmlUtils;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseTalkOptionAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.Conversation;
import com.norvolix.studyapp.utils.ClickUtils;

public class CourseTalkTestDialog extends Dialog {
    TextView type_tv;
    TextView sub_btn;

    WebView question_title;
    RecyclerView question_option_recycle;

    Conversation conversation;

    private OnSureClickListener onSureClickListener;

    Context context;

    /**
     * After a tap, myAnswer holds "key.content". selectIndex is the tapped position, or the
     * position of the prior answer on reopen, and otherwise 0.
     */
    String myAnswer = "";
    int selectIndex = 0;

    public CourseTalkTestDialog(Context context, Conversation conversation) {
        super(context, R.style.login_dialog);
        this.conversation = conversation;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_course_talk_test);
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        initView();
    }

    @Override
    public void show() {
        try {
            int flag = getWindow().getDecorView().SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_FULLSCREEN;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_IMMERSIVE;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_STABLE;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            flag |= getWindow().getDecorView().SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        } catch (Exception e) {
            //ignore
        }
        super.show();
    }

    private void initView() {
        sub_btn = findViewById(R.id.sub_btn);
        question_title = findViewById(R.id.question_title);
        type_tv = findViewById(R.id.type_tv);
        question_option_recycle = findViewById(R.id.question_option_recycle);

        // With no conversation the button gets no listener and nothing is submitted.
        if (conversation == null) {
            return;
        }

        question_title.loadDataWithBaseURL(null, HtmlUtils.getHtmlData(conversation.getContent()), "text/html", "utf-8", null);
        question_title.setVerticalScrollBarEnabled(false);

        type_tv.setText("【单选题】");
        question_option_recycle.setVisibility(View.VISIBLE);

        MyLinearLayoutManager manager = new MyLinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        question_option_recycle.setLayoutManager(manager);

        // Stays empty when there is no prior answer, and is handed to the adapter as the prior
        // key.
        String priorKey = "";
        if(TextUtils.isEmpty(conversation.getMyAnswer())){
            myAnswer="";
            // With no prior answer, submit stays disabled until an option is tapped, so it cannot
            // run before a pick.
            sub_btn.setEnabled(false);
            sub_btn.setAlpha(0.5f);
            sub_btn.setText("提交");
        }else {
            // The stored answer must hold a '.': with none, indexOf gives -1 and substring throws.
            // The key is the text before the first '.' and the content is everything after it, so
            // "B.Yes. Sure" gives key "B" and content "Yes. Sure".
            priorKey=conversation.getMyAnswer().substring(0,conversation.getMyAnswer().indexOf("."));
            myAnswer=conversation.getMyAnswer();
            String priorContent=myAnswer.substring(myAnswer.indexOf(".")+1);
            // Options are matched by content and the first equal one wins. If none matches,
            // selectIndex stays 0 and submit reports the first option's next conversation ID.
            for (int i = 0; i < conversation.getQuestionOptions().size(); i++) {
                if (priorContent.equals(conversation.getQuestionOptions().get(i).getContent())) {
                    selectIndex = i;
                    break;
                }
            }
            sub_btn.setEnabled(true);
            sub_btn.setAlpha(1.0f);
            sub_btn.setText("关闭");
        }

        CourseTalkOptionAdapter adapter = new CourseTalkOptionAdapter(context,
                conversation.getQuestionOptions(), priorKey);
        adapter.setOnItemClickListener((pos, key) -> {
            selectIndex=pos;
            // A tap replaces any prior answer; for example, key "C" on an option whose content is
            // "Fine" gives "C.Fine".
            myAnswer = key+"."+conversation.getQuestionOptions().get(pos).getContent();
            sub_btn.setEnabled(true);
            sub_btn.setAlpha(1.0f);
            adapter.notifyDataSetChanged();
        });
        question_option_recycle.setAdapter(adapter);

        sub_btn.setOnClickListener(v -> {
            if (ClickUtils.isNotFastClick()) {
                if (onSureClickListener != null) {
                    // Needs at least one option, since get(selectIndex) also runs for a reopened
                    // answer. Dismiss runs whether or not a listener is set, but not for taps that
                    // ClickUtils.isNotFastClick rejects.
                    onSureClickListener.onSureClick(myAnswer,conversation.getQuestionOptions().get(selectIndex).getNextConversationID());
                }
                dismiss();
            }
        });
    }

    public interface OnSureClickListener {
        void onSureClick(String myAnswer,String nextConversationID);
    }

    /**
     * The click handler reads this field at tap time, so it can be set before or after show.
     */
    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }
}
