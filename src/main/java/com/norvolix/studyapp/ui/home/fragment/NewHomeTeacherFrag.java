/*
 * Drives a teacher's home screen: a pull-to-refresh curriculum list fetched six items per page,
 * to-do and course badges, a live notice list, a scrolling toolbar title, and a QR scan flow that
 * can start screen casting. initView sets up the adapters and listeners and then calls
 * autoRefresh, which runs the refresh listener; that listener asks HomeTeacherPresenter for the
 * first page, the red count and the live notices. The presenter answers through the
 * HomeTeacherContract.View callbacks, and each callback updates its views and ends the refresh or
 * load-more animation. Scanning runs from a permission check to ScanActivity and then to
 * onActivityResult, which either requests a class list popup or calls connectScreen. connectScreen
 * polls SignA.conState every 300 ms before asking the presenter to start casting, and casting
 * state is shared through SignA's static fields.
 */
package com.norvolix.studyapp.ui.home.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.ChatInfo;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.bean.NewHomeTitle;
import com.norvolix.studyapp.newbase.BaseMvpFragment;
import com.norvolix.studyapp.servicelogic.service.BuriedPointService;
import com.norvolix.studyapp.ui.MainActivity;
import com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity;
import com.norvolix.studyapp.ui.classroom.bean.ScreenGetInfo;
import com.norvolix.studyapp.ui.classroom.popup_window.ScanClassPop;
import com.norvolix.studyapp.ui.classroom.utils.TipDialog;
import com.norvolix.studyapp.ui.home.ScanActivity;
import com.norvolix.studyapp.ui.home.adapter.LiveNoticeAdapter;
import com.norvolix.studyapp.ui.home.adapter.TeacherClassAdapter;
import com.norvolix.studyapp.ui.home.agent.AgentDetailActivity;
import com.norvolix.studyapp.ui.home.bean.CurriculumInfo;
import com.norvolix.studyapp.ui.home.bean.LiveNotice;
import com.norvolix.studyapp.ui.home.newContract.HomeTeacherContract;
import com.norvolix.studyapp.ui.home.newPresenter.HomeTeacherPresenter;
import com.norvolix.studyapp.ui.home.schedule.ScheduleActivity;
import com.norvolix.studyapp.ui.ibsLive.LiveActivity;
import com.norvolix.studyapp.ui.mine.MyMessageActivity;
import com.norvolix.studyapp.utils.CustomClickListener;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.Toasts;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaweizi.marquee.MarqueeTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The host context must implement OnFragmentInteractionListener, because onAttach throws
 * otherwise.
 */
