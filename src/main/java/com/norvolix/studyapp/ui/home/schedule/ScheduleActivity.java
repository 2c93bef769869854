/*
 * Shows a month calendar and the lesson list for the chosen day, and picks its endpoints by
 * account type. Opening the screen and every month change post the year and month to learn which
 * days have lessons, and those days are marked on the calendar. Opening the screen and every day
 * selection post the chosen date and load that day's lessons into the inner adapter. The three
 * select fields are shared between these requests and the calendar callbacks. Tapping a row opens
 * a live detail page after a second request for live lessons, or a classroom page otherwise.
 */
package com.norvolix.studyapp.ui.home.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.norvolix.library.statusbarutil.Statusbar;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.JsonRespNew;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.bean.Schedule;
import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.MyOkHttpUtils;
import com.norvolix.studyapp.servicelogic.NewMyHttpCallback;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.ibsLive.LiveDetailActivity;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TimeParsingUtils;
import com.norvolix.studyapp.utils.Toasts;
import com.norvolix.studyapp.utils.ViewUtil;
import com.norvolix.studyapp.widget.MLoadingDialog;
import com.norvolix.studyapp.widget.VerticalMarqueeView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Registered with the calendar view in initLister, both as its day-select listener and as its
 * month-change listener.
 */
public class ScheduleActivity extends AppCompatActivity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener {

