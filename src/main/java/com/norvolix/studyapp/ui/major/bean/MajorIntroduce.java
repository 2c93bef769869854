/*
 * Describes one specialty: its ID, name, introduction text and attached files, plus a select flag
 * kept beside those data. Each attached file is a MajorFile with a name, size, suffix and URL, and
 * nothing here fetches or checks them.
 */
package com.norvolix.studyapp.ui.major.bean;

import java.util.List;

public class MajorIntroduce {

    String SpecialtyID;
    String SpecialtyName;
    String Introduce;
    List<MajorFile> FileList;

    /**
     * Selection flag stored next to the data; a new instance starts unselected because a boolean
     * field defaults to false.
     */
    boolean select;

    public String getSpecialtyID() {
        return SpecialtyID;
    }

    public void setSpecialtyID(String SpecialtyID) {
        this.SpecialtyID = SpecialtyID;
    }

    public String getSpecialtyName() {
        return SpecialtyName;
    }

    public void setSpecialtyName(String SpecialtyName) {
        this.SpecialtyName = SpecialtyName;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String Introduce) {
        this.Introduce = Introduce;
    }

    public List<MajorFile> getFileList() {
        return FileList;
    }

    public void setFileList(List<MajorFile> FileList) {
        this.FileList = FileList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Non-static inner class, so each MajorFile holds a reference to an enclosing MajorIntroduce,
     * and code outside must create it through an instance, as in intro.new MajorFile().
     */
    public class MajorFile {
        String Name;
        int Size;
        String Suffix;
        String Url;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getSize() {
            return Size;
        }

        public void setSize(int Size) {
            this.Size = Size;
        }

        public String getSuffix() {
            return Suffix;
        }

        public void setSuffix(String Suffix) {
            this.Suffix = Suffix;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
