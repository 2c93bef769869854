/*
 * Renders one row per scoring item with four toggle buttons for grades a–d, and keeps a running
 * subtotal and an answered/total count in two TextViews owned by the surrounding screen. Binding
 * paints the row label, restores earlier choices from courseUpdatesList, and installs click
 * handlers. Each click stores the letter in the item's selected field and calls sumItemScore,
 * which rescans the whole list, updates both TextViews and posts a listenFormScore event. The host
 * activity must be a ListenCheckFormActivity: the constructor reads its unFinishIndex, and binding
 * hands it the highlighted label of the first unfinished row.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.EventBusBean;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourseUpdate;
import com.norvolix.studyapp.ui.mine.bean.ListenStanderInfo;
import com.norvolix.studyapp.ui.mine.listen.ListenCheckFormActivity;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.widget.ToggleRadioButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 检查情况表详情适配器(听力,口语项目的选中项)
 */
public class ListenFormItemAdapter extends RecyclerView.Adapter<ListenFormItemAdapter.Vh> {
    /**
     * Scoring items; their selected letter is the only selection state sumItemScore reads, so it
     * persists across rebinds.
     */
    private List<ListenStanderInfo> list = new ArrayList<>();
    /**
     * Earlier answers as item-id/letter pairs, used at bind time only to pre-check a button.
     */
    public List<CheckScheduleCourseUpdate> courseUpdatesList = new ArrayList<>();//课次更新的a
    private FragmentActivity mActivity;
    public boolean isMouth;//是否是口语考试
    /**
     * Receives "小计：" plus the summed score from sumItemScore.
     */
    TextView formNum;
    /**
     * Receives typeName followed by "（answered/total）" from sumItemScore.
     */
    TextView formAttitude;
    private String typeName = "";//学习态度或者专业程度
    int unFinishIndex;//未完成第一个item
    public RecyclerView recyclerView;

