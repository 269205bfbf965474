/*
 * Integer ids of three gt3logo mipmap images, fixed as constants.
 */
package com.cloud.kline.api;

public final class R$mipmap {
    public static final int gt3logogray = 0x7f100089;
    public static final int gt3logogreen = 0x7f10008a;
    public static final int gt3logored = 0x7f10008b;
}
