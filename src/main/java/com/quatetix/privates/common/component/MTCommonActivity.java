/*
 * Empty subclass that re-exposes the engagelab MTCommonActivity under this package name.
 */
package com.quatetix.privates.common.component;

public class MTCommonActivity extends com.engagelab.privates.common.component.MTCommonActivity {
}
