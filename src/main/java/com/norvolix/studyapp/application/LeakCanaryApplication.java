package com.norvolix.studyapp.application;

import android.app.Application;
import android.content.Context;

/**
 * Hands out the leak watcher that fragments report to when destroyed. LeakCanary is not served,
 * so the watcher does no heap analysis: watch only accepts the object.
 */
public class LeakCanaryApplication extends Application {
    private static final RefWatcher REF_WATCHER = new RefWatcher();

    public static RefWatcher getRefWatcher(Context context) {
        return REF_WATCHER;
    }

    public static class RefWatcher {
        public void watch(Object watchedReference) {
        }
    }
}
