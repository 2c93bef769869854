/*
 * Fills a RecyclerView with inspection records, one row per list entry, showing teacher, inspected
 * class, date with a lesson-period label, and score. A long press opens a delete confirmation. The
 * dialog's cancel callback posts the record's id and date to the delete endpoint, and a successful
 * reply removes that entry from the shared list and from the screen. Deletion shows and hides a
 * loading indicator on the host, so the host must be a CheckBehaviorRecordActivity.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.classroom.utils.TipDialogUtil;
import com.norvolix.studyapp.ui.mine.bean.CheckTeacherListInfo;
import com.norvolix.studyapp.ui.mine.check.CheckBehaviorRecordActivity;
import com.norvolix.studyapp.utils.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class CheckTeacherDetailRecordAdapter extends RecyclerView.Adapter<CheckTeacherDetailRecordAdapter.Vh> {

    private FragmentActivity mActivity;
    /**
     * The constructor replaces this empty list with the caller's, so deletions here change that
     * same list. A null list counts as empty in getItemCount.
     */
    private List<CheckTeacherListInfo> list = new ArrayList<>();
    private int type;

    public CheckTeacherDetailRecordAdapter(FragmentActivity mActivity, List<CheckTeacherListInfo> list, int type) {
        this.mActivity = mActivity;
        this.list = list;
        this.type = type;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_check_behavior_recod, parent, false);
        return new Vh(view, viewType);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        final CheckTeacherListInfo info = list.get(position);

        holder.recordName.setText(info.getTeachername());
        holder.recordClass.setText("被巡检班级：" + info.getClassname());
        String nodenum = info.getNodenum();
        if (!TextUtils.isEmpty(nodenum)) {
            // Label the lesson number with its time of day
            String jieci;
            // Two-digit prefixes 10 to 14 are tested before the single digit 1, so 12 gives
            // evening rather than morning. A value of 3 gives morning, 6 gives afternoon and 9
            // gives evening, and any other start, such as 0, falls to the last evening branch.
            if (nodenum.startsWith("9") || nodenum.startsWith("10") || nodenum.startsWith("11") || nodenum.startsWith("12") ||
                    nodenum.startsWith("13") || nodenum.startsWith("14")) {
                jieci = " 晚上第" + nodenum + "节课";

            } else if (nodenum.startsWith("1") || nodenum.startsWith("2") || nodenum.startsWith("3") || nodenum.startsWith("4")) {
                jieci = " 上午第" + nodenum + "节课";

            } else if (nodenum.startsWith("5") || nodenum.startsWith("6") || nodenum.startsWith("7") || nodenum.startsWith("8")) {
                jieci = " 下午第" + nodenum + "节课";
            } else {
                jieci = " 晚上第" + nodenum + "节课";
            }

            holder.recordData.setText("巡检时间节次：" + info.getChedate() + jieci);
        } else {
            // A row with no lesson number shows the date alone.
            holder.recordData.setText("巡检时间节次：" + info.getChedate());
        }

        // String concatenation turns the score into text, so setText never gets a number that it
        // would read as a resource id.
        holder.recordScore.setText(info.getChkscore() + "");
        // Both callbacks are empty, so a tap on a row has no effect.
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
            }

            @Override
            protected void onFastClick() {
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The position is read at press time, since earlier deletions can shift rows after
                // this bind. NO_POSITION means the row has no current adapter position, and then
                // no dialog opens.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) return false;
                showPop(info.getObjectid() + "", info.getChedate(), currentPosition);
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The sure callback does nothing. Deletion starts only from the cancel callback, using the id,
     * date and position fixed when the dialog opened.
     */
    public void showPop(final String chkMstID, final String chkDate, final int position) {
        new TipDialogUtil(mActivity).showFinishTip(R.layout.dialog_task_test_question, "确定删除当前表格填写？？", "删除后，本条记录将不可恢复"
                , "确定删除"
                , "取消", 0, 0, new TipDialogUtil.CallbackListener() {
                    @Override
                    public void sure() {

                    }
                }, new TipDialogUtil.CallbackCancelListener() {
                    @Override
                    public void cancel() {
                        getCheckScoreItem(chkMstID, chkDate, position);
                    }
                });
    }

    /**
     * Casts the host to CheckBehaviorRecordActivity, which throws ClassCastException for any other
     * host. It then posts chkMstID and chkDate as JSON to the delete endpoint.
     */
    private void getCheckScoreItem(String chkMstID, String chkDate, final int position) {
        ((CheckBehaviorRecordActivity) mActivity).showProgressLoading(mActivity);
        JSONObject object = new JSONObject();
        object.put("chkMstID", chkMstID);
        object.put("chkDate", chkDate);
        MyOkHttpUtils.post(object.toJSONString(), new API().DELETECHKRECORD).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String response, String msg) {
                // A reply that arrives after the activity has started finishing changes nothing.
                if (mActivity == null || mActivity.isFinishing()) return;
                // Removing the entry and announcing the removal in the same step keeps
                // getItemCount and the RecyclerView in agreement.
                list.remove(position);
                notifyItemRemoved(position);
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mActivity == null || mActivity.isFinishing()) return;
                ((CheckBehaviorRecordActivity) mActivity).dismissProgressLoading();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and holders are pooled per type, so a holder is
        // reused only at the same position.
        return position;
    }

    /**
     * Holds one row's views. Its fields are package-visible so the binding class can set them when
     * bind runs in the constructor and clear them on unbind.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.record_name)
        TextView recordName;
        @BindView(R.id.record_class)
        TextView recordClass;
        @BindView(R.id.record_data)
        TextView recordData;
        @BindView(R.id.record_score)
        TextView recordScore;
        @BindView(R.id.record_ll)
        LinearLayout recordLl;

        public Vh(View view, int viewType) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
