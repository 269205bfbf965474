/*
 * Presents K-line intervals in a four-column grid inside a full-height dialog docked to the right
 * edge, and reports the tapped position to selectCallback. The adapter exists from construction,
 * so setCycles can fill it before the view is created; setCycles also fixes which KLineTab counts
 * as selected. A click dismisses the dialog, refreshes the old and new rows, and then passes the
 * position on. dismissCallback runs from onDismiss, so it fires on every dismissal that reaches
 * that method, including the one started by a click.
 */
package com.binance.home.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.binance.home.R
import com.binance.home.databinding.KlineIntervalsDialogHBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cloud.lib.common.ext.getDimenRes
import com.cloud.lib.uikit.ext.DimensionUtils
import kline.KLineTab
import app.kline.KlineIntervalAdapter
import ui.decoration.DividerItemDecoration

class IntervalsDialog(
  private val selectCallback: (Int) -> Unit
) : AppCompatDialogFragment() {

  private lateinit var binding: KlineIntervalsDialogHBinding
  /**
   * The KLineTab whose row updateSelection refreshes as the old selection; it is null until
   * setCycles runs.
   */
  private var selectedCycle: KLineTab? = null
  private var dismissCallback: (() -> Unit)? = null

  private val adapter = KlineIntervalAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = KlineIntervalsDialogHBinding.inflate(LayoutInflater.from(context), container, false)
    return binding.root
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    dismissCallback?.invoke()
  }

  override fun onStart() {
    super.onStart()
    // Runs in onStart, once the dialog window exists. The width comes from a dimension, the height
    // fills the screen, and gravity END keeps the dialog on the right.
    dialog?.window?.apply {
      attributes = attributes.apply {
        width = resources.getDimensionPixelSize(R.dimen.dialogWidth)
        height = ViewGroup.LayoutParams.MATCH_PARENT
      }
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      setWindowAnimations(R.style.RightSlideAnim)
      setGravity(Gravity.END)
      // Called last so its layered drawable replaces the transparent background set just above.
      this@IntervalsDialog.setNavigationBarColor()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.RightDialog)
    setupViews()
    setupListeners()
  }

  private fun setupViews() {
    binding.rvList.layoutManager = GridLayoutManager(requireContext(), 4)
    binding.rvList.itemAnimator = null
    binding.rvList.adapter = adapter
    val space = requireContext().getDimenRes(R.dimen.itemSpacing).toInt()
    binding.rvList.addItemDecoration(DividerItemDecoration(Rect(0, 0, space, space)))
  }

  private fun setupListeners() {
    adapter.setOnItemClickListener { adapter, view, position ->
      onIntervalItemClick(adapter, view, position)
    }
  }

  private fun onIntervalItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    dismiss()
    updateSelection(position)
    selectCallback.invoke(position)
  }

  fun setNavigationBarColor() {
    dialog?.window?.let { window ->
      val displayMetrics = DisplayMetrics()
      window.windowManager.defaultDisplay.getMetrics(displayMetrics)

      val backgroundDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        context?.let { ctx ->
          setColor(DimensionUtils.getColor(R.color.bgColor, ctx))
        }
      }

      val layers = arrayOf<Drawable>(
        GradientDrawable(),
        backgroundDrawable
      )

      val layerDrawable = LayerDrawable(layers).apply {
        // Layer 0 is an empty GradientDrawable. Layer 1 is filled with bgColor but starts the
        // display's full pixel width in from the left bound.
        setLayerInsetLeft(1, displayMetrics.widthPixels)
      }

      window.setBackgroundDrawable(layerDrawable)
    }
  }

  private fun updateSelection(newPosition: Int) {
    // getItemPosition yields -1 when selectedCycle is null or absent from data, which takes the
    // full-refresh branch.
    val oldPosition = adapter.getItemPosition(selectedCycle)
    // Ensure old position is valid before notifying adapter
    if (oldPosition != -1 && oldPosition < adapter.data.size) {
      adapter.notifyItemChanged(oldPosition)
      // Only the two changed rows rebind; e.g. moving from 2 to 5 refreshes rows 2 and 5.
      adapter.notifyItemChanged(newPosition)
    } else {
      adapter.notifyDataSetChanged()
    }
    // Stored so the next click can find this row as the old one.
    selectedCycle = adapter.data[newPosition]
  }

  fun setCycles(list: List<KLineTab>, selectCycle: KLineTab) {
    selectedCycle = selectCycle
    // Passed to the adapter before setList, so the rows that setList binds can already use it.
    adapter.selectInterval(selectCycle)
    adapter.setList(list)
  }

  fun setDismissCallback(dismissCallback: (() -> Unit)?) {
    this.dismissCallback = dismissCallback
  }

  companion object
}
