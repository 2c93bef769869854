/*
 * Shows one tab of news per subscribed school, with a floating button that opens channel
 * selection. onCreate sets the layout and binds the views, then builds the handler, the toolbar,
 * the data and the listeners, in that order. initData posts the user's token and id to the
 * university-list endpoint. A non-empty parsed school list goes to showLayout, which gives the
 * ViewPager one NewsListFragment per school and links the tabs to it. onDestroy cancels the tagged
 * request and clears the handler, so callbacks and messages stop touching the activity.
 */
package com.norvolix.studyapp.ui.news.waterfall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyBaseQuickFragmentPageAdapter;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.University;
import com.norvolix.studyapp.bean.UniversitySubscribe;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.ui.news.channelselect.NewsChannelSelectActivity;
import com.norvolix.studyapp.ui.news.list.NewsListFragment;
import com.norvolix.studyapp.utils.TSUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WaterfallActivity extends BaseActivity  {
    UniversitySubscribe allUniversitySubscribe;
    /**
     * Holds the last parsed subscription response; it stays null until the first response arrives.
     */
    UniversitySubscribe myUniversitySubscribe;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.new_frag_ViewPager)
    ViewPager newFragViewPager;
    @BindView(R.id.addmore_build)
    FloatingActionButton addmoreBuild;
    /**
     * Holds the activity itself, for use inside listeners where "this" means the listener.
     */
    Context context;
    MyHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.waterfall_activity );
        context = this;
        // Binding has to follow setContentView so the three annotated views exist; a missing view
        // makes the bind fail.
        ButterKnife.bind ( this );
        // The handler is created before initData, and onDestroy null-checks it before clearing it.
        handler = new MyHandler (this);
        initToolsBar ();
        initData ();
        setListener ();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData ();
        setListener ();
    }

    @Override
    protected void initData() {
        getUniversityList ();
    }

    @Override
    protected void initToolsBar() {
        setTitle ( "校园风采" );
        setLeftIcon ( R.drawable.back );
        setRightIcon (R.drawable.search);
    }

    @Override
    protected void setListener() {
        addmoreBuild.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent (context, NewsChannelSelectActivity.class);
                startActivity ( intent );
                // This call belongs directly after startActivity, so the new screen slides in from
                // the right as the current one leaves to the left.
                overridePendingTransition ( R.anim.in_from_right,R.anim.out_from_left );
            }
        } );
    }

    private void getUniversityList() {
        // Sends the account's Token and UserID. The request is tagged with this activity so
        // onDestroy can cancel it before the callback runs.
        OkHttpUtils.post ()
                .url ( new API ().GETUNIVERSITYLIST )
                .addParams ( "Token", MyAccount.getAccount ().getToken () )
                .addParams ( "UserID", MyAccount.getAccount ().getUserID () )
                .tag ( this )
                .build ()
                .execute ( new StringCallback () {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        TSUtil.showShort ( e.getMessage () );
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TSUtil.showShort ( "自定义列表" + response );
                        UniversitySubscribe universitySubscribe = new UniversitySubscribe ();
                        // A throwaway instance is only used to call the parse method; its result
                        // becomes the field value.
                        myUniversitySubscribe = universitySubscribe.getUniversitySubscribe ( response );
                        // A null result or an empty school list leaves the pager and the tabs as
                        // they were.
                        if (myUniversitySubscribe != null) {
                            if (myUniversitySubscribe.getSchoolList ().size () != 0) {
                                showLayout ( myUniversitySubscribe,getSupportFragmentManager (),newFragViewPager,tabLayout );
                            }
                        }
                    }
                } );
    }

    /**
     * Static, so it uses only its arguments; both the request callback and the handler call it
     * with the activity's views.
     */
    private static void showLayout(final UniversitySubscribe universitySubscribe, FragmentManager fragmentManager,ViewPager viewPager,TabLayout tabLayout) {

        // The array is sized to the school count, so toArray fills it in place. For example, three
        // schools put their names at indexes 0 to 2 in list order.
        String[] mtitles = new String[universitySubscribe.getSchoolList ().size ()];
        List<String> str = new ArrayList<String> () ;
        for (University type :universitySubscribe.getSchoolList ()){
            str.add ( type.getName () );
        }
        str.toArray(mtitles);
        viewPager.setAdapter(new MyBaseQuickFragmentPageAdapter(fragmentManager, universitySubscribe.getSchoolList (),mtitles) {
            @Override
            public Fragment getItem(final int position) {
                // Each page is a new NewsListFragment whose "news" argument is the ObjectID of the
                // school at that position.
                NewsListFragment fragment = new NewsListFragment();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("news", universitySubscribe.getSchoolList ().get(position).getObjectID());
                fragment.setArguments(bundle);
                transaction.commit();
                return fragment;
            }
        });
        // Runs after the adapter is set, so the tabs are built from the pager's current adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request tagged in getUniversityList, so its callback does not reach an
        // activity that is gone.
        OkHttpUtils.getInstance().cancelTag(this);
        if (handler!=null){
            // A null token removes every pending message and callback, so handleMessage does not
            // run after destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * in memory.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<WaterfallActivity> weakReference;

        public MyHandler(WaterfallActivity activity) {
            weakReference = new WeakReference<WaterfallActivity> (activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final WaterfallActivity activity = weakReference.get();
            // A collected activity makes the message do nothing.
            if (activity != null){
                // Calls the same endpoint, but with only the Token parameter and no tag.
                OkHttpUtils.post ()
                        .url ( new API ().GETUNIVERSITYLIST )
                        .addParams ( "Token", MyAccount.getAccount ().getToken () )
                        .build ()
                        .execute ( new StringCallback () {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                TSUtil.showShort ( e.getMessage () );
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                UniversitySubscribe universitySubscribe = new UniversitySubscribe ();
                                universitySubscribe = universitySubscribe.getUniversitySubscribe ( response );
                                if (universitySubscribe.getSchoolList () != null) {
                                    if (universitySubscribe.getSchoolList ().size () !=0 ){
                                        // Uses the activity's own fragment manager, pager and
                                        // tabs, like the first request's callback.
                                        showLayout ( universitySubscribe,activity.getSupportFragmentManager (),activity.newFragViewPager,activity.tabLayout );
                                    }
                                }
                            }
                        } );
            }
        }
    }
}
