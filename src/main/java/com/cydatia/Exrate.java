/*
 * Serializable holder for the cached TRY rate, which starts at 7.31884, and its last update time;
 * USD is the constant 1, and COUNT is how many rate pairs a fetch looks for.
 */
package com.cydatia;

import java.io.Serializable;

public class Exrate implements Serializable {

    private static final long serialVersionUID = 1500783906456966075L;

    public static int COUNT = 1;
    public static final double USD = 1;
    private double TRY = 7.31884;
    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long time) {
        this.updateTime = time;
    }

    public double getTRY() {
        return TRY;
    }

    public void setTRY(double try_) {
        TRY = try_;
    }
}
