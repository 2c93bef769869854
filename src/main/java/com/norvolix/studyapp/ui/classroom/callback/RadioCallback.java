/*
 * Callback interface handing an item position and a text value to a listener.
 */
package com.norvolix.studyapp.ui.classroom.callback;

public interface RadioCallback {
    void listenerBack(int itemPosition,String report);
}
