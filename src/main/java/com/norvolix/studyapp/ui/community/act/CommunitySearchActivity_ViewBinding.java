/*
 * Fills the four view fields of CommunitySearchActivity by id and clears them on unbind. Each
 * lookup is required and throws if the id is missing or has the wrong view type. Unbind may run
 * only once after construction.
 */
package com.norvolix.studyapp.ui.community.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunitySearchActivity_ViewBinding implements Unbinder {
    private CommunitySearchActivity target;

    public CommunitySearchActivity_ViewBinding(CommunitySearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommunitySearchActivity_ViewBinding(CommunitySearchActivity target, View source) {
        this.target = target;

        target.searchTx = Utils.findRequiredViewAsType(source, R.id.search_tx, "field 'searchTx'", EditText.class);
        // The short field names rv and sl map to the ids search_rv and search_sr.
        target.rv = Utils.findRequiredViewAsType(source, R.id.search_rv, "field 'rv'", RecyclerView.class);
        target.sl = Utils.findRequiredViewAsType(source, R.id.search_sr, "field 'sl'", SmartRefreshLayout.class);
        target.resultTx = Utils.findRequiredViewAsType(source, R.id.result_tx, "field 'resultTx'", TextView.class);
    }

    @Override
    public void unbind() {
        CommunitySearchActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchTx = null;
        target.rv = null;
        target.sl = null;
        target.resultTx = null;
    }
}
