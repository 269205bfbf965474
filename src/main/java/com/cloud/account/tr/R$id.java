/*
 * Lists int view identifiers by name for this module's layouts. The binding classes look views up
 * through R.id using these same names, and ViewBindings.findChildViewById returns null when a
 * layout has no view with that id.
 */
package com.cloud.account.tr;

public final class R$id {
  /**
   * btnClaim and btnHistory are required by AccountTrActivityVoucherBinding and
   * AccountTrLayoutVoucherResultBinding respectively; if the inflated layout lacks the view,
   * bind() throws.
   */
  public static final int btnClaim = 2131362266;

  public static final int btnHistory = 2131362287;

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

  /**
   * geetest_view sits out of numeric order among the surrounding ids; the lookups shown use the
   * names, so the order of the values carries no meaning to them.
   */
  public static final int geetest_view = 2131362930;

  public static final int inputCode = 2131363225;

  public static final int iv_geetest_logo = 2131363432;

  public static final int llClaim = 2131363758;

  public static final int refreshLayout = 2131364420;

  public static final int rvList = 2131364566;

  public static final int titlebar = 2131364946;

  public static final int tvAmount = 2131365276;

  public static final int tvClaim = 2131365403;

  public static final int tvStatus = 2131366014;

  public static final int tvTag = 2131366055;

  public static final int tvTime = 2131366071;

  public static final int tvTitle = 2131366083;

  public static final int tvToken = 2131366096;

  public static final int tv_test_geetest = 2131366067;

  public static final int tv_test_geetest_cof = 2131366068;

  public static final int tv_test_geetest_cord = 2131366069;

  public static final int vsResult = 2131366512;
}
