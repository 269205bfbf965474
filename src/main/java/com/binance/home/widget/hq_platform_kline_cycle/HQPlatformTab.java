/*
 * Fixed set of tab constants, each carrying an English label, a string resource id and a short
 * code string, plus a lookup from label back to constant. Callers resolve a label with
 * createHQPlatformTab and then read getNameResId for the displayed text and getPara for the code.
 */
package com.binance.home.widget.hq_platform_kline_cycle;

import com.binance.home.R;

import java.io.Serializable;

public enum HQPlatformTab implements Serializable {
    /**
     * LINE and ONE_M share the code "1m", so a code alone cannot tell them apart; only the label
     * can.
     */
    LINE("Line",R.string.line,"1m"),
    ONE_M("1min",R.string.one_m,"1m"),
    FIVE_M("5min",R.string.five_m,"5m"),
    FIFTEEN_M( "15min",R.string.fifteen_m,"15m"),
    THIRTY_M("30min",R.string.thirty_m,"30m"),
    ONE_H("1hour",R.string.one_h,"1h"),
    TWO_H("2hour",R.string.two_h,"2h"),
    FOUR_H("4hour",R.string.four_h,"4h"),
    SIX_H("6hour",R.string.six_h,"6h"),
    TWELVE_H("12hour",R.string.twelve_h,"12h"),
    ONE_D( "1day",R.string.one_day,"1d"),
    ONE_WEEK("1week",R.string.one_week,"1w"),
    /**
     * ONE_MON's code "1M" differs from ONE_M's "1m" only in case, so any comparison of codes must
     * stay case-sensitive.
     */
    ONE_MON("1mon",R.string.one_month,"1M");

    private String nameEN;
    private int nameResId;
    private String para;
    private int tag;

    public String getNameEN() {
        return nameEN;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getPara() {
        return para;
    }

    public int getTag(){
        return tag;
    }

    HQPlatformTab(String nameEN,int nameResId,String para){
        this.nameEN = nameEN;
        this.nameResId =nameResId;
        this.para = para;
    }

    /**
     * Compares the argument exactly and case-sensitively with each nameEN in declaration order;
     * null, an unknown label or a code string falls back to ONE_H, so "15min" gives FIFTEEN_M but
     * "15m" gives ONE_H.
     */
    public static HQPlatformTab createHQPlatformTab(String name){

        if(LINE.getNameEN().equals(name))
            return LINE;
        else if(ONE_M.getNameEN().equals(name))
            return ONE_M;
        else if(FIVE_M.getNameEN().equals(name))
            return FIVE_M;
        else if(FIFTEEN_M.getNameEN().equals(name))
            return FIFTEEN_M;
        else if(THIRTY_M.getNameEN().equals(name))
            return THIRTY_M;
        else if(ONE_H.getNameEN().equals(name))
            return ONE_H;
        else if(TWO_H.getNameEN().equals(name))
            return TWO_H;
        else if(FOUR_H.getNameEN().equals(name))
            return FOUR_H;
        else if(SIX_H.getNameEN().equals(name))
            return SIX_H;
        else if(TWELVE_H.getNameEN().equals(name))
            return TWELVE_H;
        else if(ONE_D.getNameEN().equals(name))
            return ONE_D;
        else if(ONE_WEEK.getNameEN().equals(name))
            return ONE_WEEK;
        else if(ONE_MON.getNameEN().equals(name))
            return ONE_MON;
        else
            return ONE_H;
    }

}
