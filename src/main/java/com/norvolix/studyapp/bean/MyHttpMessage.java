/*
 * Models the common server response envelope, with a Result code, a message and an untyped Data
 * payload. parseJsonToClass is the shared unwrapping step that the bean parsers call: it returns
 * Data re-serialized as JSON when the result is a success, shows the message as a toast on
 * failure, and on token timeout shows an expiry toast and starts the login flow. The bean parsers
 * then parse the returned string into their own types.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.application.MyApplication;
import com.norvolix.studyapp.ui.login.LoginUtil;
import com.norvolix.studyapp.utils.TSUtil;

public class MyHttpMessage {

	/**
	 * Result codes. parseJsonToClass handles only SUCCESS, FAILURE and TOKENOUTTIME; any other
	 * code, including TOKENEMPTY, reaches the final empty-string return.
	 */
	public interface Type {
		int SUCCESS = 0;
		int FAILURE = 1;
		int TOKENOUTTIME = 2;
		int TOKENEMPTY = 3;
	}

	int Result;
	String Msg;
	Object Data;

	public int getResult() {
		return Result;
	}

	public String getMsg() {
		return Msg;
	}

	/**
	 * Returns the same Msg field as getMsg.
	 */
	public String getMessage() {
		return Msg;
	}

	public Object getData() {
		return Data;
	}

	public void setResult(int value) {
		this.Result = value;
	}

	public void setMsg(String value) {
		this.Msg = value;
	}

	public void setData(Object value) {
		this.Data = value;
	}

	public static MyHttpMessage getMyHttpMessage(String json) {
		// For a null or empty input this blank instance is returned. Its Result is the int default
		// 0, which equals Type.SUCCESS, and its Msg and Data are null.
		MyHttpMessage myHttpMessage = new MyHttpMessage();
		if (!TextUtils.isEmpty(json)) {
			return JSONObject.parseObject(json, MyHttpMessage.class);
		}
		return myHttpMessage;
	}

	public static String parseJsonToClass(String jsonString) {
		try {
			// Possible results are the Data JSON string, null for a success without data or for a
			// failure, and an empty string for everything else. Everything else covers empty
			// input, a null parse, a token timeout, an unhandled code and any exception that the
			// empty catch swallows.
			if (!TextUtils.isEmpty(jsonString)) {
				// 将json转换为MyHttpMessage类
				MyHttpMessage myHttpMessage = JSONObject.parseObject(jsonString, MyHttpMessage.class);
				if (myHttpMessage != null) {
					if (Type.SUCCESS == myHttpMessage.getResult()) {
						// fastjson has already turned Data into a generic JSON value, so writing
						// it back to a string lets each caller parse it into its own class.
						return myHttpMessage.getData() == null ? null : JSONObject.toJSONString(myHttpMessage.getData());
					} else if (Type.FAILURE == myHttpMessage.getResult()) {
						TSUtil.showShort(myHttpMessage.getMessage());

						return null;
					} else if (Type.TOKENOUTTIME == myHttpMessage.getResult()) {
						// After the toast, login is started with the application context and the
						// argument 1, and the method then falls through to return an empty string.
						TSUtil.showShort("登录信息已过期，请重新登录");
						// 如果token过期了，就重新去登陆
						LoginUtil.getInstance().startLogin(MyApplication.getContext(), 1);
					}
				}
			}
		} catch (Exception e) {
		}
		return "";
	}
}
