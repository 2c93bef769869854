/*
 * Shows the signed-in user's alumni-circle comments as two swipeable list pages, with two header
 * labels above them acting as tabs. onCreate binds the views, reads the user ID from the launching
 * intent, sets the back button and title, builds the pager and then wires the listeners. Page 0 is
 * created with comment type "1" and page 1 with type "2", and each page receives the user ID. A
 * tab click moves the pager. The pager's page-change callback then records the selected index,
 * restyles both tabs and asks that page's list to refresh.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyBaseQuickFragmentPageAdapter;
import com.norvolix.studyapp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AlumniCircleMineCommentActivity extends BaseActivity{

    
    /**
     * Taken from the "UserID" intent extra and copied unchanged into every page's arguments; it is
     * null when the extra is absent.
     */
    String userId;


    
    @BindView(R.id.alumniCircleMineCommentGetComment)
    TextView getCommentBar;

    @BindView(R.id.alumniCircleMineCommentPutComment)
    TextView putCommentBar;

    @BindView(R.id.alumniCircleMineCommentViewPager)
    ViewPager mViewPager;

    

    /**
     * Index of the selected page, 0 or 1; onPageSelected is the only place that changes it, and
     * the tab click handlers compare against it.
     */
    int currentFragmentPostion = 0;

    /**
     * Grows by one fragment each time the adapter's getItem builds a page.
     */
    List<AlumniCircleMineCommentListFragment> mineCommentListFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: views must be bound before any of them is used, and userId must be
        // set before getItem copies it into page arguments.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_mine_comment);
        ButterKnife.bind(this);
        initData();
        initToolsBar();
        initViewPager();
        // Runs after initViewPager, so the setCurrentItem call made there happens before the
        // page-change listener is registered.
        setListener();
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("评论");
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("UserID");
    }

    @Override
    protected void setListener() {
        getCommentBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the tab that is already selected does nothing; otherwise the pager move
                // fires onPageSelected, which restyles the tabs and refreshes the list.
                if(currentFragmentPostion != 0){
                    mViewPager.setCurrentItem(0);
                }
            }
        });

        putCommentBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(currentFragmentPostion != 1){
                    mViewPager.setCurrentItem(1);
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter returns the fragment already held for this position, including one
                // restored after recreation. It needs that fragment's onCreateView to have run,
                // since mController is created there.
                currentFragmentPostion = position;
                changeMyTabBarView(position);
                //刷新数据
                AlumniCircleMineCommentListFragment fragment = (AlumniCircleMineCommentListFragment)
                        mViewPager.getAdapter().instantiateItem(mViewPager, position);
                // Each time a page becomes selected its list is reloaded from the server,
                // including when the user swipes back to a page seen before.
                fragment.mController.getSmartRefreshLayout().autoRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The selected tab gets Text_White_3 text on a solid background_Blue, and the other tab gets
     * Text_Blue_4 text on border_bg_blue. Any position other than 0 or 1 leaves both tabs
     * unchanged.
     */
    private void changeMyTabBarView(int position) {
        switch (position){
            case 0:
                getCommentBar.setTextColor(getResources().getColor(R.color.Text_White_3));
                getCommentBar.setBackground(getResources().getDrawable(R.color.background_Blue));
                putCommentBar.setTextColor(getResources().getColor(R.color.Text_Blue_4));
                putCommentBar.setBackground(getResources().getDrawable(R.drawable.border_bg_blue));
                break;
            case 1:
                getCommentBar.setTextColor(getResources().getColor(R.color.Text_Blue_4));
                getCommentBar.setBackground(getResources().getDrawable(R.drawable.border_bg_blue));
                putCommentBar.setTextColor(getResources().getColor(R.color.Text_White_3));
                putCommentBar.setBackground(getResources().getDrawable(R.color.background_Blue));
                break;
        }
    }



    private void initViewPager( ) {
        // These codes become each page's CommentType argument by position: position 0 → "1",
        // position 1 → "2".
        final List<String> listTypes = new ArrayList<>();
        listTypes.add("1");
        listTypes.add("2");

        // The same two codes are copied into an array and passed to the adapter as the titles.
        final String tabs[] = new String[listTypes.size()];
        listTypes.toArray(tabs);

        final FragmentManager fragmentManager = getSupportFragmentManager();

        final MyBaseQuickFragmentPageAdapter adapter  = new MyBaseQuickFragmentPageAdapter(
                fragmentManager,listTypes,tabs
        ) {
            @Override
            public Fragment getItem(int position) {
                // A new fragment is built for every call. For example, position 1 gets the
                // arguments CommentType "2" and UserID = userId.
                AlumniCircleMineCommentListFragment fragment = new AlumniCircleMineCommentListFragment();
                // Recorded in the order the adapter creates the pages.
                mineCommentListFragmentList.add(fragment);
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                bundle.putString("CommentType",listTypes.get(position));
                bundle.putString("UserID",userId);
                fragment.setArguments(bundle);
                fragmentTransaction.commit();

                return fragment;
            }
        };


        // With only two pages, a limit of 1 keeps both fragments alive, so instantiateItem in
        // onPageSelected returns the existing page and not a new one.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(adapter);
        // currentFragmentPostion is still 0 at this point, so the pager opens on the type "1"
        // page.
        mViewPager.setCurrentItem(currentFragmentPostion);
    }

}
