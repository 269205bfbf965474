/*
 * Mutable holder for a month, a week and two boolean flags; sign is set by the constructor, while
 * isFlag starts false and changes only through setFlag.
 */
package com.cloud.lib.common.entity;

public class DateBean {
    private int month;
    private int week;
    private boolean sign;
    private boolean isFlag;

    /**
     * Arguments come in the order week, sign, month, unlike the field order.
     */
    public DateBean( int week, boolean sign,int month) {
        this.week = week;
        this.sign = sign;
        this.month = month;
    }

    public int getMonth() {
        return month;
    }

    public int getWeek() {
        return week;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public boolean isSign() {
        return sign;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
