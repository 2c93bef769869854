package com.norvolix.studyapp.application;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.norvolix.studyapp.config.API;
import com.norvolix.studyapp.service.LocationService;

public class MyApplication extends Application {
    @SuppressLint("StaticFieldLeak")
    private static Context context;
    /**
     * Request code and id of the next push notification; GeTuiSrtvice counts it up.
     */
    public static int NotoficationId = 0;
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The service roots stay relative until getBASE_URL joins them to the saved address.
        API.getBASE_URL();
        locationService = new LocationService(this);
        registerActivityLifecycleCallbacks(new MyActivityLifecycle());
    }

    public static Context getContext() {
        return context;
    }
}
