/*
 * Shows saved teacher names as a grid of clickable rows and, when the list is capped, turns the
 * eighth row into a "more" view that calls the registered OnMoreListener. Tapping a name reorders
 * the "&&"-joined history string kept in MySP, choosing the listen or the regular history by
 * teacherType, then opens the matching detail screen with the name and type as extras.
 * getItemCount and onBindViewHolder apply the same cap rule: a sumItem of -1 shows every entry,
 * and any other value shows at most eight rows.
 */
package com.norvolix.studyapp.ui.mine.adapter;

import android.content.Intent;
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
import com.norvolix.studyapp.ui.classroom.utils.MySP;
import com.norvolix.studyapp.ui.mine.check.SearchTeacherNameDetailActivity;
import com.norvolix.studyapp.ui.mine.listen.SearchTeacherListenDetailActivity;
import com.norvolix.studyapp.utils.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class TeacherHistoryGridAdapter extends RecyclerView.Adapter<TeacherHistoryGridAdapter.Vh>{

    private FragmentActivity mActivity;
    private List<String> list=new ArrayList<>();
    public String searchName="";
    private String teacherType="";
    /**
     * Only the value -1 is ever tested; it turns off the eight-row cap.
     */
    public int sumItem=0;

    public TeacherHistoryGridAdapter(List<String> list, FragmentActivity mActivity,String teacherType,int sumItem) {
        this.list = list;
        this.mActivity = mActivity;
        this.teacherType=teacherType;
        this.sumItem=sumItem;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(mActivity).inflate(R.layout.item_search_hitory,parent,false);
        Vh vh=new Vh(v);
        // Holders are marked non-recyclable, so RecyclerView does not put them in its recycled
        // pool for reuse.
        vh.setIsRecyclable(false);
        return vh;
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        // Visibility is reset first so a row shows its name unless it is the eighth slot of a
        // capped list. Example: with 10 names and sumItem 3, position 7 hides the name and shows
        // imgLl.
        holder.imgLl.setVisibility(View.GONE);
        holder.teacherName.setVisibility(View.VISIBLE);
        if(sumItem!=-1) {
            if (list.size() > 7) {
                if (position==7) {
                    holder.imgLl.setVisibility(View.VISIBLE);
                    holder.teacherName.setVisibility(View.GONE);
                }
            }
        }
        final String name = list.get(position);
        holder.teacherName.setText(name);
        holder.imgLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time; only the eighth slot forwards the tap to the
                // listener.
                if (position==7)
                moreListener.onClick();
            }
        });
        holder.teacherName.setOnClickListener(new CustomClickListener(200) {
            @Override
            protected void onSingleClick() {
                if(TextUtils.isEmpty(name))
                    return;
                String teacherName = MySP.getTeacherName();
                // teacherType "听课" switches to the listen history here and to the listen detail
                // screen below.
                if(teacherType.equals("听课")){
                    teacherName = MySP.getListenTeacherName();
                }

               // stored history is "&&"-separated; the clicked name is moved to the end
               if(teacherName != null){
                    String[] names = teacherName.split("&&");
					
					// Histories over 20 entries place the name at index 19 rather than at the end,
					// and entries past index 19 are kept.
					if(names.length>20){
                        int a = -1;
                        for(int j=0;j<names.length;j++){
							 if (name.equals(names[j])) {
								 a=j;
							 }
						 }
						if(a != -1){
							// If a is below 20, swapping leftward carries name from a to index 19
							// and shifts the entries after it down by one. Example: a=3 moves
							// entries 4..19 to 3..18.
							for(int k=0;k<20;k++){
                                if(k>a){
                                    String tem = names[k -1];
                                    names[k -1] = names[k];
                                    names[k] = tem;
                                }
                            }
							// A name stored at index 20 or later moves down to slot 19 and
							// entries 19..a-1 shift up by one, so nothing is lost.
							for(int k=a;k>19;k--){
								String tem = names[k -1];
								names[k -1] = names[k];
								names[k] = tem;
							}
						}else{
							// For a new name these swaps carry names[0] to index 19 while entries
							// 1..19 move to 0..18, then names[19] is overwritten, so the first
							// entry is dropped. Example: [n0..n21] becomes [n1..n19, name, n20,
							// n21].
							for(int k=0;k<19;k++){
								String tem = names[k+1];
								names[k+1] = names[k];
								names[k] = tem;
							}
						}
						names[19] = name;
						// Rejoining puts "&&" after every entry, keeping the trailing separator
						// that the append branch below relies on.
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
						int a=-1;
						for(int j=0;j<names.length;j++){
							 if (name.equals(names[j])) {
								 a=j;
							 }
						 }
						if(a != -1){
							// The same bubbling runs over the whole array, so name finishes at the
							// last index and the assignment below leaves it there.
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
							if(teacherType.equals("听课")){
								// A name not yet stored is appended without splitting. An empty
								// stored string splits to one empty entry, which never matches
								// because empty names returned early.
								MySP.setListenTeacherName(teacherName +name + "&&");
							 }else{
								MySP.setTeacherName(teacherName + name + "&&");
							 }
						}
					}
					
                }else {
					if(teacherType.equals("听课")){
                        MySP.setListenTeacherName(name + "&&");
                        }else{
						 MySP.setTeacherName(name + "&&");
						}
				}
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
        // Example: 5 names give 5 rows; 12 names with sumItem 0 give 8.
        if(sumItem==-1||list.size()<8){
            return list.size();
        }else {
            return 8;
        }
    }



    class Vh extends RecyclerView.ViewHolder {

        @BindView(R.id.teacher_name)
        TextView teacherName;
        @BindView(R.id.img_ll)
        LinearLayout imgLl;

        public Vh(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    OnMoreListener moreListener;
    public void setOnMoreListener(OnMoreListener listener){
        moreListener=listener;
    }
    public interface OnMoreListener{
        void onClick();
    }
}
