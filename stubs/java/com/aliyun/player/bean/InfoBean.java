package com.aliyun.player.bean;

/* Stand-in for the Aliyun player's InfoBean (Aliyun player SDK, not served): an info code and its message. */
public class InfoBean {
    private final InfoCode code;
    private final String extraMsg;

    public InfoBean(InfoCode code, String extraMsg) {
        this.code = code;
        this.extraMsg = extraMsg;
    }

    public InfoCode getCode() {
        return code;
    }

    public String getExtraMsg() {
        return extraMsg;
    }
}
