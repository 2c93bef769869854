/*
 * Lists a student's past attempts at one test. Each row shows the attempt number, start time,
 * score, correct rate and minutes used. An attempt flagged as highest score gets a badge and a
 * distinct header. Tapping a row opens StuTestAnalysisActivity with that attempt's id together
 * with the testID given to the constructor.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.activity.StuTestAnalysisActivity;
import com.norvolix.studyapp.ui.classroom.bean.StuTeaHistoryInfo;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.List;

public class StuTestHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mActivity;
    private List<StuTeaHistoryInfo> list;
    /**
     * Test id shared by every row, passed alongside each attempt's own id when a row opens the
     * analysis screen.
     */
    String testID;
    public StuTestHistoryAdapter.OnItemClickListener onItemClickListener = null;

    public StuTestHistoryAdapter(Context activity, List<StuTeaHistoryInfo> list,String testID) {
        this.list = list;
        this.mActivity = activity;
        this.testID=testID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stu_test_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StuTeaHistoryInfo historyInfo=list.get(position);
        // The cast holds because onCreateViewHolder only builds BaseViewHolder.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        // Attempts are numbered from one by position, so row 0 reads 第1次 whatever the attempt's
        // own data says.
        baseViewHolder.test_num.setText("第"+(position+1)+"次");
        // Both branches set the badge visibility and the header background, so a recycled row does
        // not keep another attempt's badge.
        if (historyInfo.isHighestScore()){
            baseViewHolder.highest_image.setVisibility(View.VISIBLE);
            baseViewHolder.item_head.setBackgroundResource(R.drawable.bg_test_history_highest);
        }else {
            baseViewHolder.highest_image.setVisibility(View.GONE);
            baseViewHolder.item_head.setBackgroundResource(R.drawable.bg_test_history_normal);
        }
        baseViewHolder.test_time.setText(TimeParsingUtils.dateFormat(historyInfo.getStartTime(),"yyyy-MM-dd HH:mm"));
        // These two views read together as a score; for example, trueNum 8 and questionNum 10 show
        // 8/ and 10题.
        baseViewHolder.true_num.setText(historyInfo.getTrueNum() + "/");
        baseViewHolder.question_num.setText(historyInfo.getQuestionNum() + "题");
        baseViewHolder.test_current_rate.setText(historyInfo.getCorrectRate() + "");
        // Any value below one, including 0, shows as <1, so 0 gives <1分钟; otherwise the
        // getMyMinute value is shown as is.
        baseViewHolder.use_time.setText((historyInfo.getMyMinute()<1?"<1":historyInfo.getMyMinute())+ "分钟");
        baseViewHolder.history_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // historyInfo is final, so this listener opens the attempt this row was bound
                // with.
                StuTestAnalysisActivity.start(mActivity,historyInfo.getObjectID(),testID);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setonItemClickListener(StuTestHistoryAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView test_num;
        ImageView highest_image;
        TextView test_time;
        LinearLayout item_head;
        TextView true_num;
        TextView question_num;
        TextView test_current_rate;
        TextView use_time;
        LinearLayout history_item;

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, StuTeaHistoryInfo historyInfo);
    }
}
