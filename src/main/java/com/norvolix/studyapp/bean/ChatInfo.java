package com.norvolix.studyapp.bean;

/**
 * Query string appended to the SignalR connection address: who connects to which screen or
 * live room, e.g. "&isScreen=1&UserID=..&ScreenID=..&UserType=2" or "&liveid=..&appToken=..".
 * Set before SignA connects.
 */
public class ChatInfo {
    public static String urls = "";
}
