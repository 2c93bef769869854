/*
 * Holds one selectable tag, an ObjectID with its Name, and parses a list of tags out of a server
 * response.
 */
package com.norvolix.studyapp.bean;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CommentTag {
	private String ObjectID;
	private String Name;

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

	/**
	 * Static; returns null when result or the extracted payload is empty, and otherwise returns
	 * fastjson's list built from the payload array.
	 */
	public static List<CommentTag> jsonToCommnetList(Activity activity,
			String result) {
		List<CommentTag> TeacherList = null;
		if (!TextUtils.isEmpty(result)) {
			String jsonString = MyHttpMessage.parseJsonToClass(result);
			if (!TextUtils.isEmpty(jsonString)) {
				TeacherList = JSONObject.parseArray(jsonString,
						CommentTag.class);
			}
		}
		return TeacherList;
	}

}
