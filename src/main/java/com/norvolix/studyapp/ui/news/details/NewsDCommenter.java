/*
 * Callbacks the host activity provides so the comment bar fragment can switch or refresh its
 * lists.
 */
package com.norvolix.studyapp.ui.news.details;

public interface NewsDCommenter {

    void refreshList();

    void swichContent();
    void swichComment();
}
