/*
 * Describes one survey template by id and title. Its selected flag is read and written by the
 * template list adapter to keep a single choice.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

/**
 * 问卷模板信息
 **/
public class SurveyTemplate {
    String ObjectID;
    String Title;
    /**
     * Defaults to false, so a new template starts unselected.
     */
    boolean selected;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectId) {
        ObjectID = objectId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
