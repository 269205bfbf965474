/*
 * Declares an empty class with no fields or methods.
 */
package com.cloud.lorladex.lorlaDex.fragment.home.coinSelectDialog;

public final class CoinSelectDialogPlaceholder {
}
