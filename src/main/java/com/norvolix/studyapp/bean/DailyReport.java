/*
 * Carries one daily report written by a student, with teacher and reply details, and lets it
 * travel both as JSON from the server and as a Parcel between Android components. getDailyReport
 * and getDailyReportList pull the payload out of a response with MyHttpMessage.parseJsonToClass
 * and bind it with fastjson, as a single object or as an array. writeToParcel and the Parcel
 * constructor form a pair that writes and reads the same fields in the same order, and Android
 * rebuilds an instance from the parcel through CREATOR. Any field added here must be added to both
 * methods, at the same position.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DailyReport implements Parcelable {
    /**
     * ObjectID : 1478aea7-243c-4bf4-8d76-2aa5917d16f8
     * Date : 2017/12/10 0:00:00
     * StuID : 3c789067-c90f-4ee8-806a-4008f448fd44
     * StuName :
     * Content : 明天照常
     * WriteTime : 2017/12/10 13:45:56
     * ModifyTime : 2017/12/10 13:45:56
     * IsNeedReply : false
     * TeacherID : ed5d6e90-9c7b-4cc6-b4ed-08ff287e4233
     * TeacherName : 普通教师1
     * IsReply : false
     * IsNews : false
     * LastReplyID :
     * LastReplyName :
     * LastReplyTime : 0001/1/1 0:00:00
     * ClassID :
     * DateStr :
     * WriteTimeStr :
     * PageStart : 0
     * PageSize : 0
     * TotalNum : 0
     * OrderBy :
     * ReplyID :
     * ReplyName :
     * StartDate :
     * EndDate :
     * ReplyList : []
     */

    private String ObjectID;
    /**
     * Dates and times are kept as the server's strings; nothing in this class parses or formats
     * them.
     */
    private String Date;
    private String StuID;
    private String StuName;
    private String Content;
    private String WriteTime;
    private String ModifyTime;
    /**
     * Booleans stay false when the JSON has no matching key, and each is parcelled as a single
     * byte.
     */
    private boolean IsNeedReply;
    private String TeacherID;
    private String TeacherName;

    private boolean IsReply;
    private boolean IsNews;
    private String LastReplyID;
    private String LastReplyName;
    private String LastReplyTime;

    /**
     * PageStart, PageSize and TotalNum are ints that stay 0 when absent from the JSON; like every
     * field, they are parcelled in declaration order.
     */
    private String ClassID;
    private String DateStr;
    private String WriteTimeStr;
    private int PageStart;
    private int PageSize;
    private int TotalNum;
    private String OrderBy;
    private String ReplyID;
    private String ReplyName;
    private String StartDate;
    private String EndDate;


    /**
     * ReplyList is parcelled through writeList and readList, so its elements must be values Parcel
     * can write, and ReplyListBean's class loader is used to read them back.
     */
    private List<ReplyListBean> ReplyList;

    /**
     * Parses the payload as one JSON object; returns null if result is null or empty or if the
     * extracted string is empty.
     */
    public static DailyReport getDailyReport(String result) {
        DailyReport report = null;
        if (!TextUtils.isEmpty(result)) {
            String jsonString = MyHttpMessage.parseJsonToClass(result);
            if (!TextUtils.isEmpty(jsonString)) {
                report = JSONObject.parseObject(jsonString, DailyReport.class);
            }
        }
        return report;
    }

    /**
     * Uses the same checks as getDailyReport but parses a JSON array, returning null rather than
     * an empty list for empty input, so callers must null-check.
     */
    public static List<DailyReport> getDailyReportList(String result) {
        List<DailyReport> reportList = null;
        if (!TextUtils.isEmpty(result)) {
            String jsonString = MyHttpMessage.parseJsonToClass(result);
            if (!TextUtils.isEmpty(jsonString)) {
                reportList = JSONArray.parseArray(jsonString, DailyReport.class);
            }
        }
        return reportList;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getStuID() {
        return StuID;
    }

    public void setStuID(String StuID) {
        this.StuID = StuID;
    }

    public String getStuName() {
        return StuName;
    }

    public void setStuName(String StuName) {
        this.StuName = StuName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getWriteTime() {
        return WriteTime;
    }

    public void setWriteTime(String WriteTime) {
        this.WriteTime = WriteTime;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public void setModifyTime(String ModifyTime) {
        this.ModifyTime = ModifyTime;
    }

    public boolean isIsNeedReply() {
        return IsNeedReply;
    }

    public void setIsNeedReply(boolean IsNeedReply) {
        this.IsNeedReply = IsNeedReply;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String TeacherID) {
        this.TeacherID = TeacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String TeacherName) {
        this.TeacherName = TeacherName;
    }

    public boolean isIsReply() {
        return IsReply;
    }

    public void setIsReply(boolean IsReply) {
        this.IsReply = IsReply;
    }

    public boolean isIsNews() {
        return IsNews;
    }

    public void setIsNews(boolean IsNews) {
        this.IsNews = IsNews;
    }

    public String getLastReplyID() {
        return LastReplyID;
    }

    public void setLastReplyID(String LastReplyID) {
        this.LastReplyID = LastReplyID;
    }

    public String getLastReplyName() {
        return LastReplyName;
    }

    public void setLastReplyName(String LastReplyName) {
        this.LastReplyName = LastReplyName;
    }

    public String getLastReplyTime() {
        return LastReplyTime;
    }

    public void setLastReplyTime(String LastReplyTime) {
        this.LastReplyTime = LastReplyTime;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String ClassID) {
        this.ClassID = ClassID;
    }

    public String getDateStr() {
        return DateStr;
    }

    public void setDateStr(String DateStr) {
        this.DateStr = DateStr;
    }

    public String getWriteTimeStr() {
        return WriteTimeStr;
    }

    public void setWriteTimeStr(String WriteTimeStr) {
        this.WriteTimeStr = WriteTimeStr;
    }

    public int getPageStart() {
        return PageStart;
    }

    public void setPageStart(int PageStart) {
        this.PageStart = PageStart;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int TotalNum) {
        this.TotalNum = TotalNum;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String OrderBy) {
        this.OrderBy = OrderBy;
    }

    public String getReplyID() {
        return ReplyID;
    }

    public void setReplyID(String ReplyID) {
        this.ReplyID = ReplyID;
    }

    public String getReplyName() {
        return ReplyName;
    }

    public void setReplyName(String ReplyName) {
        this.ReplyName = ReplyName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public List<ReplyListBean> getReplyList() {
        return ReplyList;
    }

    public void setReplyList(List<ReplyListBean> ReplyList) {
        this.ReplyList = ReplyList;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    /**
     * Order matters: each write has a matching read at the same position in the Parcel
     * constructor. Swapping two writes of the same type would silently swap values, and a type
     * mismatch would misread every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeString(this.Date);
        dest.writeString(this.StuID);
        dest.writeString(this.StuName);
        dest.writeString(this.Content);
        dest.writeString(this.WriteTime);
        dest.writeString(this.ModifyTime);
        // Booleans go in as a single byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.IsNeedReply ? (byte) 1 : (byte) 0);
        dest.writeString(this.TeacherID);
        dest.writeString(this.TeacherName);
        dest.writeByte(this.IsReply ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsNews ? (byte) 1 : (byte) 0);
        dest.writeString(this.LastReplyID);
        dest.writeString(this.LastReplyName);
        dest.writeString(this.LastReplyTime);
        dest.writeString(this.ClassID);
        dest.writeString(this.DateStr);
        dest.writeString(this.WriteTimeStr);
        // The three ints sit between the WriteTimeStr and OrderBy strings, and the constructor
        // reads them at exactly that point.
        dest.writeInt(this.PageStart);
        dest.writeInt(this.PageSize);
        dest.writeInt(this.TotalNum);
        dest.writeString(this.OrderBy);
        dest.writeString(this.ReplyID);
        dest.writeString(this.ReplyName);
        dest.writeString(this.StartDate);
        dest.writeString(this.EndDate);
        // The list is written last, and the constructor reads it last.
        dest.writeList(this.ReplyList);
    }

    /**
     * Explicit no-argument constructor: declaring the Parcel constructor removes Java's default
     * one, and both new DailyReport() and fastjson's bean binding use a no-argument constructor.
     */
    public DailyReport() {
    }

    /**
     * Mirrors writeToParcel field for field; it is protected, so code outside the package and
     * subclasses rebuilds instances through CREATOR.
     */
    protected DailyReport(Parcel in) {
        this.ObjectID = in.readString();
        this.Date = in.readString();
        this.StuID = in.readString();
        this.StuName = in.readString();
        this.Content = in.readString();
        this.WriteTime = in.readString();
        this.ModifyTime = in.readString();
        this.IsNeedReply = in.readByte() != 0;
        this.TeacherID = in.readString();
        this.TeacherName = in.readString();
        this.IsReply = in.readByte() != 0;
        this.IsNews = in.readByte() != 0;
        this.LastReplyID = in.readString();
        this.LastReplyName = in.readString();
        this.LastReplyTime = in.readString();
        this.ClassID = in.readString();
        this.DateStr = in.readString();
        this.WriteTimeStr = in.readString();
        this.PageStart = in.readInt();
        this.PageSize = in.readInt();
        this.TotalNum = in.readInt();
        this.OrderBy = in.readString();
        this.ReplyID = in.readString();
        this.ReplyName = in.readString();
        this.StartDate = in.readString();
        this.EndDate = in.readString();
        // A fresh ArrayList is created and filled by readList, so ReplyList is non-null after
        // unparcelling, with the items read back using ReplyListBean's class loader.
        this.ReplyList = new ArrayList<ReplyListBean>();
        in.readList(this.ReplyList, ReplyListBean.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel a DailyReport;
     * createFromParcel delegates to the Parcel constructor, and newArray supplies typed arrays of
     * the requested size.
     */
    public static final Creator<DailyReport> CREATOR = new Creator<DailyReport>() {
        @Override
        public DailyReport createFromParcel(Parcel source) {
            return new DailyReport(source);
        }

        @Override
        public DailyReport[] newArray(int size) {
            return new DailyReport[size];
        }


    };
}
