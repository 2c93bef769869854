/*
 * Shows a live course's introduction: its name, its time range, an HTML profile and an HTML
 * teacher introduction, each in a WebView with a tap-to-resize label. Data arrives through
 * setDate. If the views are not yet initialised, the LiveInfo is kept in liveInfo and lazyLoad
 * applies it later, so callers may call setDate before or after the fragment becomes visible.
 * initView configures both WebViews and wires the two toggle labels, whose states live in textShow
 * and teacherTextShow. Both HTML bodies get the same styling header spliced in before loading.
 */
package com.norvolix.studyapp.ui.ibsLive.frag;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseLazyloadMvpFragment;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveInfo;
import com.norvolix.studyapp.utils.StringUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;

public class LiveIntroduceFragment extends BaseLazyloadMvpFragment {
    @BindView(R.id.intro_course)
    TextView introCourse;
    @BindView(R.id.intro_course_time)
    TextView introCourseTime;
    @BindView(R.id.show_intro)
    TextView showIntro;
    @BindView(R.id.course_detail)
    LinearLayout courseDetail;
    @BindView(R.id.intro__web)
    WebView liveWebView;
    @BindView(R.id.teacher_web)
    WebView teacherWebView;
    @BindView(R.id.teacher_ll)
    LinearLayout teacherIntroLl;
    @BindView(R.id.intro__ll)
    LinearLayout introLl;
    @BindView(R.id.teacher_show_intro)
    TextView teachershowintro;
    @BindView(R.id.teacher_course_ll)
    LinearLayout teachercoursell;
    @BindView(R.id.intro_course_ll)
    LinearLayout introcoursell;
    @BindView(R.id.no_data_ll)
    LinearLayout noDataLl;
    @BindView(R.id.detail_intro_ll)
    LinearLayout detailIntroLl;
    private OnFragmentInteractionListener mListener;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Read back from the arguments in onCreate; they stay null when the fragment was built with
     * the no-argument newInstance.
     */
    private String mParam1;
    private String mParam2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_introduce;
    }

    /**
     * No presenter is created here; data reaches this fragment only through setDate.
     */
    @Override
    protected void initPresenter() {

    }

    /**
     * The framework re-creates fragments through this no-argument constructor, so any state has to
     * travel in the arguments Bundle.
     */
    public LiveIntroduceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment LiveIntroduceFragment.
     */
    public static LiveIntroduceFragment newInstance(String param1, String param2) {
        LiveIntroduceFragment fragment = new LiveIntroduceFragment();
        // Values put into the arguments Bundle are kept by the framework across fragment
        // recreation, and onCreate reads them back from it.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the fragment without arguments, so getArguments() returns null in onCreate and
     * mParam1 and mParam2 stay null.
     */
    public static LiveIntroduceFragment newInstance() {
        return new LiveIntroduceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected void lazyLoad() {
        // liveInfo is only set when setDate ran before the views were initialised; this applies
        // that deferred data once the views exist.
        if (liveInfo != null) {
            setDate(liveInfo);
        }
    }

    @Override
    protected void initView() {
        // Only the intro WebView gets zoom and viewport settings: pinch zoom without on-screen
        // buttons, a wide viewport with overview mode so a wide page is scaled down to the screen
        // width, and narrow-column text wrapping.
        WebSettings settings = liveWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        liveWebView.setHorizontalScrollBarEnabled(true);
        liveWebView.setVerticalScrollBarEnabled(true);
        liveWebView.getSettings().setJavaScriptEnabled(true);//JavaScript
        liveWebView.getSettings().setBlockNetworkImage(false);//解决图片不显示
        liveWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // The teacher WebView gets only scrollbars, JavaScript, network images and a UTF-8 default
        // encoding, with none of the zoom or viewport settings above.
        teacherWebView.setHorizontalScrollBarEnabled(true);
        teacherWebView.setVerticalScrollBarEnabled(true);
        teacherWebView.getSettings().setJavaScriptEnabled(true);//JavaScript
        teacherWebView.getSettings().setBlockNetworkImage(false);//解决图片不显示
        teacherWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // textShow true means the next tap expands, setting the WebView and its wrapper to the
        // measured content height; false means the next tap collapses both to 150. The flag starts
        // true, so the first tap expands.
        showIntro.setOnClickListener(v -> {
            if (!textShow) {
                textShow = true;
                showIntro.setText("展开");
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) liveWebView.getLayoutParams();
                // LayoutParams heights are in pixels, so 150 is a fixed pixel height whose
                // physical size depends on screen density.
                params.height = 150;
                liveWebView.setLayoutParams(params);
                // introLl gets the same height so the section around the WebView shrinks and grows
                // with it.
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) introLl.getLayoutParams();
                params3.height = 150;
                introLl.setLayoutParams(params3);
            } else {
                textShow = false;
                showIntro.setText("收起");
                // measure(0, 0) passes MeasureSpec 0, which is UNSPECIFIED, on both axes, so the
                // WebView reports the height it wants with no parent limit; that height is then
                // applied to both views.
                liveWebView.measure(0, 0);
                //适应内容的高
                int viewHeight = liveWebView.getMeasuredHeight();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) liveWebView.getLayoutParams();
                params.height = viewHeight;
                liveWebView.setLayoutParams(params);

                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) introLl.getLayoutParams();
                params3.height = viewHeight;
                introLl.setLayoutParams(params3);

            }
        });
        // Same expand and collapse cycle for the teacher section, using teacherTextShow,
        // teacherWebView and teacherIntroLl.
        teachershowintro.setOnClickListener(v -> {
            if (!teacherTextShow) {
                teacherTextShow = true;
                teachershowintro.setText("展开");
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) teacherWebView.getLayoutParams();
                params.height = 150;
                teacherWebView.setLayoutParams(params);
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) teacherIntroLl.getLayoutParams();
                params3.height = 150;
                teacherIntroLl.setLayoutParams(params3);
            } else {
                teacherTextShow = false;
                teachershowintro.setText("收起");
                teacherWebView.measure(0, 0);
                //适应内容的高
                int viewHeight = teacherWebView.getMeasuredHeight();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) teacherWebView.getLayoutParams();
                params.height = viewHeight;
                teacherWebView.setLayoutParams(params);
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) teacherIntroLl.getLayoutParams();
                params3.height = viewHeight;
                teacherIntroLl.setLayoutParams(params3);

            }
        });
    }
    /**
     * Toggle states for the two sections; true means the next tap on the label expands the
     * section.
     */
    private boolean textShow = true;
    private boolean teacherTextShow = true;


    /**
     * Holds a LiveInfo passed to setDate before the views were initialised, for lazyLoad to apply.
     */
    LiveInfo liveInfo;

    /**
     * isInit comes from BaseLazyloadMvpFragment; while it is false the detail is only stored, and
     * a later call overwrites it, so only the last LiveInfo is applied.
     */
    public void setDate(LiveInfo detail) {
        if (!isInit) {
            liveInfo = detail;
            return;
        }
        introCourse.setText(detail.getName());
        // The time line is getHHMM of the start time, the literal " 至 ", then getHHMM of the end
        // time.
        introCourseTime.setText(TimeParsingUtils.getHHMM(detail.getStartTime()) + " 至 " +
                TimeParsingUtils.getHHMM(detail.getEndTime()));
        // The profile is rendered only when StringUtil.delHtmlTag(profile) is non-empty; otherwise
        // introcoursell, the course-details section, is hidden.
        if (!TextUtils.isEmpty( StringUtil.delHtmlTag(detail.getProfile()))) {
            String result = detail.getProfile();
            // When the profile has its own head, everything up to and including "</head>" is
            // replaced by the fixed header. indexOf plus 7, the length of "</head>", lands just
            // past the tag. For example, in "<head>x</head><p>Hi</p>" the closing tag starts at 7,
            // so the kept part starts at 14 and is "<p>Hi</p>".
            if (result.indexOf("<head>") > -1) {
                // The header sets body text colour, font family, a 12px size, word breaking and a
                // 100px cap on image height. It adds a viewport meta tag and an onload script that
                // restyles every p and span element.
                String result1="<head><style>body { color: #82889C;font-family: PingFang SC;font-size:12px;word-break: break-all; !important;}img{max-height:100px !important;}</style></head>" +
                        "<meta name='viewport' content='width=device-width-61px, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no' /><script language=javascript>window.onload=function(){ var ps=document.getElementsByTagName('p');  for(var i=0;i<ps.length;i++){ ps[i].style.fontSize='12px'; ps[i].style.fontFamily='PingFang SC';ps[i].style.fontColor='82889C';} var ps2=document.getElementsByTagName('span');  for(var i=0;i<ps2.length;i++){ ps2[i].style.fontSize='12px'; ps2[i].style.fontFamily='PingFang SC'; ps2[i].style.fontColor='82889C';} } </script>";
                result = result1 + result.substring(result.indexOf("</head>") + 7);
            } else {
                String result1="<head><style>body { color: #82889C;font-family: PingFang SC;font-size:12px;word-break: break-all; !important;}img{max-height:100px !important;}</style></head>" +
                        "<meta name='viewport' content='width=device-width-61px, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no' /><script language=javascript>window.onload=function(){ var ps=document.getElementsByTagName('p');  for(var i=0;i<ps.length;i++){ ps[i].style.fontSize='12px'; ps[i].style.fontFamily='PingFang SC';ps[i].style.fontColor='82889C';} var ps2=document.getElementsByTagName('span');  for(var i=0;i<ps2.length;i++){ ps2[i].style.fontSize='12px'; ps2[i].style.fontFamily='PingFang SC'; ps2[i].style.fontColor='82889C';} } </script>";
                // Without a head element, the header is simply put in front of the whole profile.
                result = result1 + detail.getProfile();
            }
            // A null base URL makes WebView use about:blank as the base, so relative URLs in the
            // HTML have nothing to resolve against.
            liveWebView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);

        } else {
            introcoursell.setVisibility(View.GONE);//没有课程详情
        }
        // The label depends on the raw profile length, tags included: 15 characters or more shows
        // it. For example, "<p>Hello</p>" is 12 characters, so its label stays hidden.
        if (!TextUtils.isEmpty(detail.getProfile())&&detail.getProfile().length()>=15) {
            showIntro.setVisibility(View.VISIBLE);
        } else {
            showIntro.setVisibility(View.GONE);
        }
        // An empty teacher introduction hides the whole teacher section; no delHtmlTag check is
        // applied here, unlike for the profile.
        if (TextUtils.isEmpty(detail.getIntroduce())) {
            teachercoursell.setVisibility(View.GONE);
        } else {
            // Same head splicing and header as for the profile above.
            String result = detail.getIntroduce();
            if (result.indexOf("<head>") > -1) {
                String result1="<head><style>body { color: #82889C;font-family: PingFang SC;font-size:12px;word-break: break-all; !important;}img{max-height:100px !important;}</style></head>" +
                        "<meta name='viewport' content='width=device-width-61px, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no' /><script language=javascript>window.onload=function(){ var ps=document.getElementsByTagName('p');  for(var i=0;i<ps.length;i++){ ps[i].style.fontSize='12px'; ps[i].style.fontFamily='PingFang SC';ps[i].style.fontColor='82889C';} var ps2=document.getElementsByTagName('span');  for(var i=0;i<ps2.length;i++){ ps2[i].style.fontSize='12px'; ps2[i].style.fontFamily='PingFang SC'; ps2[i].style.fontColor='82889C';} } </script>";
                result = result1 + result.substring(result.indexOf("</head>") + 7);
            } else {
                String result1="<head><style>body { color: #82889C;font-family: PingFang SC;font-size:12px;word-break: break-all; !important;}img{max-height:100px !important;}</style></head>" +
                        "<meta name='viewport' content='width=device-width-61px, initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0, user-scalable=no' /><script language=javascript>window.onload=function(){ var ps=document.getElementsByTagName('p');  for(var i=0;i<ps.length;i++){ ps[i].style.fontSize='12px'; ps[i].style.fontFamily='PingFang SC';ps[i].style.fontColor='82889C';} var ps2=document.getElementsByTagName('span');  for(var i=0;i<ps2.length;i++){ ps2[i].style.fontSize='12px'; ps2[i].style.fontFamily='PingFang SC'; ps2[i].style.fontColor='82889C';} } </script>";
                result = result1 + detail.getIntroduce();
            }
            teacherWebView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
            // The toggle label is shown only for introductions of 15 characters or more, counted
            // on the raw HTML.
            if (detail.getIntroduce().length() < 15) {
                teachershowintro.setVisibility(View.GONE);
            } else {
                teachershowintro.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Left empty, so this fragment shows no error and no loading state.
     */
    @Override
    public void onError(MyError error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the callback so the detached fragment keeps no reference to it.
        mListener = null;
    }

    /**
     * Callback contract for passing a Uri to the host.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
