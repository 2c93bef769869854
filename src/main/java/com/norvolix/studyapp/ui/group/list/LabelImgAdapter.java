/*
 * A grid adapter that turns each label code string into its matching icon. getView reuses recycled
 * rows through a ViewHolder kept in the view's tag, then picks a drawable by switching on the
 * code.
 */
package com.norvolix.studyapp.ui.group.list;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvolix.studyapp.R;

public class LabelImgAdapter extends BaseAdapter {
    /**
     * Label codes as they appear in the array; getView maps each to one drawable.
     */
    private interface LABELTYPE {
        String CCPP = "1";
        String JAVA = "2";
        String SQL = "3";
        String WEB = "4";
        String PHP = "5";
        String DOTNET = "6";
        String INTERVIEW = "7";
    }

    /**
     * Codes shown in order; entries must not be null, because getView switches on the string.
     */
    String[] lable;

    public LabelImgAdapter(String[] lable) {
        this.lable = lable;
    }

    @Override
    public int getCount() {
        return lable.length;
    }

    @Override
    public Object getItem(int position) {
        return lable[position];
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        String labelvalue = lable[position];
        // Only new rows are inflated and tagged with a holder; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_imgs, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The java icon is the fallback, so a code outside "1" to "7" still gets an image.
        Drawable drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.group_label_java);
        switch (labelvalue) {
            case LABELTYPE.CCPP:
                drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.group_label_ccpp);
                break;
            case LABELTYPE.JAVA:
                drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.group_label_java);
                break;
            case LABELTYPE.SQL:
                drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.group_label_sql);
                break;
            case LABELTYPE.WEB:
                drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.group_label_web);
                break;
            case LABELTYPE.PHP:
                drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.group_label_php);
                break;
            case LABELTYPE.DOTNET:
                drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.group_label_dotnet);
                break;
            case LABELTYPE.INTERVIEW:
                drawable = ContextCompat.getDrawable(parent.getContext(), R.drawable.group_label_interview);
                break;
        }
        holder.imageView3.setImageDrawable(drawable);
        return convertView;
    }

    /**
     * Keeps the bound image view so getView avoids looking it up again for each row.
     */
    static class ViewHolder {
        @BindView(R.id.img)
        ImageView imageView3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
