/*
 * Shows a paged list of users whose nickname matches a search keyword, with a follow toggle on
 * each row. NorvolixRecyclerRefreshController calls onQueryData for each page and onConvert for
 * each row. The host activity must implement FragmentLister, and the arguments bundle supplies the
 * keyword and the search type. The follow button posts a follow or unfollow request; on success it
 * flips the row item's IsFollow flag and fan count in place, so a reused row is redrawn from the
 * updated state. Row taps open that user's page or go back to the host, depending on the search
 * type.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NorvolixConvertContext;
import com.norvolix.studyapp.adapter.NorvolixRecyclerRefreshController;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.AlumniCircleUser;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.ButtonUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;

public class AlumniCircleUserListFragment extends Fragment implements NorvolixRecyclerRefreshController.OnQueryDataListener,
        NorvolixRecyclerRefreshController.AdapterConverter{

    @BindView(R.id.alumniCircleUserListRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.alumniCircleListEmptyView)
    TextView emptyView;

    private NorvolixRecyclerRefreshController<AlumniCircleUser> controller;
    private String searchKeyWord;//搜索关键字
    private String searchType;//搜索类型（从所有搜索进来还是只搜索用户）

    /**
     * 宿主Activity必须实现FragmentLister接口，
     * 否则该Fragment便不可用
     */
    public interface FragmentLister{
        /**
         * Receives the tapped user when the search type is ONLYUSER.
         */
        void itemOnClick(AlumniCircleUser user);
    }

    private AlumniCircleUserListFragment.FragmentLister lister;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // Fails attachment unless the host implements FragmentLister, so later row clicks can rely
        // on lister being set.
        if (!( activity instanceof AlumniCircleUserListFragment.FragmentLister)){
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
        }
        lister = (AlumniCircleUserListFragment.FragmentLister) activity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle; a key that is absent leaves its field null.
        searchKeyWord = getArguments().getString("AlumniCircleSearchKeyWord");
        searchType = getArguments().getString("SearchType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_alumni_circle_user_list, container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pages hold 20 users and auto refresh is on. This fragment acts as both converter and
        // query source, and emptyView is handed to the controller.
        controller = new NorvolixRecyclerRefreshController.Builder<>(AlumniCircleUser.class, getContext(),
                R.layout.alumni_circle_user_item)
                .converter(this)
                .onQueryData(this)
                .autoRefresh(true)
                .pageSize(20)
                .setEmptyView(emptyView)
                .build();
        controller.control(mRecyclerView);
        return view;
    }

    @Override
    public void onQueryData(int pageIndex, int pageSize, NorvolixCallback callback) {
        // Sends the keyword as NickName along with the caller's own UserID and token. Paging
        // values go as decimal strings, so the first page becomes PageIndex=1 and PageSize=20.
        String token = MyAccount.getAccount().getToken();
        String userID = MyAccount.getAccount().getUserID();
        OkHttpUtils.post().
                url(new API().COMMONGETUSERLIST).
                addParams("NickName",searchKeyWord).
                addParams("UserID", userID).
                addParams("Token", token).
                addParams("PageIndex", pageIndex+"").
                addParams("PageSize", pageSize+"").
                build().execute(callback);
    }

    @Override
    public void onConvert(NorvolixConvertContext context) {
        // The cast holds because the controller was built for AlumniCircleUser, and the same
        // object is later changed in place by the follow toggle.
        final AlumniCircleUser mData = (AlumniCircleUser) context.data;

        CircleImageView imageView = (CircleImageView) context.view(R.id.alumniCircleUserItemImageView);
        TextView nameView = (TextView) context.view(R.id.alumniCircleUserItemNameView);
        final TextView fansAndFocusNumViw = (TextView) context.view(R.id.alumniCircleUserItemFansAndFocusNumView);
        final TextView focusChooseView = (TextView) context.view(R.id.alumniCircleUserItemFocusChoose);

        // Uses Photo as the avatar URL and falls back to test_head_pic if loading fails.
        GlideApp.with(getContext()).
                load(mData.Photo).
                error(getContext().getResources().getDrawable(R.drawable.test_head_pic)).
                into(imageView);
        nameView.setText(mData.NickName);
        // For example, 35 fans and 12 followed users show as 粉丝35     关注12.
        fansAndFocusNumViw.setText("粉丝"+mData.FansNum+"     关注"+mData.AttenNum);

        // Ids are compared case-insensitively, using the default locale's lowercasing, to detect
        // the current user's own row. ObjectID must be non-null.
        if (mData.ObjectID.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())){
            //是自己就不显示关注了
            focusChooseView.setVisibility(View.GONE);
        }else {
            // 复用的条目可能之前被隐藏
            focusChooseView.setVisibility(View.VISIBLE);
            // The label, text color and border follow the loaded IsFollow value; the success
            // handler below applies the same three settings after a toggle.
            if (mData.IsFollow){
                //已关注
                focusChooseView.setText("已关注");
                focusChooseView.setTextColor(getContext().getResources().getColor(R.color.Text_White_2));
                focusChooseView.setBackground(getContext().getResources().getDrawable(R.drawable.oval_border_bg_gray));
            }else {
                focusChooseView.setText("+ 关注");
                focusChooseView.setTextColor(getContext().getResources().getColor(R.color.Text_Blue_3));
                focusChooseView.setBackground(getContext().getResources().getDrawable(R.drawable.oval_border_bg_blue));
            }
        }
        focusChooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ButtonUtils, keyed on this view's id with a 2000 ms window, drops repeat taps.
                if (!ButtonUtils.isFastDoubleClick(focusChooseView.getId(),2000L)){
                    // The loading dialog cannot be cancelled by touching outside it; each of the
                    // three callbacks below dismisses it.
                    MyLoadingDialog.getInstance().show(getContext(),"数据加载中");
                    MyLoadingDialog.getInstance().canCnacleOutSide(false);
                    // IsFollow picks the endpoint: a user already followed gets the remove
                    // request, and any other user gets the follow request.
                    String url = mData.IsFollow?new API().SCHOOLFRIENDSREMOVEUSER:new API().SCHOOLFRIENDSFOLLOWUSER;
                    OkHttpUtils.post().
                            url(url).
                            addParams("Token",MyAccount.getAccount().getToken()).
                            addParams("MyID", MyAccount.getAccount().getUserID()).
                            addParams("UserID", mData.ObjectID).
                            build().execute(new NorvolixCallback<Boolean>() {
                        @Override
                        protected boolean onSuccess(Boolean response, String msg) {
                            // Toggles from the state at response time. For example, IsFollow true
                            // with FansNum 10 becomes false with 9, and the button reverts to +
                            // 关注.
                            if (mData.IsFollow){
                                //如果当前关注状态是true
                                mData.IsFollow = false;
                                mData.FansNum--;
                                focusChooseView.setText("+ 关注");
                                focusChooseView.setTextColor(focusChooseView.getContext().getResources().getColor(R.color.Text_Blue_3));
                                focusChooseView.setBackground(focusChooseView.getContext().getResources().getDrawable(R.drawable.oval_border_bg_blue));
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("取消关注成功");
                            }else {
                                mData.IsFollow = true;
                                mData.FansNum++;
                                focusChooseView.setText("已关注");
                                focusChooseView.setTextColor(focusChooseView.getContext().getResources().getColor(R.color.Text_White_2));
                                focusChooseView.setBackground(focusChooseView.getContext().getResources().getDrawable(R.drawable.oval_border_bg_gray));
                                MyLoadingDialog.getInstance().dismiss();
                                TSUtil.showShort("关注成功");
                            }
                            // Only the fan count changes; AttenNum keeps its loaded value.
                            fansAndFocusNumViw.setText("粉丝"+mData.FansNum+"     关注"+mData.AttenNum);
                            return true;
                        }

                        // The server refused the request, so the follow state is left as it was
                        // and the server's message is shown.
                        @Override
                        protected boolean onNotSuccess(Boolean response, String msg) {
                            MyLoadingDialog.getInstance().dismiss();
                            TSUtil.showShort(msg);
                            return true;
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            DebugLog.e(e.getMessage());
                            MyLoadingDialog.getInstance().dismiss();
                            // IsFollow is not changed on a network error, so it still tells which
                            // action was attempted.
                            if (mData.IsFollow){
                                TSUtil.showShort("取消关注失败, 请检查网络");
                            }else {
                                TSUtil.showShort("关注失败, 请检查网络");
                            }
                        }
                    });
                }
            }
        });
        context.view(R.id.alumniCircleUserItemView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ALL opens that user's page by ObjectID, ONLYUSER passes the user to the host,
                // and any other type does nothing.
                if (searchType.equals(AlumniCircleSearchActivity.ALL)){
                    AlumniCircleMineActivity.start(getContext(),mData.ObjectID);
                }else if (searchType.equals(AlumniCircleSearchActivity.ONLYUSER)){
                    lister.itemOnClick(mData);
                }
            }
        });
    }
}
