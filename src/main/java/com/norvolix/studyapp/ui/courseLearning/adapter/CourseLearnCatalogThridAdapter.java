/*
 * Shows the third level of a course catalogue: one row per CourseContent, with a type icon, a
 * name, and a marker for finished, current or locked. The current item is tracked by its isCurrent
 * flag together with currentIndex. The constructor finds the starting index, and a tap moves both
 * the flag and the index before it reports the item's objectID to the listener. Rows use blue text
 * for the current item; other items use colors chosen by bgType. Items that cannot be learned are
 * dimmed to half opacity. The adapter changes flags on the CourseContent objects themselves, so
 * the new selection is visible to whoever holds the same list.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.graphics.Color;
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

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseContent;

import java.util.ArrayList;
import java.util.List;

public class CourseLearnCatalogThridAdapter extends RecyclerView.Adapter<CourseLearnCatalogThridAdapter.Vh> {

    private FragmentActivity mActivity;
    private List<CourseContent> list = new ArrayList<>();
    /**
     * Index whose current flag is cleared when another item is chosen. It starts at the item
     * marked current in the list, or 0 when none is.
     */
    int currentIndex = 0;
    int bgType = 0;

    public CourseLearnCatalogThridAdapter(FragmentActivity activity, List<CourseContent> list, int bgType) {
        this.mActivity = activity;
        this.list = list;
        this.bgType = bgType;
        // Stops at the first item flagged current. A null list, or a list with no current item,
        // leaves currentIndex at 0.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isCurrent()) {
                    currentIndex = i;
                    break;
                }
            }
        }
    }


    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_course_learn_catalogue_thrid, parent, false);


        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        final CourseContent courseContent = list.get(position);

        vh.name_tv.setText(courseContent.getName());

        // Types 0 to 4 each set an icon and, when the name is empty, a bracketed placeholder
        // label. Any other type sets neither.
        switch (courseContent.getType()) {
            case 0:
                vh.type_img.setImageResource(R.drawable.icon_kc);
                if (TextUtils.isEmpty(courseContent.getName())) {
                    vh.name_tv.setText("【课程页】");

                }
                break;
            case 1:
                vh.type_img.setImageResource(R.drawable.icon_st);
                if (TextUtils.isEmpty(courseContent.getName())) {
                    vh.name_tv.setText("【试题】");

                }
                break;
            case 2:
                vh.type_img.setImageResource(R.drawable.icon_video);
                if (TextUtils.isEmpty(courseContent.getName())) {
                    vh.name_tv.setText("【视频】");

                }
                break;
            case 3:
                vh.type_img.setImageResource(R.drawable.icon_xm);
                if (TextUtils.isEmpty(courseContent.getName())) {
                    vh.name_tv.setText("【项目】");

                }
                break;
            case 4:
                vh.type_img.setImageResource(R.drawable.icon_dhs);
                if (TextUtils.isEmpty(courseContent.getName())) {
                    vh.name_tv.setText("【对话式】");

                }
                break;
        }
        // over_img is set in up to three steps, and the last one that applies wins. The order is
        // finished or unfinished check, then the current marker, then the lock. For example, a
        // current item that cannot be learned shows the lock.
        if (courseContent.isOver()) {

            vh.over_img.setImageResource(R.drawable.icon_true_blue);
        } else {
            vh.over_img.setImageResource(R.drawable.icon_true_gray);
        }
        if (courseContent.isCurrent()) {
            vh.over_img.setImageResource(R.drawable.icon_circle_point_blue);
            vh.name_tv.setTextColor(Color.parseColor("#4F69FC"));
        } else {
            // Non-current text color depends on bgType: 0 gives dark gray, other values give
            // translucent white.
            if (bgType == 0) {
                vh.name_tv.setTextColor(Color.parseColor("#616D80"));
            } else {
                vh.name_tv.setTextColor(Color.parseColor("#75FFFFFF"));
            }

        }
        // Alpha is set in both branches because a recycled holder may still be dimmed from a
        // locked item.
        if (courseContent.isCanLearn()) {
            vh.name_tv.setAlpha(1f);
        } else {
            vh.name_tv.setAlpha(0.5f);
            vh.over_img.setImageResource(R.drawable.icon_lock);
        }

        // A tap does nothing on the current item, on a locked item, or when no listener is set.
        // Selection therefore only moves when someone receives the objectID.
        vh.head_layout.setOnClickListener((v) -> {
            if (courseContent.isCurrent()) {
                return;
            }
            if (courseContent.isCanLearn()) {
                if (onItemClickListener != null) {
                    courseContent.setCurrent(true);
                    // Clears the previous current item by index. If none was current at
                    // construction, item 0's flag is cleared here even though it was never set.
                    list.get(currentIndex).setCurrent(false);
                    // position is the value captured when this row was bound. The adapter does not
                    // redraw itself, so rows show the new state the next time they are bound.
                    currentIndex = position;

                    onItemClickListener.onItemClick(v, courseContent.getObjectID());
                }
            }


        });


    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list instead of an exception.
        return list == null ? 0 : list.size();
    }


    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.head_layout)
        LinearLayout head_layout;//条目布局
        @BindView(R.id.item_layout)
        LinearLayout item_layout;//条目布局
        @BindView(R.id.name_tv)
        TextView name_tv;//内容
        @BindView(R.id.over_img)
        ImageView over_img;//标识是否完成的图片
        @BindView(R.id.type_img)
        ImageView type_img;//标识是那种类型的图片

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, String objectID);
    }

    /**
     * Null until set. The click handler leaves all flags unchanged while it is null.
     */
    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
