/*
 * Lists a student's work files in a RecyclerView using three row kinds: submitted and deletable
 * rows with swipe actions, submitted read-only rows, and attachments not yet submitted, which show
 * upload status. getItemViewType and onBindViewHolder branch on getIsSub and isCanDelete in the
 * same order, so type codes 0, 1 and 2 always match the holder class made in onCreateViewHolder.
 * Delete and edit taps go to an optional ItemClickListener along with the row position. Tapping a
 * row whose format is known opens the file through FilePreviewUtils. The list is stored as passed,
 * so the caller changes it and then notifies the adapter.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.bean.StuWorkSubContentInfo;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.swip.SwipeRevealLayout;
import com.norvolix.studyapp.widget.swip.ViewBinderHelper;

import java.text.DecimalFormat;
import java.util.List;

public class StuWorkSubContentAdapter extends RecyclerView.Adapter {
    private FragmentActivity mActivity;
    private List<StuWorkSubContentInfo> list;
    /**
     * One helper serves all SubVh rows; bindSubWork ties each row's swipe layout to the item's
     * object id in it.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    /**
     * Null until setItemClickListener is called; the delete and edit handlers check for null and
     * do nothing while it is unset.
     */
    private ItemClickListener itemClickListener;

    public StuWorkSubContentAdapter(FragmentActivity mActivity, List<StuWorkSubContentInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 makes a SubVh, 1 a NoEditVh, and any other value
        // a NoSubVh.
        if (viewType == 0) {
            return new SubVh(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_stu_work_sub_content, parent, false));
        } else if (viewType == 1) {
            return new NoEditVh(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_stu_work_sub_no_edit_content, parent, false));
        } else {
            return new NoSubVh(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_stu_work_no_sub_content, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A non-zero isSub with canDelete gives 0, a non-zero isSub without canDelete gives 1, and
        // isSub 0 gives 2; for example isSub 1 with canDelete false gives type 1.
        return list.get(position).getIsSub() != 0 ? list.get(position).isCanDelete() ? 0 : 1 : 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder hd, final int position) {
            final StuWorkSubContentInfo info = list.get(position);

            // This must branch exactly like getItemViewType, because each bind method casts the
            // holder to the class made for that type; a mismatch throws ClassCastException.
            if (list.get(position).getIsSub() != 0) {
                if (list.get(position).isCanDelete()) {
                    bindSubWork(hd, info, position);
                } else {
                    bindSubNoEditWork(hd, info, position);
                }
            } else {
                bindNoSubWork(hd, info, position);
            }

    }

    /*已提交且可编辑的作业*/
    private void bindSubWork(@NonNull RecyclerView.ViewHolder hd, final StuWorkSubContentInfo info, final int position) {
        SubVh holder = (SubVh) hd;
        // Keying by object id rather than position lets the helper match swipe state to the item
        // when a holder is reused for another row.
        viewBinderHelper.bind(holder.swipe_layout, info.getObjectID());
        viewBinderHelper.setOpenOnlyOne(true);

        holder.work_name.setText(info.getFileName());
        DecimalFormat format = new DecimalFormat("#.0");
        // The size is shown as KB, or as MB from 1024 on, with its fraction. "#.0"
        // keeps one decimal and drops a leading zero: 2048 gives "2.0MB", 0.5 gives ".5KB".
        holder.work_size.setText(info.getSize() / 1024 > 0 ? format.format(info.getSize() / 1024.0) + "MB" : format.format(info.getSize()) + "KB");
        holder.work_upload_time.setText(TimeParsingUtils.getWeekDate(info.getUploadTime()));

        // Deleting takes two steps: delete_text only reveals all_delete_text, and only a tap on
        // that calls delete(position, true), then hides it again and closes the swipe.
        holder.all_delete_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.delete(position,true);
                    holder.all_delete_text.setVisibility(View.GONE);
                    holder.swipe_layout.close(true);
                }
            }
        });

        holder.delete_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.all_delete_text.setVisibility(View.VISIBLE);
            }
        });

        holder.edit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.edit(position);
                    holder.swipe_layout.close(true);
                }
            }
        });

        // Both opening and closing the swipe hide the confirm label, so a confirmation shown
        // before a re-swipe does not stay visible.
        holder.swipe_layout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onClosed(SwipeRevealLayout view) {
                holder.all_delete_text.setVisibility(View.GONE);
            }

            @Override
            public void onOpened(SwipeRevealLayout view) {
                holder.all_delete_text.setVisibility(View.GONE);
            }

            @Override
            public void onSlide(SwipeRevealLayout view, float slideOffset) {

            }
        });

        // Done last for every row kind, so the icon and the open-file click are always refreshed
        // on a recycled holder.
        setImageAndClick(holder.work_img, holder.sub_work, info);
    }

    /*已提交但不可编辑的作业，显示提交日期*/
    private void bindSubNoEditWork(@NonNull RecyclerView.ViewHolder hd, final StuWorkSubContentInfo info, final int position) {
        NoEditVh holder = (NoEditVh) hd;

        holder.work_name.setText(info.getFileName());
        // Here the size below the MB threshold is appended raw with "KB", not run through
        // DecimalFormat. A size of 1536 gives 1536 / 1024.0 = 1.5, shown as "1.5MB".
        holder.work_size.setText(info.getSize() / 1024 > 0 ? new DecimalFormat("#.0").format(info.getSize() / 1024.0) + "MB" : info.getSize() + "KB");
        holder.work_sub_time.setText(TimeParsingUtils.getWeekDate(info.getUploadTime()));
        setImageAndClick(holder.work_img, holder.sub_work, info);
    }

    /*未提交的附件*/
    private void bindNoSubWork(@NonNull RecyclerView.ViewHolder hd, final StuWorkSubContentInfo info, final int position) {
        NoSubVh holder = (NoSubVh) hd;

        holder.work_name.setText(info.getFileName());
        holder.work_size.setText(info.getSize() / 1024 > 0 ? new DecimalFormat("#.0").format(info.getSize() / 1024.0) + "MB" : info.getSize() + "KB");

        holder.delete_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.delete(position,false);
                }
            }
        });

        // The pending text and orange colour are reset on every bind, because a recycled holder
        // may still carry a grey upload or failure state from another item.
        holder.work_to_sub.setTextColor(Color.parseColor("#FF8F00"));
        holder.work_to_sub.setText("待提交");
        // isUploading 0 shows the bar and the percentage, so progress 40 reads "上传中 40%". -1 hides
        // the bar and shows the failure text in grey. Any other value hides the bar and keeps the
        // default label.
        if (info.isUploading() == 0) {
            holder.up_progress.setVisibility(View.VISIBLE);
            holder.up_progress.setProgress(info.getProgress());
            holder.work_to_sub.setText("上传中 " + info.getProgress() + "%");
            holder.work_to_sub.setTextColor(Color.parseColor("#A0A6B2"));
        } else {
            holder.up_progress.setVisibility(View.GONE);
            if (info.isUploading() == -1) {
                holder.work_to_sub.setText("上传失败");
                holder.work_to_sub.setTextColor(Color.parseColor("#A0A6B2"));
            }
        }

        setImageAndClick(holder.work_img, holder.sub_work, info);
    }

    /**
     * Holder for type 0 rows; ButterKnife.bind fills the annotated fields from itemView in the
     * constructor.
     */
    class SubVh extends RecyclerView.ViewHolder {
        @BindView(R.id.work_img)
        ImageView work_img;
        @BindView(R.id.work_name)
        TextView work_name;
        @BindView(R.id.work_size)
        TextView work_size;
        @BindView(R.id.work_upload_time)
        TextView work_upload_time;
        @BindView(R.id.sub_work)
        LinearLayout sub_work;
        @BindView(R.id.delete_text)
        TextView delete_text;
        @BindView(R.id.all_delete_text)
        TextView all_delete_text;
        @BindView(R.id.edit_text)
        TextView edit_text;
        @BindView(R.id.swipe_layout)
        SwipeRevealLayout swipe_layout;

        public SubVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 已提交不可编辑的作业列表
     */
    class NoEditVh extends RecyclerView.ViewHolder {
        @BindView(R.id.work_img)
        ImageView work_img;
        @BindView(R.id.work_name)
        TextView work_name;
        @BindView(R.id.work_size)
        TextView work_size;
        @BindView(R.id.work_sub_time)
        TextView work_sub_time;
        @BindView(R.id.sub_work)
        LinearLayout sub_work;

        public NoEditVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 未提交附加文件列表
     */
    class NoSubVh extends RecyclerView.ViewHolder {
        @BindView(R.id.work_img)
        ImageView work_img;
        @BindView(R.id.delete_image)
        ImageView delete_image;
        @BindView(R.id.work_name)
        TextView work_name;
        @BindView(R.id.work_size)
        TextView work_size;
        @BindView(R.id.work_to_sub)
        TextView work_to_sub;
        @BindView(R.id.sub_work)
        LinearLayout sub_work;
        @BindView(R.id.up_progress)
        ProgressBar up_progress;

        public NoSubVh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /*根据文件类型设置图片 以及 文件的点击事件*/
    private void setImageAndClick(ImageView imageView, View linearLayout, final StuWorkSubContentInfo info) {
        // With no format, this puts back the layout's unknown-file icon and clears the click
        // listener for the row.
        if (TextUtils.isEmpty(info.getFormat())) {
            // Without a format, the row gets the unknown-file icon and its click listener is
            // removed, so a recycled row cannot open the previous item's file.
            imageView.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_file_unknow));
            linearLayout.setOnClickListener(null);
            return;
        }
        FilePreviewUtils.setImage(mActivity, imageView, info.getFormat());
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remote URL wins; the local path is used only when the URL is empty. Further
                // down, the store name falls back to the file name when it is empty.
                String filePath = TextUtils.isEmpty(info.getUrl()) ? info.getLocalFilePath() : info.getUrl();
                FilePreviewUtils.showFile(mActivity, info.getFormat(), filePath, info.getObjectID(),
                        info.getSize(), info.getFileName(),
                        TextUtils.isEmpty(info.getStoreName()) ? info.getFileName() : info.getStoreName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; unlike StudentNameAdapter, there is no null check here.
        return list.size();
    }

    /**
     * delete gets canEdit true from the swipe confirm label of submitted rows and false from the
     * delete icon of unsubmitted rows.
     */
    public interface ItemClickListener {
        /**
         * 作业标题单击事件
         *
         * @param position 标题索引位置
         */
        void onClick(int position);

        /**
         * 作业点击删除事件
         *
         * @param position 待删除的作业在列表中的位置
         * @param canEdit  是否为已提交的作业
         */
        void delete(int position, boolean canEdit);

        /**
         * 作业点击修改事件
         *
         * @param position 待修改的作业在列表中的位置
         */
        void edit(int position);
    }

    /**
     * The click handlers read this field when tapped, so setting it after rows are bound still
     * takes effect.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
