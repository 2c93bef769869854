/*
 * Fills a RecyclerView with lesson-observation records, showing the observed teacher, course,
 * class, date with a lesson-period label, and a score with a smaller suffix. Binding tags and dims
 * rows whose date fails TimeParsingUtils.checkMonth. The click handler reads that tag to pick
 * ListenDetailActivity with a full copy of the record, or ListenCheckFormActivity with a partial
 * copy and type 1. In a ListenBehaviorRecordActivity or ListenRecordSearchActivity host, a long
 * press opens a delete confirmation whose cancel callback posts the delete, shows that host's
 * loading indicator and removes the row on success.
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
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.classroom.utils.TipDialogUtil;
import com.norvolix.studyapp.ui.mine.bean.ListenBehaviorRecordInfo;
import com.norvolix.studyapp.ui.mine.bean.ListenTeacherDetailListInfo;
import com.norvolix.studyapp.ui.mine.listen.ListenBehaviorRecordActivity;
import com.norvolix.studyapp.ui.mine.listen.ListenCheckFormActivity;
import com.norvolix.studyapp.ui.mine.listen.ListenDetailActivity;
import com.norvolix.studyapp.ui.mine.listen.ListenRecordSearchActivity;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class ListenBehaviorRecordAdapter extends RecyclerView.Adapter<ListenBehaviorRecordAdapter.Vh> {

    private FragmentActivity mActivity;
    /**
     * The constructor replaces this empty list with the caller's, so deletions below change the
     * caller's list too. A null list counts as empty.
     */
    private List<ListenBehaviorRecordInfo> list=new ArrayList<>();
    private int type;
    public ListenBehaviorRecordAdapter(FragmentActivity mActivity,List<ListenBehaviorRecordInfo> list,int type) {
        this.mActivity=mActivity;
        this.list=list;
        this.type=type;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mActivity).inflate(R.layout.item_listen_behavior_recod,parent,false);
        return new Vh(view,viewType);
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        final ListenBehaviorRecordInfo info=list.get(position);
        holder.recordName.setText("听课对象："+info.getTeachername());
        holder.recordCourse.setText("课程："+info.getCoursename());
        holder.recordClass.setText("班级："+info.getClassname());
        String nodenum = info.getNodenum();
        if (!TextUtils.isEmpty(nodenum)) {
            // Label the lesson number with its time of day
            String jieci;
            // Prefixes 10 to 14 are checked before the single digit 1, so 11 is evening, not
            // morning. A value of 2 gives morning and 7 gives afternoon, and any other leading
            // character falls to the final evening branch.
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

            holder.recordData.setText("听课时间节次：" + TimeParsingUtils.getXFTimeSSTodayYMD(info.getChkdate()) + jieci);
        } else {
            // A row with no lesson number shows only the date, without a time-of-day label.
            holder.recordData.setText("听课时间节次：" + TimeParsingUtils.getXFTimeSSTodayYMD(info.getChkdate()));
        }
        // The suffix 分 is always the last character, so the span from length-1 to length shrinks
        // only it to 0.8 of the text size. If doubleTrans returns 85, the text 85分 has length 3
        // and the span covers index 2 to 3.
        SpannableString sp = new SpannableString(StringUtil.doubleTrans(info.getChkscore())+"分");
        sp.setSpan(new RelativeSizeSpan(0.8f), sp.length()-1, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.recordScore.setText(sp);
        // Records outside the current month are dimmed and open read-only
        if(!TimeParsingUtils.checkMonth(info.getChkdate())){
            // The tag carries the month check to the click listener, which reads it when the row
            // is tapped.
            holder.itemView.setTag("notMonth");
            holder.itemView.setAlpha(0.5f);
        }else{
            // Both alpha and tag are reset here because a holder can be bound again and would
            // otherwise keep the values from its previous bind.
            holder.itemView.setAlpha(1f);
            holder.itemView.setTag("");
        }
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent=new Intent(mActivity,ListenDetailActivity.class);
                // Binding always sets the tag to a String, so this cast holds.
                if(holder.itemView.getTag()!=null&&((String)holder.itemView.getTag()).equals("notMonth")){
                    // Builds a full copy, including score, time, checker, remark and update time,
                    // with isdelete forced to false, and passes it under recordInfo. putExtra with
                    // an object needs its type to be Serializable or Parcelable.
                    ListenTeacherDetailListInfo entity=new ListenTeacherDetailListInfo();
                    entity.setCoursename(info.getCoursename());
                    entity.setCourseid(info.getCourseid());
                    entity.setNodenum(info.getNodenum());
                    entity.setScheduleid(info.getScheduleid());
                    entity.setClassid(info.getClassid());
                    entity.setClassname(info.getClassname());
                    entity.setTeachername(info.getTeachername());
                    entity.setTeacherid(info.getTeacherid());
                    entity.setObjectid(info.getObjectid());
                    entity.setChkdate(info.getChkdate());
                    entity.setChkscore(info.getChkscore());
                    entity.setChktime(info.getChktime());
                    entity.setChkuname(info.getChkuname());
                    entity.setChkuid(info.getChkuid());
                    entity.setChkupdatetime(info.getChkupdatetime());
                    entity.setIsdelete(false);
                    entity.setRemark(info.getRemark());
                    intent.putExtra("recordInfo", entity);
                    mActivity.startActivity(intent);
                }else{
                    // Only ids, names, lesson number, course and date are copied here, and the
                    // form receives them under listenMstID along with type 1.
                    ListenTeacherDetailListInfo line = new ListenTeacherDetailListInfo();
                    line.setObjectid(info.getObjectid());
                    line.setTeacherid(info.getTeacherid());
                    line.setTeachername(info.getTeachername());
                    line.setClassid(info.getClassid());
                    line.setClassname(info.getClassname());
                    line.setScheduleid(info.getScheduleid());
                    line.setNodenum(info.getNodenum());
                    line.setCourseid(info.getCourseid());
                    line.setCoursename(info.getCoursename());
                    line.setChkdate(info.getChkdate());
                    intent=new Intent(mActivity,ListenCheckFormActivity.class);
                    intent.putExtra("listenMstID", line);
                    intent.putExtra("type", 1);
                    mActivity.startActivity(intent);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Deletion relies on casting the host to one of these two activities, so other
                // hosts get no dialog. Returning true consumes the long press in every case.
                if(mActivity instanceof ListenBehaviorRecordActivity || mActivity instanceof ListenRecordSearchActivity){
                    // The position is read at press time, as deletions may have shifted rows since
                    // this bind.
                    showPop(info.getObjectid()+"",info.getChkdate(),holder.getAdapterPosition());
                }
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    /**
     * The sure callback is empty. Only the cancel callback starts deletion, using the id, date and
     * position captured when the dialog opened.
     */
    public void showPop(final String chkMstID, final String chkDate, final int position){
        new TipDialogUtil(mActivity).showFinishTip(R.layout.dialog_task_test_question, "确定删除当前表格填写？？", "删除后，本条记录将不可恢复"
                , "确定删除"
                , "取消", 0, 0, new TipDialogUtil.CallbackListener() {
                    @Override
                    public void sure() {

                    }
                },new TipDialogUtil.CallbackCancelListener() {
                    @Override
                    public void cancel() {
                        getCheckScoreItem(chkMstID,chkDate,position);
                    }
                });
    }

    private void getCheckScoreItem(String chkMstID, String chkDate, final int position){
        // From the long press, only the two hosts checked there reach this point, so the else
        // branch's cast to ListenRecordSearchActivity holds.
        if(mActivity instanceof ListenBehaviorRecordActivity){
            ((ListenBehaviorRecordActivity)mActivity).showProgressLoading(mActivity);
        }else{
            ((ListenRecordSearchActivity)mActivity).showProgressLoading(mActivity);
        }

        // The body is JSON with chkMstID and chkDate, posted to the listening-record delete
        // endpoint.
        JSONObject object=new JSONObject();
        object.put("chkMstID", chkMstID);
        object.put("chkDate", chkDate);
        MyOkHttpUtils.post(object.toJSONString(), new API().DELETELISTENDATA).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String response, String msg) {
                if (mActivity == null || mActivity.isFinishing()) return;
                // Removing from the list and notifying in one step keeps getItemCount and the
                // RecyclerView in agreement.
                list.remove(position);
                notifyItemRemoved(position);
            }
            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // Hides the loading indicator on whichever of the two host types shows it, unless
                // the activity is gone.
                if (mActivity == null || mActivity.isFinishing()) return;
                if(mActivity instanceof ListenBehaviorRecordActivity){
                    ((ListenBehaviorRecordActivity)mActivity).dismissProgressLoading();
                }else{
                    ((ListenRecordSearchActivity)mActivity).dismissProgressLoading();
                }
            }
        });
    }
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, and holders are pooled per type, so a holder is
        // reused only for the same position.
        return position;
    }
    /**
     * Holds one row's views. The fields are package-visible so the binding class can fill them
     * when bind runs in the constructor and clear them on unbind.
     */
    class Vh extends RecyclerView.ViewHolder{
        @BindView(R.id.record_name)
        TextView recordName;
        @BindView(R.id.record_course)
        TextView recordCourse;
        @BindView(R.id.record_class)
        TextView recordClass;
        @BindView(R.id.record_data)
        TextView recordData;
        @BindView(R.id.record_score)
        TextView recordScore;
        @BindView(R.id.record_ll)
        LinearLayout recordLl;
        public Vh(View view , int viewType) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
