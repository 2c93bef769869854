/*
 * Drives the student home screen: a pull-to-refresh page with a scrolling title, an image banner,
 * a paged to-do list, today's live notices, a pending-survey badge and tiles that open other
 * screens. initView wires the adapters and listeners, asks the presenter for the title, then
 * starts an automatic refresh whose listener sends four presenter requests. The presenter answers
 * through the HomeStuContract.View callbacks below, each updating its own section and most ending
 * the refresh spinner. The to-do list, its adapter and the pageIndex counter work together: a
 * refresh resets the counter to 1, and each non-empty page advances it. The scan tile checks
 * camera and storage permissions first, asking for them when missing and opening the scanner once
 * they are granted.
 */
package com.norvolix.studyapp.ui.home.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyBanner;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.NewHomeTitle;
import com.norvolix.studyapp.config.BuriedPointCode;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.community.act.CommunityDetailActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseActivity;
import com.norvolix.studyapp.ui.home.ScanActivity;
import com.norvolix.studyapp.ui.home.adapter.LiveNoticeAdapter;
import com.norvolix.studyapp.ui.home.adapter.StudentNoDoAdapter;
import com.norvolix.studyapp.ui.home.agent.AgentDetailStudentActivity;
import com.norvolix.studyapp.ui.home.agent.AgentStudentInfo;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;
import com.norvolix.studyapp.ui.home.newContract.HomeStuContract;
import com.norvolix.studyapp.ui.home.newPresenter.HomeStuPresenter;
import com.norvolix.studyapp.ui.home.schedule.ScheduleActivity;
import com.norvolix.studyapp.ui.home.student.AssessmentActivity;
import com.norvolix.studyapp.ui.ibsLive.LiveActivity;
import com.norvolix.studyapp.ui.ibsLive.LiveDetailActivity;
import com.norvolix.studyapp.ui.mine.MyMessageActivity;
import com.norvolix.studyapp.ui.shop.ShopHomeActivity;
import com.norvolix.studyapp.ui.sign.SignActivity;
import com.norvolix.studyapp.ui.survey.stu.act.StuSurveyActivity;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaweizi.marquee.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Student home page fragment.
 * Use the {@link NewHomeStuFrag#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewHomeStuFrag extends BaseMvpFragment<HomeStuPresenter> implements HomeStuContract.View {
    /**
     * Bundle keys that newInstance uses to store the two string arguments and onCreate uses to
     * read them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    @BindView(R.id.tool_bar_text)
    MarqueeTextView toolBarTextView;
    @BindView(R.id.tool_bar_text_lay)
    LinearLayout toolBarTextLay;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Number of to-do items asked for per page, sent with pageIndex on every getStuToDoList call.
     */
    static final int pageSize = 6;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.message)
    LinearLayout messageView;
    @BindView(R.id.stu_todo_recycle)
    RecyclerView stuHomeRecycle;
    @BindView(R.id.stu_todo_num)
    TextView stuTodNumText;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;
    @BindView(R.id.ll_no_data)
    LinearLayout noDataLl;
    @BindView(R.id.course_layout)
    LinearLayout course_layout;
    @BindView(R.id.more_todo_text)
    TextView moreTodoText;
    @BindView(R.id.live_today_layout)
    LinearLayout live_today_layout;
    @BindView(R.id.live_notice_recycle)
    RecyclerView live_notice_recycle;
    @BindView(R.id.today_live_num)
    TextView today_live_num_tv;

    //评价相关
    @BindView(R.id.survey_num)
    TextView survey_num;
    @BindView(R.id.example_img)
    ImageView example_img;

    @BindView(R.id.source)
    LinearLayout sourceLayout;
    @BindView(R.id.sign_layout)
    LinearLayout signLayout;
    @BindView(R.id.courseware_layout)
    LinearLayout curriculumLayout;
    @BindView(R.id.live_layout)
    LinearLayout liveLayout;
    @BindView(R.id.satisfaction_layout)
    RelativeLayout satisLayout;
    @BindView(R.id.scan)
    LinearLayout scanLayout;
    private LiveNoticeAdapter noticeAdapter;
    @BindView(R.id.shop_layout)
    LinearLayout shopLayout;
    /**
     * Next to-do page to request, starting at 1. A refresh resets it to 1, and setStuToDoList
     * increments it only after a non-empty page, so load-more asks for the page after the last one
     * that had data.
     */
    int pageIndex = 1;
    /**
     * Pending survey count from the last setSurveyNum, handed to the survey screen when its tile
     * is tapped.
     */
    int noDoSurvey = 0;
    private StudentNoDoAdapter adapter;
    /**
     * Backing list shared with StudentNoDoAdapter; it is changed in place so the adapter built
     * once in initView sees new items after notifyDataSetChanged.
     */
    private List<AgentStudentInfo> list = new ArrayList<>();
    /**
     * Backing list shared with LiveNoticeAdapter; setLiveNotices clears and refills it rather than
     * replacing the reference, so the adapter keeps pointing at it.
     */
    private List<LiveNotice> liveNoticeList = new ArrayList<>();
    private OnFragmentInteractionListener mListener;

    public NewHomeStuFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment NewHomeStuFrag.
     */
    public static NewHomeStuFrag newInstance(String param1, String param2) {
        // Arguments go into a Bundle so they are restored when the system recreates the fragment
        // through the empty constructor and then calls onCreate.
        NewHomeStuFrag fragment = new NewHomeStuFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built with the plain constructor has no arguments, so both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView(View view) {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more stays off until setStuToDoList receives a non-empty page, so an empty home
        // page cannot be paged.
        smartRefreshLayout.setEnableLoadMore(false);
        adapter = new StudentNoDoAdapter(getActivity(), list);
        stuHomeRecycle.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        stuHomeRecycle.setAdapter(adapter);
        noticeAdapter = new LiveNoticeAdapter(getActivity(), liveNoticeList);
        live_notice_recycle.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        live_notice_recycle.setAdapter(noticeAdapter);
        // Listeners must be in place before autoRefresh, because autoRefresh fires the
        // OnRefreshListener that loads the banner, to-do list, live notices and survey count. The
        // title request runs only here and is not repeated by later pull-to-refresh gestures.
        initRefresh();
        initEvent();
        mPresenter.getTitleAndNotice();
        smartRefreshLayout.autoRefresh();
    }

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Hides today's live section up front; setLiveNotices shows it again only if the
                // new reply contains notices.
                live_today_layout.setVisibility(View.GONE);
                // Reset before the request so setStuToDoList treats the reply as a first page and
                // replaces the list instead of appending to it.
                pageIndex = 1;
                // The banner request is keyed by the current account's type and user ID, read
                // fresh from MyAccount on each refresh.
                mPresenter.getBanner(String.valueOf(MyAccount.getAccount().getType()), MyAccount.getAccount().getUserID());
                mPresenter.getStuToDoList(pageIndex, pageSize, MyAccount.getAccount().getUserID());
                mPresenter.getLiveNotice();
                mPresenter.getStuSurveyNum();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // pageIndex already points past the last non-empty page, because setStuToDoList
                // increments it after appending.
                mPresenter.getStuToDoList(pageIndex, pageSize, MyAccount.getAccount().getUserID());
            }
        });
    }

    private void initEvent() {
        //消息
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
            }
        });
        //扫描
        scanLayout.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // When permissions are missing, checkPermiss shows a dialog and returns false; the
                // scanner is then opened from onRequestPermissionsResult once the user grants
                // them.
                if (checkPermiss()) {
                    Intent intent = new Intent(getActivity(), ScanActivity.class);
                    // Request code 101 is also used when onRequestPermissionsResult opens the
                    // scanner, so both paths deliver their result under the same code.
                    startActivityForResult(intent, 101);
                }
            }
        });
        sourceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointService.request(BuriedPointService.TYPE_STU, 101004);
                Intent intent = new Intent(getActivity(), AssessmentActivity.class);
                startActivity(intent);
            }
        });
        //课表
        curriculumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointService.request(BuriedPointService.TYPE_STU, 101015);
                ScheduleActivity.start(getContext());
            }
        });
        //学习直播
        liveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointService.request(BuriedPointService.TYPE_STU, BuriedPointCode.student.home_live_icon);
                LiveActivity.start(getActivity());
            }
        });
        //签到
        signLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignActivity.start(getActivity());
            }
        });
        //课程学习
        course_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CourseActivity.start(getActivity());
            }
        });
        //满意度调查
        satisLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointService.request(BuriedPointService.TYPE_STU, 101004);
                // Passes the current noDoSurvey count, which stays 0 until setSurveyNum has run.
                StuSurveyActivity.start(getActivity(), noDoSurvey);
            }
        });
        //商城
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointService.request(BuriedPointService.TYPE_TEA, 101004);
                Intent shopIntent = new Intent(getActivity(), ShopHomeActivity.class);
                startActivity(shopIntent);
            }
        });
        moreTodoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AgentDetailStudentActivity.class));
            }
        });
    }

    /**
     * Page transformer set on the banner in setBanner; for every page and every position it ends
     * by setting alpha to 1.0, so pages stay fully opaque while they slide.
     */
    public class ViewpagerTransformAnim implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (0 <= position && position <= 1 || -1 <= position && position < 0) {


            }
            page.setAlpha(1.0f);

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home_stu;
    }

    @Override
    protected void initPresenter() {
        // Supplies the presenter that initView and the refresh listeners reach through mPresenter.
        mPresenter = new HomeStuPresenter();
    }

    /**
     * Forwards the URI to the host listener; nothing happens while mListener is null, which
     * onDetach sets.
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
        // Drops the host reference so a detached fragment cannot forward interaction events.
        mListener = null;
    }

    /**
     * Callback for passing interaction events of this fragment on.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public void setTitleAndNotice(NewHomeTitle title) {
        // An empty title keeps the previous text, but the scroll check below still runs on
        // whatever text is shown.
        if (!TextUtils.isEmpty(title.getTitle())) {
            toolBarTextView.setText(title.getTitle());
        }
        // measure(0, 0) passes UNSPECIFIED specs, so the text view reports the full width its text
        // needs rather than the width the layout allows; scrolling resumes only when that width
        // reaches or exceeds the container's measured width.
        toolBarTextView.measure(0, 0);
        if (toolBarTextLay.getMeasuredWidth() <= toolBarTextView.getMeasuredWidth()) {
            toolBarTextView.resumeScroll();
        }
    }

    /**
     * Banner page holder: createView inflates banner_item and keeps its image view, and onBind
     * loads that page's URL into the same view.
     */
    public class CustomViewHolder implements BannerViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // Kept in a field because onBind runs later on the same holder; the HolderCreator in
            // setBanner makes one holder per page.
            mImageView = (ImageView) view.findViewById(R.id.groupImage);
            return view;
        }

        /**
         * Shows main_banner while the image loads and if it fails, then center-crops it and rounds
         * its corners with a 15-pixel radius.
         */
        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            GlideApp.with(context)
                    .load(data)
                    .placeholder(R.drawable.main_banner)
                    .error(R.drawable.main_banner)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(15)))
                    .into(mImageView);
        }
    }

    @Override
    public void setBanner(List<MyBanner> myBannerList) {
        // A null or empty reply returns before finishRefresh, leaving the old banner in place; the
        // other callbacks end the spinner.
        if (myBannerList == null || myBannerList.size() == 0)
            return;
        // Only URLs go to the banner, while the full MyBanner list is kept for clicks, so the two
        // line up by index: tapping page 2 opens myBannerList.get(2).
        List<String> bannerList = new ArrayList<>();
        for (MyBanner myBanner : myBannerList) {
            bannerList.add(myBanner.getUrl());
        }
        // The offscreen limit equals the page count, so with 4 banners all 4 pages stay built
        // while auto-play cycles through them.
        banner.setAutoPlay(true)
                .setOffscreenPageLimit(bannerList.size())
                .setPages(bannerList, new HolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        // 返回 BannerViewHolder 子类对象
                        return new CustomViewHolder();
                    }
                })
                .setDelayTime(3000)
                .setIndicatorRes(R.drawable.select_indicator, R.drawable.unselect_indicator)
                .setBannerStyle(1)
                .setPageTransformer(true, new ViewpagerTransformAnim())
                .setIndicatorGravity(6)
                .start();
        banner.clearAnimation();
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The list is captured from the parameter, so a click uses the banners from the
                // reply that built these pages.
                if (myBannerList != null && myBannerList.size() > 0) {
                    bannerGotoActivity(myBannerList.get(position));
                }
            }
        });
        // Ends the refresh spinner; the to-do and live-notice callbacks also end it, so whichever
        // reply arrives first stops it.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setStuToDoList(List<AgentStudentInfo> stuList) {
        // Any reply, empty or not, removes the initial loading placeholder.
        loading_layout.setVisibility(View.GONE);
        if (stuList != null && stuList.size() > 0) {
            stuHomeRecycle.setVisibility(View.VISIBLE);
            noDataLl.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(true);
            // On page 1 old items are cleared so a refresh replaces the list; later pages append.
            // Example: after pages 1 and 2 of 6 items each, list holds 12 items and pageIndex is
            // 3.
            if (pageIndex == 1) {
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(stuList);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(stuList);
                adapter.notifyDataSetChanged();
            }
            pageIndex++;
        } else {
            // An empty page after page 1 leaves the list and load-more as they were, and pageIndex
            // is not advanced, so the next load-more asks for that same page again.
            if (pageIndex == 1) {
                stuHomeRecycle.setVisibility(View.GONE);
                noDataLl.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Both are finished because this reply can answer either a refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void setTodoNum(int total) {
        // A total of zero or less hides the count label; a positive total shows it with the number
        // inserted.
        if (total > 0) {
            stuTodNumText.setVisibility(View.VISIBLE);
            stuTodNumText.setText("共 " + total + " 条");
        } else {
            stuTodNumText.setVisibility(View.GONE);
        }
    }

    @Override
    public void getStuToDoFailed(MyError myError) {
        // A failure stops both spinners and shows the no-data view without changing pageIndex or
        // the items already in the list.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        loading_layout.setVisibility(View.GONE);
        noDataLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLiveNotices(List<LiveNotice> liveNoticeList) {
        // A non-empty reply shows the section with a count equal to the list size, for example 3
        // notices give a count of 3; null or empty hides it.
        if (liveNoticeList != null && liveNoticeList.size() > 0) {
            live_today_layout.setVisibility(View.VISIBLE);
            live_notice_recycle.setVisibility(View.VISIBLE);
            today_live_num_tv.setText("共" + liveNoticeList.size() + "个");
            // this. picks the adapter's backing field over the parameter of the same name; the
            // field is cleared and refilled so the adapter keeps its reference.
            this.liveNoticeList.clear();
            this.liveNoticeList.addAll(liveNoticeList);
            noticeAdapter.notifyDataSetChanged();
        } else {
            live_today_layout.setVisibility(View.GONE);
            live_notice_recycle.setVisibility(View.GONE);
        }
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void setSurveyNum(int count) {
        // Stored before the UI update, so the survey tile passes the latest count even when it is
        // 0.
        noDoSurvey = count;
        if (count > 0) {
            survey_num.setText(count + "");
            survey_num.setVisibility(View.VISIBLE);
            example_img.setVisibility(View.VISIBLE);
            // Loads R.drawable.example as an animated GIF beside the count badge.
            Glide.with(getActivity()).asGif().load(R.drawable.example).into(example_img);
        } else {
            survey_num.setVisibility(View.GONE);
            example_img.setVisibility(View.GONE);
        }
    }

    /**
     * A failure hides the badge and the GIF but leaves noDoSurvey at its last value.
     */
    @Override
    public void getSurveyNumFailed(String msg) {
        survey_num.setVisibility(View.GONE);
        example_img.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    protected void showHide(Boolean isHide) {
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void onError(MyError error) {
        // General errors only stop the refresh spinner; every section keeps its previous content.
        smartRefreshLayout.finishRefresh();
    }

    private boolean checkPermiss() {
        // Below Android 6.0 (API 23) permissions are granted at install time, so the check is
        // skipped and true is returned.
        boolean isHavePermiss = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Camera, write storage and read storage must all be granted; any single missing one
            // leads to the dialog.
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage("使用照相机需要打开相机和读写权限，是否同意？").setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The answer arrives later in onRequestPermissionsResult under request
                        // code 1001, which is why checkPermiss returns false right away.
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,}, 1001);

                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                isHavePermiss = false;
                // Not cancelable, so the dialog closes only through its yes or no buttons.
                builder.setCancelable(false).show();
            }
        }
        return isHavePermiss;
    }

    /**
     * Banner跳转
     */
    private void bannerGotoActivity(MyBanner myBanner) {
        // Type 1 opens a community detail and type 2 a live detail, both by business ID; type 2
        // does nothing when the account has no token, and any other type is ignored.
        switch (myBanner.getType()) {
            case 1:
                CommunityDetailActivity.start(getActivity(), myBanner.getBusinessID());
                break;
            case 2:
                if (!TextUtils.isEmpty(MyAccount.getAccount().getToken())) {
                    LiveDetailActivity.start(getActivity(), myBanner.getBusinessID());
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("权限ffffffff", "onRequestPermissionsResult: " + requestCode);
        // Only the request sent from checkPermiss's dialog is handled here; results come in the
        // order requested: camera, write storage, read storage.
        if (requestCode == 1001) {
            // an interrupted request delivers no results
            if (grantResults.length >= 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // Opens the scanner with the same request code 101 that the scan tile uses when
                // permissions were already granted.
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                startActivityForResult(intent, 101);
            } else {
                // Shown when any of the three permissions was refused, asking the user to turn
                // them on.
                Toast.makeText(getActivity(), "请打开相机拍照和读写权限", Toast.LENGTH_LONG).show();
            }

        }
    }
}
