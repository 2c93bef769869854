/*
 * Shows the chat messages of one live session and the box for sending new ones. The host passes
 * the live ID through newInstance, onCreate reads it back, and initView wires the list adapter,
 * the 50-character input watcher and the send button, which hands text to the SignalForLive
 * singleton. Incoming messages arrive through setDiscuss. connect, setForbid and showMy switch the
 * input between connecting, muted, open and hidden states. Those methods touch the bound views, so
 * setDiscuss, connect and setForbid need initView to have run; showMy also records a flag that
 * initView reads.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cc.shinichi.library.tool.utility.ui.MyToast;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.ibsLive.SignalForLive;
import com.norvolix.studyapp.ui.ibsLive.adapter.LiveDiscussAdapter;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveDiscuss;
import com.norvolix.studyapp.utils.TSUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveDiscussFragment extends BaseLazyloadMvpFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "LiveID";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Cap on input length, checked against the trimmed text in onTextChanged.
     */
    private static final int MAX_LENGTH = 50;

    /**
     * Session ID read from the arguments; every sent message is addressed to it.
     */
    private String LiveID;
    private String mParam2;

    @BindView(R.id.discuss_rv)
    RecyclerView discuss_rv;
    @BindView(R.id.discuss_send_tx)
    EditText discuss_send_tx;
    @BindView(R.id.discuss_send_btn)
    TextView discuss_send_btn;
    @BindView(R.id.discuss_layout)
    LinearLayout discuss_layout;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;

    private OnFragmentInteractionListener mListener;

    /**
     * Backing list shared with the adapter; setDiscuss appends to it.
     */
    List<LiveDiscuss> msgList = new ArrayList<>();

    LiveDiscussAdapter adapter;
    /**
     * Last mute state given to setForbid; disableSendMsg and ableSendMsg also set it.
     */
    public boolean isForbid;
    /**
     * Set by showMy so that a call made before the views are bound still hides the input row once
     * initView runs.
     */
    boolean isShowMyLive = false;

    public LiveDiscussFragment() {
        // Required empty public constructor
    }

    /**
     * The ID is stored under ARG_PARAM1 in the arguments Bundle so it survives fragment
     * re-creation and is read back in onCreate.
     */
    public static LiveDiscussFragment newInstance(String param1) {
        LiveDiscussFragment fragment = new LiveDiscussFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            LiveID = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_discuss;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        adapter = new LiveDiscussAdapter(msgList,getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        discuss_rv.setLayoutManager(linearLayoutManager);
        discuss_rv.setAdapter(adapter);
        // Applies a showMy call that came before the views existed.
        if (isShowMyLive){
            discuss_layout.setVisibility(View.GONE);
        }else {
            discuss_layout.setVisibility(View.VISIBLE);
        }
        discuss_send_tx.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the trimmed text is too long, the first 50 raw characters are kept and the
                // cursor goes to the end. For 53 typed characters, the text becomes characters 0
                // to 49 and the selection goes to 50, which the new length allows. The setText
                // call re-enters this watcher, but the text is then at most 50 long, so this
                // branch does not run again.
                if (s.toString().trim().length() > MAX_LENGTH) {
                    discuss_send_tx.setText(s.toString().substring(0, MAX_LENGTH));
                    discuss_send_tx.setSelection(MAX_LENGTH);
                    TSUtil.showLong("您最多能输入" + MAX_LENGTH + "个字");
                }
                // Any text makes the field and button fully visible; the dimmed look returns in
                // afterTextChanged once the text is emptied.
                if (s!=null&&s.length()>0){
                    discuss_send_tx.setTextColor(getActivity().getResources().getColor(R.color.white));
                    discuss_send_tx.setAlpha(0.85f);
                    discuss_send_btn.setTextColor(getActivity().getResources().getColor(R.color.live_course_blue));
                    discuss_send_btn.setAlpha(1f);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input returns to the dimmed look: 0.15 for the field and 0.2 for the
                // button.
                if (s!=null&&s.length()==0){
                    discuss_send_tx.setAlpha(0.15f);
                    discuss_send_btn.setAlpha(0.2f);
                }
            }
        });
        discuss_send_btn.setOnClickListener(view -> {
                    // Nothing is sent from an empty box; a short toast asks for input instead.
                    if (TextUtils.isEmpty(discuss_send_tx.getText().toString())) {
                        MyToast.getInstance()._short(getActivity(), "请输入讨论内容");
                        return;
                    }
                    String text = discuss_send_tx.getText().toString();
                    // The message goes out through the shared signalling object for this live ID;
                    // afterwards the field is cleared and both views are dimmed again.
                    SignalForLive.getSingleton().sendMsg(LiveID, text);
                    discuss_send_btn.setTextColor(getActivity().getResources().getColor(R.color.live_course_blue));
                    discuss_send_btn.setAlpha(0.2f);
                    discuss_send_tx.setText("");
                    discuss_send_tx.setAlpha(0.15f);
        }

        );
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Appends one received message and redraws the whole list. After the add the list holds at
     * least one item, so the list is shown and the empty placeholder hidden. This uses the adapter
     * and views, so initView must have run first.
     */
    public void setDiscuss(LiveDiscuss discuss) {
        msgList.add(discuss);
        if (msgList.size()>0){
            discuss_rv.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Hides the input row at once if the views are bound; otherwise the flag makes initView hide
     * it.
     */
    public void showMy() {
        isShowMyLive = true;
        if (discuss_layout!=null){
            discuss_layout.setVisibility(View.GONE);
        }
    }

    /**
     * True mutes through disableSendMsg, and false reopens through ableSendMsg.
     */
    public void setForbid(boolean isF) {
        isForbid = isF;
        if (isForbid){
            disableSendMsg();
        }else {
            ableSendMsg();
        }
    }

    public void connect() {
        link();
    }

    private void disableSendMsg() {
        isForbid = true;
        // Account type 0 gets both the field and the button disabled. Any other type keeps them
        // enabled and only sees a different hint. In both cases the field is cleared and dimmed.
        if (MyAccount.getAccount().getType() == 0) {
            discuss_send_tx.setEnabled(false);
            discuss_send_tx.setHint("全体禁言");
            discuss_send_btn.setTextColor(getActivity().getResources().getColor(R.color.live_course_blue));
            discuss_send_btn.setAlpha(0.2f);
            discuss_send_btn.setEnabled(false);
            discuss_send_tx.setText("");
            discuss_send_tx.setAlpha(0.15f);
        } else {
            discuss_send_tx.setEnabled(true);
            discuss_send_tx.setHint("全体禁言（仅对学生有效）");
            discuss_send_btn.setTextColor(getActivity().getResources().getColor(R.color.live_course_blue));
            discuss_send_btn.setAlpha(0.2f);
            discuss_send_btn.setEnabled(true);
            discuss_send_tx.setText("");
            discuss_send_tx.setAlpha(0.15f);
        }
    }

    /**
     * Re-enables both views and clears the field. Alpha and colours are left for the text watcher
     * to set on the next typing.
     */
    private void ableSendMsg() {
        isForbid = false;
        discuss_send_tx.setEnabled(true);
        discuss_send_tx.setText("");
        discuss_send_tx.setHint("请输入要发表的内容");

        discuss_send_btn.setEnabled(true);
    }

    /**
     * Connecting state: both views are disabled, the field is cleared, the hint is replaced and
     * both are dimmed until setForbid changes them.
     */
    private void link() {
        discuss_send_tx.setEnabled(false);
        discuss_send_tx.setHint("连接中...");
        discuss_send_btn.setTextColor(getActivity().getResources().getColor(R.color.live_course_blue));
        discuss_send_btn.setAlpha(0.2f);
        discuss_send_btn.setEnabled(false);
        discuss_send_tx.setText("");
        discuss_send_tx.setAlpha(0.15f);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(MyError myError) {

    }
}
