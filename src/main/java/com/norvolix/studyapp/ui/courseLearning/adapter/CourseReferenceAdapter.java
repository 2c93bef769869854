/*
 * Lists a course's reference files, one row per CourseReference. The row's icon and the visibility
 * of its preview button both come from FilePreviewUtils, judged by the file suffix. Pressing
 * preview hands the file's suffix, URL, size, name and storage name to FilePreviewUtils.showFile,
 * with an empty string as the fourth argument.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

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
import com.norvolix.studyapp.ui.courseLearning.bean.CourseReference;
import com.norvolix.studyapp.utils.FilePreviewUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseReferenceAdapter extends RecyclerView.Adapter<CourseReferenceAdapter.Vh> {

    private FragmentActivity mActivity;
    private List<CourseReference> list = new ArrayList<>();

    public CourseReferenceAdapter(FragmentActivity activity, List<CourseReference> list) {
        this.mActivity = activity;
        this.list = list;
    }


    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_course_reference, parent, false);


        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final CourseReference reference = list.get(position);
        vh.name_tv.setText(reference.getName());
        // FilePreviewUtils sets the icon from the suffix alone.
        FilePreviewUtils.setImage(mActivity, vh.file_img, reference.getSuffix());
        // The size is shown as is with "KB" appended, with no unit conversion. For example, 512
        // shows as 512KB.
        vh.size_tv.setText(reference.getSize() + "KB");
        // Visibility is set in both branches because holders are recycled.
        if (FilePreviewUtils.isCanPreview(reference.getSuffix())) {
            vh.preview_tv.setVisibility(View.VISIBLE);
        } else {
            vh.preview_tv.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is GONE. A GONE view takes no taps, so
        // only previewable files open.
        vh.preview_tv.setOnClickListener((v) -> {
            FilePreviewUtils.showFile(mActivity, reference.getSuffix(), reference.getUrl(), "", reference.getSize(), reference.getName(), reference.getStorageName());
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return list == null ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.file_img)
        ImageView file_img;//文件类型图标
        @BindView(R.id.name_tv)
        TextView name_tv;//内容
        @BindView(R.id.size_tv)
        TextView size_tv;//文件大小
        @BindView(R.id.preview_tv)
        TextView preview_tv;//预览按钮

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
