package com.engagelab.privates.push.api;

import android.os.Bundle;

/**
 * Stand-in for the push SDK's notification message (com.engagelab.privates, not served by the
 * registry; the push service is not rebuilt): the fields of a received notification.
 */
public class NotificationMessage {
    private String messageId = "";
    private String overrideMessageId = "";
    private byte platform;
    private String platformMessageId = "";
    private int notificationId;
    private String title = "";
    private String content = "";
    private Bundle extras = new Bundle();
    private String intentUri = "";

    public String getMessageId() { return messageId; }
    public void setMessageId(String value) { messageId = value; }
    public String getOverrideMessageId() { return overrideMessageId; }
    public void setOverrideMessageId(String value) { overrideMessageId = value; }
    public byte getPlatform() { return platform; }
    public void setPlatform(byte value) { platform = value; }
    public String getPlatformMessageId() { return platformMessageId; }
    public void setPlatformMessageId(String value) { platformMessageId = value; }
    public int getNotificationId() { return notificationId; }
    public void setNotificationId(int value) { notificationId = value; }
    public String getTitle() { return title; }
    public void setTitle(String value) { title = value; }
    public String getContent() { return content; }
    public void setContent(String value) { content = value; }
    public Bundle getExtras() { return extras; }
    public void setExtras(Bundle value) { extras = value; }
    public String getIntentUri() { return intentUri; }
    public void setIntentUri(String value) { intentUri = value; }

    @Override
    public String toString() {
        return "NotificationMessage{messageId=" + messageId + ", title=" + title + "}";
    }
}
