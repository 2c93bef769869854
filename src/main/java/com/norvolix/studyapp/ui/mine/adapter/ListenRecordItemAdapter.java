/*
 * Shows a read-only list of scoring items, one row per ListenStanderInfo, each with a styled title
 * and four toggle buttons. onBindViewHolder builds the title from the item's id, description and
 * rate. It then scans courseUpdatesList for entries whose chksoreid equals the item's objectid and
 * checks the button matching their letter, "a" to "d". All buttons are then disabled, so stored
 * answers are only displayed.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.mine.bean.CheckScheduleCourseUpdate;
import com.norvolix.studyapp.ui.mine.bean.ListenStanderInfo;
import com.norvolix.studyapp.widget.ToggleRadioButton;

import java.util.ArrayList;
import java.util.List;

public class ListenRecordItemAdapter extends RecyclerView.Adapter<ListenRecordItemAdapter.Vh> {

    TextView formNum;
    private FragmentActivity mActivity;
    private List<ListenStanderInfo> list = new ArrayList<>();
    public boolean isMouth;
    /**
     * Saved answers, looked up by scoring-item id during binding. The constructor replaces this
     * default with the caller's list, which is read on every bind and so must not be null.
     */
    List<CheckScheduleCourseUpdate> courseUpdatesList= new ArrayList<>();

    public ListenRecordItemAdapter(FragmentActivity mActivity, List<ListenStanderInfo> list, boolean isMouth,List<CheckScheduleCourseUpdate> courseUpdatesList) {
        this.mActivity = mActivity;
        this.list = list;
        this.isMouth = isMouth;
        this.courseUpdatesList=courseUpdatesList;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_listen_form_item, parent, false);
        return new Vh(view, viewType);
    }

    @Override
    public void onBindViewHolder(final Vh holder, int i) {
        final ListenStanderInfo info = list.get(i);
        // This string is appended as the bracketed suffix. The styled range is the last
        // percentage.length() characters. For example, rate "0.3" gives 7 characters, which is
        // exactly the bracketed suffix.
        String percentage = "（占比" + info.getRate() + "）";
        SpannableString spannableString = new SpannableString(info.getObjectid() + "." + info.getScoredescription() + percentage);

        // Both spans cover only the bracketed rate suffix, shrinking it to 70% and greying it. The
        // id and description before it keep the view's own style.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - percentage.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#616D80")), spannableString.length() - percentage.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.itemName.setText(spannableString);

        // Every entry with the same id and a non-empty letter is applied in order. A letter other
        // than a to d checks nothing, and an item with no matching entry leaves the buttons
        // untouched.
        for (int j = 0; j < courseUpdatesList.size(); j++) {
            // The empty check runs before any equals call, so entries with a null or empty letter
            // are skipped instead of being compared.
            if (info.getObjectid() == courseUpdatesList.get(j).getChksoreid()&& !TextUtils.isEmpty(courseUpdatesList.get(j).getChkscoreradio())) {
                if(courseUpdatesList.get(j).getChkscoreradio().equals("a")){
                    holder.btn1.setChecked(true);
                }else if(courseUpdatesList.get(j).getChkscoreradio().equals("b")){
                    holder.btn2.setChecked(true);
                }else if(courseUpdatesList.get(j).getChkscoreradio().equals("c")){
                    holder.btn3.setChecked(true);
                }else if(courseUpdatesList.get(j).getChkscoreradio().equals("d")){
                    holder.btn4.setChecked(true);
                }
            }
        }

        // Disabling comes after the checked state is set, so the shown answers stay while the user
        // cannot change them.
        holder.btn1.setEnabled(false);
        holder.btn2.setEnabled(false);
        holder.btn3.setEnabled(false);
        holder.btn4.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is created or bound.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView then reuses a
        // holder only for the position it was made for, so checked states set on one row do not
        // appear on another.
        return position;
    }

    class Vh extends RecyclerView.ViewHolder {
        @BindView(R.id.item_name)
        TextView itemName;
        @BindView(R.id.btn1)
        ToggleRadioButton btn1;
        @BindView(R.id.btn2)
        ToggleRadioButton btn2;
        @BindView(R.id.btn3)
        ToggleRadioButton btn3;
        @BindView(R.id.btn4)
        ToggleRadioButton btn4;
        @BindView(R.id.radioGroup)
        RadioGroup radioGroup;
        public Vh(View itemView, int viewtype) {
            super(itemView);
            // Fills the annotated fields through ListenRecordItemAdapter$Vh_ViewBinding; they are
            // null until this call.
            ButterKnife.bind(this, itemView);

        }
    }


}
