/*
 * Keeps the signed-in user's account details and stores them locally across launches.
 * parseJsonToAccount builds an account from a server reply. saveUpDateAccount writes it with Java
 * serialization, turns the bytes into upper-case hex with bytesToHexString, and saves the text
 * under the key "sp_account" in private SharedPreferences of the same name. getAccount reads it
 * back through StringToBytes and ObjectInputStream. getNickName and getCid return derived values,
 * and the rest are plain accessors.
 */
package com.norvolix.studyapp.bean;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.norvolix.studyapp.application.MyApplication;
import com.igexin.sdk.PushManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

/**
 * obj:用户信息实体类，保存在本地
 */
public class MyAccount implements Serializable {
    /**
     * No field here is transient, so all of them, Token and PWD included, go into the stored hex.
     * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding,
     * removing or retyping a field changes it, and reading older stored data then fails with
     * InvalidClassException, an IOException that getAccount catches and turns into null.
     */
    String UserID;  //用户USerID
    int Type; //用户身份
    String Name;
    String NickName;  //昵称
    String Photo;
    String Gender;
    String IDCard; //身份证号
    String Email; //邮箱
    String Phone; //电话
    int TeacherType;
    String Token;
    long UID;
    String cid;   //个推
    String UserAccount; //用户账号
    /**
     * Starts at -1 rather than 0, and because it is an Integer it can also be set to null.
     */
    Integer IntegrationCount = -1; //用户积分
    String PWD; //密码
    String IsAiit="false";//是否为智技体验

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        this.UserID = userID;
    }

    public int getType() {

        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getNickName() {
        // Falls back to Name when NickName is null or empty, so setNickName("") makes this return
        // Name.
        if (!TextUtils.isEmpty(NickName)){
            return NickName;
        }else {
            return Name;
        }
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getPWD() {
        return PWD;
    }

    public void setPWD(String PWD) {
        this.PWD = PWD;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public String getCid() {
        // Asks the push SDK for its client id on every call. A non-empty id replaces the stored
        // cid, so this getter can change the field; if the SDK has no id yet, the last saved or
        // set cid is returned.
        if (!TextUtils.isEmpty(PushManager.getInstance().getClientid(MyApplication.getContext()))) {
            cid = PushManager.getInstance().getClientid(MyApplication.getContext());
        }
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public long getUID() {
        return UID;
    }

    public void setUID(long UID) {
        this.UID = UID;
    }

    public Integer getIntegrationCount() {
        return IntegrationCount;
    }

    public void setIntegrationCount(Integer integrationCount) {
        IntegrationCount = integrationCount;
    }

    public int getTeacherType() {
        return TeacherType;
    }

    public void setTeacherType(int teacherType) {
        this.TeacherType = teacherType;
    }

    public String getIsAiit() {
        return IsAiit;
    }

    public void setIsAiit(String isAiit) {
        IsAiit = isAiit;
    }

    public interface MYACCOUNTTYPE {   //这个类型是区分身份为老师或者学生
        int STU = 0;
        int TEA = 1;
    }

    /**
     * obj:json转换成java对象
     *
     * @param json
     * @return
     */
    public static MyAccount parseJsonToAccount(String json) {
        if (!TextUtils.isEmpty(json)) {
            // Returns null when the reply, or the payload extracted by
            // MyHttpMessage.parseJsonToClass, is empty.
            String dataJson = MyHttpMessage.parseJsonToClass(json);
            if (!TextUtils.isEmpty(dataJson)){
                return JSONObject.parseObject(dataJson,MyAccount.class);
            }
        }
        return null;
    }

    /**
     * obj:保存一个账号
     *
     * @param account
     */
    public static void saveUpDateAccount(MyAccount account) {
        try {
            SharedPreferences sp = MyApplication.getContext().getSharedPreferences("sp_account", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(account);
            // Hex turns the binary serialized bytes into a String that SharedPreferences can hold,
            // at two characters per byte.
            String accountHex = bytesToHexString(baos.toByteArray());
            edit.putString("sp_account", accountHex);
            // commit writes synchronously, so the call blocks until the value is stored.
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("", "保存obj失败");
        }
    }

    /**
     * byte数组转Str
     *
     * @param src
     * @return
     */
    public static String bytesToHexString(byte[] src) {
        if (src == null) {
            return null;
        }
        if (src.length == 0) {
            return "";
        }
        // Capacity starts at the byte count and grows as needed, since the result takes two
        // characters per byte.
        StringBuffer stringBuffer = new StringBuffer(src.length);
        String hv;
        // For example, byte -1 masks to 255, which gives "ff" and then "FF"; byte 10 gives "a",
        // which is padded to "0A".
        for (int i = 0; i < src.length; i++) {
            //将每个字节扩展成两位，java数组中byte类型占一个字节，但是范围是-128-127。而Integer占四个字节
            //所以将byte转换成整型就把24个高位都置1了，因此通过&0xFF就能将高位都置为0了
            hv = Integer.toHexString(src[i] & 0xFF);
            //小于16的值转换后只有一位，需要在前面补0
            if (hv.length() < 2) {
                stringBuffer.append(0);
            }
            //将每个字节压缩成两位
            stringBuffer.append(hv.toUpperCase());
        }
        return stringBuffer.toString();
    }

    /**
     * obj:读取本地保存的账号
     *
     * @return
     */
    public static MyAccount getAccount() {
        SharedPreferences sp;
        try {
            sp = MyApplication.getContext().getSharedPreferences("sp_account", Context.MODE_PRIVATE);
            // Returns null when nothing was saved, when the saved text is empty, or when reading
            // fails with one of the exceptions caught below.
            if (sp.contains("sp_account")) {
                String accountHex = sp.getString("sp_account", "");
                if (TextUtils.isEmpty(accountHex)) {
                    return null;
                }
                byte[] accountBytes = StringToBytes(accountHex);
                ByteArrayInputStream bais = new ByteArrayInputStream(accountBytes);
                ObjectInputStream ois = new ObjectInputStream(bais);
                // If null was saved, it reads back as null.
                return (MyAccount) ois.readObject();

            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * str转换成byte数组
     *
     * @param str
     * @return
     */
    public static byte[] StringToBytes(String str) {
        // Upper-casing first lets lower-case hex digits pass the checks below. An odd length or
        // any non-hex character returns null.
        String hexString = str.toUpperCase().trim();
        if (hexString.length() % 2 != 0) {
            return null;
        }
        byte[] retData = new byte[hexString.length() / 2];
        // The loop advances i twice per pair, once inside the body and once in the header. So i is
        // the odd index of the low digit, and i / 2 is the byte slot: the pair at 0 and 1 fills
        // slot 0, the pair at 2 and 3 fills slot 1.
        for (int i = 0; i < hexString.length(); i++) {
            int int_ch;  // 两位16进制数转化后的10进制数
            char hex_char1 = hexString.charAt(i); ////两位16进制数中的第一位(高位*16)
            int int_ch1;
            if (hex_char1 >= '0' && hex_char1 <= '9')
                int_ch1 = (hex_char1 - 48) * 16;   //// 0 的Ascll - 48
            else if (hex_char1 >= 'A' && hex_char1 <= 'F')
                int_ch1 = (hex_char1 - 55) * 16; //// A 的Ascll 65 - 55 = 10
            else
                return null;
            i++;
            char hex_char2 = hexString.charAt(i); ///两位16进制数中的第二位(低位)
            int int_ch2;
            if (hex_char2 >= '0' && hex_char2 <= '9')
                int_ch2 = (hex_char2 - 48); //// 0 的Ascll - 48
            else if (hex_char2 >= 'A' && hex_char2 <= 'F')
                int_ch2 = hex_char2 - 55; //// A 的Ascll 65 - 55 = 10
            else
                return null;
            // For example, "3C" gives (51-48)*16 = 48 plus 67-55 = 12, so 60. "FF" gives 255,
            // which the byte cast stores as -1, matching what bytesToHexString turns back into
            // "FF".
            int_ch = int_ch1 + int_ch2;
            retData[i / 2] = (byte) int_ch;//将转化后的数放入Byte里
        }
        return retData;
    }
}
