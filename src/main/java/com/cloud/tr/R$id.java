/*
 * Resource ID constants for the gt3 and geetest views, with each value identical to its namesake
 * in com.cloud.trade.api.R$id.
 */
package com.cloud.tr;

public final class R$id {
    /**
     * geetest_view and the last three constants, iv_geetest_logo and the two tv_test_geetest_*
     * ids, lie outside the block. The gt3_* ids between them run consecutively from 0x7f0a04ac to
     * 0x7f0a04ba.
     */
    public static final int geetest_view=0x7f0a0472;

    public static final int gt3_ot_iv=0x7f0a04ac;

    public static final int gt3_ot_llll=0x7f0a04ad;

    public static final int gt3_ot_tv1=0x7f0a04ae;

    public static final int gt3_ot_tvvv=0x7f0a04af;

    public static final int gt3_ot_view3=0x7f0a04b0;

    public static final int gt3_success_iv=0x7f0a04b1;

    public static final int gt3_success_lll=0x7f0a04b2;

    public static final int gt3_success_tv1=0x7f0a04b3;

    public static final int gt3_success_tvvv=0x7f0a04b4;

    public static final int gt3_success_view2=0x7f0a04b5;

    public static final int gt3_wait_iv=0x7f0a04b6;

    public static final int gt3_wait_ll=0x7f0a04b7;

    public static final int gt3_wait_tv2=0x7f0a04b8;

    public static final int gt3_wait_tvvv=0x7f0a04b9;

    public static final int gt3_wait_view1=0x7f0a04ba;

    public static final int iv_geetest_logo=0x7f0a0668;

    public static final int tv_test_geetest=0x7f0a10b3;

    public static final int tv_test_geetest_cof=0x7f0a10b4;

    public static final int tv_test_geetest_cord=0x7f0a10b5;

}
