/*
 * Shows a horizontal image carousel on a RecyclerView whose PagerSnapHelper settles every swipe on
 * one page. initBanner installs a BannerAdapter over the URL list, sets the "n/total" label and
 * starts a coroutine in the owner's lifecycleScope that moves one page forward every 5000 ms. With
 * two or more images the adapter reports 200 positions and maps each one to an image by modulo
 * realCount, so the images repeat along the list. A scroll listener updates the label from the
 * fully visible page, and touch interception decides when the parent may take a gesture.
 */
package com.binance.home.newhome.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.binance.home.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.cloud.lib.common.ext.click
import com.x.library.utils.InterceptParentUtils
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class BannerView : FrameLayout {


    /**
     * Holds where the current gesture's ACTION_DOWN happened; ACTION_MOVE measures from here,
     * together with startY, to tell horizontal from vertical motion.
     */
    private var startX = 0f

    private var startY = 0f

    /**
     * Gets the image index (0 until realCount), not the looped adapter position, because the
     * adapter takes the modulo before calling back.
     */
    var clickItemCallback: ((Int) -> Unit)? = null


    /**
     * Makes the list stop on exactly one page after a drag or fling; it is attached once in
     * initView.
     */
    private val pagerSnapHelper: PagerSnapHelper by lazy(LazyThreadSafetyMode.NONE) {
        PagerSnapHelper()
    }


    private lateinit var bannerAdapter: BannerAdapter

    private val mLayoutManager: LinearLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }


    /**
     * The inflated layout has to contain rv_banner and tv_index, which later code looks up by id
     * each time.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.common_view_banner, this, true).apply {
            findViewById<RecyclerView>(R.id.rv_banner).apply {
                layoutManager = mLayoutManager
                setHasFixedSize(true)
                itemAnimator = null
                pagerSnapHelper.attachToRecyclerView(this@apply)
            }.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // While two pages share the screen mid-swipe this is NO_POSITION, so the label
                    // changes only once a page is fully visible.
                    mLayoutManager.findFirstCompletelyVisibleItemPosition().apply {
                        if (this != RecyclerView.NO_POSITION) {
                            updateIndicator(this)
                        }
                    }
                }
            })
        }
    }


    // Keeps horizontal swipes inside the banner instead of letting the parent scroll.
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                InterceptParentUtils.getInstance().interceptParent(parent, true)
            }

            MotionEvent.ACTION_MOVE -> {
                // A move of 30 px across and 10 px down counts as horizontal and keeps the parent
                // blocked; equal or more vertical motion hands the gesture back.
                if (abs(event.y - startY) < abs(event.x - startX)) {
                    InterceptParentUtils.getInstance().interceptParent(parent, true)
                } else {
                    InterceptParentUtils.getInstance().interceptParent(parent, false)
                }
            }

            MotionEvent.ACTION_UP -> {
                InterceptParentUtils.getInstance().interceptParent(parent, false)
            }
        }
        // Returns the FrameLayout default, so the RecyclerView child still receives the events;
        // only the parent's interception is toggled.
        return super.onInterceptTouchEvent(event)
    }


    /**
     * The one auto-scroll loop, kept so that a repeated initBanner cancels the old loop before
     * launching a new one.
     */
    private var job: Job? = null

    /**
     * Has to run before any label update, since bannerAdapter is lateinit. Each call replaces the
     * adapter, resets the label to the first image and restarts the timer, which lifecycleScope
     * cancels when the owner is destroyed.
     */
    fun initBanner(imgs: List<String>, owner: LifecycleOwner) {
        findViewById<RecyclerView>(R.id.rv_banner).apply {
            adapter = BannerAdapter(imgs, context).also {
                it.clickItem = { position ->
                    clickItemCallback?.invoke(position)
                }
                bannerAdapter = it
            }
        }
        updateIndicator(0)
        loopWithDelay(owner)
    }


    private fun loopWithDelay(owner: LifecycleOwner) {
        job?.cancel()
        job = owner.lifecycleScope.launch {
            while (isActive) {
                smoothScrollToPositionInterval(findViewById<RecyclerView>(R.id.rv_banner))
                // The first step runs right after launch; the 5000 ms wait comes after each step.
                delay(5000L)
            }
        }
    }


    private fun smoothScrollToPositionInterval(recyclerView: RecyclerView) {
        val itemCount = bannerAdapter.itemCount
        val isIdle = recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
        val startItem = bannerAdapter.startItem
        val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
        val firstCompletelyVisibleItemPosition =
            layoutManager.findFirstCompletelyVisibleItemPosition()
        // A tick is skipped while the user drags or a snap is still settling, so the timer never
        // fights a touch.
        if (itemCount != 0 && startItem != -1 && isIdle) {
            // At the last looped position (199 when there are 200 items) it jumps back without
            // animation to the item after startItem that shows the next image, so the loop never
            // runs off the end.
            if (firstCompletelyVisibleItemPosition == itemCount - 1) {
                // With 3 images startItem is 102; at 199 (image 1) this gives 102 + 200 % 3 = 104,
                // which shows image 2.
                recyclerView.scrollToPosition(startItem + (firstCompletelyVisibleItemPosition + 1) % bannerAdapter.realCount)
            } else {
                // Otherwise it animates one page forward, and the scroll listener then updates the
                // label.
                recyclerView.smoothScrollToPosition((firstCompletelyVisibleItemPosition + 1) % itemCount)
            }
        }
    }

    private fun updateIndicator(position: Int) {
        findViewById<TextView>(R.id.tv_index).apply {
            val realCount = bannerAdapter.realCount
            if (visibility == View.VISIBLE && realCount != 0) {
                // The label is 1-based, so position 104 with 3 images shows "3/3"; it is left
                // alone while the TextView is not visible.
                text = "${position % realCount + 1}/$realCount"
            }
        }
    }


    class BannerAdapter(
        var dataSet: List<String> = arrayListOf(),
        var context: Context
    ) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {
        /**
         * Created on the first bind, rounding the corners by the x32 dimension cut down to whole
         * pixels.
         */
        private val options: RequestOptions by lazy(LazyThreadSafetyMode.NONE) {
            RequestOptions().transform(RoundedCorners((context.resources.getDimension(R.dimen.x32)).toInt()))
        }
        var clickItem: ((Int) -> Unit)? = null
        private var rv: RecyclerView? = null
        /**
         * The number of positions used for looping; its half, 100, is where startItem starts
         * looking.
         */
        private val maxLoopCount = 200

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            rv = recyclerView
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val inflater = LayoutInflater.from(viewGroup.context)
            val view = inflater.inflate(R.layout.common_view_banner_item, viewGroup, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // Position 7 with 3 images loads image 1; with one image itemCount is 1 and the index
            // is always 0.
            val index = (viewHolder.bindingAdapterPosition) % realCount
            val imgUrl = dataSet[index]
            Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(viewHolder.banner)
            // Setting the listener again on every bind keeps a recycled holder reporting the image
            // it shows now.
            viewHolder.itemView.click {
                clickItem?.invoke(index)
            }
        }

        // A single image is shown once; otherwise the list is repeated to loop.
        override fun getItemCount() = if (realCount < 2) {
            1
        } else maxLoopCount


        val realCount: Int
            get() = dataSet.size

        // First position from the middle of the loop that maps to the first image.
        val startItem: Int
            get() {
                // An empty list returns 0 at once, since the modulo below would divide by zero.
                if (realCount == 0) {
                    return 0
                }
                // Counts up from 100 to the next multiple of realCount: 3 images give 102, while 4
                // images keep 100.
                var item = maxLoopCount / 2
                return if (item % realCount == 0) {
                    item
                } else {
                    while (item % realCount != 0) {
                        item++
                    }
                    item
                }
            }

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val banner: ImageView = view.findViewById(R.id.iv_banner)
        }
    }
}
