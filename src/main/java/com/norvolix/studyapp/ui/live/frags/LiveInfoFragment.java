/*
 * Fills in a summary of a live course from MyLTDetails: the name, the teacher, the number of live
 * entries and the apply count, a start-to-end date range, and the profile as HTML in a WebView.
 * The empty view shows when the profile is empty. Views are bound in onFinishInflate, so
 * handleLiveDetail runs only after the view exists.
 */
package com.norvolix.studyapp.ui.live.frags;

import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyLTDetails;
import com.norvolix.studyapp.utils.FormatUtil;
import com.norvolix.studyapp.utils.StringUtil;

import java.util.Date;
import java.util.Locale;

public class LiveInfoFragment extends LiveFragment {

    @BindView(R.id.liveTitle)
    TextView liveTitle;
    @BindView(R.id.liveInfo)
    TextView liveInfo;
    @BindView(R.id.infoWebView)
    WebView infoWebView;
    @BindView(R.id.liveCourseDate)
    TextView liveCourseDate;
    @BindView(R.id.emptyView)
    TextView emptyView;

    @Override
    protected void onFinishInflate(View rootView) {
        ButterKnife.bind(this, rootView);
        // Stays hidden until handleLiveDetail has checked the profile.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void handleLiveDetail(MyLTDetails liveDetails) {
        // The live info list must be non-null, because its size is read for the count.
        liveTitle.setText(liveDetails.getName());

        String infoString = String.format(Locale.CHINA,
                "主讲人：%s 直播次数：%d 关注人数：%d",
                liveDetails.getTeacherName(),
                liveDetails.getLiveInfos().size(),
                liveDetails.getApplyNum());
        liveInfo.setText(infoString);


        // Both times are parsed with the "yyyy-MM-dd HH:mm" pattern and printed again as month and
        // day only, so the time of day is dropped.
        Date startDate = FormatUtil.stringToDate("yyyy-MM-dd HH:mm", liveDetails.getStartTimeStr());
        Date endDate = FormatUtil.stringToDate("yyyy-MM-dd HH:mm", liveDetails.getEndTimeStr());
        String dateString = String.format(Locale.CHINA, "时间：%s - %s",
                FormatUtil.formatDate("MM.dd", startDate),
                FormatUtil.formatDate("MM.dd", endDate));
        liveCourseDate.setText(dateString);
        String profile = liveDetails.getProfile();
        if (StringUtil.isnullorempty(profile)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A style prefix that makes long words in the profile wrap instead of widening the page;
        // the profile text is appended after it.
        String title = "<html><header><style type=\"text/css\">body {word-wrap:break-word;}</style></header></html>";

        String html = title + profile;
        infoWebView.loadDataWithBaseURL("", html, "text/HTML", "utf-8", null);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.frag_live_info;
    }

    @Override
    public CharSequence getTitle() {
        return "简介";
    }
}
