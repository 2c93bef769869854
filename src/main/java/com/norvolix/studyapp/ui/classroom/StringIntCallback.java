/*
 * Callback that receives a list position together with a name through resetData.
 */
package com.norvolix.studyapp.ui.classroom;

public interface StringIntCallback {
    void resetData(int position,String name);
}
