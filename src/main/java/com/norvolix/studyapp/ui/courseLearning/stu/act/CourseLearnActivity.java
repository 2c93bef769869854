/*
 * Runs a full-screen course study screen. The catalog handed to setInfo is flattened into
 * contentList, with a fragment built for each content by its type, and the pager opens at the
 * requested content. Page changes go through onPageSelected into selectItem, which decides whether
 * the learner may move back or forward, and into changeCatalog, which marks the current entry in
 * the catalog list. A forward move can be held back by a minimum-stay countdown or by content
 * type; dispatchTouchEvent swallows blocked swipes, and lifting the block marks the content done.
 * A five-minute inactivity timer leads to a 30-second warning dialog and then closes the screen.
 */
package com.norvolix.studyapp.ui.courseLearning.stu.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.courseLearning.adapter.CourseLearnCatalogFirstAdapter;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseContent;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseLearnCatalog;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseWork;
import com.norvolix.studyapp.ui.courseLearning.newContract.CourseLearnContract;
import com.norvolix.studyapp.ui.courseLearning.newPresenter.CourseLearnPresenter;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseLearnFileFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseLearnFollowFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseLearnPageFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseLearnTalkFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseLearnTestFragment;
import com.norvolix.studyapp.ui.courseLearning.stu.frag.CourseLearnVideoFragment;
import com.norvolix.studyapp.ui.independentStudy.dialog.SingleBntDialog;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.NoScrollViewPager;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class CourseLearnActivity extends BaseMvpActivity<CourseLearnPresenter> implements CourseLearnContract.View {
    /**
     * ClassID, CourseID and WorkID come from the launch intent in initView and are passed
     * unchanged to each page fragment.
     */
    String ClassID;
    String CourseID;
    String CourseName;
    /**
     * When non-empty, setInfo opens the catalog at this work's content and closes the other works;
     * when empty, the catalog flags are left as delivered.
     */
    String WorkID;
    String TAG = "CourseLearnActivity";
    /**
     * A position within the content list of the work named by WorkID, not within contentList;
     * setInfo resets it to 0 when it is out of range.
     */
    int ContentIndex = 0;
    @BindView(R.id.course_pager)
    NoScrollViewPager course_pager;
    /**
     * Indexes both contentList and fragmentList; onPageSelected keeps it equal to the page shown.
     */
    int selectIndex = 0;//The subscript of the Tab page currently displayed: default the first page
    String selectContentID = "";//The identity of the Tab page currently displayed
    /**
     * One fragment per contentList entry, in the same order, chosen by content type in setInfo.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    NewViewPagerAdapter adapter;
    @BindView(R.id.catalog_rv)
    RecyclerView catalog_rv;
    /**
     * Holds the catalog's own section objects, which the catalog adapter draws, so flags set in
     * changeCatalog and setCanRightScroll show after the adapter is notified.
     */
    List<CourseLearnCatalog.Section> list = new ArrayList<>();
    /**
     * Contents of all works of all sections, flattened in catalog order; position i is pager page
     * i.
     */
    List<CourseContent> contentList = new ArrayList<>();
    @BindView(R.id.span_time_layout)
    RelativeLayout span_time_layout;
    @BindView(R.id.span_time_pg)
    CircularProgressView span_time_pg;
    @BindView(R.id.span_time_tv)
    TextView span_time_tv;
    @BindView(R.id.time_tip_tv)
    TextView time_tip_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.menu_head_layout)
    LinearLayout menu_head_layout;
    @BindView(R.id.menu_layout)
    LinearLayout menu_layout;
    @BindView(R.id.catalog_layout)
    LinearLayout catalog_layout;
    @BindView(R.id.last_img)
    ImageView last_img;
    @BindView(R.id.next_img)
    ImageView next_img;
    @BindView(R.id.chapter_title_tv)
    TextView chapter_title_tv;
    @BindView(R.id.catalog_all_layout)
    LinearLayout catalog_all_layout;
    @BindView(R.id.menu_click_View)
    View menu_click_View;
    CourseLearnCatalog courseLearnCatalog;
    CountDownTimer menuTimer;
    MyLinearLayoutManager linearLayoutManager;
    CourseLearnCatalogFirstAdapter firstAdapter;
    CountDownTimer scrollTime;
    /**
     * Remaining seconds of the minimum stay; set and counted down by setScrollTime and read by the
     * tip texts.
     */
    int spanTime = 0;
    CountDownTimer tipTime;
    /**
     * Raw screen x of the last press; later move and up events are measured against it.
     */
    float lastX = 0;
    CountDownTimer noTouchTimer;
    CountDownTimer noTouchTipTimer;
    /**
     * Set when the five-minute inactivity window runs out and cleared by the warning dialog's
     * confirm button.
     */
    public boolean noTouch = false;
    SingleBntDialog noTouchTip;

    /**
     * Builds the launch intent; the extra keys must match the ones initView reads, and
     * ContentIndex counts within the work named by WorkID.
     */
    public static void start(Context context, String ClassID, String CourseID, String WorkID,int ContentIndex) {
        Intent intent = new Intent(context, CourseLearnActivity.class);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("CourseID", CourseID);
        intent.putExtra("WorkID", WorkID);
        intent.putExtra("ContentIndex", ContentIndex);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_learn;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CourseLearnPresenter();
    }

    /**
     * Set by selectItem and setCanRightScroll; dispatchTouchEvent, the arrow listeners and
     * changeLastAndNext all read these two flags.
     */
    boolean isCanRightScroll = true;//Whether you can swipe right
    boolean isCanLeftScroll = true;//Whether you can swipe left

    /**
     * Returns true for a fixed list of device codes, two of them only together with a given
     * manufacturer; on those devices hideNavigation leaves the system bars as they are.
     */
    protected boolean isStrangePhone() {
        //Devices on which the navigation bar is not hidden
        if ("mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER))
        ) {
            return true;
        }
        return false;
    }

    /**
     * Applies the NoActionTheme style, enters sticky immersive mode on API 19 and above unless
     * isStrangePhone matches, and closes the soft keyboard if a view has focus.
     */
    private void hideNavigation() {
        setTheme(R.style.NoActionTheme);
        if (!isStrangePhone()) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_FULLSCREEN //Hide the status bar
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //Hide the navigation bar
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //Layout in full screen mode
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY//Bars shown by a swipe hide again automatically
                );
                final View decorView = getWindow().getDecorView();
                // Whenever the system reports the fullscreen flag cleared, the same set of flags
                // is applied again, so the bars do not stay visible.
                decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        //Hide the bars again once the status bar is shown
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                            decorView.setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_FULLSCREEN //Hide the status bar
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //Hide the navigation bar
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //Layout in full screen mode
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY//Bars shown by a swipe hide again automatically
                            );
                        }
                    }
                });
            }
        }
        // The window token comes from the focused view, so the keyboard is only closed when some
        // view holds focus.
        View view = this.getCurrentFocus();
        if (null != view) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void initView() {
        // The catalog request is sent last, after the arrow listeners exist; taps arriving before
        // any content is loaded stop at the empty-list guards.
        hideNavigation();
        ClassID = getIntent().getStringExtra("ClassID");
        CourseID = getIntent().getStringExtra("CourseID");
        WorkID = getIntent().getStringExtra("WorkID");
        ContentIndex = getIntent().getIntExtra("ContentIndex", 0);

        linearLayoutManager = new MyLinearLayoutManager(CourseLearnActivity.this);
        catalog_rv.setLayoutManager(linearLayoutManager);
        catalog_rv.setNestedScrollingEnabled(false);

        // Relies on changeLastAndNext hiding last_img when going back is blocked; selectIndex is
        // set here and set again by onPageSelected.
        last_img.setOnClickListener(v -> {//Last page
            if (contentList.size() == 0) return;
            if (selectIndex > 0) {
                selectIndex--;
                course_pager.setCurrentItem(selectIndex);
            }
        });
        // On the last page the tap does nothing; when forward is blocked it shows the minimum-stay
        // tip for two seconds instead of moving, whatever the page type.
        next_img.setOnClickListener(v -> {//Next page
            if (contentList.size() == 0) return;
            if (selectIndex < contentList.size() - 1) {
                // A held-back tap must not move selectIndex off the page still shown.
                if (isCanRightScroll) {
                    course_pager.setCurrentItem(selectIndex + 1);
                } else {
                    // The remaining time is written as minutes and seconds, e.g. spanTime 75 gives
                    // 75 / 60 = 1 and 75 % 60 = 15, shown as 1'15".
                    time_tip_tv.setText("页面至少停留"+ spanTime / 60 + "'" + spanTime % 60 + "\"");
                    time_tip_tv.setVisibility(View.VISIBLE);
                    if (tipTime != null) {
                        tipTime.cancel();
                    }
                    // Any running tip timer is cancelled first, so repeated taps restart the
                    // two-second display instead of an older timer hiding a newer tip early.
                    tipTime = new CountDownTimer(2000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            time_tip_tv.setText("页面至少停留"+ spanTime / 60 + "'" + spanTime % 60 + "\"");
                        }

                        @Override
                        public void onFinish() {
                            time_tip_tv.setVisibility(View.GONE);
                        }
                    };
                    tipTime.start();
                }
            }
        });
        // The pages, timers and catalog list are built in setInfo, from the catalog handed to it.
        mPresenter.GetCourseCatalogByPage(CourseID);//Access to the course catalog
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this, false);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void getFailed(String msg) {

    }

    @Override
    public void setInfo(CourseLearnCatalog courseLearnCatalogTmp) {
        // A null catalog is ignored and the screen stays as it was.
        if (courseLearnCatalogTmp == null) return;
        courseLearnCatalog = courseLearnCatalogTmp;
        CourseName = courseLearnCatalog.getCourseName();
        title_tv.setText(CourseName);
        if (courseLearnCatalog.getSectionList() != null && courseLearnCatalog.getSectionList().size() > 0) {
            // Cleared first, so a second catalog replaces the flat list instead of adding to it.
            contentList.clear();
            for (CourseLearnCatalog.Section section : courseLearnCatalog.getSectionList()) {
                if (section.getWorkList() == null || section.getWorkList().size() <=0){
                    continue;
                }
                List<CourseWork> courseWorks = section.getWorkList();
                for (CourseWork courseWork : courseWorks) {
                    if (courseWork.getContentList() == null ||  courseWork.getContentList().size() <=0){
                        continue;
                    }
                    List<CourseContent> courseContents = courseWork.getContentList();
                    for (CourseContent courseContent : courseContents) {
                        // With no WorkID, selectContentID stays empty and the pager opens at
                        // selectIndex's current value.
                        if (!TextUtils.isEmpty(WorkID)) {
                            // Within the named work, the content at ContentIndex becomes current
                            // and its work and section are opened; the other contents of that work
                            // are cleared.
                            if (courseContent.getWorkID().equalsIgnoreCase(WorkID)) {//Open the directory with the homework identification chapter content
                                //Fall back to the first content when the index is out of range
                                if (ContentIndex >= 0 && ContentIndex < courseContents.size()){
                                }else {
                                    ContentIndex = 0;
                                }
                                // The bounds check uses this work's own content count, e.g.
                                // ContentIndex 3 in a work of 2 contents becomes 0 and the work's
                                // first content opens.
                                selectContentID = courseContents.get(ContentIndex).getObjectID();
                                if(courseContent.getObjectID().equalsIgnoreCase(selectContentID)){
                                    section.setClosed(false);
                                    courseWork.setClosed(false);
                                    courseContent.setCurrent(true);
                                    // Positions of the chosen entry at section, work and content
                                    // level; they seed the catalog adapter's first selection.
                                    firstSelect = courseLearnCatalog.getSectionList().indexOf(section);
                                    secondSelect = courseWorks.indexOf(courseWork);
                                    thirdSelect = courseContents.indexOf(courseContent);
                                }else {
                                    courseContent.setCurrent(false);
                                }
                            } else {
                                //Hide other catalog information
                                courseWork.setClosed(true);
                                courseContent.setCurrent(false);
                            }
                        }
                        // Added whether it matched or not, so contentList holds the contents of
                        // all non-empty works in catalog order.
                        contentList.add(courseContent);
                    }
                }
            }
        }
        // Rebuilt even when the catalog has no sections, in which case the list ends up empty.
        list.clear();
        if (courseLearnCatalog.getSectionList() != null) {
            list.addAll(courseLearnCatalog.getSectionList());
        }
        // fragmentList is rebuilt only when there is content; with none, the old pages stay and a
        // toast is shown.
        if (contentList.size() > 0) {//Add Fragment
            fragmentList.clear();
            for (int i = 0; i < contentList.size(); i++) {
                CourseContent courseContent = contentList.get(i);
                // Turns the chosen objectID into its flat position; with no chosen ID selectIndex
                // keeps its current value, 0 on the first load.
                if(!TextUtils.isEmpty(selectContentID)){
                    if(courseContent.getObjectID().equalsIgnoreCase(selectContentID)){
                        selectIndex = i;
                    }
                }
                // Types 0 to 5 map in order to the Page, Test, Video, Follow, Talk and File
                // fragments, each built from the same four IDs.
                switch (contentList.get(i).getType()) {
                    case 0:
                        fragmentList.add(CourseLearnPageFragment.newInstance(CourseID, courseContent.getWorkID(),courseContent.getObjectID(),ClassID));
                        break;
                    case 1:
                        fragmentList.add(CourseLearnTestFragment.newInstance(CourseID, courseContent.getWorkID(),courseContent.getObjectID(),ClassID));
                        break;
                    case 2:
                        fragmentList.add(CourseLearnVideoFragment.newInstance(CourseID, courseContent.getWorkID(),courseContent.getObjectID(),ClassID));
                        break;
                    case 3:
                        fragmentList.add(CourseLearnFollowFragment.newInstance(CourseID, courseContent.getWorkID(),courseContent.getObjectID(),ClassID));
                        break;
                    case 4:
                        fragmentList.add(CourseLearnTalkFragment.newInstance(CourseID, courseContent.getWorkID(),courseContent.getObjectID(),ClassID));
                        break;
                    case 5:
                        fragmentList.add(CourseLearnFileFragment.newInstance(CourseID, courseContent.getWorkID(), courseContent.getObjectID(),ClassID));
                        break;
                }
            }
            // initPage runs first because it settles the opening page and the scroll flags; the
            // first setMenuTimer call hides the menu, and the inactivity timer starts only once
            // there is content.
            initPage();
            setMenuTimer();
            setNoTouchTimer();//Set no operation timing
        } else {
            TSUtil.showLong("章节不存在");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The five-minute window therefore counts from the last touch event of any kind, moves
        // included.
        setNoTouchTimer();//Restart the no-interaction timer
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {//Finger press
            lastX = ev.getRawX();
                // Only the horizontal position is tested: the screen x is compared with the view's
                // x and width, and y is not checked.
                if (ev.getRawX() > menu_click_View.getX() && ev.getRawX() < menu_click_View.getX() + menu_click_View.getWidth()) {//Toggle the top menu
                    setMenuTimer();
                }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE || ev.getAction() == MotionEvent.ACTION_UP) {
            // A leftward move of more than 50 px since the press counts as a forward swipe; if
            // forward is blocked on a type 0 or 5 page, the minimum-stay tip is shown for two
            // seconds.
            if(lastX - ev.getRawX() > 50){
                if(!isCanRightScroll) {
                    if (contentList.get(selectIndex).getType() == 0
                            || contentList.get(selectIndex).getType() == 5) {
                        time_tip_tv.setText("页面至少停留"+ spanTime / 60 + "'" + spanTime % 60 + "\"");
                        time_tip_tv.setVisibility(View.VISIBLE);
                        if (tipTime != null) {
                            tipTime.cancel();
                        }
                        // Ticks keep the text in step with spanTime and hide the tip as soon as
                        // the countdown reaches 0.
                        tipTime = new CountDownTimer(2000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if(spanTime > 0) {
                                    time_tip_tv.setText("页面至少停留"+ spanTime / 60 + "'" + spanTime % 60 + "\"");
                                }else {
                                    time_tip_tv.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onFinish() {
                                time_tip_tv.setVisibility(View.GONE);
                            }
                        };
                        tipTime.start();
                    }
                }
            }
                // Any leftward movement while forward is blocked is consumed here, however small;
                // the 50 px threshold above governs only the tip.
                if (!isCanRightScroll) {
                    if (lastX - ev.getRawX() > 0) {//Turn the page to the right
                    return true;
                }
            }
            // Likewise, rightward movement is consumed while going back is blocked.
            if (!isCanLeftScroll) {
                if (lastX - ev.getRawX() < 0) {//Scroll left
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        if (menuTimer != null) {
            menuTimer.cancel();
            menuTimer = null;
        }
        if (scrollTime != null) {
            scrollTime.cancel();
            scrollTime = null;
        }
        if (noTouchTimer != null) {
            noTouchTimer.cancel();
            noTouchTimer = null;
        }
        if (noTouchTipTimer != null) {
            noTouchTipTimer.cancel();
            noTouchTipTimer = null;
        }
        super.onDestroy();
    }
    /**
     * Starts true, so the first setMenuTimer call from setInfo flips it to false and hides the
     * menu.
     */
    boolean menuShow = true;
    public void back(View view) {
        finish();
    }

    /**
     * Only toggles the panel; while it is visible, setRecycleAdapter skips its scroll to the
     * current section.
     */
    public void showCatalog(View view) {
        catalog_all_layout.setVisibility(View.VISIBLE);
    }

    public void hideCatalog(View view) {
        catalog_all_layout.setVisibility(View.GONE);
    }

    /**
     * Section, work and content positions of the current entry within list; written by setInfo and
     * changeCatalog and passed to the catalog adapter.
     */
    int firstSelect = 0;
    int secondSelect = 0;
    int thirdSelect = 0;

    /**
     * Marks the entry whose objectID equals the current page's entry as current and learnable,
     * opens its work and section, records its positions, then restyles the catalog for the page
     * type.
     */
    private void changeCatalog(boolean isDelay) {
            if(list.size() > 0){
                for (CourseLearnCatalog.Section section : list) {
                    if (section.getWorkList() == null || section.getWorkList().size()<=0){
                        continue;
                    }
                    for (CourseWork courseWork : section.getWorkList()) {
                        if (courseWork.getContentList() == null || courseWork.getContentList().size() <=0){
                            continue;
                        }
                        for (CourseContent courseContent : courseWork.getContentList()) {
                            // Entries are compared only when the current content has an objectID;
                            // with an empty one, no flag in the catalog changes.
                            if (!TextUtils.isEmpty(contentList.get(selectIndex).getObjectID())) {
                                if (courseContent.getObjectID().equalsIgnoreCase(contentList.get(selectIndex).getObjectID())) {
                                    courseContent.setCurrent(true);
                                    courseWork.setClosed(false);
                                    section.setClosed(false);
                                    courseContent.setIsCanLearn(true);
                                    // 展开该章节

                                    firstSelect= list.indexOf(section);
                                    secondSelect = section.getWorkList().indexOf(courseWork);
                                    thirdSelect = courseWork.getContentList().indexOf(courseContent);

                                    // continue skips the reset below, while the loop goes on and
                                    // clears the entries with other IDs.
                                    continue;
                                }
                                courseContent.setCurrent(false);
                            }
                        }
                    }
                }
                // Video content, type 2, switches the catalog to its dark style with bgType 1; the
                // other types use the light style with bgType 0.
                if (contentList.get(selectIndex).getType() == 2) {
                    setRecycleAdapter(1);
                    chapter_title_tv.setTextColor(Color.parseColor("#FFFFFF"));
                    catalog_layout.setBackgroundColor(Color.parseColor("#161C25"));
                    menu_head_layout.setBackgroundResource(R.drawable.bg_course_learn_movie_title);
                } else {
                    setRecycleAdapter(0);
                    chapter_title_tv.setTextColor(Color.parseColor("#000000"));
                    catalog_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    menu_head_layout.setBackgroundResource(R.drawable.bg_course_learn_title);
                }
            }
    }

    /**
     * Creates the adapter on the first call; later calls only push the style and selection and
     * redraw, so the click listener is attached once.
     */
    private void setRecycleAdapter(int bgType) {
        if (firstAdapter == null) {
            firstAdapter = new CourseLearnCatalogFirstAdapter(CourseLearnActivity.this, list, bgType,
                    firstSelect, thirdSelect, secondSelect);
            firstAdapter.setonItemClickListener(new CourseLearnCatalogFirstAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, String objectID) {
                    if (courseLearnCatalog == null) return;
                    boolean flag = false;
                    if (contentList.size() > 0) {
                        for (int i = 0; i < contentList.size(); i++) {
                            if (objectID.equalsIgnoreCase(contentList.get(i).getObjectID())) {
                                // Finds the tapped objectID in the flat list. The jump happens
                                // only if the ID is found and the page now shown reports
                                // isCanLearn, and the search stops at the first match either way.
                                if (contentList.get(selectIndex).isCanLearn()) {
                                    selectIndex = i;
                                    flag = true;
                                }
                                break;
                            }
                        }
                    }
                    if (!flag) return;
                    // Jumps without animation; onPageSelected then runs selectItem and
                    // changeCatalog again for the new page.
                    course_pager.setCurrentItem(selectIndex, false);
                }
            });
            catalog_rv.setAdapter(firstAdapter);
        } else {
            firstAdapter.setBgType(bgType);
            firstAdapter.setSelect(firstSelect,secondSelect,thirdSelect);
            firstAdapter.notifyDataSetChanged();
        }

        // While the catalog panel is hidden, it is kept scrolled so the current section sits at
        // the top; while it is visible, the user's scroll position is left alone.
        if(catalog_all_layout.getVisibility() != View.VISIBLE) {
            //Scroll the catalog to the current section
            linearLayoutManager.scrollToPositionWithOffset(firstSelect, 0);
            firstAdapter.scroll();
        }
    }

    /**
     * Wires the pager to fragmentList and routes page changes into selectItem and changeCatalog.
     */
    private void initPage() {
        adapter = new NewViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        course_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Updated before the two calls below, because both read selectIndex.
                selectIndex = position;
                //Turn to the next section
                selectItem();
                changeCatalog(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //Increase the number you can buffer, reuse is better
        course_pager.setOffscreenPageLimit(3);
        course_pager.setAdapter(adapter);
        // Either branch runs selectItem and changeCatalog once for the opening page: directly for
        // page 0, and through onPageSelected otherwise.
        if (selectIndex == 0) {
            selectItem();//onPageSelected is not called for the first page
            changeCatalog(false);
        } else {
            course_pager.setCurrentItem(selectIndex, false);
        }
    }

    /**
     * Sets isCanLeftScroll from the learning pattern and the previous content, then sets the
     * forward block from the current content's completion and type.
     */
    private void selectItem() {
        //Judgment learning mode
        if(courseLearnCatalog.getLearningPattern() == 0){

            // In pattern 0, going back is allowed only if the previous content is learnable; on
            // page 0 the condition fails and the flag keeps its value from before.
            if(selectIndex-1 >= 0
                    && contentList.size() > 0
                    && selectIndex-1 < contentList.size()){
                if(contentList.get(selectIndex-1) != null) {
                    if (contentList.get(selectIndex - 1).isCanLearn()) {
                        isCanLeftScroll = true;
                    } else {
                        isCanLeftScroll = false;
                    }
                }else {
                    isCanLeftScroll = false;
                }
            }
        }else {
            // Any other learning pattern lets the learner go back freely.
            isCanLeftScroll = true;
        }
        // Content already done can be passed at once.
        if (!contentList.get(selectIndex).isOver()) {//Content completed or not completed
            if (contentList.get(selectIndex).getType() == 0 || contentList.get(selectIndex).getType() == 5) {
                // Pages and files with a positive spanTime start the countdown, e.g. 30 blocks
                // forward for about 30 s; a value of 0 or less lets the learner on and marks the
                // content done at once.
                int sTime = contentList.get(selectIndex).getSpanTime();
                if (sTime > 0) {
                    setScrollTime(sTime);
                } else {
                    setCanRightScroll(true);
                }
            } else {
                // Test content, type 1, changes neither the forward flag nor the arrows, so both
                // keep their state from the previous page.
                if (contentList.get(selectIndex).getType() == 1) {

                } else if (contentList.get(selectIndex).getType() == 2) {
                    // Video content and any type other than 0, 1, 3 and 5 start blocked; follow
                    // content, type 3, can be passed and is marked done as soon as it opens.
                    setCanRightScroll(false);
                } else if (contentList.get(selectIndex).getType() == 3) {
                    setCanRightScroll(true);
                } else {
                    setCanRightScroll(false);
                }
                span_time_layout.setVisibility(View.GONE);
            }
        } else {
            setCanRightScroll(true);
        }
    }

    /**
     * Sets the forward block; lifting it also stops the countdown, hides the ring and marks the
     * current content done.
     */
    public void setCanRightScroll(boolean isCanRightScroll) {
        if (isCanRightScroll) {
            // The countdown is cancelled first so its onFinish cannot fire later for another page.
            if (scrollTime != null) {
                scrollTime.cancel();
                scrollTime = null;
            }
            span_time_layout.setVisibility(View.GONE);
        }
        // The flag is stored before changeLastAndNext so the arrows reflect the new state.
        this.isCanRightScroll = isCanRightScroll;
        changeLastAndNext();
        if (isCanRightScroll) {
            //The completion status is updated here
            if (contentList != null && contentList.size() > 0) {
                // overWork runs only for content not yet done, so a page is reported at most once
                // per pass through this branch.
                if (selectIndex >= 0 && selectIndex < contentList.size()) {
                    if (!contentList.get(selectIndex).isOver()) {
                        overWork();
                    }
                }
            }

            // Catalog entries are matched by objectID, so any entry with the same ID is marked
            // done as well.
            if (list.size() > 0) {
                for (CourseLearnCatalog.Section section : list) {
                    if (section.getWorkList() == null || section.getWorkList().size() <=0){
                        continue;
                    }
                    for (CourseWork courseWork : section.getWorkList()) {
                        if (courseWork.getContentList() == null || courseWork.getContentList().size() <=0){
                            continue;
                        }
                        for (CourseContent courseContent : courseWork.getContentList()) {
                            if (!TextUtils.isEmpty(contentList.get(selectIndex).getObjectID())) {
                                if (courseContent.getObjectID().equalsIgnoreCase(contentList.get(selectIndex).getObjectID())) {

                                    courseContent.setIsOver(true);
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Shows the back and forward arrows from the current position and the two scroll flags.
     */
    private void changeLastAndNext() {
        if(contentList.size() > 0) {
            // The first page hides the back arrow and the last page hides the forward arrow
            // regardless of the flags; middle pages follow both flags.
            if (selectIndex == 0) {//The first page
                last_img.setVisibility(View.INVISIBLE);
                if (isCanRightScroll) {
                    next_img.setVisibility(View.VISIBLE);
                } else {
                    next_img.setVisibility(View.INVISIBLE);
                }
            } else if (selectIndex == contentList.size() - 1) {//The last page
                if (isCanLeftScroll) {
                    last_img.setVisibility(View.VISIBLE);
                } else {
                    last_img.setVisibility(View.INVISIBLE);
                }
                next_img.setVisibility(View.INVISIBLE);
            } else {
                if (isCanLeftScroll) {
                    last_img.setVisibility(View.VISIBLE);
                } else {
                    last_img.setVisibility(View.INVISIBLE);
                }
                if (isCanRightScroll) {
                    next_img.setVisibility(View.VISIBLE);
                } else {
                    next_img.setVisibility(View.INVISIBLE);
                }
            }
        }else {
            last_img.setVisibility(View.INVISIBLE);
            next_img.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Blocks forward movement, replaces any running countdown and counts sTime seconds down in
     * spanTime, lifting the block when the countdown finishes.
     */
    public void setScrollTime(int sTime) {
        setCanRightScroll(false);
        if (scrollTime != null) {
            scrollTime.cancel();
            scrollTime = null;
        }
        spanTime = sTime;
        // Ticks once a second; each tick takes one from spanTime, so it tracks the seconds left.
        scrollTime = new CountDownTimer(sTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                spanTime--;
                // The page type is checked on every tick because the shown page can change while
                // the countdown runs; only type 0 and 5 pages show the ring.
                if (contentList.get(selectIndex).getType() == 0
                        || contentList.get(selectIndex).getType() == 5) {
                    if (spanTime > 0) {//Only the page type is displayed
                        span_time_layout.setVisibility(View.VISIBLE);
                        // For example, with sTime 30, once spanTime is 7 the text reads 07S and
                        // the progress is 7 * 100 / 30 = 23 in integer division; at 25 it reads 25
                        // with progress 83.
                        span_time_tv.setText("" + (spanTime > 10 ? "" : "0") + spanTime + (spanTime > 10 ? "" : "S"));
                        span_time_pg.setProgress(spanTime * 100 / sTime);
                    } else {
                        span_time_layout.setVisibility(View.GONE);
                    }
                } else {
                    span_time_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
                // Lifts the block for whichever page is current when the countdown ends.
                setCanRightScroll(true);
                span_time_layout.setVisibility(View.GONE);
            }
        };
        scrollTime.start();
    }

    /**
     * Only pages and files, types 0 and 5, are reported to the presenter; every type is flagged
     * done locally.
     */
    private void overWork() {
        if (contentList.get(selectIndex).getType() == 0 || contentList.get(selectIndex).getType() == 5) {
            mPresenter.OverWorkContext(contentList.get(selectIndex).getObjectID(), contentList.get(selectIndex).getWorkID());
        }
        contentList.get(selectIndex).setIsOver(true);
    }

    /**
     * Each call flips menuShow: showing the menu schedules it to hide after two seconds, and
     * hiding it cancels that timer.
     */
    private void setMenuTimer() {
        menuShow = !menuShow;
        if (menuShow) {
            menu_layout.setVisibility(View.VISIBLE);
            if (menuTimer != null) menuTimer.cancel();
            menuTimer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    menu_layout.setVisibility(View.GONE);
                }
            };
            menuTimer.start();
        } else {
            menu_layout.setVisibility(View.GONE);
            if (menuTimer != null) {
                menuTimer.cancel();
                menuTimer = null;
            }
        }
    }

    /**
     * The previous timer is cancelled before a new one is made, so only one inactivity window is
     * running.
     */
    private void setNoTouchTimer() {
        if (noTouchTimer != null) {
            noTouchTimer.cancel();
            noTouchTimer = null;
        }

        // 5 * 60 * 1000 = 300000 ms, ticking once a second.
        noTouchTimer = new CountDownTimer(5 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // While the current video reports true from getVideoState, the countdown is
                // restarted every tick, so it can't run out during playback. A new timer ticks at
                // once, so its first tick must not restart it again. The cast relies on
                // fragment positions matching contentList positions.
                if (selectIndex < contentList.size() && contentList.get(selectIndex).getType() == 2 && millisUntilFinished <= 5 * 60 * 1000 - 1000) {
                    if (((CourseLearnVideoFragment) fragmentList.get(selectIndex)).getVideoState()) {//Playing
                        setNoTouchTimer();
                    }
                }
            }

            // When the window runs out, a video still playing restarts the window instead of
            // warning; otherwise the warning dialog and the 30-second countdown start.
            @Override
            public void onFinish() {
                //No interaction for five minutes
                noTouch = true;
                if (selectIndex < contentList.size() && contentList.get(selectIndex).getType() == 2) {
                    if (((CourseLearnVideoFragment) fragmentList.get(selectIndex)).getVideoState()) {//Playing
                        setNoTouchTimer();
                        return;
                    }
                }
                // Any earlier dialog is dismissed so only one warning is shown.
                if(noTouchTip != null){
                    noTouchTip.dismiss();
                    noTouchTip = null;
                }
                noTouchTip = new SingleBntDialog(CourseLearnActivity.this, "温馨提示", "长时间未交互提示，30秒后将离开", "", "我知道了");
                noTouchTip.show();
                // Confirming clears noTouch, stops the 30-second countdown and restarts the
                // five-minute window.
                noTouchTip.setSureListener(new SingleBntDialog.SureListener() {
                    @Override
                    public void sure() {
                        noTouch = false;
                        if (noTouchTipTimer != null) {
                            noTouchTipTimer.cancel();
                            noTouchTipTimer = null;
                        }
                        setNoTouchTimer();
                    }
                });
                //Set a timing of 30 s
                setNoTouchTipTimer();
            }
        };
        noTouchTimer.start();
    }

    /**
     * Counts down the warning's 30 seconds and closes the screen at the end; touching the activity
     * restarts only the five-minute timer, so only the confirm button or onDestroy stops this
     * countdown.
     */
    private void setNoTouchTipTimer() {
        if (noTouchTipTimer != null) {
            noTouchTipTimer.cancel();
            noTouchTipTimer = null;
        }
        noTouchTipTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (noTouchTip != null) {
                    // Whole seconds left, e.g. 29400 ms gives 29.
                    int seconds = (int) (millisUntilFinished / 1000);
                    String tip = "长时间未交互提示，" + seconds + "秒后将离开";
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF6A00"));  //Highlight the remaining seconds
                    SpannableStringBuilder builderPrice = new SpannableStringBuilder(tip);
                    // The fixed prefix holds no digits, so indexOf finds the count itself and the
                    // span covers exactly its digits.
                    builderPrice.setSpan(redSpan, tip.indexOf(String.valueOf(seconds)), tip.indexOf(String.valueOf(seconds)) + String.valueOf(seconds).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    noTouchTip.setContent1(builderPrice);
                }
            }

            @Override
            public void onFinish() {
                // Closes the screen when the warning is not confirmed within 30 seconds.
                finish();
            }
        };
        noTouchTipTimer.start();
    }

    @Override
    public void onError(MyError myError) {

    }
}
