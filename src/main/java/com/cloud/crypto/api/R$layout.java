/*
 * Declares four layout resource ids as constants with consecutive values, 2131558890 through
 * 2131558893.
 */
package com.cloud.crypto.api;

public final class R$layout {

        public static final int gt3_ll_geetest_view=2131558890;

        public static final int gt3_overtime_progressdialog=2131558891;

        public static final int gt3_success_progressdialog=2131558892;

        public static final int gt3_wait_progressdialog=2131558893;
}
