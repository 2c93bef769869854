/*
 * Describes one course video together with the student's viewing state and the questions attached
 * to points in its timeline. Storage and upload details such as Url, Folder, Format, StoreName,
 * UploadID and UploadTime sit beside per-student fields such as MyVideoID, LastWatchTime, IsOver
 * and MyWorkContextID. Each VideoRelation links a VideoID to a QuestionID at a TimePoint and
 * carries a done flag that only setDone changes. Every field is package-private with one getter
 * and setter, and no method checks or derives values.
 */
package com.norvolix.studyapp.ui.courseLearning.bean;

import java.util.List;

//课程视频实体类
public class CourseVideo {


    String Url;
    String MyVideoID;
    /**
     * LastWatchTime and PlayTime are ints whose unit is not fixed here, and nothing keeps
     * LastWatchTime at or below PlayTime.
     */
    int LastWatchTime;
    boolean IsOver;
    /**
     * TranscodeState is a boolean, so it can hold only two states, unlike the int State field
     * below.
     */
    boolean TranscodeState;
    String MyWorkContextID;
    String ObjectID;
    String AliyunID;
    String BusinessID;
    String CreateTime;
    String Folder;
    String Format;
    /**
     * IsDrag defaults to false when never set.
     */
    boolean IsDrag;
    String Name;
    int PlayTime;
    int Size;
    int State;
    String StoreName;
    int Type;
    String UploadID;
    String UploadIP;
    String UploadTime;
    String UseAdvise;
    /**
     * The field and the nested class share the name VideoRelation. Java reads the name as the type
     * in type positions and as the field in expressions, so List<VideoRelation> here means the
     * nested class.
     */
    List<VideoRelation> VideoRelation;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getMyVideoID() {
        return MyVideoID;
    }

    public void setMyVideoID(String myVideoID) {
        MyVideoID = myVideoID;
    }

    public int getLastWatchTime() {
        return LastWatchTime;
    }

    public void setLastWatchTime(int lastWatchTime) {
        LastWatchTime = lastWatchTime;
    }

    public boolean isOver() {
        return IsOver;
    }

    public void setIsOver(boolean isOver) {
        IsOver = isOver;
    }

    public String getMyWorkContextID() {
        return MyWorkContextID;
    }

    public void setMyWorkContextID(String myWorkContextID) {
        MyWorkContextID = myWorkContextID;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getAliyunID() {
        return AliyunID;
    }

    public void setAliyunID(String aliyunID) {
        AliyunID = aliyunID;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getFolder() {
        return Folder;
    }

    public void setFolder(String folder) {
        Folder = folder;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String format) {
        Format = format;
    }

    public boolean isDrag() {
        return IsDrag;
    }

    public void setIsDrag(boolean isDrag) {
        IsDrag = isDrag;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPlayTime() {
        return PlayTime;
    }

    public void setPlayTime(int playTime) {
        PlayTime = playTime;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        Size = size;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public boolean isTranscodeState() {
        return TranscodeState;
    }

    public void setTranscodeState(boolean transcodeState) {
        TranscodeState = transcodeState;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getUploadID() {
        return UploadID;
    }

    public void setUploadID(String uploadID) {
        UploadID = uploadID;
    }

    public String getUploadIP() {
        return UploadIP;
    }

    public void setUploadIP(String uploadIP) {
        UploadIP = uploadIP;
    }

    public String getUploadTime() {
        return UploadTime;
    }

    public void setUploadTime(String uploadTime) {
        UploadTime = uploadTime;
    }

    public String getUseAdvise() {
        return UseAdvise;
    }

    public void setUseAdvise(String useAdvise) {
        UseAdvise = useAdvise;
    }

    /**
     * The fully qualified return type names the same nested class as the field's declared type.
     * The getter returns the stored list itself, not a copy.
     */
    public List<com.norvolix.studyapp.ui.courseLearning.bean.CourseVideo.VideoRelation> getVideoRelation() {
        return VideoRelation;
    }

    public void setVideoRelation(List<com.norvolix.studyapp.ui.courseLearning.bean.CourseVideo.VideoRelation> videoRelation) {
        VideoRelation = videoRelation;
    }

    /**
     * VideoRelation is a non-static inner class, so each entry keeps a reference to its enclosing
     * CourseVideo and needs one to be created.
     */
    public class VideoRelation {

        String ObjectID;
        String VideoID;
        String QuestionID;
        /**
         * TimePoint has no range check, so a negative value or one past PlayTime is stored
         * unchanged.
         */
        int TimePoint;
        /**
         * done is the only lowercase field in this class and defaults to false. setDone is the
         * only method here that changes it.
         */
        boolean done;

        public boolean isDone() {
            return done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        public String getObjectID() {
            return ObjectID;
        }

        public void setObjectID(String ObjectID) {
            this.ObjectID = ObjectID;
        }

        public String getVideoID() {
            return VideoID;
        }

        public void setVideoID(String VideoID) {
            this.VideoID = VideoID;
        }

        public String getQuestionID() {
            return QuestionID;
        }

        public void setQuestionID(String QuestionID) {
            this.QuestionID = QuestionID;
        }

        public int getTimePoint() {
            return TimePoint;
        }

        public void setTimePoint(int TimePoint) {
            this.TimePoint = TimePoint;
        }
    }
}
