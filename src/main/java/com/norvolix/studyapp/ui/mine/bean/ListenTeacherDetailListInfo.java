/*
 * Describes one check record as flat fields: who was checked (teacher, class, course, schedule),
 * who did the check, the score and remark, and several time strings. Every field is a String or a
 * primitive, and the class implements Serializable, so a whole record can be written by Java
 * serialization, for example as an Intent extra.
 */
package com.norvolix.studyapp.ui.mine.bean;

import java.io.Serializable;

public class ListenTeacherDetailListInfo implements Serializable {

    /**
     * Score is a double, so fractional marks are kept; no rounding happens here.
     */
    private double chkscore;
    /**
     * Dates and times are kept as raw strings; nothing here parses or checks their format, so
     * comparing them orders by text, not by time.
     */
    private String chkdate;
    private String remark;
    private String nodenum;
    /**
     * The id fields are Strings, so they must be compared with equals, not ==.
     */
    private String scheduleid;
    private String courseid;
    private String chkuname;
    private String chktime;
    private String teacherid;
    private String chkupdatetime;
    private String teachername;
    /**
     * chkuid, chkuname, chktime and chkupdatetime are independent fields; setting one does not
     * update any of the others.
     */
    private String chkuid;
    private String classname;
    /**
     * A long here, unlike the int objectid in the scoring-standard bean, so values beyond the int
     * range are kept.
     */
    private long objectid;
    /**
     * Defaults to false when never set; read through isIsdelete.
     */
    private boolean isdelete;
    private String classid;
    private String coursename;

    public double getChkscore() {
        return chkscore;
    }

    public void setChkscore(double chkscore) {
        this.chkscore = chkscore;
    }

    public String getChkdate() {
        return chkdate;
    }

    public void setChkdate(String chkdate) {
        this.chkdate = chkdate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNodenum() {
        return nodenum;
    }

    public void setNodenum(String nodenum) {
        this.nodenum = nodenum;
    }

    public String getScheduleid() {
        return scheduleid;
    }

    public void setScheduleid(String scheduleid) {
        this.scheduleid = scheduleid;
    }

    public String getCourseid() {
        return courseid;
    }

    public void setCourseid(String courseid) {
        this.courseid = courseid;
    }

    public String getChkuname() {
        return chkuname;
    }

    public void setChkuname(String chkuname) {
        this.chkuname = chkuname;
    }

    public String getChktime() {
        return chktime;
    }

    public void setChktime(String chktime) {
        this.chktime = chktime;
    }

    public String getTeacherid() {
        return teacherid;
    }

    public void setTeacherid(String teacherid) {
        this.teacherid = teacherid;
    }

    public String getChkupdatetime() {
        return chkupdatetime;
    }

    public void setChkupdatetime(String chkupdatetime) {
        this.chkupdatetime = chkupdatetime;
    }

    public String getTeachername() {
        return teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getChkuid() {
        return chkuid;
    }

    public void setChkuid(String chkuid) {
        this.chkuid = chkuid;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public long getObjectid() {
        return objectid;
    }

    public void setObjectid(long objectid) {
        this.objectid = objectid;
    }

    public boolean isIsdelete() {
        return isdelete;
    }

    public void setIsdelete(boolean isdelete) {
        this.isdelete = isdelete;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getCoursename() {
        return coursename;
    }

    public void setCoursename(String coursename) {
        this.coursename = coursename;
    }
}
