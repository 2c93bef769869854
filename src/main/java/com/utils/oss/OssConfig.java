package com.utils.oss;

/**
 * OSS bucket and its public address. API.getBASE_URL and the server switch in ChangeIPActivity
 * overwrite both; the defaults are the production values that getBASE_URL sets.
 */
public class OssConfig {
    public static String BUCKET_NAME = "studyappdata";
    public static String OSS_URL = "https://studyappdata.oss.example/";
}