public class NewHomeTeacherFrag extends BaseMvpFragment<HomeTeacherPresenter> implements HomeTeacherContract.View {
    @BindView(R.id.newHomeSmartRefershLay)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.teacherHomeRecycle)
    RecyclerView teacherHomeRecycle;
    @BindView(R.id.scan_layout)
    LinearLayout scanLayout;
    @BindView(R.id.no_do_layout)
    RelativeLayout nodoLayout;
    @BindView(R.id.curriculum_layout)
    RelativeLayout curriculumLayout;
    @BindView(R.id.live_layout)
    LinearLayout liveLayout;
    @BindView(R.id.newHomeToolBarText)
    MarqueeTextView toolBarTextView;
    @BindView(R.id.newHomeToolBarTextLay)
    LinearLayout toolBarTextLay;
    @BindView(R.id.nodo_num)
    TextView noDoNumText;
    @BindView(R.id.curriculum_num)
    TextView curriclumNumText;
    @BindView(R.id.newHomeToolBarMessage)
    LinearLayout messageView;
    @BindView(R.id.no_class_data)
    LinearLayout noDataLayout;
    @BindView(R.id.curriculum_text)
    TextView curriculum_text;
    @BindView(R.id.more_curriculum)
    TextView more_curriculum;
    @BindView(R.id.loading_layout)
    LinearLayout loading_layout;

    @BindView(R.id.live_notice_recycle)
    RecyclerView live_notice_recycle;

    @BindView(R.id.today_live_num_tv)
    TextView today_live_num_tv;

    @BindView(R.id.live_today_layout)
    LinearLayout live_today_layout;

    /**
     * Set in onAttach and used for the refresh header and footer in initView, so attach must come
     * before view setup.
     */
    Context mContext;

    /**
     * Holds the type from the latest curriculum reply, which is also copied into MyAccount.
     */
    private int teacherType = 0;

    /**
     * Backing list shared with TeacherClassAdapter. It is changed in place, so each change must be
     * followed by notifyDataSetChanged for the adapter to see it.
     */
    private List<CurriculumInfo> list = new ArrayList<>();

    /**
     * Backing list shared with LiveNoticeAdapter, replaced as a whole on each non-empty
     * setLiveNotices.
     */
    private List<LiveNotice> liveNoticeList = new ArrayList<>();

    private OnFragmentInteractionListener mListener;


    /**
     * Number of curriculum items requested per page, for both refresh and load more.
     */
    static final int pageSize = 6;


    private TeacherClassAdapter adapter;

    /**
     * Raw QR scan result string from onActivityResult. It is used as the client id for the casting
     * request and for the class list popup.
     */
    private String ClientID;
    /**
     * Written by connectScreen before connecting and read back in setqrThrowingScreen, so it
     * always belongs to the most recent screen scan.
     */
    private String ClassID;     //上课班级ID
    /**
     * Replaced with a new handler on each 300 ms polling round in connectScreen.
     */
    private MyHandler myHandler;
    /**
     * Argument keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private LiveNoticeAdapter noticeAdapter;

    /**
     * The params go into the arguments Bundle rather than fields, so onCreate can restore them
     * when the fragment is recreated.
     */
    public static NewHomeTeacherFrag newInstance(String param1, String param2) {
        NewHomeTeacherFrag fragment = new NewHomeTeacherFrag();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }


    /**
     * The adapters must exist before autoRefresh runs, because the refresh listener clears the
     * list and notifies the adapter. Load more starts disabled and setCurriculumList turns it on
     * only after a non-empty page arrives.
     */
    @Override
    protected void initView(View view) {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        smartRefreshLayout.setEnableLoadMore(false);

        teacherHomeRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TeacherClassAdapter(getActivity(),list);
        teacherHomeRecycle.setAdapter(adapter);

        live_notice_recycle.setLayoutManager(new LinearLayoutManager(getActivity()));

        noticeAdapter = new LiveNoticeAdapter(getActivity(), liveNoticeList);

        live_notice_recycle.setAdapter(noticeAdapter);

        initRefresh();
        initEvent();
        // The title is fetched once per view setup, not on every pull-to-refresh.
        mPresenter.getTitleAndNotice();
        // autoRefresh triggers the refresh listener, so the first page loads without the user
        // pulling.
        smartRefreshLayout.autoRefresh();
    }

    private void initRefresh() {
        messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MyMessageActivity.class));
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts paging. Once pageIndex is 1 and the list is empty,
                // setCurriculumList treats the next reply as a first page that replaces the list.
                pageIndex = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                // Three requests go out together and each reply calls finishRefresh, so the first
                // reply to arrive stops the spinner.
                mPresenter.getCurriculum(pageIndex, pageSize);
                mPresenter.getRedNum();
                mPresenter.getLiveNotice();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex has already been advanced by setCurriculumList. After page 1 arrives
                // it is 2, so this asks for page 2 with size 6.
                mPresenter.getCurriculum(pageIndex, pageSize);
            }
        });
    }


    private void initEvent() {
        // The scanner opens here only if all three permissions are already granted. Otherwise
        // checkPermiss shows a dialog, and onRequestPermissionsResult opens the scanner instead.
        // onActivityResult checks the result code, not request code 101.
        scanLayout.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (checkPermiss()) {
                    Intent startIntent = new Intent(getActivity(), ScanActivity.class);
                    startActivityForResult(startIntent, 101);
                }
            }
        });
        nodoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AgentDetailActivity.class));
            }
        });
        curriculumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is reported to BuriedPointService before the schedule screen opens.
                // The same pattern applies to the live entry below.
                BuriedPointService.request(BuriedPointService.TYPE_TEA, 101015);
                ScheduleActivity.start(getContext());
            }
        });
        liveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuriedPointService.request(BuriedPointService.TYPE_TEA, 101002);
                LiveActivity.start(getActivity());
            }
        });

        more_curriculum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is null after onDetach, so a click after detaching does nothing.
                if (mListener != null)
                    mListener.moreClick();

            }
        });

    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomeTeacherPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_home_teacher;
    }

    @Override
    protected void showHide(Boolean isShow) {
    }

    /**
     * Fails fast with a RuntimeException if the context does not implement the listener. It also
     * keeps the context in mContext for initView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(getActivity());
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    /**
     * A generic error only stops the two animations. The loading and no-data layouts are left as
     * they are.
     */
    @Override
    public void onError(MyError e) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * An empty title keeps the current text. measure(0, 0) measures the text at its natural width.
     * The marquee resumes only when that width is at least the container's width, so a title
     * narrower than the bar stays still.
     */
    @Override
    public void setTitleAndNotice(NewHomeTitle data) {
        if (!TextUtils.isEmpty(data.getTitle()))
            toolBarTextView.setText(data.getTitle());
        toolBarTextView.measure(0, 0);
        if (toolBarTextLay.getMeasuredWidth() <= toolBarTextView.getMeasuredWidth()) {
            toolBarTextView.resumeScroll();
        }
    }

    /**
     * The to-do badge is capped at "99+": 150 shows "99+", 42 shows "42", and 0 or a negative
     * count hides the badge.
     */
    @Override
    public void setNoDo(int sum) {
        if (sum > 0) {
            noDoNumText.setVisibility(View.VISIBLE);
            if (sum > 99) {
                noDoNumText.setText("99+");
            } else {
                noDoNumText.setText(String.valueOf(sum));
            }
        } else {
            noDoNumText.setVisibility(View.GONE);
        }
        smartRefreshLayout.finishRefresh();
    }

    /**
     * A count of zero or less hides both the number and the sentence. setCurriculumList also calls
     * this with 0 when the first page comes back empty.
     */
    @Override
    public void setCurriculum(int sum) {
        if (sum > 0) {
            curriclumNumText.setVisibility(View.VISIBLE);
            curriculum_text.setVisibility(View.VISIBLE);
            curriclumNumText.setText(String.valueOf(sum));
            curriculum_text.setText("今日有" + sum + "节课程");
        } else {
            curriclumNumText.setVisibility(View.GONE);
            curriculum_text.setVisibility(View.GONE);
        }
        smartRefreshLayout.finishRefresh();
    }


    /**
     * Next page to request. It is 1 after a refresh and grows by one only when a non-empty page
     * arrives.
     */
    int pageIndex = 1;

    /**
     * The reported type is saved to MyAccount on every reply. A non-empty page shows the list,
     * enables load more, replaces or appends items and advances pageIndex. An empty first page
     * shows the no-data layout and disables load more. An empty later page changes nothing, and
     * pageIndex stays the same, so the next load more asks for that page again.
     */
    @Override
    public void setCurriculumList(List<CurriculumInfo> lists, int type) {

        loading_layout.setVisibility(View.GONE);
        teacherType = type;
        MyAccount.getAccount().setTeacherType(teacherType);

        if (lists != null && lists.size() > 0) {
            teacherHomeRecycle.setVisibility(View.VISIBLE);
            smartRefreshLayout.setEnableLoadMore(true);
            noDataLayout.setVisibility(View.GONE);
            if (pageIndex == 1) {
                // Clears any items still present so that page 1 always replaces the list instead
                // of appending to it.
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(lists);
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(lists);
                adapter.notifyDataSetChanged();
            }
            pageIndex++;
        } else {
            if (pageIndex == 1) {
                setCurriculum(0);
                teacherHomeRecycle.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * Copies the casting session into SignA's static fields. screenClassId comes from ClassID,
     * which connectScreen stored, not from screenGetInfo. Once screenID is set, a later
     * connectScreen shows the "already casting" tip instead of connecting. ConnectSuccessActivity
     * then opens with the same class id and name.
     */
    @Override
    public void setqrThrowingScreen(ScreenGetInfo screenGetInfo) {
        SignA.screenID = screenGetInfo.getObjectID();
        SignA.activityID = screenGetInfo.getTeacherID();
        SignA.screenClassId = ClassID;
        SignA.screenClassName = screenGetInfo.getClassName();
        SignA.adapterIndex = screenGetInfo.getClassID();
        SignA.classNum = "" + screenGetInfo.getClassNum();
        Intent intent = new Intent(getActivity(), ConnectSuccessActivity.class);
        intent.putExtra("ClassID", ClassID);
        intent.putExtra("ClassName", screenGetInfo.getClassName());
        getActivity().startActivity(intent);
    }

    /**
     * Picks the client id from the scan result first, then from MainActivity.client. If both are
     * empty it shows a toast and still builds the popup with an empty id. The host activity must
     * be a MainActivity for these casts.
     */
    @Override
    public void setQrClassList(String data) {
        String clientId = "";
        if (!TextUtils.isEmpty(ClientID))
            clientId = ClientID;
        else if (!TextUtils.isEmpty(((MainActivity) getActivity()).client))
            clientId = ((MainActivity) getActivity()).client;
        else {
            Toasts.showToast("扫码失败");
        }
        ScanClassPop pop = new ScanClassPop((MainActivity) getActivity(), data, R.layout.fragment_new_home_teacher, clientId);
    }


    /**
     * The no-data layout is shown on any failure, whichever page was being loaded.
     */
    @Override
    public void getCurriculumFailed(MyError myError) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        loading_layout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A non-empty list replaces the notices and shows the count label, so three notices put 3 into
     * the label text. A null or empty list hides the whole live-today section.
     */
    @Override
    public void setLiveNotices(List<LiveNotice> data) {

        if (data != null && data.size() > 0) {
            live_today_layout.setVisibility(View.VISIBLE);
            live_notice_recycle.setVisibility(View.VISIBLE);
            today_live_num_tv.setText("共" + data.size() + "个");

            liveNoticeList.clear();
            liveNoticeList.addAll(data);
            noticeAdapter.notifyDataSetChanged();

        } else {
            live_today_layout.setVisibility(View.GONE);
            live_notice_recycle.setVisibility(View.GONE);
        }

        smartRefreshLayout.finishRefresh();
    }


    //检查相机，写权限
    private boolean checkPermiss() {
        // Below API 23 permissions are granted at install, so the method returns true. On API 23
        // and later, if any of camera, write storage or read storage is missing, it shows a dialog
        // and returns false. "Yes" requests all three with code 1001, and "No" only dismisses the
        // dialog.
        if (Build.VERSION.SDK_INT >= 23) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                dialog.dismiss();
                                requestPermissions(
                                        new String[]{
                                                Manifest.permission.CAMERA,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                        },
                                        1001);
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                };

                // The dialog is not cancelable, so the user must choose one of the two buttons.
                new AlertDialog.Builder(getActivity())
                        .setMessage("使用照相机需要打开相机和读写权限，是否同意？")
                        .setPositiveButton("是", listener)
                        .setNegativeButton("否", listener)
                        .setCancelable(false)
                        .show();
                return false;
            } else
                return true;
        }
        return true;
    }

    /**
     * Implemented by the host activity. moreClick runs when "more curriculum" is tapped.
     */
    public interface OnFragmentInteractionListener {
        void moreClick();

    }

    /**
     * 扫描到了投屏二维码
     *
     * @param screenClass 班级id
     * @param clientID    客户端id
     */
    public void connectScreen(String screenClass, String activityID, String clientID) {
        // screenState is set to "1" first, even when the guard below returns early.
        SignA.screenState = "1";
        // A non-empty screenID means a casting session is already active. The tip offers to open
        // ConnectSuccessActivity, and no new connection is made.
        if (!TextUtils.isEmpty(SignA.screenID)) {
            TipDialog tipDialog = new TipDialog(getActivity());
            tipDialog.showFinishTip("温馨提示",
                    "现已经在" + SignA.screenClassName + "开课下投屏课程，请先去投屏教室退出投屏",
                    "确定", "去投屏教室", 1, new TipDialog.CallbackListener() {
                        @Override
                        public void sure() {
                            getActivity().startActivity(new Intent(getActivity(), ConnectSuccessActivity.class));
                        }
                    });
            return;
        }
        // setqrThrowingScreen gives this class to the casting room.
        ClassID = screenClass;
        MLoadingDialog.show(getActivity(), false);
        // An existing connection is reset and stopped, so the new connection uses the URL
        // parameters built next.
        if (SignA.conState) {
            SignA.initScreenInfo();
            SignA.stop();
        }
        // clientID fills both UserID and ScreenID. For example, clientID "abc" gives
        // "&isScreen=1&UserID=abc&ScreenID=abc&UserType=2".
        ChatInfo.urls = "&isScreen=1" + "&UserID=" + clientID + "&ScreenID=" + clientID + "&UserType=2";
        SignA.getSignAInstance();
        // This checks SignA.conState every 300 ms until getSignAInstance has connected.
        myHandler = new MyHandler(getActivity());
        Message message = new Message();
        message.arg1 = 2;
        myHandler.sendMessageDelayed(message, 300);
    }

    /**
     * Inner class, so it reaches the fragment's presenter, ClientID and myHandler. Only the
     * activity is held weakly, and that reference decides whether polling goes on.
     */
    private class MyHandler extends Handler {
        private WeakReference<FragmentActivity> activity;

        private MyHandler(FragmentActivity activity) {
            this.activity = new WeakReference<FragmentActivity>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Overrides dispatchMessage, so the check runs after the default dispatch for every
            // delivered message.
            super.dispatchMessage(msg);
            FragmentActivity activity = this.activity.get();
            // While conState is still false and the activity is live, the check is repeated every
            // 300 ms. Once it is true, the request is sent if the activity is live, and checking stops.
            if (SignA.conState) {
                if (activity != null && !activity.isFinishing()) {
                    // The casting request uses the scanned ClientID and the account name, and
                    // setqrThrowingScreen receives the answer. removeCallbacksAndMessages(null)
                    // empties this handler's queue.
                    mPresenter.qrThrowingScreen("", ClientID, MyAccount.getAccount().getName());
                    removeCallbacksAndMessages(null);
                }
            } else if (activity != null && !activity.isFinishing()) {
                // Each retry builds a new handler and stores it in myHandler. If the activity is
                // gone or finishing, neither a retry nor the request happens.
                myHandler = new MyHandler(getActivity());
                Message message = new Message();
                message.arg1 = 2;
                myHandler.sendMessageDelayed(message, 300);
            }
        }
    }

    /**
     * 请求扫码
     */
    public void getQrClassListByTeacher() {
        // The presenter's answer arrives in setQrClassList.
        mPresenter.getQrClassListByTeacher("1");
    }


    /**
     * requestCode is not checked. grantResults follows the order of the requested array (camera,
     * write, read), and 0 equals PERMISSION_GRANTED. Only when all three are granted does the
     * scanner open with request code 101; otherwise a long toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("权限ffffffff", "onRequestPermissionsResult: " + requestCode);
        if (grantResults[0] == 0 && grantResults[1] == 0 && grantResults[2] == 0) {
            Intent startIntent = new Intent(getActivity(), ScanActivity.class);
            startActivityForResult(startIntent, 101);
        } else {
            Toast.makeText(getActivity(), "请打开相机拍照和读写权限", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only RESULT_CODE_QR_SCAN is handled, whatever the request code. The scan text becomes
     * ClientID for later casting calls. Only the "screen" type is acted on, and an account of type
     * 0 stops here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ScanActivity.RESULT_CODE_QR_SCAN) {
            Bundle bundle = data.getExtras();
            String json = bundle.getString("qr_scan_result");
            //解析扫码结果
            String type = bundle.getString("Type");
            String screenClass = bundle.getString("screenCla");
            ClientID = json;
            if (type.equals("screen")) {
                if (MyAccount.getAccount().getType() == 0) return;

                // With no class in the scan, the teacher's class list is fetched and shown through
                // setQrClassList. With a class present, the code connects directly.
                if (TextUtils.isEmpty(screenClass)) {
                    getQrClassListByTeacher();
                } else
                    connectScreen(screenClass, "", ClientID);
            }
        }
    }

}
