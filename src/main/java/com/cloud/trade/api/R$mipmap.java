/*
 * Three consecutive gt3logo mipmap IDs, matching com.cloud.tr.R$mipmap.
 */
package com.cloud.trade.api;

public final class R$mipmap {
    public static final int gt3logogray=0x7f100089;

    public static final int gt3logogreen=0x7f10008a;

    public static final int gt3logored=0x7f10008b;

}
