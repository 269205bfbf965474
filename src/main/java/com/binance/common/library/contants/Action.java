package com.binance.common.library.contants;

/** The common library's local broadcast actions (written from their callers). */
public final class Action {
    /** The picture viewer's save button: the page at the extra "position" saves its picture. */
    public static final String SAVE_PICTURE = "com.binance.common.library.action.SAVE_PICTURE";

    private Action() {
    }
}
