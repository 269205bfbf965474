/*
 * Holds the int ids of twenty views. The values rise in name order but in separate runs:
 * geetest_view stands alone at 2131362930, the fifteen gt3_ ids run from 2131362988 to 2131363002,
 * iv_geetest_logo is 2131363432, and the three tv_test_ ids run from 2131366067 to 2131366069.
 */
package com.cloud.auth.api;

public final class R$id {
  public static final int geetest_view = 2131362930;

  public static final int gt3_ot_iv = 2131362988;

  public static final int gt3_ot_llll = 2131362989;

  public static final int gt3_ot_tv1 = 2131362990;

  public static final int gt3_ot_tvvv = 2131362991;

  public static final int gt3_ot_view3 = 2131362992;

  public static final int gt3_success_iv = 2131362993;

  public static final int gt3_success_lll = 2131362994;

  public static final int gt3_success_tv1 = 2131362995;

  public static final int gt3_success_tvvv = 2131362996;

  public static final int gt3_success_view2 = 2131362997;

  public static final int gt3_wait_iv = 2131362998;

  public static final int gt3_wait_ll = 2131362999;

  public static final int gt3_wait_tv2 = 2131363000;

  public static final int gt3_wait_tvvv = 2131363001;

  public static final int gt3_wait_view1 = 2131363002;

  public static final int iv_geetest_logo = 2131363432;

  public static final int tv_test_geetest = 2131366067;

  public static final int tv_test_geetest_cof = 2131366068;

  public static final int tv_test_geetest_cord = 2131366069;
}
