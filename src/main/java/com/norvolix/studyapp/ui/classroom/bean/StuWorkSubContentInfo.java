/*
 * Holds one file entry's metadata together with its local upload state, such as the local path,
 * progress and a delete flag. Every field is only stored and returned, with no validation and no
 * value derived from another, so callers decide what each number means. The IsUploading field can
 * be reached through two accessor pairs that always agree because they share it.
 */
package com.norvolix.studyapp.ui.classroom.bean;

public class StuWorkSubContentInfo {
    private String ObjectID;
    private int Type;
    private String FileName;
    private int Size;
    private String Format;
    private String StoreName;
    private String UploadTime;
    private String UploadID;
    private String UploadName;
    private String Folder;
    private String UploadTimeStr;
    /**
     * Starts at 2 rather than the int default of 0, so a new entry carries 2 until setIsSub
     * overwrites it.
     */
    private int IsSub = 2;//是否提交
    /**
     * Starts at 1; getIsUploading, isUploading, setIsUploading and setUploading all read or write
     * this one field.
     */
    private int IsUploading = 1;//是否上传
    private String LocalFilePath;
    /**
     * Starts at 0 and keeps whatever is set, so nothing here holds it to a range such as 0 to 100.
     */
    private int progress = 0;//上传进度
    private String Url;
    /**
     * Reads false until setIsCanDelete(true) is called.
     */
    private boolean IsCanDelete = false;

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String format) {
        Format = format;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    public String getUploadID() {
        return UploadID;
    }

    public void setUploadID(String uploadID) {
        UploadID = uploadID;
    }

    public String getUploadName() {
        return UploadName;
    }

    public void setUploadName(String uploadName) {
        UploadName = uploadName;
    }

    public String getFolder() {
        return Folder;
    }

    public void setFolder(String folder) {
        Folder = folder;
    }

    public String getUploadTimeStr() {
        return UploadTimeStr;
    }

    public void setUploadTimeStr(String uploadTimeStr) {
        UploadTimeStr = uploadTimeStr;
    }

    public int getIsSub() {
        return IsSub;
    }

    public void setIsSub(int isSub) {
        IsSub = isSub;
    }

    public int getIsUploading() {
        return IsUploading;
    }

    public void setIsUploading(int isUploading) {
        IsUploading = isUploading;
    }

    public String getLocalFilePath() {
        return LocalFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        LocalFilePath = localFilePath;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Needs this.progress because the parameter has the same name as the field; the other setters
     * need no prefix since their parameters differ from the fields in case.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Returns the int field, so it always gives the same value as getIsUploading.
     */
    public int isUploading() {
        return IsUploading;
    }

    public void setUploading(int uploading) {
        IsUploading = uploading;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public boolean isCanDelete() {
        return IsCanDelete;
    }

    public void setIsCanDelete(boolean isCanDelete) {
        IsCanDelete = isCanDelete;
    }
}
