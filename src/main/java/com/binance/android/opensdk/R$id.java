/*
 * Empty final class; it declares no fields, constants or methods.
 */
package com.binance.android.opensdk;

public final class R$id {
}
