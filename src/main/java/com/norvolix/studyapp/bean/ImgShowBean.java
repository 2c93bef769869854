/*
 * Serializable, so instances can be written with Java object serialization; both values are set
 * only by the constructor or setters, with no checks.
 */
package com.norvolix.studyapp.bean;

import java.io.Serializable;

/**
 * 图片信息 Path：图片路径  width：图片宽度
 */

public class ImgShowBean implements Serializable{
    String Path;
    int width;

    public ImgShowBean(String path, int width) {
        Path = path;
        this.width = width;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
