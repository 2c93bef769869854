/*
 * Lets the user pick and order news channels: it loads the user's selected channels, then the full
 * channel list, showing the selected ones in a draggable grid and the rest in a plain grid.
 * Network callbacks post Message codes to MyHandler, which installs the adapters, and taps move a
 * channel between selectList and inSelectList and refresh both adapters. Going back renumbers
 * selectList in its current order, uploads it, and on success opens NewsActivity. listLoaded holds
 * back that upload until one of the load paths has run.
 */
package com.norvolix.studyapp.ui.news.channelselect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.MyCustomTab;
import com.norvolix.studyapp.bean.MyNewsTab;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.ui.news.NewsActivity;
import com.norvolix.studyapp.utils.HttpUtils;
import com.norvolix.studyapp.widget.DragGridView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import okhttp3.Call;

public class NewsChannelSelectActivity extends BaseActivity {

    DragGridView selectGridView;
    GridView inSelectGridView;

    //拖拽view的adapter
    MyCustomAdapter selectAdapter;
    //活动页的adapter
    MyAdapter inSelectAdapter;
    //定义list集合
    List<MyCustomTab> selectList;
    /**
     * Channels not yet selected; filled only in the GETCHANNEL path by filtering the full list,
     * and left as the empty list from initData in the EMPTY path.
     */
    List<MyNewsTab> inSelectList;
    MyHandler handler;
    /**
     * False until a channel list has been installed; onBackPressed skips the upload while it is
     * false, so a list that was never loaded is not sent.
     */
    boolean listLoaded;

    /**
     * Message.what codes: GETCHANNEL carries the user's non-empty list in a bundle, EMPTY means
     * the user has none, and GOTOHOME follows a successful upload.
     */
    interface Method{
        //资源加载
        int GETCHANNEL = 0x10001;
        int GOTOHOME = 0x10002;
        int EMPTY = 0x10003;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_tab_grid);
        ButterKnife.bind(this);
        // The handler must exist before getSelectTabList, whose callbacks send to it.
        handler = new MyHandler(this);
        initToolsBar();
        initData();

