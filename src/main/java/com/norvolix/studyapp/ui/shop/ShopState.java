/*
 * Integer state codes kept as constants; ENDED is the only negative value among them.
 */
package com.norvolix.studyapp.ui.shop;

public class ShopState {
    public final static int HAVE_IN_HAND=10;
    public final static int HAVE_IN_HAND_OVER24=11;
    public final static int BEGINING=20;
    public final static int FORCAST=21;
    public final static int FLOW=30;
    public final static int ENDED=-1;
}
