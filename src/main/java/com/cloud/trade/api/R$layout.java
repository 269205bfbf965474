/*
 * Four consecutive gt3 layout IDs, 0x7f0d01ea to 0x7f0d01ed, the same values as in
 * com.cloud.tr.R$layout.
 */
package com.cloud.trade.api;

public final class R$layout {
    public static final int gt3_ll_geetest_view=0x7f0d01ea;

    public static final int gt3_overtime_progressdialog=0x7f0d01eb;

    public static final int gt3_success_progressdialog=0x7f0d01ec;

    public static final int gt3_wait_progressdialog=0x7f0d01ed;

}
