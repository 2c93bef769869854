/*
 * Opens this app's details page in system settings and, if starting that screen throws, falls back
 * to the general settings screen.
 */
package com.norvolix.studyapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system screen where the user grants this app's permissions.
 */
public class JumpPermissionManagement {

    public static void GoToSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI selects which app's details page opens.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // This fallback start has no catch of its own, so any exception here reaches the
            // caller.
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
