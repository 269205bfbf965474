/*
 * Enumerates timeline positions, each with a fixed integer code from 0 to 2 returned by getValue.
 */
package com.cloud.android.kline.data;

/**
 * 描述：时间线位置
 */
public enum TimeLocation {

    CENTER(0),
    BOTOOM(1),
    NONE(2);

    private int value;

    TimeLocation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
