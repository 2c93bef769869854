/*
 * Lists teacher names that match a search, coloring the part that matches searchName, and on tap
 * records the name in the "&&"-joined history kept in MySP before opening the detail screen.
 * teacherType picks both the history, listen or regular, and the detail screen. searchName is
 * public and read at bind time, so a new value only affects rows bound afterwards.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.ui.mine.check.SearchTeacherNameDetailActivity;
import com.norvolix.studyapp.ui.mine.listen.SearchTeacherListenDetailActivity;
import com.norvolix.studyapp.utils.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class TeacherSearchAdapter extends RecyclerView.Adapter<TeacherSearchAdapter.Vh>{

    private FragmentActivity mActivity;
    private List<String> list=new ArrayList<>();
    public String searchName="";
	/**
	 * Compared with "听课" on every tap by calling equals on it, so it must not be null.
	 */
	private String teacherType;

    public TeacherSearchAdapter(List<String> list, FragmentActivity mActivity,String teacherType) {
        this.list = list;
        this.mActivity = mActivity;
        this.teacherType=teacherType;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(mActivity).inflate(R.layout.item_search_teacher,parent,false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        final String name = list.get(position);
        // The highlight covers the first occurrence of searchName. Example: name "abcde" with
        // searchName "cd" gives a=2 and a span from 2 to 4.
        int a=name.indexOf(searchName);

        SpannableString spannableString=new SpannableString(name);
        ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.parseColor("#FF007AFF"));
        spannableString.setSpan(colorSpan,a,a+searchName.length(),spannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.resultTeacher.setText(spannableString);
        holder.itemView.setOnClickListener(new CustomClickListener(1000) {
            @Override
            protected void onSingleClick() {
                String teacherName = MySP.getTeacherName();
                 if(teacherType.equals("听课")){
                    teacherName = MySP.getListenTeacherName();
                }

                // stored history is "&&"-separated; the clicked name is moved to the end
                if(teacherName != null){
                    String[] names = teacherName.split("&&");
                    // Histories of 20 or more entries are capped around index 19; shorter ones
                    // grow by appending.
                    if(names.length>19){
                        int a = -1;
                        for(int j=0;j<names.length;j++){
                            if (name.equals(names[j])) {
                                a=j;
                            }
                        }
                        if(a != -1){
                            // For a found name below index 20, swapping carries it to index 19 and
                            // shifts entries a+1..19 down one. Example: 20 entries with a=3 end as
                            // entries 0..2, 4..19, then name.
                            for(int k=0;k<20;k++){
                                if(k>a){
                                    String tem = names[k -1];
                                    names[k -1] = names[k];
                                    names[k] = tem;
                                }
                            }
                        }else{
                            // For a new name the swaps carry names[0] to index 19 and shift 1..19
                            // down to 0..18; names[19] is then overwritten, so exactly 20 entries
                            // become [n1..n19, name] and the oldest is dropped.
                            for(int k=0;k<19;k++){
                                String tem = names[k+1];
                                names[k+1] = names[k];
                                names[k] = tem;
                            }
                        }
                        names[19] = name;
                        String result ="";
                        // Every entry is followed by "&&", so the saved string keeps the trailing
                        // separator the append branch relies on.
                        for(String str : names){
                            result +=str +"&&";
                        }
                        if(teacherType.equals("听课")){
                             MySP.setListenTeacherName(result);
                            }else{
                             MySP.setTeacherName(result);
                            }
                    }else{
                        int a=-1;
                        for(int j=0;j<names.length;j++){
                             if (name.equals(names[j])) {
                                 a=j;
                             }
                         }
                        if(a != -1){
                            // Below 20 entries a found name bubbles to the last index and the rest
                            // keep their order. Example: [x, name, y] becomes [x, y, name].
                            for(int k=0;k<names.length;k++){
                                if(k>a){
                                    String tem = names[k -1];
                                    names[k -1] = names[k];
                                    names[k] = tem;
                                }
                            }
                            names[names.length-1] = name;
                            String result ="";
                            for(String str : names){
                                result +=str +"&&";
                            }
                            if(teacherType.equals("听课")){
                                MySP.setListenTeacherName(result);
                             }else{
                                MySP.setTeacherName(result);
                            }
                        }else{
                            // A name not yet stored is appended to the raw string, which must
                            // already end in "&&" to stay splittable; a stored empty string splits
                            // to one empty entry and just gains the name.
                            if(teacherType.equals("听课")){
                                MySP.setListenTeacherName(teacherName +name + "&&");
                             }else{
                                MySP.setTeacherName(teacherName + name + "&&");
                             }
                        }
                    }
                }else{
                    // With no history yet, the name alone starts it.
                    if(teacherType.equals("听课")){
                        MySP.setListenTeacherName(name +  "&&");
                     }else{
                        MySP.setTeacherName(name + "&&");
                    }
                }
                // The detail screen is chosen by the same teacherType test and gets the name and
                // type as extras.
                Intent intent = new Intent(mActivity, SearchTeacherNameDetailActivity.class);
                if(teacherType.equals("听课")){
                    intent = new Intent(mActivity, SearchTeacherListenDetailActivity.class);
                }
                intent.putExtra("teacherName", name);
				intent.putExtra("teacherType", teacherType);
                mActivity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list==null?0:list.size();
    }



    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.result_teacher)
        TextView resultTeacher;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
