package cn.jiguang.privates.push.api;

/**
 * Stand-in for the push SDK's notification (cn.jiguang.privates, not served; the push service is
 * not rebuilt): what a shown or tapped notification carries to the app's receiver.
 */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
    public int platform;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", title=" + notificationTitle
                + ", extras=" + notificationExtras + ", platform=" + platform + "}";
    }
}
