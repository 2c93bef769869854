/*
 * Holds one entry for a "mine" menu: a label, the activity class to open, and an optional type
 * code from TYPE.
 */
package com.norvolix.studyapp.bean;

import android.app.Activity;

public class MineOperate {
    private
    int type;
    public String msg;
    public Class <?extends Activity> forwardActivity;

    /**
     * Uses -1 as the type, which matches none of the TYPE constants.
     */
    public MineOperate(String msg, Class <?extends Activity> forwardActivity) {
        this(msg,forwardActivity,-1);
    }

    public MineOperate(String msg, Class <?extends Activity> forwardActivity,int type) {
        this.msg = msg;
        this.forwardActivity = forwardActivity;
        this.type=type;
    }

    @Override
    public String toString() {
        // The type code is not included in this text.
        return "MineOperate{" +
                "msg='" + msg + '\'' +
                ", forwardActivity=" + forwardActivity +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }



    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The codes run 0, 1, 2 in the order ABOUT, MESSAGE, CACHECLEAR, each one more than the last.
     */
    public interface TYPE{
       int ABOUT=0;
       int MESSAGE=ABOUT+1;
       int CACHECLEAR=MESSAGE+1;
    }
}
