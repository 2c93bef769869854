/*
 * Wraps a set of survey list rows with a total count and one release state shared by the whole
 * list.
 */
package com.norvolix.studyapp.ui.survey.tea.bean;

import java.util.List;

/**
 * 问卷列表信息
 */
public class TeaSurveyListInfo {
    int ReleaseState; //发布状态 0等待发布,1答题倒计时中..,2问卷已开始 (3暂停发布,4继续发布)
    /**
     * Total is independent of SurveyList's size; nothing here ties the two together.
     */
    int Total;
    /**
     * Stays null until set, so readers must handle a missing list.
     */
    List<TeaSurveyItemInfo> SurveyList;

    public int getReleaseState() {
        return ReleaseState;
    }

    public void setReleaseState(int releaseState) {
        ReleaseState = releaseState;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        Total = total;
    }

    public List<TeaSurveyItemInfo> getSurveyList() {
        return SurveyList;
    }

    public void setSurveyList(List<TeaSurveyItemInfo> surveyList) {
        SurveyList = surveyList;
    }
}
