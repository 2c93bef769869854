package com.norvolix.studyapp.widget.pic_selecter.lib.entity;

/**
 * A picked media file. The app only keeps lists of them; picks come back as ImgShowBean.
 */
public class LocalMedia {
}
