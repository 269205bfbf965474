/*
 * Empty final class with no fields, methods or behavior of its own.
 */
package com.binance.home.model;

public final class KlineModels {
}
