/*
 * Stores the last login mode and school details in the private "loginInfo" preferences file and
 * reads them back. startLogin uses the stored mode to open either the normal login screen or the
 * university login screen, passing it the saved school values. The single shared instance holds no
 * state of its own, so every call goes straight to preferences.
 */
package com.norvolix.studyapp.ui.login;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginUtil {
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private volatile static LoginUtil loginUtil;

    private LoginUtil() {

    }

    public static LoginUtil getInstance() {
        if (loginUtil == null) {
            synchronized (LoginUtil.class) {
                if (loginUtil == null) {
                    loginUtil = new LoginUtil();
                }
            }
        }
        return loginUtil;
    }

    public void saveLoginInfo(Context context, LoginInfo info) {
        SharedPreferences sp = context.getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("loginType", info.loginType);
        edit.putString("imageUrl", info.imageUrl);
        edit.putString("schoolName", info.schoolName);
        edit.putString("schoolID", info.schoolID);
        // commit() writes synchronously, so getLoginInfo called right after this returns the new
        // values.
        edit.commit();
    }

    public LoginInfo getLoginInfo(Context context) {
        LoginInfo info = new LoginInfo();
        SharedPreferences sp = context.getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
        // With nothing saved yet, the type reads as 0 and the three strings as empty strings.
        info.loginType = sp.getInt("loginType", 0);
        info.imageUrl = sp.getString("imageUrl", "");
        info.schoolName = sp.getString("schoolName", "");
        info.schoolID = sp.getString("schoolID", "");
        return info;
    }

    public void startLogin(Context context, int finish) {
        LoginInfo loginInfo = getLoginInfo(context);
        // Any type other than NORMAL_LOGIN, including the default read when nothing was saved,
        // goes to UniversityLoginActivity with the stored image URL, school name and school ID.
        if (loginInfo.loginType == LoginInfo.NORMAL_LOGIN) {
            LoginActivity.start(context, finish);
        } else {
            UniversityLoginActivity.start(context, loginInfo.imageUrl, loginInfo.schoolName, loginInfo.schoolID);
        }
    }
}
