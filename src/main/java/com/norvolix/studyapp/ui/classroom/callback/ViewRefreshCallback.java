/*
 * Callback interface reporting an item position together with a type string.
 */
package com.norvolix.studyapp.ui.classroom.callback;

public interface ViewRefreshCallback {
    void refreshViewCallback(int itemPosition, String type);
}
