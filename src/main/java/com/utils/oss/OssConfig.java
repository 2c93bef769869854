package com.utils.oss;

/**
 * OSS storage address, bucket and public address. API.getBASE_URL overwrites all three, the
 * server switch in ChangeIPActivity the bucket and public address; the defaults are the
 * production values that getBASE_URL sets.
 */
public class OssConfig {
    public static String ENDPOINT = "https://oss-cn-shanghai.aliyuncs.com";
    public static String BUCKET_NAME = "studyappdata";
    public static String OSS_URL = "https://studyappdata.oss.example/";
}
