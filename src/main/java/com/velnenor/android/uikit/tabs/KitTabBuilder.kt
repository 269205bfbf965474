/*
 * Fluent builder that collects tab text, text sizes, colors and tips settings, then copies them
 * into KitTab objects. Its init reads the normal text size from a dimension resource and turns on
 * centered text and tip dismissal on selection. defaultBuilder also sets the normal and selected
 * colors from resources. The builder is mutable and reusable, so every KitTab built from it gets
 * the settings current at the time of that build call.
 */
package com.velnenor.android.uikit.tabs

import android.content.Context
import androidx.core.content.ContextCompat
import com.velnenor.android.uikit.R

class KitTabBuilder(context: Context) {
    companion object {
        fun defaultBuilder(context: Context): KitTabBuilder {
            return KitTabBuilder(context).apply {
                normalColor = ContextCompat.getColor(context, R.color.Color_SecondaryText)
                selectedColor = ContextCompat.getColor(context, R.color.Color_PrimaryText)
            }
        }
    }

    /**
     * Both colors stay 0 unless defaultBuilder or a setter assigns them, and build passes 0
     * through unchanged.
     */
    private var normalColor: Int = 0
    private var selectedColor: Int = 0
    private var text = ""
    private var normalTextSize: Float = 0.0f
    /**
     * Defaults to 0f, unlike normalTextSize, which init reads from resources.
     */
    private var selectedTextSize: Float = 0.0f
    private var textGravityCenterAways: Boolean = false
    private var tipsText: String? = null
    private var selectedTipsDismiss: Boolean = false

    init {
        normalTextSize = context.resources.getDimension(R.dimen.uikit_tablayout_tab_text_size)
        textGravityCenterAways = true
        selectedTipsDismiss = true
    }

    fun setText(text: String): KitTabBuilder {
        this.text = text
        return this
    }

    fun setTextSize(textSize: Float): KitTabBuilder {
        this.normalTextSize = textSize
        return this
    }

    fun setSelectedTextSize(textSize: Float): KitTabBuilder {
        this.selectedTextSize = textSize
        return this
    }

    fun setTipsText(tipsText: String): KitTabBuilder {
        this.tipsText = tipsText
        return this
    }

    fun setSelectedTipsDismiss(selectedTipsDismiss: Boolean): KitTabBuilder {
        this.selectedTipsDismiss = selectedTipsDismiss
        return this
    }

    fun setSelectedTextColor(selectedColor: Int) = apply { this.selectedColor = selectedColor }
    fun setNormalTextColor(normalColor: Int) = apply { this.normalColor = normalColor }
    fun setTextGravityCenterAways(textGravityCenterAways: Boolean) = apply { this.textGravityCenterAways = textGravityCenterAways }
    /**
     * Keep the argument order in step with KitTab's constructor, since several neighbours share a
     * type and a swap would still compile.
     */
    fun build(): KitTab {
        return KitTab(
            text, normalTextSize, tipsText, selectedColor, normalColor, selectedTipsDismiss,
            selectedTextSize, textGravityCenterAways
        )
    }

    /**
     * For example, build(listOf("A", "B")) gives two tabs with the texts A and B that share all
     * other settings, and it leaves the builder's text set to "B".
     */
    fun build(texts: List<String>): List<KitTab> {
        return texts.map {
            setText(it).build()
        }
    }
}
