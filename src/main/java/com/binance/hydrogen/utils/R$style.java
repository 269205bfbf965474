/*
 * Empty final class with no members, so it holds no style constants.
 */
package com.binance.hydrogen.utils;

public final class R$style {
}
