/*
 * Shows one roll call's detail records, one page of 10 at a time, in a RecyclerView fed by
 * TeacherCallRollDetailAdapter. initView reads the roll call id and a position from the fragment
 * arguments, turns the position into the IsPunch flag and hooks load-more to
 * getRollCallDetailsByRollCallID. Each call posts the teacher id, roll call id, page and flags. A
 * successful non-empty page is appended to the adapter and advances pageIndex. Pull-to-refresh is
 * disabled, so paging moves only forward through load-more.
 */
package com.norvolix.studyapp.ui.classroom.teacher.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.bean.RollCallDetails;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.BaseFragment;
import com.norvolix.studyapp.ui.classroom.teacher.adapter.TeacherCallRollDetailAdapter;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class NewTeacherCallRollDetailFragment extends BaseFragment {
    Unbinder unbinder;
    /**
     * Page number sent as PageStart. It starts at 0 and grows by one per non-empty page, so after
     * two pages it is 2 and the next request asks for page 2.
     */
    public int pageIndex = 0;
    public TeacherCallRollDetailAdapter mAdapter;
    String myRollCallRecondId;
    public TextView tipRollCall;
    /**
     * Sent as the string "true" or "false" for IsPunch; it is true exactly when the Postion
     * argument is 0.
     */
    boolean isPunchType=true;
    public RecyclerView recyclerView;
    public SmartRefreshLayout smartRefreshLayout;
    int pageSize=10;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_teacher_call_roll_detail;
    }
    @Override
    public void initView() {
        // Arguments must be set, since getArguments is used without a check. A missing RollCallId
        // leaves the id null, and a missing Postion counts as 0, which sets the punch flag.
        Bundle bundle=getArguments();
        myRollCallRecondId=bundle.getString("RollCallId");
        int Postion = bundle.getInt("Postion", 0);
        isPunchType = Postion == 0;
        // With refresh off there is no gesture that restarts from page 0, so pageIndex never goes
        // back down.
        smartRefreshLayout.setEnableRefresh(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter=new TeacherCallRollDetailAdapter(mActivity);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getRollCallDetailsByRollCallID();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Requests page pageIndex with the fixed size 10, an empty OrderByDistabce and OrderByStatus
     * "false"; every number and flag travels as a string.
     */
    public void getRollCallDetailsByRollCallID(){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("TeacherID", MyAccount.getAccount().getUserID());
        jsonObject.put("RollCallID",myRollCallRecondId);
        jsonObject.put("PageStart", String.valueOf(pageIndex));
        jsonObject.put("PageSize", String.valueOf(pageSize));
        jsonObject.put("OrderByDistabce","");
        jsonObject.put("OrderByStatus","false");
        jsonObject.put("IsPunch",String.valueOf(isPunchType));
        DebugLog.e(jsonObject.toJSONString());
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().TEACHINGROLLCALLGETROLLCALLDETAILSBYROLLCALLID)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        DebugLog.d(e.getMessage());
                        TSUtil.showShort("请求失败,请重新尝试");
                        smartRefreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyHttpMessage myHttpMessage = JSONObject.parseObject(response, MyHttpMessage.class);
                        // Result 0 is success, and 2 passes the server message to
                        // HttpUtils.outTokenLogin with code 2. Any other code shows the message
                        // and ends load-more as failed.
                        switch (myHttpMessage.getResult()) {
                            case 0:
                                //请求成功，获取详情列表
                                if (mActivity != null && !mActivity.isDestroyed()) {
                                    RollCallDetails rollCallDetails = RollCallDetails.getRollCallDetails(response);
                                    if (rollCallDetails != null) {
                                        List<RollCallDetails.RollCallDetailsListBean> rollCallDetailsList = rollCallDetails.getRollCallDetails();
                                        if (rollCallDetailsList != null && rollCallDetailsList.size() > 0) {
                                            // pageIndex moves only on a non-empty page. An empty
                                            // page ends load-more as successful but leaves the
                                            // index unchanged, so the next pull asks for the same
                                            // page again.
                                            pageIndex++;
                                            mAdapter.addRollCallDetailsListBeans(rollCallDetailsList);
                                            smartRefreshLayout.finishLoadMore();
                                        } else {
                                            smartRefreshLayout.finishLoadMore();
                                        }
                                    } else {
                                        // A response that parses to no RollCallDetails object ends
                                        // load-more as failed.
                                        smartRefreshLayout.finishLoadMore(false);
                                    }
                                }
                                break;
                            case 2:
                                //退出登录
                                HttpUtils.outTokenLogin(2,myHttpMessage.getMsg());
                                break;
                            default:
                                //请求错误，吐司提示
                                TSUtil.showShort(myHttpMessage.getMsg());
                                smartRefreshLayout.finishLoadMore(false);
                                break;
                        }
                    }
                });
    }
}
