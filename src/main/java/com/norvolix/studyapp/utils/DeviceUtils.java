package com.norvolix.studyapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    /**
     * The device's ANDROID_ID. Where the system has none, a random id is made once and kept in
     * the "deviceInfo" preferences, so the value stays the same for this install.
     */
    public static String getUniqueId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences("deviceInfo", Context.MODE_PRIVATE);
        id = sp.getString("uniqueId", null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("uniqueId", id).commit();
        }
        return id;
    }
}
