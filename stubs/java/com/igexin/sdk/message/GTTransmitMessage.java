/* Stand-in for the Getui push SDK (com.igexin, not served): a pass-through message. */
package com.igexin.sdk.message;

public class GTTransmitMessage {

    private final String appid, taskId, messageId, pkgName, clientId;
    private final byte[] payload;

    public GTTransmitMessage(String appid, String taskId, String messageId, byte[] payload,
                             String pkgName, String clientId) {
        this.appid = appid;
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
        this.pkgName = pkgName;
        this.clientId = clientId;
    }

    public String getAppid() { return appid; }

    public String getTaskId() { return taskId; }

    public String getMessageId() { return messageId; }

    public byte[] getPayload() { return payload; }

    public String getPkgName() { return pkgName; }

    public String getClientId() { return clientId; }
}
