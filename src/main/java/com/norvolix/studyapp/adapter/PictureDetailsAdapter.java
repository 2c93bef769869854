/*
 * Pages through a news item's file list, one NewsPicItemFragment per file, on top of
 * DetailsBaseAdapter. The base adapter receives the file list, and the item itself is supplied
 * through getNews.
 */
package com.norvolix.studyapp.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.norvolix.studyapp.bean.FileListBean;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.ui.news.NewsPicItemFragment;
import com.norvolix.studyapp.ui.news.details.DetailsBaseAdapter;

public class PictureDetailsAdapter extends DetailsBaseAdapter<FileListBean> {
    private MyNews news;
    Activity activity;

    public PictureDetailsAdapter(Activity activity, FragmentManager fm, MyNews news) {
        super(activity, fm, news.getFileList());
        this.news = news;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position, FileListBean item) {
        // Page numbers are 1-based, e.g. position 0 with five items gives page 1 of 5, using the
        // base class's getItemCount.
        return NewsPicItemFragment.newInstance(item, position + 1, getItemCount());

    }

    @Override
    protected MyNews getNews() {
        return news;
    }
}
