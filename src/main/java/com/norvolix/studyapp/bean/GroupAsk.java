/*
 * Holds one group question record, filled from a server JSON reply through fastjson and carried
 * between Android components as a Parcelable. The two static factories first pass the raw reply
 * through MyHttpMessage.parseJsonToClass. They then let fastjson build either a list or a single
 * object, and return null whenever the input or the extracted text is empty. writeToParcel and the
 * Parcel constructor walk the same fields in the same order, so the two must always be changed
 * together. Beyond plain accessors, the newest-reply getter shortens its own field in place, and
 * the two rate getters drop the fraction.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Boolean accessors use the isIsX form, so under JavaBeans naming the property seen through them
 * is isX (for example isAnonymous) rather than the field name IsX.
 */
public class GroupAsk implements Parcelable {

    private String ObjectID;
    private String Title;
    private String Content;
    private String CourseID;
    private String CourseName;
    private String CourseSectionID;
    private String CourseSectionName;
    private String WorkContextID;
    private String MyWorkContextID;
    private int Score;
    private boolean IsAnonymous;
    private int Type;
    private String SubmitterID;
    private String SubmitterName;
    private String SubmitTime;
    private String AdoptTime;
    private String NewestReply;
    private String NewestReplyTime;
    private int State;
    private int AnswerNum;
    private int BrowseNum;
    private boolean IsSeeNews;
    private boolean IsShow;
    private int BrowseObj;
    private String LanguageType;
    private boolean IsTop;
    private String IsAdoptStr;
    private String Photo;
    private String SubmitterNickName;
    private boolean IsMyCreate;
    private boolean IsAdminCreate;
    private boolean IsMyPart;
    /**
     * Nested answer records. They are parceled with writeTypedList and rebuilt through
     * MyGroupAnswer.CREATOR, so a null list is still null after a Parcel round trip.
     */
    private List<MyGroupAnswer> AskAdd;
    private boolean IsAdd;
    /**
     * Kept as a double so a fractional rate from JSON is stored, while getAskRewardRate and
     * getRewardRate hand out only the integer part.
     */
    private double AskRewardRate;
    private double RewardRate;
    private int HasBeen;
    private String TypeStr;
    private String StateStr;
    private String IsShowStr;
    private String ContentStr;
    private boolean IsLine;
    private boolean IsRecommend;
    private int UserType;
    private int UserLevel;
    private boolean Gender;
    private int PayNum;


    /**
     * The raw string is first reduced by MyHttpMessage.parseJsonToClass, and only a non-empty
     * result reaches fastjson's parseArray. Null or empty input, or an empty extracted string,
     * gives null rather than an empty list, so callers must check for null.
     */
    public static List<GroupAsk> getGroupAskList(String s) {
        if (!TextUtils.isEmpty(s)) {
            s = MyHttpMessage.parseJsonToClass(s);
            if (!TextUtils.isEmpty(s)) {
                return JSONObject.parseArray(s, GroupAsk.class);
            }
        }
        return null;
    }

    /**
     * Single-object counterpart of getGroupAskList with the same empty-input rules. The extracted
     * text goes to parseObject, so it has to be one JSON object, not an array.
     */
    public static GroupAsk getGroupAsk(String s) {
        if (!TextUtils.isEmpty(s)) {
            s = MyHttpMessage.parseJsonToClass(s);
            if (!TextUtils.isEmpty(s)) {
                return JSONObject.parseObject(s, GroupAsk.class);
            }
        }
        return null;
    }


    public String getObjectID() {
        return ObjectID;
    }

