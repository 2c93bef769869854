/*
 * Shows a class's students in a RecyclerView, one row per StudentListBean, with a single view
 * type. Each row shows a 1-based index, an avatar loaded through Glide, the name, a gender icon,
 * the level, the student number and a count from getPeaceTime.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.ui.classroom.bean.StudentNameInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class StudentNameAdapter extends RecyclerView.Adapter<StudentNameAdapter.Vh> {

    private FragmentActivity mActivity;

    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * treats null as zero rows.
     */
    private List<StudentNameInfo.StudentListBean> list = new ArrayList<>();

    public String num = "";

    public StudentNameAdapter(FragmentActivity mActivity, List<StudentNameInfo.StudentListBean> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_fragment_student_name,
                parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        final StudentNameInfo.StudentListBean bean = list.get(position);

        int index = position + 1;
        // The index is turned into a String because setText with a bare int would treat it as a
        // string resource id; position 0 shows "1".
        vh.studentItem.setText(index + "");
        // The same drawable serves as placeholder while loading and as fallback on failure, so a
        // row never shows a blank avatar.
        GlideApp.with(mActivity).load(bean.getPhoto()).placeholder(R.drawable.app_photo).error(R.drawable.app_photo).into(vh.studentImg);

        vh.customUserName.setText(bean.getName());
        // true shows the man icon; false shows the girl icon.
        if (bean.isGender()) {
            vh.customUserSex.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_man));
        } else {
            vh.customUserSex.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_girl));
        }
        vh.customUserLevel.setText("Lv." + bean.getUserLevel());
        vh.studentTask.setText("学号 " + bean.getUserObject());
        // Appending "" turns the number into text, for the same resource-id reason as the index
        // above.
        vh.studentExp.setText(bean.getPeaceTime() + "");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view in the constructor, before any
     * onBindViewHolder call uses them.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.student_item)
        TextView studentItem;
        @BindView(R.id.student_img)
        CircleImageView studentImg;
        @BindView(R.id.custom_user_name)
        TextView customUserName;
        @BindView(R.id.custom_user_sex)
        ImageView customUserSex;
        @BindView(R.id.custom_user_level)
        TextView customUserLevel;
        @BindView(R.id.student_task)
        TextView studentTask;
        @BindView(R.id.student_exp)
        TextView studentExp;

        public Vh(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
