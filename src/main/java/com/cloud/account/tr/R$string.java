/*
 * Maps string resource names to int identifiers, which code passes to resource lookups to obtain
 * the text.
 */
package com.cloud.account.tr;

public final class R$string {
  /**
   * The account_tr_ values (…459, …462, …465, …466) are not consecutive, so one identifier cannot
   * be computed from another by offset.
   */
  public static final int account_tr_label = 2132017459;

  public static final int account_tr_hint = 2132017462;

  public static final int account_tr_message = 2132017465;

  public static final int account_tr_prompt = 2132017466;

  public static final int gt3_geetest_analyzing = 2132018702;

  public static final int gt3_geetest_checking = 2132018703;

  public static final int gt3_geetest_click = 2132018704;

  public static final int gt3_geetest_closed = 2132018705;

  public static final int gt3_geetest_http_error = 2132018706;

  public static final int gt3_geetest_http_timeout = 2132018707;

  public static final int gt3_geetest_pass = 2132018708;

  public static final int gt3_geetest_please_verify = 2132018709;

  public static final int gt3_geetest_success = 2132018710;

  public static final int gt3_geetest_support = 2132018711;

  public static final int gt3_geetest_try_again = 2132018712;

  public static final int gt3_request_data_error = 2132018713;

  public static final int gt3_request_net_erroe = 2132018714;
}
