/*
 * Shows the listening records for one course. Each row gives the listener, the date with a
 * lesson-section label, the class and the score. onBindViewHolder turns the section number into a
 * morning, afternoon or evening label. It compares the record's chkuid with the logged-in user's
 * id, ignoring case. Rows that belong to someone else are dimmed and tagged "notMonth". The click
 * listener reads that tag to choose between opening ListenDetailActivity with the full record and
 * ListenCheckFormActivity with a copy of selected fields.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.mine.bean.ListenTeacherDetailListInfo;
import com.norvolix.studyapp.ui.mine.listen.ListenCheckFormActivity;
import com.norvolix.studyapp.ui.mine.listen.ListenDetailActivity;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class ListenTeacherDetailItemAdapter extends RecyclerView.Adapter<ListenTeacherDetailItemAdapter.Vh> {

    private FragmentActivity mActivity;
    private List<ListenTeacherDetailListInfo> list = new ArrayList<>();
    public boolean isMouth;

    public ListenTeacherDetailItemAdapter(FragmentActivity mActivity, List<ListenTeacherDetailListInfo> list, boolean isMouth) {
        this.mActivity = mActivity;
        this.list = list;
        this.isMouth = isMouth;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_listen_detail_item, parent, false);
        return new Vh(view, viewType);
    }

    @Override
    public void onBindViewHolder(final Vh holder, int i) {
        //给item设置冲突点击
        final ListenTeacherDetailListInfo info = list.get(i);
       /* "1" 表示上午1-4
        "5"  表示下午5-8
        "9" 表示晚上9-14*/
        String nodenum = info.getNodenum();
        // A record without a section number shows no section text but is otherwise bound as usual.
        String checkTime= "";
        if (TextUtils.isEmpty(nodenum)) {
            checkTime= "";
        } else if(nodenum.startsWith("9") || nodenum.startsWith("10") || nodenum.startsWith("11") || nodenum.startsWith("12") || nodenum.startsWith("13")|| nodenum.startsWith("14")){
            checkTime= " 晚上第"+nodenum+"节课";
        }else if (nodenum.startsWith("1")|| nodenum.startsWith("2")|| nodenum.startsWith("3")|| nodenum.startsWith("4")){
            checkTime= " 上午第"+nodenum+"节课";
        }else if (nodenum.startsWith("5")|| nodenum.startsWith("6")|| nodenum.startsWith("7")|| nodenum.startsWith("8")){
            checkTime= " 下午第"+nodenum+"节课";
        }else {
            checkTime=" 晚上第"+nodenum+"节课";
        }
        holder.recordName.setText("听课人：" + info.getChkuname());
        // The section label already starts with a space and another is added here, so the date and
        // the label are separated by two spaces.
        holder.recordData.setText("听课时间节次：" + TimeParsingUtils.getXFTimeSSTodayYMD(info.getChkdate())+" "+checkTime);
        holder.recordClass.setText("班级：" + info.getClassname());
        // As in the parent adapter, only the last character "分" is drawn at 90% size.
        String score = StringUtil.doubleTrans(info.getChkscore());
        SpannableString spannableString = new SpannableString(score + "分");
        spannableString.setSpan(new RelativeSizeSpan(0.9f), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.recordScore.setText(spannableString);

        // Both ids are lower-cased before comparing, so ids that differ only in letter case count
        // as the current user's. getChkuid must not return null here.
        if (!info.getChkuid().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            holder.itemView.setTag("notMonth");
            holder.itemView.setAlpha(0.5f);
        } else {
            // Both branches set alpha and tag, so a rebound holder reflects only the current
            // record.
            holder.itemView.setAlpha(1.0f);
            holder.itemView.setTag("");
        }
        // Built without the interval argument used in the parent adapter; taps reported as fast go
        // to the empty onFastClick.
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // This intent carries the whole record but is started only for other users'
                // records.
                Intent intent = new Intent(mActivity, ListenDetailActivity.class);
                intent.putExtra("recordInfo", info);
                //不是当前用户的记录只打开详情
                if (holder.itemView.getTag() != null && ((String) holder.itemView.getTag()).equals("notMonth")) {
                    mActivity.startActivity(intent);
                } else {
                    // Own records open the check form with a new object holding the record,
                    // teacher, class, schedule, section, course and date fields, but not the
                    // listener or score fields.
                    ListenTeacherDetailListInfo testMstID = new ListenTeacherDetailListInfo();
                    testMstID.setObjectid(info.getObjectid());
                    testMstID.setTeacherid(info.getTeacherid());
                    testMstID.setTeachername(info.getTeachername());
                    testMstID.setClassid(info.getClassid());
                    testMstID.setClassname(info.getClassname());
                    testMstID.setScheduleid(info.getScheduleid());
                    testMstID.setNodenum(info.getNodenum());
                    testMstID.setCourseid(info.getCourseid());
                    testMstID.setCoursename(info.getCoursename());
                    testMstID.setChkdate(info.getChkdate());
                    Intent intent_test_form = new Intent(mActivity, ListenCheckFormActivity.class);
                    intent_test_form.putExtra("listenMstID", testMstID);
                    intent_test_form.putExtra("type", 1);
                    mActivity.startActivity(intent_test_form);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is created or bound.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is reused only for the row it was first
        // made for.
        return position;
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.record_name)
        TextView recordName;
        @BindView(R.id.record_data)
        TextView recordData;
        @BindView(R.id.record_class)
        TextView recordClass;
        @BindView(R.id.record_score)
        TextView recordScore;
        @BindView(R.id.record_ll)
        LinearLayout recordLl;
        public Vh(View itemView, int viewtype) {
            super(itemView);
            // Fills the annotated fields through ListenTeacherDetailItemAdapter$Vh_ViewBinding;
            // they are null until this call.
            ButterKnife.bind(this, itemView);

        }
    }

}
