/*
 * Gives the details base class a one-element list holding the post, builds a NewsWebViewFragment
 * for that element, and returns the same post through getNews.
 */
package com.norvolix.studyapp.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.norvolix.studyapp.bean.MyNews;
import com.norvolix.studyapp.ui.news.NewsWebViewFragment;
import com.norvolix.studyapp.ui.news.details.DetailsBaseAdapter;

import java.util.Arrays;

public class WebDetailsAdapter extends DetailsBaseAdapter<MyNews> {
    private MyNews news;

    public WebDetailsAdapter(Activity mActivity, FragmentManager fragmentManager, MyNews news) {
        // Arrays.asList wraps the single post in a fixed-size list of one element.
        super(mActivity, fragmentManager, Arrays.asList(news));
        this.news=news;
    }

    @Override
    public Fragment getItem(int position, MyNews news) {
        return NewsWebViewFragment.newInstance(news);
    }

    @Override
    protected MyNews getNews() {
        return news;
    }
}
