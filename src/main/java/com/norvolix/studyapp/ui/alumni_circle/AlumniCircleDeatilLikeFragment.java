/*
 * Shows a paged list of the users who liked one alumni-circle post, which is identified by the
 * "ObjectID" fragment argument. onCreate reads that id, and onCreateView builds a
 * NorvolixRecyclerRefreshController that calls back into this fragment twice: onQueryData fetches
 * each page, and onConvert binds each row. onQueryData posts the page request with the current
 * account token and passes the controller's callback to the HTTP call, so results go straight back
 * to the controller.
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

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.adapter.NorvolixConvertContext;
import com.norvolix.studyapp.adapter.NorvolixRecyclerRefreshController;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.AlumniCircleLike;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.servicelogic.NorvolixCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class AlumniCircleDeatilLikeFragment extends Fragment implements NorvolixRecyclerRefreshController.OnQueryDataListener, NorvolixRecyclerRefreshController.AdapterConverter {

    private String businessID;
    Context mContext;

    RecyclerView mRecyclerView;

    NorvolixRecyclerRefreshController<AlumniCircleLike> mControl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null if the fragment was created without arguments, so the
        // creator must supply a bundle holding "ObjectID"; this value is sent as BusinessID on
        // every page request.
        businessID = getArguments().getString("ObjectID");
        // Kept for onConvert, where the image loader, the drawable lookup and the avatar click
        // handler all use it.
        mContext = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alumni_circle_deatil_like, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.alumnicircleDeatilLikeRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passing this fragment as both converter and query listener lets the controller drive
        // loading and row binding through the two callbacks below; AlumniCircleLike.class and the
        // item layout fix the row type and view.
        mControl = new NorvolixRecyclerRefreshController.Builder<AlumniCircleLike>(AlumniCircleLike.class, getContext(), R.layout.alumni_circle_deatil_like_item)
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
        // Page index and size are sent as strings, for example pageNo 2 with pageSize 10 becomes
        // PageIndex "2" and PageSize "10".
        OkHttpUtils
                .post()
                .url(new API().SCHOOLFRIENDSGETLIKEINFOLIST)
                .addParams("BusinessID",businessID)
                .addParams("Token", token)
                .addParams("PageIndex", "" + pageNo)
                .addParams("PageSize", "" + pageSize)
                .build()
                .execute(callback);
        // Runs as soon as the request is dispatched, without waiting for its result, so the detail
        // activity's info is refreshed on every page load, including load-more.
        AlumniCircleDeatilActivity.updateDeatilInfo(getActivity());
    }

    @Override
    public void onConvert(NorvolixConvertContext ctx) {
        // final so the avatar click listener below can capture this row's data.
        final AlumniCircleLike mData = (AlumniCircleLike) ctx.data;
        CircleImageView headPicView = (CircleImageView) ctx.view(R.id.alumniCircleDeatilLikeItemHeadPicView);
        ImageView verified = (ImageView) ctx.view(R.id.profile_verified);
        TextView nameView = (TextView) ctx.view(R.id.alumniCircleDeatilLikeItemUserNameView);
        // If the photo fails to load, the local default head picture is shown instead.
        GlideApp.with(mContext).load(mData.getUserPhoto()).error(mContext.getResources().getDrawable(R.drawable.test_head_pic)).into(headPicView);
        nameView.setText(mData.getUserNickName());
        // Both branches set visibility because row views are recycled; if the GONE branch were
        // dropped, a badge from an earlier userType-1 row could stay on a later row. Only userType
        // 1 gets the teacher icon.
        if (mData.getUserType() == 1) {
            verified.setVisibility(View.VISIBLE);
            verified.setImageDrawable(getContext().getResources().getDrawable(R.drawable.icon_teacher));
        } else
        {
            verified.setVisibility(View.GONE);
        }
        // Tapping the avatar opens AlumniCircleMineActivity for the liker's user id.
        headPicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlumniCircleMineActivity.start(mContext, mData.getUserID());
            }
        });

    }
}
