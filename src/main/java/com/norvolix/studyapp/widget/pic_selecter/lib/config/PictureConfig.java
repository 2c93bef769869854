package com.norvolix.studyapp.widget.pic_selecter.lib.config;

/**
 * Picture selector constants.
 */
public final class PictureConfig {
    /** selectionMode: one picture. */
    public static final int SINGLE = 1;
    /** selectionMode: several pictures. */
    public static final int MULTIPLE = 2;
    /** Default request code of the gallery. */
    public static final int CHOOSE_REQUEST = 188;
}
