/*
 * Fixed ids for thirteen gt3 text resources; the text itself comes from the string tables, so it
 * can differ per locale while these numbers stay the same.
 */
package com.cloud.kyc.api.tr;

public final class R$string {
    /**
     * Resolve with Context.getString or Resources.getString before display.
     */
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
