package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.library.rcyclist.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class MyNews implements MultiItemEntity, Parcelable {
    /**
     * These are the content kinds stored in Type and returned as the list item type. PICTURES is
     * also produced inside getType from PICTURE when many files are attached.
     */
    public static final int HTML = 0;
    public static final int VIDEO = 1;
    public static final int PICTURE = 2;
    public static final int URL = 3;
    public static final int PICTURES = 4;

    private String ObjectID;
    private String WebContentID;
    private String ClientID;
    private String UserID;
    private String UserName;
    private boolean IsSee;
    private String SeeTime;
    private int State;
    private String TaskID;
    private String JobID;
    private String ReceiveTime;
    private String SeeTimeStr;
    private String Title;
    private int Type;
    private String Describe;
    private String PushIP;
    private String CoverUrl;
    private List<FileListBean> fileList;
    private String EvaNum;
    private String RepNum;
    private String SeeCount;
    /**
     * isShow, isChecked and secondType are per-item flags set by callers through their setters.
     * They are parceled along with the server fields.
     */
    private boolean isShow;
    private boolean isChecked;
    private int secondType;

    public int getSecondType() {
        return secondType;
    }

    public void setSecondType(int secondType) {
        this.secondType = secondType;
    }

    /**
     * Returns null rather than an empty list when json is empty or when the extracted text is
     * empty. Otherwise it returns one MyNews for each array element.
     */
    public static List<MyNews> jsonToNewsContentList(String json) {
        List<MyNews> newses = null;
        if (!TextUtils.isEmpty(json)) {
            String parseJson = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(parseJson))
                newses = JSONObject.parseArray(parseJson, MyNews.class);
        }
        return newses;
    }

    /**
     * Follows the same flow as jsonToNewsContentList but parses a single JSON object. It returns
     * null on empty input or an empty extraction.
     */
    public static MyNews jsonToMyNews(String json) {
        MyNews news = null;
        if (!TextUtils.isEmpty(json)) {
            String parseJson = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(parseJson)) {
                news = JSONObject.parseObject(parseJson, MyNews.class);
            }
        }
        return news;
    }

    /**
     * The multi-item list groups rows by this value. Because it goes through getType, it sees the
     * PICTURES promotion.
     */
    @Override
    public int getItemType() {
        return getType();
    }

    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public String getWebContentID() {
        return WebContentID;
    }

    public void setWebContentID(String webContentID) {
        WebContentID = webContentID;
    }

    public String getClientID() {
        return ClientID;
    }

    public void setClientID(String clientID) {
        ClientID = clientID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public boolean isSee() {
        return IsSee;
    }

    public void setSee(boolean see) {
        IsSee = see;
    }

    public String getSeeTime() {
        return SeeTime;
    }

    public void setSeeTime(String seeTime) {
        SeeTime = seeTime;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    public String getJobID() {
        return JobID;
    }

    public void setJobID(String jobID) {
        JobID = jobID;
    }

    public String getReceiveTime() {
        return ReceiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        ReceiveTime = receiveTime;
    }

    public String getSeeTimeStr() {
        return SeeTimeStr;
    }

    public void setSeeTimeStr(String seeTimeStr) {
        SeeTimeStr = seeTimeStr;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * This changes the stored field, not just the result. A PICTURE item (2) with 5 files returns
     * PICTURES (4) and keeps Type at 4 from then on, so removing files later does not turn it
     * back. Four or fewer files, or a null list, leave Type as stored.
     */
    public int getType() {
        if (Type == PICTURE && getFileList() != null && getFileList().size() > 4)
            Type = PICTURES;
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getDescribe() {
        return Describe;
    }

    public void setDescribe(String describe) {
        Describe = describe;
    }

    public String getPushIP() {
        return PushIP;
    }

    public void setPushIP(String pushIP) {
        PushIP = pushIP;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }

    public List<FileListBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    public String getEvaNum() {
        return EvaNum;
    }

    public void setEvaNum(String evaNum) {
        EvaNum = evaNum;
    }

    public String getRepNum() {
        return RepNum;
    }

    public void setRepNum(String repNum) {
        RepNum = repNum;
    }

    public String getSeeCount() {
        return SeeCount;
    }

    public void setSeeCount(String seeCount) {
        SeeCount = seeCount;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void judgePushIP() {
        for (FileListBean bean : fileList)
            bean.setPushIP("http://" + PushIP);
    }

    /**
     * fastjson needs this no-argument constructor to create items before it calls the setters,
     * because the class also declares a Parcel constructor.
     */
    public MyNews() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the parcel, so this returns 0.
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, so a new field must be added
     * at the same position in both. Type is written as the raw field, so a promotion to PICTURES
     * is only carried over if getType ran first. Booleans are written as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ObjectID);
        dest.writeString(this.WebContentID);
        dest.writeString(this.ClientID);
        dest.writeString(this.UserID);
        dest.writeString(this.UserName);
        dest.writeByte(this.IsSee ? (byte) 1 : (byte) 0);
        dest.writeString(this.SeeTime);
        dest.writeInt(this.State);
        dest.writeString(this.TaskID);
        dest.writeString(this.JobID);
        dest.writeString(this.ReceiveTime);
        dest.writeString(this.SeeTimeStr);
        dest.writeString(this.Title);
        dest.writeInt(this.Type);
        dest.writeString(this.Describe);
        dest.writeString(this.PushIP);
        dest.writeString(this.CoverUrl);
        dest.writeList(this.fileList);
        dest.writeString(this.EvaNum);
        dest.writeString(this.RepNum);
        dest.writeString(this.SeeCount);
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.secondType);
    }

    /**
     * Reads the fields back in the write order. fileList always starts as a new ArrayList, and
     * readList fills it using FileListBean's class loader to rebuild the elements.
     */
    protected MyNews(Parcel in) {
        this.ObjectID = in.readString();
        this.WebContentID = in.readString();
        this.ClientID = in.readString();
        this.UserID = in.readString();
        this.UserName = in.readString();
        this.IsSee = in.readByte() != 0;
        this.SeeTime = in.readString();
        this.State = in.readInt();
        this.TaskID = in.readString();
        this.JobID = in.readString();
        this.ReceiveTime = in.readString();
        this.SeeTimeStr = in.readString();
        this.Title = in.readString();
        this.Type = in.readInt();
        this.Describe = in.readString();
        this.PushIP = in.readString();
        this.CoverUrl = in.readString();
        this.fileList = new ArrayList<FileListBean>();
        in.readList(this.fileList, FileListBean.class.getClassLoader());
        this.EvaNum = in.readString();
        this.RepNum = in.readString();
        this.SeeCount = in.readString();
        this.isShow = in.readByte() != 0;
        this.isChecked = in.readByte() != 0;
        this.secondType = in.readInt();
    }

    /**
     * Parcelable requires this creator; the platform uses it to rebuild single MyNews objects and
     * arrays of them.
     */
    public static final Creator<MyNews> CREATOR = new Creator<MyNews>() {
        @Override
        public MyNews createFromParcel(Parcel source) {
            return new MyNews(source);
        }

        @Override
        public MyNews[] newArray(int size) {
            return new MyNews[size];
        }
    };
}
