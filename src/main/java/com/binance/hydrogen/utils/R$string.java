/*
 * Empty final class with no members, so it holds no string constants.
 */
package com.binance.hydrogen.utils;

public final class R$string {
}
