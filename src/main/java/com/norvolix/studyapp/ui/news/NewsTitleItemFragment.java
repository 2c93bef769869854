/*
 * Shows a single title string, passed in the arguments bundle under the "title" key.
 */
package com.norvolix.studyapp.ui.news;

import android.os.Bundle;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.HaruFragment;
import com.norvolix.studyapp.utils.AutoInjecter;

public class NewsTitleItemFragment extends HaruFragment{

    @AutoInjecter.ViewInject(R.id.title)
    private TextView title;

    private String titleTxt;

    @Override
    public int getContentViewID() {
        return R.layout.title_item_frag;
    }

    public static NewsTitleItemFragment newInstance(String title){
        NewsTitleItemFragment titleItemFragment = new NewsTitleItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        titleItemFragment.setArguments(bundle);
        return titleItemFragment;
    }

    @Override
    protected void afterInflated() {
        super.afterInflated();
        // Read after inflation, once the injected view exists. A fragment built without
        // newInstance has no arguments, so getArguments returns null here.
        titleTxt = getArguments().getString("title");
        title.setText(titleTxt);
    }

}
