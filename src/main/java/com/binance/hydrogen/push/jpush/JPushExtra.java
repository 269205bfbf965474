/*
 * Payload of a push message made of an int action and seven strings, each bound by Gson to the
 * JSON key in its annotation. writeToParcel and the Parcel constructor move the eight values in
 * one fixed order so the object can be rebuilt from a Parcel, and toString lists all of them.
 */
package com.binance.hydrogen.push.jpush;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPushExtra implements Parcelable {
    @Expose
    @SerializedName("action")
    private int action;
    @Expose
    @SerializedName("btnTitle")
    private String btnTitle;//Push的文本框按钮自定义文字
    @Expose
    @SerializedName("content")
    private String content;//用户需要Push给APP用户的内容
    @Expose
    @SerializedName("internalPage")
    private String internalPage;//APP内部跳转路由指令
    @Expose
    @SerializedName("title")
    private String title;//Push的默认标题
    @Expose
    @SerializedName("web")
    private String web;//要跳转的网页地址
    @Expose
    @SerializedName("push_trace_id")
    private String pushTraceId;
    @Expose//推送通道
    @SerializedName("push_channel")
    private String pushChannel;

    public JPushExtra() {
    }

    /**
     * Leaves pushTraceId and pushChannel null; the eight-argument constructor sets them too.
     */
    public JPushExtra(int action, String btnTitle, String content, String internalPage, String title, String web) {
        this.action = action;
        this.btnTitle = btnTitle;
        this.content = content;
        this.internalPage = internalPage;
        this.title = title;
        this.web = web;
    }

    public JPushExtra(int action, String btnTitle, String content, String internalPage, String title, String web, String pushTraceId, String pushChannel) {
        this.action = action;
        this.btnTitle = btnTitle;
        this.content = content;
        this.internalPage = internalPage;
        this.title = title;
        this.web = web;
        this.pushTraceId = pushTraceId;
        this.pushChannel = pushChannel;
    }

    /**
     * Reads one int then seven strings, mirroring writeToParcel value for value; reordering or
     * adding a field on only one side shifts every later read. Parcel keeps nulls for strings, so
     * a null field comes back null.
     */
    protected JPushExtra(Parcel in) {
        action = in.readInt();
        btnTitle = in.readString();
        content = in.readString();
        internalPage = in.readString();
        title = in.readString();
        web = in.readString();
        pushTraceId = in.readString();
        pushChannel = in.readString();
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInternalPage() {
        return internalPage;
    }

    public void setInternalPage(String internalPage) {
        this.internalPage = internalPage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    public String getPushTraceId() {
        return pushTraceId;
    }

    public void setPushTraceId(String pushTraceId) {
        this.pushTraceId = pushTraceId;
    }

    public String getPushChannel() {
        return pushChannel;
    }

    public void setPushChannel(String pushChannel) {
        this.pushChannel = pushChannel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order, action first and pushChannel last, is the contract with the Parcel
        // constructor and must change together with it.
        parcel.writeInt(action);
        parcel.writeString(btnTitle);
        parcel.writeString(content);
        parcel.writeString(internalPage);
        parcel.writeString(title);
        parcel.writeString(web);
        parcel.writeString(pushTraceId);
        parcel.writeString(pushChannel);
    }

    /**
     * Android finds this by the exact name CREATOR when rebuilding the object, so the name and its
     * public static final modifiers must stay.
     */
    public static final Creator<JPushExtra> CREATOR = new Creator<JPushExtra>() {
        @Override
        public JPushExtra createFromParcel(Parcel in) {
            return new JPushExtra(in);
        }

        @Override
        public JPushExtra[] newArray(int size) {
            return new JPushExtra[size];
        }
    };

    /**
     * A null string field is printed as 'null' inside the quotes, which reads the same as the
     * literal text null.
     */
    @Override
    public String toString() {
        return "JPushExtra{" +
                "action=" + action +
                ", btnTitle='" + btnTitle + '\'' +
                ", content='" + content + '\'' +
                ", internalPage='" + internalPage + '\'' +
                ", title='" + title + '\'' +
                ", web='" + web + '\'' +
                ", pushTraceId='" + pushTraceId + '\'' +
                ", pushChannel='" + pushChannel + '\'' +
                '}';
    }
}
