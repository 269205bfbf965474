package cn.jiguang.privates.push.api;

/**
 * Stand-in for the push SDK's CustomMessage (cn.jiguang.privates, not served; the push service is not
 * rebuilt): the message the receiver hands to the app.
 */
public class CustomMessage {
    public String messageId;
    public String content;
    public String extras;

    @Override
    public String toString() {
        return "CustomMessage{messageId=" + messageId + ", content=" + content + ", extras=" + extras + "}";
    }
}
