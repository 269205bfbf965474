/*
 * Names the int layout resource identifiers. The first three are the ones that the inflate methods
 * of the three binding classes pass to LayoutInflater.inflate.
 */
package com.cloud.account.tr;

public final class R$layout {
  public static final int account_tr_activity_voucher = 2131558491;

  public static final int account_tr_layout_voucher_result = 2131558492;

  public static final int account_tr_list_item_voucher = 2131558493;

  public static final int gt3_ll_geetest_view = 2131558890;

  public static final int gt3_overtime_progressdialog = 2131558891;

  public static final int gt3_success_progressdialog = 2131558892;

  public static final int gt3_wait_progressdialog = 2131558893;
}
