/*
 * Exposes a fixed list of five strings through a read-only property that hands back the same list
 * instance each time.
 */
package com.binance.hybrid.videochat.network

class HeaderValue {
    companion object {
        private val flagList = arrayListOf(
            "65uLk7Nkp0pRea2ps4Aj", "Z73vs0d3eu67rDqMCbSH",
            "tfph2mpTPAuwxbiMHoQc", "pch5D9lsORjgObhyjdSK", "tvXLzOPgJFiMa8Omltoo"
        )

        val flags: ArrayList<String>
            get() = flagList
    }
}
