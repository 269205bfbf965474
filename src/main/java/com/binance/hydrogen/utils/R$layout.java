/*
 * Empty final class with no members, so it holds no layout constants.
 */
package com.binance.hydrogen.utils;

public final class R$layout {
}
