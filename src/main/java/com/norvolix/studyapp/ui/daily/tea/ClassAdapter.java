/*
 * Supplies rows for the class list in ChooseClassPopupWindow's ListView, one pure_textview row per
 * MyClass. Position 0 is always drawn as a coloured "choose class" header whatever its item holds,
 * and later positions show the class name in a white row. Views are recycled through a ViewHolder
 * stored as the view's tag.
 */
package com.norvolix.studyapp.ui.daily.tea;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyClass;
import com.norvolix.studyapp.config.Contants;

import java.util.List;

public class ClassAdapter extends BaseAdapter {
    /**
     * Kept by reference; getCount, getItem and getView all read it live.
     */
    List<MyClass> classList;

    public ClassAdapter(List<MyClass> classes){
        classList=classes;
    }


    @Override
    public int getCount() {
        return classList.size();
    }

    @Override
    public Object getItem(int position) {
        return classList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its ID, so an item's ID changes when entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so one is inflated and its holder
        // stored in the tag; otherwise the holder in the tag is reused.
        if(v==null){
            v= LayoutInflater.from(parent.getContext()).inflate(R.layout.pure_textview,parent,false);
            viewHolder= new ViewHolder(v);
            v.setTag(viewHolder);
        }else viewHolder=(ViewHolder)v.getTag();


        // Rows are three fifths of the stored screen width, e.g. 1080 gives 648.
        viewHolder.pureText.setWidth(Contants.SCREENWIDTH * 3 / 5);
        // Each branch sets every colour, gravity, size, padding and text, because a recycled view
        // may arrive styled as the other kind of row.
        if(position==0){
            v.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.statusBarColor));
            viewHolder.pureText.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.statusBarColor));
            viewHolder.pureText.setText("选择班级");
            viewHolder.pureText.setGravity(Gravity.CENTER);
            viewHolder.pureText.setTextColor(Color.WHITE);
            viewHolder.pureText.setTextSize(20);
            viewHolder.pureText.setPadding(0,10,0,10);

        }else{
            v.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.white));
            viewHolder.pureText.setBackgroundColor(Color.WHITE);
            viewHolder.pureText.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.statusBarColor));
            viewHolder.pureText.setGravity(Gravity.CENTER);
            viewHolder.pureText.setText(classList.get(position).getClassName());
            viewHolder.pureText.setTextSize(16);
            viewHolder.pureText.setPadding(0,10,0,10);
        }
        return v;
    }


    static class ViewHolder {
        @BindView(R.id.pure_text)
        TextView pureText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
