/*
 * Empty final class; it declares no fields, constants or methods.
 */
package com.binance.cloud.fiat.api;

public final class R$layout {
}
