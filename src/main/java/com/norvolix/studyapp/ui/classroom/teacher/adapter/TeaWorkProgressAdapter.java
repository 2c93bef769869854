/*
 * Shows one card per WorkClassProgressInfo, with a pie chart of finished against unfinished
 * counts, the rate as centre text, and two tappable rows for the done and not-done groups. The
 * card layout depends only on the list size: a single entry uses the one layout, and two or more
 * use the other. onBindViewHolder picks labels and a category code from the entry's type and wires
 * both rows to the listener given to setonItemClickListener. setDataForPieChart then restyles the
 * chart through initPieChart and loads two slices. The list is held by reference, so the caller
 * must notify the adapter after changing it.
 */
package com.norvolix.studyapp.ui.classroom.teacher.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.MPPointF;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkClassGrace;
import com.norvolix.studyapp.ui.classroom.teacher.bean.WorkClassProgressInfo;
import com.norvolix.studyapp.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TeaWorkProgressAdapter extends RecyclerView.Adapter {

    /**
     * Entries shown in list order. A null list makes getItemCount return 0.
     */
    private List<WorkClassProgressInfo> list;

    /**
     * Null until setonItemClickListener is called. Both row handlers check it, so taps before that
     * do nothing.
     */
    public OnItemClickListener onItemClickListener = null;
    /**
     * Read only to convert the 14 sp centre text size into pixels.
     */
    private Context mActivity;

    //two type: item_tea_work_progress_pie_one.xml, item_tea_work_progress_pie_more.xml
    private static final int TYPE_ONE = 1;
    /**
     * Both types build a BaseViewHolder. They differ only in the layout that is inflated.
     */
    private static final int TYPE_MORE = 2;

    public TeaWorkProgressAdapter(List<WorkClassProgressInfo> list, Context activity) {
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Any type other than TYPE_ONE, including TYPE_MORE, falls to the multi-item layout.
        switch (viewType) {
            case TYPE_ONE:
                holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tea_work_progress_pie_one, null));
                break;
            default:
                holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tea_work_progress_pie_more, null));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        final WorkClassProgressInfo workClassProgressInfo = list.get(position);

        /**
         * 0:提交   1:互评  2:自评
         */
        final int type = workClassProgressInfo.getType();

        // The type splits three ways: 0 gets the submit labels, 2 gets the self-review labels, and
        // every other value, including 1 and unknown codes, gets the peer-review labels. Both
        // click handlers repeat the same split when they choose a code.
        BaseViewHolder holder = (BaseViewHolder) holder1;

        //set text for each item
        if (type == 0) {
            holder.progressType.setText("提交率");
            holder.doTypeText.setText("已提交：");
            holder.undoTypeText.setText("未提交：");
        } else if (type == 2) {
            holder.progressType.setText("自评率");
            holder.doTypeText.setText("已自评：");
            holder.undoTypeText.setText("未自评：");
        } else {
            holder.progressType.setText("互评率");
            holder.doTypeText.setText("已互评：");
            holder.undoTypeText.setText("未互评：");
        }

        // Counts carry a persons suffix. For example, 12 finished reads as 12人.
        holder.doText.setText(workClassProgressInfo.getFinishNum() + "人");
        holder.undoText.setText(workClassProgressInfo.getUnFinishNum() + "人");

        // Listeners are attached again on every bind, so a recycled holder reports the current
        // entry's type rather than that of an earlier entry. The title passed to the listener is
        // read back from the label set above, so it always matches the row that was tapped.
        holder.undoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    String typeStr = holder.undoTypeText.getText().toString();
                    String typeNum;
                    if (type == 0) {
                        // The not-done code follows the same type split as the labels.
                        typeNum = WorkClassGrace.TYPE_NO_SUB;
                    } else if (type == 2) {
                        typeNum = WorkClassGrace.TYPE_NO_SELF_EVAL;
                    } else {
                        typeNum = WorkClassGrace.TYPE_NO_MUTUAL_EVAL;
                    }
                    onItemClickListener.onItemClick(view, typeNum, typeStr);
                }
            }
        });
        holder.doLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    String typeStr = holder.doTypeText.getText().toString();
                    String typeNum;
                    if (type == 0) {
                        // Same split as the not-done handler, but with the done codes.
                        typeNum = WorkClassGrace.TYPE_SUB;
                    } else if (type == 2) {
                        typeNum = WorkClassGrace.TYPE_SELF_EVAL;
                    } else {
                        typeNum = WorkClassGrace.TYPE_MUTUAL_EVAL;
                    }
                    onItemClickListener.onItemClick(view, typeNum, typeStr);
                }
            }
        });
        // Finished count is passed as partnum and unfinished count as totalnum. The rate is turned
        // into a string for the centre text.
        setDataForPieChart(holder.pieChart, workClassProgressInfo.getFinishNum(), workClassProgressInfo.getUnFinishNum(), String.valueOf(workClassProgressInfo.getRate()));

    }

    /**
     * Shared by both layouts, so ButterKnife.bind needs every bound id to be present in whichever
     * layout was inflated.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pie_chart)
        PieChart pieChart;//饼状图
        @BindView(R.id.progress_type)
        TextView progressType;
        @BindView(R.id.do_text)
        TextView doText;
        @BindView(R.id.undo_text)
        TextView undoText;
        @BindView(R.id.do_type_text)
        TextView doTypeText;
        @BindView(R.id.undo_type_text)
        TextView undoTypeText;
        @BindView(R.id.do_layout)
        LinearLayout doLayout;
        @BindView(R.id.undo_layout)
        LinearLayout undoLayout;

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //初始化饼状图
    private void initPieChart(PieChart pieChart, String rate) {
        //饼状图没有数据显示内容
        pieChart.setNoDataText("");
        //是否显示百分数
        pieChart.setUsePercentValues(false);
        //不显示描述
        pieChart.getDescription().setEnabled(false);
        // A coefficient close to 1 makes a flung chart slow down gradually, so it keeps spinning
        // longer.
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        //设置中间圆洞是否有色
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        // Hole and transparent circle radii are percentages of the chart radius. With a hole of
        // 75, the coloured ring is a quarter of the radius wide.
        pieChart.setHoleRadius(75f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(true);

        pieChart.setCenterTextColor(Color.parseColor("#a1a1a1"));
        pieChart.setCenterTextSizePixels(DensityUtil.sp2px(mActivity, 14));

        // Example: rate "80" becomes "80%", whose length is 3, so the span colours all three
        // characters.
        int length = (rate + "%").length();
        SpannableString ss1 = new SpannableString(rate + "%");
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#161C25")), 0, length, 0);

        pieChart.setCenterText(ss1);

        // enable rotation of the chart by touch
        pieChart.setDrawEntryLabels(false);
        // An angle of 270 degrees starts the first slice at the top of the circle.
        pieChart.setRotationAngle(270);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        //增加动画
        pieChart.animateY(1400, Easing.EaseInOutQuad);//设置动画
        // The Y animation above restarts on every bind, so a card scrolled back into view replays
        // it. The legend is turned off here.
        Legend l = pieChart.getLegend();
        l.setEnabled(false);
    }

    /**
     * Runs on every bind, so initPieChart resets all styling on recycled charts. Entries are added
     * with totalnum first and partnum second, and each takes the colour at the same index. For
     * example, 3 finished and 7 unfinished give a first slice of 7 in the first colour and a
     * second slice of 3 in the second colour.
     */
    private void setDataForPieChart(PieChart pieChart, int partnum, int totalnum, String rate) {

        initPieChart(pieChart, rate);

        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(totalnum, "A"));

        entries.add(new PieEntry(partnum, "B"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        // The labels "A" and "B" and the slice values are never drawn, because values are off here
        // and entry labels are off in initPieChart.
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(1f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        //add colors
        ArrayList<Integer> colors = new ArrayList<>();

        colors.add(Color.parseColor("#FF655D"));
        colors.add(Color.parseColor("#86E1BA"));

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        pieChart.setData(data);
        // undo all highlights
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Every position gets the same type, decided by list size alone. With a null list,
        // getItemCount returns 0, so this method is never reached.
        if (list.size() > 1) {
            type = TYPE_MORE;
        } else {
            type = TYPE_ONE;
        }
        return type;
    }

    public interface OnItemClickListener {
        /*set numType:
         * "2"---未提交 ;  "4"---未互评; "6"---未自评
         * "1"---已提交 ;  "3"---已互评; "5"---已自评
         */
        void onItemClick(View view, String numType, String typeTitle);
    }

    /**
     * Replaces any earlier listener. Passing null turns tap reporting off.
     */
    public void setonItemClickListener(OnItemClickListener lis) {
        this.onItemClickListener = lis;
    }

}
