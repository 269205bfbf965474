/*
 * Holds eight string values that Gson fills from single-letter JSON keys and that Android can send
 * between components as a Parcelable. writeToParcel and the Parcel constructor, reached through
 * CREATOR, must use the same field order. Values are kept as received, unparsed and possibly null.
 */
package com.cloud.klineinternal.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketPairInWss implements Parcelable {

    @Expose
    @SerializedName("s")
    public String s;

    @Expose
    @SerializedName("o")
    public String o;

    @Expose
    @SerializedName("c")
    public String c;

    @Expose
    @SerializedName("h")
    public String h;

    @Expose
    @SerializedName("l")
    public String l;

    @Expose
    @SerializedName("v")
    public String v;

    @Expose
    @SerializedName("q")
    public String q;

    @Expose
    @SerializedName("p")
    public String p;

    /**
     * Leaves every field null; Gson can use this to create the object before it sets fields from
     * JSON.
     */
    public MarketPairInWss() {
    }

    public String getC() {
        return this.c;
    }

    public String getH() {
        return this.h;
    }

    public String getL() {
        return this.l;
    }

    public String getO() {
        return this.o;
    }

    public String getP() {
        return this.p;
    }

    public String getQ() {
        return this.q;
    }

    public String getS() {
        return this.s;
    }

    public String getV() {
        return this.v;
    }

    public void setC(String str) {
        this.c = str;
    }

    public void setH(String str) {
        this.h = str;
    }

    public void setL(String str) {
        this.l = str;
    }

    public void setO(String str) {
        this.o = str;
    }

    public void setP(String str) {
        this.p = str;
    }

    public void setQ(String str) {
        this.q = str;
    }

    public void setS(String str) {
        this.s = str;
    }

    public void setV(String str) {
        this.v = str;
    }


    /**
     * Android finds this public static field by name to rebuild instances from a Parcel; newArray
     * only allocates, so every slot starts null.
     */
    public static final Parcelable.Creator<MarketPairInWss> CREATOR = new Parcelable.Creator<MarketPairInWss>() {
        @Override
        public MarketPairInWss createFromParcel(Parcel in) {
            return new MarketPairInWss(in);
        }

        @Override
        public MarketPairInWss[] newArray(int size) {
            return new MarketPairInWss[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: s, o, c, h, l, v, q, p; writeString accepts null, so
        // unset fields round-trip as null.
        dest.writeString(s);
        dest.writeString(o);
        dest.writeString(c);
        dest.writeString(h);
        dest.writeString(l);
        dest.writeString(v);
        dest.writeString(q);
        dest.writeString(p);
    }

    public MarketPairInWss(String s, String o, String c, String h, String l, String v, String q, String p) {
        this.s = s;
        this.o = o;
        this.c = c;
        this.h = h;
        this.l = l;
        this.v = v;
        this.q = q;
        this.p = p;
    }

    /**
     * Reads in the exact order writeToParcel wrote; swapping two lines would move values between
     * fields without any error.
     */
    public MarketPairInWss(Parcel in) {
        s = in.readString();
        o = in.readString();
        c = in.readString();
        h = in.readString();
        l = in.readString();
        v = in.readString();
        q = in.readString();
        p = in.readString();
    }
}
