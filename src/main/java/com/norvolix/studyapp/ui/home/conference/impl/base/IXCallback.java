/*
 * Callback for an asynchronous result, given as a numeric code and a message.
 */
package com.norvolix.studyapp.ui.home.conference.impl.base;

/**
 * description:回调
 */
public interface IXCallback {
    void onCallback(int code, String message);
}
