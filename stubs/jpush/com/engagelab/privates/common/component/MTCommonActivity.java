package com.engagelab.privates.common.component;

import android.app.Activity;

/**
 * Stand-in for the push SDK's activity (com.engagelab.privates, not served by the registry; the push
 * service is not rebuilt), which a vendor channel's tapped notification opens; the app declares its
 * subclass. Nothing opens it here.
 */
public class MTCommonActivity extends Activity {
}
