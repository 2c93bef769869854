package com.norvolix.studyapp.utils;

import com.norvolix.studyapp.ui.feedback.bean.Attach;

import java.util.List;

/**
 * Result of MyOssUtils.asyncPutFiles, called once after the last upload of a batch ends:
 * upSuccess with the uploaded attaches, then uploadFailed with the rest.
 */
public interface MyOssMoreCallBack {
    void upSuccess(List<Attach> successAttaches);

    void uploadFailed(List<Attach> failedAttaches);
}
