/*
 * Shows the user's community profile (avatar, nickname, points, reward rate, level) above two tabs
 * of question lists, one CommunityListFragment per tab, with buttons for search and label
 * filtering. initView wires those buttons, requests the profile, which returns through setUserInfo
 * or getFailed, and builds the tabs. The filter button fetches the labels once over HTTP and
 * caches them in labelList. It then syncs their selection with the visible fragment and opens a
 * FilterDialog, whose confirm passes the chosen type and labels to that fragment. selectIndex
 * tracks the visible tab and is read by each of these steps.
 */
package com.norvolix.studyapp.ui.community.act;

import android.content.Context;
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

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.community.bean.ComLabel;
import com.norvolix.studyapp.ui.community.bean.MyComInfo;
import com.norvolix.studyapp.ui.community.dialog.FilterDialog;
import com.norvolix.studyapp.ui.community.frag.CommunityListFragment;
import com.norvolix.studyapp.ui.community.newContract.MyComContract;
import com.norvolix.studyapp.ui.community.newPresenter.MyComPresenter;
import com.norvolix.studyapp.ui.ibsLive.util.DxUtil;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyCommunityActivity extends BaseMvpActivity<MyComPresenter> implements MyComContract.View{

    ImageView search_img;
    ImageView filter_img;


    /**
     * Index i labels the fragment at index i in list, so titles and the fragments added in showTab
     * must stay the same length and order.
     */
    private String titles[]={"我发起的","我参与的"};
    private List<Fragment> list=new ArrayList<>();
    private NewViewPagerAdapter adapter;
    /**
     * The position of the visible tab. The tab listener updates it, and it picks the fragment that
     * filtering reads from and writes to.
     */
    int selectIndex=0;
    TabLayout askTb;
    ViewPager askPager;

    ImageView head_image;
    TextView name_tv;
    TextView jf_tv;
    TextView jf_rate_tv;
    TextView level_tv;

    View bg_line;

    /**
     * A cache of filter labels. Once loaded, index 0 is the "全部" entry with no id, followed by the
     * server's labels.
     */
    List<ComLabel> labelList=new ArrayList<>();
    FilterDialog filterDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_community;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MyCommunityActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        filter_img.setOnClickListener((View v)->{
            // ClickUtils debounces taps, so quick repeated taps do not start several label
            // requests or dialogs.
            if (ClickUtils.isNotFastClick()) {
                showLabelList();
            }
        });

        search_img.setOnClickListener((View v)->{
            if (ClickUtils.isNotFastClick()) {
                // Passing true makes the search screen use the presenter's my-list query, matching
                // this screen's tabs.
                CommunitySearchActivity.start(this,true);
            }
        });

        mPresenter.GetMyUserInfo();

        showTab();
    }

    @Override
    protected void initPresenter() {
        mPresenter = new MyComPresenter();
    }

    @Override
    public void onError(MyError error) {

    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this,false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setUserInfo(MyComInfo comInfo) {
        if(comInfo!=null){
            // The avatar is drawn with corners rounded by 23dp converted to pixels, and the
            // placeholder shows while the image loads.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DxUtil.dip2px(this,23)))
                    .placeholder(R.drawable.test_head_pic);
            Glide.with(this).load(comInfo.getPhoto()).apply(options).into(head_image);

            name_tv.setText(comInfo.getNickName());
            jf_tv.setText("积分："+comInfo.getIntegration());
            jf_rate_tv.setText("打赏率："+comInfo.getPayPercent()+"%");
            level_tv.setText("Lv."+comInfo.getUserLevel());
        }
    }

    @Override
    public void getFailed(String msg) {
        TSUtil.showLong("个人信息获取失败");
    }

    public void back(View view) {
        finish();
    }

    /**
     * 设置导航栏
     */
    private void showTab() {
        ArrayList<String> data=new ArrayList<>();
        // The two fragments differ only in their second argument, 1 and 2, which lines up with the
        // titles order. Both get an empty keyword, 0 and an empty label list.
        list.add(CommunityListFragment.newInstance("",1,0,data,true));
        list.add(CommunityListFragment.newInstance("",2,0,data,true));
        adapter = new NewViewPagerAdapter(getSupportFragmentManager(), list);
        askPager.setAdapter(adapter);
        askTb.setupWithViewPager(askPager);
        // The limit equals the page count (2), so the off-screen fragment is not recreated when
        // switching tabs, and its labels and state are kept for filtering.
        askPager.setOffscreenPageLimit(list.size());
        askPager.setCurrentItem(selectIndex);

        // setupWithViewPager has created one tab per adapter page, so each index here has a tab.
        // Only the initially selected tab gets the bold 15sp style and visible indicator. The
        // others show what tab_feedback defines until the listener's unselected styling is
        // applied.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = askTb.getTabAt(i);
            tab.setCustomView(R.layout.tab_feedback);
            if (i == selectIndex) {
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }

        // The listener is added after setCurrentItem, so the initial selection does not fire it.
        // That is why the loop above styles the first selected tab by hand.
        askTb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tv=(TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
                tv.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
                selectIndex=tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv=(TextView) tab.getCustomView().findViewById(R.id.tab_tx);
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,13f);
                tv.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 获取标签列表展示弹窗
     */
    public void showLabelList(){
        MLoadingDialog.show(this);
        // The ids of the labels selected in the visible fragment. They are matched against each
        // ComLabel id with contains, so both sides must use the same id strings.
        List ls=((CommunityListFragment)list.get(selectIndex)).getLabelList();
        // More than one entry means labels were already fetched: the "全部" entry plus at least one
        // server label. In that case only the selection flags are refreshed from the visible
        // fragment. If that fragment has no selected labels, only the "全部" entry is selected.
        if(labelList!=null && labelList.size()>1){
            MLoadingDialog.dismiss();
            for(int i = 0; i< labelList.size(); i++){
                if(ls!=null && ls.size()>0){
                    if(ls.contains(labelList.get(i).getId())){
                        labelList.get(i).setSelected(true);
                    }else {
                        labelList.get(i).setSelected(false);
                    }
                }else {
                    labelList.get(i).setSelected(i==0);
                }

            }
            showFilterDialog();
        }else {
            // Labels are not cached yet, so they are fetched. The response is parsed as a JSON
            // object whose keys become label ids and whose values become label names.
            MyOkHttpUtils.post("", new API().BBSGETLABELLIST)
                    .execute(new NewMyHttpCallback<String>() {
                        @Override
                        protected void onSuccess(String data, String msg, String status) {
                            // Clearing first keeps a repeated fetch from adding duplicate entries.
                            labelList.clear();
                            ComLabel all_lab=new ComLabel();
                            all_lab.setName("全部");
                            all_lab.setSelected(true);
                            labelList.add(all_lab);
                            JSONObject jsonObject=JSONObject.parseObject(data);
                            Set<Map.Entry<String,Object>> entrySet= jsonObject.entrySet();
                            for(Map.Entry<String,Object> map:entrySet){
                                ComLabel label=new ComLabel();
                                Object jo=map.getValue();
                                label.setId(map.getKey());
                                label.setName(map.getValue().toString());
                                if(ls!=null && ls.size()>0){
                                    if(ls.contains(map.getKey())){
                                        label.setSelected(true);
                                    }else {
                                        label.setSelected(false);
                                    }
                                }
                                labelList.add(label);
                            }

                            // The dialog opens only after a successful fetch. On failure the user
                            // sees a toast instead.
                            showFilterDialog();
                        }

                        @Override
                        protected void onFailure(String data, String msg) {
                            TSUtil.showLong("获取标签失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The loading dialog shown at the start of showLabelList is dismissed
                            // here, after the base class has handled the response.
                            super.onResponse(response, id);
                            MLoadingDialog.dismiss();
                        }
                    });
        }

    }

    /**
     * 弹窗赋值
     */
    private void showFilterDialog(){
        int[] location = new int[2];
        // location[1] is bg_line's on-screen y coordinate, which is passed to FilterDialog along
        // with the visible fragment's state.
        bg_line.getLocationOnScreen(location);
        // Any earlier dialog is dismissed and replaced, so only one filter dialog is open, built
        // from the current labelList.
        if(filterDialog!=null){
            filterDialog.dismiss();
            filterDialog=null;
        }
        filterDialog=new FilterDialog(this,labelList,location[1],((CommunityListFragment)list.get(selectIndex)).getState());
        // selectIndex is read when confirm is pressed, so the filter goes to the tab visible at
        // that moment.
        filterDialog.setOnSureListener((type, labels)->{
            ((CommunityListFragment)list.get(selectIndex)).filter(type,labels);
            filterDialog.dismiss();
        });
        filterDialog.show();
    }
}
