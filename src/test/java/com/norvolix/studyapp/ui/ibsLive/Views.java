package com.norvolix.studyapp.ui.ibsLive;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** Reads what a part of a screen shows: the texts of its visible TextViews, in layout order (all rows of a list). */
public class Views {
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    /** The row a list shows for position pos, bound afresh (the screen may be too short to lay it out). */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView rv, int pos) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    /** Asserts that v shows every one of want. */
    public static void shows(View v, String... want) {
        List<String> texts = texts(v);
        assertTrue(texts + " lacks one of " + Arrays.toString(want), texts.containsAll(Arrays.asList(want)));
    }

    private static void collect(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            for (int i = 0; i < ((RecyclerView) v).getAdapter().getItemCount(); i++) collect(row((RecyclerView) v, i), out);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
