/*
 * Shows the image URLs of one alumni circle status as a grid of thumbnails and opens a full-screen
 * preview when one is tapped. The constructor takes the URL list from the status.
 * onCreateViewHolder sizes each new cell from the image count and the hosting activity, and
 * rebuilds the preview list from the same URLs. onBindViewHolder loads the thumbnail with Glide
 * and wires a click that starts the preview at that index and reports a read for the status.
 */
package com.norvolix.studyapp.ui.alumni_circle;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.AlumniCircleStatus;
import com.norvolix.studyapp.utils.DensityUtil;
import com.norvolix.studyapp.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    /**
     * The URL list shown by the grid, taken from the status at construction and replaced only
     * through setData.
     */
    private ArrayList<String> mData;
    private AlumniCircleStatus mStatus;
    /**
     * The preview list is rebuilt from mData each time a holder is created, so it matches the URLs
     * current at the last holder creation.
     */
    List<ImageInfo> imageInfoList;

    public ImageAdapter(AlumniCircleStatus mStatus, Context mContext, Activity mActivity) {
        this.mStatus = mStatus;
        mData = mStatus.getImgUrl();
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.alumni_circle_imageitem, parent, false);
        ImageAdapter.ViewHolder viewHolder = new ImageAdapter.ViewHolder(view);
        // Sizing happens once per created cell rather than per bind, because every cell of one
        // adapter shares the same image count.
        setImgSize(mData, mContext, viewHolder.norImg, mActivity);
        imageInfoList = new ArrayList<>();
        for (String string : mData) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(string);
            imageInfo.setThumbnailUrl(string);
            imageInfoList.add(imageInfo);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ImageAdapter.ViewHolder holder, int position) {
        // The same drawable stands in while loading and after a failed load, and the disk cache is
        // skipped for every thumbnail.
        GlideApp.with(mContext).load(mData.get(position))
                .placeholder(R.drawable.placeholder_figure)
                .error(R.drawable.placeholder_figure)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.norImg);

        holder.norImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview opens at the tapped position within the full list, always loads
                // original images, and saves downloads under the given folder name; afterwards a
                // read is recorded for the status's object ID.
                ImagePreview
                        .getInstance()
                        .setContext(mActivity)
                        .setIndex(position)
                        .setImageInfoList(imageInfoList)
                        .setShowDownButton(true)
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .setFolderName("BigImageViewDownload")
                        .setScaleLevel(1, 3, 8)
                        .setZoomTransitionDuration(300)
                        .setShowDownButton(true)
                        .setDownIconResId(R.drawable.alumni_circle_download)
                        .start();
                //添加阅读数量
                AlumniCircleService.addReadNum(mStatus.getObjectID(), "2");
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no cells.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Only the reference is swapped; the adapter is not notified here, and the preview list is not
     * rebuilt until a new holder is created.
     */
    public void setData(ArrayList<String> arrayList) {
        mData = arrayList;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView norImg;

        public ViewHolder(View view) {
            super(view);
            norImg = view.findViewById(R.id.norImg);
        }
    }

    /**
     * In the detail activity one image fills the width, two or four go two per row, and three or
     * five and more go three per row; any other host always uses three per row. An empty or null
     * list leaves the view's size untouched.
     */
    private static void setImgSize(ArrayList<String> mData, Context context, ImageView imageView, Activity activity) {
        if (mData == null || mData.size() == 0) {
            return;
        }

        if (activity instanceof AlumniCircleDeatilActivity) {
            //设置单张图片的大小
            if (mData.size() == 1) {
                setSingleImgSize(context, imageView);
            } //设置两张图片大小
            else if (mData.size() == 2 || mData.size() == 4) {
                setDoubleImgSize(context, imageView);
            } //设置3张图片大小
            else if (mData.size() >= 3) {
                setThreeImgSize(context, imageView);
            }
        } else {
            setThreeImgSize(context, imageView);
        }

    }

    /**
     * Cells are square; for example, with a 1080 px screen and 48 dp coming to 144 px, each side
     * is (1080 - 144) / 3 = 312 px.
     */
    private static void setThreeImgSize(Context context, ImageView imageView) {
        // The cast requires the item layout's ImageView to sit in a FrameLayout; its params are
        // changed in place before the view is first laid out.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        int devideWidth = (ScreenUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48)) / 3;
        layoutParams.width = devideWidth;
        layoutParams.height = devideWidth;
    }

    private static void setDoubleImgSize(Context context, ImageView imageView) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        int devideWidth = (ScreenUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48)) / 2;
        layoutParams.width = devideWidth;
        layoutParams.height = devideWidth;
    }

    /**
     * With 936 px available, a single image gets 936 px of width and (int)(936 * 0.5555…) = 520 px
     * of height, and FIT_CENTER keeps the whole picture visible inside that box.
     */
    private static void setSingleImgSize(Context context, ImageView imageView) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        int devideWidth = (ScreenUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48));
        layoutParams.width = devideWidth;
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(context) - DensityUtil.dip2px(context, 48)) * 0.5555555555555556);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }
}
