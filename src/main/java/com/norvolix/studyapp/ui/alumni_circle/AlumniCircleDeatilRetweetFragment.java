/*
 * Shows a paged list of the forwards (retweets) of one alumni-circle status, which is identified
 * by the "ObjectID" argument. ButterKnife binds the recycler view, and a
 * NorvolixRecyclerRefreshController then calls onQueryData to fetch each page and onConvert to
 * fill each row with avatar, teacher badge, name, formatted content and a relative time. Each page
 * request also refreshes the detail activity's info.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NorvolixConvertContext;
import com.norvolix.studyapp.adapter.NorvolixRecyclerRefreshController;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AlumniCircleDeatilRetweetFragment extends Fragment implements NorvolixRecyclerRefreshController.OnQueryDataListener, NorvolixRecyclerRefreshController.AdapterConverter {

    /**
     * The status id from the "ObjectID" argument, sent as ObjectID with every page request.
     */
    private String object;
    Context mContext;

    @BindView(R.id.alumniCircleDeatilRetweetRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Public, unlike the like fragment's controller, so code outside this class can reach it.
     */
    public NorvolixRecyclerRefreshController<AlumniCircleStatus> mControl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null if the fragment was created without arguments, so the
        // creator must supply "ObjectID".
        object = getArguments().getString("ObjectID");
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alumni_circle_deatil_retweet, container, false);
        // Must run before mRecyclerView is used, because only this call assigns it, through
        // AlumniCircleDeatilRetweetFragment_ViewBinding.
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This fragment serves as both converter and query listener; rows are parsed as
        // AlumniCircleStatus and shown with the retweet item layout.
        mControl = new NorvolixRecyclerRefreshController.Builder<AlumniCircleStatus>(AlumniCircleStatus.class, getContext(), R.layout.alumni_circle_deatil_retweet_item)
                .converter(this)
                .onQueryData(this)
                .autoRefresh(false)
                .pageSize(10)
                .build();
        mControl.control(mRecyclerView);
        return view;
    }

    @Override
    public void onQueryData(int pageNo, int pageSize, NorvolixCallback callback) {
        String token = MyAccount.getAccount().getToken();
        OkHttpUtils
                .post()
                .url(new API().SCHOOLFRIENDSGETFORWARDLIST)
                .addParams("ObjectID", object)
                .addParams("Token", token)
                .addParams("PageIndex", "" + pageNo)
                .addParams("PageSize", "" + pageSize)
                .build()
                .execute(callback);
        // Called right after the request is dispatched, without waiting for it, so every page load
        // also refreshes the detail activity.
        AlumniCircleDeatilActivity.updateDeatilInfo(getActivity());
    }

    @Override
    public void onConvert(NorvolixConvertContext ctx) {
        final AlumniCircleStatus mData = (AlumniCircleStatus) ctx.data;
        CircleImageView headPicView = (CircleImageView) ctx.view(R.id.alumniCircleDeatilRetweetItemHeadPicView);
        ImageView verified = (ImageView) ctx.view(R.id.profile_verified);
        TextView nameView = (TextView) ctx.view(R.id.alumniCircleDeatilRetweetItemUserNameView);
        TextView contentView = (TextView) ctx.view(R.id.alumniCircleDeatilRetweetItemContentView);
        TextView timeView = (TextView) ctx.view(R.id.alumniCircleDeatilRetweetItemTime);

        // A failed avatar load falls back to the default head picture.
        GlideApp.with(mContext).load(mData.getUserPhoto()).error(mContext.getResources().getDrawable(R.drawable.test_head_pic)).into(headPicView);
        // Both branches set visibility because row views are recycled; only userType 1 shows the
        // teacher icon.
        if (mData.getUserType() == 1) {
            verified.setVisibility(View.VISIBLE);
            verified.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_teacher));
        } else
        {
            verified.setVisibility(View.GONE);
        }
        nameView.setText(mData.getUserNickName());
        // The content view itself is passed to the formatter together with the raw text, and the
        // formatted result is set back on that view.
        contentView.setText(AlumniCircleContentTextUtil.getWeiBoContent(mData.getContent(), mContext, contentView));
        // The send time is shown through DealTimeUtils.dealTimeNew rather than as raw text.
        timeView.setText(DealTimeUtils.dealTimeNew(mData.getSendTime()));
        // Tapping the avatar opens AlumniCircleMineActivity for the forwarding user's id.
        headPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlumniCircleMineActivity.start(mContext, mData.getUserID());
            }
        });
    }
}
