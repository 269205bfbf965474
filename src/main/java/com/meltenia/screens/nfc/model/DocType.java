/*
 * The two kinds of identity document the NFC screens distinguish.
 */
package com.meltenia.screens.nfc.model;

public enum DocType {
    PASSPORT, ID_CARD;
}