    /**
     * Launches this screen with no extras. It starts from the calendar's current date.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.backView)
    LinearLayout backView;
    @BindView(R.id.timeTitleView)
    TextView timeTitleView;
    @BindView(R.id.beforeArrowView)
    ImageView beforeArrowView;
    @BindView(R.id.nextArrowView)
    ImageView nextArrowView;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.bgClassNoLay)
    LinearLayout bgNoClass;

    /**
     * The selected date as plain numbers. onMonthChange sets the year and month, onCalendarSelect
     * sets only the day, and both request methods read these fields.
     */
    int selectYear, selectMonth, selectDay;
    ScheduleListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        Statusbar.setStatusBarLightMode(this, ContextCompat.getColor(this, R.color.white));
        // bind must follow setContentView, because it looks up the annotated IDs in the inflated
        // content. initView reads the calendar view, so it must follow the bind.
        ButterKnife.bind(this);
        initView();
        initLister();
    }

    private void initView() {
        selectYear = mCalendarView.getCurYear();
        selectMonth = mCalendarView.getCurMonth();
        selectDay = mCalendarView.getCurDay();
        // The title has no zero padding: month 3 is shown as 3月, not 03月.
        timeTitleView.setText(selectYear + "年" + selectMonth + "月");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScheduleListAdapter(this);
        mRecyclerView.setAdapter(adapter);

        // Both requests start here for the initial date. Afterwards the calendar callbacks repeat
        // them separately.
        getStuMonthScheduleState();

        getStuScheduleList();
    }

    private void initLister() {
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        beforeArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToPre(true);
            }
        });
        nextArrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCalendarView.scrollToNext(true);
            }
        });
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
    }


    /**
     * Posts Year and Month as strings to the student endpoint for account type 0, or to the
     * teacher endpoint for any other type. The reply becomes the calendar's day marks.
     */
    private void getStuMonthScheduleState() {
        API api = new API();
        String url = "";
        if (MyAccount.getAccount().getType() == 0) {
            url = api.SCHEDULEGETSTUMONTHSCHEDULESTATE;
        } else {
            url = api.GETTEACHERMONTHSCHEDULESTATE;
        }
        JSONObject jsonObject = new JSONObject();
        // Snapshot of the requested month. The reply is applied only if the user has not moved to
        // another month in the meantime, so a slow reply cannot mark days in the wrong month.
        final int reqYear = selectYear;
        final int reqMonth = selectMonth;
        jsonObject.put("Year", "" + selectYear);
        jsonObject.put("Month", "" + selectMonth);
        MyOkHttpUtils.post(jsonObject.toJSONString(), url)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged, and the calendar keeps whatever marks it
                        // already had.
                        DebugLog.d(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is an envelope whose data field is itself a JSON string, which
                        // is parsed a second time below.
                        JsonRespNew<String> jrn = JSONObject.parseObject(response, new TypeReference<JsonRespNew<String>>() {
                        });
                        if (jrn.status == 1 && reqYear == selectYear && reqMonth == selectMonth) {
                            // data holds one integer per day, with index i standing for day i + 1,
                            // and only the value 1 marks a day. Example: [0,1,0,1] marks days 2
                            // and 4 of the selected month.
                            List<Integer> lists = JSONArray.parseArray(jrn.data, Integer.class);
                            Map<String, Calendar> scheme = new HashMap<>();
                            for (int i = 0; i < lists.size(); i++) {
                                if (lists.get(i) == 1) {
                                    // The key is the string form of a Calendar built from the same
                                    // values as the stored one, so key and value describe the same
                                    // day. Every mark uses the same fixed color.
                                    String ss = getSchemeCalendar(selectYear, selectMonth, (i + 1), 0xFF161C25).toString();
                                    scheme.put(ss, getSchemeCalendar(selectYear, selectMonth, (i + 1), 0xFF161C25));
                                }
                            }
                            // The whole month's marks are handed over in one call. An empty or
                            // all-zero list yields an empty map.
                            mCalendarView.setSchemeDate(scheme);

                        }
                    }
                });
    }

    /**
     * Posts the selected date as StartDate in yyyy-MM-dd form and shows the returned lessons. It
     * shows the no-class background when there are no lessons or the request fails.
     */
    private void getStuScheduleList() {

        // Month and day are zero-padded to two digits: month 3 and day 9 become -03 and -09, so
        // the date reads year-03-09.
        String month = "-" + (selectMonth > 9 ? selectMonth : ("0" + selectMonth));
        String day = "-" + (selectDay > 9 ? selectDay : ("0" + selectDay));
        String time = selectYear + month + day;
        API api = new API();
        String url = "";
        // The endpoint is chosen by the same account-type rule as the month request.
        if (MyAccount.getAccount().getType() == 0) {
            url = api.SCHEDULEGETSTUSCHDULELIST;
        } else {
            url = api.GETTEACHERSCHEDULELIST;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("StartDate", time);
        MyOkHttpUtils.post(jsonObject.toJSONString(), url)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Views are touched only while the activity is not finishing, because the
                        // reply can arrive after the user has left the screen.
                        if (ScheduleActivity.this != null && !ScheduleActivity.this.isFinishing()) {
                            bgNoClass.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                        DebugLog.d(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JsonRespNew<String> jrn = JSONObject.parseObject(response, new TypeReference<JsonRespNew<String>>() {
                        });
                        // Any status other than 1 leaves the current list and its visibility as
                        // they are.
                        if (jrn.status == 1) {
                            if (ScheduleActivity.this == null || ScheduleActivity.this.isFinishing())
                                return;
                            // The list is shown first, and it is switched back to the background
                            // only when the parsed array is empty. If data is an empty string, the
                            // adapter keeps its current rows.
                            bgNoClass.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(jrn.data)) {
                                List<Schedule> schedules = JSONArray.parseArray(jrn.data, Schedule.class);
                                if (schedules.size() == 0) {
                                    bgNoClass.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                }
                                // setDatas only swaps the list reference, so notifyDataSetChanged
                                // is needed for the RecyclerView to rebind its rows.
                                adapter.setDatas(schedules);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Selections outside the calendar's range are ignored.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only the day changes here. Year and month stay as last set by initView or onMonthChange,
        // and the day's list is fetched at once.
        selectDay = calendar.getDay();
        getStuScheduleList();
    }

    @Override
    public void onMonthChange(int year, int month) {
        selectYear = year;
        selectMonth = month;
        timeTitleView.setText(selectYear + "年" + selectMonth + "月");
        getStuMonthScheduleState();
    }

    /**
     * Builds a calendar entry that the calendar view can draw as a marked day in the given ARGB
     * color.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        return calendar;
    }


    /**
     * Holds the rows for the selected day and binds each one to the row layout. The list starts
     * empty and is replaced as a whole by setDatas.
     */
    class ScheduleListAdapter extends RecyclerView.Adapter<ScheduleListAdapter.ViewHolder> {

        List<Schedule> datas = new ArrayList<Schedule>();
        Context context;

        public ScheduleListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against parent without attaching gives the row the parent's layout params,
            // while the RecyclerView does the attaching itself.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_schedule_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Holders are reused between rows. That is why the optional parts below get their
            // visibility set in both branches of each condition.
            final Schedule schedule = datas.get(position);
            /*班级信息*/
            String[] strings = schedule.getClassNum().split(",");
            if (strings.length > 1) {
                StringBuffer sb = new StringBuffer();
                for (String s : strings) {
                    sb.append(s + "-");
                }
                String string = sb.substring(0, sb.toString().length() - 1);
                holder.classNumView.setText(schedule.getClassNum());
            } else {
                holder.classNumView.setText(schedule.getClassNum());
            }

            // The video tag row is shown only for lessons flagged as having video.
            if (schedule.getIsHasVideo()) {
                holder.itemIconLay3.setVisibility(View.VISIBLE);
                holder.itemText3.setText("课堂视频");
            } else {
                holder.itemIconLay3.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(schedule.getClassNames())) {
                holder.classroomTeacher.setVisibility(View.VISIBLE);
                holder.classroomTeacher.setText(schedule.getClassNames());
            } else {
                holder.classroomTeacher.setVisibility(View.GONE);
            }

            /*课程信息*/
            holder.itemText1.setVisibility(View.VISIBLE);
            // Teaching model codes 0 to 4 map to fixed labels, and code 5 uses a label supplied by
            // the server. Any other code hides the label.
            if (schedule.getTeachingModel() == 0) {
                holder.itemText1.setText("其他");
            } else if (schedule.getTeachingModel() == 1) {
                holder.itemText1.setText("授课-直播");
            } else if (schedule.getTeachingModel() == 2) {
                holder.itemText1.setText("授课-现场");
            } else if (schedule.getTeachingModel() == 3) {
                holder.itemText1.setText("学练-平台");
            } else if (schedule.getTeachingModel() == 4) {
                holder.itemText1.setText("学练-线下");
            } else if (schedule.getTeachingModel() == 5) {
                holder.itemText1.setText(schedule.getTeachingModelStr());
            } else {
                holder.itemText1.setVisibility(View.GONE);
            }

            /*地点信息*/
            if (TextUtils.isEmpty(schedule.getRoomName())) {
                holder.locationLl.setVisibility(View.GONE);
            } else {
                holder.locationLl.setVisibility(View.VISIBLE);
                holder.itemText2.setText(schedule.getRoomName());
            }

            /*课程名称*/
            if (MyAccount.getAccount().getType() == 0) {
                holder.homeworkVideo.setVisibility(View.GONE);
                ViewUtil.setScollText(schedule.getName(), 17, holder.classNameView, 17, R.color.Text_Black_3, true, holder.classNameMarquessView, context);
            } else {
                holder.homeworkVideo.setVisibility(View.VISIBLE);
                ViewUtil.setScollText(schedule.getName(), 17, holder.classNameView, 17, R.color.Text_Black_3, true, holder.classNameMarquessView, context);
            }

            /*老师端提示：是否需布置作业、是否需录视频*/
            if (schedule.getIsAssignment() && schedule.getTeachingModel() == 2) {
                holder.homeworkVideo.setText("需录视频和布置作业");
            } else if (schedule.getIsAssignment()) {
                holder.homeworkVideo.setText("需布置作业");
            } else if (schedule.getTeachingModel() == 2) {
                holder.homeworkVideo.setText("需录视频");
            } else {
                holder.homeworkVideo.setVisibility(View.GONE);
            }

            /*直播视频*/
            holder.videoLl.setVisibility(View.VISIBLE);
            holder.scheduleListItemIconLay4.setVisibility(View.GONE);
            holder.videoImg.setImageResource(R.drawable.ic_home_video);

            // Only live lessons (model 1) keep the video row, and they always hide the location.
            // States 0 and 1 format the start time with different helpers, and the ended state
            // shows a start-to-end range.
            if (schedule.getTeachingModel() == 1) {
                holder.locationLl.setVisibility(View.GONE);
                if (schedule.getLiveState() == 0) {  //0:未开始，1：正在进行，2：结束
                    holder.scheduleListItemIconLay4.setVisibility(View.VISIBLE);
                    holder.videoState.setText("未开始");
                    holder.scheduleListItemIcon4.setImageResource(R.drawable.ic_clock);
                    holder.scheduleListItemText4.setText(TimeParsingUtils.getCEMMDDHHMM(schedule.getLiveStartTime()) + "开始");
                    holder.videoState.setTextColor(Color.parseColor("#82889C"));
                    holder.videoImg.setImageResource(R.drawable.ic_home_video);
                } else if (schedule.getLiveState() == 1) {
                    holder.scheduleListItemIconLay4.setVisibility(View.VISIBLE);
                    holder.videoState.setText("进行中");
                    holder.scheduleListItemIcon4.setImageResource(R.drawable.ic_clock);
                    holder.scheduleListItemText4.setText(TimeParsingUtils.getMMDDHHMM(schedule.getLiveStartTime()) + "开始");
                    holder.videoState.setTextColor(Color.parseColor("#448BFF"));
                    holder.videoImg.setImageResource(R.drawable.ic_home_video_green);
                } else if (schedule.getLiveState() == 2) {
                    holder.videoState.setTextColor(Color.parseColor("#82889C"));
                    holder.scheduleListItemIconLay4.setVisibility(View.VISIBLE);
                    holder.videoState.setText("已结束");
                    holder.scheduleListItemIcon4.setImageResource(R.drawable.ic_clock);
                    holder.scheduleListItemText4.setText(TimeParsingUtils.getMMDDHHMM(schedule.getLiveStartTime()) + "至" + TimeParsingUtils.getMMDDHHMM(schedule.getLiveEndTime()));
                    holder.videoImg.setImageResource(R.drawable.ic_home_video);
                }else {
                    holder.videoLl.setVisibility(View.GONE);
                    holder.locationLl.setVisibility(View.GONE);
                }
            } else {
                // Non-live lessons hide the video row and recompute the location from the room
                // name, using the same rule as above.
                holder.videoLl.setVisibility(View.GONE);
                holder.locationLl.setVisibility(TextUtils.isEmpty(schedule.getRoomName()) ? View.GONE : View.VISIBLE);
            }

            /*回看视频*/
            if (schedule.getIsVideo()) {
                holder.videoState.setText("回看");
                holder.scheduleListItemIcon4.setImageResource(R.drawable.ic_clock);
                holder.scheduleListItemText4.setText(schedule.getLiveStartTime() + "至" + schedule.getLiveEndTime());
                holder.videoState.setTextColor(Color.parseColor("#82889C"));
                holder.videoImg.setImageResource(R.drawable.ic_home_video);
            }
            // Live lessons in state 0, 1 or 2 open their live page through
            // GetLiveInfoByScheduleID, and other live states show a toast. Every other lesson
            // opens a classroom page with the lesson's IDs and names.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Schedule schedule1 = datas.get(position);
                    if (schedule.getTeachingModel() == 1) {
                        if (schedule1.getLiveState() == 0 || schedule1.getLiveState() == 1 || schedule1.getLiveState() == 2) {
                            GetLiveInfoByScheduleID(schedule1.getObjectID(),schedule1.getLiveState());
                        } else {
                            Toasts.showToast("当前直播不存在");
                        }
                    } else {
                        Intent intent = new Intent(context, TeacherClassroomActivity.class);

                        // Null fields become empty strings, so every extra is present and the
                        // joined teacher ID string never contains a literal null.
                        String ClassID = schedule1.getClassIDs() == null ? "" : schedule1.getClassIDs();
                        String Teacher = schedule1.getTeacherName() == null ? "" : schedule1.getTeacherName();
                        String TA = schedule1.getAssistantName() == null ? "" : schedule1.getAssistantName();
                        String Name = schedule1.getClassNames() == null ? "" : schedule1.getClassNames();
                        String TeacherID = schedule1.getTeacherID() == null ? "" : schedule1.getTeacherID();
                        String TaID = schedule1.getAssistantID() == null ? "" : schedule1.getAssistantID();


                        // Only account type 1 opens the teacher classroom. Every other type
                        // replaces the intent with the student classroom.
                        boolean isTeacher = MyAccount.getAccount().getType() == 1;
                        if (isTeacher) {
                            String allteacher = TeacherID + "," + TaID;

                            // String.split drops trailing empty strings: TeacherID A1 with an
                            // empty TaID gives A1 followed by a bare comma, which splits to just
                            // A1.
                            String[] strings = allteacher.split(",");
                            boolean is = false;
                            if (strings != null && strings.length > 0) {
                                for (String s : strings) {
                                    // IDs are compared case-insensitively against the signed-in
                                    // user's ID.
                                    if (s.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                                        is = true;
                                    }
                                }
                            }

                            if (is) {
                                // The shared SignA fields are filled only when no screenID is set,
                                // or when they already point at this lesson's class IDs. A
                                // selection for another class is therefore kept.
                                if (TextUtils.isEmpty(SignA.screenID) || TextUtils.equals(schedule1.getClassIDs(), SignA.adapterIndex)) {
                                    SignA.adapterIndex = schedule1.getClassIDs();
                                    SignA.classNum = schedule1.getNumber() + "";
                                    SignA.screenClassName = schedule1.getClassNames();
                                    SignA.screenClassId=schedule1.getClassIDs();
                                }
                            }
                        } else {
                            intent = new Intent(context, ClassroomActivity.class);
                        }

                        intent.putExtra("ClassID", ClassID);
                        intent.putExtra("Teacher", Teacher);
                        intent.putExtra("Ta", TA);
                        intent.putExtra("Name", Name);
                        // TeachersID carries both IDs joined by a comma, with empty parts kept. A
                        // lesson without an assistant sends the teacher ID followed by a bare
                        // comma.
                        intent.putExtra("TeachersID", TeacherID + "," + TaID);
                        context.startActivity(intent);
                    }


                }
            });
        }

        /**
         * Stores the given list itself without copying it, so callers must call
         * notifyDataSetChanged afterwards.
         */
        public void setDatas(List<Schedule> datas) {
            this.datas = datas;
        }

        @Override
        public int getItemCount() {
            // A null list, which setDatas can store, counts as zero rows.
            return datas == null ? 0 : datas.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.scheduleListItemClassNumView)
            TextView classNumView;
            @BindView(R.id.verticalScollLayTextView)
            TextView classNameView;
            @BindView(R.id.verticalScollLayMarqueeView)
            VerticalMarqueeView classNameMarquessView;
            @BindView(R.id.scheduleListItemIcon1)
            ImageView itemIcon1;
            @BindView(R.id.scheduleListItemText1)
            TextView itemText1;
            @BindView(R.id.scheduleListItemIcon2)
            ImageView itemIcon2;
            @BindView(R.id.scheduleListItemText2)
            TextView itemText2;
            @BindView(R.id.scheduleListItemIconLay3)
            LinearLayout itemIconLay3;
            @BindView(R.id.scheduleListItemIcon3)
            ImageView itemIcon3;
            @BindView(R.id.scheduleListItemText3)
            TextView itemText3;
            @BindView(R.id.classroom_teacher)
            TextView classroomTeacher;
            @BindView(R.id.video_img)
            ImageView videoImg;
            @BindView(R.id.video_state)
            TextView videoState;
            @BindView(R.id.video_ll)
            LinearLayout videoLl;
            @BindView(R.id.homework_video)
            TextView homeworkVideo;
            @BindView(R.id.location_ll)
            LinearLayout locationLl;
            @BindView(R.id.scheduleListItemIcon4)
            ImageView scheduleListItemIcon4;
            @BindView(R.id.scheduleListItemText4)
            TextView scheduleListItemText4;
            @BindView(R.id.scheduleListItemIconLay4)
            LinearLayout scheduleListItemIconLay4;

            public ViewHolder(View itemView) {
                super(itemView);
                // bind fills the annotated fields through the generated binding class, so every
                // listed ID must exist in the row layout.
                ButterKnife.bind(this, itemView);
            }
        }


        /**
         * Shows the loading dialog and posts the schedule's ObjectID. A reply with data opens the
         * live detail page for the returned live course ID, and null data shows a toast instead.
         */
        private void GetLiveInfoByScheduleID(String ObjectID,int classState) {
            MLoadingDialog.show(ScheduleActivity.this);
            API api = new API();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ObjectID", ObjectID);
            MyOkHttpUtils.post(jsonObject.toJSONString(), api.GETLIVEINFOBYSCHEDULEID).execute(new NewMyHttpCallback<String>() {
                @Override
                protected void onSuccess(String data, String code, String msg) {
                    if (ScheduleActivity.this == null || ScheduleActivity.this.isFinishing())
                        return;
                    MLoadingDialog.dismiss();
                    if (data != null) {
                        ScheduleVideoInfo videoInfo = JSONObject.parseObject(data, ScheduleVideoInfo.class);
                        LiveDetailActivity.start(ScheduleActivity.this, videoInfo.getLiveCourseID());
                    } else {
                        Toasts.showToast("无效直播信息");
                    }
                }

                @Override
                protected void onFailure(String data, String msg) {
                    if (ScheduleActivity.this == null || ScheduleActivity.this.isFinishing())
                        return;
                    MLoadingDialog.dismiss();
                }
            });
        }
    }
}
