/*
 * Keeps a per-user list of recent record strings in SharedPreferences, stored as one JSON array in
 * a preferences file and under a key, both named by the current account's user ID. getRecords
 * reads and parses that array. updateRecords loads it, ignores a new entry whose text is already
 * stored, puts the entry first, trims the list and hands it to saveRecords to write back. Every
 * call needs MyAccount.getAccount() to return an account, because its user ID selects the storage.
 */
package com.norvolix.studyapp.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.application.MyApplication;

import java.util.ArrayList;
import java.util.List;

public class MyRecord {
    String record;

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public static List<MyRecord> getRecords() {
        // Starts as an empty list, so a user with nothing stored gets an empty list rather than
        // null.
        List<MyRecord> lists = new ArrayList<>();
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences(MyAccount.getAccount().getUserID(), Context.MODE_PRIVATE);
        String recordStr = sp.getString(MyAccount.getAccount().getUserID(), "");
        if (!TextUtils.isEmpty(recordStr)) {
            lists = JSONObject.parseArray(recordStr, MyRecord.class);
        }
        return lists;
    }

    public static void updateRecords(MyRecord newRecord) {
        List<MyRecord> lists = getRecords();
        //拿已保存的记录和新记录作对比，若有重复，则不作保存
        for (MyRecord record : lists) {
            if (record.getRecord().equals(newRecord.getRecord())) {
                return;
            }
        }
        if (lists != null) {
            //已有6条及以上时，新记录插到最前并移除第7条，最多保留6条
            if (lists.size() >= 6) {
                // Example: with a,b,c,d,e,f stored, adding g gives g,a,b,c,d,e,f, and removing
                // index 6 drops f, leaving g,a,b,c,d,e.
                lists.add(0, newRecord);
                lists.remove(6);
            } else {
                lists.add(0, newRecord);
            }
        } else {
            lists = new ArrayList<>();
            lists.add(newRecord);
        }
        saveRecords(lists);
    }


    public static void saveRecords(List<MyRecord> list) {
        String newStr = JSONObject.toJSONString(list);
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences(MyAccount.getAccount().getUserID(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(MyAccount.getAccount().getUserID(), newStr);
        // commit writes synchronously, so a getRecords call made right after this one sees the new
        // list.
        editor.commit();
    }

}
