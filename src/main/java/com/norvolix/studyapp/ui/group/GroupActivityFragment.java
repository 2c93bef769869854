/*
 * Builds the community screen: a toolbar with search and posting shortcuts, a three-column grid of
 * zone entries, a tab strip over a ViewPager of GroupListFragment pages, and a label filter popup.
 * Tab clicks and page swipes both go through changTabStae, which keeps currentPostion and the tab
 * styling in step with the pager. The label list is fetched once over HTTP and cached in
 * lableList, with an added "全部" entry kept at index 0. Confirming the filter turns the selected
 * label ids into a bracketed, quoted id list. That string is pushed into every page recorded by
 * the pager adapter, and then the visible page is refreshed.
 */
package com.norvolix.studyapp.ui.group;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyBaseQuickFragmentPageAdapter;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.BaseFragment;
import com.norvolix.studyapp.ui.group.adapter.MyFilterGridAdaptr;
import com.norvolix.studyapp.ui.group.publish.GroupPublishActivity;
import com.norvolix.studyapp.ui.group.zone.GroupZoneActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupActivityFragment extends BaseFragment {
    @BindView(R.id.bar_icon_lay)
    LinearLayout toolbarLeftLay;

    @BindView(R.id.bar_txt)
    TextView toolbarLeftText;

    @BindView(R.id.bar_right_icon)
    ImageView toolbarRightIcon;

    @BindView(R.id.bar_right_lay)
    LinearLayout toolbarRightLay;

    @BindView(R.id.bar_right_txt)
    TextView toolbarRightText;

    @BindView(R.id.bar_title)
    TextView toolbarTitle;

    @BindView(R.id.commentingTabLay)
    LinearLayout commentingTablLay;
    @BindView(R.id.commentingTabCursor)
    ImageView groupCommentingTabCursor;
    @BindView(R.id.commentingTabItem)
    TextView groupCommentingTabItem;
    @BindView(R.id.endTabLay)
    LinearLayout endTabLay;
    @BindView(R.id.endTabCursor)
    ImageView groupEndTabCursor;
    @BindView(R.id.endTabItem)
    TextView groupEndTabItem;
    @BindView(R.id.helpTabLay)
    LinearLayout helpTabLay;
    @BindView(R.id.helpTabCursor)
    ImageView groupHelpTabCursor;
    @BindView(R.id.helpTabItem)
    TextView groupHelpTabItem;

    /**
     * Index of the tab last styled by changTabStae. It starts at 0 to match the pager's first
     * page, so a request for the tab that is already current is ignored.
     */
    int currentPostion = 0;

    @BindView(R.id.groupModuleListView)
    RecyclerView groupModuleListView;

    /**
     * Parallel to modularBg: entry i of each array gives the name and background of grid item i.
     * The adapter's click handler maps indexes 0, 1 and any other index to separate zones.
     */
    String[] modularNameList = {"热门推荐", "面试专区", "系统专区"};
    int[] modularBg = {R.drawable.group_modular_hot_recommended, R.drawable.group_modular_interview_zone, R.drawable.group_modular_system_zone};


    @BindView(R.id.groupViewPager)
    ViewPager groupViewPager;

    @BindView(R.id.groupFilterIcon)
    ImageView groupFilterIcon;
    @BindView(R.id.groupFilterIconLay)
    LinearLayout groupFilterIconLay;

    @BindView(R.id.groupFilterPopLay)
    LinearLayout groupFilterPopLay;
    @BindView(R.id.groupFilterLay)
    LinearLayout groupFilterLay;


    @BindView(R.id.groupFilterTxtView)
    TextView groupFilterTxtView;
    @BindView(R.id.cancleFilterBtn)
    TextView cancleFilterBtn;
    @BindView(R.id.gridview)
    GridView filterGridview;
    @BindView(R.id.sureFilterBtn)
    TextView sureFilterBtn;

    MyFilterGridAdaptr filterGridAdaptr;

    /**
     * Cached filter labels, null until the first successful fetch in showLabelList. Index 0 is the
     * added "全部" entry, which resetParam reads as the select-all flag.
     */
    List<Lable> lableList;

    View containerView;
    /**
     * Pager pages indexed by position. The adapter's instantiateItem fills this list and pads it
     * with nulls for positions not yet created; resetParam walks it to push the filter to every
     * page.
     */
    List<GroupListFragment> groupListFragmentList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_group;
    }

    /**
     * Set in onCreateView and released in onDestroyView, which sets the bound view fields back to
     * null.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the view inflated by the base class; every @BindView field stays null
        // until this line runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initView() {

        // The listeners read filterGridAdaptr and the pager only when they fire, so attaching them
        // before those are created below works as long as setup finishes before any input arrives.
        initLister();

        // Replaces whatever the right toolbar slot holds with the inflated search and add icons.
        // Inflating with attachToRoot false and then calling addView attaches the layout once.
        toolbarRightLay.removeAllViews();
        new ImageView(mActivity);
        LinearLayout.LayoutParams barRightLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        View v = LayoutInflater.from(mActivity).inflate(R.layout.view_seach_add, toolbarRightLay, false);
        v.setLayoutParams(toolbarRightLay.getLayoutParams());

        toolbarRightLay.addView(v);

        ImageView seacheIcon = (ImageView) v.findViewById(R.id.bar_search);
        ImageView addIcon = (ImageView) v.findViewById(R.id.bar_add);


        seacheIcon.setImageResource(R.drawable.group_search);
        seacheIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mActivity, SeacheActivity.class));
            }
        });

        // The add icon and the 发帖 text in initLister send the same tracking event and open the
        // same publish screen.
        addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.community_posting);
                GroupPublishActivity.start(mActivity);
            }
        });

        toolbarLeftLay.setVisibility(View.GONE);

        toolbarTitle.setText("社区");
        toolbarTitle.setTextColor(Color.parseColor("#151C25"));

        toolbarRightText.setText("发帖");
        toolbarRightIcon.setVisibility(View.GONE);


        // The help tab is shown only for account type 1. initViewPagr makes the same check, so tab
        // index 2 and page 2 exist together.
        if (MyAccount.getAccount().getType() == 1) {
            helpTabLay.setVisibility(View.VISIBLE);
        }

        // Three columns for the three modules, so they fill a single row.
        groupModuleListView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        groupModuleListView.setAdapter(new GroupModuleListAdapter(modularNameList, modularBg));

        filterGridAdaptr = new MyFilterGridAdaptr();
        filterGridview.setAdapter(filterGridAdaptr);


        initViewPagr();

    }

    private void initLister() {
        toolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.community_posting);
                GroupPublishActivity.start(mActivity);
            }
        });

        // Each tab restyles itself first. setCurrentItem then fires onPageSelected with the same
        // index, which changTabStae ignores because currentPostion already matches, so the
        // tracking event is sent once.
        commentingTablLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changTabStae(0);
                groupViewPager.setCurrentItem(0);
            }
        });

        endTabLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changTabStae(1);
                groupViewPager.setCurrentItem(1);


            }
        });

        helpTabLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changTabStae(2);
                groupViewPager.setCurrentItem(2);
            }
        });

        groupViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Handles swipes, which do not pass through the tab click handlers.
                changTabStae(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        groupFilterIconLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the popup. On close, the icon returns to the default look only when no
                // filter is applied, meaning groupFilterTxtView is empty. On open, it logs an
                // event, shows the selected icon and loads or reuses the labels.
                if (groupFilterPopLay.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(groupFilterTxtView.getText())) {
                        groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));
                    }
                    groupFilterPopLay.setVisibility(View.GONE);
                } else {
                    BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.community_choose);
                    groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_selected));
                    groupFilterPopLay.setVisibility(View.VISIBLE);
                    showLabelList();
                }


            }
        });

        // A tap outside the filter panel closes the popup
        groupFilterPopLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop and getBottom are in the panel's parent coordinates, while event.getY is
                // relative to groupFilterPopLay; the two agree when the panel sits directly inside
                // the popup.
                int filterLayT = groupFilterLay.getTop();
                int filterLayB = groupFilterLay.getBottom();


                int y = (int) event.getY();
                // Only the release is checked. For example, with the panel spanning y 0 to 600, a
                // release at y 800 closes the popup and a release at 300 leaves it open.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if ((y < filterLayT) || (y > filterLayB)) {
                        if (TextUtils.isEmpty(groupFilterTxtView.getText())) {
                            groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));
                        }
                        groupFilterPopLay.setVisibility(View.GONE);
                    }
                }
                // Returning true consumes every touch on the popup, so views underneath get no
                // taps while it is shown.
                return true;
            }
        });

        cancleFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only resets the grid to the "全部" choice. It neither closes the popup nor
                // changes the applied filter, which stays until sureFilterBtn runs resetParam;
                // before the labels have loaded it does nothing beyond the icon update.
                if (TextUtils.isEmpty(groupFilterTxtView.getText())) {
                    groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));
                }
                if (lableList == null) {
                    return;
                }
                for (Lable l : lableList) {
                    l.setSelect(false);
                    if (l.getName().equals("全部")) {
                        l.setSelect(true);
                    }
                }
                filterGridAdaptr.reflesh(lableList);
            }
        });

        sureFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetParam();
            }
        });

    }

    /**
     * Applies the grid selection. If index 0 ("全部") is selected, the other labels are ignored and
     * the filter is empty; otherwise each selected label from index 1 on adds its name and its
     * quoted id. Example: 全部 off, A with id 7 on and B with id 9 on give lableJson ["7","9"] and
     * the text A,B.
     */
    public void resetParam() {
        if (lableList == null) {
            return;
        }
        StringBuffer lableNameBuffer = new StringBuffer();
        boolean isAll = lableList.get(0).isSelect();
        String lableJson = "[";
        if (!isAll) {
            for (int i = 1; i < lableList.size(); i++) {
                if (lableList.get(i).isSelect()) {
                    lableNameBuffer.append(lableList.get(i).getName() + ",");
                    lableJson += "\"" + lableList.get(i).getId() + "\",";
                }
            }
        }

        // Drops the trailing comma and closes the bracket. A bare "[" means nothing was chosen and
        // becomes the empty string rather than [].
        if (lableJson.equals("[")) {
            lableJson = "";
        } else {
            lableJson = lableJson.substring(0, lableJson.length() - 1) + "]";
        }

        // Null slots are pages the pager has not instantiated; they are skipped.
        for (GroupListFragment f : groupListFragmentList) {
            if (f != null) {
                f.setLableJson(lableJson);
            }
        }

        // Only the visible page is told to refresh; the other pages just receive the new
        // lableJson.
        groupListFragmentList.get(groupViewPager.getCurrentItem()).smartRefreshLayout.autoRefresh();


        // An empty name buffer means select-all or nothing chosen, so the filter badge is cleared.
        // Otherwise substring drops the trailing comma from the names before they are shown.
        if (lableNameBuffer.toString().equals("")) {
            groupFilterIconLay.setBackground(getResources().getDrawable(R.color.white));
            groupFilterTxtView.setText("");
            groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));
        } else {
            groupFilterIconLay.setBackground(getResources().getDrawable(R.drawable.oval_bg_group_filter));
            groupFilterTxtView.setText(lableNameBuffer.toString().substring(0, lableNameBuffer.length() - 1));
            groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_selected));
        }
        groupFilterPopLay.setVisibility(View.GONE);
    }


    private void initViewPagr() {
        // The first page's tab event is logged here because changTabStae(0) returns early while
        // currentPostion is still 0.
        BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.community_discussion_tab);
        final List<String> listTypes = new ArrayList<>();
        listTypes.add("讨论中");
        listTypes.add("已结束");
        // The third page exists only for account type 1, matching the help tab's visibility set in
        // initView.
        if (MyAccount.getAccount().getType() == 1) {
            listTypes.add("我的开课求助");
        }
        // With at most three pages, a limit of 3 keeps every page created once the pager lays out,
        // so all of them get registered in groupListFragmentList.
        groupViewPager.setOffscreenPageLimit(3);
        String[] arrStr = new String[listTypes.size()];
        listTypes.toArray(arrStr);
        final FragmentManager fragmentManager = getChildFragmentManager();
        MyBaseQuickFragmentPageAdapter myAdapter = new MyBaseQuickFragmentPageAdapter(fragmentManager, listTypes, arrStr) {
            @Override
            public Fragment getItem(int position) {
                // Each page is a new GroupListFragment whose GROUP_STATE argument comes from its
                // tab title: 讨论中 gives 1, 已结束 gives 2 and any other title gives 6.
                GroupListFragment groupListFragment = new GroupListFragment();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Bundle bundle = new Bundle();
                if (listTypes.get(position).equals("讨论中")) {
                    bundle.putInt(GroupListFragment.GROUP_STATE, 1);
                } else if (listTypes.get(position).equals("已结束")) {
                    bundle.putInt(GroupListFragment.GROUP_STATE, 2);
                } else {
                    bundle.putInt(GroupListFragment.GROUP_STATE, 6);
                }
                groupListFragment.setArguments(bundle);
                fragmentTransaction.commit();
                return groupListFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Records whatever fragment the base adapter returns for this position. The loop
                // pads the list with nulls so that set(position) is in range; for example,
                // position 2 on an empty list adds three nulls first.
                GroupListFragment page = (GroupListFragment) super.instantiateItem(container, position);
                while (groupListFragmentList.size() <= position) {
                    groupListFragmentList.add(null);
                }
                groupListFragmentList.set(position, page);
                return page;
            }
        };
        groupViewPager.setAdapter(myAdapter);
    }

    /**
     * Restyles the tab strip for index i. The chosen tab gets size 18, Text_Black_6, a visible
     * cursor and fake bold; the other two get size 14, Text_Black_5, a hidden cursor and no bold.
     * Indexes 0 and 1 also send their tab tracking event, while any other index selects the help
     * tab with no event.
     */
    private void changTabStae(int i) {
        if (i == currentPostion) {
            return;
        } else {
            currentPostion = i;
        }
        if (i == 0) {
            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.community_discussion_tab);
            groupCommentingTabItem.setTextSize(18);
            groupCommentingTabItem.setTextColor(getResources().getColor(R.color.Text_Black_6));
            groupCommentingTabCursor.setVisibility(View.VISIBLE);
            groupCommentingTabItem.getPaint().setFakeBoldText(true);

            groupEndTabItem.setTextSize(14);
            groupEndTabItem.setTextColor(getResources().getColor(R.color.Text_Black_5));
            groupEndTabCursor.setVisibility(View.GONE);
            groupEndTabItem.getPaint().setFakeBoldText(false);

            groupHelpTabItem.setTextSize(14);
            groupHelpTabItem.setTextColor(getResources().getColor(R.color.Text_Black_5));
            groupHelpTabCursor.setVisibility(View.GONE);
            groupHelpTabItem.getPaint().setFakeBoldText(false);


        } else if (i == 1) {
            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.community_end_tab);
            groupEndTabItem.setTextSize(18);
            groupEndTabItem.setTextColor(getResources().getColor(R.color.Text_Black_6));
            groupEndTabCursor.setVisibility(View.VISIBLE);
            groupEndTabItem.getPaint().setFakeBoldText(true);

            groupCommentingTabItem.setTextSize(14);
            groupCommentingTabItem.setTextColor(getResources().getColor(R.color.Text_Black_5));
            groupCommentingTabCursor.setVisibility(View.GONE);
            groupCommentingTabItem.getPaint().setFakeBoldText(false);

            groupHelpTabItem.setTextSize(14);
            groupHelpTabItem.setTextColor(getResources().getColor(R.color.Text_Black_5));
            groupHelpTabCursor.setVisibility(View.GONE);
            groupHelpTabItem.getPaint().setFakeBoldText(false);
        } else {
            groupHelpTabItem.setTextSize(18);
            groupHelpTabItem.setTextColor(getResources().getColor(R.color.Text_Black_6));
            groupHelpTabCursor.setVisibility(View.VISIBLE);
            groupHelpTabItem.getPaint().setFakeBoldText(true);

            groupCommentingTabItem.setTextSize(14);
            groupCommentingTabItem.setTextColor(getResources().getColor(R.color.Text_Black_5));
            groupCommentingTabCursor.setVisibility(View.GONE);
            groupCommentingTabItem.getPaint().setFakeBoldText(false);

            groupEndTabItem.setTextSize(14);
            groupEndTabItem.setTextColor(getResources().getColor(R.color.Text_Black_5));
            groupEndTabCursor.setVisibility(View.GONE);
            groupEndTabItem.getPaint().setFakeBoldText(false);
        }
    }

    /**
     * Fixed grid of zone entries fed by two parallel arrays. The item count comes from the names
     * array, so the backgrounds array needs at least as many entries.
     */
    class GroupModuleListAdapter extends RecyclerView.Adapter<GroupModuleListAdapter.ViewHolder> {
        String[] modularNameList;
        int[] modularBgList;

        public GroupModuleListAdapter(String[] modularNameList, int[] modularBgList) {
            this.modularNameList = modularNameList;
            this.modularBgList = modularBgList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.layout_group_module_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.modularNameView.setText(modularNameList[position]);
            holder.modularNameView.setBackground(mActivity.getResources().getDrawable(modularBgList[position]));


            // The listener captures the position at bind time. Position 0 opens GroupZoneActivity
            // with 5, position 1 with 4 and any other position with 3, each after its own tracking
            // event.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (position) {
                        case 0:
                            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.community_hot_click);
                            GroupZoneActivity.start(mActivity, 5);
                            break;
                        case 1:
                            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.community_interview_click);
                            GroupZoneActivity.start(mActivity, 4);
                            break;
                        default:
                            BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.community_system_click);
                            GroupZoneActivity.start(mActivity, 3);
                            break;
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            return modularNameList.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.groupModularNameView)
            TextView modularNameView;

            public ViewHolder(View itemView) {
                super(itemView);

                // Looks up modularNameView by id once, when the holder is created, so
                // onBindViewHolder can reuse it for every bind.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Fetches the labels only while lableList is null; later calls redraw the cached list, so the
     * grid keeps an unconfirmed selection between openings. A failed request is only logged and
     * leaves lableList null, so the next opening tries again.
     */
    public void showLabelList() {
        if (lableList == null) {
            MyOkHttpUtils.post("", new API().BBSGETLABELLIST).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    DebugLog.d(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    lableList = Lable.getLable(response);
                    // The added 全部 entry has only a name and no id. It is placed at index 0, where
                    // resetParam reads it as the select-all flag.
                    Lable l = new Lable();
                    l.setName("全部");
                    lableList.add(0, l);
                    filterGridAdaptr.reflesh(lableList);
                }
            });
        } else {
            filterGridAdaptr.reflesh(lableList);
        }

    }

    public void showGroupList(int total, int pagecnt, int currpage, List<Lable> questionList) {

    }
}
