/*
 * Shows the topics of one class in four swipeable tabs. Each page is a TeachingTopicListFragment
 * for the same ClassID, with its own index from 0 to 3. initView reads the launch extras and wires
 * the search and add buttons, then must call initFragments before initTab, because initTab builds
 * the pager adapter from list and sizes the tabs from it. Tab styling is kept in step by hand: the
 * selected tab gets bold 15sp dark text and a visible indicator, the others get normal 13sp grey
 * text and a hidden indicator, and selectIndex records the current position.
 */
package com.norvolix.studyapp.ui.community.act;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.community.frag.TeachingTopicListFragment;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;
import com.norvolix.studyapp.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class TeachingTopicActivity extends BaseMvpActivity {

	TabLayout c_tb;
	ViewPager c_pager;
	ImageView search_image,add_image;

	/**
	 * Position i labels the tab whose fragment was created with index i, so titles must hold at
	 * least as many entries as list.
	 */
	private String[] titles = {"全部", "待解决", "已解决", "我发起的"};
	private List<Fragment> list = new ArrayList<>();
	int selectIndex = 0;

	public static void start(Activity context, String classId, String className) {
		Intent intent = new Intent(context, TeachingTopicActivity.class);
		intent.putExtra("ClassID", classId);
		intent.putExtra("ClassName", className);
		context.startActivity(intent);
	}

	/**
	 * This variant sends no ClassName, so the add button later passes a null class name; the other
	 * variant sends no isTea, which then reads as true.
	 */
	public static void start(Activity context, String classId,boolean isTea) {
		Intent intent = new Intent(context, TeachingTopicActivity.class);
		intent.putExtra("ClassID", classId);
		intent.putExtra("isTea", isTea);
		context.startActivity(intent);
	}

	String ClassID, ClassName;
	boolean isTea =  true;

	@Override
	public void initView() {
		Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
		ClassID = getIntent().getStringExtra("ClassID");
		ClassName = getIntent().getStringExtra("ClassName");
		isTea = getIntent().getBooleanExtra("isTea",true);
		// Search opens only when ClickUtils.isNotFastClick() returns true, whereas the add button
		// has no such check.
		search_image.setOnClickListener(view -> {
			if (ClickUtils.isNotFastClick()){
				TeachingTopicSearchActivity.start(this,ClassID);
			}
		});
		add_image.setOnClickListener(view -> AddCommunityActivity.start(this,ClassID,ClassName));
		initFragments();
		initTab();
	}

	public void goBack(View view) {
		finish();
	}

	private void initTab() {
		NewViewPagerAdapter newViewPagerAdapter = new NewViewPagerAdapter(getSupportFragmentManager(), list);
		c_pager.setAdapter(newViewPagerAdapter);
		c_tb.setupWithViewPager(c_pager);
		// A limit equal to the page count, four here, keeps every page alive, so switching tabs
		// does not rebuild fragments.
		c_pager.setOffscreenPageLimit(list.size());
		c_pager.setCurrentItem(0);
		// selectIndex is still 0 here, so the first tab starts in the selected style; each tab's
		// custom layout must contain tab_tx and tab_view.
		for (int i = 0; i < newViewPagerAdapter.getCount(); i++) {
			TabLayout.Tab tabAt = c_tb.getTabAt(i);
			tabAt.setCustomView(R.layout.tab_feedback);
			TextView tab_tx = (TextView) tabAt.getCustomView().findViewById(R.id.tab_tx);
			if (i == selectIndex) {
				tab_tx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				tab_tx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);//设置字号大小
				tab_tx.setTextColor(Color.parseColor("#161C25"));
				tabAt.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
			} else {
				tab_tx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				tab_tx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);//设置字号大小
				tab_tx.setTextColor(Color.parseColor("#82889C"));
				tabAt.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
			}
			tab_tx.setText(titles[i]);
		}
		// On a switch the old tab gets onTabUnselected and the new one gets onTabSelected, so each
		// callback restyles only its own tab.
		c_tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				//切换后
				TextView tab_tx = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
				tab_tx.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				tab_tx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);//设置字号大小
				tab_tx.setTextColor(Color.parseColor("#161C25"));
				tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
				selectIndex  = tab.getPosition();
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				//切换前
				TextView tab_tx = (TextView) tab.getCustomView().findViewById(R.id.tab_tx);
				tab_tx.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				tab_tx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);//设置字号大小
				tab_tx.setTextColor(Color.parseColor("#82889C"));
				tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	private void initFragments() {
		// The third argument is the page index that matches titles; the second is an empty string
		// for every page here.
		list.add(TeachingTopicListFragment.newInstance(ClassID,"",0));
		list.add(TeachingTopicListFragment.newInstance(ClassID,"",1));
		list.add(TeachingTopicListFragment.newInstance(ClassID,"",2));
		list.add(TeachingTopicListFragment.newInstance(ClassID,"",3));
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_teaching_topic;
	}

	@Override
	public void onError(MyError error) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	/**
	 * No presenter is created, and the loading and error callbacks above do nothing on this
	 * screen.
	 */
	@Override
	protected void initPresenter() {

	}
}
