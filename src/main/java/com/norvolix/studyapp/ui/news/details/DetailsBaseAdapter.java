/*
 * Builds a ViewPager page set from a data list plus one trailing comment-list page. Subclasses
 * supply the fragment for each data item and the MyNews handed to that last page. The adapter
 * keeps the comment fragment it created so that refreshCommentList can reload it.
 */
package com.norvolix.studyapp.ui.news.details;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.norvolix.studyapp.bean.MyNews;

import java.util.List;

public abstract class DetailsBaseAdapter<T> extends FragmentPagerAdapter {

    private List<T> dataList;
    Activity activity;

    public DetailsBaseAdapter(Activity activity, FragmentManager fm, List<T> dataList) {
        super(fm);
        this.dataList = dataList;
        this.activity=activity;
    }

    @Override
    public final Fragment getItem(int position) {
        // Positions below the data size map to data items, and the one position past them is the
        // comment page. With three items, positions 0 to 2 call the abstract getItem and position
        // 3 builds NewsDComListFragment.
        if(position < dataList.size()) {
            return getItem(position, dataList.get(position));
        } else {
            newsDComListFragment = new NewsDComListFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("news", getNews());
            newsDComListFragment.setArguments(bundle);
            return newsDComListFragment;
        }
    }

    @Override
    public final int getCount() {
        // The extra page counted here is the trailing comment list, so an empty data list still
        // yields one page.
        return getItemCount() + 1;
    }

    protected int getItemCount() {
        return dataList.size();
    }

    protected abstract MyNews getNews();

    @Override
    public final CharSequence getPageTitle(int position) {
        if(position < dataList.size()) {
            return getItemTitle(position);
        } else {
            return "评论详情";
        }
    }

    protected String getItemTitle(int position) {
        return "";
    }

    /**
     * 获取fragment
     *
     * @param position
     * @param data
     * @return
     */
    public abstract Fragment getItem(int position, T data);


    protected T getDataItem(int position) {
        return dataList.get(position);
    }

    /**
     * 详情里评论列表的进行刷新
     */
    public void  refreshCommentList() {
        // The field is set only once getItem has built the comment page, so before that this call
        // does nothing.
        if (newsDComListFragment!=null){
            newsDComListFragment.refreshList();
        }
    }

    NewsDComListFragment newsDComListFragment;



}
