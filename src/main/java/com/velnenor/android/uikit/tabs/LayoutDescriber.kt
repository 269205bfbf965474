package com.velnenor.android.uikit.tabs

import android.content.Context

/**
 * 布局描述
 */
open class LayoutDescriber(val tabStyle: TabStyle,
                           val chainStyle: Int = 1,
                           val bias: Float = 0f,
                           val spacing: Int = 0) {
    companion object Factory {

        /**
         * The describer of a tab row that is given none: it scrolls.
         */
        fun get(): LayoutDescriber = scrollableLayoutDesc()

        /**
         * Layout for scroll mode.
         */
        fun scrollableLayoutDesc(): LayoutDescriber {
            return LayoutDescriber(TabStyle.Scrollable)
        }

        /**
         * Chain style 2 with bias 0.5f groups the tabs together in the middle.
         */
        fun centerPackedLayoutDesc(tabStyle: TabStyle = TabStyle.Fix): LayoutDescriber {
            return LayoutDescriber(tabStyle,
                2, 0.5f)
        }

        /**
         * Every tab gets the same weight.
         */
        fun avgWeightedLayoutDesc(tabStyle: TabStyle = TabStyle.Fix): LayoutDescriber {
            // Chain style 3 with every weight 1f gives each tab an equal share of the width, e.g.
            // four tabs get a quarter each.
            return object : LayoutDescriber(tabStyle,
                3, 0f) {
                override fun getTabWeight(context: Context, index: Int): Float  = 1f
            }
        }

        /**
         * Chain style 0 with bias 0f spreads the tabs across the whole width.
         */
        fun spreadLayoutDesc(tabStyle: TabStyle = TabStyle.Fix): LayoutDescriber {
            return LayoutDescriber(tabStyle,
                0, 0f)
        }

        /**
         * Chain style 1 differs from spreadLayoutDesc only in this value; it is also the
         * constructor default.
         */
        fun spreadInsideLayoutDesc(tabStyle: TabStyle = TabStyle.Fix): LayoutDescriber {
            return LayoutDescriber(tabStyle,
                1, 0f)
        }
    }

    /**
     * Subclasses can override this to size tabs by index; here every tab weighs 1f.
     */
    open fun getTabWeight(context: Context, index: Int): Float  = 1f

    fun mode(): TabLayoutMode = tabStyle

    /** How the tabs share the free width: the chain style (0, 1 spread, 2 packed at [startWeight], 3 weighted). */
    fun alignment(): Int = chainStyle

    /** The share of the free width before the tabs when they are packed. */
    fun startWeight(): Float = bias

    fun tabWeight(context: Context, index: Int): Float = getTabWeight(context, index)
}
