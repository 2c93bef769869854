/*
 * Shows one page of records for an auction in a list, fetched once after the fragment's activity
 * is created. onCreateView inflates and binds the view, and initView then attaches the adapter and
 * posts a request keyed by the "ObjectID" argument. The response text is passed through
 * MyHttpMessage.parseJsonToClass and parsed as a ScoreRecordBean array, which replaces the
 * adapter's data. onDestroyView releases the view bindings.
 */
package com.norvolix.studyapp.ui.shop;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyHttpMessage;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.shop.bean.ScoreRecordBean;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

@Deprecated
public class AuctionChatFragment extends Fragment {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private ShopAuctionChatAdapter chatAdapter;

    private List<ScoreRecordBean> beanList = new ArrayList<>();

    Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound RecyclerView already exists when the adapter is
        // attached.
        initView();
    }

    public void initView() {
        chatAdapter = new ShopAuctionChatAdapter(getActivity());
        recyclerview.setAdapter(chatAdapter);
        getListData();
    }

    //显示不同的竞价记录
    private void getListData() {
        JSONObject jsonObject = new JSONObject();
        // Requires arguments holding "ObjectID", since without a Bundle getArguments() returns
        // null and this line throws. The request always sends Offset 1 and Limit 10, so only that
        // one page is asked for.
        jsonObject.put("AuctionID", getArguments().getString("ObjectID"));
        jsonObject.put("Offset", 1);
        jsonObject.put("Limit", 10);
        MyOkHttpUtils.post(jsonObject.toJSONString(), new API().GetAuctionRecord).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                beanList.clear();
                List<ScoreRecordBean> recordBeans = null;
                try {
                    // An empty body, or an empty result from parseJsonToClass, leaves recordBeans
                    // null and the adapter untouched. Parse failures are caught and only printed.
                    if (!TextUtils.isEmpty(response)) {
                        String httpdata = MyHttpMessage.parseJsonToClass(response);
                        if (!TextUtils.isEmpty(httpdata)) {
                            recordBeans = JSONObject.parseArray(httpdata, ScoreRecordBean.class);
                        }
                    }
                    if (recordBeans != null) {
                        chatAdapter.setNewData(recordBeans);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public int getLayoutId() {
        return R.layout.fragment_shop_auction_chat;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop unbind from running twice, which the binding class rejects
        // with IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
