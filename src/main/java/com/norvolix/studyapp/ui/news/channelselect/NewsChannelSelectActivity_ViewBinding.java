/*
 * Binds the two grids of NewsChannelSelectActivity from the layout and clears them on unbind,
 * alongside the bindings of the base class.
 */
package com.norvolix.studyapp.ui.news.channelselect;

import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity_ViewBinding;
import com.norvolix.studyapp.widget.DragGridView;

public class NewsChannelSelectActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NewsChannelSelectActivity target;

    public NewsChannelSelectActivity_ViewBinding(NewsChannelSelectActivity target) {
        // With no source view given, the window's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    public NewsChannelSelectActivity_ViewBinding(NewsChannelSelectActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type.
        target.selectGridView = Utils.findRequiredViewAsType(source, R.id.pop_tab_grid_selected, "field 'selectGridView'", DragGridView.class);
        target.inSelectGridView = Utils.findRequiredViewAsType(source, R.id.pop_tab_grid_inselected, "field 'inSelectGridView'", GridView.class);
    }

    @Override
    public void unbind() {
        NewsChannelSelectActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectGridView = null;
        target.inSelectGridView = null;

        super.unbind();
    }
}
