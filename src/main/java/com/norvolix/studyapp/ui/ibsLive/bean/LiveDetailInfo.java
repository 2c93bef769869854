/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveDetailInfo {
}
