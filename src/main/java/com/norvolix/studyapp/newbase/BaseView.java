/*
 * Callbacks a presenter drives on its view: show or hide loading, and report an error.
 */
package com.norvolix.studyapp.newbase;

import com.norvolix.studyapp.bean.MyError;

/**
 * function: view
 */

public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(MyError error);

}
