/*
 * Lists a teacher's courses. Each row shows the average score, the course name, the number of
 * class groups and the number of listening records, plus a nested record list that expands on tap.
 * The first tap posts teacherID and the course name to the server, parses the reply into
 * ListenTeacherDetailListInfo items and gives them to a ListenTeacherDetailItemAdapter on that
 * row's nested RecyclerView. Later taps only switch the nested list between visible and gone and
 * flip the arrow icon. The hosting activity must be a ListenTeacherDetailActivity, because the
 * fetch casts mActivity to it for the loading indicator.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.graphics.Typeface;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.mine.bean.ListenTeacherDetail;
import com.norvolix.studyapp.ui.mine.bean.ListenTeacherDetailListInfo;
import com.norvolix.studyapp.ui.mine.listen.ListenTeacherDetailActivity;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ListenTeacherDetailAdapter extends RecyclerView.Adapter<ListenTeacherDetailAdapter.Vh> {

    private FragmentActivity mActivity;
    private List<ListenTeacherDetail.ItemBean> list = new ArrayList<>();
    public boolean isMouth;
    /**
     * Sent with every nested-list request; all rows use the same id.
     */
    String teacherID;

    public ListenTeacherDetailAdapter(FragmentActivity mActivity, List<ListenTeacherDetail.ItemBean> list, boolean isMouth,String teacherID) {
        this.mActivity = mActivity;
        this.list = list;
        this.isMouth = isMouth;
        this.teacherID=teacherID;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_listen_detail_test, parent, false);
        Vh holder = new Vh(view, viewType);
        // Row holders are never recycled, so each keeps its own fetched nested adapter and
        // expanded state while the list scrolls.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(final Vh holder, int i) {
        //给item设置冲突点击
        final ListenTeacherDetail.ItemBean info = list.get(i);
        String doubleTrans = StringUtil.doubleTrans(info.getAvgscore());
        SpannableString spannableString = new SpannableString("平均分：" + doubleTrans + "分");
        // Index 4 is just past the four-character prefix "平均分：", and length minus 1 is the
        // trailing "分", so only the score digits are bold and enlarged. For a score text of "85.5"
        // the string has 9 characters, the bold range is 4 to 8 and the suffix range is 8 to 9.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.1f), 4, spannableString.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the unit character is drawn at 90% size.
        spannableString.setSpan(new RelativeSizeSpan(0.9f), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.checkNum.setText(spannableString);
        holder.teacherName.setText(info.getCoursename());
        holder.openClass.setText(info.getClassnum() + "个开课班");
        holder.listenRecord.setText(info.getCoursenum() + "条听课记录");

        // Taps that CustomClickListener reports as fast clicks go to the empty onFastClick and are
        // ignored; other taps toggle the row.
        holder.itemView.setOnClickListener(new CustomClickListener(200) {
            @Override
            protected void onSingleClick() {
                // A missing adapter means the records are not loaded yet. The request is
                // asynchronous, so the visibility change below happens before the records arrive.
                // If the reply is empty, no adapter is set and the next tap asks again.
                if (holder.itemRv.getAdapter() == null) {
                    getTeacherListendDetList(holder.itemRv, teacherID, info.getCoursename());
                }
                // The arrow points up while the nested list is shown and down while it is hidden.
                if (holder.itemRv.getVisibility() == View.GONE) {
                    holder.itemRv.setVisibility(View.VISIBLE);
                    holder.spanningImg.setImageResource(R.drawable.ic_arrow_gray_up);
                } else {
                    holder.itemRv.setVisibility(View.GONE);
                    holder.spanningImg.setImageResource(R.drawable.ic_arrow_gray_down);
                }
            }

            @Override
            protected void onFastClick() {
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Shows a loading indicator, then posts TeacherID and coursename as JSON to the
     * GETTEACHERLISTENDDetLIST endpoint. On success, a non-empty result becomes the nested list's
     * adapter, with a MyLinearLayoutManager. onResetView dismisses the indicator. Both callbacks
     * skip their UI work when the activity is null or finishing.
     */
    private void getTeacherListendDetList(final RecyclerView itemRv, String teacherId,String Coursename) {
        ((ListenTeacherDetailActivity)mActivity).showProgressLoading(mActivity,false);
        JSONObject postBody = new JSONObject();
        postBody.put("TeacherID", teacherId);
        postBody.put("coursename", Coursename);
        MyOkHttpUtils.post(postBody.toJSONString(), new API().GETTEACHERLISTENDDetLIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                if (mActivity != null && !mActivity.isFinishing()){
                    if (data != null) {
                        List<ListenTeacherDetailListInfo> taskList = JSONArray.parseArray(data, ListenTeacherDetailListInfo.class);
                        // Only a non-empty list installs an adapter. Its items are shown with
                        // isMouth set to true, whatever this adapter's own flag is.
                        if (taskList.size() > 0) {
                            ListenTeacherDetailItemAdapter adapter = new ListenTeacherDetailItemAdapter(mActivity, taskList, true);
                            itemRv.setLayoutManager(new MyLinearLayoutManager(mActivity));
                            itemRv.setAdapter(adapter);
                        }
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mActivity != null && !mActivity.isFinishing())
                ((ListenTeacherDetailActivity)mActivity).dismissProgressLoading();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type; onCreateViewHolder passes it to
        // Vh, which does not use it.
        return position;
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.check_num)
        TextView checkNum;
        @BindView(R.id.spanning_img)
        ImageView spanningImg;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.teacher_name)
        TextView teacherName;
        @BindView(R.id.open_class)
        TextView openClass;
        @BindView(R.id.listen_record)
        TextView listenRecord;
        @BindView(R.id.check_ll)
        LinearLayout checkLl;
        @BindView(R.id.item_rv)
        RecyclerView itemRv;
        public Vh(View view, int i) {
            super(view);
            // Fills the annotated fields through ListenTeacherDetailAdapter$Vh_ViewBinding; they
            // are null until this call.
            ButterKnife.bind(this, view);
        }
    }

}
