package com.dianping.logan;

import android.util.Log;

/**
 * Stand-in for the Logan log writer (com.dianping.logan, not served): the app's lines go to the
 * platform log under Logan's tag, with the type the caller gives.
 */
public final class Logan {
    private Logan() {
    }

    public static void w(String log, int type) {
        Log.i("Logan", type + " " + log);
    }
}
