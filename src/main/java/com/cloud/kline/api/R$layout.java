/*
 * Integer ids of the four gt3 layouts, passed to inflation calls in place of layout names.
 */
package com.cloud.kline.api;

public final class R$layout {
    public static final int gt3_ll_geetest_view = 0x7f0d01ea;
    public static final int gt3_overtime_progressdialog = 0x7f0d01eb;
    public static final int gt3_success_progressdialog = 0x7f0d01ec;
    public static final int gt3_wait_progressdialog = 0x7f0d01ed;
}
