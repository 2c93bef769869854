/*
 * Renders feedback entries into numbered item_feedback rows for a RecyclerView. onBindViewHolder
 * turns each FeedbackBean's numeric codes for type, client, functional module and state into label
 * text and colors. It also toggles the new and hot badges, and hides the submitter name when
 * isMine is set. Module labels come from a fixed JSON array that the instance initializer parses
 * into funcModules before any row is bound. Row taps are passed to an optional listener together
 * with the row's position. The adapter keeps the caller's list object and reads it on every bind
 * and count.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.feedback.bean.FeedbackBean;
import com.norvolix.studyapp.ui.feedback.bean.FuncModule;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.Vh> {
    /**
     * Replaced by the constructor argument, so it can end up null when the caller passes null.
     * getItemCount allows for that.
     */
    private List<FeedbackBean> list = new ArrayList<FeedbackBean>();
    private FragmentActivity mActivity;
    /**
     * When true, the submitter name is hidden in every row.
     */
    boolean isMine;
    /**
     * May stay null, in which case row taps do nothing.
     */
    public OnItemClickListener onItemClickListener = null;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row view and the position that was bound to that row.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public FeedbackAdapter(FragmentActivity mActivity, List<FeedbackBean> list,boolean isMine) {
        this.mActivity = mActivity;
        this.list = list;
        this.isMine = isMine;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent only for layout parameters. attachToRoot is false because RecyclerView
        // adds the row itself.
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_feedback, parent, false);
        return new Vh(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        FeedbackBean m = list.get(position);
        // Numbers rows from 1, so position 0 shows "1" and position 9 shows "10".
        holder.index_tv.setText(String.valueOf(position + 1));
        // Positions 0, 1 and 2 get the icon_top background and every later row gets bg_gray. Both
        // branches are needed because recycled holders keep the background from their last bind.
        if (position < 3) {
            holder.index_tv.setBackgroundResource(R.drawable.icon_top);
        } else {
            holder.index_tv.setBackgroundResource(R.drawable.bg_gray);
        }
        holder.title_tv.setText(m.getTitle());
        // Visibility is set in both branches for the same reason: a recycled holder would
        // otherwise keep the badge state of an earlier entry.
        if (m.isNew()) {
            holder.new_img.setVisibility(View.VISIBLE);
        } else {
            holder.new_img.setVisibility(View.GONE);
        }
        if (m.isHot()) {
            holder.hot_img.setVisibility(View.VISIBLE);
        } else {
            holder.hot_img.setVisibility(View.GONE);
        }
        holder.content_tv.setText(m.getContent());
        // Type 0 and type 1 each have their own label. Any other type value, such as 2 or -1,
        // shows the final fallback label.
        if (m.getType() == 0) {
            holder.feedback_type_tv.setText("功能缺陷");
        } else {
            if (m.getType() == 1) {
                holder.feedback_type_tv.setText("产品建议");
            } else {
                holder.feedback_type_tv.setText("其他");
            }

        }
        // Client codes 0, 2, 1 and 3 each map to a fixed label. Any other code sets no text on
        // this view.
        if (m.getClient() == 0) {
            holder.feedback_client_tv.setText("web");
        } else {
            if (m.getClient() == 2) {
                holder.feedback_client_tv.setText("ios");
            } else {
                if (m.getClient() == 1) {
                    holder.feedback_client_tv.setText("安卓");
                } else {
                    if (m.getClient() == 3)
                        holder.feedback_client_tv.setText("客户端");
                }
            }

        }

        // Zero or negative module values hide the label. A positive value n reads funcModules at
        // index n-1, so 1 shows the first parsed label and 13 shows the thirteenth, at index 12.
        if (m.getFunctionalModule() <= 0) {
            holder.feedback_func_tv.setVisibility(View.GONE);
        } else {
            holder.feedback_func_tv.setVisibility(View.VISIBLE);
            holder.feedback_func_tv.setText(funcModules.get(m.getFunctionalModule()-1).getLabel());
        }

        // In the isMine case the name view is only hidden and its text is left as it was. Showing
        // it again depends on the else branch setting the text each time.
        if(isMine){
            holder.name_tv.setVisibility(View.GONE);
        }else{
            holder.name_tv.setVisibility(View.VISIBLE);
            // Anonymous entries show a fixed label in place of the submitter name.
            if (m.isAnonymous()) {
                holder.name_tv.setText("匿名");

            } else {
                holder.name_tv.setText(m.getSubmitterName());

            }
        }
        holder.time_tv.setText(TimeParsingUtils.getXFTime(m.getSubmitTime()));
        // States 0 and 1 share color #82889C and differ only in label. Every other state value,
        // including 2 or negative numbers, shows the third label in #30CD6D.
        if (m.getState() == 0) {
            //待解决
            holder.state_tv.setText("待处理");
            holder.state_tv.setTextColor(Color.parseColor("#82889C"));

        } else {
            if (m.getState() == 1) {
                holder.state_tv.setText("处理中");
                holder.state_tv.setTextColor(Color.parseColor("#82889C"));

            } else {
                holder.state_tv.setText("已解决");
                holder.state_tv.setTextColor(Color.parseColor("#30CD6D"));

            }
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. The position passed is the one captured when this row was bound.
        holder.item_layout.setOnClickListener(view -> {
            if(onItemClickListener!=null) {
                onItemClickListener.onItemClick(view, position);
            }

        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return list == null ? 0 : list.size();
    }

    /**
     * Index i holds the module whose value is i+1. That holds only because the JSON array lists
     * values 1 to 13 in ascending order with no gaps.
     */
    List<FuncModule> funcModules;
    /**
     * Its fields are filled by ButterKnife.bind in the constructor. Each field's id must exist in
     * item_feedback with a matching view type.
     */
    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.index_tv)
        TextView index_tv;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.new_img)
        ImageView new_img;
        @BindView(R.id.hot_img)
        ImageView hot_img;
        @BindView(R.id.content_tv)
        TextView content_tv;
        @BindView(R.id.feedback_type_tv)
        TextView feedback_type_tv;
        @BindView(R.id.feedback_client_tv)
        TextView feedback_client_tv;
        @BindView(R.id.feedback_func_tv)
        TextView feedback_func_tv;
        @BindView(R.id.name_tv)
        TextView name_tv;
        @BindView(R.id.title_layout)
        LinearLayout title_layout;
        @BindView(R.id.time_tv)
        TextView time_tv;
        @BindView(R.id.state_tv)
        TextView state_tv;

        public Vh(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    {
        // This instance initializer runs on every adapter construction, before the constructor
        // body, so funcModules is ready before the first bind. Each adapter parses its own list.
        // Reordering or removing entries shifts which label a module value shows.
        String json="[\n" +
                "  {\n" +
                "    \"label\": \"账号/登录\",\n" +
                "    \"value\": 1\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"开课\",\n" +
                "    \"value\": 2\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"作业\",\n" +
                "    \"value\": 3\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"任务\",\n" +
                "    \"value\": 4\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"测试\",\n" +
                "    \"value\": 5\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"实验\",\n" +
                "    \"value\": 6\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"满意度问卷\",\n" +
                "    \"value\": 7\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"课表\",\n" +
                "    \"value\": 8\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"直播\",\n" +
                "    \"value\": 9\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"教学资源\",\n" +
                "    \"value\": 10\n" +
                "  },\n" +
                "  {\n" +
                "    \"label\": \"考试\",\n" +
                "    \"value\": 11\n" +
                "  }\n" +
                ",\n" +
                "  {\n" +
                "    \"label\": \"博思课程\",\n" +
                "    \"value\": 12\n" +
                "  }\n" +
                ",\n" +
                "  {\n" +
                "    \"label\": \"其他\",\n" +
                "    \"value\": 13\n" +
                "  }\n" +
                "]";
        // fastjson maps each object's label and value keys onto a FuncModule, keeping the array
        // order.
        funcModules= JSONObject.parseArray(json, FuncModule.class);

    }
}
