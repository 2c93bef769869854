/*
 * Holds one live session record and carries it between Android components as a Parcelable. The
 * record covers names and IDs for a teacher and two assistants, token and URL strings for teacher,
 * assistant and student, counts, time strings and display settings. Accessors read and write the
 * fields with no checks or conversion. writeToParcel and the Parcel constructor move every field
 * in one fixed order, which is the only contract between them, so a new field must be written and
 * read at the same position.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Accessor names do not all match the field names. IsHandle and IsAnalysis use isHandle/setHandle
 * and isAnalysis/setAnalysis, so JavaBeans introspection reports properties handle and analysis.
 * IsVideo uses getIsVideo, so it appears as isVideo.
 */
public class LiveInfo implements Parcelable {

    private boolean IsHandle;
    private String ObjectID;
    private String Name;
    private String GenseeLiveId;
    private String LiveCourseID;
    private String TeacherID;
    private String TeacherName;
    private String Assistant1ID;
    private String Assistant1Name;
    private String Assistant2ID;
    private String Assistant2Name;
    /**
     * Token strings are parceled like every other field, so any component that receives this
     * object through a Parcel receives the tokens too.
     */
    private String TeacherToken;
    private String AssistantToken;
    private String StudentToken;
    private String StudentClientToken;
    private int MaxNum;
    private String TeacherUrl;
    private String AssistantUrl;
    private String StudentUrl;
    private String Introduce;
    private int LiveType;
    /**
     * A boolean kept separate from the int LiveRealTime below; each is parceled on its own, one as
     * a byte and one as an int.
     */
    private boolean Realtime;
    private int UIMode;
    private String UIColor;
    private String Profile;
    private int State;
    private int Index;
    private int JoinNum;
    private int LiveRealTime;
    private boolean IsAnalysis;
    private String StartTimeStr;
    private String EndTimeStr;
    private String StateStr;
    private String TeacherImg;
    private String PullUrl;
    private int EvaluateNum;
    private boolean IsVideo;

    /**
     * Leaves every field at its Java default of null, 0 or false until setters fill it; the Parcel
     * constructor is the other way to build an instance.
     */
    public LiveInfo() {
    }

    public boolean isHandle() {
        return IsHandle;
    }

