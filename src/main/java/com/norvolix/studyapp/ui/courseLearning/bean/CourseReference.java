/*
 * Describes one course reference file by Name, Url, StorageName, Suffix, ObjectID and Size, using
 * plain getters and setters with no checks. It implements neither Serializable nor Parcelable, so
 * it cannot go into an object stream or a Parcel as it stands.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

public class CourseReference{
    String Name;
    String Url;
    String StorageName;
    String Suffix;
    String ObjectID;
    /**
     * Size is an int that defaults to 0 when never set.
     */
    int Size;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }

    public String getStorageName() {
        return StorageName;
    }

    public void setStorageName(String StorageName) {
        this.StorageName = StorageName;
    }

    public String getSuffix() {
        return Suffix;
    }

    public void setSuffix(String Suffix) {
        this.Suffix = Suffix;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int Size) {
        this.Size = Size;
    }
}
