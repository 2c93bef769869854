/*
 * Shows a list of courses in a RecyclerView, using one of three row layouts chosen once per
 * adapter, and routes taps on a row toward the course detail screen. onBindViewHolder fills the
 * shared cover, badge and title, then the layout-specific fields, and sets a click handler. An
 * accessible course opens directly with the adapter's ClassID, or first queries the course's
 * classes. A locked course queries the user's unlock cards, may spend one, and then follows the
 * same class lookup. Each network step shows a loading dialog and dismisses it in both callbacks
 * before touching the activity.
 */
package com.norvolix.studyapp.ui.courseLearning.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.bean.TaskInfo;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseBean;
import com.norvolix.studyapp.ui.courseLearning.bean.CourseClass;
import com.norvolix.studyapp.ui.courseLearning.stu.act.CourseDetailActivity;
import com.norvolix.studyapp.ui.courseLearning.stu.dialog.CourseClassDialog;
import com.norvolix.studyapp.ui.courseLearning.stu.dialog.CourseUseLockDialog;
import com.norvolix.studyapp.ui.ibsLive.util.DxUtil;
import com.norvolix.studyapp.utils.TSUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.List;

public class CourseAdapter extends RecyclerView.Adapter {

    /**
     * These values are also what callers pass as type, because getItemViewType hands that value
     * straight back.
     */
    private static final int TYPE_ALL = 1;
    private static final int TYPE_RECENT = 2;
    private static final int TYPE_SEARCH = 3;

    /**
     * Used for inflation, image loading, dialogs and starting the detail screen. Network callbacks
     * check that it is not finishing before using it.
     */
    private FragmentActivity mActivity;

    /**
     * Stored by reference, not copied, so the owner's later changes show up after a notify call. A
     * null list counts as empty.
     */
    private List<CourseBean> list;

    /**
     * One layout for every position. A value other than 1, 2 or 3, such as the default 0, gets the
     * search layout but no layout-specific binding.
     */
    int type = 0;
    /**
     * Empty means no title highlighting in search rows.
     */
    String keyword = "";
    /**
     * When non-empty, taps skip the class lookup and open details for this class.
     */
    String ClassID = "";

    OnItemClickListener onItemClickListener;

    /**
     * Leaves keyword and ClassID empty, so taps always look up the course's classes.
     */
    public CourseAdapter(FragmentActivity mActivity, List<CourseBean> list, int type) {
        this.mActivity = mActivity;
        this.list = list;
        this.type = type;
    }

    public CourseAdapter(FragmentActivity mActivity, List<CourseBean> list, int type, String ClassID) {
        this.mActivity = mActivity;
        this.list = list;
        this.type = type;
        this.ClassID = ClassID;
    }

