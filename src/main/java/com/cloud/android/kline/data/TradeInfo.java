package com.cloud.android.kline.data;

import java.io.Serializable;

/**
 * 描述：K线上的一笔成交 (one of the user's trades shown on the chart): whether the user bought, the
 * price and quantity as displayed, and the trade time that places it on its candle.
 */
public class TradeInfo implements Serializable {

    private final boolean isBuyer;
    private final String price;
    private final String qty;
    private final long time;

    public TradeInfo(boolean isBuyer, String price, String qty, long time) {
        this.isBuyer = isBuyer;
        this.price = price;
        this.qty = qty;
        this.time = time;
    }

    public boolean isBuyer() {
        return isBuyer;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }

    public long getTime() {
        return time;
    }
}
