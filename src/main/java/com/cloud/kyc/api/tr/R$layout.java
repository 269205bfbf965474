/*
 * Fixed ids for four gt3 layouts, passed to LayoutInflater.inflate or setContentView to build
 * those views.
 */
package com.cloud.kyc.api.tr;

public final class R$layout {
    public static final int gt3_ll_geetest_view = 2131558890;
    public static final int gt3_overtime_progressdialog = 2131558891;
    public static final int gt3_success_progressdialog = 2131558892;
    public static final int gt3_wait_progressdialog = 2131558893;
}
