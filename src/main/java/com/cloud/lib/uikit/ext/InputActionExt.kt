package com.cloud.lib.uikit.ext

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.input.NuiInput
import com.cloud.lib.uikit.input.NuiNumInput
import com.cloud.lib.uikit.input.common.EditAction
import com.cloud.lib.uikit.input.common.EditTextAccessor

/** The tag of the text that [setSuffixText] shows behind the number. */
private const val SUFFIX_TAG = "suffix"

/** Adds an icon behind the text, found again by [tag] (findViewByTag). */
fun NuiInput.setInputIcon(@DrawableRes icon: Int, @ColorRes color: Int, tag: Any) {
    addSuffixActions(EditAction.IconAction(icon, color, tag))
}

/** Adds a tinted icon behind the text that calls [onTipClick] when tapped. */
fun NuiInput.setTipClickDrawable(@DrawableRes icon: Int, @ColorRes tint: Int, onTipClick: (View, EditTextAccessor) -> Unit) {
    addSuffixActions(EditAction.IconAction(icon, tint, action = onTipClick))
}

/**
 * Adds a text (an asset, a unit) behind the number, found again by [tag], in the primary text colour (the suffix sets
 * the colour it is given: 0 would draw nothing).
 */
fun NuiNumInput.setAffixTag(text: String, tag: Any) {
    addActions(EditAction.TextAction(text, context.getColor(R.color.Color_PrimaryText), tag = tag))
}

fun NuiNumInput.setAssetUnit(asset: String, tag: Any) = setAffixTag(asset, tag)

fun NuiNumInput.setSuffixText(text: String) = setAffixTag(text, SUFFIX_TAG)

/**
 * Calls [onClick] when the text behind the number that carries [tag] is tapped; without such a
 * text, the tag itself is added as a tappable text.
 */
fun NuiNumInput.setOnAffixClickListener(tag: String, onClick: (View, EditTextAccessor) -> Unit) {
    val view = findViewByTag<View>(tag)
    if (view == null) {
        addActions(EditAction.TextAction(tag, context.getColor(R.color.Color_PrimaryText), tag = tag, action = onClick))
    } else {
        view.setOnClickListener { onClick(it, this) }
    }
}

/** Calls [onClick] when the text of [setSuffixText] is tapped. */
fun NuiNumInput.setOnTipClickListener(onClick: (View, EditTextAccessor) -> Unit) = setOnAffixClickListener(SUFFIX_TAG, onClick)

/** Calls [onChanged] with the number and the shown text after each change of the number. */
fun NuiNumInput.doAfterTextChange(onChanged: (text: String, number: String) -> Unit) = setOnNumChangedListener(onChanged)
