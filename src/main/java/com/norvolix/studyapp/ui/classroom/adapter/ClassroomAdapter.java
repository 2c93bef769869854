/*
 * Shows a list of classrooms as cards and opens the matching classroom screen when a card is
 * tapped. onBindViewHolder fills the name, pending count, teacher and assistant lines. It then
 * picks the date label and colours by comparing the item's start date with today, or shows the raw
 * date when isFinish is set. The click handler passes the card's ids and names as intent extras,
 * stores the pending count in shared preferences and, for teachers, may record the card as the
 * current selection in static SignA fields. Those SignA fields also decide, on each bind, which
 * card shows the screen marker, so taps and later binds share that state.
 */
package com.norvolix.studyapp.ui.classroom.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.classroom.ClassroomActivity;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.bean.ClassRoomInfo;
import com.norvolix.studyapp.utils.SignA;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ClassroomAdapter extends RecyclerView.Adapter<ClassroomAdapter.Vh> {

    private List<ClassRoomInfo> list = new ArrayList<>();

    /**
     * Chooses the label for start dates that are not today, tomorrow or the day after: 2 means
     * ended, and any other value means upcoming. The constructor argument replaces this default,
     * and the value is also sent to the next screen.
     */
    public int classState = 1;

    private FragmentActivity mActivity;

    /**
     * When true, the date line shows the start date text unchanged, with no relative label or
     * colour computed.
     */
    private boolean isFinish;
    /**
     * Selects the in-progress wording on cards, and the teacher screen and selection logic on tap.
     */
    private boolean isTeacher;

    public ClassroomAdapter(FragmentActivity mActivity, List<ClassRoomInfo> list, boolean isFinish, boolean isTeacher, int classState) {
        this.mActivity = mActivity;
        this.list = list;
        this.isFinish = isFinish;
        this.isTeacher = isTeacher;
        this.classState = classState;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_classroom_item, parent, false);
        return new Vh(view);
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        final ClassRoomInfo item = list.get(position);

        holder.node_info_tv.setText(item.getNodeInfo());

        // The screen marker shows only on the card whose id equals SignA.adapterIndex, and only
        // while SignA.screenID is non-empty.
        if (item.getObjectID().equals(SignA.adapterIndex) && !TextUtils.isEmpty(SignA.screenID)) {
            holder.screenTx.setVisibility(View.VISIBLE);
        } else {
            holder.screenTx.setVisibility(View.GONE);
        }

        holder.cdCourseName.setText(item.getName());


        // Both roles hide the count with INVISIBLE when it is zero, which keeps its space in the
        // layout. Only the suffix text differs.
        if (isTeacher) {
            holder.cdCourseState.setText(item.getUndoneNum() + " 进行中");
            holder.cdCourseState.setVisibility(View.VISIBLE);
            if (item.getUndoneNum() == 0) {
                holder.cdCourseState.setVisibility(View.INVISIBLE);
            } else {
                holder.cdCourseState.setVisibility(View.VISIBLE);
            }
        } else {
            holder.cdCourseState.setText(item.getUndoneNum() + " 待完成");
            if (item.getUndoneNum() == 0) {
                holder.cdCourseState.setVisibility(View.INVISIBLE);
            } else {
                holder.cdCourseState.setVisibility(View.VISIBLE);
            }
        }

        if (TextUtils.isEmpty(item.getTeacherName())) {
            holder.cdCourseTeacher.setVisibility(View.GONE);
        } else {
            holder.cdCourseTeacher.setText("主讲：" + item.getTeacherName());
            holder.cdCourseTeacher.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(item.getAssistantNames())) {
            holder.cdCourseTa.setVisibility(View.GONE);
        } else {
            holder.cdCourseTa.setText("助教：" + item.getAssistantNames());
            holder.cdCourseTa.setVisibility(View.VISIBLE);
        }

        // Reset to white on each bind because a recycled card may still carry the yellow
        // background set for a today class.
        holder.classroomCd.setBackgroundResource(R.drawable.bg_item_shadow_circle_white);
        if (!isFinish) {
            // A start text containing the no-class marker hides the label but keeps its space.
            if (item.getStartDateStr() != null && item.getStartDateStr().contains("暂无课程")) {
                holder.cdCourseTime.setText("暂无课程");
                holder.cdCourseTime.setVisibility(View.INVISIBLE);
            } else {
                holder.cdCourseTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getStartDateStr())) {
                    // Both dates are reduced to midnight in this format, so time of day does not
                    // affect the difference. A start one day ahead gives from = 86,400,000, which
                    // is in the tomorrow range. Two days ahead gives 172,800,000.
                    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date startTime = (Date) df.parseObject(item.getStartDateStr());
                        String todayTime = df.format(new Date());
                        Date today = df.parse(todayTime);
                        long from = startTime.getTime() - today.getTime();
                        // Today is detected by comparing text, so the start string matches only if
                        // it uses the same yyyy-MM-dd layout. Only this case turns the whole card
                        // yellow.
                        if (todayTime.equals(item.getStartDateStr())) {
                            holder.cdCourseTime.setText("今日有课");
                            holder.classroomCd.setBackgroundResource(R.drawable.bg_item_shadow_circle_yellow);
                            holder.cdCourseTime.setBackgroundResource(R.drawable.bg_item_yellow);
                        } else if (from >= 1 * 24 * 60 * 60 * 1000 && from < 2 * 24 * 60 * 60 * 1000) {
                            holder.cdCourseTime.setText("明日有课");
                            holder.cdCourseTime.setBackgroundResource(R.drawable.bg_item_blue);
                        } else if (from >= 2 * 24 * 60 * 60 * 1000 && from < 3 * 24 * 60 * 60 * 1000) {
                            holder.cdCourseTime.setText("后天有课");
                            holder.cdCourseTime.setBackgroundResource(R.drawable.bg_item_pink);
                        } else {
                            if (classState == 1) {
                                holder.cdCourseTime.setText(TimeParsingUtils.getXFMMDD(item.getStartDateStr()) + "有课");
                                holder.cdCourseTime.setBackgroundResource(R.drawable.bg_item_purple);
                            } else if (classState == 2) {
                                holder.cdCourseTime.setText(TimeParsingUtils.getXFMMDD(item.getStartDateStr()) + "已结课");
                                holder.cdCourseTime.setBackgroundResource(R.drawable.bg_item_cyan);
                            } else {
                                holder.cdCourseTime.setText(TimeParsingUtils.getXFMMDD(item.getStartDateStr()) + "有课");
                                holder.cdCourseTime.setBackgroundResource(R.drawable.bg_item_purple);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.cdCourseTime.setText("暂无课程");
                        holder.cdCourseTime.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.cdCourseTime.setText("暂无课程");
                    holder.cdCourseTime.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Finished lists show the raw start text, or an empty label when there is none.
            if (!TextUtils.isEmpty(item.getStartDateStr())) {
                holder.cdCourseTime.setText(item.getStartDateStr());
            } else {
                holder.cdCourseTime.setText("");
            }
        }

        holder.classroomCd.setOnClickListener(new View.OnClickListener() {

            // Set on each click to the adapter's activity and used only to open the shared
            // preferences.
            private Context mmActivity;

            @Override
            public void onClick(View v) {
                mmActivity = mActivity;
                // An emptied list makes a tap do nothing.
                if (list.size() == 0) {
                    return;
                }
                // Looks the item up by the position captured at bind time. Null fields become
                // empty strings for the extras.
                ClassRoomInfo info = list.get(position);
                String classID = info.getObjectID() == null ? "" : info.getObjectID();
                String Teacher = info.getTeacherName() == null ? "" : info.getTeacherName();
                String Ta = info.getAssistantNames() == null ? "" : info.getAssistantNames();
                String Name = info.getName() == null ? "" : info.getName();
                String TeacherID = info.getTeacherID() == null ? "" : info.getTeacherID();
                String TaID = info.getAssistantIDs() == null ? "" : info.getAssistantIDs();
                Intent intent = new Intent(mActivity, ClassroomActivity.class);
                if (isTeacher) {
                    boolean isMine = false;
                    // Teacher and assistant ids are joined and split on commas, then compared
                    // case-insensitively with the signed-in user's id. With both empty the text is
                    // a single comma, which splits into no entries, so isMine stays false.
                    String[] is = (TeacherID + "," + TaID).split(",");
                    if (is != null && is.length > 0) {
                        for (String iS : is) {
                            if (iS.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())) {
                                isMine = true;
                            }
                        }
                    }
                    // A card the user belongs to becomes the current selection only when
                    // SignA.screenID is empty or this card is already the recorded one. So a tap
                    // cannot replace an active selection with a different card.
                    if (isMine && (TextUtils.isEmpty(SignA.screenID) || info.getObjectID().equals(SignA.adapterIndex))) {
                        SignA.adapterIndex = info.getObjectID();
                        SignA.classNum = info.getClassNum() + "";
                        SignA.screenClassName = info.getName();
                        SignA.screenClassId = info.getObjectID();
                    }
                    intent = new Intent(mActivity, TeacherClassroomActivity.class);
                }
                intent.putExtra("ClassID", classID);
                intent.putExtra("Teacher", Teacher);
                intent.putExtra("Ta", Ta);
                intent.putExtra("Name", Name);
                intent.putExtra("classState", classState);
                // The id list is sent in the same comma-joined form used for the ownership check.
                intent.putExtra("TeachersID", TeacherID + "," + TaID);
                // commit writes synchronously, so the pending count is stored before the next
                // activity is started.
                SharedPreferences s = mmActivity.getSharedPreferences("SATISFACTION", Context.MODE_PRIVATE);
                SharedPreferences.Editor e = s.edit();
                e.putString("ClassUnFinishCount", info.getUndoneNum() + "");
                e.commit();
                mActivity.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return list == null ? 0 : list.size();
    }

    /**
     * Card views, filled by ClassroomAdapter$Vh_ViewBinding through ButterKnife.bind in the
     * constructor.
     */
    class Vh extends RecyclerView.ViewHolder {

        TextView screenTx;
        TextView cdCourseName;
        TextView cdCourseState;
        TextView cdCourseTeacher;
        TextView cdCourseTa;
        TextView cdCourseTime;
        TextView node_info_tv;
        LinearLayout classroomCd;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
