/*
 * Holds one node of a course-material tree: a named entry with a type, suffix, size, upload time
 * and ID, plus a list of child nodes of this same class, so a tree of any depth is one object.
 * writeToParcel writes a node's own fields and then its children. CREATOR rebuilds a node through
 * the Parcel constructor, which goes back through CREATOR for each child, so the whole tree
 * crosses a Parcel in one call.
 */
package com.norvolix.studyapp.ui.classroom.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourseTree implements Parcelable {

    private String Name;

    private int FileType;
    private String Suffix;
    private long Size;
    private String UploadTimeStr;
    private String ObjectID;
    /**
     * Child nodes of this same class. writeTypedList and createTypedArrayList keep a null list
     * null across a parcel round trip rather than turning it into an empty one.
     */
    private List<CourseTree> children;


    public CourseTree() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field on one side but not the other shifts every later read.
     */
    protected CourseTree(Parcel in) {
        Name = in.readString();
        FileType = in.readInt();
        Suffix = in.readString();
        Size = in.readLong();
        UploadTimeStr = in.readString();
        ObjectID = in.readString();
        children = in.createTypedArrayList(CREATOR);
    }


    public static final Creator<CourseTree> CREATOR = new Creator<CourseTree>() {
        @Override
        public CourseTree createFromParcel(Parcel in) {
            return new CourseTree(in);
        }

        @Override
        public CourseTree[] newArray(int size) {
            return new CourseTree[size];
        }
    };

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getFileType() {
        return FileType;
    }

    public void setFileType(int fileType) {
        FileType = fileType;
    }

    public String getSuffix() {
        return Suffix;
    }

    public void setSuffix(String suffix) {
        Suffix = suffix;
    }

    public long getSize() {
        return Size;
    }

    public void setSize(long size) {
        Size = size;
    }

    public String getUploadTimeStr() {
        return UploadTimeStr;
    }

    public void setUploadTimeStr(String uploadTimeStr) {
        UploadTimeStr = uploadTimeStr;
    }

    public List<CourseTree> getChildren() {
        return children;
    }

    public void setChildren(List<CourseTree> children) {
        this.children = children;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeInt(FileType);
        dest.writeString(Suffix);
        dest.writeLong(Size);
        dest.writeString(UploadTimeStr);
        dest.writeString(ObjectID);
        dest.writeTypedList(children);
    }
}
