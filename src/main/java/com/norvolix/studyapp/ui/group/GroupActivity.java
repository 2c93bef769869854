/*
 * Runs the community screen: a toolbar with search and add actions, a three-tile grid that opens
 * GroupZoneActivity zones, and a ViewPager of GroupListFragment lists. The pager has two tabs, or
 * three for accounts of type 1. Tab headers and pager stay in step through changTabStae, which
 * styles the chosen header and logs a tracking event. A label filter popup loads its labels once
 * through showLabelList and caches them in lableList. The confirm button turns the selections into
 * a JSON id array, pushes it to every page in groupListFragmentList and refreshes the visible
 * page.
 */
package com.norvolix.studyapp.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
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

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.MyBaseQuickFragmentPageAdapter;
import com.norvolix.studyapp.bean.Lable;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.group.adapter.MyFilterGridAdaptr;
import com.norvolix.studyapp.ui.group.publish.GroupPublishActivity;
import com.norvolix.studyapp.ui.group.zone.GroupZoneActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GroupActivity extends AppCompatActivity {
    /**
     * Index of the header currently styled as selected. It starts at 0, so changTabStae(0) returns
     * early on first use, and tab 0's initial selected look must come from the layout.
     */
    int currentPostion=0;
    @BindView(R.id.toolbar_leftView)
    TextView toolbarLeftText;
    @BindView(R.id.toolbar_centerView)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_rightView)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_rightIcon)
    ImageView toolbarRightIcon;
    @BindView(R.id.toolbar_leftLay)
    LinearLayout toolbarLeftLay;
    @BindView(R.id.toolbar_rightLay)
    LinearLayout toolbarRightLay;

    @BindView(R.id.groupCommentingTabItem)
    TextView groupCommentingTabItem;
    @BindView(R.id.groupEndTabItem)
    TextView groupEndTabItem;
    @BindView(R.id.groupCommentingTabCursor)
    ImageView groupCommentingTabCursor;
    @BindView(R.id.groupEndTabCursor)
    ImageView groupEndTabCursor;
    @BindView(R.id.groupViewPager)
    ViewPager groupViewPager;
    @BindView(R.id.groupModuleListView)
    RecyclerView groupModuleListView;
    @BindView(R.id.groupFilterTxtView)
    TextView groupFilterTxtView;
    @BindView(R.id.groupFilterPopLay)
    LinearLayout groupFilterPopLay;
    @BindView(R.id.groupFilterIcon)
    ImageView groupFilterIcon;
    @BindView(R.id.filterGridview)
    GridView filterGridview;

    @BindView(R.id.commentingTablLay)
    LinearLayout commentingTablLay;
    @BindView(R.id.groupFilterLay)
    LinearLayout groupFilterLay;
    @BindView(R.id.containerView)
    View containerView;
    @BindView(R.id.cancleFilterBtn)
    TextView cancleFilterBtn;
    @BindView(R.id.sureFilterBtn)
    TextView sureFilterBtn;

    @BindView(R.id.endTabLay)
    LinearLayout endTabLay;
    @BindView(R.id.helpTabLay)
    LinearLayout helpTabLay;
    @BindView(R.id.groupHelpTabItem)
    TextView groupHelpTabItem;
    @BindView(R.id.groupHelpTabCursor)
    ImageView groupHelpTabCursor;
    @BindView(R.id.groupFilterIconLay)
    LinearLayout groupFilterIconLay;

    /**
     * Paired by index with modularBg and with the switch in onBindViewHolder. Tile 0 opens zone 5,
     * tile 1 opens zone 4, and any other tile opens zone 3.
     */
    String []modularNameList =new String[]{
            "热门推荐","面试专区","系统专区"
    };
    /**
     * Must be at least as long as modularNameList, because the adapter counts rows by names and
     * indexes this array with the same position.
     */
    int []modularBg=new int[]{
            R.drawable.group_modular_hot_recommended,
            R.drawable.group_modular_interview_zone,
            R.drawable.group_modular_system_zone
    };
    /**
     * instantiateItem puts each page here at its position, restored pages too. sureFilterBtn
     * indexes this list by pager position.
     */
    List<GroupListFragment>groupListFragmentList=new ArrayList<>();

    MyFilterGridAdaptr filterGridAdaptr;
    /**
     * Stays null until the label request succeeds; index 0 is then the locally built "全部" entry,
     * which has no id set.
     */
    List<Lable> lableList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this,R.color.white));
        // Binding must come before initView and initLister, because both read the bound fields at
        // once.
        ButterKnife.bind(this);
        initView();
        initLister();
        // Replaces the right toolbar area's contents with the search/add pair inflated below.
        toolbarRightLay.removeAllViews();
        ImageView imageView=new ImageView(this);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inflated without attaching so that it can take the container's own layout params before
        // it is added.
        View view= LayoutInflater.from(this).inflate(R.layout.view_seach_add,toolbarRightLay,false);
        view.setLayoutParams(toolbarRightLay.getLayoutParams());
        toolbarRightLay.addView(view);
        ImageView bar_search=view.findViewById(R.id.bar_search);
        ImageView bar_add=view.findViewById(R.id.bar_add);
        bar_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GroupActivity.this,SeacheActivity.class));
            }
        });
        bar_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same action as a click on toolbarRightText: log the posting event, then open the
                // publisher.
                BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.community_posting);
                GroupPublishActivity.start(GroupActivity.this);
            }
        });
    }
    private void initView(){
        toolbarLeftText.setVisibility(View.GONE);
        toolbarTitle.setText("社区");
        toolbarRightText.setText("发帖");
        toolbarRightIcon.setVisibility(View.GONE);
        // Only type 1 makes the help tab visible here; initViewPagr adds the matching third page
        // under the same condition.
        if (MyAccount.getAccount().getType()==1){ helpTabLay.setVisibility(View.VISIBLE);}
        // Three columns, so the three zone tiles fill one row.
        groupModuleListView.setLayoutManager(new GridLayoutManager(this,3));
        groupModuleListView.setAdapter(new GroupModuleListAdapter(modularNameList,modularBg));
        filterGridAdaptr=new MyFilterGridAdaptr();
        filterGridview.setAdapter(filterGridAdaptr);
        // The pager is set up here, before initLister registers its page-change listener.
        initViewPagr();
    }
    private void initLister(){
        toolbarLeftLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupActivity.this.finish();
            }
        });
        toolbarRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.community_posting);
                GroupPublishActivity.start(GroupActivity.this);
            }
        });
        commentingTablLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Styling happens before the page moves; onPageSelected then calls changTabStae
                // with the same index, which returns early.
                changTabStae(0);
                groupViewPager.setCurrentItem(0);
            }
        });
        endTabLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changTabStae(1);
                groupViewPager.setCurrentItem(1);
            }
        });
        helpTabLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changTabStae(2);
                groupViewPager.setCurrentItem(2);
            }
        });
        groupViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Swipes reach the headers only through here, while the tab clicks above reach the
                // pager through setCurrentItem.
                changTabStae(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        groupFilterIconLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: closing resets the icon to default only when no filter text is shown, so
                // an active filter keeps the selected icon.
                if (groupFilterPopLay.getVisibility()==View.VISIBLE){
                    if (TextUtils.isEmpty(groupFilterTxtView.getText())){groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));}
                    groupFilterPopLay.setVisibility(View.GONE);
                }
                else {
                    // Opening logs the choose event and then loads or reuses the labels for the
                    // grid.
                    BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.community_choose);
                    groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_selected));
                    groupFilterPopLay.setVisibility(View.VISIBLE);showLabelList();
                }
            }
        });
        groupFilterPopLay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the vertical position is checked: a release above or below the filter
                // panel's span closes the popup.
                int top=groupFilterLay.getTop();
                int bottom=groupFilterLay.getBottom();
                int position= (int) motionEvent.getY();
                if (motionEvent.getAction()==KeyEvent.ACTION_UP){
                    // 点击筛选区域之外时关闭弹层
                    if (position<top||position>bottom){
                        if (TextUtils.isEmpty(groupFilterTxtView.getText())){groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));}
                        groupFilterPopLay.setVisibility(View.GONE);
                    }
                }
                // Returning true consumes every touch on the overlay, so nothing beneath it
                // receives touches while it is shown.
                return true;
            }
        });
        cancleFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only hides the popup; the fragments' label filter stays as it was last
                // confirmed.
                if (TextUtils.isEmpty(groupFilterTxtView.getText())){groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));}
                groupFilterPopLay.setVisibility(View.GONE);
            }
        });
        sureFilterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds two outputs from the same selections: comma-joined names for the filter
                // text and a JSON array of ids.
                StringBuffer stringBuffer=new StringBuffer();
                String labelJson="[";
                // 第0项为“全部”，选中时不按标签筛选
                if (lableList!=null&&!lableList.get(0).isSelect())
                {
                    // Starts at 1 to skip "全部". When lableList is still null, nothing is collected
                    // and confirming clears the filter. Example: labels with ids 7 and 9 named A
                    // and B give "[\"7\",\"9\"]" and "A,B".
                    for (int i=1;i<lableList.size();i++){
                        if (lableList.get(i).isSelect()){
                            stringBuffer.append(lableList.get(i).getName()+",");
                            labelJson+="\""+lableList.get(i).getId()+"\",";
                        }
                    }
                }
                // No selection yields an empty string, not "[]". Otherwise the trailing comma is
                // dropped and the bracket closed, e.g. "[\"7\"," becomes "[\"7\"]".
                if (labelJson.equals("[")){labelJson="";}else {
                    labelJson=labelJson.substring(0,labelJson.length()-1);labelJson+="]";
                }
                // Every page gets the same filter, the offscreen ones included, so they show it on
                // their next load.
                for (GroupListFragment groupListFragment:groupListFragmentList){
                    groupListFragment.setLableJson(labelJson);
                }
                // Only the visible page refreshes at once. This needs groupListFragmentList to
                // hold an entry at the pager's current index, which instantiateItem supplies.
                groupListFragmentList.get(groupViewPager.getCurrentItem()).smartRefreshLayout.autoRefresh();
                // An empty name list restores the unfiltered look: white background, no text,
                // default icon. The close handlers test that empty text.
                if (stringBuffer.toString().equals("")){
                    groupFilterIconLay.setBackground(getResources().getDrawable(R.color.white));
                    groupFilterTxtView.setText("");
                    groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_default));
                }
                else {
                    groupFilterIconLay.setBackground(getResources().getDrawable(R.drawable.oval_bg_group_filter));
                    // Drops the trailing comma for display, e.g. "A,B," becomes "A,B".
                    groupFilterTxtView.setText(stringBuffer.toString().substring(0,stringBuffer.length()-1));
                    groupFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.filter_selected));
                }

                groupFilterPopLay.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 实例化viewpagr,其中放入GroupListFragment
     * GroupListFragment是用于展示动态列表的显示
     */
    private void initViewPagr(){
        // Logs the discussion tab event here because tab 0 shows first and changTabStae(0) returns
        // early on first use.
        BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.community_discussion_tab);
        final List listTypes=new ArrayList();
        listTypes.add("讨论中");
        listTypes.add("已结束");
        if (MyAccount.getAccount().getType()==1){
            listTypes.add("我的开课求助");
        }
        // A limit of 3 is at least the page count, so every page stays alive and its entry in
        // groupListFragmentList stays usable.
        groupViewPager.setOffscreenPageLimit(3);
        final String[] titles=new String[listTypes.size()];
        // titles keeps the same order as listTypes, so page positions and titles line up.
        listTypes.toArray(titles);
        final FragmentManager fragmentManager=getSupportFragmentManager();
        groupViewPager.setAdapter(new MyBaseQuickFragmentPageAdapter(fragmentManager,listTypes,titles) {
            @Override
            public Fragment getItem(int position) {
                final GroupListFragment groupListFragment=new GroupListFragment();
                FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
                Bundle bundle=new Bundle();
                // Page state is chosen by title text: "讨论中" gives 1, "已结束" gives 2, and anything
                // else, the help tab, gives 6. These strings must match the ones added to
                // listTypes above.
                if (listTypes.get(position).equals("讨论中")){
                    bundle.putInt(GroupListFragment.GROUP_STATE,1);
                }else if (listTypes.get(position).equals("已结束")){
                    bundle.putInt(GroupListFragment.GROUP_STATE,2);
                }
                else {
                    bundle.putInt(GroupListFragment.GROUP_STATE,6);
                }
                groupListFragment.setArguments(bundle);
                fragmentTransaction.commit();
                return groupListFragment;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The superclass may return a fragment that the manager already holds instead of
                // calling getItem, so the list is filled here.
                GroupListFragment page=(GroupListFragment) super.instantiateItem(container,position);
                // Pads with nulls so that set works when pages arrive out of order: on an empty
                // list, position 2 first gives [null, null, page].
                while (groupListFragmentList.size()<=position){groupListFragmentList.add(null);}
                groupListFragmentList.set(position,page);
                return page;
            }
        });
    }
    private void changTabStae(int postion){
        // A repeat index is a no-op, so a tab click and the page change it causes log the event
        // only once.
        if (postion==currentPostion){return;}
        currentPostion=postion;
        // Each branch gives the chosen header size 18, colour Text_Black_6, bold text and a
        // visible cursor, and resets the other two to size 14, Text_Black_5, normal weight and no
        // cursor.
        if (postion==0){
            BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.community_discussion_tab);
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

        }else if (postion==1){
            BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.community_end_tab);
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
        }
        else {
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
     * Shows one tile per entry of modularNameList, with the background at the same index in
     * modularBgList.
     */
    class GroupModuleListAdapter extends RecyclerView.Adapter<GroupModuleListAdapter.ViewHolder>{
        String []modularNameList;int []modularBgList;
        public GroupModuleListAdapter(String[] modularNameList,int[]modularBgList){
            this.modularNameList=modularNameList;
            this.modularBgList=modularBgList;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(GroupActivity.this).inflate(R.layout.layout_group_module_list_item,parent,false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.modularNameView.setText(modularNameList[position]);
            holder.modularNameView.setBackground(getResources().getDrawable(modularBgList[position]));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Maps the tile to a zone code and logs the matching click event first.
                    switch (position){
                        case 0:
                            BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.community_hot_click);
                            GroupZoneActivity.start(GroupActivity.this,5);
                            break;
                        case 1:
                            BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.community_interview_click);
                            GroupZoneActivity.start(GroupActivity.this,4);
                            break;
                        default:
                            BuriedPointService.request(BuriedPointService.TYPE_STU,BuriedPointCode.student.community_system_click);
                            GroupZoneActivity.start(GroupActivity.this,3);
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count comes from the names alone, so a shorter background array would fail
            // inside onBindViewHolder.
            return modularNameList.length;
        }
        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.groupModularNameView)
            TextView modularNameView;
            public ViewHolder(View itemView) {
                super(itemView);
                // Fills modularNameView from this row's item view; the row binding class clears it
                // again in unbind().
                ButterKnife.bind(this,itemView);
            }
        }
    }
    /**
     *　获取标签列表(首项为“全部”)并刷新筛选网格
     * */
    public void showLabelList(){
        // Only the first open fetches labels. After an error lableList stays null, so the next
        // open tries again, and later opens reuse the cached list with its selections.
        if (lableList==null){
            MyOkHttpUtils.post("",new API().BBSGETLABELLIST).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    DebugLog.d(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    // Parses the response and then inserts "全部" at index 0; the confirm handler
                    // checks that entry only for its selected state.
                    lableList=Lable.getLable(response);
                    Lable label=new Lable();
                    label.setName("全部");
                    lableList.add(0,label);
                    filterGridAdaptr.reflesh(lableList);
                }
            });
        }
        else {
            // Reuses the cached list, so selections made before a cancel are still shown.
            filterGridAdaptr.reflesh(lableList);
        }
    }
    public void showGroupList(int type,int rows,int state,List<Lable> lableList){
    }


 }
