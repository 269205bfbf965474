/*
 * Push message record holding an id, a title, a nested JPushExtra and an int, with fields bound by
 * Gson to the snake_case JSON keys in their annotations. It is flattened into a Parcel and rebuilt
 * in the same field order, with the nested extras parcelled by JPushExtra itself.
 */
package com.binance.hydrogen.push.jpush;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JPushData implements Parcelable {
    @Expose
    @SerializedName("msg_id")
    private String msgId;//消息id
    @Expose
    @SerializedName("n_title")
    private String title;//消息标题
    @Expose
    @SerializedName("n_extras")
    private JPushExtra extras;//messageExtra中的n_extras
    /**
     * When Gson parses JSON without a "rom_type" key, this keeps the int default of 0.
     */
    @Expose
    @SerializedName("rom_type")
    private int romType;

    public JPushData() {
    }

    /**
     * Leaves romType at 0.
     */
    public JPushData(String msgId, String title, JPushExtra extras) {
        this.msgId = msgId;
        this.title = title;
        this.extras = extras;
    }

    public JPushData(String msgId, String title, JPushExtra extras, int romType) {
        this.msgId = msgId;
        this.title = title;
        this.extras = extras;
        this.romType = romType;
    }

    /**
     * Reads msgId, title, extras and romType in exactly the order writeToParcel writes them; a
     * field added on one side must be added at the same position on the other, or every later
     * value is read wrongly.
     */
    protected JPushData(Parcel in) {
        msgId = in.readString();
        title = in.readString();
        extras = in.readParcelable(JPushExtra.class.getClassLoader());
        romType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(msgId);
        parcel.writeString(title);
        parcel.writeParcelable(extras, i);
        parcel.writeInt(romType);
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public JPushExtra getExtras() {
        return extras;
    }

    public void setExtras(JPushExtra extras) {
        this.extras = extras;
    }

    public int getRomType() {
        return romType;
    }

    public void setRomType(int romType) {
        this.romType = romType;
    }

    /**
     * extras is rendered through JPushExtra.toString, or as null when absent.
     */
    @Override
    public String toString() {
        return "JPushData{" +
                "msgId='" + msgId + '\'' +
                ", title='" + title + '\'' +
                ", extras=" + extras +
                ", romType=" + romType +
                '}';
    }

    public static final Creator<JPushData> CREATOR = new Creator<JPushData>() {
        @Override
        public JPushData createFromParcel(Parcel in) {
            return new JPushData(in);
        }

        @Override
        public JPushData[] newArray(int size) {
            return new JPushData[size];
        }
    };

}
