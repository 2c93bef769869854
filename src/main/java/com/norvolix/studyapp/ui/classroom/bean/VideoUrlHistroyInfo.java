/*
 * Declares an empty class with no fields or methods, so its instances carry no state.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class VideoUrlHistroyInfo {
}
