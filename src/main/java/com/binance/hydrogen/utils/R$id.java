/*
 * Empty final class with no members, so it holds no id constants.
 */
package com.binance.hydrogen.utils;

public final class R$id {
}
