/*
 * Holds Android drawable resource IDs, one public int constant per gt3-prefixed shape or logo, for
 * use with the platform's resource lookups.
 */
package com.cloud.twofa.api;

public final class R$drawable {
    public static final int gt3_dialog_shape = 2131232494;
    public static final int gt3_lin_bg_shape = 2131232495;
    public static final int gt3_lin_click_shape = 2131232496;
    public static final int gt3_lin_file_shape = 2131232497;
    public static final int gt3_lin_success_shape = 2131232498;
    public static final int gt3_lin_wait_shape = 2131232499;
    public static final int gt3_new_bind_logo = 2131232500;
    public static final int gt3_new_error = 2131232501;
    public static final int gt3logo = 2131232502;
}