    public void setObjectID(String ObjectID) {
        this.ObjectID = ObjectID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * Returns the String field typed as Object, so callers need a cast or toString to use it as
     * text. The other Object-typed getters below behave the same way.
     */
    public Object getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public Object getCourseID() {
        return CourseID;
    }

    public void setCourseID(String CourseID) {
        this.CourseID = CourseID;
    }

    public Object getCourseName() {
        return CourseName;
    }

    public void setCourseName(String CourseName) {
        this.CourseName = CourseName;
    }

    public Object getCourseSectionID() {
        return CourseSectionID;
    }

    public void setCourseSectionID(String CourseSectionID) {
        this.CourseSectionID = CourseSectionID;
    }

    public Object getCourseSectionName() {
        return CourseSectionName;
    }

    public void setCourseSectionName(String CourseSectionName) {
        this.CourseSectionName = CourseSectionName;
    }

    public Object getWorkContextID() {
        return WorkContextID;
    }

    public void setWorkContextID(String WorkContextID) {
        this.WorkContextID = WorkContextID;
    }

    public Object getMyWorkContextID() {
        return MyWorkContextID;
    }

    public void setMyWorkContextID(String MyWorkContextID) {
        this.MyWorkContextID = MyWorkContextID;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int Score) {
        this.Score = Score;
    }

    public boolean isIsAnonymous() {
        return IsAnonymous;
    }

    public void setIsAnonymous(boolean IsAnonymous) {
        this.IsAnonymous = IsAnonymous;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getSubmitterID() {
        return SubmitterID;
    }

    public void setSubmitterID(String SubmitterID) {
        this.SubmitterID = SubmitterID;
    }

    public String getSubmitterName() {
        return SubmitterName;
    }

    public void setSubmitterName(String SubmitterName) {
        this.SubmitterName = SubmitterName;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    public void setSubmitTime(String SubmitTime) {
        this.SubmitTime = SubmitTime;
    }

    public String getAdoptTime() {
        return AdoptTime;
    }

    public void setAdoptTime(String AdoptTime) {
        this.AdoptTime = AdoptTime;
    }

    /**
     * Shortens the stored field itself, not just the returned value. With "abcdefghij" (10 chars)
     * the field becomes "abcdef..." (9 chars). On the next call 9 > 6 again, and substring(0, 6) +
     * "..." yields the same "abcdef...", so repeated calls are stable. A null field or one of 6
     * chars or fewer is returned untouched.
     */
    public String getNewestReply() {
        if (NewestReply != null && NewestReply.length() > 6) {
            NewestReply = NewestReply.substring(0, 6) + "...";
        }
        return NewestReply;
    }

    public void setNewestReply(String NewestReply) {
        this.NewestReply = NewestReply;
    }

    public String getNewestReplyTime() {
        return NewestReplyTime;
    }

    public void setNewestReplyTime(String NewestReplyTime) {
        this.NewestReplyTime = NewestReplyTime;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getAnswerNum() {
        return AnswerNum;
    }

    public void setAnswerNum(int AnswerNum) {
        this.AnswerNum = AnswerNum;
    }

    public int getBrowseNum() {
        return BrowseNum;
    }

    public void setBrowseNum(int BrowseNum) {
        this.BrowseNum = BrowseNum;
    }

    public boolean isIsSeeNews() {
        return IsSeeNews;
    }

    public void setIsSeeNews(boolean IsSeeNews) {
        this.IsSeeNews = IsSeeNews;
    }

    public boolean isIsShow() {
        return IsShow;
    }

    public void setIsShow(boolean IsShow) {
        this.IsShow = IsShow;
    }

    public int getBrowseObj() {
        return BrowseObj;
    }

    public void setBrowseObj(int BrowseObj) {
        this.BrowseObj = BrowseObj;
    }

    public String getLanguageType() {
        return LanguageType;
    }

    public void setLanguageType(String LanguageType) {
        this.LanguageType = LanguageType;
    }

    public boolean isIsTop() {
        return IsTop;
    }

    public void setIsTop(boolean IsTop) {
        this.IsTop = IsTop;
    }

    public Object getIsAdoptStr() {
        return IsAdoptStr;
    }

    public void setIsAdoptStr(String IsAdoptStr) {
        this.IsAdoptStr = IsAdoptStr;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public Object getSubmitterNickName() {
        return SubmitterNickName;
    }

    public void setSubmitterNickName(String SubmitterNickName) {
        this.SubmitterNickName = SubmitterNickName;
    }

    public boolean isIsMyCreate() {
        return IsMyCreate;
    }

    public void setIsMyCreate(boolean IsMyCreate) {
        this.IsMyCreate = IsMyCreate;
    }

    public boolean isIsAdminCreate() {
        return IsAdminCreate;
    }

    public void setIsAdminCreate(boolean IsAdminCreate) {
        this.IsAdminCreate = IsAdminCreate;
    }

    public boolean isIsMyPart() {
        return IsMyPart;
    }

    public void setIsMyPart(boolean IsMyPart) {
        this.IsMyPart = IsMyPart;
    }

    public boolean isIsAdd() {
        return IsAdd;
    }

    public void setIsAdd(boolean IsAdd) {
        this.IsAdd = IsAdd;
    }

    /**
     * Casting the stored double to int truncates toward zero: 12.8 becomes 12 and -0.5 becomes 0.
     * The setter takes a double, so a value set and then read back can differ.
     */
    public int getAskRewardRate() {
        return (int) AskRewardRate;
    }

    public void setAskRewardRate(double AskRewardRate) {
        this.AskRewardRate = AskRewardRate;
    }

    /**
     * Same truncation toward zero as getAskRewardRate, applied to RewardRate; for example 7.99
     * reads back as 7.
     */
    public int getRewardRate() {
        return (int) RewardRate;
    }

    public void setRewardRate(double RewardRate) {
        this.RewardRate = RewardRate;
    }

    public int getHasBeen() {
        return HasBeen;
    }

    public void setHasBeen(int HasBeen) {
        this.HasBeen = HasBeen;
    }

    public Object getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String TypeStr) {
        this.TypeStr = TypeStr;
    }

    public Object getStateStr() {
        return StateStr;
    }

    public void setStateStr(String StateStr) {
        this.StateStr = StateStr;
    }

    public Object getIsShowStr() {
        return IsShowStr;
    }

    public void setIsShowStr(String IsShowStr) {
        this.IsShowStr = IsShowStr;
    }

    public Object getContentStr() {
        return ContentStr;
    }

    public void setContentStr(String ContentStr) {
        this.ContentStr = ContentStr;
    }

    public boolean isIsLine() {
        return IsLine;
    }

    public void setIsLine(boolean IsLine) {
        this.IsLine = IsLine;
    }

    public boolean isIsRecommend() {
        return IsRecommend;
    }

    public void setIsRecommend(boolean IsRecommend) {
        this.IsRecommend = IsRecommend;
    }

    public int getUserType() {
        return UserType;
    }

    public void setUserType(int UserType) {
        this.UserType = UserType;
    }

    public int getUserLevel() {
        return UserLevel;
    }

    public void setUserLevel(int UserLevel) {
        this.UserLevel = UserLevel;
    }

    /**
     * Gives fastjson a no-argument way to create instances in the static factories. Any field
     * whose key is absent from the reply keeps its Java default of null, 0 or false.
     */
    public GroupAsk() {
    }


    /**
     * Unparceling hook. createFromParcel delegates to the protected Parcel constructor, and
     * newArray only allocates an array of the requested size holding nulls.
     */
    public static final Creator<GroupAsk> CREATOR = new Creator<GroupAsk>() {
        @Override
        public GroupAsk createFromParcel(Parcel in) {
            return new GroupAsk(in);
        }

        @Override
        public GroupAsk[] newArray(int size) {
            return new GroupAsk[size];
        }
    };

    public List<MyGroupAnswer> getAskAdd() {
        return AskAdd;
    }

    public void setAskAdd(List<MyGroupAnswer> askAdd) {
        AskAdd = askAdd;
    }

    /**
     * Parceled as a single byte just before PayNum, the last two values in the write order.
     */
    public boolean getGender() {
        return Gender;
    }

    public void setGender(boolean gender) {
        Gender = gender;
    }

    public int getPayNum() {
        return PayNum;
    }

    public void setPayNum(int payNum) {
        PayNum = payNum;
    }

    /**
     * Writes every field in a fixed sequence that the Parcel constructor reads back one for one.
     * Parcel values carry no names, so adding, removing or reordering a write without the matching
     * read shifts every later field instead of failing. Booleans go out as one byte, 1 for true
     * and 0 for false, and the second argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(ObjectID);
        dest.writeString(Title);
        dest.writeString(Content);
        dest.writeString(CourseID);
        dest.writeString(CourseName);
        dest.writeString(CourseSectionID);
        dest.writeString(CourseSectionName);
        dest.writeString(WorkContextID);
        dest.writeString(MyWorkContextID);
        dest.writeInt(Score);
        dest.writeByte((byte) (IsAnonymous ? 1 : 0));
        dest.writeInt(Type);
        dest.writeString(SubmitterID);
        dest.writeString(SubmitterName);
        dest.writeString(SubmitTime);
        dest.writeString(AdoptTime);
        // Writes the field directly, so if getNewestReply has already run, the shortened text is
        // what gets parceled.
        dest.writeString(NewestReply);
        dest.writeString(NewestReplyTime);
        dest.writeInt(State);
        dest.writeInt(AnswerNum);
        dest.writeInt(BrowseNum);
        dest.writeByte((byte) (IsSeeNews ? 1 : 0));
        dest.writeByte((byte) (IsShow ? 1 : 0));
        dest.writeInt(BrowseObj);
        dest.writeString(LanguageType);
        dest.writeByte((byte) (IsTop ? 1 : 0));
        dest.writeString(IsAdoptStr);
        dest.writeString(Photo);
        dest.writeString(SubmitterNickName);
        dest.writeByte((byte) (IsMyCreate ? 1 : 0));
        dest.writeByte((byte) (IsAdminCreate ? 1 : 0));
        dest.writeByte((byte) (IsMyPart ? 1 : 0));
        // writeTypedList records the element count, or -1 for a null list, followed by each
        // MyGroupAnswer's own parceled form.
        dest.writeTypedList(AskAdd);
        dest.writeByte((byte) (IsAdd ? 1 : 0));
        // Full double precision is written here, so the fraction that the getters drop survives
        // the round trip.
        dest.writeDouble(AskRewardRate);
        dest.writeDouble(RewardRate);
        dest.writeInt(HasBeen);
        dest.writeString(TypeStr);
        dest.writeString(StateStr);
        dest.writeString(IsShowStr);
        dest.writeString(ContentStr);
        dest.writeByte((byte) (IsLine ? 1 : 0));
        dest.writeByte((byte) (IsRecommend ? 1 : 0));
        dest.writeInt(UserType);
        dest.writeInt(UserLevel);
        dest.writeByte((byte) (Gender ? 1 : 0));
        dest.writeInt(PayNum);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Strings may come back null, and
     * each boolean is true for any nonzero byte.
     */
    protected GroupAsk(Parcel in) {
        ObjectID = in.readString();
        Title = in.readString();
        Content = in.readString();
        CourseID = in.readString();
        CourseName = in.readString();
        CourseSectionID = in.readString();
        CourseSectionName = in.readString();
        WorkContextID = in.readString();
        MyWorkContextID = in.readString();
        Score = in.readInt();
        IsAnonymous = in.readByte() != 0;
        Type = in.readInt();
        SubmitterID = in.readString();
        SubmitterName = in.readString();
        SubmitTime = in.readString();
        AdoptTime = in.readString();
        NewestReply = in.readString();
        NewestReplyTime = in.readString();
        State = in.readInt();
        AnswerNum = in.readInt();
        BrowseNum = in.readInt();
        IsSeeNews = in.readByte() != 0;
        IsShow = in.readByte() != 0;
        BrowseObj = in.readInt();
        LanguageType = in.readString();
        IsTop = in.readByte() != 0;
        IsAdoptStr = in.readString();
        Photo = in.readString();
        SubmitterNickName = in.readString();
        IsMyCreate = in.readByte() != 0;
        IsAdminCreate = in.readByte() != 0;
        IsMyPart = in.readByte() != 0;
        // createTypedArrayList reads the count that writeTypedList wrote and rebuilds each element
        // with MyGroupAnswer.CREATOR. It returns null when the count was -1.
        AskAdd = in.createTypedArrayList(MyGroupAnswer.CREATOR);
        IsAdd = in.readByte() != 0;
        AskRewardRate = in.readDouble();
        RewardRate = in.readDouble();
        HasBeen = in.readInt();
        TypeStr = in.readString();
        StateStr = in.readString();
        IsShowStr = in.readString();
        ContentStr = in.readString();
        IsLine = in.readByte() != 0;
        IsRecommend = in.readByte() != 0;
        UserType = in.readInt();
        UserLevel = in.readInt();
        Gender = in.readByte() != 0;
        PayNum = in.readInt();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
