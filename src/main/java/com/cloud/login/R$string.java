/*
 * Integer string resource IDs for this package. The gt3_ names are compile-time constants set
 * where they are declared, while the string_-prefixed ones are blank finals filled in by the
 * static block.
 */
package com.cloud.login;

public final class R$string {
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

  /**
   * Declared without a value, so the static block must assign it, and code that references it
   * reads the field at run time rather than a value inlined at compile time.
   */
  public static final int string_7f140321;

  public static final int string_7f140334;

  public static final int string_7f140387;

  public static final int string_7f140388;

  public static final int string_7f1403c9;

  public static final int string_7f1403d1;

  public static final int string_7f14092f;

  public static final int string_7f140935;

  public static final int string_7f14096e;

  public static final int string_7f140970;

  public static final int string_7f140975;

  static {
    // Each blank final declared above needs exactly one assignment in this block; leaving one out
    // or assigning one twice is a compile error.
    string_7f140321 = 2132017953;
    string_7f140334 = 2132017972;
    string_7f140387 = 2132018055;
    string_7f140388 = 2132018056;
    string_7f1403c9 = 2132018121;
    string_7f1403d1 = 2132018129;
    string_7f14092f = 2132019503;
    string_7f140935 = 2132019509;
    string_7f14096e = 2132019566;
    string_7f140970 = 2132019568;
    string_7f140975 = 2132019573;
  }
}
