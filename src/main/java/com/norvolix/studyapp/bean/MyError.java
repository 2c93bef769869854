/*
 * Simple error holder; type starts at -1 and the message at an empty string until they are
 * assigned.
 */
package com.norvolix.studyapp.bean;

public class MyError {

	public int type = -1;
	public String errMsg = "";
}
