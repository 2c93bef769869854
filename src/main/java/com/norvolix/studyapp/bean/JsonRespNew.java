/*
 * Carries a newer reply shape with status, msg, data and info, and lists its status codes in Type.
 */
package com.norvolix.studyapp.bean;

/**
 * obj:返回的json转换成java-bean对象
 */
public class JsonRespNew<T> {
    public int status;
    public String msg;
    public T data;    //泛型
    public String info;

    @Override
    public String toString() {
        return "JsonRespNew{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", info=" + info +
                '}';
    }

    /**
     * These are the values for status. Success and failure are 1 and 0 here, the reverse of
     * JsonResp.Type, so a check written for one reply shape gives the wrong answer on the other.
     */
    public interface Type {
        int SUCCESS = 1;   //成功
        int FAILURE = 0;   //失败
        int TokenTimeOut = 2;   //过期
        int TokenEmpty = 3;
        int SqlInject = 4;

        int Special = 2001;
        int SchoolName = 3001;
        int Msg = 1001;
    }
}
