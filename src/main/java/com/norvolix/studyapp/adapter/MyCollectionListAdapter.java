/*
 * Turns a list of MyNews items into ListView rows, using four row layouts chosen by each item's
 * type. Rows are reused through one holder per layout, stored as the row view's tag. getView finds
 * or creates the holder, then fills the title, receive time, comment and read counts, and the
 * images loaded through GlideHelper. It then shows or hides the selection checkbox and its
 * container according to the item's show flag. Toggling a checkbox writes the state back into the
 * item, redraws the list and passes the item to the listener set with setOnShowItemClickListener.
 * refleshList replaces the list and redraws.
 */
package com.norvolix.studyapp.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvolix.studyapp.R;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.utils.DealTimeUtils;
import com.norvolix.studyapp.utils.DebugLog;
import com.norvolix.studyapp.utils.GlideHelper;

import java.util.List;

public class MyCollectionListAdapter extends BaseAdapter {

    /**
     * Backing list read by getCount, getItem and getView; refleshList replaces the reference, so
     * the adapter always reads the caller's current list object.
     */
    List<MyNews> myNewsList;
    Context context;
    LayoutInflater inflater;

    /**
     * The inflater is obtained once here and reused for every row inflation.
     */
    public MyCollectionListAdapter(List<MyNews> myNewsList, Context context) {
        this.myNewsList = myNewsList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return myNewsList.size();
    }

    @Override
    public Object getItem(int position) {
        return myNewsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the item, when the list
        // changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // ListView keeps a separate recycle pool for each view type, and each value returned by
        // getItemViewType must lie in 0..4 for this count.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Reporting the item's type means ListView only hands back a convertView that was built
        // for the same type, which is what lets getView cast the tag without checking.
        return myNewsList.get(position).getType();
    }