    public ListenFormItemAdapter(FragmentActivity mActivity, List<ListenStanderInfo> list, boolean isMouth, TextView formNum, TextView formAttitude , int unFinishIndex, List<CheckScheduleCourseUpdate> courseUpdatesList,String s, RecyclerView recyclerView) {
        this.mActivity = mActivity;
        this.list = list;
        this.isMouth = isMouth;
        this.formNum = formNum;
        this.formAttitude = formAttitude;
        this.courseUpdatesList = courseUpdatesList;
        this.typeName = s;
        // Read from the host activity, not from the constructor argument of the same name; a host
        // of another type makes this cast throw.
        this.unFinishIndex =((ListenCheckFormActivity)mActivity).unFinishIndex;
        this.recyclerView = recyclerView;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.item_listen_form_item, parent,
                false);
        Vh vh = new Vh(rootView, viewType);
        // Holders are never recycled: binding only ever checks buttons and never unchecks them, so
        // a reused holder would show another row's checks.
        vh.setIsRecyclable(false);
        return vh;
    }

    @Override
    public void onBindViewHolder(final Vh holder, final int position) {
        final ListenStanderInfo standerInfo = list.get(position);
        // Ratio suffix, e.g. a rate of 0.2 gives "（占比0.2）"; its length locates the span range
        // below.
        String scoreA = "（占比"+standerInfo.getRate()+"）";
        // The RecyclerView's tag marks the first unfinished row as "unFinish&&<position>"; for
        // "unFinish&&3" the split gives ["unFinish","3"] and only row 3 takes the highlight
        // branch. A tag with the marker but no index sets no label text.
        if(recyclerView.getTag()!=null&& ((String) recyclerView.getTag()).contains("unFinish&&")){
            String[] split =  ((String) recyclerView.getTag()).split("&&");
            if (split.length>1){
                if(split[1].equals(position+"")){//未完成的第一个item
                    SpannableString styled = new SpannableString(standerInfo.getObjectid()+"."+standerInfo.getScoredescription()+scoreA);
                    // Highlight style: the whole label, suffix included, is orange and full size.
                    styled.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A00")), 0, styled.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.itemName.setText(styled);
                    holder.itemName.setTag("first");//设置第一个未完成项tag，当被选中代表做完这个，文字表示从红色变成黑色
                    ((ListenCheckFormActivity)mActivity).unFinishView = holder.itemName;//把第一个未完成的view 给传出去
                }else {
                    SpannableString styled = new SpannableString(standerInfo.getObjectid() + "." + standerInfo.getScoredescription() + scoreA);
                    // Normal style: only the ratio suffix is shrunk to 70% and greyed.
                    styled.setSpan(new RelativeSizeSpan(0.7f), styled.length() - scoreA.length(), styled.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    styled.setSpan(new ForegroundColorSpan(Color.parseColor("#616D80")), styled.length() - scoreA.length(), styled.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.itemName.setText(styled);
                }
            }
        }else {
            SpannableString styled = new SpannableString(standerInfo.getObjectid()+"."+standerInfo.getScoredescription()+scoreA);
            styled.setSpan(new RelativeSizeSpan(0.7f), styled.length() - scoreA.length(), styled.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled.setSpan(new ForegroundColorSpan(Color.parseColor("#616D80")), styled.length() - scoreA.length(), styled.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.itemName.setText(styled);
        }

        /**
         * 如果本地回显中，有此id。则选中此id
         */
        if (courseUpdatesList.size() > 0) {
            for (int i = 0; i < courseUpdatesList.size(); i++) {
                // Restore: each update whose id equals this item's and whose letter is non-empty
                // checks the matching button; letters other than a–d are ignored. Only the button
                // is checked and selected is left as is, so sumItemScore does not count a restored
                // choice unless selected is also set.
                if (standerInfo.getObjectid() == courseUpdatesList.get(i).getChksoreid()
                        && !TextUtils.isEmpty(courseUpdatesList.get(i).getChkscoreradio())) {
                    if (courseUpdatesList.get(i).getChkscoreradio().equals("a")) {
                        holder.btn1.setChecked(true);
                    } else if (courseUpdatesList.get(i).getChkscoreradio().equals("b")) {
                        holder.btn2.setChecked(true);
                    } else if (courseUpdatesList.get(i).getChkscoreradio().equals("c")) {
                        holder.btn3.setChecked(true);
                    } else if (courseUpdatesList.get(i).getChkscoreradio().equals("d")) {
                        holder.btn4.setChecked(true);
                    }
                }
            }
        }

        // Each button toggles: clicking the letter already selected clears it to "", any other
        // click replaces it. The row's label is passed on so sumItemScore can clear the highlight
        // when this is the first unfinished row.
        holder.btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(standerInfo.getSelected()!=null&&standerInfo.getSelected().equals("a")){
                    standerInfo.setSelected("");
                }else {
                    standerInfo.setSelected("a");
                }//重复点击两次取消选中
                sumItemScore(holder.itemName);
            }
        });
        holder.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(standerInfo.getSelected()!=null&&standerInfo.getSelected().equals("b")){
                    standerInfo.setSelected("");
                }else {
                    standerInfo.setSelected("b");
                }//重复点击两次取消选中
                sumItemScore(holder.itemName);
            }
        });
        holder.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(standerInfo.getSelected()!=null&&standerInfo.getSelected().equals("c")){
                    standerInfo.setSelected("");
                }else {
                    standerInfo.setSelected("c");
                }//重复点击两次取消选中
                sumItemScore(holder.itemName);
            }
        });
        holder.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(standerInfo.getSelected()!=null&&standerInfo.getSelected().equals("d")){
                    standerInfo.setSelected("");
                }else {
                    standerInfo.setSelected("d");
                }//重复点击两次取消选中
                sumItemScore(holder.itemName);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        TextView itemName;
        ToggleRadioButton btn1;
        ToggleRadioButton btn2;
        ToggleRadioButton btn3;
        ToggleRadioButton btn4;
        RadioGroup radioGroup;

        public Vh(View itemView, int viewType) {
            super(itemView);
            // Fills the fields through the generated ListenFormItemAdapter$Vh_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * 计算每个item选中的分数
     * 计算前面的位置x/y（x代表做完的项目 y代表总项目）
     *
     * @param itemName 被点击项的名称view
     */
    public void sumItemScore(TextView itemName) {
        // Rescans every item instead of adjusting by the clicked one, so toggles and letter
        // changes need no bookkeeping. Example: three items where one has "a" with A=5, one "c"
        // with C=2 and one "" give itemScore 7 and checkNum 2, shown as typeName+"（2/3）". A
        // non-empty letter outside a–d still counts as answered but adds no points.
        int checkNum = 0;//选中的个数
        double itemScore = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            ListenStanderInfo standerInfo = list.get(i);
            if (!TextUtils.isEmpty(standerInfo.getSelected())) {
                if (standerInfo.getSelected().equals("a")) {
                    itemScore += standerInfo.getA();
                } else if (standerInfo.getSelected().equals("b")) {
                    itemScore += standerInfo.getB();
                } else if (standerInfo.getSelected().equals("c")) {
                    itemScore += standerInfo.getC();
                } else if (standerInfo.getSelected().equals("d")) {
                    itemScore += standerInfo.getD();
                }
            }
            if (!TextUtils.isEmpty(standerInfo.getSelected())) {
                checkNum += 1;
            }
        }
        formAttitude.setText(typeName+"（" + checkNum + "/" + list.size() + "）");
        String score = StringUtil.doubleTrans(itemScore);
        //小计:_____15______
        SpannableString styledText = new SpannableString("小计：" + score);
        // Start index 3 skips the three characters of "小计：", so only the number is orange.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A00")), 3, styledText.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        formNum.setText(styledText);

        EventBusBean bean = new EventBusBean();
        bean.setType("listenFormScore");
        // Posted on every click so the outer screen recomputes its total.
        EventBus.getDefault().post(bean);//选中这个后 通知外层算总分数

        /*
        当选中第一个未完成项时，颜色变回黑色
         */
        if(itemName.getTag() != null&& itemName.getTag().equals("first")){
            // Clearing the tag makes the recolour happen once; later clicks on this row skip it.
            itemName.setTag("");//重置tag
            SpannableString styled = new SpannableString(itemName.getText());
            // The color boundary is where the ratio suffix "（占比...）" starts, whatever the rate's length.
            int suffixStart = styled.toString().lastIndexOf("（占比");
            // No suffix found: the whole label becomes the dark colour.
            if (suffixStart < 0) {
                suffixStart = styled.length();
            }
            // Label turns dark and the suffix grey, the colours of the normal style; the suffix is
            // not shrunk here.
            styled.setSpan(new ForegroundColorSpan(Color.parseColor("#ff24354e")), 0, suffixStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styled.setSpan(new ForegroundColorSpan(Color.parseColor("#616D80")),suffixStart, styled.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            itemName.setText(styled);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so no two rows share a holder type.
        return position;
    }
}
