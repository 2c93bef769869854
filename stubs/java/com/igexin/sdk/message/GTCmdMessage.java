/* Stand-in for the Getui push SDK (com.igexin, not served): result of a command; action tells the kind. */
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
