/*
 * Int ids of four gt3 layout resources, handed to an inflater to build those views.
 */
package com.cloud.wallet.api;

public final class R$layout {

	public static final int gt3_ll_geetest_view = 2131558890;

	public static final int gt3_overtime_progressdialog = 2131558891;

	public static final int gt3_success_progressdialog = 2131558892;

	public static final int gt3_wait_progressdialog = 2131558893;
}
