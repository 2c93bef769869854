/*
 * Shows a full-screen popup that lets the user browse courseware in up to three levels and pick a
 * file to hand to the hosting activity. Level 0 lists the courses passed to the constructor.
 * Tapping one posts its id to the server, and the returned tree becomes level 1. Tapping a folder
 * there shows its children as level 2, where folders that have children of their own expand inline
 * as nested lists. The shared level field decides both which list the adapter counts and how each
 * row is bound, so every path changes it before the adapter's list is replaced. Picking a file
 * sets pptName on the activity, calls resetData and dismisses the popup.
 */
package com.norvolix.studyapp.ui.classroom.popup_window;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.NoScorllListView;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.Course;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.MyHttpCallback;
import com.norvolix.studyapp.ui.alumni_circle.AlumniCircleBottomPopViewUtil;
import com.norvolix.studyapp.ui.classroom.activity.ConnectSuccessActivity;
import com.norvolix.studyapp.ui.classroom.bean.CourseTree;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.utils.Toasts;
import com.norvolix.studyapp.widget.MLoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CoursewarePopupWindow extends PopupWindow {

    RecyclerView myRecyclerView;
    CourseListAdapter mAdapter;
    TextView closebtn;
    ImageView backBtn;
    TextView tipTextView;
    /**
     * Courses shown at level 0, kept so the back button can restore them.
     */
    List<Course> firsrLevelCourseList;
    /**
     * Top of the tree fetched by GetCourseTree. The back button shows it again when returning from
     * level 2 to level 1.
     */
    List<CourseTree> secondLevelCourseList = new ArrayList<>();
    /**
     * Current depth: 0 for courses, 1 for the fetched tree, 2 for a folder's children. The adapter
     * reads it on every count, bind and tap.
     */
    int level = 0;
    Activity activity;
    String firstLevelTip = "我的资源";
    /**
     * Holds the name of the course whose tree was fetched, so going back from a folder shows the
     * course name rather than the folder name.
     */
    String secondLevelTip;

    /**
     * The activity is used for inflation. It is later cast to FragmentActivity for the loading
     * dialog and to ConnectSuccessActivity when a file is picked, so it must be a
     * ConnectSuccessActivity that can serve as a FragmentActivity.
     */
    public CoursewarePopupWindow(List<Course> firsrLevelCourseList,Activity activity) {
        this.activity = activity;
        this.firsrLevelCourseList = firsrLevelCourseList;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_window_courseware,null);
        this.setContentView(view);
        // Matching the parent in both directions makes the popup cover the screen. Closing on taps
        // outside the panel is done by the touch listener below.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(null);
        this.setAnimationStyle(R.style.PopupAnimation);
        backBtn = (ImageView) view.findViewById(R.id.courseware_back);
        tipTextView = (TextView)view.findViewById(R.id.courseware_tip);
        closebtn = (TextView) view.findViewById(R.id.courseware_close);
        myRecyclerView = (RecyclerView)view.findViewById(R.id.courseware_recyclerview);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new CourseListAdapter(activity,firsrLevelCourseList);
        myRecyclerView.setAdapter(mAdapter);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the lift-off y, relative to the content view, with the top of
                // courseware_lay. For example, with the panel top at 600 px, lifting at y 450
                // dismisses and y 700 does not. Returning true consumes every event that reaches
                // the content view.
                int height = v.findViewById(R.id.courseware_lay).getTop();
                int y=(int) event.getY();
                if(event.getAction()== MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }
                return true;
            }
        });
        // Back steps one level up. From 1 to 0 it restores the course list and hides the button.
        // From 2 to 1 it restores the fetched tree and the course name. At level 0 nothing
        // happens.
        backBtn.setOnClickListener((View v)->{
            switch (level){
                case 1:
                    --level;
                    backBtn.setVisibility(View.INVISIBLE);
                    tipTextView.setText(firstLevelTip);
                    mAdapter.setCourseList(firsrLevelCourseList);
                    break;
                case 2:
                    --level;
                    backBtn.setVisibility(View.VISIBLE);
                    tipTextView.setText(secondLevelTip);
                    mAdapter.setCourseTreeList(secondLevelCourseList);
                    break;
            }

        });
        closebtn.setOnClickListener(view1 -> {
            dismiss();
        });
    }

    /**
     * Runs the shared status-bar helper on this popup, then shows it at the bottom of the window
     * that holds contextView.
     */
    public void showPopupWindow(View contextView){
        AlumniCircleBottomPopViewUtil.fitPopupWindowOverStatusBar(true,this);
        showAtLocation(contextView, Gravity.BOTTOM,0,0);
    }

    /**
     * One adapter serves all three levels. courseList backs level 0, courseTreeList backs levels 1
     * and 2, and the outer level field chooses between them.
     */
    class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder>{

        List<Course> courseList;
        List<CourseTree> courseTreeList;
        Context context;

        public CourseListAdapter(Context context, List<Course> courseList){
            this.context = context;
            this.courseList = courseList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Every level inflates the same row layout. onBindViewHolder switches between its flat
            // file row and its folder-with-children section.
            return new ViewHolder(
                    LayoutInflater.from(context).inflate(R.layout.layout_course_list_item,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Each case sets the icon size and the visibility of both row sections explicitly,
            // because a recycled holder may still carry the state of a row bound at another level.
            switch (level){
                case 0:
                    viewHolder.fileLay.setVisibility(View.VISIBLE);
                    viewHolder.fileAndChildsLay.setVisibility(View.GONE);
                    Course course = courseList.get(i);
                    // Course rows are always drawn as folders with a 40 dp icon and an update
                    // time, never a size.
                    viewHolder.courseIcon.getLayoutParams().height = DensityUtil.dip2px(context,40);
                    viewHolder.courseIcon.getLayoutParams().width = DensityUtil.dip2px(context,40);
                    viewHolder.courseIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_folder));
                    viewHolder.fileNameView.setText(course.getName());
                    viewHolder.fileUpdateTimeView.setText("更新时间："+ TimeParsingUtils.getXFTime(course.getUpdateTimeStr()));
                    viewHolder.fileSizeView.setVisibility(View.GONE);
                    break;
                case 1:
                    viewHolder.fileLay.setVisibility(View.VISIBLE);
                    viewHolder.fileAndChildsLay.setVisibility(View.GONE);
                    CourseTree courseTree = courseTreeList.get(i);
                    viewHolder.courseIcon.getLayoutParams().height = DensityUtil.dip2px(context,32);
                    viewHolder.courseIcon.getLayoutParams().width = DensityUtil.dip2px(context,32);
                    // fileType 0 marks a folder. Any other value is treated as a file with a size.
                    if (courseTree.getFileType()==0){
                        viewHolder.courseIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_folder));
                        viewHolder.fileSizeView.setVisibility(View.GONE);
                        viewHolder.fileUpdateTimeView.setText("更新时间："+ TimeParsingUtils.getXFTime(courseTree.getUploadTimeStr()));
                    }else {
                        viewHolder.courseIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ppt_file));
                        viewHolder.fileSizeView.setVisibility(View.VISIBLE);
                        // Sizes under 1024 are shown in K as they are. Larger ones are divided by
                        // 1024 and cut to one decimal: 2560 becomes 2.5M, and 1500 becomes 1.4M
                        // because the cast to int truncates rather than rounds.
                        if (courseTree.getSize()<1024){
                            viewHolder.fileSizeView.setText(courseTree.getSize()+"K");
                        }else {
                            double fileSize = (double) ((int) (courseTree.getSize() / 1024.0 * 10))/10;
                            viewHolder.fileSizeView.setText(fileSize+"M");
                        }
                        // File rows show the bare time, while folder rows show the labelled one.
                        viewHolder.fileUpdateTimeView.setText(TimeParsingUtils.getXFTime(courseTree.getUploadTimeStr()));
                    }
                    viewHolder.fileNameView.setText(courseTree.getName());
                    break;
                case 2:
                    // Declared final because the nested list adapter below reads this element's
                    // children later, when the inner list draws.
                    final CourseTree courseTreeForChild = courseTreeList.get(i);
                    viewHolder.courseIcon.getLayoutParams().height = DensityUtil.dip2px(context,32);
                    viewHolder.courseIcon.getLayoutParams().width = DensityUtil.dip2px(context,32);
                    if (courseTreeForChild.getFileType()==0){
                        // A folder with a null or empty child list is drawn like an ordinary
                        // folder row. One with children hides the flat row and shows its name
                        // above an inline list of those children.
                        if (courseTreeForChild.getChildren()==null||courseTreeForChild.getChildren().size()==0){
                            viewHolder.fileLay.setVisibility(View.VISIBLE);
                            viewHolder.fileAndChildsLay.setVisibility(View.GONE);
                            viewHolder.courseIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_folder));
                            viewHolder.fileSizeView.setVisibility(View.GONE);
                            viewHolder.fileUpdateTimeView.setText("更新时间："+ TimeParsingUtils.getXFTime(courseTreeForChild.getUploadTimeStr()));
                        }else {
                            viewHolder.fileLay.setVisibility(View.GONE);
                            viewHolder.fileAndChildsLay.setVisibility(View.VISIBLE);
                            viewHolder.floderNameView.setText(courseTreeForChild.getName());
                            // A new BaseAdapter is attached on every bind. It reads
                            // courseTreeForChild's children live, so its count follows that list.
                            viewHolder.childListView.setAdapter(new BaseAdapter() {
                                @Override
                                public int getCount() {
                                    return courseTreeForChild.getChildren().size();
                                }

                                @Override
                                public Object getItem(int position) {
                                    return courseTreeForChild.getChildren().get(position);
                                }

                                @Override
                                public long getItemId(int position) {
                                    return position;
                                }

                                @Override
                                public View getView(int i, View view, ViewGroup viewGroup) {
                                    // Nested rows reuse the convertView when one is given and
                                    // inflate the same row layout otherwise. Every child is shown
                                    // as a file with size and time regardless of its own fileType,
                                    // and tapping it picks it.
                                    final CourseTree courseTreeOfChild = courseTreeForChild.getChildren().get(i);
                                    LayoutInflater mInflater = LayoutInflater.from(context);
                                    if (view==null){
                                        view = mInflater.inflate(R.layout.layout_course_list_item,null);
                                    }
                                    ImageView courseIcon = view.findViewById(R.id.courseListItemIcon);
                                    TextView fileNameView = view.findViewById(R.id.courseListItemFielName);
                                    TextView fileSizeView = view.findViewById(R.id.courseListItemFielSize);
                                    TextView fileUpdateTimeView = view.findViewById(R.id.courseListItemFielUpdateTime);
                                    courseIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ppt_file));
                                    fileSizeView.setVisibility(View.VISIBLE);
                                    if (courseTreeOfChild.getSize()<1024){
                                        fileSizeView.setText(courseTreeOfChild.getSize()+"K");
                                    }else {
                                        double fileSize = (double) ((int) (courseTreeOfChild.getSize() / 1024.0 * 10))/10;
                                        fileSizeView.setText(fileSize+"M");
                                    }
                                    fileNameView.setText(courseTreeOfChild.getName());
                                    fileUpdateTimeView.setText(TimeParsingUtils.getXFTime(courseTreeOfChild.getUploadTimeStr()));
                                    // Picking a file stores the name on the activity before
                                    // resetData receives the id, then closes the popup.
                                    view.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ((ConnectSuccessActivity)activity).pptName = courseTreeOfChild.getName();
                                            ((ConnectSuccessActivity)activity).resetData(0,courseTreeOfChild.getObjectID());
                                            dismiss();
                                        }
                                    });
                                    return view;
                                }
                            });
                        }
                    }else {
                        viewHolder.fileLay.setVisibility(View.VISIBLE);
                        viewHolder.fileAndChildsLay.setVisibility(View.GONE);
                        viewHolder.courseIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ppt_file));
                        viewHolder.fileSizeView.setVisibility(View.VISIBLE);
                        if (courseTreeForChild.getSize()<1024){
                            viewHolder.fileSizeView.setText(courseTreeForChild.getSize()+"K");
                        }else {
                            double fileSize = (double) ((int) (courseTreeForChild.getSize() / 1024.0 * 10))/10;
                            viewHolder.fileSizeView.setText(fileSize+"M");
                        }
                        viewHolder.fileUpdateTimeView.setText(TimeParsingUtils.getXFTime(courseTreeForChild.getUploadTimeStr()));
                    }
                    viewHolder.fileNameView.setText(courseTreeForChild.getName());
                    break;
            }
            // The listener is set again on every bind and reads level when tapped, while i is the
            // position captured when the row was bound.
            viewHolder.fileLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (level){
                        case 0:
                            // At level 0, fetching the course tree is what advances to level 1,
                            // and it does so only if the request returns a body.
                            GetCourseTree(courseList.get(i).getObjectID(), courseList.get(i).getName());
                            break;
                        case 1:
                            CourseTree courseTree = courseTreeList.get(i);
                            // A folder opens its children as level 2 and the header shows its
                            // name. A file is picked directly.
                            if (courseTree.getFileType()==0){
                                ++level;
                                backBtn.setVisibility(View.VISIBLE);
                                tipTextView.setText(courseTreeList.get(i).getName());
                                setCourseTreeList(courseTreeList.get(i).getChildren());
                            }else {
                                ((ConnectSuccessActivity)activity).pptName = courseTree.getName();
                                ((ConnectSuccessActivity)activity).resetData(0,courseTree.getObjectID());
                                dismiss();
                            }
                            break;
                        // Level 2 only opens files, so a childless folder row here shows a toast.
                        // Folders with children hide fileLay, so this handler never runs for them.
                        default:
                            CourseTree courseTree2 = courseTreeList.get(i);
                            if (courseTree2.getFileType()==0){
                                Toasts.showToast("只支持PPT文件投屏");
                            }else {
                                ((ConnectSuccessActivity)activity).pptName = courseTree2.getName();
                                ((ConnectSuccessActivity)activity).resetData(0,courseTree2.getObjectID());
                                dismiss();
                            }
                            break;
                    }
                }
            });
        }

        /**
         * Each setter replaces the list reference and redraws everything. Callers update level
         * first so the rebind and getItemCount use the matching list.
         */
        public void setCourseList(List<Course> courseList){
            this.courseList = courseList;
            notifyDataSetChanged();
        }

        public void setCourseTreeList(List<CourseTree> courseTreeList){
            this.courseTreeList = courseTreeList;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty. This covers level 0 with no courses and levels 1 and 2
            // before any tree has been set.
            if (level==0){
                return courseList==null?0:courseList.size();
            }else {
                return courseTreeList==null?0:courseTreeList.size();
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.courseListFileLay)
            LinearLayout fileLay;
            @BindView(R.id.courseListItemIcon)
            ImageView courseIcon;
            @BindView(R.id.courseListItemFielName)
            TextView fileNameView;
            @BindView(R.id.courseListItemFielSize)
            TextView fileSizeView;
            @BindView(R.id.courseListItemFielUpdateTime)
            TextView fileUpdateTimeView;
            @BindView(R.id.courseListFileAndChildsLay)
            LinearLayout fileAndChildsLay;
            @BindView(R.id.courseListItemFloderName)
            TextView floderNameView;
            @BindView(R.id.courseListItemChildList)
            NoScorllListView childListView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Shows the loading dialog and posts a JSON object whose ObjectID key holds courseID to the
     * course-tree endpoint. A non-null body moves the popup to level 1, showing the parsed
     * CourseTree list under courseName.
     */
    public void GetCourseTree(String courseID, final String courseName){
        MLoadingDialog.show((FragmentActivity) activity,false);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ObjectID",courseID);
        MyOkHttpUtils.post(jsonObject.toJSONString(),new API().THROWINGSCREENGETCOURSETREE)
                .execute(new MyHttpCallback<String>() {
                    @Override
                    protected void onSuccess(String bodyStr, String msg) {
                        // A null body leaves the level, header and list unchanged.
                        if (bodyStr!=null){
                            ++level;
                            backBtn.setVisibility(View.VISIBLE);
                            secondLevelTip = courseName;
                            tipTextView.setText(secondLevelTip);
                            List<CourseTree> list = JSONArray.parseArray(bodyStr,CourseTree.class);
                            // Kept so the back button can restore this list after a folder has
                            // been opened.
                            secondLevelCourseList = list;
                            mAdapter.setCourseTreeList(list);
                        }
                    }

                    @Override
                    protected void onResetView(int code, @NonNull String order, String data, String msg) {
                        MLoadingDialog.dismiss();
                    }
                });
    }

}
