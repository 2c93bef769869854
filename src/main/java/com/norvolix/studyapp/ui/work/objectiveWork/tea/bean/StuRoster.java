/*
 * Bundles the NowTime string, a countdown and the IsBJ flag with a student list typed as
 * StuNameInfo, which is reused from the classroom teacher bean package.
 */
package com.norvolix.studyapp.ui.work.objectiveWork.tea.bean;

import com.norvolix.studyapp.ui.classroom.teacher.bean.StuNameInfo;

import java.util.List;

public class StuRoster {

    /**
     * NowTime : NowTime
     * Countdown : 0
     * IsBJ : true
     * StuList : [{"Code":"Code","HeadPicture":"HeadPicture","StuID":"StuID","StuName":"StuName","StuNameExt":"StuNameExt","StuNumber":"StuNumber","StuPhone":"StuPhone","StuSex":true,"IsDH":true,"SceneID":"SceneID","StuID1":"StuID1"}]
     */

    String NowTime;
    int Countdown;
    boolean IsBJ;
    /**
     * Null until set. getStuList returns, and setStuList keeps, the same list reference, so edits
     * by the caller show through.
     */
    List<StuNameInfo> StuList;

    public String getNowTime() {
        return NowTime;
    }

    public void setNowTime(String nowTime) {
        NowTime = nowTime;
    }

    public int getCountdown() {
        return Countdown;
    }

    public void setCountdown(int countdown) {
        Countdown = countdown;
    }

    public boolean isBJ() {
        return IsBJ;
    }

    public void setIsBJ(boolean isBJ) {
        IsBJ = isBJ;
    }

    public List<StuNameInfo> getStuList() {
        return StuList;
    }

    public void setStuList(List<StuNameInfo> stuList) {
        StuList = stuList;
    }


}
