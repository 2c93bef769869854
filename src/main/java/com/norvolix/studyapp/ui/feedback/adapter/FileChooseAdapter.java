/*
 * Displays picked attachments, turning each entry into one of three row kinds chosen from its
 * suffix: an image preview, a video preview or an add button. getItemViewType classifies each
 * Attach, onCreateViewHolder inflates the matching layout, and onBindViewHolder loads the local
 * file into the preview with Glide and wires taps to the listener. A tap on a preview asks to open
 * it, a tap on its close icon asks for deletion, and a tap on the add row asks for a new pick.
 * Preview and close taps pass the bound position. The adapter itself never changes the list.
 */
package com.norvolix.studyapp.ui.feedback.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.feedback.bean.Attach;
import com.norvolix.studyapp.utils.FilePreviewUtils;

import java.util.List;

/**
 * This is a raw RecyclerView.Adapter, so holders arrive untyped and onBindViewHolder casts them
 * according to the view type.
 */
public class FileChooseAdapter extends RecyclerView.Adapter {

    /**
     * Receives preview, delete and add taps; it may stay null, in which case every tap is ignored.
     */
    OnItemClickListener mListener;
    private List<Attach> list;
    Context mContext;

    public FileChooseAdapter(Context context, List<Attach> list) {
        this.list = list;
        mContext=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {




        // View type 1 is an image, 2 is a video, and any other value (3 from getItemViewType) is
        // the add row; these numbers must match getItemViewType.
        if(viewType==1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_img, parent, false);
            return new ImageViewHolder(view);
        }
        else if (viewType==2){

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_video, parent, false);
            return new VideoViewHolder(view);
        }
        else {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_add, parent, false);
            return new AddViewHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Recomputing the type gives the same answer RecyclerView used to choose the holder, which
        // keeps the casts below matched to the holder class.
        int viewType=getItemViewType(position);
        // The add row is also an Attach entry in the list, one with an empty suffix, so list.get
        // succeeds for every position, including that row.
        Attach model = list.get(position);

        if(viewType==1){
            ImageViewHolder imgholder= (ImageViewHolder) holder;
            // Previews load from LocalUrl, not from Url, so an entry shown here needs its local
            // path set; the video branch uses the same call.
            String url=model.getLocalUrl();
            Glide.with(mContext).load(url).into(imgholder.preview_image);
            // Click handlers are set again on every bind, so a recycled holder never keeps the
            // handler of the item it showed before.
            imgholder.preview_image.setOnClickListener(v->{

                if(mListener!=null)
                    mListener.onItemClick(position);
            });
            imgholder.close_img.setOnClickListener(v->{

                if(mListener!=null)
                    mListener.delete(position);
            });


        }
        else if(viewType==2){
            VideoViewHolder videoholder= (VideoViewHolder) holder;
            String url=model.getLocalUrl();
            Glide.with(mContext).load(url).into(videoholder.preview_video);

            videoholder.preview_video.setOnClickListener(v->{

                if(mListener!=null)
                    mListener.onItemClick(position);
            });
            videoholder.close_img.setOnClickListener(v->{

                if(mListener!=null)
                    mListener.delete(position);
            });

        }
        else {
            AddViewHolder addholder= (AddViewHolder) holder;
            addholder.add_layout.setOnClickListener(v->{
                if(mListener!=null)
                    mListener.onAddImage();
            });

        }




    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {

        // A null or empty suffix marks the add placeholder (type 3); for example, an Attach built
        // with the no-argument constructor has a null suffix and becomes the add row. Otherwise
        // FilePreviewUtils.isImage picks image (1) or video (2), so any suffix that is not an
        // image lands in the video layout.
        if(TextUtils.isEmpty(list.get(position).getSuffix())){
            return 3;
        }
        return FilePreviewUtils.isImage(list.get(position).getSuffix())? 1 : 2;
    }

    /**
     * Replaces any earlier listener; rows already bound use the new one, because their handlers
     * read mListener at tap time.
     */
    public void setonItemClickListener(OnItemClickListener listener){
        this.mListener = listener;
    }

    public interface OnItemClickListener{
        void delete(int position);
        void onItemClick(int position);
        void onAddImage();
    }

    /**
     * The holders are static nested classes, so they keep no reference to the adapter; each fills
     * its fields with ButterKnife when constructed.
     */
    public static class ImageViewHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.preview_image)
        ImageView preview_image;
        @BindView(R.id.close_img)
        ImageView close_img;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class VideoViewHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.preview_video)
        ImageView preview_video;
        @BindView(R.id.close_img)
        ImageView close_img;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class AddViewHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.add_layout)
        LinearLayout add_layout;

        public AddViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
