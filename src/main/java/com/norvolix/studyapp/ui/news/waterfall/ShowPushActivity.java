/*
 * Sets its layout and a toolbar with a back button, a fixed title and a search icon on the right.
 */
package com.norvolix.studyapp.ui.news.waterfall;

import android.os.Bundle;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.UniversitySubscribe;

public class ShowPushActivity extends BaseActivity {
    UniversitySubscribe allUniversitySubscribe;
    UniversitySubscribe myUniversitySubscribe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.showpushactivity );
        initToolsBar ();
    }

    @Override
    protected void initToolsBar() {
        setBackBtn ();
        // Uses the same title text as WaterfallActivity.
        setTitle ( "校园风采" );
        setRightIcon (R.drawable.search);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

    private void getAllUniversityList() {

    }

}
