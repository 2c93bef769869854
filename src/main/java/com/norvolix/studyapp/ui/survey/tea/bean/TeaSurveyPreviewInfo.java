/*
 * Describes one question as shown in a survey preview: its text, a type code, sort position,
 * whether an answer is required, and its named options.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

import java.util.List;

/**
 * 问卷预览信息
 */
public class TeaSurveyPreviewInfo {
    String Content;
    /**
     * Type is stored as a raw int; this class defines no codes for it.
     */
    int Type;
    int Sort;
    boolean IsMust;
    /**
     * Option is an inner class, so each option is tied to an enclosing preview instance. Its own
     * Content field hides the outer one inside it.
     */
    public class Option
    {
        String Content;
        String Name;

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
    List<Option> OptionList;

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public List<Option> getOptionList() {
        return OptionList;
    }

    public void setOptionList(List<Option> optionList) {
        OptionList = optionList;
    }

    public boolean isMust() {
        return IsMust;
    }

    /**
     * setMust and isMust both work on IsMust, even though their names drop the field's Is prefix.
     */
    public void setMust(boolean must) {
        IsMust = must;
    }
}
