/*
 * Turns a server reply whose payload is a JSON object into a list of selectable labels, and lets a
 * label travel between Android components as a Parcel. getLable makes one label per key, with the
 * key as id and its value as name. isSelect starts false and changes only through setSelect or
 * when a label is read back from a Parcel.
 */
package com.norvolix.studyapp.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * obj:课件标签--资源标签
 */
public class Lable implements Parcelable {
    String id;
    String name;
    boolean isSelect;

    public Lable() {
    }

    /**
     * Reads fields in the order writeToParcel writes them: id, name, then one byte for isSelect.
     * Any change must be made in both places or the fields shift.
     */
    protected Lable(Parcel in) {
        id = in.readString();
        name = in.readString();
        isSelect = in.readByte() != 0;
    }

    /**
     * obj:转换成课件标签的list
     *
     * @param result 要转换的字符串
     * @return 标签列表，解析不到数据时为空列表
     */
    public static List<Lable> getLable(String result) {
        List<Lable> lableList = new ArrayList<>();

        // A null or empty reply, or an empty extracted payload, yields an empty list rather than
        // null.
        if (!TextUtils.isEmpty(result)) {
            String data = MyHttpMessage.parseJsonToClass(result);
            if (!TextUtils.isEmpty(data)) {
                // Copying into an ArrayMap makes the list follow ArrayMap's iteration order, which
                // is not necessarily the key order in the JSON text.
                ArrayMap<String, String> lableMap = new ArrayMap<>();  //保存标签元素
                JSONObject labeObj = JSONObject.parseObject(data);
                for (String key : labeObj.keySet()) {  //获取到其中所有的key
                    lableMap.put(key, labeObj.getString(key)); //key，value
                }
                Set<ArrayMap.Entry<String, String>> entrySet = lableMap.entrySet();  //Set集合获取到所有的map里面的元素
                for (ArrayMap.Entry<String, String> entry : entrySet) {
                    Lable lable = new Lable();
                    lable.setId(entry.getKey());
                    lable.setName(entry.getValue());
                    lableList.add(lable);
                }
            }

        }
        return lableList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * ===============实现Parcelable接口==============
     **/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        // isSelect travels as a single byte, 1 for true and 0 for false, and the constructor
        // treats any non-zero byte as true.
        dest.writeByte((byte) (isSelect ? 1 : 0));
    }

    public static final Parcelable.Creator<Lable> CREATOR = new Parcelable.Creator<Lable>() {
        @Override
        public Lable createFromParcel(Parcel in) {
            return new Lable(in);
        }

        @Override
        public Lable[] newArray(int size) {
            return new Lable[size];
        }
    };
}
