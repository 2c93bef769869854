/*
 * Broadcast receiver whose onReceive does nothing with the broadcasts it gets.
 */
package com.norvolix.studyapp.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class KeepLiveReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
