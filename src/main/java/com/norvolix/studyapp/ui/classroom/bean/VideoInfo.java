/*
 * Describes one stored video item as plain mutable state: file and storage names, format, size,
 * length, upload details, the schedule entry it belongs to, and display fields such as hide and
 * itemTitle. Each field has a getter and setter that pass values through unchanged, so unset
 * fields read null, 0 or false.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class VideoInfo {

    private String FileName;
    private String StoreName;
    private String Format;
    private String UploadTime;
    /**
     * TimeLength and Size are ints, so each is limited to the int range, and nothing here rejects
     * negative values.
     */
    private int TimeLength;
    private int Size;
    private String ObjectID;
    /**
     * StartDate and StartDateStr, like UploadTime and UploadTimeStr, are separate strings, and
     * neither setter updates its partner.
     */
    private String StartDate;
    private String ClassNum;
    private String Folder;
    private String UploadName;
    /**
     * Type and NodeName are raw ints with no constants or range checks here, so any int is stored
     * as given.
     */
    private int Type;
    private int NodeName;
    private String StartDateStr;
    private String ScheduleDetailsID;
    private String ScheduleID;

    public String getUploadTimeStr() {
        return UploadTimeStr;
    }

    public void setUploadTimeStr(String uploadTimeStr) {
        UploadTimeStr = uploadTimeStr;
    }

    private String UploadTimeStr;
    public String getAliyunID() {
        return AliyunID;
    }

    public void setAliyunID(String aliyunID) {
        AliyunID = aliyunID;
    }

    private String AliyunID;
    private String UploadID;
    /**
     * OrderIndex is only stored. Nothing in this class sorts by it or keeps it unique among items.
     */
    private int OrderIndex;
    private String WeekStr;
    /**
     * The lowercase fields hide and itemTitle have setters that use this. because the parameter
     * has the same name. Without it the assignment would hit the parameter and the field would
     * keep its old value.
     */
    private boolean hide;
    private String itemTitle;

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String format) {
        Format = format;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public int getTimeLength() {
        return TimeLength;
    }

    public void setTimeLength(int timeLength) {
        TimeLength = timeLength;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getClassNum() {
        return ClassNum;
    }

    public void setClassNum(String classNum) {
        ClassNum = classNum;
    }

    public String getFolder() {
        return Folder;
    }

    public void setFolder(String folder) {
        Folder = folder;
    }

    public String getUploadName() {
        return UploadName;
    }

    public void setUploadName(String uploadName) {
        UploadName = uploadName;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getNodeName() {
        return NodeName;
    }

    public void setNodeName(int nodeName) {
        NodeName = nodeName;
    }

    public String getStartDateStr() {
        return StartDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        StartDateStr = startDateStr;
    }

    public String getScheduleDetailsID() {
        return ScheduleDetailsID;
    }

    public void setScheduleDetailsID(String scheduleDetailsID) {
        ScheduleDetailsID = scheduleDetailsID;
    }

    public String getScheduleID() {
        return ScheduleID;
    }

    public void setScheduleID(String scheduleID) {
        ScheduleID = scheduleID;
    }

    public String getUploadID() {
        return UploadID;
    }

    public void setUploadID(String uploadID) {
        UploadID = uploadID;
    }

    public int getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(int orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getWeekStr() {
        return WeekStr;
    }

    public void setWeekStr(String weekStr) {
        WeekStr = weekStr;
    }
}
