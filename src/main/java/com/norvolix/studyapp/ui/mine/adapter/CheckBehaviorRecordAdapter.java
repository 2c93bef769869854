/*
 * Turns a list of check behavior records into RecyclerView rows showing the checker or checked
 * teacher, the class, the check date with its lesson period, and the deduction score. A row is
 * editable only when TimeParsingUtils.checkMonth accepts its date and the signed-in user made it.
 * Binding records this as a view tag, which the click listener reads to open either the detail
 * screen or the edit form. Inside either record activity, a long press asks for confirmation and
 * then posts a delete request. On success the row leaves the shared list and the adapter is
 * notified.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.classroom.utils.TipDialogUtil;
import com.norvolix.studyapp.ui.mine.bean.CheckBehaviorRecordInfo;
import com.norvolix.studyapp.ui.mine.check.ChangeCheckFormActivity;
import com.norvolix.studyapp.ui.mine.check.CheckBehaviorRecordActivity;
import com.norvolix.studyapp.ui.mine.check.CheckDetailActivity;
import com.norvolix.studyapp.ui.mine.check.CheckRecordSearchActivity;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CheckBehaviorRecordAdapter extends RecyclerView.Adapter<CheckBehaviorRecordAdapter.Vh> {
    /**
     * Host activity, used to inflate rows and start screens. It is cast to
     * CheckBehaviorRecordActivity or CheckRecordSearchActivity to show and hide the loading
     * indicator.
     */
    private FragmentActivity mActivity;
    private List<CheckBehaviorRecordInfo> list = new ArrayList<>();
    private int type;  // 0: 按照被检人搜索     1：按照检查人搜索

    /**
     * @param type     0: 按照被检人搜索     1：按照检查人搜索
     */
    public CheckBehaviorRecordAdapter(FragmentActivity activity, List<CheckBehaviorRecordInfo> list, int type) {
        mActivity = activity;
        // The caller's list is kept by reference and replaces the default empty ArrayList, so a
        // later delete also removes the entry from the caller's list.
        this.list = list;
        this.type = type;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_check_behavior_recod, parent, false);
        return new Vh(v, viewType);
    }

    /**
     * Fills one row. An empty node number shows the date without a period.
     */
    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        final CheckBehaviorRecordInfo info = list.get(position);
        // A type other than 0 or 1 leaves recordName untouched.
        if (type == 1) {
            holder.recordName.setText("巡检人：" + info.getChkuname());
        } else if (type == 0) {
            holder.recordName.setText("巡检对象：" + info.getTeachername());
        }

        holder.recordClass.setText("班级：" + info.getClassname());

        String nodenum = info.getNodenum();

        String nodeText = "";
        // Prefix order matters because the 9 and 10–14 tests run before the 1–4 test. So "12" is
        // shown as an evening lesson, "3" as a morning lesson and "6" as an afternoon lesson, and
        // a value such as "0" falls through to the final evening branch.
        if (TextUtils.isEmpty(nodenum)) {
                nodeText = "";
        } else if ( nodenum.startsWith("9") ||
                    nodenum.startsWith("10") ||
                    nodenum.startsWith("11") ||
                    nodenum.startsWith("12") ||
                    nodenum.startsWith("13") ||
                    nodenum.startsWith("14")) {
                nodeText = " 晚上第" + nodenum + "节课";
        } else if ( nodenum.startsWith("1") ||
                    nodenum.startsWith("2") ||
                    nodenum.startsWith("3") ||
                    nodenum.startsWith("4")) {
                nodeText = " 上午第" + nodenum + "节课";
        } else if ( nodenum.startsWith("5") ||
                    nodenum.startsWith("6") ||
                    nodenum.startsWith("7") ||
                        nodenum.startsWith("8")) {
                nodeText = " 下午第" + nodenum + "节课";
        } else {
                nodeText = " 晚上第" + nodenum + "节课";
        }
        // nodeText starts with a space, so the period text stays separated from the formatted
        // date.
        holder.recordData.setText("巡检时间节次：" + TimeParsingUtils.getXFTimeSSTodayYMD(info.getChedate()) + nodeText);

        int score = info.getChkscore();
        // A non-zero score such as 5 becomes "5分", with only the last character (span 1 to 2)
        // shrunk to 80%. Zero shows "无扣分" at normal size.
        if (score != 0) {
            String scoreText = score + "分";
            SpannableString ss1 = new SpannableString(scoreText);//创建一个SpannableString对象
            ss1.setSpan(new RelativeSizeSpan(0.8f), ss1.length() - 1, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//是演示的字符变成原来的几倍
            holder.recordScore.setText(ss1);
        } else {
            SpannableString ss1 = new SpannableString("无扣分");//创建一个SpannableString对象
            ss1.setSpan(new RelativeSizeSpan(1.0f), 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//是演示的字符变成原来的几倍
            holder.recordScore.setText(ss1);

        }
        // Editing needs both this month check on the record date and a case-insensitive match
        // between the record's checker id and the current account's user id.
        boolean checkMonth = TimeParsingUtils.checkMonth(info.getChedate());

        //只有本月的记录才能进入编辑着，其他时间只能看
        if (checkMonth && info.getChkuid().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            holder.itemView.setAlpha(1);
            // The tag is written on both branches, so a rebind always overwrites the value the
            // click listener reads.
            holder.itemView.setTag("");
        } else {
            holder.itemView.setTag("notMonth");
            holder.itemView.setAlpha((float) 0.5);
        }

        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                String todayDate = format.format(date);
                // Tagged rows open the read-only detail screen with the whole record. Other rows
                // open the edit form with type 1 and pass the record object under the chkMstID
                // key.
                if (holder.itemView.getTag() != null && holder.itemView.getTag().equals("notMonth")) {
                    Intent intent = new Intent(mActivity, CheckDetailActivity.class);
                    intent.putExtra("recordInfo", info);
                    mActivity.startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, ChangeCheckFormActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("chkMstID", info);
                    mActivity.startActivity(intent);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Deletion is offered only inside the two record activities, because
                // getCheckScoreItem casts the host to one of them. In any other host the long
                // press is still consumed.
                if (mActivity instanceof CheckBehaviorRecordActivity || mActivity instanceof CheckRecordSearchActivity) {
                    //删除操作
                    showPop(info.getObjectid() + "", info.getChedate(), holder.getAdapterPosition());
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * Shows the delete confirmation dialog. The request is sent from the CallbackCancelListener,
     * while the sure callback is empty, so only the cancel listener's button leads to deletion.
     */
    public void showPop(final String chkMstID, final String chkDate, final int position) {
        new TipDialogUtil(mActivity).showFinishTip(R.layout.dialog_task_test_question,
                "确定删除当前表格填写？",
                "删除后，本条记录将不可恢复",
                "确定删除",
                "取消",
                0,
                0,
                new TipDialogUtil.CallbackListener() {
                    @Override
                    public void sure() {

                    }
                },
                new TipDialogUtil.CallbackCancelListener() {
                    @Override
                    public void cancel() {
                        getCheckScoreItem(chkMstID, chkDate, position);
                    }
                }
        );
    }

    /**
     * Posts the delete request for one record and, on success, removes it at the given position.
     * The host must be CheckBehaviorRecordActivity or CheckRecordSearchActivity, because any other
     * activity reaches the cast in the else branch.
     */
    private void getCheckScoreItem(String chkMstID, String chkDate, final int position) {
        if (mActivity instanceof CheckBehaviorRecordActivity) {
            ((CheckBehaviorRecordActivity)mActivity).showProgressLoading(mActivity);
        } else {
            ((CheckRecordSearchActivity)mActivity ).showProgressLoading(mActivity);
        }
        // The body is a JSON object with the chkMstID and chkDate keys, posted to the
        // DELETECHKRECORD endpoint.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("chkMstID", chkMstID);
        jsonObject.put("chkDate", chkDate);


        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().DELETECHKRECORD)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String data, String msg) {
                        // The response can arrive after the host has finished; in that case the
                        // list and views are left alone.
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        // The position is the adapter position read at long-press time. notifyItemRemoved
                        // updates only that row.
                        list.remove(position);
                        notifyItemRemoved(position);
                    }

                    @Override
                    protected void onResetView(int code, String order, String data, String msg) {
                        if (mActivity == null || mActivity.isFinishing()) {
                            return;
                        }
                        // The loading indicator shown before the post is dismissed only here,
                        // using the same host cast.
                        if (mActivity instanceof CheckBehaviorRecordActivity) {
                            ((CheckBehaviorRecordActivity)mActivity).dismissProgressLoading();
                        } else {
                            ((CheckRecordSearchActivity)mActivity ).dismissProgressLoading();
                        }
                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so holders are never shared
        // between rows.
        return position;
    }

    /**
     * Row holder whose fields ButterKnife.bind fills through
     * CheckBehaviorRecordAdapter$Vh_ViewBinding. Each bound id must exist in
     * item_check_behavior_recod, or binding throws.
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

        public Vh(View itemView, int type) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
