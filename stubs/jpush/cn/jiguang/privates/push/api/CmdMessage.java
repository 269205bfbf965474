package cn.jiguang.privates.push.api;

/**
 * Stand-in for the push SDK's CmdMessage (cn.jiguang.privates, not served; the push service is not
 * rebuilt): the message the receiver hands to the app.
 */
public class CmdMessage {
    public String messageId;
    public String content;
    public String extras;

    @Override
    public String toString() {
        return "CmdMessage{messageId=" + messageId + ", content=" + content + ", extras=" + extras + "}";
    }
}
