/*
 * Integer view ID constants for this package. The named ones are set where they are declared, as
 * compile-time constants; the id_-prefixed ones are assigned in the static block.
 */
package com.cloud.login;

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

  /**
   * Declared without a value, these are blank finals. The static block must assign each one
   * exactly once, and because they are not constant expressions, code that uses them reads the
   * field at run time instead of inlining a value.
   */
  public static final int id_7f0a01db;

  public static final int id_7f0a0599;

  public static final int id_7f0a059d;

  public static final int id_7f0a05b1;

  public static final int id_7f0a0c52;

  public static final int id_7f0a0e20;

  public static final int id_7f0a0ee5;

  static {
    // Adding another blank-final field means adding its assignment here too, or the class will not
    // compile.
    id_7f0a01db = 2131362267;
    id_7f0a0599 = 2131363225;
    id_7f0a059d = 2131363229;
    id_7f0a05b1 = 2131363249;
    id_7f0a0c52 = 2131364946;
    id_7f0a0e20 = 2131365408;
    id_7f0a0ee5 = 2131365605;
  }
}
