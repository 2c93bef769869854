package com.norvolix.studyapp.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical linear layout manager that HaruRecycleAdapter drives; it asks it for the last visible
 * position to decide when to load more.
 */
public class HaruLinearLayoutManager extends LinearLayoutManager {

    public HaruLinearLayoutManager(Context context) {
        super(context);
    }
}
