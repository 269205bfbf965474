package com.binance.flutter

/** A Flutter host screen that keeps the shared operation delegate (its status bar, channels and lifecycle work). */
interface BNCFlutterOptDelegateHolder {
    var delegate: BinanceFlutterOperationDelegate?
}
