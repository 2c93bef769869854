/*
 * Reports device details computed on each getter call: an ID from DeviceUtils, the manufacturer
 * joined to the model with no separator, and the fixed system name ANDROID.
 */
package com.norvolix.studyapp.bean;

import android.os.Build;

import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.utils.DeviceUtils;

public class PhoneInfo {

    String PhoneID;
    String PhoneBrand;
    String System;


    public String getPhoneID() {
        return DeviceUtils.getUniqueId(MyApplication.getContext());
    }

    public String getPhoneBrand() {
        return Build.MANUFACTURER + Build.MODEL;
    }

    public String getSystem() {
        return "ANDROID";
    }
}
