/*
 * Shows one row per teacher from a list of ListenBehaviorListInfo. From each row the user can open
 * that teacher's detail screen or expand a nested list of courses. The course list is fetched from
 * the server on the first expand and then kept as a ListenListItemAdapter on the row's inner
 * RecyclerView. Because of that, each holder has to stay tied to its position, which is what
 * setIsRecyclable(false) and the per-position view type provide. The host activity shows a loading
 * indicator before each request and dismisses it in onResetView.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.norvolix.studyapp.ui.mine.bean.ListenBehaviorListInfo;
import com.norvolix.studyapp.ui.mine.bean.ListenBehaviorListItemInfo;
import com.norvolix.studyapp.ui.mine.check.SearchTeacherNameDetailActivity;
import com.norvolix.studyapp.ui.mine.listen.ListenBehaviorListActivity;
import com.norvolix.studyapp.ui.mine.listen.ListenTeacherDetailActivity;
import com.norvolix.studyapp.utils.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class ListenListAdapter extends RecyclerView.Adapter<ListenListAdapter.Vh> {

    /**
     * The constructor replaces this with the list it is given. A null list yields zero rows
     * through getItemCount.
     */
    private List<ListenBehaviorListInfo> list = new ArrayList<>();
    private FragmentActivity mActivity;
    public boolean isMouth;

    public ListenListAdapter(FragmentActivity mActivity, List<ListenBehaviorListInfo> list,  boolean isMouth) {
        this.mActivity = mActivity;
        this.list = list;
        this.isMouth = isMouth;
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.check_tip)
        TextView checkTip;
        @BindView(R.id.teacher_name)
        TextView teacherName;
        @BindView(R.id.teacher_email)
        TextView teacherEmail;
        @BindView(R.id.teacher_detail_ll)
        LinearLayout teacherDetailLl;
        @BindView(R.id.check_num)
        TextView checkNum;
        @BindView(R.id.course_list_ll)
        LinearLayout courseListLl;
        @BindView(R.id.check_ll)
        LinearLayout checkLl;
        @BindView(R.id.item_rv)
        RecyclerView itemRv;
        @BindView(R.id.spanning_img)
        ImageView spanningImg;

        public Vh(View itemView, int viewType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_listen_list, parent, false);
        Vh vh = new Vh(v, viewType);
        // A non-recyclable holder is never handed to another position, so the expanded state and
        // the course adapter on its inner RecyclerView stay with this row.
        vh.setIsRecyclable(false);
        return vh;
    }

    @Override
    public void onBindViewHolder(final Vh holder, int position) {
        final ListenBehaviorListInfo info = list.get(position);
        // The tip is shown only when the teacher has a non-empty start date. Both branches set the
        // visibility explicitly.
        if(TextUtils.isEmpty(info.getStartdate())){
            holder.checkTip.setVisibility(View.GONE);
        } else {
            holder.checkTip.setVisibility(View.VISIBLE);
        }
        holder.teacherName.setText(info.getName());
        holder.checkNum.setText(info.getClassnum() + "个开课班");
        // A null or empty email is shown as "--".
        holder.teacherEmail.setText(TextUtils.isEmpty(info.getEmail()) ? "--" : info.getEmail());

        holder.courseListLl.setOnClickListener(new CustomClickListener(200) {
            @Override
            protected void onSingleClick() {
                // Course list is loaded lazily on first expand
                if (holder.itemRv.getAdapter() == null) {
                    // An adapter is attached only after a non-empty response. A click while the
                    // request is still pending, or after an empty result, therefore sends the
                    // request again.
                    getTeacherCourseList(holder.itemRv, info.getObjectid());
                }

                // The toggle happens at once, without waiting for the fetch. The arrow icon is
                // switched to match the new visibility.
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

        holder.teacherDetailLl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(mActivity, ListenTeacherDetailActivity.class);
                // The whole row object is passed under the "teacherID" key, so
                // ListenBehaviorListInfo must be Serializable or Parcelable for putExtra to accept
                // it.
                intent.putExtra("teacherID", info);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses
        // one row's holder for another row.
        return position;
    }



    private void getTeacherCourseList(final RecyclerView itemRv, final String TeacherID) {

        // Only these two activity types get a loading indicator; any other host runs the request
        // without one.
        if (mActivity instanceof ListenBehaviorListActivity) {
            ((ListenBehaviorListActivity) mActivity).showProgressLoading(mActivity, false);
        } else if (mActivity instanceof SearchTeacherNameDetailActivity) {
            ((SearchTeacherNameDetailActivity) mActivity).showProgressLoading(mActivity, false);
        }

        JSONObject jsonObject = new JSONObject();
        // The request body is a JSON object with a single TeacherID field, posted to the teacher
        // course-list endpoint.
        jsonObject.put("TeacherID", TeacherID);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GETTEACHERCOURSELIST).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String data, String msg) {
                // The response can arrive after the activity has closed. In that case nothing
                // touches its views.
                if (mActivity == null || mActivity.isFinishing()) return;
                if (data != null) {
                    List<ListenBehaviorListItemInfo> listInfoList = JSONArray.parseArray(data, ListenBehaviorListItemInfo.class);
                    // An empty result leaves the inner RecyclerView without an adapter, so the
                    // lazy-load check in the click handler stays true.
                    if (listInfoList.size() > 0) {
                        // The nested adapter always gets true for its isMouth flag, together with
                        // the teacher id it will send in its own requests.
                        ListenListItemAdapter adapter = new ListenListItemAdapter(mActivity, listInfoList, true, TeacherID);
                        itemRv.setLayoutManager(new MyLinearLayoutManager(mActivity));
                        itemRv.setAdapter(adapter);
                    }
                }
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                if (mActivity == null || mActivity.isFinishing()) return;
                // Dismisses the indicator raised at the start of getTeacherCourseList, for the
                // same two activity types.
                if (mActivity instanceof ListenBehaviorListActivity) {
                    ((ListenBehaviorListActivity) mActivity).dismissProgressLoading();
                } else if (mActivity instanceof SearchTeacherNameDetailActivity) {
                    ((SearchTeacherNameDetailActivity) mActivity).dismissProgressLoading();
                }
            }
        });
    }
}
