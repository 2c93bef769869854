/* Stand-in for XXPermissions (not served): checks the permissions with ContextCompat and asks the
 * system for the missing ones through a headless fragment added to the Activity (a support
 * fragment on a FragmentActivity, else a framework one), whose result goes to the OnPermission. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * With no permission added, the check passes at once and reports an empty list as all granted,
     * whereas the library then asks for the dangerous permissions declared in the manifest.
     */
    public void request(OnPermission callback) {
        if (isHasPermission(activity, permissions.toArray(new String[0]))) {
            callback.hasPermission(new ArrayList<>(permissions), true);
        } else if (activity instanceof FragmentActivity) {
            SupportAsk ask = new SupportAsk();
            ask.permissions = permissions.toArray(new String[0]);
            ask.callback = callback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(ask, null).commitAllowingStateLoss();
        } else {
            Ask ask = new Ask();
            ask.permissions = permissions.toArray(new String[0]);
            ask.callback = callback;
            activity.getFragmentManager().beginTransaction().add(ask, null).commitAllowingStateLoss();
        }
    }

    /**
     * Every name goes through ContextCompat.checkSelfPermission, while the library checks special
     * permissions, such as the overlay or install-packages ones, through their own system calls.
     */
    public static boolean isHasPermission(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void gotoPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Splits the system's answer and reports it: granted ones first, then denied ones. */
    static void answer(Activity activity, OnPermission callback, String[] permissions, int[] results) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean quick = false;
        for (int i = 0; i < permissions.length; i++) {
            boolean ok = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(permissions[i]);
            quick |= !ok && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
        }
        if (!granted.isEmpty()) callback.hasPermission(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.noPermission(denied, quick);
    }

    public static class SupportAsk extends android.support.v4.app.Fragment {
        String[] permissions;
        OnPermission callback;

        @Override
        public void onCreate(android.os.Bundle state) {
            super.onCreate(state);
            setRetainInstance(true);
            if (permissions == null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else if (state == null) requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] perms, int[] results) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            answer(getActivity(), callback, permissions, results);
        }
    }

    public static class Ask extends android.app.Fragment {
        String[] permissions;
        OnPermission callback;

        @Override
        public void onCreate(android.os.Bundle state) {
            super.onCreate(state);
            setRetainInstance(true);
            if (permissions == null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else if (state == null) requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] perms, int[] results) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            answer(getActivity(), callback, permissions, results);
        }
    }
}
