/*
 * Caps how many characters a field accepts by reusing the platform length filter.
 */
package com.cloud.lib.common.widget.input

import android.text.InputFilter

class InputSetMaxCountClosure(max: Int) : InputFilter.LengthFilter(max)
