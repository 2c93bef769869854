/*
 * Carries a decoded server reply as a numeric result, a message and a payload whose type the
 * caller picks.
 */
package com.norvolix.studyapp.bean;

/**
 * obj:返回的json转换成java-bean对象
 */
public class JsonResp<T> {
    public int Result;
    public String Msg;
    public T Data;    //泛型

    @Override
    public String toString() {
        return "JsonResp{" +
                "Result=" + Result +
                ", Msg='" + Msg + '\'' +
                ", data=" + Data +
                '}';
    }

    /**
     * These are the values for Result, and here success is 0.
     */
    public interface Type {
        int SUCCESS = 0;
        int FAILURE = 1;
        int TOKENOUTTIME = 2;
        int TOKENEMPTY = 3;
        int SqlInject = 4;
    }
}
