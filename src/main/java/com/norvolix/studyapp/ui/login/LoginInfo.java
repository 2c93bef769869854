/*
 * Holds how the user last signed in, plus school name, ID and avatar URL.
 */
package com.norvolix.studyapp.ui.login;

public class LoginInfo {
    public static int NORMAL_LOGIN = 0;
    public static int UNIVERSITY_LOGIN = 1;
    int loginType = 0;
    // 登录页头像
    String imageUrl = "";
    // 高校名称（method为校内账号返回）
    String schoolName = "";
    // 第三方高校ID （schoolID）
    String schoolID = "";

}
