/*
 * Activity that shows the alumni circle fragment inside its circle_fragment container with a
 * status bar colour taken from resources; the base class gets the layout through getLayoutId.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.BaseActivity;

public class AlumniCircleFragmentActivity extends BaseActivity{
    @BindView(R.id.circle_fragment)
    FrameLayout circleFragment;

    AlumniCircleFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void iniViews() {
        Statusbar.setStatusBarColor(this, ContextCompat.getColor(this,R.color.statusBarColor));
        fragment = new AlumniCircleFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is first added without a container under tag 123 and then replaced into
        // circle_fragment in the same transaction, so both operations commit together.
        fragmentTransaction.add(fragment,"123");
        fragmentTransaction.replace(R.id.circle_fragment,fragment);
        fragmentTransaction.commit();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alumni_circle_fragment;
    }
}
