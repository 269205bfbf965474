/*
 * Parcelable holder for a single JPushData, filled by Gson from the JMessageExtra key and written
 * to and rebuilt from an Android Parcel.
 */
package com.binance.hydrogen.push.jpush;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JMessageData implements Parcelable {
    @Expose
    @SerializedName("JMessageExtra")
    private JPushData jPushData;//为jPushData的外层，因为json为{"JMessageExtra":{...JPushData...}}格式，需在此封装一层

    public JMessageData() {
    }

    public JMessageData(JPushData jPushData) {
        this.jPushData = jPushData;
    }

    /**
     * Reads back the nested object written by writeToParcel using JPushData's class loader; a null
     * field written as null comes back as null.
     */
    protected JMessageData(Parcel in) {
        jPushData = in.readParcelable(JPushData.class.getClassLoader());
    }

    public JPushData getjPushData() {
        return jPushData;
    }

    public void setjPushData(JPushData jPushData) {
        this.jPushData = jPushData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(jPushData, i);
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparceling, so it must stay
     * public static final under that name.
     */
    public static final Creator<JMessageData> CREATOR = new Creator<JMessageData>() {
        @Override
        public JMessageData createFromParcel(Parcel in) {
            return new JMessageData(in);
        }

        @Override
        public JMessageData[] newArray(int size) {
            return new JMessageData[size];
        }
    };

}
