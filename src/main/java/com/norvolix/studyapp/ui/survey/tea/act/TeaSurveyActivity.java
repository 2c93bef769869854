/*
 * Teacher-side list of surveys for one class. It loads pages from the presenter into a
 * RecyclerView and turns the "add survey" button on or off from the list's release state.
 * Pull-to-refresh resets the page counter to 1, and load-more reuses the current counter.
 * setSurveyList advances the counter only when a page has items, and it rebuilds the adapter on
 * page 1. onResume triggers a refresh, so the list reloads from page 1 each time the screen comes
 * back into view. The click handler reads the last response kept in mTeaSurveyListInfo to decide
 * whether a new survey may be released.
 */
package com.norvolix.studyapp.ui.survey.tea.act;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyError;
import com.norvolix.studyapp.newbase.BaseMvpActivity;
import com.norvolix.studyapp.ui.classroom.utils.MyLinearLayoutManager;
import com.norvolix.studyapp.ui.survey.tea.adapter.TeaSurveyAdapter;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyItemInfo;
import com.norvolix.studyapp.ui.survey.tea.bean.TeaSurveyListInfo;
import com.norvolix.studyapp.ui.survey.tea.newContract.TeaSurveyContract;
import com.norvolix.studyapp.ui.survey.tea.newPresenter.TeaSurveyPresenter;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 老师端 问卷调查
 */
public class TeaSurveyActivity extends BaseMvpActivity<TeaSurveyPresenter> implements TeaSurveyContract.View {


    /**
     * View fields filled by TeaSurveyActivity_ViewBinding. They are null until that binding runs,
     * and initView relies on them being set.
     */
    ImageView back;
    ImageView survey_explain;
    SmartRefreshLayout smartRefreshLayout;
    RecyclerView survey_recycle;
    TextView add_survey_img;
    LinearLayout loading_layout;
    LinearLayout no_data_no_top_ll;

    /**
     * Page number sent with each request, starting at 1. Refresh resets it to 1, and each
     * non-empty page adds one. For example, after the first page arrives it is 2, so the next
     * load-more asks for page 2.
     */
    int Offset = 1;
    /**
     * Page size sent with every list request.
     */
    int Limit = 10;
    /**
     * Type filter sent with every list request; it is 0 throughout this screen.
     */
    int Type = 0;
    String ClassID;
    /**
     * Last response from setSurveyList, kept for the add-button click handler. It is null before
     * the first response and after a null response.
     */
    TeaSurveyListInfo mTeaSurveyListInfo;

    /**
     * Starts this screen with the class id stored under the "ClassID" extra, which initView reads
     * back.
     */
    public static void start(Context context, String classId) {
        Intent intent = new Intent(context, TeaSurveyActivity.class);
        intent.putExtra("ClassID", classId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tea_survey;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new TeaSurveyPresenter();
    }

    /**
     * Replaced with a new adapter each time a non-empty first page arrives. Later pages reuse it
     * to notify changes.
     */
    TeaSurveyAdapter adapter;

    /**
     * Backing list shared with the adapter. The same instance is cleared and refilled, never
     * reassigned, so the adapter always sees the current items.
     */
    List<TeaSurveyItemInfo> list = new ArrayList<>();

    @Override
    public void initView() {
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // Read once here. Every later list request sends this value, which is null if the extra
        // was not supplied.
        ClassID = getIntent().getStringExtra("ClassID");
        back.setOnClickListener(view -> finish());
        survey_explain.setOnClickListener(view -> {
            showExplain(view);
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Shows the loading layout and resets Offset to 1, so setSurveyList treats the response as
        // the first page and replaces the list.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loading_layout.setVisibility(View.VISIBLE);
            Offset = 1;
            mPresenter.getSurveyList(ClassID, Type, Offset, Limit);
        });
        // Requests the page at the current Offset. setSurveyList has already advanced it past the
        // last non-empty page.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.getSurveyList(ClassID, Type, Offset, Limit);
        });
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        survey_recycle.setLayoutManager(layoutManager);

