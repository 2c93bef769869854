/*
 * Builds the question-and-answer community home screen: a ViewPager of five CommunityListFragment
 * pages, one per tab type 0 to 4, tied to a TabLayout whose custom tab views are restyled on
 * selection, plus header buttons that open search, the user's own posts and the add screen.
 * initView wires the buttons, and lazyLoad then creates the pages and the tabs. The filter button
 * loads the label list from the server when only the "全部" entry or nothing is held, and marks the
 * labels the current page already filters on. It then opens a FilterDialog placed by bg_line's
 * screen position, whose confirmation is handed back to the page at selectIndex.
 */
package com.norvolix.studyapp.ui.community.frag;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.newbase.BaseLazyLoadFragment;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.community.act.AddCommunityActivity;
import com.norvolix.studyapp.ui.community.act.CommunitySearchActivity;
import com.norvolix.studyapp.ui.community.act.MyCommunityActivity;
import com.norvolix.studyapp.ui.community.bean.ComLabel;
import com.norvolix.studyapp.ui.community.dialog.FilterDialog;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;
import com.norvolix.studyapp.utils.ClickUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 问答社区首页
 *
 */
public class CommunityFragment extends BaseLazyLoadFragment {

    ViewPager c_pager;  // viewPager容器
    TabLayout c_tb; // tabLayout容器
    ImageView filter_img,search_image,add_image,head_image;
    View bg_line;   // 用于计算筛选框位置

    /**
     * Index i is both the tab title at adapter position i and the Type given to page i in
     * initFragments, so this array must hold at least as many entries as list.
     */
    private String[] titles = { "综合", "热门", "面试", "开课", "系统" };  // tab标题

    /**
     * Pages in tab order; selectIndex indexes into this list and the result is cast to
     * CommunityListFragment, so only that type may be added.
     */
    private List<Fragment> list = new ArrayList<>();

