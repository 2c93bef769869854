/*
 * Callback interface whose one method hands a time string to the implementer.
 */
package com.norvolix.studyapp.ui.classroom.utils;

public interface DateWeekCallback {

    void getTime(String dhm);

}