    /**
     * Adapter-wide fields that each getView call points at the checkbox and container of the row
     * being bound, so the shared visibility and listener code after the switch can work on
     * whichever layout was used; they only describe the most recent row.
     */
    CheckBox checkBox;
    LinearLayout linearLayout;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder matching the item's type gets assigned below; the other three stay null
        // for this call.
        ViewHolderVedio holderVedio = null;
        ViewHolderImg holderImg = null;
        ViewHolderImgs holderImgs = null;
        ViewHolderText holderText = null;
        DebugLog.e(position + "");
        final MyNews myNews = myNewsList.get(position);
        int type = myNews.getType();
        // New row: inflate the layout for the type and attach a fresh holder as its tag. HTML and
        // URL items share the text layout and ViewHolderText.
        if (convertView == null) {
            switch (type) {
                case MyNews.HTML:
                    convertView = inflater.inflate(R.layout.mycollectionlist_text, parent, false);
                    holderText = new ViewHolderText(convertView);
                    convertView.setTag(holderText);
                    break;
                case MyNews.VIDEO:
                    convertView = inflater.inflate(R.layout.mycolllection_list_vedio, parent, false);
                    holderVedio = new ViewHolderVedio(convertView);
                    convertView.setTag(holderVedio);
                    break;
                case MyNews.PICTURE:
                    convertView = inflater.inflate(R.layout.mycollection_list_img, parent, false);
                    holderImg = new ViewHolderImg(convertView);
                    convertView.setTag(holderImg);
                    break;
                case MyNews.URL:
                    convertView = inflater.inflate(R.layout.mycollectionlist_text, parent, false);
                    holderText = new ViewHolderText(convertView);
                    convertView.setTag(holderText);
                    break;
                case MyNews.PICTURES:
                    convertView = inflater.inflate(R.layout.mycollection_list_imgs, parent, false);
                    holderImgs = new ViewHolderImgs(convertView);
                    convertView.setTag(holderImgs);
                    break;
            }
        } else {
            // Recycled row: its tag is the holder created for the same type, as guaranteed by
            // getItemViewType.
            switch (type) {
                case MyNews.HTML:
                    holderText = (ViewHolderText) convertView.getTag();
                    break;
                case MyNews.VIDEO:
                    holderVedio = (ViewHolderVedio) convertView.getTag();
                    break;
                case MyNews.PICTURE:
                    holderImg = (ViewHolderImg) convertView.getTag();
                    break;
                case MyNews.URL:
                    holderText = (ViewHolderText) convertView.getTag();
                    break;
                case MyNews.PICTURES:
                    holderImgs = (ViewHolderImgs) convertView.getTag();
                    break;
            }
        }
        // The receive time is formatted once and used by whichever branch runs.
        String receiveTimeStr = DealTimeUtils.dealTime(myNews.getReceiveTime());
        switch (type) {
            case MyNews.HTML:
                holderText.receiveTime.setText(receiveTimeStr);
                holderText.textTitle.setText(myNews.getTitle());
                // Count labels get a leading tab and a unit suffix, e.g. repNum 12 gives a tab,
                // then 12, then the comment suffix.
                holderText.textContent.setText("\t" + myNews.getRepNum() + "评");
                holderText.news_list_text_read_num.setText("\t" + myNews.getSeeCount() + "阅");
                String url = "http://" + myNews.getPushIP() + myNews.getCoverUrl();
                // Resetting to the default drawable first keeps a recycled row from showing the
                // previous item's cover until the new load finishes.
                holderText.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_text));
                // Records on the ImageView, under the imageloader_uri key, which URL this row now
                // expects.
                holderText.imageView.setTag(R.id.imageloader_uri, url);
                checkBox = holderText.checkBox;
                linearLayout = holderText.linearLayout;
                // A new GlideHelper is built on every bind with the view, the URL and the default
                // drawable, and loadImg starts the load.
                GlideHelper loader = new GlideHelper(context, holderText.imageView, url, R.drawable.default_text);
                loader.loadImg();
                break;

            // Video rows bind the same title, time and count fields as text rows, but through
            // their own holder and layout ids.
            case MyNews.VIDEO:
                holderVedio.receiveTime.setText(receiveTimeStr);
                linearLayout = holderVedio.linearLayout;
                holderVedio.textTitle.setText(myNews.getTitle());
                holderVedio.news_list_vedio_comment_num.setText("\t" + myNews.getRepNum() + "评");
                holderVedio.news_list_vedio_read_num.setText("\t" + myNews.getSeeCount() + "阅");
                String coverUrl = "http://" + myNews.getPushIP() + myNews.getCoverUrl();
                checkBox = holderVedio.checkBox;
                holderVedio.imageView.setTag(R.id.imageloader_uri, coverUrl);
                GlideHelper loaderVedio = new GlideHelper(context, holderVedio.imageView, coverUrl, R.drawable.default_text);
                loaderVedio.loadImg();
                break;
            case MyNews.PICTURE:
                holderImg.receiveTime.setText(receiveTimeStr);
                holderImg.textTitle.setText(myNews.getTitle());
                holderImg.news_list_img_comment_num.setText("\t" + myNews.getRepNum() + "评");
                holderImg.news_list_img_read_num.setText("\t" + myNews.getSeeCount() + "阅");
                checkBox = holderImg.checkBox;
                linearLayout = holderImg.linearLayout;
                // Single-picture rows show the first file and the file count, e.g. three files
                // give 3 plus the picture suffix. A null or empty file list takes the else branch.
                if (myNews.getFileList() != null && myNews.getFileList().size() != 0) {
                    String url2 = "http://" + myNews.getPushIP() + myNews.getFileList().get(0).getUrl();
                    holderImg.imageView.setTag(R.id.imageloader_uri, url2);
                    holderImg.news_list_img_imgsnum.setText(String.valueOf(myNews.getFileList().size()) + "图");
                    GlideHelper loaderImg = new GlideHelper(context, holderImg.imageView, url2, R.drawable.default_text);
                    loaderImg.loadImg();
                } else {
                    // Both the image and the count are reset explicitly, because a recycled row
                    // could still show the previous item's picture and count.
                    holderImg.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_text));
                    holderImg.news_list_img_imgsnum.setText("");
                }
                break;
            // URL items are bound exactly like HTML items, through the shared text holder.
            case MyNews.URL:
                holderText.receiveTime.setText(receiveTimeStr);
                holderText.textTitle.setText(myNews.getTitle());
                holderText.textContent.setText("\t" + myNews.getRepNum() + "评");
                holderText.news_list_text_read_num.setText("\t" + myNews.getSeeCount() + "阅");
                String textUrl = "http://" + myNews.getPushIP() + myNews.getCoverUrl();
                holderText.imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_text));//默认图片
                holderText.imageView.setTag(R.id.imageloader_uri, textUrl);
                checkBox = holderText.checkBox;
                linearLayout = holderText.linearLayout;
                GlideHelper loaderText = new GlideHelper(context, holderText.imageView, textUrl, R.drawable.default_text);
                loaderText.loadImg();
                break;
            case MyNews.PICTURES:
                holderImgs.receiveTime.setText(receiveTimeStr);
                linearLayout = holderImgs.linearLayout;
                holderImgs.textTitle.setText(myNews.getTitle());
                holderImgs.news_list_imgs_comment_num.setText("\t" + myNews.getRepNum() + "评");
                holderImgs.news_list_imgs_read_num.setText("\t" + myNews.getSeeCount() + "阅");
                checkBox = holderImgs.checkBox;
                // A non-empty file list is read at indexes 0, 1 and 2, one file for each of the
                // three image views, each with its own URL tag and loader.
                if (myNews.getFileList() != null && myNews.getFileList().size() != 0) {
                    holderImgs.news_list_imgs_imgsnum.setText(String.valueOf(myNews.getFileList().size()) + "图");
                    String url3 = "http://" + myNews.getPushIP() + myNews.getFileList().get(0).getUrl();
                    holderImgs.imageView1.setTag(R.id.imageloader_uri, url3);
                    GlideHelper loaderImgs1 = new GlideHelper(context, holderImgs.imageView1, url3, R.drawable.default_text);
                    loaderImgs1.loadImg();
                    String url4 = "http://" + myNews.getPushIP() + myNews.getFileList().get(1).getUrl();
                    holderImgs.imageView2.setTag(R.id.imageloader_uri, url4);
                    GlideHelper loaderImgs2 = new GlideHelper(context, holderImgs.imageView2, url4, R.drawable.default_text);
                    loaderImgs2.loadImg();
                    String url5 = "http://" + myNews.getPushIP() + myNews.getFileList().get(2).getUrl();
                    holderImgs.imageView3.setTag(R.id.imageloader_uri, url5);
                    GlideHelper loaderImgs3 = new GlideHelper(context, holderImgs.imageView3, url5, R.drawable.default_text);
                    loaderImgs3.loadImg();
                } else {
                    // With no files, the count is blanked and all three images return to the
                    // default drawable, so recycled rows drop their old pictures.
                    holderImgs.news_list_imgs_imgsnum.setText("");
                    holderImgs.imageView1.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_text));
                    holderImgs.imageView2.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_text));
                    holderImgs.imageView3.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.default_text));
                }
                break;
        }
        // isShow switches the row's selection UI as a pair: the checkbox and its container are
        // either both VISIBLE or both GONE.
        if (myNews.isShow()) {
            checkBox.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        }
        // drop the listener of the recycled row so it does not fire for the previous item
        checkBox.setOnCheckedChangeListener(null);
        // Restores the checkbox from the item, so a row scrolled away and back keeps its check
        // mark.
        checkBox.setChecked(myNews.isChecked());
        // The listener captures this row's final myNews, so a toggle always updates the item shown
        // now, not an item the row displayed before being recycled.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    myNews.setChecked(true);
                } else {
                    myNews.setChecked(false);
                }
                // Redrawing rebinds the visible rows, which reapplies each item's checked state
                // through the steps above before the listener is told.
                MyCollectionListAdapter.this.notifyDataSetChanged();
                // Runs on every toggle in either direction, after the item's state is updated.
                onShowItemClickListener.onShowItemClick(myNews);
            }
        });
        return convertView;
    }

    /**
     * Takes a raw List; whatever is passed becomes the backing list, and getView later reads its
     * elements as MyNews.
     */
    public void refleshList(List myNewsList) {
        this.myNewsList = myNewsList;
        notifyDataSetChanged();
    }

    /**
     * Holder for the text layout, shared by HTML and URL items; each view is looked up once, when
     * the row is inflated.
     */
    class ViewHolderText {
        TextView receiveTime;
        TextView textTitle;
        TextView textContent, news_list_text_read_num;
        ImageView imageView;
        CheckBox checkBox;
        LinearLayout linearLayout;

        public ViewHolderText(View convertView) {
            textTitle = (TextView) convertView.findViewById(R.id.news_list_text_title);
            textContent = (TextView) convertView.findViewById(R.id.news_list_text_comment_num);
            imageView = (ImageView) convertView.findViewById(R.id.news_list_text_img);
            news_list_text_read_num = (TextView) convertView.findViewById(R.id.news_list_text_read_num);
            // The checkbox and container ids are specific to this layout, while txtVw_receive_time
            // is the same id in all four holders.
            checkBox = (CheckBox) convertView.findViewById(R.id.mycollection_text_RadioButton);
            linearLayout = (LinearLayout) convertView.findViewById(R.id.mycollection_text_LinearLayout);
            receiveTime = (TextView) convertView.findViewById(R.id.txtVw_receive_time);
        }
    }

    /**
     * Holder for the video layout, with one cover image view.
     */
    class ViewHolderVedio {
        TextView receiveTime;
        TextView textTitle;
        TextView news_list_vedio_comment_num;
        ImageView imageView;
        TextView news_list_vedio_read_num;
        CheckBox checkBox;
        LinearLayout linearLayout;

        public ViewHolderVedio(View convertView) {
            textTitle = (TextView) convertView.findViewById(R.id.news_list_vedio_title);
            imageView = (ImageView) convertView.findViewById(R.id.news_list_vedio_img);
            news_list_vedio_comment_num = (TextView) convertView.findViewById(R.id.news_list_vedio_comment_num);
            news_list_vedio_read_num = (TextView) convertView.findViewById(R.id.news_list_vedio_read_num);
            checkBox = (CheckBox) convertView.findViewById(R.id.mycollection_vedio_RadioButton);
            linearLayout = (LinearLayout) convertView.findViewById(R.id.mycollection_vedio_LinearLayout);
            receiveTime = (TextView) convertView.findViewById(R.id.txtVw_receive_time);

        }
    }

    /**
     * Holder for the single-picture layout, adding a label for the file count.
     */
    class ViewHolderImg {
        TextView receiveTime;
        TextView textTitle;
        TextView news_list_img_comment_num, news_list_img_imgsnum;
        ImageView imageView;
        TextView news_list_img_read_num;
        CheckBox checkBox;
        LinearLayout linearLayout;

        public ViewHolderImg(View convertView) {
            textTitle = (TextView) convertView.findViewById(R.id.news_list_img_title);
            imageView = (ImageView) convertView.findViewById(R.id.news_list_img_img);
            news_list_img_comment_num = (TextView) convertView.findViewById(R.id.news_list_img_comment_num);
            news_list_img_imgsnum = (TextView) convertView.findViewById(R.id.news_list_img_imgsnum);
            news_list_img_read_num = (TextView) convertView.findViewById(R.id.news_list_img_read_num);
            checkBox = (CheckBox) convertView.findViewById(R.id.mycollection_img_RadioButton);
            linearLayout = (LinearLayout) convertView.findViewById(R.id.mycollection_img_LinearLayout);
            receiveTime = (TextView) convertView.findViewById(R.id.txtVw_receive_time);
        }
    }

    /**
     * Holder for the multi-picture layout, with three image views filled from the first three
     * files.
     */
    class ViewHolderImgs {
        TextView receiveTime;
        TextView textTitle;
        TextView news_list_imgs_imgsnum;
        ImageView imageView1, imageView2, imageView3;
        TextView news_list_imgs_comment_num, news_list_imgs_read_num;
        CheckBox checkBox;
        LinearLayout linearLayout;

        public ViewHolderImgs(View convertView) {
            textTitle = (TextView) convertView.findViewById(R.id.news_list_imgs_title);
            news_list_imgs_imgsnum = (TextView) convertView.findViewById(R.id.news_list_imgs_imgsnum);
            imageView1 = (ImageView) convertView.findViewById(R.id.news_list_imgs_img1);
            imageView2 = (ImageView) convertView.findViewById(R.id.news_list_imgs_img2);
            imageView3 = (ImageView) convertView.findViewById(R.id.news_list_imgs_img3);
            news_list_imgs_comment_num = (TextView) convertView.findViewById(R.id.news_list_imgs_comment_num);
            news_list_imgs_read_num = (TextView) convertView.findViewById(R.id.news_list_imgs_read_num);
            checkBox = (CheckBox) convertView.findViewById(R.id.mycollection_imgs_RadioButton);
            linearLayout = (LinearLayout) convertView.findViewById(R.id.mycollection_imgs_LinearLayout);
            receiveTime = (TextView) convertView.findViewById(R.id.txtVw_receive_time);
        }
    }

    /**
     * Receives each checkbox toggle; getView calls it without a null check, so it has to be set
     * before any toggle.
     */
    OnShowItemClickListener onShowItemClickListener;

    public void setOnShowItemClickListener(OnShowItemClickListener onShowItemClickListener) {
        this.onShowItemClickListener = onShowItemClickListener;
    }

    /**
     * Callback that receives the MyNews item whose checked state just changed.
     */
    public interface OnShowItemClickListener {
        void onShowItemClick(MyNews myNews);
    }
}
