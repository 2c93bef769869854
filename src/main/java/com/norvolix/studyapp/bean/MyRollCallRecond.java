/*
 * Describes one roll-call session: its schedule, teacher, creation time, expected and actual head
 * counts, position values and a time limit. Static factories build one session or a list from a
 * server response via MyHttpMessage.parseJsonToClass and fastjson. Parcelable support lets the
 * object pass between Android components by writing the fields in a fixed order and reading them
 * back in that same order. Two values are computed on each read: getRate derives an attendance
 * percentage from the two counts, and isModify tells whether the session was created on the
 * device's current day.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.utils.DebugLog;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyRollCallRecond implements Parcelable {

    private String ObjectID;
    private String ScheduleID;
    private String ScheduleName;
    private String TeacherID;
    private String TeacherName;
    private String CreateTime;
    private int PeopleNum;
    private int ActualNum;
    private int NodeName;
    private double PointX;
    private double PointY;
    /**
     * The boxed actualNum and peopleNum fields are neither written to nor read from the Parcel, so
     * their values do not survive a parcel round trip.
     */
    private Double actualNum;
    private Double peopleNum;
    private int PointZ;
    private int LimitTime;
    private String Code;
    private boolean IsDelete;
    private String ClassIDs;
    private String RollCallDetailsListStr;
    private String RollCallDetailsList;
    private int PageStart;
    private int PageSize;
    private String CreateTimeStr;
    private String Rate;
    /**
     * The stored isModify value is parceled, but isModify() does not read it; it recomputes from
     * CreateTimeStr on every call.
     */
    private boolean isModify;


    /**
     * Compares the yyyy-MM-dd part of CreateTimeStr with today's date in the device's default time
     * zone. A null CreateTimeStr, or one not starting with the yyyy-MM-dd HH:mm pattern, gives an
     * empty string, which never equals today's date, so the result is false.
     */
    public boolean isModify() {
        String todayYMD = getNow();
        String createYMD = getYYYYMMDD(getCreateTimeStr());
        return createYMD.equals(todayYMD);
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    /**
     * Returns null for a null or empty response, or when extraction yields empty text; otherwise
     * fastjson fills a single object.
     */
    public static MyRollCallRecond getRollCallReCond(String result) {
        if (TextUtils.isEmpty(result) || result == null) {
            return null;
        }
        String jsonData = MyHttpMessage.parseJsonToClass(result);
        MyRollCallRecond myRollCallRecond = null;
        if (!TextUtils.isEmpty(jsonData)) {
            myRollCallRecond = JSONObject.parseObject(jsonData, MyRollCallRecond.class);
        }
        return myRollCallRecond;
    }

    /**
     * Array counterpart of getRollCallReCond; it returns null rather than an empty list for empty
     * input.
     */
    public static List<MyRollCallRecond> getRollCallReCondList(String result) {
        if (TextUtils.isEmpty(result) || result == null) {
            return null;
        }
        String jsonData = MyHttpMessage.parseJsonToClass(result);
        List<MyRollCallRecond> myRollCallRecond = null;
        if (!TextUtils.isEmpty(jsonData)) {
            myRollCallRecond = JSONArray.parseArray(jsonData, MyRollCallRecond.class);
        }
        return myRollCallRecond;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getScheduleID() {
        return ScheduleID;
    }

    public void setScheduleID(String scheduleID) {
        ScheduleID = scheduleID;
    }

    public String getScheduleName() {
        return ScheduleName;
    }

    public void setScheduleName(String scheduleName) {
        ScheduleName = scheduleName;
    }

    public String getTeacherID() {
        return TeacherID;
    }

    public void setTeacherID(String teacherID) {
        TeacherID = teacherID;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public int getPeopleNum() {
        return PeopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        PeopleNum = peopleNum;
    }

    public int getActualNum() {
        return ActualNum;
    }

    public void setActualNum(int actualNum) {
        ActualNum = actualNum;
    }

    public int getNodeName() {
        return NodeName;
    }

    public void setNodeName(int nodeName) {
        NodeName = nodeName;
    }

    public double getPointX() {
        return PointX;
    }

    public void setPointX(double pointX) {
        PointX = pointX;
    }

    public double getPointY() {
        return PointY;
    }

    public void setPointY(double pointY) {
        PointY = pointY;
    }

    public int getPointZ() {
        return PointZ;
    }

    public void setPointZ(int pointZ) {
        PointZ = pointZ;
    }

    public int getLimitTime() {
        return LimitTime;
    }

    public void setLimitTime(int limitTime) {
        LimitTime = limitTime;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public boolean isIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(boolean isDelete) {
        IsDelete = isDelete;
    }

    public String getClassIDs() {
        return ClassIDs;
    }

    public void setClassIDs(String classIDs) {
        ClassIDs = classIDs;
    }

    public String getRollCallDetailsListStr() {
        return RollCallDetailsListStr;
    }

    public void setRollCallDetailsListStr(String rollCallDetailsListStr) {
        RollCallDetailsListStr = rollCallDetailsListStr;
    }

    public String getRollCallDetailsList() {
        return RollCallDetailsList;
    }

    public void setRollCallDetailsList(String rollCallDetailsList) {
        RollCallDetailsList = rollCallDetailsList;
    }

    public int getPageStart() {
        return PageStart;
    }

    public void setPageStart(int pageStart) {
        PageStart = pageStart;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public String getCreateTimeStr() {
        return CreateTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        CreateTimeStr = createTimeStr;
    }

    /**
     * Recomputes Rate from PeopleNum and ActualNum and stores it on every call, so a value set
     * through setRate or read from a Parcel is replaced. Example: 37 present out of 40 gives 37.0
     * / 40.0 * 100 = 92.5, formatted as "92.50%". If either count is 0 the result is "0%" without
     * decimals.
     */
    public String getRate() {
        try {
            Double peopleNum =Double.valueOf(getPeopleNum());
            Double actualNum = Double.valueOf(getActualNum());
            if (actualNum==0||peopleNum==0){
                Rate="0%";
            }else {
                // Both operands are Double, so the division is done in floating point.
                double rate = actualNum / peopleNum * 100;
                // The 0.00 pattern always prints two decimals; for example, 100 present out of 100
                // gives 100.00%.
                DecimalFormat df = new DecimalFormat("0.00");
                Rate = df.format(rate)+ "%";
            }
        } catch (ArithmeticException e) {
            Rate = "0%";
            DebugLog.e("算数异常");
        }
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public MyRollCallRecond() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field in
     * one method without the other shifts every later value.
     */
    protected MyRollCallRecond(Parcel in) {
        ObjectID = in.readString();
        ScheduleID = in.readString();
        ScheduleName = in.readString();
        TeacherID = in.readString();
        TeacherName = in.readString();
        CreateTime = in.readString();
        PeopleNum = in.readInt();
        ActualNum = in.readInt();
        NodeName = in.readInt();
        PointX = in.readDouble();
        PointY = in.readDouble();
        PointZ = in.readInt();
        LimitTime = in.readInt();
        Code = in.readString();
        // A boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        IsDelete = in.readByte() != 0;
        ClassIDs = in.readString();
        RollCallDetailsListStr = in.readString();
        RollCallDetailsList = in.readString();
        PageStart = in.readInt();
        PageSize = in.readInt();
        CreateTimeStr = in.readString();
        Rate = in.readString();
        isModify = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay in step with the Parcel constructor above.
        dest.writeString(ObjectID);
        dest.writeString(ScheduleID);
        dest.writeString(ScheduleName);
        dest.writeString(TeacherID);
        dest.writeString(TeacherName);
        dest.writeString(CreateTime);
        dest.writeInt(PeopleNum);
        dest.writeInt(ActualNum);
        dest.writeInt(NodeName);
        dest.writeDouble(PointX);
        dest.writeDouble(PointY);
        dest.writeInt(PointZ);
        dest.writeInt(LimitTime);
        dest.writeString(Code);
        dest.writeByte((byte) (IsDelete ? 1 : 0));
        dest.writeString(ClassIDs);
        dest.writeString(RollCallDetailsListStr);
        dest.writeString(RollCallDetailsList);
        dest.writeInt(PageStart);
        dest.writeInt(PageSize);
        dest.writeString(CreateTimeStr);
        dest.writeString(Rate);
        dest.writeByte((byte) (isModify ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this class from a Parcel; it
     * delegates to the protected constructor.
     */
    public static final Creator<MyRollCallRecond> CREATOR = new Creator<MyRollCallRecond>() {
        @Override
        public MyRollCallRecond createFromParcel(Parcel in) {
            return new MyRollCallRecond(in);
        }

        @Override
        public MyRollCallRecond[] newArray(int size) {
            return new MyRollCallRecond[size];
        }
    };

    /**
     * Parses a string in the yyyy-MM-dd HH:mm pattern and re-formats only its date part. Trailing
     * text such as seconds is accepted, because DateFormat.parse need not consume the whole
     * string. A date without a time fails to parse, and both that case and null input return the
     * empty string.
     */
    private String getYYYYMMDD(String str) {
        String result = "";
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        if (str == null) {
            return result;
        }
        try {
            Date date = df.parse(str);
            result = df1.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * Formats the current device time as yyyy-MM-dd, so it can be compared directly with the
     * output of getYYYYMMDD.
     */
    private String getNow(){
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        return df.format(date);
    }
}