    public static CommunityFragment newInstance() {
        CommunityFragment fragment = new CommunityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected void lazyLoad() {
        // initFragments must run first, because the adapter, the offscreen limit and the tab loop
        // all take their size from list.
        initFragments();
        initTab();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initView() {
        RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.drawable.test_head_pic); // 占位图
        // The account photo is cropped to a circle, and the placeholder shows while it loads.
        Glide.with(getActivity()).load(MyAccount.getAccount().getPhoto()).apply(options).into(head_image);
        filter_img.setOnClickListener(view -> {
            // Filter and search taps pass through ClickUtils.isNotFastClick first, while head and
            // add taps open their screens directly.
            if (ClickUtils.isNotFastClick()){
                showLabelList();
            }
        });
        search_image.setOnClickListener(view -> {
            if (ClickUtils.isNotFastClick()){
                CommunitySearchActivity.start(getActivity(), false);
            }
        });
        head_image.setOnClickListener(view -> MyCommunityActivity.start(getActivity()));
        add_image.setOnClickListener(view -> AddCommunityActivity.start(getActivity()));
    }

    private void initTab(){
        // 初始化viewPager并绑定到tabLayout上
        NewViewPagerAdapter adapter = new NewViewPagerAdapter(getChildFragmentManager(),list);
        c_pager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below returns a tab
        // for every i under getCount().
        c_tb.setupWithViewPager(c_pager);
        // With the limit equal to the page count (5), every page stays attached once created, so
        // switching tabs does not rebuild a page's list.
        c_pager.setOffscreenPageLimit(list.size());
        c_pager.setCurrentItem(0);  // 默认选中第一个

        // 添加标题
        for (int i = 0; i < adapter.getCount(); i++) {
            // tab自定义布局
            TabLayout.Tab tabAt = c_tb.getTabAt(i);
            // The default tab view is replaced by tab_feedback, whose tab_tx text and tab_view
            // marker are restyled here and in the listener.
            tabAt.setCustomView(R.layout.tab_feedback);
            TextView customText = tabAt.getCustomView().findViewById(R.id.tab_tx);

            // 设置初始状态
            if (i == selectIndex) {
                // The tab at selectIndex (0 at first) gets bold 15sp text and a visible tab_view;
                // the others get normal 13sp text and an INVISIBLE tab_view, which keeps its
                // layout space.
                customText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                customText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                customText.setTextColor(Color.parseColor("#161C25"));
                tabAt.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }else {
                customText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                customText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                customText.setTextColor(Color.parseColor("#82889C"));
                tabAt.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            customText.setText(titles[i]);
        }

        // The listener repeats the two styles from the loop above, and onTabSelected also records
        // selectIndex, which showLabelList and showFilterDialog use to choose the page to filter;
        // reselecting a tab changes nothing.
        c_tb.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView customText = tab.getCustomView().findViewById(R.id.tab_tx);
                customText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                customText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                customText.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
                selectIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView customText = tab.getCustomView().findViewById(R.id.tab_tx);
                customText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                customText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                customText.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    // 初始化Fragment到viewPager上
    private void initFragments(){
        // One empty list is shared by all five pages as their starting label filter; each page
        // starts with empty search text, state 0 and the general list, and its Type equals its tab
        // index.
        ArrayList<String> list1 = new ArrayList<>(); // 标签筛选默认选项
        list.add(CommunityListFragment.newInstance("",0,0,list1,false));
        list.add(CommunityListFragment.newInstance("",1,0,list1,false));
        list.add(CommunityListFragment.newInstance("",2,0,list1,false));
        list.add(CommunityListFragment.newInstance("",3,0,list1,false));
        list.add(CommunityListFragment.newInstance("",4,0,list1,false));

    }

    /**
     * Changed only by onTabSelected.
     */
    int selectIndex = 0;    // 当前选中的tab
    /**
     * Shared by every page; after a fetch its first entry is "全部" with no id, and the selection
     * flags are reset to the current page each time the dialog opens.
     */
    List<ComLabel> labelList = new ArrayList<>();   // 标签列表

    /**
     * 标签列表展示
     */
    public void showLabelList(){
        // Both branches dismiss this dialog: the request branch in onResponse, the cached branch
        // right away.
        MLoadingDialog.show(getActivity());

        // The page's label ids are read before the request, so the callback marks the selection as
        // it stood at the tap.
        List<String> labels = ((CommunityListFragment) list.get(selectIndex)).getLabelList();
        // A fetch happens on the first tap, or when an earlier fetch held only "全部" because the
        // server returned no labels.
        if (labelList==null || labelList.size()<=1) {
            MyOkHttpUtils.post("",new API().BBSGETLABELLIST)
                    .execute(new NewMyHttpCallback<String>() {
                        @Override
                        protected void onSuccess(String t,String msg,String code) {
                            // The list is rebuilt from scratch with "全部" first and selected.
                            labelList.clear();
                            ComLabel comLabel = new ComLabel();
                            comLabel.setName("全部");
                            comLabel.setSelected(true);
                            labelList.add(comLabel);
                            // The response is parsed as a JSON object whose keys become label ids
                            // and whose values become names, in the parsed map's iteration order.
                            Map<String,Object> labelMap = JSONObject.parseObject(t);

                            for (Map.Entry<String, Object> entry : labelMap.entrySet()) {
                                ComLabel comLabel1 = new ComLabel();
                                comLabel1.setId(entry.getKey());
                                comLabel1.setName(entry.getValue().toString());
                                // A label is selected only when the page's current label ids
                                // contain its key.
                                if (labels!=null && labels.size()>0) {
                                    if (labels.contains(entry.getKey())) {
                                        comLabel1.setSelected(true);
                                    }
                                }
                                labelList.add(comLabel1);
                            }
                            // The labels are kept; the dialog is shown only while the view is
                            // still bound, as the user may have left this screen meanwhile.
                            if (bg_line != null) {
                                showFilterDialog();
                            }
                        }

                        @Override
                        protected void onFailure(String data, String msg) {
                            // On failure a toast is shown and no dialog opens.
                            TSUtil.showLong("获取标签失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            super.onResponse(response, id);
                            MLoadingDialog.dismiss();
                        }
                    });
        }else{
            MLoadingDialog.dismiss();
            // The selection is reset to match the page. A page with no labels selects only the
            // "全部" entry.
            for (int i=0;i<labelList.size();i++){
                // Example: with page labels ["3"], only the entry whose id is "3" is selected and
                // "全部" (no id) is cleared; with no labels, index 0 is selected and all others are
                // cleared.
                if (labels!=null && labels.size()>0) {
                    if (labels.contains(labelList.get(i).getId())) {
                        labelList.get(i).setSelected(true);
                    }else{
                        labelList.get(i).setSelected(false);
                    }
                }else{
                    labelList.get(i).setSelected(i==0);
                }
            }
            showFilterDialog();
        }
    }

    /**
     * At most one dialog is held; each open replaces it.
     */
    FilterDialog filterDialog;

    private void showFilterDialog(){

        int[] location = new int[2];
        // getLocationOnScreen fills [x, y]; only y is passed on as the dialog's vertical position.
        bg_line.getLocationOnScreen(location);

        if (filterDialog!=null){
            filterDialog.dismiss();
            filterDialog = null;
        }

        // The dialog receives the shared labelList and the current page's state as its starting
        // choices.
        filterDialog = new FilterDialog(getActivity(), labelList,
                location[1],((CommunityListFragment) list.get(selectIndex)).getState());
        // On confirm, the chosen state and label ids go to the page at selectIndex, and filter
        // stores them and refreshes that page.
        filterDialog.setOnSureListener((integer, strings) -> {
            ((CommunityListFragment) list.get(selectIndex)).filter(integer,strings);
            filterDialog.dismiss();
        });
        filterDialog.show();
    }

}