        // Release state 0 opens the release screen. States 1 and 2 show a toast explaining why
        // not. Any other state, or no response yet, does nothing.
        add_survey_img.setOnClickListener(view -> {
            if (mTeaSurveyListInfo != null) {
                if (mTeaSurveyListInfo.getReleaseState() == 0) {
                    TeaReleaseSurveyActivity.start(this, ClassID);
                } else if (mTeaSurveyListInfo.getReleaseState() == 1) {
                    TSUtil.showLong("当前开课下存在进行中的调查");
                } else if (mTeaSurveyListInfo.getReleaseState() == 2) {
                    TSUtil.showLong("当前开课下存在我发布的调查");
                }
            }
        });
    }

    /**
     * 显示悬浮弹窗
     */
    public void showExplain(View anchorView) {

        // Inflated with no parent and measured with unspecified specs, so the popup's width below
        // becomes the content's natural width.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_survey_tip, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.setWidth(contentView.getMeasuredWidth());
        // Shown directly below the anchor icon, with no offset.
        popupWindow.showAsDropDown(anchorView, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first. It fires the refresh listener, which reloads
        // page 1, so a survey released on another screen shows up on return.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(MyError myError) {

    }

    @Override
    public void getSurveyListFailed(String msg) {
        // On page 1 the failure swaps the list for the empty-state layout. On a later page only
        // load-more is turned off, and the items already shown stay.
        if (Offset == 1) {
            loading_layout.setVisibility(View.GONE);
            survey_recycle.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(false);
            no_data_no_top_ll.setVisibility(View.VISIBLE);
        } else {
            loading_layout.setVisibility(View.GONE);
            smartRefreshLayout.setEnableLoadMore(false);
        }
        // Whatever the page, a failure greys out and disables the add button, because the release
        // state is unknown.
        add_survey_img.setBackgroundResource(R.drawable.bg_gray_btn);
        add_survey_img.setEnabled(false);
        // Both finish calls are made because the failed request may have come from either a
        // refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {
        MLoadingDialog.show(this);
    }

    @Override
    public void hideLoading() {
        MLoadingDialog.dismiss();
    }

    @Override
    public void setSurveyList(TeaSurveyListInfo teaSurveyListInfo) {
        // Stored before the null check, so a null response also clears the state the add button
        // reads.
        mTeaSurveyListInfo = teaSurveyListInfo;
        if (teaSurveyListInfo != null) {

            // State 0 gets the active style. Other states are grey but stay enabled, so a tap
            // still reaches the toasts in the click handler. Only a null response disables the
            // button.
            if (teaSurveyListInfo.getReleaseState() == 0) {
                add_survey_img.setBackgroundResource(R.drawable.bg_test_btn);
                add_survey_img.setEnabled(true);
            } else {
                add_survey_img.setBackgroundResource(R.drawable.bg_gray_btn);
                add_survey_img.setEnabled(true);
            }
        } else {
            add_survey_img.setBackgroundResource(R.drawable.bg_gray_btn);
            add_survey_img.setEnabled(false);
        }
        if (teaSurveyListInfo != null && teaSurveyListInfo.getSurveyList() != null && teaSurveyListInfo.getSurveyList().size() > 0) {
            survey_recycle.setVisibility(View.VISIBLE);
            loading_layout.setVisibility(View.GONE);
            no_data_no_top_ll.setVisibility(View.GONE);
            // First page: a new adapter is installed, old items are cleared, then the new page is
            // added. For example, with 20 items loaded, a refresh returning 10 leaves 10 items,
            // and Offset becomes 2.
            if (Offset == 1) {
                smartRefreshLayout.setEnableLoadMore(true);
                adapter = new TeaSurveyAdapter(this, list);
                survey_recycle.setAdapter(adapter);
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                list.addAll(teaSurveyListInfo.getSurveyList());
                adapter.notifyDataSetChanged();
            } else {
                list.addAll(teaSurveyListInfo.getSurveyList());
                adapter.notifyDataSetChanged();
            }
            // Only a non-empty page moves Offset forward. An empty later page leaves Offset and
            // load-more as they were.
            Offset++;
        } else {
            // An empty first page shows the empty-state layout and turns off load-more. An empty
            // later page changes nothing in the list.
            if (Offset == 1) {
                loading_layout.setVisibility(View.GONE);
                survey_recycle.setVisibility(View.GONE);
                no_data_no_top_ll.setVisibility(View.VISIBLE);
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }
        // Ends whichever indicator started this request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


}
