/*
 * Pairs a list of University entries with a UserSchoolID and reads both from one JSON object in a
 * server reply.
 */
package com.norvolix.studyapp.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class UniversitySubscribe {

    List<University> SchoolList;
    String UserSchoolID;
   /**
    * Returns a new parsed object rather than filling this one, or null on empty input or payload.
    */
   public UniversitySubscribe getUniversitySubscribe(String result){

       if (!TextUtils.isEmpty(result)){
            result = MyHttpMessage.parseJsonToClass(result);
           if (!TextUtils.isEmpty(result)){
               return JSONObject.parseObject(result,UniversitySubscribe.class);
           }
       }
        return null;
    }

    public List<University> getSchoolList() {
        return SchoolList;
    }

    public void setSchoolList(List<University> SchoolList) {
        this.SchoolList = SchoolList;
    }

    public String getUserSchoolID() {
        return UserSchoolID;
    }

    public void setUserSchoolID(String UserSchoolID) {
        this.UserSchoolID = UserSchoolID;
    }
}
