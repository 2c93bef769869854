/*
 * Builds the classroom task screen: a title bar, a "more" popup, and a four-page ViewPager of
 * ClassRoomTaskFragment pages linked to a TabLayout whose custom tab views are restyled on
 * selection. initView reads ClassID and Name from the hosting ClassroomActivity, so the fragment
 * only works inside that activity. showBarrage creates a floating barrage editor on demand.
 * Tapping the float reveals the inline llSubmit input, and onViewClicked posts its text to the
 * server through sendTeachingTalkDetails. The float is hidden and shown with the fragment and
 * destroyed with its view.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.classroom.adapter.ClassFragmentAdapter;
import com.norvolix.studyapp.ui.classroom.callback.ViewRefreshBooleanCallback;
import com.norvolix.studyapp.ui.classroom.service.FloatBarrageEdit;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.community.act.TeachingTopicActivity;
import com.norvolix.studyapp.utils.InputUtils;
import com.norvolix.studyapp.utils.SoftKeyBoardListener;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.Toasts;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ClassFragment extends LazyLoadFragment {
    /**
     * The view fields are filled by ClassFragment_ViewBinding when onCreateView binds. They are
     * set back to null by unbind in onDestroyView, so they hold views only between those two
     * calls.
     */
    LinearLayout barBack;
    TextView barTitle;

    TextView more_btn;
    ViewPager classroomPager;
    TabLayout classroomTb;

    EditText edContent;
    LinearLayout llSubmit;
    TextView tvSend;
    Unbinder unbinder;
    /**
     * The tab titles are indexed the same way as the pages in list and the pager positions, so
     * title i labels the page built with getInstance(i).
     */
    private String[] titles = new String[]{"全部", "进行中", "已完成", "已过期"};
    /**
     * Items in the popup menu are matched by their text in showMorePop's click handler, so an
     * entry with any other text does nothing when tapped.
     */
    private String[] selectList = new String[]{"话题"};
    private List<Fragment> list = new ArrayList<>();
    private ClassFragmentAdapter adapter;
    private String ClassID;
    String ClassName;
    private String courseName;
    /**
     * Holds the position of the tab most recently selected, updated in onTabSelected.
     */
    int selectIndex = 0;
    Boolean first = true;
    /**
     * Stays null until showBarrage runs. Every use here checks for null first, except
     * onViewClicked.
     */
    public FloatBarrageEdit barrageEdit;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_class;
    }

    @Override
    public void initView() {
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // ClassroomActivity.
        barTitle.setText(((ClassroomActivity) mActivity).Name);
        barTitle.setSingleLine();
        barTitle.setSingleLine();
        // Marquee ellipsizing with an unlimited repeat count makes a long class name scroll
        // instead of being cut off.
        barTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        barTitle.setMarqueeRepeatLimit(Integer.MAX_VALUE);
        barBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        more_btn.setOnClickListener(v -> showMorePop(v));
        ClassID = ((ClassroomActivity) mActivity).ClassID;
        ClassName = ((ClassroomActivity) mActivity).Name;
        // The index passed to getInstance selects which task filter each page shows, in the same
        // order as titles.
        ClassRoomTaskFragment all_task_fragment = ClassRoomTaskFragment.getInstance(0);
        ClassRoomTaskFragment ongoing_task_fragment = ClassRoomTaskFragment.getInstance(1);
        ClassRoomTaskFragment finished_task_fragment = ClassRoomTaskFragment.getInstance(2);
        ClassRoomTaskFragment expired_task_fragment = ClassRoomTaskFragment.getInstance(3);

        list.add(all_task_fragment);
        list.add(ongoing_task_fragment);
        list.add(finished_task_fragment);
        list.add(expired_task_fragment);

        adapter = new ClassFragmentAdapter(getChildFragmentManager(), titles, list);
        classroomPager.setAdapter(adapter);
        classroomTb.setupWithViewPager(classroomPager);
        // With four pages, an offscreen limit of 3 keeps every page alive, so switching tabs never
        // recreates a task list.
        classroomPager.setOffscreenPageLimit(3);
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) returns a tab for
        // every i below getCount. Tab 0 is styled as selected by hand because the selection
        // listener is attached only after this loop.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tabAt = classroomTb.getTabAt(i);
            tabAt.setCustomView(R.layout.tab_chang_custom);
            if (i == 0) {
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#161C25"));
                tabAt.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
            }
            ((TextView) tabAt.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);
        }
        classroomPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {

                } else if (position == 1) {
                    BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_detail_tobe_completed);
                } else if (position == 2) {
                    BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_detail_completed);
                } else if (position == 3) {
                    BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.classroom_course_detail_over);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A selected tab's label becomes bold 18sp dark with its indicator view visible. An
        // unselected label goes back to normal 14sp grey with the indicator invisible, matching
        // the manual styling of tab 0 above.
        classroomTb.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                textView.setTextColor(Color.parseColor("#161C25"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.VISIBLE);
                selectIndex = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_tx);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(Color.parseColor("#82889C"));
                tab.getCustomView().findViewById(R.id.tab_view).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //判断是否有未完成的习题
        SharedPreferences Ship_SP = mActivity.getSharedPreferences("SATISFACTION", Context.MODE_PRIVATE);
        SharedPreferences.Editor Ship_ED = Ship_SP.edit();
        // The count is stored as a string and defaults to "0". parseInt throws
        // NumberFormatException if the stored value is not numeric. For example, a stored "2"
        // selects tab 1, which moves the pager to the ongoing page and fires its tracking event.
        String unFinishCount = Ship_SP.getString("ClassUnFinishCount", "0");
        Ship_ED.commit();
        if (Integer.parseInt(unFinishCount) > 0)
            classroomTb.getTabAt(1).select();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so nothing may touch llSubmit or edContent past
        // this point. The float is destroyed here so it does not outlive the fragment's view.
        unbinder.unbind();
        if (barrageEdit != null) {
            barrageEdit.destroy();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (barrageEdit != null) {
            if (hidden) {
                barrageEdit.hide();
            } else {
                barrageEdit.show();
                if (llSubmit.getVisibility() == View.VISIBLE) {
                    edContent.setText("");
                    llSubmit.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Returns at once if the float already exists, so the keyboard listener and the float are set
     * up once per fragment instance. While the keyboard is up, the listener hides the activity's
     * bottom navigation, and it restores the navigation when the keyboard closes.
     */
    public void showBarrage() {
        if (barrageEdit != null) return;
        SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                ((ClassroomActivity) mActivity).classroomBottomNavigation.setVisibility(View.GONE);

            }

            @Override
            public void keyBoardHide(int height) {

                ((ClassroomActivity) mActivity).classroomBottomNavigation.setVisibility(View.VISIBLE);


            }
        });
        // The callback ignores its arguments. It swaps the float for the inline input bar and
        // opens the keyboard on edContent.
        barrageEdit = new FloatBarrageEdit(mActivity, "", new ViewRefreshBooleanCallback() {
            @Override
            public void isRefresh(boolean isRefresh, View v) {
                barrageEdit.hide();
                llSubmit.setVisibility(View.VISIBLE);
                showInput(edContent);
            }
        });
        barrageEdit.createFloatView();
    }

    /**
     * Runs when tvSend is tapped. With empty text it shows a toast and leaves the input open.
     * Otherwise it closes the bar, restores the float, hides the keyboard and sends the text. The
     * text is still present when read after these steps, because it is cleared only on a
     * successful send.
     */
    public void onViewClicked() {
        Log.d("LazyLoadFragment", "onViewClicked: " + edContent.getText().length());
        if (TextUtils.isEmpty(edContent.getText().toString())) {
            Toasts.showToast("请输入弹幕内容");
            return;
        } else {
            llSubmit.setVisibility(View.GONE);
            barrageEdit.show();
            InputUtils.hideKeyboard(edContent);
            sendTeachingTalkDetails(edContent.getText().toString(), ClassID);
        }
    }

    /**
     * Checks classID first and then content. Each failed check shows a long toast and skips the
     * request. The JSON body carries the class id, the content, and the current account's name and
     * user id.
     */
    private void sendTeachingTalkDetails(String content, String classID) {
        if (StringUtil.isEmpty(classID)) {
            TSUtil.showLong("讨论id为空！");
            return;
        }
        if (StringUtil.isEmpty(content)) {
            TSUtil.showLong("观点内容不能为空！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ClassID",classID);
        jsonObject.put("Content",content);
        jsonObject.put("UserName", MyAccount.getAccount().getName());
        jsonObject.put("UserID",MyAccount.getAccount().getUserID());

        String server_url = new API().SENDTEACHINGBARRAGE;

        MyOkHttpUtils.post(jsonObject.toJSONString(),server_url).execute(new MyHttpCallback<String>() {
            @Override
            protected void onSuccess(String json, String message) {
                // The response can arrive after the activity has closed, so it returns before
                // touching any views. Clearing edContent means the next barrage starts empty.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
                Toasts.showToast("弹幕发送成功");
                edContent.setText("");
            }

            @Override
            protected void onResetView(int code, String order, String data, String msg) {
                // On the failure path nothing else happens, so the typed text is kept for another
                // try.
                if (mActivity == null || mActivity.isFinishing()) {
                    return;
                }
            }
        });

    }

    public void showInput(EditText et) {
        // The view takes focus before showSoftInput, because the input method attaches to the
        // focused view.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();


    }

    /**
     * Reaches TabLayout's private mTabStrip field by reflection and returns without changes if the
     * field is absent. getDeclaredField looks only at the exact runtime class of tabs, not its
     * superclasses. Each tab child then gets zero padding, an equal share of the width, and the
     * given side margins.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip;
        try {
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }


        tabStrip.setAccessible(true);
        LinearLayout llTab;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            llTab = null;
        }


        // dp values are converted with the system display metrics, and the cast truncates. For
        // example, 7dip at density 1.5 gives 10.5, which becomes 10px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);

            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 splits the strip's width equally among all tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public void showMorePop(final View view) {
        // A new popup is built on every tap of the more button and lists selectList. Choosing the
        // topic entry opens TeachingTopicActivity with this class's id and name.
        ListView listView = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.view_list, null);
        StringListAdapter stringListAdapter = new StringListAdapter(getActivity(), selectList);
        listView.setAdapter(stringListAdapter);
        PopupWindow pop_more = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop_more.setContentView(listView);
        // A background drawable, here fully transparent, is set together with outside-touchable so
        // that a tap outside the popup dismisses it.
        pop_more.setBackgroundDrawable(new ColorDrawable(0));
        pop_more.setOutsideTouchable(true);
        //测量视图大小
        listView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        pop_more.setWidth(listView.getMeasuredWidth());
        pop_more.showAsDropDown(view, 0, 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectList[position].equals("话题")) {
                    TeachingTopicActivity.start(getActivity(), ClassID, ClassName);
                }
            }
        });
    }
}
