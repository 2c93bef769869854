/*
 * Holds an evaluation label's ID and name and builds a list of labels from a JSON array string
 * using fastjson.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class LiveEvaluateLabel {
    private String ObjectID;
    private String Name;

    /**
     * Yields null, not an empty list, for null or zero-length input, so callers must null-check. A
     * whitespace-only string is still handed to the parser.
     */
    public static List<LiveEvaluateLabel> getData(String string) {

        List<LiveEvaluateLabel> result = null;

        if (!TextUtils.isEmpty(string)) {

            result = JSONObject.parseArray(string, LiveEvaluateLabel.class);
        }

        return result;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }


}
