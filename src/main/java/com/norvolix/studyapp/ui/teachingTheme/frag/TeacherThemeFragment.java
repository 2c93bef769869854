/*
 * Shows a teacher's view of one class's teaching themes: it copies the class ID, name, teacher
 * list, state and teacher IDs from the hosting TeacherClassroomActivity, then works out whether
 * the signed-in account is one of that class's teachers. It builds three TeacherThemItemFragment
 * pages (all, not started, ended) and shows them in a ViewPager under a TabLayout with custom tab
 * views. A "more" button opens a popup menu whose entries depend on the teacher type and on that
 * membership flag. Choosing an entry either starts another screen or switches the host to list
 * mode and posts that mode to the server. initView must set isT before initFragments runs, and
 * initFragments must fill the page list before initTab builds the adapter from it.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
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

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.LazyLoadFragment;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.StringListAdapter;
import com.norvolix.studyapp.ui.community.act.TeachingTopicActivity;
import com.norvolix.studyapp.ui.independentStudy.act.TeaKnowledgeActivity;
import com.norvolix.studyapp.ui.survey.tea.act.TeaSurveyActivity;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NewViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeacherThemeFragment extends LazyLoadFragment{
    /**
     * Copied from the host activity in initView.
     */
    public int classState;

    TabLayout live_tab;
    ViewPager live_pager;

    private static final String ARG_PARAM1 = "ClassID";

    private String ClassID;
    private String ClassName;

    /**
     * Tab labels ("All", "Not started", "Ended") matched by index to the pages built in
     * initFragments; initTab reads titles[i] for every adapter page, so this array needs at least
     * as many entries as list.
     */
    private String[] titles = {"全部", "未开始", "已结束"};
    private OnFragmentInteractionListener mListener;
    /**
     * Pages for the pager, filled by initFragments and handed to NewViewPagerAdapter in initTab.
     */
    private List<Fragment> list = new ArrayList<>();
    public String TeachersID;
    public String allTeacher;
    public String[] arrayTeachers;
    /**
     * True when the signed-in user's ID equals, ignoring case, any entry of arrayTeachers; each
     * page receives it, and it decides whether the satisfaction entry appears in the menu.
     */
    boolean isT;
    @Override
    public void initView() {
        barBack.setOnClickListener(view -> {
            mActivity.finish();
        });
        // Every class value comes from the host activity, so these casts throw ClassCastException
        // if the fragment is placed in any other activity.
        ClassID = ((TeacherClassroomActivity) mActivity).ClassID;
        ClassName   = ((TeacherClassroomActivity) getActivity()).Name;
        allTeacher = ((TeacherClassroomActivity) getActivity()).allTeacher;
        classState     = ((TeacherClassroomActivity) getActivity()).classState;
        arrayTeachers   = ((TeacherClassroomActivity) getActivity()).arrayTeachers;
        TeachersID     = ((TeacherClassroomActivity) getActivity()).TeachersID;

        barTitle.setText(ClassName);
        // The flag is reset before the scan, and the loop does not stop early, so any match sets
        // it. Example: arrayTeachers {"AB12", "cd34"} and user ID "CD34" lower-case to "cd34" on
        // both sides, so isT becomes true.
        isT = false;
        if (arrayTeachers != null&& arrayTeachers.length > 0 ){
            for (String id : arrayTeachers) {
                if (id.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())){
                    isT = true;
                }
            }
        }
        // The menu is rebuilt on every tap. The satisfaction entry is offered only when the
        // teacher type is 1 or 2 and isT is true; every other case gets the same three entries.
        // Example: type 3 with isT true still gives three entries.
        more_btn.setOnClickListener(view -> {
            int type = MyAccount.getAccount().getTeacherType();
            if (type==1||type==2) {
                if (isT){
                    selectList =  new String[]{
                            "列表模式",
                            "满意度",
                            "课程知识点",
                            "话题"
                    };
                }else {
                    selectList =  new String[]{
                            "列表模式",
                            "课程知识点",
                            "话题"
                    };
                }
            }else {
                selectList =  new String[]{
                        "列表模式",
                        "课程知识点",
                        "话题"
                };
            }
            // showMorePop reads the selectList field, so the assignment above has to come first.
            showMorePop(view);
        });

        initFragments();
        initTab();
    }

    /**
     * Starting value only; each tap on more_btn replaces it before the popup is shown.
     */
    private String[] selectList = {
            "列表模式",
            "满意度",
            "课程知识点",
            "话题"
    };

    /**
     * Shows selectList as a dropdown under the anchor view. Clicks are dispatched by comparing the
     * label text, not the position, so each label here must match the strings assigned in
     * initView.
     */
    public void showMorePop(View anchor) {
        ListView listView = (ListView) LayoutInflater.from(getActivity()).inflate(R.layout.view_list,null);
        listView.setAdapter(new StringListAdapter(mActivity,selectList));
        final PopupWindow popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setContentView(listView);
        // A transparent background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Measuring with zero specs (MeasureSpec.UNSPECIFIED) gives the list's natural width,
        // which then becomes the popup width.
        listView.measure(0,0);
        popupWindow.setWidth(listView.getMeasuredWidth());

        popupWindow.showAsDropDown(anchor, 0, 0);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectList[position].equals("课程知识点")){
                    TeaKnowledgeActivity.start(mActivity,ClassID,ClassName);
                }else if (selectList[position].equals("满意度")){
                    TeaSurveyActivity.start(mActivity, ClassID);
                }else if (selectList[position].equals("话题")){
                    TeachingTopicActivity.start(getActivity(),ClassID,ClassName);
                }else {
                    // Only the list-mode label reaches this branch. The host is switched to model
                    // 0 only while it is still alive, but the mode is posted to the server either
                    // way.
                    if ((TeacherClassroomActivity)getActivity()!= null&&!((TeacherClassroomActivity)getActivity()).isFinishing())
                        ((TeacherClassroomActivity)getActivity()).changeModel(0);

                    // The request body is {"ClassID": ..., "Model": 0}. Success and failure are
                    // only logged, so the screen does not depend on the server's reply.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ClassID",ClassID);
                    jsonObject.put("Model",0);
                    MyOkHttpUtils.post(jsonObject.toJSONString(),new API().RECORD_TEACHING_MODEL).execute(new NewMyHttpCallback<String>() {
                        @Override
                        protected void onSuccess(String data, String message, String code) {
                            Log.d("", "onSuccess: ");
                        }

                        @Override
                        protected void onFailure(String data, String msg) {
                            Log.d("", "onFailure: ");
                        }
                    });
                    // The popup is closed once the request has been queued.
                    popupWindow.dismiss();
                }
            }
        });

    }

    public TeacherThemeFragment() {
        // Required empty public constructor
    }

    /**
     * Forwards the URI only while a listener is set; onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the listener so that the detached fragment stops holding a reference to it.
        mListener = null;
    }

    /**
     * 初始化tab
     */
    private void initTab(){
        // setupWithViewPager creates one tab per adapter page, so the custom views below have to
        // be set after this call.
        NewViewPagerAdapter newViewPagerAdapter = new NewViewPagerAdapter(getChildFragmentManager(),list);
        live_pager.setAdapter(newViewPagerAdapter);
        live_tab.setupWithViewPager(live_pager);

        // An offscreen limit equal to the page count (3 here) keeps every page alive while the
        // user swipes, rather than rebuilding it.
        live_pager.setOffscreenPageLimit(list.size());
        for (int i = 0; i < newViewPagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = live_tab.getTabAt(i);//获得每个tab
            // Once the custom layout is set, getCustomView() returns it for the styling below.
            tab.setCustomView(R.layout.tab_chang_custom);  //给每个tab设置布局
            // The selection listener is added only after this loop, so it does not style the first
            // tab's starting selection; that styling is applied here by hand instead.
            if (i == 0) {
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setAlpha(1f);
                View anim = tab.getCustomView().findViewById(R.id.tab_view);
                ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setTextColor(Color.parseColor("#24354E"));
                anim.setVisibility(View.VISIBLE);
            }   //默认选中第一项
            ((TextView)tab.getCustomView().findViewById(R.id.tab_tx)).setText(titles[i]);  //设置每项的文字
        }
        // Selected tabs get bold 18sp text at full opacity with the tab_view indicator shown.
        // Unselected tabs get normal 14sp text at 0.65 opacity, and the indicator is set
        // INVISIBLE, so it keeps its space in the layout.
        live_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTv = tab.getCustomView().findViewById(R.id.tab_tx);
                tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                tabTv.setAlpha(1);
                tabTv.setTextColor(Color.parseColor("#24354E"));
                View anim1 = tab.getCustomView().findViewById(R.id.tab_view);
                anim1.setVisibility(View.VISIBLE);
                //这里写对选中状态的UI样式修改
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTv = tab.getCustomView().findViewById(R.id.tab_tx);
                tabTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tabTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);

                View anim2 = tab.getCustomView().findViewById(R.id.tab_view);
                tabTv.setTextColor(Color.parseColor("#82889C"));
                anim2.setVisibility(View.INVISIBLE);
                tabTv.setAlpha(0.65f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * Pages 0, 1 and 2 line up with titles by index. Each page receives the same class data plus
     * its index and isT, so isT must already be computed.
     */
    private void initFragments() {
        list.add(TeacherThemItemFragment.newInstance(ClassID,ClassName, 0,isT,TeachersID));
        list.add(TeacherThemItemFragment.newInstance(ClassID,ClassName, 1,isT,TeachersID));
        list.add(TeacherThemItemFragment.newInstance(ClassID,ClassName, 2,isT,TeachersID));

    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every view ID that TeacherThemeFragment_ViewBinding requires.
        return R.layout.fragment_teacher_theme;
    }

    /**
     * These bar views are set by the generated binding and set back to null by its unbind.
     */
    TextView barTitle;
    TextView more_btn;
    LinearLayout barBack;
}
