/*
 * Hosts a teacher's classroom screen. It has a header bar, a four-page ViewPager of
 * TeacherClassRoomTaskFragment lists (tab indexes 0 to 3), a hand-built tab strip in tabLl and a
 * drop-down menu of extra classroom tools. initView reads class data from the hosting
 * TeacherClassroomActivity, so the fragment must be attached to that activity and those fields
 * must be set before it runs. The pager pages, the tab strip styling and the tab click handlers
 * are matched to each other by position. A child task fragment publishes the unfinished-task count
 * through the static TeacherClassroomActivity.unfinishNum plus a broadcast, and MyUnfinishReceiver
 * turns that into new text on the second tab.
 */
package com.norvolix.studyapp.ui.classroom.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.adapter.ClassFragmentAdapter;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.community.act.TeachingTopicActivity;
import com.norvolix.studyapp.ui.independentStudy.act.TeaKnowledgeActivity;
import com.norvolix.studyapp.ui.survey.tea.act.TeaSurveyActivity;

import java.util.ArrayList;
import java.util.List;

public class TeacherClassFragment extends LazyLoadFragment {
    LinearLayout barBack;
    TextView barTitle;
    ViewPager classroomPager;
    Unbinder unbinder;
    private ClassFragmentAdapter adapter;
    /**
     * Tab titles handed to the pager adapter, indexed like the pages; unfinishRefresh later
     * rewrites the second one.
     */
    private String[] titles = {"全部", "进行中(0)", "已完成", "已过期"};

    TextView more_btn;
    private String ClassID;
    /**
     * Menu entries for the more button; the click handler replaces this array before the popup is
     * built, and the item click handler reads it by position, so the two stay in step.
     */
    private String[] selectList = {"主题模式", "满意度", "课程知识点", "话题"};
    private String ClassName;
    LinearLayout tabLl;
    public int classState;
    private List<Fragment> list = new ArrayList<>();// 存放Fragment的集合
    MyUnfinishReceiver receiver;
    public String allTeacher;
    public String[] arrayTeachers;
    /**
     * True when the signed-in user's ID matches one of arrayTeachers, ignoring case; set in
     * initView and used to decide whether the satisfaction entry is offered.
     */
    boolean isT;