    public void setHandle(boolean handle) {
        IsHandle = handle;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getName() {
        return Name;
    }

    public String getStateStr() {
        return StateStr;
    }

    public void setStateStr(String stateStr) {
        StateStr = stateStr;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getGenseeLiveId() {
        return GenseeLiveId;
    }

    public void setGenseeLiveId(String genseeLiveId) {
        GenseeLiveId = genseeLiveId;
    }

    public String getLiveCourseID() {
        return LiveCourseID;
    }

    public void setLiveCourseID(String liveCourseID) {
        LiveCourseID = liveCourseID;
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

    public String getAssistant1ID() {
        return Assistant1ID;
    }

    public void setAssistant1ID(String assistant1ID) {
        Assistant1ID = assistant1ID;
    }

    public String getAssistant1Name() {
        return Assistant1Name;
    }

    public void setAssistant1Name(String assistant1Name) {
        Assistant1Name = assistant1Name;
    }

    public String getAssistant2ID() {
        return Assistant2ID;
    }

    public void setAssistant2ID(String assistant2ID) {
        Assistant2ID = assistant2ID;
    }

    public String getAssistant2Name() {
        return Assistant2Name;
    }

    public void setAssistant2Name(String assistant2Name) {
        Assistant2Name = assistant2Name;
    }

    public String getTeacherToken() {
        return TeacherToken;
    }

    public void setTeacherToken(String teacherToken) {
        TeacherToken = teacherToken;
    }

    public String getAssistantToken() {
        return AssistantToken;
    }

    public void setAssistantToken(String assistantToken) {
        AssistantToken = assistantToken;
    }

    public String getStudentToken() {
        return StudentToken;
    }

    public void setStudentToken(String studentToken) {
        StudentToken = studentToken;
    }

    public String getStudentClientToken() {
        return StudentClientToken;
    }

    public void setStudentClientToken(String studentClientToken) {
        StudentClientToken = studentClientToken;
    }

    public int getMaxNum() {
        return MaxNum;
    }

    public void setMaxNum(int maxNum) {
        MaxNum = maxNum;
    }

    public String getTeacherUrl() {
        return TeacherUrl;
    }

    public void setTeacherUrl(String teacherUrl) {
        TeacherUrl = teacherUrl;
    }

    public String getAssistantUrl() {
        return AssistantUrl;
    }

    public void setAssistantUrl(String assistantUrl) {
        AssistantUrl = assistantUrl;
    }

    public String getStudentUrl() {
        return StudentUrl;
    }

    public void setStudentUrl(String studentUrl) {
        StudentUrl = studentUrl;
    }

    public String getIntroduce() {
        return Introduce;
    }

    public void setIntroduce(String introduce) {
        Introduce = introduce;
    }

    public int getLiveType() {
        return LiveType;
    }

    public void setLiveType(int liveType) {
        LiveType = liveType;
    }

    public boolean isRealtime() {
        return Realtime;
    }

    public void setRealtime(boolean realtime) {
        Realtime = realtime;
    }

    public int getUIMode() {
        return UIMode;
    }

    public void setUIMode(int UIMode) {
        this.UIMode = UIMode;
    }

    public String getUIColor() {
        return UIColor;
    }

    public void setUIColor(String UIColor) {
        this.UIColor = UIColor;
    }

    public String getProfile() {
        return Profile;
    }

    public void setProfile(String profile) {
        Profile = profile;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public int getIndex() {
        return Index;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public int getJoinNum() {
        return JoinNum;
    }

    public void setJoinNum(int joinNum) {
        JoinNum = joinNum;
    }

    public int getLiveRealTime() {
        return LiveRealTime;
    }

    public void setLiveRealTime(int liveRealTime) {
        LiveRealTime = liveRealTime;
    }

    public boolean isAnalysis() {
        return IsAnalysis;
    }

    public void setAnalysis(boolean analysis) {
        IsAnalysis = analysis;
    }

    public String getStartTimeStr() {
        return StartTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        StartTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return EndTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        EndTimeStr = endTimeStr;
    }

    public String getTeacherImg() {
        return TeacherImg;
    }

    public void setTeacherImg(String teacherImg) {
        TeacherImg = teacherImg;
    }

    public int getEvaluateNum() {
        return EvaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        EvaluateNum = evaluateNum;
    }

    public boolean getIsVideo() {
        return IsVideo;
    }

    public void setIsVideo(boolean isVideo) {
        IsVideo = isVideo;
    }

    /**
     * Unparceling hook. createFromParcel hands the Parcel to the protected constructor, and
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<LiveInfo> CREATOR = new Creator<LiveInfo>() {
        @Override
        public LiveInfo createFromParcel(Parcel in) {
            return new LiveInfo(in);
        }

        @Override
        public LiveInfo[] newArray(int size) {
            return new LiveInfo[size];
        }
    };


    /**
     * Writes all fields, IsHandle first, in the sequence the Parcel constructor reads. Values are
     * unnamed, so any mismatch silently shifts everything after it rather than raising an error.
     * Each boolean becomes one byte, 1 or 0, and the second argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeByte((byte) (IsHandle ? 1 : 0));
        dest.writeString(ObjectID);
        dest.writeString(Name);
        dest.writeString(GenseeLiveId);
        dest.writeString(LiveCourseID);
        dest.writeString(TeacherID);
        dest.writeString(TeacherName);
        dest.writeString(Assistant1ID);
        dest.writeString(Assistant1Name);
        dest.writeString(Assistant2ID);
        dest.writeString(Assistant2Name);
        dest.writeString(TeacherToken);
        dest.writeString(AssistantToken);
        dest.writeString(StudentToken);
        dest.writeString(StudentClientToken);
        dest.writeInt(MaxNum);
        dest.writeString(TeacherUrl);
        dest.writeString(AssistantUrl);
        dest.writeString(StudentUrl);
        dest.writeString(Introduce);
        dest.writeInt(LiveType);
        dest.writeByte((byte) (Realtime ? 1 : 0));
        dest.writeInt(UIMode);
        dest.writeString(UIColor);
        dest.writeString(Profile);
        dest.writeInt(State);
        dest.writeInt(Index);
        dest.writeInt(JoinNum);
        dest.writeInt(LiveRealTime);
        dest.writeByte((byte) (IsAnalysis ? 1 : 0));
        dest.writeString(StartTimeStr);
        dest.writeString(EndTimeStr);
        dest.writeString(StateStr);
        dest.writeString(TeacherImg);
        // PullUrl is written here, between TeacherImg and EvaluateNum, even though its accessors
        // sit at the end of the class. The read side expects it at this same position.
        dest.writeString(PullUrl);
        dest.writeInt(EvaluateNum);
        dest.writeByte((byte) (IsVideo ? 1 : 0));
    }

    /**
     * Mirror of writeToParcel. Each read takes the next value in the stream, so this order must
     * equal the write order exactly, and a byte of any nonzero value reads back as true.
     */
    protected LiveInfo(Parcel in) {
        IsHandle = in.readByte() != 0;
        ObjectID = in.readString();
        Name = in.readString();
        GenseeLiveId = in.readString();
        LiveCourseID = in.readString();
        TeacherID = in.readString();
        TeacherName = in.readString();
        Assistant1ID = in.readString();
        Assistant1Name = in.readString();
        Assistant2ID = in.readString();
        Assistant2Name = in.readString();
        TeacherToken = in.readString();
        AssistantToken = in.readString();
        StudentToken = in.readString();
        StudentClientToken = in.readString();
        MaxNum = in.readInt();
        TeacherUrl = in.readString();
        AssistantUrl = in.readString();
        StudentUrl = in.readString();
        Introduce = in.readString();
        LiveType = in.readInt();
        Realtime = in.readByte() != 0;
        UIMode = in.readInt();
        UIColor = in.readString();
        Profile = in.readString();
        State = in.readInt();
        Index = in.readInt();
        JoinNum = in.readInt();
        LiveRealTime = in.readInt();
        IsAnalysis = in.readByte() != 0;
        StartTimeStr = in.readString();
        EndTimeStr = in.readString();
        StateStr = in.readString();
        TeacherImg = in.readString();
        PullUrl = in.readString();
        EvaluateNum = in.readInt();
        IsVideo = in.readByte() != 0;
    }

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Plain accessor for PullUrl, which is parceled between TeacherImg and EvaluateNum like the
     * rest of the state.
     */
    public String getPullUrl() {
        return PullUrl;
    }

    public void setPullUrl(String pullUrl) {
        PullUrl = pullUrl;
    }
}
