package com.cloud.android.kline.data;

import java.io.Serializable;

/**
 * 描述：一根K线 (one candle): its start time, high, open, low, close, the base volume and the quote
 * amount traded in it. The constructor takes them in the order the k-line rows and streams hand
 * them over: id, time, high, open, low, close, volume, amount.
 */
public class KLineData implements Serializable {

    private String id;
    private long time;
    private double hig;
    private double open;
    private double low;
    private double close;
    private double vol;
    private double amount;

    public KLineData(String id, long time, double hig, double open, double low, double close, double vol, double amount) {
        this.id = id;
        this.time = time;
        this.hig = hig;
        this.open = open;
        this.low = low;
        this.close = close;
        this.vol = vol;
        this.amount = amount;
    }

    public String getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public double getHig() {
        return hig;
    }

    public double getOpen() {
        return open;
    }

    public double getLow() {
        return low;
    }

    public double getClose() {
        return close;
    }

    public double getVol() {
        return vol;
    }

    public double getAmount() {
        return amount;
    }

    /** Takes a newer state of the same candle (a stream update of its high, low, close and volume). */
    public void update(KLineData newer) {
        this.hig = newer.hig;
        this.open = newer.open;
        this.low = newer.low;
        this.close = newer.close;
        this.vol = newer.vol;
        this.amount = newer.amount;
    }
}
