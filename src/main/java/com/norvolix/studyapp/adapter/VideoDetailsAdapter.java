/*
 * Supplies one NewsVideoFragment per entry in a post's file list to the shared details base class,
 * and returns the post itself through getNews. The base receives news.getFileList(), so news must
 * be non-null.
 */
package com.norvolix.studyapp.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.norvolix.studyapp.bean.FileListBean;
import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.ui.news.NewsVideoFragment;
import com.norvolix.studyapp.ui.news.details.DetailsBaseAdapter;

public class VideoDetailsAdapter extends DetailsBaseAdapter<FileListBean> {
    private MyNews news;
    public VideoDetailsAdapter(Activity activity, FragmentManager fm, MyNews news) {
        super(activity, fm, news.getFileList());
        this.news=news;
    }

    @Override
    public Fragment getItem(int position, FileListBean fileListBean) {
        // Each fragment gets only its own file entry.
        return NewsVideoFragment.newInstance(fileListBean);
    }

    @Override
    protected MyNews getNews() {
        return news;
    }
}
