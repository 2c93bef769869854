/*
 * Shows three rows, each wired in setListener to start its own message screen through open.
 * onCreate sets the layout, back button and title, then calls setListener itself, because the
 * findViewById lookups need the content view already set.
 */
package com.norvolix.studyapp.ui.mine;

import android.content.Intent;
import android.os.Bundle;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.ui.mine.mymessage.CommunityMessageActivity;
import com.norvolix.studyapp.ui.mine.mymessage.InformationMessageActivity;
import com.norvolix.studyapp.ui.mine.mymessage.SystemMessageActivity;

/**
 * 我的消息: one row per message list (system notices, community, information), each opening its
 * own screen.
 */
public class MyMessageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        setBackBtn();
        setTitle(getString(R.string.my_msg));
        setListener();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.system_message).setOnClickListener(v -> open(SystemMessageActivity.class));
        findViewById(R.id.community_message).setOnClickListener(v -> open(CommunityMessageActivity.class));
        findViewById(R.id.information_message).setOnClickListener(v -> open(InformationMessageActivity.class));
    }

    /**
     * Starts the target on top of this screen with no extras or flags, so Back returns here.
     */
    private void open(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Nothing is loaded; each row's target screen fetches its own messages.
     */
    @Override
    protected void initData() {
    }

    @Override
    protected void initToolsBar() {
    }
}
