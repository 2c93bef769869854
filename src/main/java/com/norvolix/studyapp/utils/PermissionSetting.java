package com.norvolix.studyapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Sends the user to system settings for the missing location access. The screen is started for
 * result with REQUEST_CODE (121), so the caller re-checks in onActivityResult.
 */
public class PermissionSetting {
    private static final int REQUEST_CODE = 121;

    /**
     * locationSource true opens the location (GPS) switch, false this app's permission page.
     */
    public static void start(Activity activity, boolean locationSource) {
        Intent intent;
        if (locationSource) {
            intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
