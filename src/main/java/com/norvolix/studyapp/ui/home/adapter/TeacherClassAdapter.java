/*
 * Shows CurriculumInfo class entries in a RecyclerView, one item_teacher_class row each, and turns
 * taps into navigation. onCreateViewHolder inflates a row and Vh binds its views through Butter
 * Knife; onBindViewHolder fills the row for its position and attaches two click listeners. The
 * call button opens TeacherCallRollActivity for the class. A row tap checks whether the signed-in
 * user is the class teacher or an assistant, may record the class in SignA's static fields, saves
 * the activity count in the SATISFACTION preferences and opens TeacherClassroomActivity with the
 * class details as extras.
 */
package com.norvolix.studyapp.ui.home.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyAccount;
import com.norvolix.studyapp.ui.classroom.TeacherClassroomActivity;
import com.norvolix.studyapp.ui.classroom.teacher.activity.TeacherCallRollActivity;
import com.norvolix.studyapp.ui.home.bean.CurriculumInfo;
import com.norvolix.studyapp.utils.SignA;

import java.util.ArrayList;
import java.util.List;

public class TeacherClassAdapter extends RecyclerView.Adapter<TeacherClassAdapter.Vh> {
    private FragmentActivity mActivity;
    /**
     * The empty list is replaced by the constructor argument, so rows read the caller's own list
     * object, and a null argument would fail in getItemCount.
     */
    private List<CurriculumInfo> list = new ArrayList<>();

    public TeacherClassAdapter(FragmentActivity mActivity,List<CurriculumInfo> list) {
        this.mActivity = mActivity;
        this.list = list;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_teacher_class,parent,false);
        return new Vh(view);
    }


    @Override
    public void onBindViewHolder(Vh holder, int position) {
        CurriculumInfo info = list.get(position);
        holder.node_info_tv.setText(info.getNodeInfo());

        // The today flag wins over tomorrow. When neither is set the badge is hidden with GONE, so
        // a recycled row does not keep the badge of an earlier entry.
        if (info.getToday()){
            holder.has_class_text.setVisibility(View.VISIBLE);
            holder.has_class_text.setText("今日有课");
            holder.has_class_text.setBackgroundResource(R.drawable.bg_item_yellow);
            holder.node_info_tv.setText(info.getNodeInfo());
        }else if(info.getTomorrow()){
            holder.has_class_text.setVisibility(View.VISIBLE);
            holder.has_class_text.setText("明日有课");
            holder.has_class_text.setBackgroundResource(R.drawable.bg_item_blue);
        }else{
            holder.has_class_text.setVisibility(View.GONE);
        }
        // Null or empty assistant names hide the whole assistant row, and GONE also removes its
        // space.
        if (info.getAssistantNames() == null || info.getAssistantNames().isEmpty() ){
            holder.assistant_layout.setVisibility(View.GONE);
        }else {
            holder.assistant_layout.setVisibility(View.VISIBLE);
            holder.assistant_name_text.setText(info.getAssistantNames());
        }
        // A count of zero hides the counter; otherwise a count of 3 shows as "3进行中".
        if (info.getActivityNum() == 0){
            holder.activity_num_text.setVisibility(View.GONE);
        }else {
            holder.activity_num_text.setText(info.getActivityNum()+"进行中");
            holder.activity_num_text.setVisibility(View.VISIBLE);
        }

        holder.teacher_class_title.setText(info.getName());
        holder.teacher_name_text.setText(info.getTeacherName());
        holder.assistant_name_text.setText(info.getAssistantNames());
        // A new listener is set on every bind, replacing the one from the row's previous position,
        // so each click uses this entry's info.
        holder.call_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeacherCallRollActivity.start(mActivity,info.getName(),info.getObjectID());
            }
        });
        holder.teacher_class_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each value falls back to an empty string, so the extras and the id split below
                // never see null.
                String classId = info.getObjectID() == null ?"" :info.getObjectID();
                String teacherStr = info.getTeacherName() == null ?"":info.getTeacherName();
                String taStr = info.getAssistantNames() == null ? "" :info.getAssistantNames() ;
                String nameStr = info.getName() == null ? "":info.getName() ;
                String teacherId = "",taId="",teachersStr = "";

                teacherId = info.getTeacherID() == null ? "":info.getTeacherID() ;
                taId = info.getAssistantIDs() == null ? "":info.getAssistantIDs() ;
                // Builds "teacherId,assistantIds": "T1" with "A1,A2" gives "T1,A1,A2", which
                // splits into three ids. With no ids the string is ",", and split drops trailing
                // empty strings, leaving an empty array and no match.
                teachersStr = teacherId + "," +taId ;

                String[] teachers = teachersStr.split(",");
                boolean IsMyClass = false;
                if (teachers != null && teachers.length > 0){
                    for (String teacher : teachers){
                        // Both sides are lowercased, so ids that differ only in letter case still
                        // match; the user id is read from MyAccount on each comparison.
                        if (teacher.toLowerCase().equals(MyAccount.getAccount().getUserID().toLowerCase())){
                            IsMyClass = true;
                            break;
                        }
                    }
                }

//                判断是否点击的是第一次进入，或者选择班级与第一次进入的班级是同一个班级
                if (IsMyClass && (TextUtils.isEmpty(SignA.screenID) || info.getObjectID().equals(SignA.adapterIndex)) ){
                    // Reached only for the user's own class, and only when SignA.screenID is empty
                    // or this class equals the one stored in adapterIndex; these static fields
                    // hold the choice beyond this adapter.
                    SignA.adapterIndex = info.getObjectID();
                    SignA.screenClassName = info.getName();
                    SignA.screenClassId = info.getObjectID();
                }

                // Extras carry the null-safe strings from above; TeachersID repeats the joined id
                // string that was split.
                Intent classIntent = new Intent(mActivity, TeacherClassroomActivity.class);
                classIntent.putExtra("ClassID", classId);
                classIntent.putExtra("Teacher", teacherStr);
                classIntent.putExtra("Ta", taStr);
                classIntent.putExtra("Name", nameStr);
                classIntent.putExtra("TeachersID", teacherId +","+taId);
                // Mode 0 is MODE_PRIVATE; the count is stored as text, and commit writes it
                // synchronously before startActivity runs.
                SharedPreferences name= mActivity.getSharedPreferences("SATISFACTION",0);
                SharedPreferences.Editor edit=name.edit();
                edit.putString("ClassUnFinishCount",""+info.getActivityNum());
                edit.commit();
                mActivity.startActivity(classIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. TeacherClassAdapter$Vh_ViewBinding assigns these fields directly, so
     * they cannot be private.
     */
    class Vh extends RecyclerView.ViewHolder{

        @BindView(R.id.has_class_text)TextView has_class_text ;
        @BindView(R.id.teacher_class_title)TextView teacher_class_title ;
        @BindView(R.id.teacher_name_text)TextView teacher_name_text;
        @BindView(R.id.assistant_layout)LinearLayout assistant_layout ;
        @BindView(R.id.assistant_name_text)TextView assistant_name_text;
        @BindView(R.id.call_btn)TextView call_btn ;
        @BindView(R.id.activity_num_text)TextView activity_num_text ;
        @BindView(R.id.node_info_tv)TextView node_info_tv;
        @BindView(R.id.teacher_class_item)LinearLayout teacher_class_item ;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