        getSelectTabList();
        // Runs after ButterKnife.bind because it uses the bound grid.
        setListener();
    }

    //过滤掉已选中的频道
    private List<MyNewsTab> setInSelectList(List<MyNewsTab> allTabs,List<MyCustomTab> selectedTabs){
        // Keeps the order of allTabs and drops every tab whose ObjectID equals some selected
        // ColumnID; all [1,2,3] with selected [2] gives [1,3].
        List<MyNewsTab> list = new ArrayList<>();
        for (MyNewsTab tab:allTabs){
            boolean flag = false;
            for (MyCustomTab selectedTab:selectedTabs) {
                if(tab.getObjectID().equals(selectedTab.getColumnID())){
                    flag = true;
                    break;
                }
            }
            if(!flag){
                list.add(tab);
            }
        }
        return list;
    }

    @Override
    protected void initToolsBar() {
        setTitle("频道选择");
        setBackBtn();
    }

    @Override
    protected void initData() {
        selectList = new ArrayList<>();
        inSelectList = new ArrayList<>();
    }

    @Override
    protected void setListener() {
        // leftIcon may be absent, hence the null check; both it and the toolbar navigation go
        // through onBackPressed so the upload runs.
        if(leftIcon != null){
            leftIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        inSelectGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                setInSelectListItem(i);
            }
        });
    }

    //返回时发送新数据给服务器
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!listLoaded) {
            return;
        }
        int index = 0;
        //更改本地数据的index顺序
        for (MyCustomTab tab:selectList){
            // The adapter reorders selectList in place during drags, so the indexes follow the
            // on-screen order: after a drag to [C,A,B], C gets 0, A gets 1 and B gets 2.
            tab.setOrderIndex(index++);
        }
        //发送数据给服务器
        JSONObject jsonObject = new JSONObject();
        // The request body is a JSON object whose ColumnList holds the tab beans as fastjson
        // serializes them.
        jsonObject.put("ColumnList",selectList);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().COLUMNUPDATEUCRELATION).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                HttpUtils.hasNetWork(NewsChannelSelectActivity.this,e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // Success goes through the handler, so the home screen is opened in handleMessage.
                Message message = new Message();
                message.what = Method.GOTOHOME;
                handler.sendMessage(message);
            }
        });
    }

    //获取当前用户的频道及活动页上的功能频道
    private void getSelectTabList() {
        //获取数据并解析，使用handler更新view
        MyOkHttpUtils.post("",new API().COLUMNGETMYCOLUMNLIST).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                HttpUtils.hasNetWork(NewsChannelSelectActivity.this,e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                //解析bean类并根据长度进行分发
                ArrayList<MyCustomTab> list = (ArrayList<MyCustomTab>) MyCustomTab.parsejsonToMyCustomTabList(response);
                Message message = new Message();
                if (list.size() != 0){
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("MYNEWSTABLIST",list);
                    message.setData(bundle);
                    message.what = Method.GETCHANNEL;
                }else {
                    message.what = Method.EMPTY;
                }
                handler.sendMessage(message);
            }
        });
    }

    public void setSelectionItem(int position){
        // Moves the tapped selected channel to the end of the unselected list, copying ColumnName
        // and ColumnID into Name and ObjectID. For example, selected [A,B,C] at position 1 leaves
        // [A,C] and appends B to the unselected grid. Called by the image click in
        // MyCustomAdapter.
        MyCustomTab tab = selectList.get(position);
        //删除已选列表
        selectList.remove(selectList.get(position));
        //修改活动列表
        MyNewsTab tab1 = new MyNewsTab();
        tab1.setName(tab.getColumnName());
        tab1.setObjectID(tab.getColumnID());
        inSelectList.add(tab1);
        selectAdapter.refreshList(selectList);
        inSelectAdapter.refreshList(inSelectList);
    }

    protected void setInSelectListItem(int position){
        //修改可选列表
        MyNewsTab tab = inSelectList.get(position);
        inSelectList.remove(inSelectList.get(position));
        //修改已选列表
        MyCustomTab tab1 = new MyCustomTab();
        tab1.setColumnID(tab.getObjectID());
        tab1.setColumnName(tab.getName());
        tab1.setIsRecommend("false");
        selectList.add(tab1);
        selectAdapter.refreshList(selectList);
        inSelectAdapter.refreshList(inSelectList);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //根据路由地址切断请求连接
        OkHttpUtils.get().url(new API().COLUMNGETMYCOLUMNLIST).build().cancel();
        OkHttpUtils.get().url(new API().SCREENGETCOLUMNLIST).build().cancel();
        OkHttpUtils.get().url(new API().COLUMNUPDATEUCRELATION).build().cancel();
        if(handler != null) {
            // Passing null drops every queued message, so handleMessage does not run for a
            // callback that arrived before destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    class MyHandler extends Handler {

        /**
         * handleMessage stops early once this referent has been cleared.
         */
        WeakReference<NewsChannelSelectActivity> weakReference;

        public MyHandler(NewsChannelSelectActivity activity){
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if(weakReference.get() == null){
                return;
            }
            switch (msg.what){
                case Method.GETCHANNEL:
                    // selectList is replaced by the parsed list, which the new adapter then
                    // shares, so drags and taps act on the same list that onBackPressed uploads.
                    selectList = msg.getData().getParcelableArrayList("MYNEWSTABLIST");
                    listLoaded = true;
                    selectAdapter = new MyCustomAdapter(selectList,NewsChannelSelectActivity.this);
                    selectGridView.setAdapter(selectAdapter);
                    //当前频道列表取得后再进行活动页处理
                    //获取数据并解析后更新view
                    MyOkHttpUtils.post("",new API().SCREENGETCOLUMNLIST).execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            HttpUtils.hasNetWork(NewsChannelSelectActivity.this,e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            //解析bean类
                            List<MyNewsTab> list = MyNewsTab.parsejsonToMyNewsList(response);
                            //去除其中已选中的元素
                            inSelectList = setInSelectList(list,selectList);
                            inSelectAdapter = new MyAdapter(inSelectList,false);
                            inSelectGridView.setAdapter(inSelectAdapter);
                        }
                    });
                    break;
                case Method.GOTOHOME:
                    Intent intent = new Intent(NewsChannelSelectActivity.this,NewsActivity.class);
                    startActivity(intent);
                    // finish removes this screen after NewsActivity is started with the slide
                    // animation.
                    overridePendingTransition(R.anim.in_from_left,R.anim.out_from_right);
                    finish();
                    break;
                case Method.EMPTY:
                    //获取数据并解析后更新view
                    MyOkHttpUtils.post("",new API().SCREENGETCOLUMNLIST).execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            HttpUtils.hasNetWork(NewsChannelSelectActivity.this,e.getMessage());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            //解析bean类
                            List<MyNewsTab> list = MyNewsTab.parsejsonToMyNewsList(response);
                            LinkedList<MyNewsTab> list1 = new LinkedList<>(list);
                            // When the user has no channels, every channel from the full list
                            // becomes selected with IsRecommend "false", and the unselected grid
                            // gets the still-empty inSelectList; if selectList already has items,
                            // only the unselected grid is set.
                            if (selectList.size() == 0){
                                for(MyNewsTab tab:list1){
                                    MyCustomTab tab1 = new MyCustomTab(tab.getObjectID(),tab.getName(),"false");
                                    selectList.add(tab1);
                                }
                                selectAdapter = new MyCustomAdapter(selectList,NewsChannelSelectActivity.this);
                                selectGridView.setAdapter(selectAdapter);
                            }
                            // Set after the default selection is built, so backing out uploads the
                            // full list as the user's choice.
                            listLoaded = true;
                            inSelectAdapter = new MyAdapter(inSelectList,false);
                            inSelectGridView.setAdapter(inSelectAdapter);
                        }
                    });
                    break;
                default:
                    break;
            }

        }
    }

}
