/*
 * String resource ID constants for thirteen gt3-prefixed messages. The values run consecutively
 * from 0x7f14060e to 0x7f14061a, one per constant in declaration order, and match
 * com.cloud.tr.R$string entry for entry, so either class can be used for the same strings.
 */
package com.cloud.trade.api;

public final class R$string {
    public static final int gt3_geetest_analyzing=0x7f14060e;

    public static final int gt3_geetest_checking=0x7f14060f;

    public static final int gt3_geetest_click=0x7f140610;

    public static final int gt3_geetest_closed=0x7f140611;

    public static final int gt3_geetest_http_error=0x7f140612;

    public static final int gt3_geetest_http_timeout=0x7f140613;

    public static final int gt3_geetest_pass=0x7f140614;

    public static final int gt3_geetest_please_verify=0x7f140615;

    public static final int gt3_geetest_success=0x7f140616;

    public static final int gt3_geetest_support=0x7f140617;

    public static final int gt3_geetest_try_again=0x7f140618;

    public static final int gt3_request_data_error=0x7f140619;

    public static final int gt3_request_net_erroe=0x7f14061a;

}
