package com.norvolix.studyapp.utils;

import com.norvolix.studyapp.ui.feedback.bean.Attach;

/**
 * Result of MyOssUtils.asyncPutFile for one attach.
 */
public interface MyOssCallBack {
    void upSuccess(Attach attach);
}
