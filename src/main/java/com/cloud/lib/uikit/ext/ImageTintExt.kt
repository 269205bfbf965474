/*
 * Extension functions that tint an ImageView. Every name ends in one of two paths: a colour tint
 * through setImageTint, or a drawable plus colour-resource tint through setImageWithTint. Changing
 * those two changes every alias.
 */
package com.cloud.lib.uikit.ext

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/** Tints the image with one colour in every state. */
fun ImageView.setImageTint(@ColorInt color: Int) {
    // The tint list belongs to the view, so it also applies to any drawable set later.
    imageTintList = ColorStateList.valueOf(color)
}

/** Tints the image with a colour resource. */
fun ImageView.setTintColorRes(@ColorRes colorRes: Int) = setImageTint(colorRes.getColor(context))

/**
 * Takes a colour resource, not a colour int, unlike setImageTint.
 */
fun ImageView.applyTint(@ColorRes colorRes: Int) = setTintColorRes(colorRes)

/** Shows the drawable resource tinted with a colour resource. */
fun ImageView.setImageWithTint(@DrawableRes icon: Int, @ColorRes colorRes: Int) {
    setImageResource(icon)
    setTintColorRes(colorRes)
}

/**
 * Like setTintColor below, this takes a colour resource despite the name. A colour int passed here
 * would be read as a resource id.
 */
fun ImageView.setTint(@ColorRes colorRes: Int) = setTintColorRes(colorRes)

fun ImageView.setTintColor(@ColorRes colorRes: Int) = setTintColorRes(colorRes)

/**
 * Plain-function form of setTintColorRes, with the view as an argument.
 */
fun tintIcon(view: ImageView, @ColorRes colorRes: Int) = view.setTintColorRes(colorRes)

/**
 * This and the aliases below behave the same as setImageWithTint: icon is a drawable resource and
 * colorRes a colour resource.
 */
fun ImageView.setDrawable(@DrawableRes icon: Int, @ColorRes colorRes: Int) = setImageWithTint(icon, colorRes)

fun ImageView.setImageResourceWithTint(@DrawableRes icon: Int, @ColorRes colorRes: Int) = setImageWithTint(icon, colorRes)

fun ImageView.setTintImage(@DrawableRes icon: Int, @ColorRes colorRes: Int) = setImageWithTint(icon, colorRes)

fun ImageView.tint(@DrawableRes icon: Int, @ColorRes colorRes: Int) = setImageWithTint(icon, colorRes)

fun ImageView.setStatusIcon(@DrawableRes icon: Int, @ColorRes colorRes: Int) = setImageWithTint(icon, colorRes)
