/*
 * Callback interface reporting an open or closed flag together with a view.
 */
package com.norvolix.studyapp.ui.classroom.callback;

import android.view.View;

public interface ViewRefreshBooleanCallback {
    void isRefresh(boolean isOpen,View view);
}
