/*
 * Lists icon menu entries in a RecyclerView, with each row showing a name, a tip and an image
 * taken from a TaskMenu. onCreateViewHolder inflates a row, and BaseViewHolder binds its views
 * through ButterKnife. onBindViewHolder fills those views and forwards taps on the row's layout to
 * the single listener held by the adapter, if one is set.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.TaskMenu;

import java.util.List;

/**
 * Desc:      图标菜单列表适配器
 */

public class TaskMenuAdapter extends RecyclerView.Adapter {
    private List<TaskMenu> list;
    private Context mActivity;
    /**
     * Read when a tap happens, not at bind time, so a listener set after rows are shown still
     * receives their taps.
     */
    public OnItemClickListener onItemClickListener = null;

    public TaskMenuAdapter(Context activity, List<TaskMenu> menuList) {
        list = menuList;
        mActivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classroom_task_menu, parent, false);
        return new BaseViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BaseViewHolder instances.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        final TaskMenu menuInfo = list.get(position);
        baseViewHolder.menuName.setText(menuInfo.getName());
        baseViewHolder.menuTip.setText(menuInfo.getMenuTip());
        // The image id is applied as the background resource, not as the image source.
        baseViewHolder.menuImage.setBackgroundResource(menuInfo.getImageId());
        baseViewHolder.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, menuInfo);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return list == null ? 0 : list.size();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.menu_layout)
        LinearLayout menuLayout;
        @BindView(R.id.menu_image)
        ImageView menuImage;
        @BindView(R.id.menu_name)
        TextView menuName;
        @BindView(R.id.menu_tip)
        TextView menuTip;

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(BaseViewHolder.this, itemView);

        }

    }

    public interface OnItemClickListener {
        void onItemClick(View v, TaskMenu menuInfo);
    }

    /**
     * Passing null stops forwarding while the row handlers stay attached and simply find no
     * listener.
     */
    public void setonItemClickListener(OnItemClickListener listener) {

        this.onItemClickListener = listener;
    }
}
