/*
 * Waits for the student's report to be ready and then opens it. The state extra only chooses
 * whether the submit-success layout is shown. A handler polls the presenter: each poll schedules
 * the next one a minute later and asks for the current state. setMBTIState closes this page and
 * opens the report page when the state is 2, and onDestroy drops all pending messages so polling
 * stops.
 */
package com.norvolix.studyapp.ui.home.student;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.home.bean.SyExam;
import com.norvolix.studyapp.ui.home.newContract.StuAccomplishmentContract;
import com.norvolix.studyapp.ui.home.newPresenter.StuAccomplishmentPresenter;

import java.util.List;

/**
 * mbti测评报告生成页面
 */
public class MBTIReportWaiteActivity extends BaseMvpActivity<StuAccomplishmentPresenter>
        implements StuAccomplishmentContract.View {
    @BindView(R.id.sub_success_layout)
    LinearLayout sub_success_layout;

    int state = 0;//0：等待，其他：提交成功

    MyHandler myHandler;

    /**
     * The state passed here is read back in initView under the same key, with 0 when it is absent.
     */
    public static void start(Context context,int state) {
        Intent intent = new Intent(context, MBTIReportWaiteActivity.class);
        intent.putExtra("state",state);
        context.startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new StuAccomplishmentPresenter();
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_mbtireport_waite;
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        state = getIntent().getIntExtra("state",0);
        if (state == 0){
            sub_success_layout.setVisibility(View.GONE);
        }else{
            sub_success_layout.setVisibility(View.VISIBLE);
        }
        myHandler = new MyHandler();
        // Starts polling at once with what 2, so there is no delay before the first request.
        myHandler.sendEmptyMessage(2);
    }

    public void goBack(View v) {
        finish();
    }

    @Override
    public void setList(List<SyExam> list) {

    }

    @Override
    public void getFailed(String str) {

    }

    @Override
    public void setMBTIState(int state) {
        // Only state 2 opens the report; any other value leaves the page waiting for the next
        // poll.
        if (state == 2){
            finish();
            MBTIReportActivity.start(this);
        }
    }

    @Override
    public void getMBTIStateFailed(String str) {

    }

    // 每分钟轮询一次测评报告状态
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                // The next poll is queued before the request is sent, so polling continues
                // whatever the presenter reports, until a state of 2 or onDestroy.
                sendEmptyMessageDelayed(2, 60000);
                mPresenter.GetMyMBTIState();
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }
        super.onDestroy();
    }
}
