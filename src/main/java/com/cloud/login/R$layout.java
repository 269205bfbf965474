/*
 * Integer layout IDs for this package. defaultLayoutId is assigned in the static block, so it is
 * read at run time instead of being inlined.
 */
package com.cloud.login;

public final class R$layout {
  public static final int defaultLayoutId;

  public static final int gt3_ll_geetest_view = 2131558890;

  public static final int gt3_overtime_progressdialog = 2131558891;

  public static final int gt3_success_progressdialog = 2131558892;

  public static final int gt3_wait_progressdialog = 2131558893;

  static {
    defaultLayoutId = 2131559119;
  }
}
