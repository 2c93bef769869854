/*
 * Shows a class's study report for one teaching theme in three sections: activity completion and
 * attendance, knowledge-point accuracy, and students needing attention. Pulling to refresh, which
 * lazyLoad also triggers, fires three independent presenter requests, and each success or failure
 * callback fills its own section, stops the refresh animation and hides the loading overlay.
 * Tapping the completion counts or a knowledge row asks the presenter for a roster, and the reply
 * opens a TeachingLinkStuDialog or TeachingKnowledgeStuDialog, replacing any dialog already open.
 * needCareInfo is shared between setNeedCare and the copy button, so copying only uses data from
 * the latest successful refresh.
 */
package com.norvolix.studyapp.ui.teachingTheme.frag;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.teachingTheme.TeachingActUtil;
import com.norvolix.studyapp.ui.teachingTheme.adapter.KnowledgeAndAccAdapter;
import com.norvolix.studyapp.ui.teachingTheme.adapter.NeedCareStuAdapter;
import com.norvolix.studyapp.ui.teachingTheme.bean.KnowledgeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.NeedCareInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TachingThemeStuInfo;
import com.norvolix.studyapp.ui.teachingTheme.bean.TeachingThemeKnowledge;
import com.norvolix.studyapp.ui.teachingTheme.bean.TheachingLink;
import com.norvolix.studyapp.ui.teachingTheme.dialog.TeachingKnowledgeStuDialog;
import com.norvolix.studyapp.ui.teachingTheme.dialog.TeachingLinkStuDialog;
import com.norvolix.studyapp.ui.teachingTheme.newContract.StudyReportContract;
import com.norvolix.studyapp.ui.teachingTheme.newPresenter.StudyReportPresenter;
import com.norvolix.studyapp.utils.NumberUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.arcProgress.CircularProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class StudyReportFragment extends BaseLazyloadMvpFragment<StudyReportPresenter> implements StudyReportContract.View{

    /**
     * These argument keys, together with the literal keys for name and count, must match between
     * newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "ThemeID";
    private static final String ARG_PARAM2 = "ClassID";

    private String ThemeID;
    private String ClassID;
    private String ClassName;
    private String ThemeName;
    private String ThemeClassNum;

    private OnFragmentInteractionListener mListener;
    SmartRefreshLayout live_course_sr;
    RecyclerView knowledge_recycle,need_care_stu_recycle;
    CircularProgressView complete_rate_progress,attendance_rate_progress;
    LinearLayout complete_layout,no_complete_layout,attendance_layout,no_attendance_layout,loading_layout,no_data_no_top_ll;
    TextView complete_rate,complete_num,no_complete_num,attendance_rate,attendance_num,no_attendance_num,complete_rate_unit,attendance_rate_unit,teaching_act_num,knowledge_and_acc,need_care_num;
    ImageView add_work_img;
    TextView copy_need_care_stu;

    /**
     * Each dialog field holds at most one live dialog; the setters dismiss the old one before they
     * assign a new one.
     */
    TeachingLinkStuDialog nameDialog;
    TeachingKnowledgeStuDialog knowledgeDialog;


    public StudyReportFragment() {
        // Required empty public constructor
    }

    /**
     * Packs all five values into the arguments Bundle so they are restored when the system
     * recreates the fragment through the empty constructor.
     */
    public static StudyReportFragment newInstance(String themeID, String classID,String className,String themeName,String themeClassNum) {
        StudyReportFragment fragment = new StudyReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, themeID);
        args.putString(ARG_PARAM2, classID);
        args.putString("ClassName", className);
        args.putString("ThemeName", themeName);
        args.putString("ThemeClassNum", themeClassNum);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all five fields stay null and are passed on as null to the presenter
        // and dialogs.
        if (getArguments() != null) {
            ThemeID = getArguments().getString(ARG_PARAM1);
            ClassID = getArguments().getString(ARG_PARAM2);
            ClassName = getArguments().getString("ClassName");
            ThemeName = getArguments().getString("ThemeName");
            ThemeClassNum = getArguments().getString("ThemeClassNum");
        }
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh starts the refresh animation and calls the OnRefreshListener set in
        // initView, so the first load goes through the same path as a manual pull.
        live_course_sr.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_report;
    }

    @Override
    protected void initView() {
        // The overlay is shown before the first load and hidden again by whichever callback
        // returns first.
        loading_layout.setVisibility(View.VISIBLE);
        live_course_sr.setRefreshHeader(new ClassicsHeader(getActivity()));
        live_course_sr.setRefreshFooter(new ClassicsFooter(getActivity()));
        live_course_sr.setEnableLoadMore(false);

        live_course_sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loading_layout.setVisibility(View.VISIBLE);
                // Clearing needCareInfo first means a failed or empty reply leaves the copy
                // handler with nothing to copy instead of stale students.
                needCareInfo=null;
                // The three requests run independently and finish in any order. Each callback
                // calls finishRefresh, so the spinner stops when the first reply arrives.
                mPresenter.GetTeachingActivityStatistics(ThemeID);
                mPresenter.GetNeedCareStu(ThemeID,ClassID);
                mPresenter.GetKnowledgeStatistics(ThemeID,5);
            }
        });

        // The two lists get separate layout managers because a LayoutManager can be attached to
        // only one RecyclerView.
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(getActivity());
        knowledge_recycle.setLayoutManager( mLayoutManager);

        MyLinearLayoutManager mLayoutManager1 = new MyLinearLayoutManager(getActivity());
        need_care_stu_recycle.setLayoutManager( mLayoutManager1);

        add_work_img.setOnClickListener(v -> TeachingActUtil.showTip(getActivity(),ClassID,ClassName,ThemeID,ThemeName,ThemeClassNum));
        copy_need_care_stu.setOnClickListener(v -> {
            try {
                StringBuffer s = new StringBuffer();
                // Text is built only when the last setNeedCare stored a non-empty list; otherwise
                // an empty string is copied. Lines are numbered from 1 under a header with the
                // formatted system time and ThemeName.
                if(needCareInfo!=null&&needCareInfo.getStuList()!=null&&needCareInfo.getStuList().size()>0){
                    s.append("截止"+ TimeParsingUtils.getXFTimeChiness(needCareInfo.getSystemTime())+ "，"+ThemeName+ "建议关注的学生：\n");
                    for (int i=0;i<needCareInfo.getStuList().size();i++){
                        NeedCareInfo.Stu stu=needCareInfo.getStuList().get(i);
                        s.append((i+1)+"、"+stu.getStuName()+"（"+stu.getStuCode()+"）\n");
                    }
                }
                ClipboardManager mClipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", s.toString());
                mClipboardManager.setPrimaryClip(mClipData);
                TSUtil.showLong("复制成功");
            }catch (Exception e){
                TSUtil.showLong("复制失败");
            }

        });
}

    @Override
    protected void initPresenter() {
        mPresenter=new StudyReportPresenter();
    }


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
        mListener = null;
    }


    @Override
    public void setTeachingLink(TheachingLink model) {
        // Called with the activity statistics. A negative rate or count means no value, shown as
        // "-" with the unit hidden.
        teaching_act_num.setText("（"+model.getActivityTimes()+"）");

        //设置完成率
        complete_rate_progress.setProgress(model.getActivityCompleteRate()<0?0:(int)model.getActivityCompleteRate());

        // The completed count is shown with its suffix; a negative value shows "-".
        complete_num.setText(model.getFinishPeopleNum()<0?"-":(model.getFinishPeopleNum()+"人"));

        // The not-completed count is derived as total minus finished, e.g. getPeopleNum 30 and
        // getFinishPeopleNum 25 give "5人". A negative finished count shows "-".
        no_complete_num.setText(model.getFinishPeopleNum()<0?"-":(model.getPeopleNum()-model.getFinishPeopleNum()+"人"));
        if(model.getActivityCompleteRate()<0){
            complete_rate.setText("-");
            complete_rate_unit.setVisibility(View.GONE);
        }else {
            complete_rate_unit.setVisibility(View.VISIBLE);
            complete_rate.setText(""+ NumberUtil.formatNoZero(model.getActivityCompleteRate()));
        }
        // The listeners are reattached on every refresh. Type 1 and type 2 choose the roster, and
        // the title string comes back in setStuList as the dialog title.
        complete_layout.setOnClickListener(v -> mPresenter.GetStuRosterByTeachingTheme("已完成：",ThemeID,ClassID,1));
        no_complete_layout.setOnClickListener(v -> mPresenter.GetStuRosterByTeachingTheme("未完成：",ThemeID,ClassID,2));


        //设置出勤率
        attendance_rate_progress.setProgress(model.getAttendanceRate()<0?0:(int)model.getAttendanceRate());
        // The absent count is derived as roll-call total minus attendance, e.g. 40 and 36 give 4.
        // A negative attendance shows "-" for both counts.
        attendance_num.setText(model.getAttendance()<0?"-":(model.getAttendance()+"人次"));
        no_attendance_num.setText(model.getAttendance()<0?"-":(model.getRollCallPeopleNum()-model.getAttendance()+"人次"));
        if(model.getAttendanceRate()<0){
            attendance_rate.setText("-");
            attendance_rate_unit.setVisibility(View.GONE);
        }else {
            attendance_rate_unit.setVisibility(View.VISIBLE);
            // The progress arc above uses the rate cast to int, e.g. 87.9 becomes 87, while this
            // label uses NumberUtil.formatNoZero on the unrounded rate.
            attendance_rate.setText("" + NumberUtil.formatNoZero(model.getAttendanceRate()));
        }

        // finishRefresh and hiding the overlay are repeated in every success and failure callback
        // because any of the three requests may be the first to return.
        live_course_sr.finishRefresh();
        loading_layout.setVisibility(View.GONE);
    }

    @Override
    public void getTeachingLinkFailed(String message) {
        // A failure stops the spinner and toasts the message but leaves the section's previous
        // values on screen.
        live_course_sr.finishRefresh();
        loading_layout.setVisibility(View.GONE);
        TSUtil.showLong(message);
    }

    @Override
    public void setKnowledge(TeachingThemeKnowledge model) {


        // A negative knowledge rate shows a dash in place of the percentage.
        if(model.getKnowledgeRate()<0){
            knowledge_and_acc.setText("（"+model.getKnowledgeCount()+" | - ）");
        }else {
            knowledge_and_acc.setText("（"+model.getKnowledgeCount()+" | "+model.getKnowledgeRate()+"%）");
        }
        // The 5 passed here matches the 5 sent in GetKnowledgeStatistics on refresh.
        KnowledgeAndAccAdapter adapter=new KnowledgeAndAccAdapter(getActivity(),model.getKnowledgeList(), 5);
        // position indexes model's list directly, so the adapter's rows must be in the same order.
        // The knowledge name goes back as the title for the dialog.
        adapter.setonItemClickListener((itemView, position) -> {
            TeachingThemeKnowledge.Knowledge k=model.getKnowledgeList().get(position);
            mPresenter.GetKnowledgeStuList(ThemeID,k.getKnowledgeName(), k.getKnowledgeID(),3);

        });
        knowledge_recycle.setAdapter(adapter);

        live_course_sr.finishRefresh();
        loading_layout.setVisibility(View.GONE);


    }

    @Override
    public void getKnowledgeFailed(String message) {
        live_course_sr.finishRefresh();
        loading_layout.setVisibility(View.GONE);
        TSUtil.showLong(message);
    }
    /**
     * Set only by setNeedCare when the list is non-empty, and reset to null at the start of each
     * refresh.
     */
    NeedCareInfo needCareInfo;

    @Override
    public void setNeedCare(NeedCareInfo model) {
        need_care_num.setText("（"+model.getNeedCareNum()+"）");
        // Expects a non-null student list. With no students the placeholder is shown and the list
        // and copy button are hidden.
        if(model.getStuList().size()>0){
            this.needCareInfo=model;
            no_data_no_top_ll.setVisibility(View.GONE);
            need_care_stu_recycle.setVisibility(View.VISIBLE);
            copy_need_care_stu.setVisibility(View.VISIBLE);
            NeedCareStuAdapter adapter=new NeedCareStuAdapter(getActivity(),model.getStuList());
            need_care_stu_recycle.setAdapter(adapter);
        }else {
            no_data_no_top_ll.setVisibility(View.VISIBLE);
            need_care_stu_recycle.setVisibility(View.GONE);
            copy_need_care_stu.setVisibility(View.GONE);
        }

        live_course_sr.finishRefresh();
        loading_layout.setVisibility(View.GONE);
    }

    @Override
    public void getNeedCareFailed(String message) {
        live_course_sr.finishRefresh();
        no_data_no_top_ll.setVisibility(View.VISIBLE);
        need_care_stu_recycle.setVisibility(View.GONE);
        copy_need_care_stu.setVisibility(View.GONE);
        loading_layout.setVisibility(View.GONE);
    }

    @Override
    public void setStuList(String title, TachingThemeStuInfo model) {

        // Dismissing the previous roster dialog first keeps at most one open when replies arrive
        // close together.
        if(nameDialog!=null){
            nameDialog.dismiss();
            nameDialog=null;
        }
        // The server's system time from the reply becomes the cutoff time in the copied text.
        nameDialog=new TeachingLinkStuDialog(getActivity(),title,ThemeName,model.getStuList(),model.getSystemTime());
        nameDialog.show();
    }

    @Override
    public void getStuListFailed(String message) {
        TSUtil.showLong(message);
    }

    @Override
    public void setKnowledgeStuList(String title, KnowledgeStuInfo model) {

        // Same replacement rule as the roster dialog; a null model is handled inside the dialog,
        // which closes itself with a toast.
        if(knowledgeDialog!=null){
            knowledgeDialog.dismiss();
            knowledgeDialog=null;
        }
        knowledgeDialog=new TeachingKnowledgeStuDialog(getActivity(),title,ThemeName,model);
        knowledgeDialog.show();
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading use the shared modal MLoadingDialog, which is separate from
        // loading_layout inside this fragment.
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {

    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }
}
