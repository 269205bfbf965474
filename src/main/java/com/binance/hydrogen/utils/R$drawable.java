/*
 * Empty final class with no members, so it holds no drawable constants.
 */
package com.binance.hydrogen.utils;

public final class R$drawable {
}
