/*
 * Renders each schedule entry as one row showing the lesson numbers with the time, the course name
 * and the class names, with a background color marking the selected entry. The fragment's click
 * handler flips the selected flag and calls notifyDataSetChanged, which reruns convert for the
 * rows.
 */
package com.norvolix.studyapp.ui.class_research.tea.submit_paper;

import android.support.v4.content.ContextCompat;

import com.norvolix.library.rcyclist.BaseQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.bean.Schedule;

import java.util.List;

class ChooseCouseAdapter extends BaseQuickAdapter<Schedule, BaseViewHolder> {

    public ChooseCouseAdapter(List<Schedule> list) {
        super(R.layout.class_tea_choose_couse_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Schedule item) {
        StringBuilder stringBuilder=new StringBuilder();
        StringBuilder stringBuilder2=new StringBuilder();
        // Joins the lesson numbers with 、 and, after the last one, appends 节, two spaces and the
        // time string. For numbers {1, 2} the text is 1、2节 followed by the time. An empty array
        // leaves the text empty, without the time.
        for(int i=0;i<item.getClassNode().length;i++){
            if((i+1)<item.getClassNode().length){
                stringBuilder.append(item.getClassNode()[i]);
                stringBuilder.append("、");
            }else{
                stringBuilder.append(item.getClassNode()[i]);
                stringBuilder.append("节");
                stringBuilder.append("  ");
                stringBuilder.append(item.getClassTimeStr());
            }

        }
        // Class names are joined by two spaces with none after the last, so {A, B} gives "A  B".
        for(int i=0;i<item.getClassName().length;i++){
            if((i+1)<item.getClassName().length){
                stringBuilder2.append(item.getClassName()[i]);
                stringBuilder2.append("  ");
            }else{
                stringBuilder2.append(item.getClassName()[i]);
            }
        }
        helper.setText(R.id.classNode,stringBuilder.toString());
        helper.setText(R.id.courseName,item.getName());
        helper.setText(R.id.classInfo,stringBuilder2.toString());
        // Unselected rows use the Title_Colletion color and the selected row uses blue.
        if (!item.isSelected()) {
            helper.setBackgroundColor(R.id.relativeLayout, ContextCompat.getColor(MyApplication.getContext(), R.color.Title_Colletion));
        } else {
            helper.setBackgroundColor(R.id.relativeLayout, ContextCompat.getColor(MyApplication.getContext(), R.color.blue));
        }
    }
}
