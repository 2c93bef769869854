/*
 * Binds each view field of LiveDetailActivity to the view with its id in the layout through
 * ButterKnife, and clears the fields again in unbind. Constructing the binding fills every field
 * at once, and all lookups must succeed or construction throws. unbind may be called only once per
 * binding; afterwards the activity's view fields are null and code in LiveDetailActivity must not
 * use them.
 */
package com.norvolix.studyapp.ui.ibsLive;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvolix.studyapp.R;

public class LiveDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind to mark that the bindings were cleared.
     */
    private LiveDetailActivity target;

    public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public LiveDetailActivity_ViewBinding(LiveDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted text names the field in that error; ids and field names differ for live_tab and
        // live_pager, which use live_detail_tab and live_detail_pager.
        target.head_layout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'head_layout'", RelativeLayout.class);
        target.live_tab = Utils.findRequiredViewAsType(source, R.id.live_detail_tab, "field 'live_tab'", TabLayout.class);
        target.live_pager = Utils.findRequiredViewAsType(source, R.id.live_detail_pager, "field 'live_pager'", ViewPager.class);
        target.attention_layout = Utils.findRequiredViewAsType(source, R.id.attention_layout, "field 'attention_layout'", LinearLayout.class);
        target.attention_image = Utils.findRequiredViewAsType(source, R.id.attention_image, "field 'attention_image'", ImageView.class);
        target.live_detail_img = Utils.findRequiredViewAsType(source, R.id.live_detail_img, "field 'live_detail_img'", ImageView.class);
        target.attention_tv = Utils.findRequiredViewAsType(source, R.id.attention_tv, "field 'attention_tv'", TextView.class);
        target.live_detail_back = Utils.findRequiredViewAsType(source, R.id.live_detail_back, "field 'live_detail_back'", ImageView.class);
        target.live_detail_title = Utils.findRequiredViewAsType(source, R.id.live_detail_title, "field 'live_detail_title'", TextView.class);
        target.live_detail_living_img = Utils.findRequiredViewAsType(source, R.id.live_detail_living_img, "field 'live_detail_living_img'", ImageView.class);
        target.live_detail_state_text = Utils.findRequiredViewAsType(source, R.id.live_detail_state_text, "field 'live_detail_state_text'", TextView.class);
        target.join_live_tv = Utils.findRequiredViewAsType(source, R.id.join_live_tv, "field 'join_live_tv'", TextView.class);
        target.live_detail_no_start_time = Utils.findRequiredViewAsType(source, R.id.live_detail_no_start_time, "field 'live_detail_no_start_time'", TextView.class);
        target.live_detail_left_time = Utils.findRequiredViewAsType(source, R.id.live_detail_left_time, "field 'live_detail_left_time'", TextView.class);
        target.live_state_rl = Utils.findRequiredViewAsType(source, R.id.live_state_rl, "field 'live_state_rl'", RelativeLayout.class);
        target.live_parent_title = Utils.findRequiredViewAsType(source, R.id.live_parent_title, "field 'live_parent_title'", TextView.class);
        target.live_detail_teacher = Utils.findRequiredViewAsType(source, R.id.live_detail_teacher, "field 'live_detail_teacher'", TextView.class);
        target.live_detail_play_num = Utils.findRequiredViewAsType(source, R.id.live_detail_play_num, "field 'live_detail_play_num'", TextView.class);
        target.live_detail_attention_num = Utils.findRequiredViewAsType(source, R.id.live_detail_attention_num, "field 'live_detail_attention_num'", TextView.class);
    }

    @Override
    public void unbind() {
        LiveDetailActivity target = this.target;
        // A second unbind fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the null check above catches any repeated call.
        this.target = null;

        // Nulls every bound field so the activity no longer holds references to its views.
        target.head_layout = null;
        target.live_tab = null;
        target.live_pager = null;
        target.attention_layout = null;
        target.attention_image = null;
        target.live_detail_img = null;
        target.attention_tv = null;
        target.live_detail_back = null;
        target.live_detail_title = null;
        target.live_detail_living_img = null;
        target.live_detail_state_text = null;
        target.join_live_tv = null;
        target.live_detail_no_start_time = null;
        target.live_detail_left_time = null;
        target.live_state_rl = null;
        target.live_parent_title = null;
        target.live_detail_teacher = null;
        target.live_detail_play_num = null;
        target.live_detail_attention_num = null;
    }
}
