/*
 * Lists, page by page, the users that the user from the "UserID" intent extra follows, each row
 * with a button for unfollowing. Each page is fetched from the user-list endpoint with an empty
 * NickName filter, and each row is bound by onConvert. Button styling is left to
 * FillContent.fillFoucusChooseNew. A successful unfollow removes that user's item from the
 * controller rather than restyling the row.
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

public class AlumniCircleMineFocusActivity extends BaseActivity implements NorvolixRecyclerRefreshController.OnQueryDataListener, NorvolixRecyclerRefreshController.AdapterConverter {

    NorvolixRecyclerRefreshController mControl;
    @BindView(R.id.alumniCircleMineFocusRecyclerView) RecyclerView mRecyclerView;
    /**
     * Read from the "UserID" intent extra. It is sent as UserID in page queries and as MyID in
     * unfollow requests.
     */
    String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alumni_circle_mine_focus);
        ButterKnife.bind(this);

        // Runs before the controller is built, so userId is set before any query reads it.
        initData();
        initToolsBar();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Same setup as the fans list, except that each row's data is an AlumniCircleUser.
        mControl = new NorvolixRecyclerRefreshController.Builder<>(
                AlumniCircleUser.class,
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
        setTitle("关注");
    }

    @Override
    protected void initData() {
        userId = getIntent().getStringExtra("UserID");
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onQueryData(int pageIndex, int pageSize, NorvolixCallback callback) {
        String token = MyAccount.getAccount().getToken();
        OkHttpUtils.post()
                .url(new API().COMMONGETUSERLIST)
                .addParams("NickName", "")
                .addParams("UserID", userId)
                .addParams("Token", token)
                .addParams("PageIndex", pageIndex+"")
                .addParams("PageSize", pageSize+"")
                .build()
                .execute(callback);
    }

    @Override
    public void onConvert(final NorvolixConvertContext context) {
        final AlumniCircleUser user = (AlumniCircleUser) context.data;
        final CircleImageView imageView =  (CircleImageView)context.view(R.id.alumniCircleUserItemImageView);
        final TextView nameView =  (TextView)context.view(R.id.alumniCircleUserItemNameView);
        final TextView fansAndFocusNumView =  (TextView)context.view(R.id.alumniCircleUserItemFansAndFocusNumView);
        final TextView focusChooseView =  (TextView)context.view(R.id.alumniCircleUserItemFocusChoose);

        GlideApp.with(this)
                .load(user.Photo)
                .error(getResources().getDrawable(R.drawable.test_head_pic))
                .into(imageView);
        nameView.setText(user.NickName);
        // The second count shown comes from AttenNum.
        fansAndFocusNumView.setText("粉丝"+user.FansNum+"     关注"+user.AttenNum);
        // Passes ObjectID, IsFollow and IsMutual together with the button view to
        // FillContent.fillFoucusChooseNew, which decides how the button looks.
        FillContent.fillFoucusChooseNew(this, user.ObjectID, user.IsFollow, focusChooseView, user.IsMutual);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the avatar opens the profile identified by ObjectID.
                AlumniCircleMineActivity.start(AlumniCircleMineFocusActivity.this, user.ObjectID);
            }
        });
        focusChooseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A request goes out only when isFastDoubleClick, given this button's ID and 2000,
                // returns false.
                if (!ButtonUtils.isFastDoubleClick(focusChooseView.getId(), 2000)) {
                    MyLoadingDialog.getInstance().show(AlumniCircleMineFocusActivity.this, "数据加载中");
                    MyLoadingDialog.getInstance().canCnacleOutSide(false);
                    // This handler always posts to the remove endpoint, whatever IsFollow holds.
                    OkHttpUtils.post()
                            .url(new API().SCHOOLFRIENDSREMOVEUSER)
                            .addParams("Token", MyAccount.getAccount().getToken())
                            .addParams("MyID", userId)
                            .addParams("UserID", user.ObjectID)
                            .build()
                            .execute(new NorvolixCallback<Boolean>() {
                                @Override
                                protected boolean onSuccess(Boolean result, String message) {
                                    mControl.removeData(user);
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort("取消关注成功");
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
                                    DebugLog.e(e.getMessage());
                                    MyLoadingDialog.getInstance().dismiss();
                                    TSUtil.showShort("取消关注失败, 请检查网络");
                                }
                            });
                }
            }
        });
    }
}
