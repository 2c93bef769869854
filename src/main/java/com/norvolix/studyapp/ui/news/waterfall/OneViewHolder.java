/*
 * Holds one grid row and gives its cover image a full-width, randomly tall size when the holder is
 * created.
 */
package com.norvolix.studyapp.ui.news.waterfall;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;

public class OneViewHolder extends BaseViewHolder {


    private ImageView ivImage;
    private Resources res;

    public OneViewHolder(View view) {
        super(view);
        ivImage = view.findViewById(R.id.cover);
        // The row's context must be an Activity, or this cast throws ClassCastException.
        Activity ac = (Activity)ivImage.getContext();
        int windowWidth = ac.getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams ivImageParams = ivImage.getLayoutParams();
        // The cover fills the width of its column.
        ivImageParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // random height for the staggered look
        ivImageParams.height = (int) (200+Math.random() * 400);
        // Height is 200 plus Math.random() times 400, so it falls between 200 and 599 px, e.g. 0.5
        // gives 400. It is chosen once per holder, so a recycled holder keeps its height for
        // whichever item it shows next.
        ivImage.setLayoutParams(ivImageParams);
        res = itemView.getContext().getResources();
    }

}
