package com.norvolix.studyapp.ui.feedback.bean;

/**
 * One feedback function module option: its label and its value (1 to 13, see FuncCommon).
 */
public class FuncModule {
    private String label;
    private int value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
