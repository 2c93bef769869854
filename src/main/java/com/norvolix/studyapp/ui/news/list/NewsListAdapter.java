/*
 * Binds news items to rows of a recycler list, choosing one of four row layouts from the item's
 * type and filling in title, received time, comment count, read count and images. The constructor
 * registers the type-to-layout mapping. convert, called by the base adapter for each row it binds,
 * branches on the holder's view type to fill that layout's views. Remote images load through
 * GlideHelper with a placeholder drawable; when an item has no image, the placeholder is loaded
 * straight through GlideApp so a recycled row does not keep an earlier item's picture.
 */
package com.norvolix.studyapp.ui.news.list;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.norvolix.library.rcyclist.BaseMultiItemQuickAdapter;
import com.norvolix.library.rcyclist.BaseViewHolder;
import com.norvolix.studyapp.R;
import com.norvolix.studyapp.application.GlideApp;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.config.Contants;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.GlideHelper;
import com.norvolix.studyapp.utils.ImgUtils;

import java.util.List;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<MyNews, BaseViewHolder> {
    Context context;

    public NewsListAdapter(Context context, List<MyNews> myGropList) {
        super(myGropList);
        this.context = context;
        // HTML and URL items share the text layout, so convert handles them in one case.
        addItemType(MyNews.HTML, R.layout.news_list_text);
        addItemType(MyNews.URL, R.layout.news_list_text);//按文字布局显示
        addItemType(MyNews.VIDEO, R.layout.news_list_vedio);
        addItemType(MyNews.PICTURE, R.layout.news_list_img);
        addItemType(MyNews.PICTURES, R.layout.news_list_imgs);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyNews myNews) {
        // Formatted once before the switch because every layout shows the received time.
        String receiveTime = DealTimeUtils.dealTime(myNews.getReceiveTime());
        switch (baseViewHolder.getItemViewType()) {
            case MyNews.HTML://纯文本
            case MyNews.URL://文本新闻
                baseViewHolder.setText(R.id.news_list_text_receive_time, receiveTime);
                baseViewHolder.setText(R.id.news_list_text_title, myNews.getTitle());
                baseViewHolder.setText(R.id.news_list_text_comment_num, "\t" + myNews.getRepNum());
                baseViewHolder.setText(R.id.news_list_text_read_num, "\t" + myNews.getSeeCount());
                if (!TextUtils.isEmpty(myNews.getCoverUrl())) {
                    String imgUrl = "http://" + myNews.getPushIP() + myNews.getCoverUrl();
                    GlideHelper glideHelper = new GlideHelper(context, ((ImageView) baseViewHolder.getView(R.id.news_list_text_img)), imgUrl, R.drawable.default_text);
                    glideHelper.loadImg();
                } else {
                    GlideApp.with(context).load(R.drawable.default_text).into(((ImageView) baseViewHolder.getView(R.id.news_list_text_img)));
                }
                break;
            case MyNews.PICTURE://文本图片
                // The count label shows the number of files followed by 图, so three files give
                // "3图"; with no files the label is set to an empty string so a recycled row does
                // not keep a stale count.
                if (myNews.getFileList() != null && myNews.getFileList().size() != 0) {
                    String imgUrl = "http://" + myNews.getPushIP() + myNews.getFileList().get(0).getUrl();
                    baseViewHolder.setText(R.id.news_list_img_imgsnum, String.valueOf(myNews.getFileList().size()) + "图");
                    GlideHelper glideHelper = new GlideHelper(context, ((ImageView) baseViewHolder.getView(R.id.news_list_img_img)), imgUrl, R.drawable.default_text);
                    glideHelper.loadImg();
                } else {
                    GlideApp.with(context).load(R.drawable.default_text).into(((ImageView) baseViewHolder.getView(R.id.news_list_img_img)));
                    baseViewHolder.setText(R.id.news_list_img_imgsnum, "");
                }
                baseViewHolder.setText(R.id.news_list_img_receive_time, receiveTime);
                baseViewHolder.setText(R.id.news_list_img_title, myNews.getTitle());
                baseViewHolder.setText(R.id.news_list_img_comment_num, "\t" + myNews.getRepNum());
                baseViewHolder.setText(R.id.news_list_img_read_num, "\t" + myNews.getSeeCount());

                break;
            case MyNews.VIDEO://视频
                baseViewHolder.setText(R.id.news_list_vedio_receive_time, receiveTime);
                baseViewHolder.setText(R.id.news_list_vedio_title, myNews.getTitle());
                baseViewHolder.setText(R.id.news_list_vedio_comment_num, "\t" + myNews.getRepNum());
                baseViewHolder.setText(R.id.news_list_vedio_read_num, "\t" + myNews.getSeeCount());
                // The video cover always goes through GlideHelper, with the video placeholder
                // drawable rather than the text one.
                String imgUrl = "http://" + myNews.getPushIP() + myNews.getCoverUrl();
                ImageView imageView = baseViewHolder.getView(R.id.news_list_vedio_img);
                // The cover is sized to the screen width and two thirds of that in height: 1080 px
                // wide gives 720 px high, with integer division rounding down.
                ImgUtils.setImgSize(imageView, Contants.SCREENWIDTH, Contants.SCREENWIDTH * 2 / 3);
                GlideHelper glideHelper = new GlideHelper(context, (ImageView) baseViewHolder.getView(R.id.news_list_vedio_img), imgUrl, R.drawable.default_vedio_s);
                glideHelper.loadImg();

                break;
            case MyNews.PICTURES://文本多图
                baseViewHolder.setText(R.id.news_list_imgs_receive_time, receiveTime);
                baseViewHolder.setText(R.id.news_list_imgs_title, myNews.getTitle());
                baseViewHolder.setText(R.id.news_list_imgs_comment_num, "\t" + myNews.getRepNum());
                baseViewHolder.setText(R.id.news_list_imgs_read_num, "\t" + myNews.getSeeCount());

                // The first three files fill the three image slots in list order, while the count
                // label shows the total number of files.
                if (myNews.getFileList() != null && myNews.getFileList().size() != 0) {
                    baseViewHolder.setText(R.id.news_list_imgs_imgsnum, String.valueOf(myNews.getFileList().size()) + "图");
                    String imgUrl0 = "http://" + myNews.getPushIP() + myNews.getFileList().get(0).getUrl();
                    GlideHelper glideHelper0 = new GlideHelper(context, (ImageView) baseViewHolder.getView(R.id.news_list_imgs_img1), imgUrl0, R.drawable.default_text);
                    glideHelper0.loadImg();
                    String imgUrl1 = "http://" + myNews.getPushIP() + myNews.getFileList().get(1).getUrl();
                    GlideHelper glideHelper1 = new GlideHelper(context, (ImageView) baseViewHolder.getView(R.id.news_list_imgs_img2), imgUrl1, R.drawable.default_text);
                    glideHelper1.loadImg();
                    String imgUrl2 = "http://" + myNews.getPushIP() + myNews.getFileList().get(2).getUrl();
                    GlideHelper glideHelper2 = new GlideHelper(context, (ImageView) baseViewHolder.getView(R.id.news_list_imgs_img3), imgUrl2, R.drawable.default_text);
                    glideHelper2.loadImg();
                } else {
                    // With no files, all three slots get the placeholder and the count label is
                    // cleared.
                    baseViewHolder.setText(R.id.news_list_imgs_imgsnum, "");
                    GlideApp.with(context).load(R.drawable.default_text).into(((ImageView) baseViewHolder.getView(R.id.news_list_imgs_img1)));
                    GlideApp.with(context).load(R.drawable.default_text).into(((ImageView) baseViewHolder.getView(R.id.news_list_imgs_img2)));
                    GlideApp.with(context).load(R.drawable.default_text).into(((ImageView) baseViewHolder.getView(R.id.news_list_imgs_img3)));
                }

                break;

        }
    }


}
