/*
 * Feeds a RecyclerView with class-arrangement rows, each a ClassArrangeInfo drawn into the
 * item_class_arrange layout. onCreateViewHolder inflates the row, and the holder binds its views.
 * onBindViewHolder then decides which header, connector line and detail parts are visible, using
 * the item title, its start and end flags, its position in the list and the current account type.
 * A title of today gives a yellow timeline style, and any other title gives a white-and-blue one.
 * Rows are recycled, so branches that do not show a view hide it explicitly.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.classroom.bean.ClassArrangeInfo;

import java.util.ArrayList;
import java.util.List;

public class ClassArrangeAdapter extends RecyclerView.Adapter<ClassArrangeAdapter.Vh> {

    private FragmentActivity mActivity;

    /**
     * Replaced by the constructor, so the adapter works on the caller's own list object.
     */
    private List<ClassArrangeInfo> list = new ArrayList<>();

    /**
     * Public text placed in parentheses on the header of every non-today row. It is read at bind
     * time, so a change appears only on rows bound afterwards.
     */
    public String num;

    public ClassArrangeAdapter(List<ClassArrangeInfo> list, FragmentActivity mActivity) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_class_arrange, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        ClassArrangeInfo item = list.get(position);
        // A row titled with the no-data marker shows both end blocks and hides the detail and
        // header parts. It returns before any per-item text below is read.
        if ("没有数据".equals(item.getItemTitle())) {
            holder.todayArrangeLl.setVisibility(View.VISIBLE);
            holder.lastdayArrangeLl.setVisibility(View.VISIBLE);
            holder.detailRl.setVisibility(View.GONE);
            holder.itemArrangeLl.setVisibility(View.GONE);
            return;
        }

        // Restored here because a recycled holder may last have shown a no-data row, which hid it.
        holder.detailRl.setVisibility(View.VISIBLE);
        // Today rows get the pending-course header, the fixed update note and yellow connector
        // lines. Every other title gets the finished-course header, the external count and white
        // lines.
        if ("今天".equals(item.getItemTitle())) {
            holder.itemArrangeType.setText("待上课程");
            holder.itemArrangeNum.setText("（每天 12:00pm 更新当天数据）");
            holder.itemArrangeLine.setBackground(mActivity.getResources().getDrawable(R.color.background_Yellow_1));
            holder.itemArrangeLine1.setBackground(mActivity.getResources().getDrawable(R.color.background_Yellow_1));
            holder.bgCir.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_class_arrange_class));
        } else {
            holder.itemArrangeType.setText("已上课程");
            holder.itemArrangeNum.setText("（" + num + "）");
            holder.itemArrangeLine.setBackground(mActivity.getResources().getDrawable(R.color.background_Wihte_2));
            holder.itemArrangeLine1.setBackground(mActivity.getResources().getDrawable(R.color.background_Wihte_2));
            holder.bgCir.setBackground(mActivity.getResources().getDrawable(R.drawable.ic_class_blue_class));
        }
        // The first-row block appears only when the list opens with a non-today row. The last-row
        // block appears only when the list closes with a today row. Every other position hides
        // both, so recycled holders drop them.
        if (position == 0) {
            if (!"今天".equals(item.getItemTitle())) {
                holder.todayArrangeLl.setVisibility(View.VISIBLE);
            } else {
                holder.todayArrangeLl.setVisibility(View.GONE);
            }
        } else {
            holder.todayArrangeLl.setVisibility(View.GONE);
        }

        if (position == (list.size() - 1)) {
            if ("今天".equals(item.getItemTitle())) {
                holder.lastdayArrangeLl.setVisibility(View.VISIBLE);
            } else {
                holder.lastdayArrangeLl.setVisibility(View.GONE);
            }
        } else {
            holder.lastdayArrangeLl.setVisibility(View.GONE);
        }


        // A row that starts a group shows its header block in place of the connector
        // itemArrangeLine. Other rows show the line instead.
        if (item.isItemStart()) {
            holder.itemArrangeLl.setVisibility(View.VISIBLE);
            holder.itemArrangeLine.setVisibility(View.GONE);
        } else {
            holder.itemArrangeLl.setVisibility(View.GONE);
            holder.itemArrangeLine.setVisibility(View.VISIBLE);
        }

        // The lower connector itemArrangeLine1 is normally hidden on a group's end row. In lists
        // of more than ten items it stays visible on a non-last end row that is not today, and on
        // a today end row followed by another today row. Example: with twelve items, a past end
        // row at position 5 keeps the line, while the same row at position 11 hides it.
        if (item.isItemEnd()) {
            holder.itemArrangeLine1.setVisibility(View.GONE);
            if (list.size() > 10) {
                if (position != list.size() - 1) {
                    if ("今天".equals(item.getItemTitle())) {
                        // The last-position check above keeps position + 1 inside the list.
                        if (item.getItemTitle().equals(list.get(position + 1).getItemTitle())) {
                            holder.itemArrangeLine1.setVisibility(View.VISIBLE);
                        }
                    }
                    if (!"今天".equals(item.getItemTitle())) {
                        holder.itemArrangeLine1.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            holder.itemArrangeLine1.setVisibility(View.VISIBLE);
        }

        // Class numbers arrive comma-separated and are shown hyphenated, so "3,4" becomes "3-4"
        // before the date line is built.
        String classNum = item.getClassNum();
        if (classNum != null) {
            classNum = classNum.replaceAll(",", "-");
        }

        holder.itemArrangeDate.setText(item.getItemTitle() + " " + item.getWeekStr() + " " + classNum + "节");

        // An empty or null teaching-mode or room text hides its whole line instead of showing a
        // blank label.
        if (!TextUtils.isEmpty(item.getTeachingModelStr())) {
            holder.lineLl.setVisibility(View.VISIBLE);
            holder.itemArrangeOnine.setText(item.getTeachingModelStr());
        } else {
            holder.lineLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getRoomName())) {
            holder.itemArrangeCollege.setText(item.getRoomName());
            holder.collegeLl.setVisibility(View.VISIBLE);
        } else {
            holder.collegeLl.setVisibility(View.GONE);
        }

        // Only an account whose type is 1 sees the video line. Its text reflects the item's video
        // flag.
        if (MyAccount.getAccount().getType() == 1) {
            holder.videoLl.setVisibility(View.VISIBLE);
            if (item.isIsHasVideo()) {
                holder.itemArrangeVideo.setText("课堂视频：已上传");
            } else {
                holder.itemArrangeVideo.setText("课堂视频：未上传");
            }
        } else {
            holder.videoLl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row's views. The fields are filled by ClassArrangeAdapter$Vh_ViewBinding when the
     * constructor calls ButterKnife.bind.
     */
    class Vh extends RecyclerView.ViewHolder {

        TextView itemArrangeType;
        TextView itemArrangeNum;
        View itemArrangeLine;
        View itemArrangeLine1;
        ImageView bgCir;
        TextView itemArrangeDate;
        TextView itemArrangeOnine;
        TextView itemArrangeCollege;
        LinearLayout itemArrangeLl;
        LinearLayout lineLl;
        LinearLayout collegeLl;
        LinearLayout videoLl;
        TextView itemArrangeVideo;
        LinearLayout todayArrangeLl;
        LinearLayout lastdayArrangeLl;
        RelativeLayout detailRl;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
