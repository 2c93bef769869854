/*
 * Shows, page by page, the users who follow the user whose ID arrives in the "UserID" intent
 * extra, and lets the signed-in user follow or unfollow each of them from their row. onCreate
 * reads that extra first, then builds a refresh controller that calls onQueryData to fetch each
 * page and onConvert to bind each row. A row's button posts to one of two endpoints, chosen by the
 * fan's IsFollow flag. On success it flips that flag, adjusts the fan count on the item and
 * restyles the row in place, without reloading the list. The loading dialog shown on click is
 * dismissed on success, on a not-success result and on a network error.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NorvolixConvertContext;
import com.norvolix.studyapp.adapter.NorvolixRecyclerRefreshController;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.base.BaseActivity;
import com.norvolix.studyapp.bean.AlumniCircleFans;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.ButtonUtils;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MyLoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;

public class AlumniCircleMineFansActivity extends BaseActivity implements NorvolixRecyclerRefreshController.AdapterConverter, NorvolixRecyclerRefreshController.OnQueryDataListener {

    /**
     * Filled by ButterKnife.bind in onCreate, so it is null until that call.
     */
    @BindView(R.id.alumniCircleMineFansRecyclerView) RecyclerView mRecyclerView;
    NorvolixRecyclerRefreshController mControl;
    /**
     * Taken from the "UserID" intent extra. It is null when the extra is absent, and it is sent as
     * the UserID parameter of every page query.
     */
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_mine_fans);
        ButterKnife.bind(this);

        // initData has to run before the controller is built, so that userId is already set when
        // onQueryData first reads it.
        initData();
        initToolsBar();
        // The layout manager is set before the controller takes over the view in control().
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The item type tells the controller what each row's data is, and the layout is the row
        // view. This activity acts as both the row converter and the page source, with pages of 10
        // items.
        mControl = new NorvolixRecyclerRefreshController.Builder<>(
                AlumniCircleFans.class,
                this,
                R.layout.alumni_circle_user_item
        )
                .converter(this)
                .onQueryData(this)
                .autoRefresh(true)
                .pageSize(10)
                .build();
        mControl.control(mRecyclerView);
    }

    @Override
    protected void initToolsBar() {
        setBackBtn();
        setTitle("粉丝");
    }

    @Override
    protected void initData() {
        // If the extra is missing, userId stays null.
        userId = getIntent().getStringExtra("UserID");
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onQueryData(int pageIndex, int pageSize, NorvolixCallback callback) {
        // The token is read on every query, so each page uses the current account's token.
        String token = MyAccount.getAccount().getToken();
        OkHttpUtils.post()
                .url(new API().SCHOOLFRIENDSGETUSERFANS)
                .addParams("UserID", userId)
                .addParams("Token", token)
                .addParams("PageIndex", pageIndex+"")
                .addParams("PageSize", pageSize+"")
                .build()
                .execute(callback);
    }

    @Override
    public void onConvert(final NorvolixConvertContext context) {
        final AlumniCircleFans fans = (AlumniCircleFans) context.data;
        final CircleImageView imageView = (CircleImageView)context.view(R.id.alumniCircleUserItemImageView);
        final TextView nameView = (TextView)context.view(R.id.alumniCircleUserItemNameView);
        final TextView fansAndFocusNumViw = (TextView)context.view(R.id.alumniCircleUserItemFansAndFocusNumView);
        final TextView focusChooseView = (TextView)context.view(R.id.alumniCircleUserItemFocusChoose);

        GlideApp.with(this)
                .load(fans.getPhoto())
                .error(getResources().getDrawable(R.drawable.test_head_pic))
                .into(imageView);
        nameView.setText(fans.getNickName());
        fansAndFocusNumViw.setText("粉丝"+fans.getFansNum()+"     关注"+fans.getFollowNum());

        // Hides the button on the signed-in user's own row. Both IDs are lower-cased before
        // comparing, so "AB12" and "ab12" count as the same user.
        if (fans.getStuID().toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
            focusChooseView.setVisibility(View.GONE);
        } else {
            focusChooseView.setVisibility(View.VISIBLE);
            // A followed fan gets the gray style and an unfollowed fan the blue style. onSuccess
            // reapplies these same two styles, so both places must be kept in step.
            if (fans.getIsFollow()) {
                focusChooseView.setText("互相关注");
                focusChooseView.setTextColor(getResources().getColor(R.color.Text_White_2));
                focusChooseView.setBackground(getResources().getDrawable(R.drawable.oval_border_bg_gray));
            } else {
                focusChooseView.setText("+ 关注");
                focusChooseView.setTextColor(getResources().getColor(R.color.Text_Blue_3));
                focusChooseView.setBackground(getResources().getDrawable(R.drawable.oval_border_bg_blue));
            }
        }

        // Tapping the avatar opens the profile of this fan, identified by StuID.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlumniCircleMineActivity.start(AlumniCircleMineFansActivity.this, fans.getStuID());
            }
        });
        focusChooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A request is sent only when isFastDoubleClick, given this button's ID and a 2000
                // window, returns false.
                if (!ButtonUtils.isFastDoubleClick(focusChooseView.getId(), 2000)) {
                    MyLoadingDialog.getInstance().show(AlumniCircleMineFansActivity.this, "数据加载中");
                    MyLoadingDialog.getInstance().canCnacleOutSide(false);
                    String url = "";
                    // The endpoint is chosen from the flag at click time: a followed fan is
                    // removed, and any other fan is followed.
                    if (fans.getIsFollow()) {
                        url = new API().SCHOOLFRIENDSREMOVEUSER;
                    } else {
                        url = new API().SCHOOLFRIENDSFOLLOWUSER;
                    }
                    // MyID is the signed-in user's ID, and UserID is the fan on this
                    // row.
                    OkHttpUtils.post()
                            .url(url)
                            .addParams("Token", MyAccount.getAccount().getToken())
                            .addParams("MyID", MyAccount.getAccount().getUserID())
                            .addParams("UserID", fans.getStuID())
                            .build()
                            .execute(new NorvolixCallback<Boolean>() {
                                @Override
                                protected boolean onSuccess(Boolean result, String message) {
                                    if (fans.getIsFollow()) {
                                        fans.setIsFollow(false);
                                        int fansNum = fans.getFansNum();
                                        fans.setFansNum(fansNum - 1);
                                        focusChooseView.setText("+ 关注");
                                        focusChooseView.setTextColor(getResources().getColor(R.color.Text_Blue_3));
                                        focusChooseView.setBackground(getResources().getDrawable(R.drawable.oval_border_bg_blue));
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort("取消关注成功");
                                    } else {
                                        fans.setIsFollow(true);
                                        int fansNum = fans.getFansNum();
                                        fans.setFansNum(fansNum + 1);
                                        focusChooseView.setText("互相关注");
                                        focusChooseView.setTextColor(getResources().getColor(R.color.Text_White_2));
                                        focusChooseView.setBackground(getResources().getDrawable(R.drawable.oval_border_bg_gray));
                                        MyLoadingDialog.getInstance().dismiss();
                                        TSUtil.showShort("关注成功");
                                    }
                                    // Rewrites the count text after either branch, using the
                                    // updated FansNum.
                                    fansAndFocusNumViw.setText("粉丝"+fans.getFansNum()+"     关注"+fans.getFollowNum());
                                    return true;
                                }

                                @Override
                                protected boolean onNotSuccess(Boolean result, String message) {
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort(message);
                                    return true;
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    MyLoadingDialog.getInstance().dismiss();
                                    if (fans.getIsFollow()) {
                                        TSUtil.showShort("取消关注失败, 请检查网络");
                                    } else {
                                        TSUtil.showShort("关注失败, 请检查网络");
                                    }
                                }
                            });
                }
            }
        });
    }
}
