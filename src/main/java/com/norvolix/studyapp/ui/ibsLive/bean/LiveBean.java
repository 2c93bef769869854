/*
 * Holds one typed message: a business ID, a business type, a numeric Type code and a Data payload
 * kept as a raw string. The fields are package-private, so code outside this package reaches them
 * only through the accessors, which neither check nor convert values.
 */
package com.norvolix.studyapp.ui.ibsLive.bean;

public class LiveBean {
    String BusinessID;//业务编号
    int BusinessType;//直播间类型  1：公播 2：试播  3：累播

    public int getBusinessType() {
        return BusinessType;
    }

    public void setBusinessType(int businessType) {
        BusinessType = businessType;
    }

    public String getBusinessID() {
        return BusinessID;
    }

    public void setBusinessID(String businessID) {
        BusinessID = businessID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    int Type;// 类型 1：在线人数 2：观看时间 3：问题作答 4：题目倒计时 6：结束答题 5：课中反馈 7：结束反馈 8：图表数据
    String Data;
}
