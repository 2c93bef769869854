/*
 * Shows a list of live-session questions: each row carries the asker's level, a name or anonymous
 * label, a time, the text and an optional two-column image grid. For rows with images the outer
 * adapter builds a fresh inner ImageAdapter over that row's URL array; the inner adapter loads
 * each URL through Glide and opens a preview of the whole array on tap. The inner class is
 * non-static, so both adapters inflate and load with the outer mContext.
 */
package com.norvolix.studyapp.ui.ibsLive.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.ui.ibsLive.bean.LiveQuestion;
import com.norvolix.studyapp.utils.FilePreviewUtils;
import com.norvolix.studyapp.utils.TimeParsingUtils;

import java.util.Arrays;
import java.util.List;

public class LiveQuestionAdapter extends RecyclerView.Adapter<LiveQuestionAdapter.Vh> {

    private Context mContext;
    /**
     * Stored by reference, so changes show only after the caller notifies the adapter.
     */
    private List<LiveQuestion> list;

    public LiveQuestionAdapter(Context context, List<LiveQuestion> list){
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_live_question_list, parent, false);
        return new Vh(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int position) {
        final LiveQuestion question = list.get(position);
        // A level of 3 shows as "Lv.3".
        vh.live_question_level_tv.setText("Lv."+question.getUserLevel());
        // Anonymous questions hide name and class; otherwise the text reads name, class in
        // full-width parentheses, then a full-width colon.
        if(question.isAnonymous()){
            vh.live_question_name_tv.setText("匿名用户");
        }else {
            vh.live_question_name_tv.setText(question.getUserName()+"（"+question.getClassName()+"）：");
        }
        vh.live_question_time_tv.setText(TimeParsingUtils.getHHMMSS(question.getTime()));
        vh.live_question_title.setText(question.getContent());
        // Null and empty arrays both hide the grid, so a recycled row never keeps a previous
        // question's images.
        if(question.getImages() != null && question.getImages().length > 0){
            vh.live_question_image_rv.setVisibility(View.VISIBLE);
            // A new adapter and layout manager on every bind make the grid show only this
            // question's images.
            ImageAdapter adapter = new ImageAdapter(question.getImages());
            // Two spans: three images fill one row and half of the next.
            GridLayoutManager manager = new GridLayoutManager(mContext, 2);
            vh.live_question_image_rv.setLayoutManager(manager);
            vh.live_question_image_rv.setAdapter(adapter);
        }else {
            vh.live_question_image_rv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    class Vh extends RecyclerView.ViewHolder{
        @BindView(R.id.live_question_level_tv)TextView live_question_level_tv;
        @BindView(R.id.live_question_name_tv)TextView live_question_name_tv;
        @BindView(R.id.live_question_time_tv)TextView live_question_time_tv;
        @BindView(R.id.live_question_title)TextView live_question_title;
        @BindView(R.id.live_question_image_rv)RecyclerView live_question_image_rv;
        public Vh(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Vh>{
        String[] images;

        public ImageAdapter(String[] images){
            this.images = images;
        }

        @NonNull
        @Override
        public ImageAdapter.Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_live_question_item, parent, false);
            return new Vh(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageAdapter.Vh vh, int position) {
            // fitCenter scales each image to fit the view without cropping.
            RequestOptions options = new RequestOptions().fitCenter();
            Glide.with(mContext)
                    .load(images[position])
                    .apply(options)
                    .into(vh.question_image);

            // Any tap previews the row's full array, not only the tapped image.
            vh.question_image.setOnClickListener(v -> {
                if(images != null && images.length != 0){
                    FilePreviewUtils.showPics(mContext, Arrays.asList(images));
                }
            });
        }

        @Override
        public int getItemCount() {
            return images == null ? 0 : images.length;
        }

        class Vh extends RecyclerView.ViewHolder{
            @BindView(R.id.question_image)ImageView question_image;
            public Vh(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
