/*
 * Lets a teacher choose how many extra attempts, from 1 to MAX_TIMES, to grant one student on one
 * test, and submits that count through TeaTestAddTimesPresenter. TeaTestAddTimesDialog_ViewBinding
 * assigns the view fields that initView uses to wire the click handlers. The presenter created in
 * initPresenter gets addTestTimes with the stored test and student ids. It answers through the
 * contract methods, and addSuccess tells the optional refresh listener before the dialog closes.
 */
package com.norvolix.studyapp.ui.classroom.teacher.dialog;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpDialog;
import com.norvolix.studyapp.ui.classroom.newContract.TeaTestAddTimesContract;
import com.norvolix.studyapp.ui.classroom.newPresenter.TeaTestAddTimesPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

public class TeaTestAddTimesDialog extends BaseMvpDialog<TeaTestAddTimesPresenter> implements TeaTestAddTimesContract.View {
    private static final int MAX_TIMES = 5;
    TextView reduce_text;
    LinearLayout all_layout;
    LinearLayout content_layout;
    TextView add_text;
    TextView num_text;
    TextView sure_text;
    FragmentActivity mContext;
    String testId;
    String stuId;
    /**
     * Current count, kept within 1..MAX_TIMES by the two buttons; num_text is only rewritten on a
     * click, so its first text comes from the layout.
     */
    private int times = 1;
    /**
     * Optional and null by default; it is set directly or through setRefreshListener and is only
     * called after a successful submit.
     */
    public OnRefreshCallBackListener onRefreshCallBackListener=null;
    public TeaTestAddTimesDialog(@NonNull FragmentActivity context,String testId,String stuId) {
        super(context);
        this.mContext=context;
        this.testId=testId;
        this.stuId=stuId;
    }

    @Override
    public void initView() {
        // Tapping the outer layout closes the dialog.
        all_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
        // Even a null listener marks content_layout clickable, so taps inside the content are
        // consumed and do not reach all_layout's dismiss handler.
        content_layout.setOnClickListener(null);
        reduce_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at 2 a tap gives 1; at 1 the count stays and a toast shows the minimum.
                if (times>1){
                    times=times-1;
                    num_text.setText(""+times);
                }else {
                    TSUtil.showLong("最小次数为1");
                }
            }
        });
        add_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With MAX_TIMES at 5, a tap at 4 gives 5; at 5 the count stays and the toast
                // names the limit.
                if (times<MAX_TIMES){
                    times=times+1;
                    num_text.setText(""+times);
                }else {
                    TSUtil.showLong("最大次数为"+MAX_TIMES);
                }
            }
        });
        sure_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current count; the dialog stays open until addSuccess reports success.
                mPresenter.addTestTimes(testId,stuId,times);
            }
        });
    }

    @Override
    protected void initPresenter() {
        mPresenter=new TeaTestAddTimesPresenter();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(mContext);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError e) {
        hideLoading();
    }

    @Override
    public void addSuccess(boolean success, String message) {
        // On failure the dialog stays open so the count can be sent again; the server message is
        // toasted in both cases.
        if (success){
            if (onRefreshCallBackListener!=null){
                onRefreshCallBackListener.refreshCallBack();
            }
            dismiss();
        }
        TSUtil.showLong(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tea_test_add_times;
    }

    public void setRefreshListener(OnRefreshCallBackListener onRefreshCallBackListener) {
        this.onRefreshCallBackListener = onRefreshCallBackListener;
    }

    public interface OnRefreshCallBackListener {
        void refreshCallBack();
    }
}
