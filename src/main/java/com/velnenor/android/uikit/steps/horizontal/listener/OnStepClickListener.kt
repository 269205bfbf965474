package com.velnenor.android.uikit.steps.horizontal.listener

/**
 * The interface On step click listener.
 */
interface OnStepClickListener {
    /**
     * On step click.
     *
     * @param step the step
     */
    fun onStepClick(step: Int)
}
