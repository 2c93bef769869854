package com.norvolix.studyapp.newbase;

import com.norvolix.studyapp.newmodel.DataManager;
import com.norvolix.studyapp.newmodel.http.ApiHelper;
import com.norvolix.studyapp.newmodel.http.ApiHelper2;
import com.norvolix.studyapp.newmodel.preference.PreferenceHelper;

/**
 * function: presenter base. mView is set while the screen is attached and null otherwise, so
 * callbacks that arrive later check it before use. Requests go through mDataManager.
 */
public abstract class BasePresenter<V extends BaseView> {
    protected V mView;
    protected DataManager mDataManager = new DataManager(new ApiHelper(), new ApiHelper2(), new PreferenceHelper());

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
