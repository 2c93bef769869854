/*
 * Shows a list of MajorFile entries, one row each with the file name and a preview button.
 * Pressing preview passes the file's suffix, url, size and name to FilePreviewUtils.showFile,
 * along with the Context given to the constructor. The same Context inflates item_major_file for
 * every row.
 */
package com.norvolix.studyapp.ui.major.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.major.bean.MajorIntroduce;
import com.norvolix.studyapp.utils.FilePreviewUtils;

import java.util.List;

public class MajorFileAdapter extends RecyclerView.Adapter<MajorFileAdapter.Vh>{

    private List<MajorIntroduce.MajorFile> list;
    private Context mActivity;

    public MajorFileAdapter(Context mActivity, List<MajorIntroduce.MajorFile> list){
        this.list=list;
        this.mActivity=mActivity;
    }


    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(mActivity).inflate(R.layout.item_major_file,parent,false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        MajorIntroduce.MajorFile file=list.get(position);

        holder.file_title.setText(file.getName());
        // The arguments are, in order: the Context, the suffix, the url, an empty string, the
        // size, and then the name twice. The lambda captures this row's file object, and every
        // bind replaces the listener, so a recycled holder previews its current file.
        holder.preview_btn.setOnClickListener(view ->
                FilePreviewUtils.showFile(mActivity,file.getSuffix(),file.getUrl(),"",file.getSize(),file.getName(),file.getName()));

    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is bound.
        return list==null? 0: list.size();
    }



    /**
     * Callback type that takes the tapped view and a MajorIntroduce item.
     */
    public interface OnItemClickListener{
        public void onItemClick(View view, MajorIntroduce item);
    }
    public OnItemClickListener onItemClickListener=null;
    public void setonItemClickListener(OnItemClickListener listener){
        this.onItemClickListener=listener;
    }



    /**
     * Both views are filled by ButterKnife.bind in the constructor, before any bind call.
     */
    class Vh extends RecyclerView.ViewHolder{

        @BindView(R.id.file_title)
        TextView file_title;


        @BindView(R.id.preview_btn)
        TextView preview_btn;

        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