    /**
     * Registered in initView and unregistered in onDestroyView; reacts to the refresh action the
     * task fragments send after each successful list load.
     */
    public class MyUnfinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The count is not carried in the intent; unfinishRefresh reads it from the static
                // TeacherClassroomActivity.unfinishNum.
                if ("com.norvolix.unfinish.refresh".equals(intent.getAction())) {
                    //刷新界面
                    unfinishRefresh();
                } else if ("".equals(intent.getAction())) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void initView() {
        barTitle.setText(((TeacherClassroomActivity) mActivity).Name);
        barBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        //从Activity获取参数
        ClassID = ((TeacherClassroomActivity) mActivity).ClassID;
        ClassName = ((TeacherClassroomActivity) mActivity).Name;
        allTeacher = ((TeacherClassroomActivity) mActivity).allTeacher;
        classState = ((TeacherClassroomActivity) mActivity).classState;
        arrayTeachers = ((TeacherClassroomActivity) mActivity).arrayTeachers;
        isT = false;
        // Case-insensitive match of the current account against the class teacher list; with a
        // null or empty list isT stays false.
        if (arrayTeachers != null && arrayTeachers.length > 0) {
            for (String arrayTeacher : arrayTeachers) {
                if (arrayTeacher.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                    isT = true;
                }
            }
        }

        more_btn.setOnClickListener(v -> {
            // The list is chosen at click time, so changes to teacher type or isT show up the next
            // time the menu opens. Example: teacherType 2 with isT true gives four entries, while
            // teacherType 3 gives three.
            int teacherType = MyAccount.getAccount().getTeacherType();
            if ((teacherType == 1 || teacherType == 2) && isT) {
                selectList = new String[]{"主题模式", "满意度", "课程知识点", "话题"};
            } else {
                selectList = new String[]{"主题模式", "课程知识点", "话题"};
            }

            showMorePop(v);
        });

        // Each getInstance call stores its position in the child's arguments. The child reads its
        // tab index back from there and sends it to the server as TeachingActivityState.
        TeacherClassRoomTaskFragment f1 = TeacherClassRoomTaskFragment.getInstance(0);
        TeacherClassRoomTaskFragment f2 = TeacherClassRoomTaskFragment.getInstance(1);
        TeacherClassRoomTaskFragment f3 = TeacherClassRoomTaskFragment.getInstance(2);
        TeacherClassRoomTaskFragment f4 = TeacherClassRoomTaskFragment.getInstance(3);

        list.add(f1);
        list.add(f2);
        list.add(f3);
        list.add(f4);
        adapter = new ClassFragmentAdapter(getChildFragmentManager(), titles, list);
        classroomPager.setAdapter(adapter);
        // A limit of 5 is more than the four pages, so every page stays alive and keeps its loaded
        // list while the user swipes.
        classroomPager.setOffscreenPageLimit(5);
        classroomPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Assumes each child of tabLl is a LinearLayout with the title TextView at index 0
                // and the indicator view at index 1. The selected tab gets bold, larger text and a
                // visible indicator. The others get normal text and an INVISIBLE indicator, which
                // keeps the indicator's layout space.
                int childCount = tabLl.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    LinearLayout childAt = (LinearLayout) tabLl.getChildAt(i);
                    TextView title = (TextView) childAt.getChildAt(0);
                   View view = childAt.getChildAt(1);
                    if (i == position) {
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        title.setTextColor(Color.parseColor("#161C25"));
                        view.setVisibility(View.VISIBLE);
                    }else {
                        title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        title.setTextColor(Color.parseColor("#82889C"));
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the pager has its adapter, since the handlers call setCurrentItem.
        setTabLayoutClick();

        //动态注册广播接收器
        receiver = new MyUnfinishReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.norvolix.unfinish.refresh");
        // Registered with the activity rather than the fragment, so onDestroyView has to
        // unregister it there.
        mActivity.registerReceiver(receiver, intentFilter);


        //从本地获取存储的未完成的数量
        SharedPreferences prefs = mActivity.getSharedPreferences("SATISFACTION", mActivity.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        String count = prefs.getString("ClassUnFinishCount", "0");
        edit.commit();
        // A stored count above zero opens the pager on page 1. For example, "2" selects the second
        // tab, which also fires onPageSelected to restyle the strip.
        if (Integer.parseInt(count) > 0) {
            classroomPager.setCurrentItem(1);
        }
    }

    /**
     * 设置TabLayout的点击事件
     */
    public void setTabLayoutClick() {
        // Wires only the first four tab children, tab i to page i; any further children get no
        // handler. The click target is the title TextView, not the whole tab container.
        int childCount = tabLl.getChildCount();
        for (int i = 0; i < childCount; i++) {
            LinearLayout childAt = (LinearLayout) tabLl.getChildAt(i);
            TextView title = (TextView) childAt.getChildAt(0);
            if (i == 0) {
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        classroomPager.setCurrentItem(0);
                    }
                });
            } else if (i == 1) {
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        classroomPager.setCurrentItem(1);
                    }
                });
            } else if (i == 2) {
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        classroomPager.setCurrentItem(2);
                    }
                });
            } else if (i == 3) {
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        classroomPager.setCurrentItem(3);
                    }
                });
            }
        }
    }

    /**
     * 刷新"进行中"标签上的未完成数量
     */
    public void unfinishRefresh() {
        // Rewrites tab 1's title. A count of "0" drops the brackets, so "3" gives 进行中(3) and "0"
        // gives plain 进行中.
        LinearLayout childAt = (LinearLayout) tabLl.getChildAt(1);
        TextView title = (TextView) childAt.getChildAt(0);
        if ("0".equals(TeacherClassroomActivity.unfinishNum)) {
            title.setText("进行中");
        } else {
            title.setText("进行中" + "(" + TeacherClassroomActivity.unfinishNum + ")");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classroom_teacher_class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields through TeacherClassFragment_ViewBinding; the Unbinder is kept so
        // onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; the receiver is unregistered here because initView
        // registered it with the activity.
        unbinder.unbind();
        if (receiver != null) {
            mActivity.unregisterReceiver(receiver);
        }
    }

    @Override
    protected void lazyLoadOnce() {
        super.lazyLoadOnce();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void showMorePop(View view) {
        // The ListView is inflated without a parent, so the popup supplies its layout. measure(0,
        // 0) passes an unspecified spec, so the list reports its natural width, which then becomes
        // the popup width.
        ListView inflate = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.view_list, null);
        inflate.setAdapter(new StringListAdapter(getActivity(), selectList));
        final PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(inflate);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置触摸外面时消失
        popupWindow.setOutsideTouchable(true);

        inflate.measure(0, 0);
        int width = inflate.getMeasuredWidth();
        popupWindow.setWidth(width);

        // Shown directly under the more button with no offset.
        popupWindow.showAsDropDown(view, 0, 0);

        // 设置点击事件
        inflate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matches entries by text rather than position, since positions shift when the
                // satisfaction entry is left out. The final branch handles the remaining entry,
                // 主题模式.
                if (selectList[position].equals("课程知识点")) {
                    TeaKnowledgeActivity.start(getActivity(), ClassID, ClassName);
                } else if (selectList[position].equals("满意度")) {
                    TeaSurveyActivity.start(getActivity(), ClassID);
                } else if (selectList[position].equals("话题")) {
                    TeachingTopicActivity.start(getActivity(), ClassID, ClassName);
                } else {
                    // Switches the hosting activity to model 1 only while it is still alive, then
                    // records model 1 for this class on the server. Both callbacks only log, so a
                    // failed post leaves the local switch in place.
                    if (mActivity != null && mActivity.isFinishing() == false) {
                        ((TeacherClassroomActivity) mActivity).changeModel(1);
                    }
                    JSONObject json = new JSONObject();
                    json.put("ClassID", ClassID);
                    json.put("Model", 1);
                    MyOkHttpUtils.post(json.toJSONString(), new API().RECORD_TEACHING_MODEL).execute(new NewMyHttpCallback<String>() {
                        @Override
                        protected void onSuccess(String data, String code, String msg) {
                            Log.d("", "onSuccess: ");
                        }

                        @Override
                        protected void onFailure(String data, String msg) {
                            Log.d("", "onFailure: ");
                        }
                    });
                    // Only this branch dismisses the popup itself; the other entries open a new
                    // activity and leave the popup to its outside-touch setting.
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
