/*
 * Serializable holder of a TRY rate, which defaults to 7.31884 until setTRY replaces it, together
 * with the time it was last updated. USD is fixed at 1.0.
 */
package com.binance.common.library.utils.exrate;

import java.io.Serializable;

public class Exrate implements Serializable {
    private static final long serialVersionUID = 1500783906456966075L;

    public static int COUNT = 1;

    public static final double USD = 1.0;
    private double TRY = 7.31884;
    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public double getTRY() {
        return TRY;
    }

    public void setTRY(double TRY) {
        this.TRY = TRY;
    }

}
