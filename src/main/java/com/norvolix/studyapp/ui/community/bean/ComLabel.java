package com.norvolix.studyapp.ui.community.bean;

/**
 * A community label: the key and value of one entry of the label list reply, with a selected
 * flag that starts false. The "全部" entry has no id.
 */
public class ComLabel {

    String Id;
    String Name;
    boolean selected;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