    /**
     * Only this overload sets keyword, which the search binding highlights.
     */
    public CourseAdapter(FragmentActivity mActivity, List<CourseBean> list, int type, String searchKey, String ClassID) {
        this.mActivity = mActivity;
        this.list = list;
        this.type = type;
        this.keyword = searchKey;
        this.ClassID = ClassID;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_ALL or TYPE_RECENT falls through to the search layout.
        switch (viewType) {
            case TYPE_ALL:
                return new AllViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_course_all, parent, false));
            case TYPE_RECENT:
                return new RecentViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_course_recent_learn, parent, false));
        }
        return new SearchViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_course_search, parent, false));
    }


    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so the adapter never mixes layouts and holders can
        // be recycled between any rows.
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This local shadows the field but always holds the same value.
        int type = getItemViewType(position);
        final CourseBean bean = list.get(position);
        // All three holders extend BaseViewHolder, so the cast holds for whatever
        // onCreateViewHolder returned.
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        // The title is reset to plain text on every bind, so a highlight left by a recycled search
        // row never sticks.
        baseHolder.title_tv.setText(bean.getName());
        // Corners are rounded with a radius taken from DxUtil.dip2px(mActivity, 6).
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(DxUtil.dip2px(mActivity, 6)));
        Glide.with(mActivity).load(bean.getCover()).apply(requestOptions).into(baseHolder.bg_img);
        // Badge priority: public wins over authorized, and only courses that are neither show
        // unlocked or locked. For example, a course that is both public and authorized shows the
        // blue public badge.
        if (bean.isPublic()) {
            baseHolder.type_tv.setText("公开");
            baseHolder.type_tv.setBackgroundResource(R.drawable.bg_course_blue);
        } else if (bean.isAuthorize()) {
            baseHolder.type_tv.setText("授权");
            baseHolder.type_tv.setBackgroundResource(R.drawable.bg_course_yellow);
        } else {
            if (bean.isUnlock()) {
                baseHolder.type_tv.setText("已解锁");
                baseHolder.type_tv.setBackgroundResource(R.drawable.bg_course_green);
            } else {
                baseHolder.type_tv.setText("未解锁");
                baseHolder.type_tv.setBackgroundResource(R.drawable.bg_course_gray);
            }
        }
        // Runs after the shared fields are set, so the search binding can overwrite the plain
        // title with a highlighted one.
        switch (type) {
            case TYPE_ALL:
                BindAllViewHolder(holder, position, bean);
                break;
            case TYPE_RECENT:
                BindRecentViewHolder(holder, position, bean);
                break;
            case TYPE_SEARCH:
                BindSearchViewHolder(holder, position, bean);
                break;
        }
        // The listener is replaced on every bind and captures this row's bean, so a recycled view
        // never opens the previous course.
        baseHolder.item_layout.setOnClickListener(view -> {
            // These are the same three flags as the badge; any one of them lets the course open
            // without an unlock card.
            if (bean.isPublic() || bean.isAuthorize() || bean.isUnlock()) {
                // Without an adapter ClassID, the class must first be fetched from the server.
                if (TextUtils.isEmpty(ClassID)) {
                    getCourseClassList(bean.getObjectID(), bean);
                } else {
                    CourseDetailActivity.start(mActivity, ClassID, bean.getObjectID(), bean.getName());
                }
            } else {
                //未解锁，走购买流程
                getLockCardNum(bean.getObjectID(), bean);
            }
        });
    }

    CourseClassDialog courseClassDialog;

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    //全部课程界面
    private void BindAllViewHolder(RecyclerView.ViewHolder holder, int position, CourseBean bean) {
        AllViewHolder allViewHolder = (AllViewHolder) holder;
        allViewHolder.learn_num_tv.setText("学过：" + bean.getStuNum());
        allViewHolder.evl_num_tv.setText("评分：" + bean.getAvgGrade() + "分");
    }

    //最近学习课程界面
    private void BindRecentViewHolder(RecyclerView.ViewHolder holder, int position, CourseBean bean) {
        RecentViewHolder recentViewHolder = (RecentViewHolder) holder;
        // Progress is printed as given with a percent sign, so 40 becomes 进度：40%.
        recentViewHolder.prog_tv.setText("进度：" + bean.getProgress() + "%");
        // A null or empty work name shows -- instead.
        recentViewHolder.learn_time.setText("学至：" + (TextUtils.isEmpty(bean.getWorkName()) ? "--" : bean.getWorkName()));
    }

    //搜索界面
    private void BindSearchViewHolder(RecyclerView.ViewHolder holder, int position, CourseBean bean) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        // A null or empty teacher name shows a single dash.
        searchViewHolder.tea_name_tv.setText("负责人：" + (TextUtils.isEmpty(bean.getTeacherNames()) ? "-" : bean.getTeacherNames()));
        searchViewHolder.learn_num_tv.setText("学过：" + bean.getStuNum());
        // A progress of zero or less means not yet studied, so the work name is ignored.
        if (bean.getProgress() > 0) {
            searchViewHolder.learn_time.setText("学至：" + (TextUtils.isEmpty(bean.getWorkName()) ? "--" : bean.getWorkName()));
        } else {
            searchViewHolder.learn_time.setText("未学习");
        }
        //处理搜索关键字颜色
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(bean.getName()) && bean.getName().contains(keyword)) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#448BFF")); /*设置文字颜色*/
            SpannableStringBuilder builder = new SpannableStringBuilder(bean.getName());  /*输入的字符着色*/
            builder.setSpan(foregroundColorSpan, bean.getName().indexOf(keyword),
                    bean.getName().indexOf(keyword) + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            searchViewHolder.title_tv.setText(builder);
        }
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CourseBean info);
    }


    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg_img)
        ImageView bg_img;
        @BindView(R.id.type_tv)
        TextView type_tv;
        @BindView(R.id.title_tv)
        TextView title_tv;
        @BindView(R.id.item_layout)
        LinearLayout item_layout;

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //全部课程
    public static class AllViewHolder extends BaseViewHolder {
        @BindView(R.id.learn_num_tv)
        TextView learn_num_tv;
        @BindView(R.id.evl_num_tv)
        TextView evl_num_tv;


        public AllViewHolder(View view) {
            super(view);
        }
    }

    public static class RecentViewHolder extends BaseViewHolder {
        @BindView(R.id.prog_tv)
        TextView prog_tv;
        @BindView(R.id.learn_time)
        TextView learn_time;


        public RecentViewHolder(View view) {
            super(view);
        }
    }

    public static class SearchViewHolder extends BaseViewHolder {
        @BindView(R.id.tea_name_tv)
        TextView tea_name_tv;
        @BindView(R.id.learn_num_tv)
        TextView learn_num_tv;
        @BindView(R.id.learn_time)
        TextView learn_time;

        public SearchViewHolder(View view) {
            super(view);
        }
    }

    CourseUseLockDialog courseUseLockDialog;

    private void getLockCardNum(String CourseID, CourseBean bean) {
        // Every callback below dismisses this dialog before doing anything else.
        MLoadingDialog.show(mActivity, false);
        // Posts an empty body; the reply's data carries the card count as a string.
        MyOkHttpUtils
                .post("", new API().GET_COURSE_UNLOCK_CARD_NUM)
                .execute(new NewMyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String data, String message, String code) {
                        MLoadingDialog.dismiss();
                        // Skips all UI once the activity is finishing, so no dialog or toast
                        // appears on a closing screen.
                        if (mActivity != null && !mActivity.isFinishing()) {
                            // Empty data counts as zero cards, which leads to the no-card notice.
                            int num = 0;
                            if (!TextUtils.isEmpty(data)) {
                                num = Integer.parseInt(data);
                            }
                            // With at least one card the user must confirm before one is spent;
                            // with none, a toast explains how to get cards.
                            if (num > 0) {
                                courseUseLockDialog = new CourseUseLockDialog(mActivity);
                                // Confirming starts the spend request, then closes the dialog
                                // currently held in the field.
                                courseUseLockDialog.setSureListener(() -> {
                                    //使用解锁卡
                                    useLockCard(CourseID, bean);
                                    if (courseUseLockDialog != null) {
                                        courseUseLockDialog.dismiss();
                                    }
                                });
                                courseUseLockDialog.show();
                            } else {
                                ///没有解锁卡
                                showNoCourseCard();
                            }
                        }

                    }

                    @Override
                    protected void onFailure(String data, String errMsg) {
                        MLoadingDialog.dismiss();
                        if (mActivity != null && !mActivity.isFinishing()) {
                            TSUtil.showLong("解锁卡数量查询失败");
                        }
                    }
                });
    }

    //使用解锁卡
    private void useLockCard(String CourseID, CourseBean bean) {
        MLoadingDialog.show(mActivity, false);
        // The body is a JSON object with the single key CourseID, serialized by fastjson.
        JSONObject object = new JSONObject();
        object.put("CourseID", CourseID);
        MyOkHttpUtils
                .post(object.toJSONString(), new API().USE_UNLOCK_CARD)
                .execute(new NewMyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String data, String message, String code) {
                        MLoadingDialog.dismiss();
                        if (mActivity != null && !mActivity.isFinishing()) {
                            // Boolean.parseBoolean is true only for the text true in any letter
                            // case, and empty data stays false.
                            boolean flag = false;
                            if (!TextUtils.isEmpty(data)) {
                                flag = Boolean.parseBoolean(data);
                            }
                            // After a successful spend, routing matches a tap on an accessible
                            // course.
                            if (flag) {
                                if (TextUtils.isEmpty(ClassID)) {
                                    getCourseClassList(CourseID, bean);
                                } else {
                                    //直接跳转详情
                                    CourseDetailActivity.start(mActivity, ClassID, bean.getObjectID(), bean.getName());
                                }
                            } else {
                                // Shows the server's message explaining why the card was not used.
                                TSUtil.showLong(message);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String data, String errMsg) {
                        MLoadingDialog.dismiss();
                        if (mActivity != null && !mActivity.isFinishing()) {
                            // errMsg is passed through unchanged from the HTTP callback.
                            TSUtil.showLong(errMsg);
                        }
                    }
                });
    }

    //获取课程班级列表
    private void getCourseClassList(String CourseID, CourseBean bean) {
        MLoadingDialog.show(mActivity, false);
        JSONObject object = new JSONObject();
        object.put("CourseID", CourseID);
        MyOkHttpUtils
                .post(object.toJSONString(), new API().GET_COURSE_CLASS_LIST)
                .execute(new NewMyHttpCallback<String>() {

                    @Override
                    protected void onSuccess(String data, String message, String code) {
                        MLoadingDialog.dismiss();
                        if (mActivity != null && !mActivity.isFinishing()) {
                            // Empty data and the literal [] both skip parsing and leave classes
                            // null.
                            List<CourseClass> classes = null;
                            if (!TextUtils.isEmpty(data) && !"[]".equals(data)) {
                                classes = JSONObject.parseArray(data, CourseClass.class);
                            }
                            // Zero classes opens details with an empty class id. One class opens
                            // details directly with that class's id. Two or more classes let the
                            // user pick in CourseClassDialog.
                            if (classes != null && classes.size() != 0) {
                                if (classes.size() == 1) {
                                    CourseDetailActivity.start(mActivity, classes.get(0).getObjectID(), bean.getObjectID(), bean.getName());
                                } else {
                                    //展示班级选择
                                    courseClassDialog = new CourseClassDialog(mActivity, classes, bean.getObjectID(), bean.getName());
                                    courseClassDialog.show();
                                }
                            } else {
                                //前往课程详情
                                CourseDetailActivity.start(mActivity, "", bean.getObjectID(), bean.getName());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String data, String errMsg) {
                        MLoadingDialog.dismiss();
                        if (mActivity != null && !mActivity.isFinishing()) {
                            TSUtil.showLong("解锁卡数量查询失败");
                        }
                    }
                });
    }

    //没有课程解锁卡
    private void showNoCourseCard() {
        // Inflated without a parent because it only serves as the toast's view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_no_course_lock, null);
        ((TextView) view.findViewById(R.id.tv1)).setText("没有课程解锁卡");
        ((TextView) view.findViewById(R.id.tv2)).setText("可前往商城兑换，参与连续签到也有机会获得");
        // A centered short toast with a custom view shows both lines of text.
        Toast toast = new Toast(mActivity);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }


}
