/*
 * Holds one timetable entry: its room, teacher, assistant, lesson slot, class list, week,
 * live-stream times and a list of ScheduleDetails, plus a local selected flag. Lists of entries
 * come from getScheduleList, which passes the response text to MyHttpMessage.parseJsonToClass and
 * maps the returned array onto Schedule objects with fastjson. Entries move between Android
 * components as a Parcel. writeToParcel and the Parcel constructor must handle the same fields in
 * the same order, using matching read and write types. getClassNode and getClassName rebuild their
 * arrays from the comma-separated ClassNum and ClassNames strings on every call.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

public class Schedule implements Parcelable {
    private String ObjectID;
    private int Type;
    private String SchoolID;
    private String SchoolName;
    private String RoomID;
    private String RoomName;
    private int TeachingType;
    private int TeachingModel;
    private String TeacherID;
    private String TeacherName;
    private String AssistantID;
    private String AssistantName;
    private int ClassTime;//节次
    private String ClassNum;//节点，如：3,4,5
    private String StartDate;
    private String Content;
    private String Name;
    private int Week;
    private String CreateTime;
    private String CreaterID;
    private String TypeStr;
    private String TeachingTypeStr;
    private String TeachingModelStr;
    private String ClassNames;
    /**
     * Split form of ClassNames, cached here by getClassName.
     */
    private String[] ClassName;
    /**
     * Split form of ClassNum, so "3,4,5" is stored as {"3","4","5"} after getClassNode runs.
     */
    private String[] ClassNode;
    /**
     * Local flag that stays false until setSelected is called; the parcel carries it as one byte.
     */
    private boolean selected=false;
    /**
     * This list can go through the parcel with writeList because each ScheduleDetails item is
     * Serializable.
     */
    private List<ScheduleDetails> ScheduleDetailss;
    private String WeekStr;
    private String ClassTimeStr;
    private int NodeNum;
    private boolean IsHasVideo;

    private int Number;

    private boolean IsAssignment;

    private String ClassIDs;

    private boolean IsVideo;
    private String LiveEndTime;
    private String LiveStartTime;
    private int LiveState;

    public int getNumber() {
        return Number;
    }

    public void setNumber(int number) {
        Number = number;
    }

    public boolean getIsAssignment() {
        return IsAssignment;
    }

    public void setIsAssignment(boolean assignment) {
        IsAssignment = assignment;
    }

    public String getClassIDs() {
        return ClassIDs;
    }

    public void setClassIDs(String classIDs) {
        ClassIDs = classIDs;
    }

    public boolean getIsVideo() {
        return IsVideo;
    }

    public void setIsVideo(boolean video) {
        IsVideo = video;
    }

    public String getLiveEndTime() {
        return LiveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        LiveEndTime = liveEndTime;
    }

    public String getLiveStartTime() {
        return LiveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        LiveStartTime = liveStartTime;
    }

    public int getLiveState() {
        return LiveState;
    }

    public void setLiveState(int liveState) {
        LiveState = liveState;
    }

    public int getNodeNum() {
        return NodeNum;
    }

    public void setNodeNum(int nodeNum) {
        NodeNum = nodeNum;
    }

    public boolean getIsHasVideo() {
        return IsHasVideo;
    }

    public void setIsHasVideo(boolean isHasVideo) {
        IsHasVideo = isHasVideo;
    }

    /**
     * An array set here is replaced by the next getClassName call, unless ClassNames is null at
     * that time.
     */
    public void setClassName(String[] className) {
        ClassName = className;
    }

    /**
     * An array set here is replaced by the next getClassNode call, unless ClassNum is null at that
     * time.
     */
    public void setClassNode(String[] classNode) {
        ClassNode = classNode;
    }

    /**
     * fastjson builds each element in getScheduleList from this no-argument constructor, then
     * fills it through the setters.
     */
    public Schedule(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A field that is added,
     * removed or moved in one method must change at the same position in the other, or every later
     * value is read from the wrong bytes.
     */
    protected Schedule(Parcel in) {
        ObjectID = in.readString();
        Type = in.readInt();
        SchoolID = in.readString();
        SchoolName = in.readString();
        RoomID = in.readString();
        RoomName = in.readString();
        TeachingType = in.readInt();
        TeachingModel = in.readInt();
        TeacherID = in.readString();
        TeacherName = in.readString();
        AssistantID = in.readString();
        AssistantName = in.readString();
        ClassTime = in.readInt();
        ClassNum = in.readString();
        StartDate = in.readString();
        Content = in.readString();
        Name = in.readString();
        Week = in.readInt();
        CreateTime = in.readString();
        CreaterID = in.readString();
        TypeStr = in.readString();
        TeachingTypeStr = in.readString();
        TeachingModelStr = in.readString();
        ClassNames = in.readString();
        ClassName = in.createStringArray();
        ClassNode = in.createStringArray();
        // Booleans are stored as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        selected = in.readByte() != 0;
        // A new list is created because readList only appends into an existing list. A null list
        // written by writeList reads back as this empty list, not as null.
        ScheduleDetailss = new ArrayList<>();
        in.readList(ScheduleDetailss,ScheduleDetails.class.getClassLoader());
        WeekStr = in.readString();
        NodeNum = in.readInt();
        IsHasVideo = in.readByte() != 0;
        // ClassTimeStr is declared before NodeNum and IsHasVideo but sits after them in the
        // parcel; only the order shared with writeToParcel matters.
        ClassTimeStr = in.readString();
        Number = in.readInt();
        IsAssignment = in.readByte() != 0;
        ClassIDs = in.readString();
        IsVideo = in.readByte() != 0;
        LiveEndTime = in.readString();
        LiveStartTime = in.readString();
        LiveState = in.readInt();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns null, not an empty list, when data is null or empty or when parseJsonToClass yields
     * an empty string, so callers must check for null. Otherwise fastjson reads that string as a
     * JSON array and builds one Schedule per element.
     */
    public static List<Schedule> getScheduleList(String data){
        if (!TextUtils.isEmpty(data)) {
            String jsonArray = MyHttpMessage.parseJsonToClass(data);
            if (!TextUtils.isEmpty(jsonArray)) {
                return JSONArray.parseArray(jsonArray,Schedule.class);
            }
        }
        return null;
    }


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

    public String getSchoolID() {
        return SchoolID;
    }

    public void setSchoolID(String schoolID) {
        SchoolID = schoolID;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String roomID) {
        RoomID = roomID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public int getTeachingType() {
        return TeachingType;
    }

    public void setTeachingType(int teachingType) {
        TeachingType = teachingType;
    }

    public int getTeachingModel() {
        return TeachingModel;
    }

    public void setTeachingModel(int teachingModel) {
        TeachingModel = teachingModel;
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

    public String getAssistantID() {
        return AssistantID;
    }

    public void setAssistantID(String assistantID) {
        AssistantID = assistantID;
    }

    public String getAssistantName() {
        return AssistantName;
    }

    public void setAssistantName(String assistantName) {
        AssistantName = assistantName;
    }

    public int getClassTime() {
        return ClassTime;
    }

    public void setClassTime(int classTime) {
        ClassTime = classTime;
    }

    public String getClassNum() {
        return ClassNum;
    }

    public void setClassNum(String classNum) {
        ClassNum = classNum;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getWeek() {
        return Week;
    }

    public void setWeek(int week) {
        Week = week;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreaterID() {
        return CreaterID;
    }

    public void setCreaterID(String createrID) {
        CreaterID = createrID;
    }

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    public String getTeachingTypeStr() {
        return TeachingTypeStr;
    }

    public void setTeachingTypeStr(String teachingTypeStr) {
        TeachingTypeStr = teachingTypeStr;
    }

    public String getTeachingModelStr() {
        return TeachingModelStr;
    }

    public void setTeachingModelStr(String teachingModelStr) {
        TeachingModelStr = teachingModelStr;
    }

    public String getClassNames() {
        return ClassNames;
    }

    public void setClassNames(String classNames) {
        ClassNames = classNames;
    }


    /**
     * Splits ClassNum on commas on each call: "3,4,5" gives {"3","4","5"}, "5" gives {"5"}, and ""
     * gives one empty string. If ClassNum is null, the NullPointerException is caught and printed,
     * and the last stored array is returned, which may be null or the array from setClassNode or
     * the parcel.
     */
    public String[] getClassNode(){
        try {
            ClassNode = getClassNum().split(",");
        }catch (Exception e){
            e.printStackTrace();
        }
        return ClassNode;
    }

    /**
     * Works like getClassNode but on ClassNames: "x,y" yields {"x","y"}, and a null ClassNames
     * leaves the stored array unchanged.
     */
    public String[] getClassName(){
        try {
            ClassName = getClassNames().split(",");
        }catch (Exception e){
            e.printStackTrace();
        }
        return ClassName;
    }

    public List<ScheduleDetails> getScheduleDetailss() {
        return ScheduleDetailss;
    }

    public void setScheduleDetailss(List<ScheduleDetails> scheduleDetailss) {
        ScheduleDetailss = scheduleDetailss;
    }

    public String getWeekStr() {
        return WeekStr;
    }

    public void setWeekStr(String weekStr) {
        WeekStr = weekStr;
    }

    public String getClassTimeStr() {
        return ClassTimeStr;
    }

    public void setClassTimeStr(String classTimeStr) {
        ClassTimeStr = classTimeStr;
    }

    /**
     * Zero, because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract that the Parcel constructor reads back. writeStringArray
     * pairs with createStringArray, and a null array comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ObjectID);
        dest.writeInt(Type);
        dest.writeString(SchoolID);
        dest.writeString(SchoolName);
        dest.writeString(RoomID);
        dest.writeString(RoomName);
        dest.writeInt(TeachingType);
        dest.writeInt(TeachingModel);
        dest.writeString(TeacherID);
        dest.writeString(TeacherName);
        dest.writeString(AssistantID);
        dest.writeString(AssistantName);
        dest.writeInt(ClassTime);
        dest.writeString(ClassNum);
        dest.writeString(StartDate);
        dest.writeString(Content);
        dest.writeString(Name);
        dest.writeInt(Week);
        dest.writeString(CreateTime);
        dest.writeString(CreaterID);
        dest.writeString(TypeStr);
        dest.writeString(TeachingTypeStr);
        dest.writeString(TeachingModelStr);
        dest.writeString(ClassNames);
        dest.writeStringArray(ClassName);
        dest.writeStringArray(ClassNode);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeList(ScheduleDetailss);
        dest.writeString(WeekStr);
        dest.writeInt(NodeNum);
        dest.writeByte((byte) (IsHasVideo?1:0));
        dest.writeString(ClassTimeStr);
        dest.writeInt(Number);
        dest.writeByte((byte) (IsAssignment?1:0));
        dest.writeString(ClassIDs);
        dest.writeByte((byte) (IsVideo?1:0));
        dest.writeString(LiveEndTime);
        dest.writeString(LiveStartTime);
        dest.writeInt(LiveState);
    }

    /**
     * Android looks up this field by the exact name CREATOR when unparcelling; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };
}
