/*
 * Manages the row of clickable icon and text actions shown after an input field's text, keeping
 * the container's child views in step with a list of actions. Callers change the wanted list
 * through addActions, addClearAction or removeClearAction, and each of these ends in syncViews.
 * syncViews compares that list with the list of shown actions and creates or removes views through
 * addActionView. The clear action is driven by focus, text, line count and isEnabled through
 * updateClearAction. Container visibility and actionSize both feed updatePadding, which sets the
 * content view's height and the edit text's padding.
 */
package com.cloud.lib.uikit.input.common

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import com.cloud.lib.uikit.ext.DimensionUtils
import com.cloud.lib.uikit.ext.setClickListener
import com.cloud.lib.uikit.ext.setImageWithTint
import com.cloud.lib.uikit.input.NuiInputLayout
import com.cloud.lib.uikit.R

/**
 * Holds no action views of its own; every action view lives in suffixActionsContainer, and its
 * code relies on the child order matching displayedActions.
 */
class NuiInputSuffixExtender(
    val inputLayout: NuiInputLayout,
    private val editComponent: EditTextAccessor,
    private val suffixActionsContainer: LinearLayout
) {

    private val context: Context = suffixActionsContainer.context
    /**
     * Changing the size updates the edit text size and recomputes height and padding; the default
     * LARGE is not applied until the property is assigned, because the initializer does not run
     * the setter.
     */
    var actionSize: InputSize = InputSize.LARGE
        set(value) {
            field = value
            editComponent.setTextSize(getActionTextSize())
            updatePadding(editComponent.editText)
        }

    /**
     * Wanted actions in display order; this can differ from what is shown until syncViews runs.
     */
    private val actions: MutableList<EditAction> = mutableListOf()

    /**
     * Actions that currently have a view, kept in the same order as the container's children so a
     * position here can be used as a child index.
     */
    private val displayedActions: MutableList<EditAction> = mutableListOf()

    /**
     * Builds one view per action and inserts it, appending when index is null. Icons get a square
     * ICON_SIZE box and text actions wrap their content. Both kinds forward clicks to the action
     * together with the clicked view and the edit component.
     */
    private fun addActionView(action: EditAction, index: Int? = null) {
        val iconSize = DimensionUtils.getDimensionPixelSize(R.dimen.ICON_SIZE, context)
        val iconGap = DimensionUtils.getDimensionPixelSize(R.dimen.ICON_GAP, context)
        val layoutParams: LinearLayout.LayoutParams
        val target: View
        when (action) {
            is EditAction.IconAction -> {
                layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
                target = AppCompatImageView(context).apply {
                    val color = action.color
                    if (color == null) {
                        setImageResource(action.icon)
                    } else {
                        setImageWithTint(action.icon, color)
                        val drawable = ContextCompat.getDrawable(context, action.icon)
                        if (drawable == null) {
                            setImageResource(action.icon)
                        } else {
                            // mutate gives this view its own drawable state, so the tint does not
                            // spread to other users of the same drawable resource.
                            val dr = DrawableCompat.wrap(drawable).mutate()
                            DrawableCompat.setTint(dr, DimensionUtils.getColor(color, context))
                            setImageDrawable(dr)
                        }
                    }

                    setClickListener {
                        action.action?.invoke(this, editComponent)
                    }
                }
            }
            is EditAction.TextAction -> {
                layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                target = AppCompatTextView(context).apply {
                    text = action.text
                    typeface = DimensionUtils.getTypeface(context)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getActionTextSize())
                    includeFontPadding = false
                    setTextColor(action.textColor)
                    setClickListener {
                        action.action?.invoke(this, editComponent)
                    }
                }
            }
            else -> throw IllegalStateException("Unknown action type")
        }

        // Margin rule: every child except the first gets ICON_GAP on its left. Appending, or
        // inserting after position 0, gives the new view the gap; inserting at 0 leaves the new
        // view flush and moves the gap onto the old first child.
        if (index == null) {
            layoutParams.leftMargin = iconGap
            suffixActionsContainer.addView(target, layoutParams)
        } else {
            if (index > 0) {
                layoutParams.leftMargin = iconGap
            } else if (suffixActionsContainer.childCount > 0) {
                // The params are assigned back so the view requests a new layout with the changed
                // margin.
                suffixActionsContainer.children.first().layoutParams.run {
                    (this as LinearLayout.LayoutParams).leftMargin = iconGap
                    suffixActionsContainer.children.first().layoutParams = this
                }
            }

            suffixActionsContainer.addView(target, index, layoutParams)
        }
    }

    /**
     * Appends in the given order after the existing actions, then refreshes the views.
     */
    fun addActions(vararg actions: EditAction) {
        this.actions += actions
        syncViews()
    }

    /**
     * Uses the action's position in actions directly as a child index; an action that is not in
     * the list, or a position past the last child, gives null.
     */
    fun <T : View> getActionViewByAction(action: EditAction): T? {
        val index = actions.indexOf(action)
        if (index == -1) {
            return null
        }

        return try {
            suffixActionsContainer.children.elementAt(index) as T
        } catch (ignored: Exception) {
            null
        }
    }

    fun <T : View> findActionViewByTag(tag: Any): T? {
        // Only actions with a non-null tag can match, and the first match in list order wins.
        val actions = actions.filter { it.tag != null && it.tag == tag }
        if (actions.isNotEmpty()) {
            return getActionViewByAction(actions[0])
        }

        return null
    }

    /**
     * Re-evaluates the clear action whenever the enabled state changes; the other action views are
     * not touched here (see setChildrenEnabled).
     */
    var isEnabled: Boolean = true
        set(value) {
            field = value
            updateClearAction()
        }

    private fun getActionTextSize(): Float {
        // Any size other than LARGE uses the small text dimension.
        return if (actionSize == InputSize.LARGE) DimensionUtils.getDimension(R.dimen.TEXT_SIZE_LARGE, context)
        else DimensionUtils.getDimension(R.dimen.TEXT_SIZE_SMALL, context)
    }

    /**
     * When CLEAR is absent, actions stays unchanged but syncViews still runs.
     */
    fun removeClearAction() {
        val clearTag = EditAction.IconAction.CLEAR.tag
        if (actions.any { it.tag == clearTag }) {
            actions.remove(EditAction.IconAction.CLEAR)
        }

        syncViews()
    }

    fun addClearAction() {
        val clearTag = EditAction.IconAction.CLEAR.tag
        if (actions.none { it.tag == clearTag }) {
            // CLEAR is inserted at position 0 so it becomes the first action, and the tag check
            // keeps it from being added twice.
            actions.add(0, EditAction.IconAction.CLEAR)
        }

        syncViews()
    }

    /**
     * 启用、有焦点、有内容且为单行时显示清除按钮,否则移除
     */
    fun updateClearAction() {
        val editText = editComponent.editText
        if (isEnabled && editText.hasFocus() && editText.text.toString().isNotEmpty() && editText.maxLines <= 1) {
            addClearAction()
        } else {
            removeClearAction()
        }
    }

    /**
     * Only sets isEnabled on the action views that exist now; views created later are not
     * affected.
     */
    fun setChildrenEnabled(enabled: Boolean) {
        if (suffixActionsContainer.childCount <= 0) {
            return
        }

        suffixActionsContainer.children.forEach {
            it.isEnabled = enabled
        }
    }

    /**
     * Sets the content view's height for the current size and the edit text's padding. Top and
     * bottom padding depend on the size, and end padding depends on whether the suffix container
     * is visible.
     */
    private fun updatePadding(editText: EditText) {
        val context = editText.context
        val paddingHorizontal = DimensionUtils.getDimensionPixelSize(R.dimen.PADDING_HORIZONTAL, context)
        val paddingVertical = DimensionUtils.getDimensionPixelSize(R.dimen.PADDING_VERTICAL, context)
        val iconGap = DimensionUtils.getDimensionPixelSize(R.dimen.ICON_GAP, context)

        val padding = Rect(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)

        // The cast expects the content view to sit in a ConstraintLayout; assigning layoutParams
        // back after the height change is what makes the new height take effect.
        val layoutParam = inputLayout.contentView.layoutParams as ConstraintLayout.LayoutParams

        layoutParam.apply {
            when (actionSize) {
                InputSize.SMALL -> {
                    height = DimensionUtils.getDimensionPixelSize(R.dimen.HEIGHT_SMALL, context)
                    inputLayout.contentView.layoutParams = this

                    padding.top = iconGap
                    padding.bottom = iconGap
                }
                InputSize.LARGE -> {
                    height = DimensionUtils.getDimensionPixelSize(R.dimen.HEIGHT_LARGE, context)
                    inputLayout.contentView.layoutParams = this

                    padding.top = paddingHorizontal
                    padding.bottom = paddingHorizontal
                }
                else -> Unit
            }
        }

        val paddingRight = if (suffixActionsContainer.visibility == View.VISIBLE) paddingVertical else paddingHorizontal
        padding.right = paddingRight

        editText.setPaddingRelative(padding.left, padding.top, paddingRight, padding.bottom)
    }

    /**
     * if all data equal, return, otherwise sync with the updated data
     * if actions were added, create views for the new ones
     * otherwise remove the views of the deleted actions
     * the container is hidden when it has no children
     * */
    private fun syncViews() {
        // List equality compares elements in order, so identical contents skip all view work.
        if (displayedActions == actions) {
            return
        }

        // Growth path: walks actions and inserts each action that is missing at its position.
        // Example: displayed [A] and actions [CLEAR, A]. Index 0 holds A rather than CLEAR, so
        // CLEAR is inserted at 0, giving [CLEAR, A]. Index 1 then matches A.
        if (displayedActions.size < actions.size) {
            actions.forEachIndexed { index, action ->
                if (displayedActions.size > index) {
                    if (displayedActions[index] != action) {
                        displayedActions.add(index, action)
                        addActionView(action, index)
                    }
                } else {
                    displayedActions.add(index, action)
                    addActionView(action, index)
                }
            }
        } else {
            // Shrink path: views are collected by their displayed index before anything is
            // removed, so the removals cannot shift the indices that are still being read.
            val toRemoveViews = mutableListOf<View>()
            val toRemoveActions = mutableListOf<EditAction>()
            displayedActions.forEachIndexed { index, dAction ->
                if (!actions.contains(dAction)) {
                    toRemoveActions.add(dAction)
                    val toRemoveView = suffixActionsContainer.getChildAt(index)
                    toRemoveViews.add(toRemoveView)
                }
            }

            displayedActions.removeAll(toRemoveActions)
            toRemoveViews.forEach {
                suffixActionsContainer.removeView(it)
            }
            // The new first child loses its left gap, which keeps the margin rule from
            // addActionView.
            suffixActionsContainer.children.firstOrNull()?.let { first ->
                val params = first.layoutParams as LinearLayout.LayoutParams
                params.leftMargin = 0
                first.layoutParams = params
            }
        }

        // Visibility and padding are changed only when the container switches between empty and
        // non-empty.
        val shouldShowContainer = suffixActionsContainer.childCount > 0
        val isContainerVisible = suffixActionsContainer.visibility == View.VISIBLE
        if (isContainerVisible != shouldShowContainer) {
            suffixActionsContainer.visibility = if (shouldShowContainer) View.VISIBLE else View.GONE
            updatePadding(editComponent.editText)
        }
    }
}
