/*
 * Shows a row of lettered option badges, A to F, that the user taps to answer a question. The
 * selection state lives in the shared Lable list: the taps change it, onBindViewHolder paints from
 * it, and getLable hands it to the caller. Type 1 draws circle backgrounds and other types draw
 * ovals. Type 2 lets several options be selected at once; any other type keeps a single selection
 * and refreshes every row. When a button is given, it is restyled and enabled as soon as any
 * option is selected.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Lable;

import java.util.ArrayList;
import java.util.List;

public class InteractiveQuestionAdapter extends RecyclerView.Adapter<InteractiveQuestionAdapter.Vh> {
    private FragmentActivity mActivity;
    /**
     * The row count comes from the caller rather than from optionList, and each bound position
     * reads optionList at that same index.
     */
    private int itemCount;
    /**
     * Value 1 picks the circle drawables when painting. Value 2 picks toggle (multi-select) click
     * handling.
     */
    private int type;
    /**
     * May be null; the click handlers then update only the option and return early.
     */
    Button btn;
    List<Lable> optionList = new ArrayList<Lable>();

    /**
     * The options are added in letter order, so position 0 shows A and position 5 shows F.
     */
    public InteractiveQuestionAdapter(int itemCount, FragmentActivity mActivity, int type, Button btn) {
        this.itemCount = itemCount;
        this.mActivity = mActivity;
        this.type = type;
        this.btn = btn;
        Lable lable = new Lable();
        lable.setName("A");
        optionList.add(lable);

        lable = new Lable();
        lable.setName("B");
        optionList.add(lable);

        lable = new Lable();
        lable.setName("C");
        optionList.add(lable);

        lable = new Lable();
        lable.setName("D");
        optionList.add(lable);

        lable = new Lable();
        lable.setName("E");
        optionList.add(lable);

        lable = new Lable();
        lable.setName("F");
        optionList.add(lable);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.iten_interactive_question, viewGroup, false);
        return new Vh(itemView);
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView img;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final Vh holder, final int i) {
        // Each bind installs a new listener that captures this position, so a recycled holder
        // always acts on the row it currently shows.
        final int position = i;
        holder.img.setText(optionList.get(position).getName());
        // The look comes only from the stored isSelect flag, so a refresh after a tap repaints
        // every row correctly.
        if (type == 1) {
            if (optionList.get(position).isSelect()) {
                holder.img.setTextColor(Color.parseColor("#FFFFFF"));
                holder.img.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_selector_option_selected_bg));
            } else {
                holder.img.setTextColor(Color.parseColor("#24354E"));
                holder.img.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_selector_option_unselected_bg));
            }
        } else {
            if (optionList.get(position).isSelect()) {
                holder.img.setTextColor(Color.parseColor("#FFFFFF"));
                holder.img.setBackground(mActivity.getResources().getDrawable(R.drawable.oval_bg_selector_option_selected_bg));

            } else {
                holder.img.setTextColor(Color.parseColor("#24354E"));
                holder.img.setBackground(mActivity.getResources().getDrawable(R.drawable.oval_bg_selector_option_unselected_bg));

            }
        }
        if (type == 2) {
            // Multi-select flips only the tapped option and repaints only this holder, so there is
            // no need to notify the adapter.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionList.get(position).isSelect()) {
                        optionList.get(position).setSelect(false);
                        holder.img.setTextColor(Color.parseColor("#24354E"));
                        holder.img.setBackground(mActivity.getResources().getDrawable(R.drawable.oval_bg_selector_option_unselected_bg));
                    } else {
                        optionList.get(position).setSelect(true);
                        holder.img.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.img.setBackground(mActivity.getResources().getDrawable(R.drawable.oval_bg_selector_option_selected_bg));

                    }
                    if (btn == null) {
                        return;
                    }
                    // Scans the whole list. For example, with nothing selected, tapping B sets its
                    // flag, isCan becomes true and the button turns enabled.
                    boolean isCan = false;
                    for (Lable lable : optionList) {
                        if (lable.isSelect()) {
                            isCan = true;
                        }
                    }
                    if (isCan) {
                        btn.setTextColor(Color.parseColor("#FFFFFF"));
                        btn.setBackground(mActivity.getResources().getDrawable(R.drawable.ba_question));
                        btn.setEnabled(true);
                    }
                }
            });
        } else {
            // Single select: every flag is cleared before the tapped one is set, so at most one
            // option stays selected.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with A selected, tapping C clears A, sets C and paints C at
                    // once. The notifyDataSetChanged at the end then repaints A as unselected.
                    for (Lable lable : optionList) {
                        lable.setSelect(false);
                    }
                    optionList.get(position).setSelect(true);
                    holder.img.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.img.setBackground(mActivity.getResources().getDrawable(R.drawable.circle_selector_option_selected_bg));
                    if (btn == null) {
                        return;
                    }
                    boolean isCan = false;
                    for (Lable lable : optionList) {
                        if (lable.isSelect()) {
                            isCan = true;
                        }
                    }
                    if (isCan) {
                        btn.setTextColor(Color.parseColor("#FFFFFF"));
                        btn.setBackground(mActivity.getResources().getDrawable(R.drawable.ba_question));
                        btn.setEnabled(true);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns the adapter's own list, so the caller sees the current selections and any change it
     * makes shows on the next bind.
     */
    public List<Lable> getLable() {
        return optionList;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
