/*
 * Shows the signed-in user's profile page: a header with name, photo, points and experience, then
 * a list of actions that open other screens, show the version or clear the image disk cache.
 * initData builds the action list and sends two server queries. Each answer, success or failure,
 * goes through prepareInitView, which builds the list once both answers have arrived for the
 * current round. The round counter is bumped by each initData and by onDestroyView, so answers
 * from older rounds are ignored. The cache entry's size label is remeasured on resume, on becoming
 * visible, on pull-to-refresh and after clearing.
 */
package com.norvolix.studyapp.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.HaruRecycleAdapter;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.MineOperate;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.User;
import com.norvolix.studyapp.bean.UserExp;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.servicelogic.JsonResponseCallBack;
import com.norvolix.studyapp.servicelogic.service.MineService;
import com.norvolix.studyapp.ui.login.LoginActivity;
import com.norvolix.studyapp.ui.mine.mycomment.MyCommentsActivity;
import com.norvolix.studyapp.ui.mine.mystudent.MyStuActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.FormatUtils;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.ViewUtil;
import com.norvolix.studyapp.widget.HaruLinearLayoutManager;
import com.norvolix.studyapp.widget.MyLoadingDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MineFragment extends Fragment {

    @BindView(R.id.rclVw_operatePanel)
    RecyclerView rclVwOperatePanel;
    @BindView(R.id.refresher)
    SwipeRefreshLayout refresher;
    /**
     * Actions in display order. Each initData builds a new list, and refleshCache replaces the
     * cache entry in it in place.
     */
    private List<MineOperate> operateInfoList;
    HaruRecycleAdapter<MineOperate> haruRecycleAdapter;

    /**
     * Least number of photos a selection result must contain before its first path is taken as the
     * head picture.
     */
    private int headPicCount = 1;
    private String headPicPath;
    private User user;
    private UserExp exp;
    Unbinder unbinder;

    File cacheFile;
    /**
     * Size of the image disk cache in megabytes. It is 0 until first measured, so the list built
     * in onStart shows 0.00M until onResume measures the folder and updates the label.
     */
    double diskCacheSize;

    View view;

    /**
     * Answers received in the current round. initView runs when this reaches 2, one answer per
     * query.
     */
    private int queryCount = 0;

    /**
     * Numbers the current round of user queries. Answers from any other round are not counted.
     */
    private int round = 0;

    /**
     * Set by onResume and never cleared, so visibility changes remeasure the cache only after the
     * fragment has resumed at least once.
     */
    boolean isFirst = false;

    /**
     * At least one integer digit and exactly two decimals: 0.5 becomes 0.50 and 3.456 becomes
     * 3.46.
     */
    DecimalFormat df = new DecimalFormat("######0.00");

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirst && isVisibleToUser) {
            try {
                cacheFile = new File(MyApplication.getContext().getCacheDir() + "/image_manager_disk_cache");
                // Bytes to megabytes: 5,242,880 bytes gives 5.0, shown as 5.00M.
                diskCacheSize = getFolderSize(cacheFile) / 1024.0 / 1024.0;
                refleshCache();
            }catch (Exception e){
                DebugLog.e("读取缓存失败" + e.getMessage());
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.mine_frag, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFirst = true;
        setListener();
        try {
            cacheFile = new File(MyApplication.getContext().getCacheDir() + "/image_manager_disk_cache");
            diskCacheSize = getFolderSize(cacheFile) / 1024.0 / 1024.0;
            refleshCache();
        }catch (Exception e){
            DebugLog.e("读取缓存失败" + e.getMessage());
        }

    }

    private void setListener() {
        // Pull-to-refresh starts a new round of queries. initView stops the spinner once both
        // answers are in.
        refresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                try {
                    cacheFile = new File(MyApplication.getContext().getCacheDir() + "/image_manager_disk_cache");
                    diskCacheSize = getFolderSize(cacheFile) / 1024.0 / 1024.0;
                    refleshCache();
                }catch (Exception e){
                    DebugLog.e("读取缓存失败" + e.getMessage());
                }

            }
        });
    }

    /**
     * Resets the answer count and opens a new round whose number the callbacks capture. A callback
     * whose round no longer matches does not count, because a later refresh or onDestroyView has
     * bumped the counter. Example: round 3 is running, the view is destroyed and round becomes 4,
     * so round 3's answers skip prepareInitView.
     */
    private void initData() {
        queryCount = 0;
        final int myRound = ++round;
        user = User.get();
        operateInfoList = new ArrayList<>();
        operateInfoList.add(new MineOperate(getString(R.string.private_info),UserInfoActivity.class));
        operateInfoList.add(new MineOperate(getString(R.string.change_password),ChangePasswordActivity.class));
        operateInfoList.add(new MineOperate(getString(R.string.my_msg),MyMessageActivity.class,MineOperate.TYPE.MESSAGE));
        operateInfoList.add(new MineOperate(getString(R.string.my_stu),MyStuActivity.class));
        operateInfoList.add(new MineOperate(getString(R.string.my_collections),MyCollectionsActivity.class));
        operateInfoList.add(new MineOperate(getString(R.string.my_publish),MyCommentsActivity.class));
        // The label is HTML with the size in red, rendered by Html.fromHtml in bindView. The tabs
        // separate the text from the size.
        String Cache = getString(R.string.my_clearcache) + "\t\t\t" + "<font color='#FF0000'>" + df.format(diskCacheSize) + "M</font>";
        operateInfoList.add(new MineOperate(Cache,null,MineOperate.TYPE.CACHECLEAR));
        operateInfoList.add(new MineOperate(getString(R.string.my_about),null,MineOperate.TYPE.ABOUT));

        // 查询用户信息
        MineService.instance().queryUserInfo(new JsonResponseCallBack<User>() {
            @Override
            protected User parseResponseData(String response) {
                DebugLog.e(response);
                return JSONObject.parseObject(response,User.class);
            }

            @Override
            protected void onTokenTimeOut(String msg) {
                // An expired token sends the user to the login screen and closes the hosting
                // activity.
                LoginActivity.start(getContext(), LoginActivity.ENTANCETYPE.FIRSTTIME);
                getActivity().finish();
            }

            @Override
            protected void onSuccess(User data) {
                // Merges the stored account and the fresh server fields into the user object and
                // saves it before the view is built.
                user.convertAccount(MyAccount.getAccount());
                user.convertInfo(data);
                user.save();
                if (myRound == round) prepareInitView();
            }

            @Override
            protected void onError(String message) {
                // A failure still counts as an answer, so the page is built with whatever user
                // data is already held.
                HttpUtils.hasNetWork(getActivity(),message);
                if (myRound == round) prepareInitView();
            }
        });
        // 查询用户等级、经验信息
        MineService.instance().queryUserExp(new JsonResponseCallBack<UserExp>() {
            @Override
            protected UserExp parseResponseData(String response) {
                return JSONObject.parseObject(response,UserExp.class);
            }

            @Override
            protected void onTokenTimeOut(String msg) {
                LoginActivity.start(getContext(), LoginActivity.ENTANCETYPE.FIRSTTIME);
                getActivity().finish();
            }

            @Override
            protected void onSuccess(UserExp data) {
                // Kept in the field until initView merges it into the user; a failed query leaves
                // the earlier value in place.
                exp = data;
                if (myRound == round) prepareInitView();
            }

            @Override
            protected void onError(String message) {
                HttpUtils.hasNetWork(getActivity(),message);
                if (myRound == round) prepareInitView();
            }
        });
    }

    private void prepareInitView() {
        queryCount++;
        // Counts answers; the second one, from either query, builds the view.
        if(queryCount==2){
            initView();
        }
    }

    private void initView() {
        queryCount = 0;
        refresher.setRefreshing(false);
        // Experience data is merged only when both objects are present. Otherwise the header shows
        // the user's own stored counts.
        if(user!=null&&exp!=null){
            user.convertUserExp(exp);
        }
        // The adapter is created once and reused; later rounds only reattach it to the
        // RecyclerView.
        if (haruRecycleAdapter == null) {
            haruRecycleAdapter = new HaruRecycleAdapter<MineOperate>(operateInfoList) {
                @Override
                protected View createItem(LayoutInflater inflater, ViewGroup parent, int viewType) {
                    if(viewType==ViewType.SPEARATOR){
                        return inflater.inflate(R.layout.separator_item, parent, false);
                    }else{
                        return inflater.inflate(R.layout.mine_operate_item, parent, false);
                    }
                }

                @Override
                protected void bindView(ViewHolder holder, MineOperate mineOperate) {
                    // Separators and the header (type 1, bound with null) have no text, badge
                    // or click target.
                    if(holder.getItemType()!=ViewType.SPEARATOR&&holder.getItemType()!=ViewType.HEADER){
                        holder.getView(TextView.class,R.id.txtVw_msg).setText(Html.fromHtml(mineOperate.getMsg()));
                        TextView badgeView = holder.getView(TextView.class,R.id.badgeView);
                        if(mineOperate.getType()==MineOperate.TYPE.MESSAGE){
                            badgeView.setVisibility(View.VISIBLE);
                            // The message entry's badge is always visible, but its count, white
                            // text and red background are set only when there are unread messages.
                            if(user!=null && user.MsgCount>0){
                                badgeView.setText(""+user.MsgCount);
                                badgeView.setTextColor(Color.WHITE);
                                badgeView.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.red_round));
                            }
                        }else{
                            badgeView.setVisibility(View.GONE);
                        }
                        holder.getView(View.class,R.id.container_click).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The about entry shows the version dialog, the cache entry runs
                                // the background clear, and any other entry opens its target
                                // activity.
                                int type = mineOperate.getType();
                                switch (type){
                                    case MineOperate.TYPE.ABOUT:
                                        showVersion();
                                        break;
                                    case MineOperate.TYPE.CACHECLEAR:
                                        new ClearCacheAsyncTask().execute();
                                        break;
                                    default:
                                        Intent intent = new Intent(getActivity(),mineOperate.forwardActivity);
                                        getActivity().startActivity(intent);
                                        break;
                                }
                            }
                        });
                    }
                }

                @Override
                protected int getItemType(int position) {
                    // An entry with an empty message is drawn as a separator line instead of an
                    // action row.
                    if("".equals(getItemData(position).getMsg())){
                        return ViewType.SPEARATOR;
                    }else{
                        return super.getItemType(position);
                    }
                }

                @Override
                protected View createHeader(LayoutInflater inflater, ViewGroup parent, int viewType) {
                    // Inflates the layout from getHeaderLayoutId and fills it from the current
                    // user. Glide shows a bundled picture if the photo fails to load.
                    View view = super.createHeader(inflater, parent, viewType);
                    TextView name_textView = ViewUtil.getView(TextView.class, view, R.id.txtVw_userName);
                    name_textView.setText(FormatUtils.formatObject(user.NickName));
                    ImageView headpic_imageView = ViewUtil.getView(ImageView.class, view, R.id.imgVw_userHeadPic);
                    if(user!=null) {
                        GlideApp.with(getContext()).load(user.Photo).error(R.drawable.test_head_pic).into(headpic_imageView);
                        TextView points = ViewUtil.getTextView(view, R.id.txtVw_points);
                        points.setText(FormatUtils.formatObject(user.IntegrationCount));
                        TextView exp = ViewUtil.getTextView(view, R.id.txtVw_exp);
                        exp.setText(FormatUtils.formatObject(user.ExperienceCount));
                    }
                    return view;
                }

                @Override
                protected int getHeaderLayoutId() {
                    return R.layout.mine_frag_header;
                }
            };
        }
        haruRecycleAdapter.applyToRecyclerView(rclVwOperatePanel,new HaruLinearLayoutManager(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with request code 233 and data are read. With headPicCount at 1, any
        // non-empty selection sets headPicPath to its first path.
        if(resultCode==Activity.RESULT_OK&&requestCode==233&&data!=null){
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("SELECTED_PHOTOS");

            if(stringArrayListExtra.size()>=headPicCount){
                headPicPath = stringArrayListExtra.get(0);
            }
        }
    }

    private void showVersion() {
        android.app.AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setMessage("当前版本:" + Contants.CURRENTAPIVERSION);
        alertDialog.setTitle(getResources().getString(R.string.app_name));
        alertDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {// 确定按键响应函数
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        android.app.AlertDialog dialog1 = alertDialog.create();
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();
        // The dialog's buttons and message view exist only after show(), so their colors are set
        // afterwards.
        dialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        TextView messageText = (TextView) dialog1.findViewById(android.R.id.message);
        messageText.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Sums file lengths, recursing into subfolders. If a folder is missing, listFiles returns null
     * and the exception is caught, so the total counted so far is returned; for a missing top
     * folder that is 0.
     */
    private long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Ends the running round, so pending query answers don't rebuild views that were just
        // unbound.
        round++;
    }

    /**
     * Rebuilds the clear-cache label from diskCacheSize and swaps it into the first entry whose
     * message starts with the literal label text. If no entry matches, the list and adapter are
     * left unchanged.
     */
    private void refleshCache(){
        String Cache = getString(R.string.my_clearcache) + "\t\t\t" + "<font color='#FF0000'>" + df.format(diskCacheSize) + "M</font>";
        int i ;
        for ( i = 0; i < operateInfoList.size(); i++) {
            if(operateInfoList.get(i).getMsg().indexOf("清除缓存")==0){
                break;
            }
        }
        if(i<operateInfoList.size()){
            operateInfoList.set(i,new MineOperate(Cache,null,MineOperate.TYPE.CACHECLEAR));
            haruRecycleAdapter.refleshList(operateInfoList);
        }
    }

    /**
     * Clears Glide's disk cache off the main thread while a loading dialog is shown, then
     * remeasures the folder and updates the list label.
     */
    class ClearCacheAsyncTask extends AsyncTask<Void,Void,Void>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MyLoadingDialog.getInstance().show(getActivity(),"正在清楚缓存");
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Glide requires its disk cache to be cleared on a background thread, which is why
            // this runs in doInBackground.
            Glide.get(MyApplication.getContext()).clearDiskCache();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            MyLoadingDialog.getInstance().dismiss();
            try {
                cacheFile = new File(MyApplication.getContext().getCacheDir() + "/image_manager_disk_cache");
                diskCacheSize = getFolderSize(cacheFile) / 1024.0 / 1024.0;
            }catch (Exception e){
                // If measuring fails, the label shows 0.00M.
                diskCacheSize=0;
                DebugLog.e("读取缓存失败" + e.getMessage());
            }

            refleshCache();
        }
    }
}
