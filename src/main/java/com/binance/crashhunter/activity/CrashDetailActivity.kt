package com.binance.crashhunter.activity

import android.app.Activity

/**
 * The crash detail screen that the crash hunter's debug menu (CrashMainActivity) opens, with no data: written from
 * that caller, which uses none of its members.
 */
class CrashDetailActivity : Activity()
