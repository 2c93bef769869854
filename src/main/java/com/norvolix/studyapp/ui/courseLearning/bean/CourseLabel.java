package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A course filter label: its name and whether it is selected (false at first).
 */
public class CourseLabel {
    String Name;
    boolean select;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * One unselected label per name, in the same order, in a new list the caller may change.
     */
    public static List<CourseLabel> toLabels(List<String> names) {
        List<CourseLabel> labels = new ArrayList<>();
        if (names == null) return labels;
        for (String name : names) {
            CourseLabel label = new CourseLabel();
            label.setName(name);
            labels.add(label);
        }
        return labels;
    }
}
