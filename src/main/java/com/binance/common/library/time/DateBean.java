/*
 * Plain mutable holder for one calendar day: a week value, a month, a sign flag, and the flag that
 * marks the current day.
 */
package com.binance.common.library.time;

public class DateBean {

    /**周*/
    private int week;
    private boolean sign;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    private int month;
    /**
     * Parameters arrive in the order week, sign, month, which differs from the order the fields
     * are declared; isFlag is not set here and stays false until setFlag is called.
     */
    public DateBean(int week,  boolean sign,int month) {
        this.week = week;
        this.sign = sign;
        this.month = month;
    }


    /**周*/
    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public boolean isSign() {
        return sign;
    }
    /**当天*/
    private boolean isFlag;

    public boolean isFlag() {

        return isFlag;
    }

    public void setFlag(boolean flag) {
        isFlag = flag;
    }
}
