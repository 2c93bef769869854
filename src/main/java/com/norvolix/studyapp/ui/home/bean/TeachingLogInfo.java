/*
 * Holds one teaching-log entry as a mutable record of flags, paging values, class lists, states
 * and time strings, each with a plain getter and setter. Besides the entry's own data it carries
 * PageSize, PageStart and TotalNum, so one object can also hold the paging state of the list it
 * came from. The boolean flags default to false and the ints to 0.
 */
package com.norvolix.studyapp.ui.home.bean;

public class TeachingLogInfo {
    private boolean IsHaveKonwledge;//是否存在知识点
    private boolean IsDelete;
    /**
     * PageSize, PageStart and TotalNum are plain ints; nothing here derives a page count from them
     * or checks PageStart against TotalNum.
     */
    private int PageSize;
    private int PageStart;
    private int TotalNum;
    /**
     * ClassIDs, ClassNames and classArray are three separate Strings that nothing here keeps in
     * step, and classArray is the only one that starts lowercase.
     */
    private String ClassIDs;
    private String ModifyTime;
    private String ClassNames;
    private String classArray;
    private boolean IsCanWrite;//是否可以写教学反馈
    private boolean IsWrite;//是否已经写教学问题
    /**
     * CompleteState and AcceptState are raw ints with no range check.
     */
    private int CompleteState;
    private String EndTime;
    private int AcceptState;
    private String StartTime;
    /**
     * TeachingDate, StartTime, EndTime, ModifyTime and WriteTime are all unparsed Strings, and no
     * order among them is enforced.
     */
    private String TeachingDate;
    private String WriteTime;

    public String getClassArray() {
        return classArray;
    }

    public void setClassArray(String classArray) {
        this.classArray = classArray;
    }

    public boolean isIsHaveKonwledge() {
        return IsHaveKonwledge;
    }

    public void setIsHaveKonwledge(boolean isHaveKonwledge) {
        IsHaveKonwledge = isHaveKonwledge;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(String modifyTime) {
        ModifyTime = modifyTime;
    }

    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getTeachingDate() {
        return TeachingDate;
    }

    public void setTeachingDate(String teachingDate) {
        TeachingDate = teachingDate;
    }

    public int getAcceptState() {
        return AcceptState;
    }

    public void setAcceptState(int acceptState) {
        AcceptState = acceptState;
    }

    public int getCompleteState() {
        return CompleteState;
    }

    public void setCompleteState(int completeState) {
        CompleteState = completeState;
    }

    public boolean isIsCanWrite() {
        return IsCanWrite;
    }

    public void setIsCanWrite(boolean isCanWrite) {
        IsCanWrite = isCanWrite;
    }

    public String getClassNames() {
        return ClassNames;
    }

    public void setClassNames(String classNames) {
        ClassNames = classNames;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public int getPageStart() {
        return PageStart;
    }

    public void setPageStart(int pageStart) {
        PageStart = pageStart;
    }

    public String getClassIDs() {
        return ClassIDs;
    }

    public void setClassIDs(String classIDs) {
        ClassIDs = classIDs;
    }

    public boolean isIsWrite() {
        return IsWrite;
    }

    public void setIsWrite(boolean isWrite) {
        IsWrite = isWrite;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public String getWriteTime() {
        return WriteTime;
    }

    public void setWriteTime(String writeTime) {
        WriteTime = writeTime;
    }
}
