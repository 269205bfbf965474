package com.binance.home.kline.ui.draw

/**
 * A chart drawing tool the user picks (DrawLineViewModel's type; written from its callers, it stood
 * nowhere): the line types of [LineType] are such tools.
 */
interface DrawTool
