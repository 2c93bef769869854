/*
 * A full-screen dialog, anchored to the bottom, lists institutions fetched from a server and sends
 * the user to one of two login screens for the chosen one. onCreate inflates the layout and sizes
 * the window. initView then finds the widgets and starts the request, and initEvent attaches the
 * click handlers. A successful reply fills universityInfos and only then creates the adapter,
 * whose selection callback enables or dims the confirm button. show slides and fades the content
 * in.
 */
package com.norvolix.studyapp.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.utils.Toasts;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class InstitutionalChoiceDialog extends Dialog {
    /**
     * Length in milliseconds of the combined slide-and-fade set built in animateUp.
     */
    private static final int mAnimationDuration = 200;
    private View mContentView;
    /**
     * Shared by the network callback, which clears and refills it, and the confirm handler, which
     * reads the entry at the adapter's selectIndex.
     */
    List<UniversityInfo> universityInfos = new ArrayList<>();
    private Activity activity;

    public InstitutionalChoiceDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    private InstitutionalChoiceDialog.OnCancelListener onCancelListener;

    public void setOnCancelListener(InstitutionalChoiceDialog.OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    /**
     * Inflates with no parent and keeps the root view so animateUp has a view to animate; until
     * this runs, mContentView is null and animateUp does nothing.
     */
    @Override
    public void setContentView(int layoutResID) {
        mContentView = LayoutInflater.from(getContext()).inflate(layoutResID,null);
        super.setContentView(mContentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        // Touches outside the content do not close the dialog, so it closes through the cancel or
        // confirm handlers or the back key.
        setCanceledOnTouchOutside(false);
        getWindow().getDecorView().setPadding(0,0,0,0);
        // With the decor padding at zero, MATCH_PARENT in both directions makes the window fill
        // the screen, and the gravity keeps the content at the bottom.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        getWindow().setAttributes(lp);
        // initView must run first, because initEvent sets listeners on the views it looks up.
        initView();
        initEvent();
    }

    TextView cancelText;
    TextView sureText;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    UniversityAdapter universityAdapter;
    Unbinder unbinder;
    private void initView(){
        cancelText = (TextView) findViewById(R.id.choose_cancel);
        sureText = (TextView) findViewById(R.id.choose_sure);
        recyclerView = (RecyclerView) findViewById(R.id.choose_recycle);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.recycleRefresher);

        //下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is created only in the success path below, so universityAdapter stays null
        // if the request fails, Result is not 0 or Data is empty.
        MyOkHttpUtils.postNoToken("",new API().GETSCHOOL)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toasts.showToast("获取院校列表失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null && !response.isEmpty()){
                            JSONObject jsonObject = JSONObject.parseObject(response);
                            int code = jsonObject.getIntValue("Result");
                            if (code == 0){
                                String data = jsonObject.getString("Data");
                                if (data != null && !data.isEmpty()){
                                    // Clearing first means a later reply replaces the list instead
                                    // of appending to it, and a new adapter is built over the
                                    // refilled list.
                                    universityInfos.clear();
                                    List<UniversityInfo> universityInfo = JSONArray.parseArray(data,UniversityInfo.class);
                                    universityInfos.addAll(universityInfo);
                                    universityAdapter = new UniversityAdapter(activity,universityInfos);
                                    universityAdapter.setSelectChangeListener(new UniversityAdapter.SelectChangeListener() {
                                        @Override
                                        public void selectChange(int index) {
                                            // The adapter reports -1 when nothing is selected,
                                            // which disables the confirm button and draws it at
                                            // half opacity; any other index enables it at full
                                            // opacity.
                                            if (index == -1){
                                                sureText.setEnabled(false);
                                                sureText.setAlpha(0.5f);
                                            }else{
                                                sureText.setEnabled(true);
                                                sureText.setAlpha(1f);
                                            }
                                        }
                                    });
                                    recyclerView.setAdapter(universityAdapter);
                                }
                            }

                        }
                    }
                });
    }

    private void initEvent(){
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstitutionalChoiceDialog.this.dismiss();
            }
        });
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs both a loaded adapter and a non-empty list; otherwise the user is told to
                // use the regular login. The adapter's selectIndex is used directly as the list
                // index.
                if (universityAdapter!=null && universityInfos.size()>0){
                    Boolean flag = universityInfos.get(universityAdapter.selectIndex).isWebLogin();
                    // A missing or false web-login flag opens the native login screen with photo,
                    // name and object id. Only an explicit true opens the web login with the app
                    // id and URL prefix.
                    if (flag == null || !flag){
                        String photoUrl = universityInfos.get(universityAdapter.selectIndex).getPhoto();
                        String objectId = universityInfos.get(universityAdapter.selectIndex).getObjectID();
                        String schoolName = universityInfos.get(universityAdapter.selectIndex).getSchoolName();
                        UniversityLoginActivity.start(activity,photoUrl,schoolName,objectId);
                    }else{
                        String ahdyurl_perfix = universityInfos.get(universityAdapter.selectIndex).getAhdyurl_perfix();
                        String ahdymobile_appid = universityInfos.get(universityAdapter.selectIndex).getAhdymobile_appid();
                        LoginWebActivity.startLoginWebAct(activity,ahdymobile_appid,ahdyurl_perfix);
                    }
                }else{
                    Toasts.showToast("无可选择院校，请按常规登录");

                }
                // Runs on every path, so the dialog closes after routing or after the toast.
                InstitutionalChoiceDialog.this.dismiss();
            }
        });

    }

    private void animateUp(){
        if (mContentView == null){
            return;
        }else{
            // Y moves from one full height of the view below its place (1 relative to self) up to
            // its place, while alpha goes from 0 to 1 over the same 200 ms.
            TranslateAnimation ta = new TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF,0,
                    TranslateAnimation.RELATIVE_TO_SELF,0,
                    TranslateAnimation.RELATIVE_TO_SELF,1,
                    TranslateAnimation.RELATIVE_TO_SELF,0);
            AlphaAnimation aa = new AlphaAnimation(0,1);
            AnimationSet as = new AnimationSet(true);
            as.addAnimation(ta);
            as.addAnimation(aa);
            as.setInterpolator(new DecelerateInterpolator());
            as.setDuration(mAnimationDuration);
            // Keeps the end state, fully visible and in place, after the animation ends.
            as.setFillAfter(true);
            mContentView.startAnimation(as);
        }
    }

    @Override
    public void show() {
        super.show();
        // Must follow super.show, because the first show triggers onCreate, which sets
        // mContentView; animating earlier would find null on first display.
        animateUp();
    }

    /**
     * Callback type that callers can pass to setOnCancelListener, which stores it in
     * onCancelListener.
     */
    public interface OnCancelListener{
        void onClose();
    }
}
