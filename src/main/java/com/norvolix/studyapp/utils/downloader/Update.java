package com.norvolix.studyapp.utils.downloader;

/**
 * 下载更新对象
 */
public class Update {

    public String url;//地址
    /**
     * Boxed, so it can be null when no version is set.
     */
    public Integer version;//版本

}
