/*
 * Turns a RecyclerView row swipe into a reveal of up to three coloured action buttons. The buttons
 * are drawn behind the row from the text or image button data, and taps on them are sent to
 * KitSlideControllerActions with the adapter position. attachRecycler registers this
 * ItemTouchHelper callback and an item decoration whose onDraw paints the buttons for the last row
 * drawn by onChildDraw. On release past one button width, a chain of three touch listeners on the
 * RecyclerView keeps the row open, waits for the next tap, hit-tests it against the button
 * rectangles kept from the last draw and closes the row. swipeBack and buttonShowedState are
 * shared between those listeners and convertToAbsoluteDirection, which together stop
 * ItemTouchHelper from finishing the swipe while they are set.
 */
package com.velnenor.android.uikit.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.utils.CommonUtils
import com.velnenor.android.uikit.utils.ScreenUtils

import java.util.ArrayList

/**
 * @property context - Context to use [ScreenUtils] and resources to get colors.
 * @property textBtnData - Nullable data based on which to form the text buttons.
 * @property imgBtnData - Nullable data based on which to form the image buttons.
 *@property enableColorBlind  colorBlindMode enable => true/ disable => false
 */
class KitSliderMenuController(
    swipeControllerActions: KitSlideControllerActions,
    val context: Context,
    val textBtnData: ArrayList<TextSliderBtn>?,
    val imgBtnData: ArrayList<ImageSliderBtn>?,
    val enableColorBlind:Boolean = false,


    ) : ItemTouchHelper.Callback() {
    /**
     * Set true by the first touch listener on ACTION_UP or ACTION_CANCEL and read by
     * convertToAbsoluteDirection, which then reports no swipe direction so the row is not swiped
     * away.
     */
    private var swipeBack = false
    /**
     * GONE while no buttons are open; RIGHT_VISIBLE after a release with dX below -buttonWidth,
     * LEFT_VISIBLE after one above +buttonWidth; reset to GONE by the tap that closes the row.
     */
    private var buttonShowedState = ButtonsState.GONE
    /**
     * Hit areas of the buttons, replaced on each draw by the rectangle just painted; they start as
     * empty RectF objects so the !! reads in the tap handler always find a value.
     */
    private var firstButtonInstance: RectF? = null
    private var secondButtonInstance: RectF? = null
    private var thirdBtnInstance: RectF? = null
    /**
     * Row last passed to onChildDraw; onDraw paints buttons only while this is non-null, and the
     * closing tap clears it.
     */
    private var currentItemViewHolder: RecyclerView.ViewHolder? = null
    /**
     * Width of one button in pixels: 78dp for text buttons, switched to 54dp in init whenever
     * imgBtnData is non-null, even if text data is also given.
     */
    private var buttonWidth: Float = ScreenUtils.dp2px(context, 78f).toFloat()
    private var buttonsActions: KitSlideControllerActions? = null

    init {
        firstButtonInstance = RectF()
        secondButtonInstance = RectF()
        thirdBtnInstance = RectF()

        buttonsActions = swipeControllerActions
        // This width also drives the clamp in onChildDraw and the release threshold in
        // setTouchListener.
        if (imgBtnData != null) {
            buttonWidth = ScreenUtils.dp2px(context, 54f).toFloat()
        }
    }

    /**
     * Wires both halves: the ItemTouchHelper feeds swipes to this callback, and the decoration's
     * onDraw runs before the child rows are drawn, so the buttons show in the space the sliding
     * row uncovers.
     */
    fun attachRecycler(recycler: RecyclerView) {
        ItemTouchHelper(this).attachToRecyclerView(recycler)

        recycler.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                this@KitSliderMenuController.onDraw(c)
            }
        })
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int {
        // Rows cannot be dragged; they swipe left, or right when CommonUtils.isRtl() returns true,
        // toward the edge where the buttons are laid out.
        return if (CommonUtils.isRtl()) {
            makeMovementFlags(0, ItemTouchHelper.RIGHT)
        } else {
            makeMovementFlags(0, ItemTouchHelper.LEFT)
        }
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        // Returning 0 gives ItemTouchHelper no allowed direction, so a released row is not swiped
        // out. swipeBack stays true only while buttons are showing, so the row keeps refusing to
        // leave until the closing tap clears it.
        if (swipeBack) {
            swipeBack = buttonShowedState != ButtonsState.GONE
            return 0
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

// swipe action to right/left
    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // Local copy because Kotlin parameters are read-only and dX is clamped while buttons are
        // open.
        var dX = dX

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState != ButtonsState.GONE) {
                // Total width of the open buttons, matching the layout in the draw methods. With
                // text, 2 buttons give 78 + 59 = 137dp and 3 give 78 + 59 + 78 = 215dp. With
                // images each is 54dp, so 3 give 162dp. One button keeps buttonWidth. Image sizes
                // are checked last, so they win if both lists are set.
                var buttonWidthWithoutPadding: Float = buttonWidth
                this.textBtnData.let {
                    if (it?.size == 2) {
                        buttonWidthWithoutPadding =
                            buttonWidth + (ScreenUtils.dp2px(context, 59f))
                    } else if (it?.size == 3) {
                        buttonWidthWithoutPadding =
                            (buttonWidth * 2) + (ScreenUtils.dp2px(context, 59f))
                    }
                }
                this.imgBtnData.let {
                    if (it?.size == 2) {
                        buttonWidthWithoutPadding = buttonWidth * 2
                    } else if (it?.size == 3) {
                        buttonWidthWithoutPadding = buttonWidth * 3
                    }
                }
                // Clamps dX so the row never slides back over the open buttons while
                // ItemTouchHelper animates it.
                if (buttonShowedState == ButtonsState.LEFT_VISIBLE) {
                    dX = Math.max(dX, buttonWidthWithoutPadding)
                }
                // E.g. with 3 image buttons, a frame at dX -40dp is drawn at -162dp, keeping all
                // three uncovered.
                if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) {
                    dX = Math.min(dX, -buttonWidthWithoutPadding)
                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            } else {
                // Nothing is open yet, so this installs the release listener with this frame's dX;
                // the decision on release uses the offset of the last frame drawn.
                setTouchListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }
        // While nothing is open, the row moves at half the finger's offset, so a 100dp drag moves
        // it 50dp; the release test still compares the full dX.
        if (buttonShowedState == ButtonsState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX/2, dY, actionState, isCurrentlyActive)
        }
        // Remembered on every frame so the decoration paints buttons under the row being moved.
        currentItemViewHolder = viewHolder
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // Replaces any touch listener on the RecyclerView; returning false leaves the event to
        // ItemTouchHelper and the rows.
        recyclerView.setOnTouchListener { _, event ->

            swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP

            if (swipeBack) {
                // Uses the full dX from the frame that installed this listener. With 78dp buttons,
                // a release at -100dp opens the buttons on the right; one at -60dp leaves the
                // state GONE and the row is not kept open.
                if (dX < -buttonWidth) {
                    buttonShowedState = ButtonsState.RIGHT_VISIBLE
                } else if (dX > buttonWidth) {
                    buttonShowedState = ButtonsState.LEFT_VISIBLE
                }
                if (buttonShowedState != ButtonsState.GONE) {
                    setTouchDownListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                    // Row clicks are switched off while the buttons are open, so the next tap does
                    // not also trigger the row underneath.
                    setItemsClickable(recyclerView, false)
                }
            }
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchDownListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // Waits for a fresh finger-down before arming the up listener, so the ACTION_UP that
        // opened the row is not taken as a button tap.
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                setTouchUpListener(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchUpListener(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        recyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    // Draws the row at offset 0, covering the buttons again before the tap is
                    // handled.
                    super@KitSliderMenuController.onChildDraw(
                        c,
                        recyclerView,
                        viewHolder,
                        0f,
                        dY,
                        actionState,
                        isCurrentlyActive
                    )
                    // Leaves a do-nothing listener in place; the next swipe installs the chain
                    // again from onChildDraw.
                    recyclerView.setOnTouchListener { _, _ -> false }
                    setItemsClickable(recyclerView, true)
                    // Clearing swipeBack lets convertToAbsoluteDirection pass the real swipe
                    // directions again.
                    swipeBack = false
                    val x = event.x
                    val y = event.y
                    // Hits are tested on x and y, against the rectangles kept from the last draw.
                    // All three rectangles start empty, so an unused slot has no width and a tap
                    // cannot land in it. A slot can still hold a stale rectangle if the button
                    // count changed after it was drawn. The checks run in order, so at most one
                    // action fires.
                    val isClickedFirstBtn =
                        x > firstButtonInstance?.left!! && (x < firstButtonInstance?.right!!) &&
                            y > firstButtonInstance?.top!! && (y < firstButtonInstance?.bottom!!)
                    val isClickedSecondBtn =
                        x > secondButtonInstance?.left!! && (x < secondButtonInstance?.right!!) &&
                            y > secondButtonInstance?.top!! && (y < secondButtonInstance?.bottom!!)
                    val isClickedThirdBtn =
                        x > thirdBtnInstance?.left!! && (x < thirdBtnInstance?.right!!) &&
                            y > thirdBtnInstance?.top!! && (y < thirdBtnInstance?.bottom!!)
                    if (isClickedFirstBtn) {
                        // adapterPosition can be RecyclerView.NO_POSITION if the row has lost its
                        // binding; the value is passed on unchanged.
                        buttonsActions?.onFirstBtnClicked(viewHolder.adapterPosition)
                    } else if (isClickedSecondBtn) {
                        buttonsActions?.onSecondBtnClicked(viewHolder.adapterPosition)
                    } else if (isClickedThirdBtn) {
                        buttonsActions?.onThirdBtnClicked(viewHolder.adapterPosition)
                    }
                    // With the state GONE and currentItemViewHolder null, the decoration stops
                    // painting buttons.
                    buttonShowedState = ButtonsState.GONE
                    currentItemViewHolder = null
                }
                return false
            }
        })
    }

    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) {
        // Only rows currently attached as children change; rows bound later keep whatever
        // clickability their adapter gives them.
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildAt(i).isClickable = isClickable
        }
    }

    /**
     * Text data takes precedence: image buttons are drawn only when textBtnData is null or empty.
     * A list with more than three entries draws nothing, since each layout method handles sizes 1
     * to 3 only.
     */
    private fun drawButtons(
        c: Canvas,
        viewHolder: RecyclerView.ViewHolder,
    ) { if (textBtnData != null && textBtnData.size >= 1) {
        drawTextButtons(c, viewHolder)
    } else if (imgBtnData != null && imgBtnData.size >= 1) {
        drawImageButtons(c, viewHolder)
    }
    }

    private fun drawImageButtons(
        canvas: Canvas,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        // Lays buttons out from the edge inward: from itemView.right leftwards, or from
        // itemView.left rightwards in RTL, each buttonWidth wide. For 54dp buttons on a row
        // spanning 0 to 360dp, LTR gives [306,360], [252,306], [198,252] and RTL gives [0,54],
        // [54,108], [108,162], in dp.
        val itemView = viewHolder.itemView
        val buttonWidthWithoutPadding = buttonWidth
        val corners = 0f
        var rightButton = itemView.right.toFloat()
        var leftButton = 0f
        if (CommonUtils.isRtl()) {
            leftButton = itemView.left.toFloat()
            rightButton = leftButton + buttonWidthWithoutPadding
        }
        // One Paint is shared by all buttons; createImageButton sets its colour before each
        // rectangle.
        val p = Paint()
        if (imgBtnData!!.size == 1) {
            if (!CommonUtils.isRtl()) {
                leftButton = rightButton - buttonWidthWithoutPadding
            }
            firstButtonInstance =
                createImageButton(leftButton, itemView, rightButton, p, canvas, corners, 0)
        }
        if (imgBtnData.size == 2) {
            if (!CommonUtils.isRtl()) {
                leftButton = rightButton - buttonWidthWithoutPadding
            }
            firstButtonInstance =
                createImageButton(leftButton, itemView, rightButton, p, canvas, corners, 0)
            if (CommonUtils.isRtl()) {
                // Steps one button further from the edge; leftButton is then recomputed from
                // rightButton so the new rectangle touches the previous one.
                rightButton += buttonWidthWithoutPadding
            } else {
                rightButton -= buttonWidthWithoutPadding
            }
            leftButton = rightButton - buttonWidthWithoutPadding
            secondButtonInstance =
                createImageButton(leftButton, itemView, rightButton, p, canvas, corners, 1)
        }
        if (imgBtnData.size == 3) {
            if (!CommonUtils.isRtl()) {
                leftButton = rightButton - buttonWidthWithoutPadding
            }
            firstButtonInstance =
                createImageButton(leftButton, itemView, rightButton, p, canvas, corners, 0)
            if (CommonUtils.isRtl()) {
                rightButton += buttonWidthWithoutPadding
            } else {
                rightButton -= buttonWidthWithoutPadding
            }
            leftButton = rightButton - buttonWidthWithoutPadding
            secondButtonInstance =
                createImageButton(leftButton, itemView, rightButton, p, canvas, corners, 1)
            if (CommonUtils.isRtl()) {
                rightButton += buttonWidthWithoutPadding
            } else {
                rightButton -= buttonWidthWithoutPadding
            }
            leftButton = rightButton - buttonWidthWithoutPadding
            thirdBtnInstance =
                createImageButton(leftButton, itemView, rightButton, p, canvas, corners, 2)
        }
    }

    private fun createImageButton(
        leftButton: Float,
        itemView: View,
        rightButton: Float,
        p: Paint,
        c: Canvas,
        corners: Float,
        index: Int,
    ): RectF {
        // The rectangle spans the row's full height; it is returned to become the hit area for
        // this index.
        val button = RectF(
            leftButton, itemView.top.toFloat(),
            rightButton, itemView.bottom.toFloat()
        )
        p.color = getBtnColor(imgBtnData!![index].color)
        c.drawRoundRect(button, corners, corners, p)
        drawImage(imgBtnData[index].imgRes, c, button, p)
        return button
    }

    /**
     * Maps the colour enum to a resource. In colour-blind mode RED and GREEN use Color_Blind_Sell
     * and Color_Blind_Buy instead; SECONDARY and TERTIARY are the same in both modes.
     */
    private fun getBtnColor(colors: SliderBtnColors): Int {
       val color = when(colors){
           SliderBtnColors.RED->{
                if (enableColorBlind){
                    context.resources.getColor(R.color.Color_Blind_Sell)
                }else{
                    context.resources.getColor(R.color.Color_Red)
                }
           }
           SliderBtnColors.GREEN->{
                if (enableColorBlind){
                    context.resources.getColor(R.color.Color_Blind_Buy)
                }else{
                    context.resources.getColor(R.color.Color_Green)
                }
           }
           SliderBtnColors.SECONDARY ->{
               context.resources.getColor(R.color.Color_SecondaryBtn)
           }
           SliderBtnColors.TERTIARY->{
               context.resources.getColor(R.color.Color_TertiaryText)
           }
       }
        return color
    }

    private fun drawTextButtons(
        c: Canvas,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        // Uses the same edge-inward layout as image buttons, but the second button is 59dp wide
        // while the first and third are buttonWidth. With 78dp buttons and LTR right edge R, the
        // rectangles are [R-78,R], [R-137,R-78], [R-215,R-137], matching the 215dp clamp in
        // onChildDraw. In RTL from left edge L they are [L,L+78], [L+78,L+137], [L+137,L+215].
        val itemView = viewHolder.itemView
        var corners = 0f
        var rightButton = itemView.right.toFloat()
        val buttonWidthWithoutPadding = buttonWidth
        val p = Paint()
        var leftButton = 0f
        if (CommonUtils.isRtl()) {
            leftButton = itemView.left.toFloat()
            rightButton = leftButton + buttonWidthWithoutPadding
        }
        if (textBtnData!!.size == 1) {
            if (!CommonUtils.isRtl()) {
                leftButton = rightButton - buttonWidthWithoutPadding
            }
            firstButtonInstance =
                createTextBtn(leftButton, itemView, rightButton, p, c, corners, 0)
        }
        if (textBtnData.size == 2) {
            if (!CommonUtils.isRtl()) {
                leftButton = rightButton - buttonWidthWithoutPadding
            }
            firstButtonInstance =
                createTextBtn(leftButton, itemView, rightButton, p, c, corners, 0)
            if (CommonUtils.isRtl()) {
                // In RTL the right edge moves by the second button's 59dp width. In LTR it moves
                // past the first button, and leftButton then takes 59dp off it.
                rightButton += ScreenUtils.dp2px(context, 59f)
            } else {
                rightButton -= buttonWidthWithoutPadding
            }
            leftButton = rightButton - ScreenUtils.dp2px(context, 59f).toFloat()
            secondButtonInstance =
                createTextBtn(leftButton, itemView, rightButton, p, c, corners, 1)
        }
        if (textBtnData.size == 3) {
            if (!CommonUtils.isRtl()) {
                leftButton = rightButton - buttonWidthWithoutPadding
            }
            firstButtonInstance =
                createTextBtn(leftButton, itemView, rightButton, p, c, corners, 0)
            if (CommonUtils.isRtl()) {
                rightButton += ScreenUtils.dp2px(context, 59f)
            } else {
                rightButton -= buttonWidthWithoutPadding
            }
            leftButton = rightButton - ScreenUtils.dp2px(context, 59f).toFloat()
            secondButtonInstance =
                createTextBtn(leftButton, itemView, rightButton, p, c, corners, 1)
            // For the third button the steps swap: past the 59dp second button in LTR, past
            // buttonWidth in RTL, and the new rectangle is buttonWidth wide.
            if (CommonUtils.isRtl()) {
                rightButton += buttonWidthWithoutPadding
            } else {
                rightButton -= ScreenUtils.dp2px(context, 59f).toFloat()
            }
            leftButton = rightButton - buttonWidthWithoutPadding
            thirdBtnInstance =
                createTextBtn(leftButton, itemView, rightButton, p, c, corners, 2)
        }
    }

    private fun createTextBtn(
        leftButton: Float,
        itemView: View,
        rightButton: Float,
        p: Paint,
        c: Canvas,
        corners: Float,
        index: Int,
    ): RectF {
        val button = RectF(
            leftButton, itemView.top.toFloat(),
            rightButton, itemView.bottom.toFloat()
        )
        // The colour is set for each button because drawText leaves the shared Paint white.
        p.color = getBtnColor(textBtnData!![index].color)
        c.drawRoundRect(button, corners, corners, p)
        drawText(textBtnData[index].text, c, button, p)
        return button
    }

    private fun drawText(text: String, c: Canvas, button: RectF, p: Paint) {
        // White 16sp text, centred horizontally by its measured width. The baseline sits half the
        // text size below the centre, less 4px, so at a 32px text size it is centerY + 12.
        val textSize: Int = ScreenUtils.sp2px(context, 16f)
        p.color = Color.WHITE
        p.isAntiAlias = true
        p.textSize = textSize.toFloat()
        val typeface: Typeface?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            typeface = context.resources.getFont(R.font.plex_regular)
        } else {
            typeface = ResourcesCompat.getFont(context, R.font.plex_regular)
        }
        p.typeface = typeface

        val textWidth = p.measureText(text)
        c.drawText(
            text,
            button.centerX() - textWidth / 2,
            button.centerY() + textSize / 2 - 4,
            p
        )
    }

    private fun drawImage(res: Int, c: Canvas, button: RectF, p: Paint) {
        // The 24dp icon is centred in the button, using integer halves of the bitmap size as
        // offsets.
        val mBitmap = getBitmapFromVectorDrawable(context, res)
        mBitmap!!.height = ScreenUtils.dp2px(context, 24f)
        mBitmap.width = ScreenUtils.dp2px(context, 24f)
        c.drawBitmap(
            mBitmap,
            button.centerX() - mBitmap.width / 2,
            button.centerY() - mBitmap.height / 2,
            p
        )
    }

    /**
     * Called from the item decoration on every list redraw; it paints nothing until a swipe has
     * recorded a row.
     */
    fun onDraw(c: Canvas) {
        if (currentItemViewHolder != null) {
            drawButtons(c, currentItemViewHolder!!)
        }
    }
    /**
     * Rasterises the drawable into a new 24dp by 24dp ARGB_8888 bitmap, scaled to those bounds;
     * this runs for every image button on every redraw.
     */
    private fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context!!, drawableId)
        val bitmap = Bitmap.createBitmap(
            ScreenUtils.dp2px(context, 24f),
            ScreenUtils.dp2px(context, 24f), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable!!.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // getMovementFlags never enables dragging, so no move is accepted.
        return false
    }

    /**
     * Nothing happens on a completed swipe; button taps are reported through
     * KitSlideControllerActions instead.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}


}
