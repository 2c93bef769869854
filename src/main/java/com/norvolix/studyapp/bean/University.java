/*
 * Describes one University entry and parses a server reply into a list of them.
 * parseUniversityList unwraps the text with MyHttpMessage.parseJsonToClass and has fastjson map
 * the JSON array onto University objects through the setters.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;

import java.util.List;

public class University {

    private String ObjectID;
    private String Name;
    /**
     * Type and TypeStr are filled independently from the reply, and nothing here keeps them
     * consistent; a missing Type reads as 0.
     */
    private int Type;
    private String LearnPLID;
    private String CreateDate;
    private String CoverUrl;
    private String Info;
    private String TypeStr;
    private String LearnPLName;

    /**
     * Needs an instance only as a call target, since it reads no field of this object. The list
     * holds new objects, and null comes back when result or the unwrapped payload is empty.
     */
    public List<University> parseUniversityList(String result){
        if (!TextUtils.isEmpty(result)){
            result = MyHttpMessage.parseJsonToClass(result);
            if (!TextUtils.isEmpty(result)){
                return JSONArray.parseArray(result,University.class);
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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getLearnPLID() {
        return LearnPLID;
    }

    public void setLearnPLID(String learnPLID) {
        LearnPLID = learnPLID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getCoverUrl() {
        return CoverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        CoverUrl = coverUrl;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public String getTypeStr() {
        return TypeStr;
    }

    public void setTypeStr(String typeStr) {
        TypeStr = typeStr;
    }

    public String getLearnPLName() {
        return LearnPLName;
    }

    public void setLearnPLName(String learnPLName) {
        LearnPLName = learnPLName;
    }
}
