/*
 * Holds one attachment's file name, stored name, size, suffix and remote URL, plus a local path
 * that only setLocalUrl fills in. FileChooseAdapter reads the suffix to pick an image, video or
 * add row, and loads its previews from LocalUrl.
 */
package com.norvolix.studyapp.ui.feedback.bean;

public class Attach {
    String Name;
    String StorageName;
    int Size ;
    String Suffix;
    String Url;
    String LocalUrl;

    /**
     * Leaves LocalUrl null; the no-argument constructor leaves every string null, and
     * FileChooseAdapter shows such an entry as the add row.
     */
    public Attach(String name, String storageName, int size, String suffix, String url) {
        Name = name;
        StorageName = storageName;
        Size = size;
        Suffix = suffix;
        Url = url;
    }

    public Attach() {

    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getStorageName() {
        return StorageName;
    }

    public void setStorageName(String storageName) {
        StorageName = storageName;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public String getSuffix() {
        return Suffix;
    }

    public void setSuffix(String suffix) {
        Suffix = suffix;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getLocalUrl() {
        return LocalUrl;
    }

    public void setLocalUrl(String localUrl) {
        LocalUrl = localUrl;
    }
}
