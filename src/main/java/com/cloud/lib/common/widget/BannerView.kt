/*
 * Auto-scrolling image carousel built on a horizontal RecyclerView with page snapping. Its adapter
 * reports 200 positions for two or more images and maps each one back to an image by modulo, so
 * swiping seems endless. initBanner must run first, because it builds the adapter that the scroll
 * loop, the indicator and the click callback all read. A lifecycle-bound coroutine advances one
 * page every five seconds, and touch interception keeps horizontal drags in the banner while it
 * releases vertical ones to ancestors.
 */
package com.cloud.lib.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.ViewVisibility
import com.bumptech.glide.request.RequestOptions
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.ext.loadUrl
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlin.math.abs

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    

    /**
     * Snaps to a single page after each fling or drag, so one image rests centered.
     */
    private val pagerSnapHelper by lazy(LazyThreadSafetyMode.NONE) {
        //适配Pager的类 自动滑到居中
        PagerSnapHelper()
    }


    private val mLayoutManager by lazy(LazyThreadSafetyMode.NONE) {
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The auto-scroll coroutine, kept so that a later initBanner can cancel the earlier loop.
     */
    private var job: Job? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.common_view_banner, this)
        findViewById<RecyclerView>(R.id.rv_banner).apply {
            layoutManager = mLayoutManager
            improve(true)
            pagerSnapHelper.attachToRecyclerView(this)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstCompletelyVisibleItemPosition: Int =
                    mLayoutManager.findFirstCompletelyVisibleItemPosition()

                // The position is -1 while a swipe is midway and no page is fully visible; the
                // indicator keeps its last value then.
                if (firstCompletelyVisibleItemPosition != -1)
                    updateIndicator(firstCompletelyVisibleItemPosition.toInt())
            }
        }) }
        
    }

    private var startX: Float = 0.0F
    private var startY: Float = 0.0F

    /**
     * Walks up every ancestor, not just the direct parent, and sets the same flag on each until a
     * null parent ends the recursion.
     */
    private fun interceptParent(viewParent: ViewParent?, isIntercept: Boolean) {
        if (viewParent == null) return
        viewParent.requestDisallowInterceptTouchEvent(isIntercept)
        interceptParent(viewParent.parent, isIntercept)
    }

    private fun loopWithDelay(owner: LifecycleOwner) {
        job?.cancel()
        job = owner.lifecycleScope.launch {
            // Runs the block only while the owner is at least STARTED, cancels it below that and
            // relaunches it on return; each run advances one page immediately, then again every
            // 5,000 ms.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED){
                while (isActive) {
                    findViewById<RecyclerView>(R.id.rv_banner)?.let {
                        smoothScrollToPositionInterval(it)
                    }
                    delay(5_000)
                }
            }
        }
    }
    
    var clickItemCallback: ((position: Int) -> Unit)? = null

    private lateinit var bannerAdapter: BannerAdapter

    /**
     * Requires bannerAdapter to be set, which holds because the loop is started only by
     * initBanner, after it assigns the adapter.
     */
    private fun smoothScrollToPositionInterval(recyclerView: RecyclerView) {
        val count: Int = bannerAdapter.itemCount
        // idle执行
        val idle = recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE
        val loopStartIndex: Int = bannerAdapter.getStartItem()
        val lm = recyclerView.layoutManager
        val lastVisibleItemPosition: Int = (lm as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // Skips the tick while the user drags or a scroll is still settling, so auto-scroll never
        // fights a touch.
        if (count != 0 && loopStartIndex != RecyclerView.NO_POSITION && idle) {
            // At the last item (199 of 200) it jumps without animation to the item after the
            // start item that shows the next image, so the image sequence continues.
            if (lastVisibleItemPosition == count - 1) {
                // Example with 3 images: the start item is 102, so position 199 gives 102 + 200 %
                // 3 = 104, whose image index 2 follows the index 1 shown at 199.
                recyclerView.scrollToPosition(loopStartIndex + (lastVisibleItemPosition + 1) % bannerAdapter.getRealCount())
            } else {
                // Otherwise animates one page forward, for example from position 5 to 6; the
                // modulo keeps the target inside the item count.
                recyclerView.smoothScrollToPosition((lastVisibleItemPosition + 1) % count)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateIndicator(position: Int) {
        val indicator = findViewById<TextView>(R.id.tv_index)
        val total = bannerAdapter.getRealCount()
        // Maps the looped position to a 1-based image number, for example position 104 with 3
        // images shows 3/3; a hidden indicator is left untouched.
        if (indicator.isVisible && total != 0) { indicator.text = "${position % total + 1}/${total}" }
    }

    fun initBanner(imgs: List<String>, owner: LifecycleOwner) {
        // With no images, the carousel is swapped for a site-specific placeholder, and no adapter
        // or loop is created.
        if (imgs.isEmpty()) {
            findViewById<View>(R.id.banner_content).let { ViewVisibility.hide(it) }
            findViewById<ImageView>(R.id.iv_banner_space).run {
                ViewVisibility.show(this)
                setImageResource(
                    when (AppProfile.site) {
                        AppProfile.Site.Toko -> R.drawable.common_banner_empty_toko
                        else -> R.drawable.common_banner_empty_tr
                    }
                )
            }
            return
        }
        findViewById<View>(R.id.banner_content).let { ViewVisibility.show(it) }
        findViewById<View>(R.id.iv_banner_space).let { ViewVisibility.hide(it) }
        findViewById<RecyclerView>(R.id.rv_banner).let {
            // Builds a fresh adapter on each call; its clicks report the real image index, not the
            // looped position.
            bannerAdapter = BannerAdapter(imgs, it.context).apply {
                clickItem = {
                    clickItemCallback?.invoke(it)
                }
            }
            it.adapter = bannerAdapter
        }
        updateIndicator(0)
        // Each call cancels an earlier loop before starting a new one.
        loopWithDelay(owner)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // A new touch first blocks all ancestors, so they cannot take the gesture before
                // its direction is known.
                interceptParent(parent, true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Mostly horizontal movement stays with the banner, while mostly vertical movement
                // is released so that a vertically scrolling ancestor can take over.
                if (abs(ev.y - startY) < abs(ev.x - startX)) {
                    interceptParent(parent, true)
                } else {
                    interceptParent(parent, false)
                }
            }
            MotionEvent.ACTION_UP -> interceptParent(parent, false)
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Reports 1 item for fewer than two images and 200 otherwise, so a multi-image banner can
     * scroll far in both directions from its middle.
     */
    class BannerAdapter(
        var dataSet: List<String> = ArrayList(),
        var context: Context,
    )  : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {
        //成员变量,可以理解为多少张轮播图循环的最大值
        private val maxLoopCount = 200;
        private var rv: RecyclerView? = null
        var clickItem: ((position: Int) -> Unit)? = null

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val banner: ImageView = view.findViewById(R.id.iv_banner)
        }

        // 获取真实的count数
        fun getRealCount(): Int = dataSet.size

        //对count进行处理，大于1的处理成maxLoopCount(远大于轮播图的数量)，否则为1
        override fun getItemCount(): Int= if (getRealCount() < 2) 1 else maxLoopCount

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            this.rv = recyclerView
        }


        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.common_view_banner_item, viewGroup, false)
            return ViewHolder(view)
        }

        //获取布局起始位置
        fun getStartItem(): Int {
            val size = getRealCount()
            if (size == 0) return 0
            // Starts halfway through the 200 positions and moves up to the first multiple of the
            // image count, so that position shows image 0; for example, 3 images gives 102.
            var loopStartIndex: Int = maxLoopCount / 2
            while (loopStartIndex % size != 0) {
                loopStartIndex++
            }
            return loopStartIndex
        }

        private val options by  lazy(LazyThreadSafetyMode.NONE) { RequestOptions().transform(RoundedCorners(context.resources.getDimension(R.dimen.x32).toInt())) }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            // Relies on a non-empty dataSet, which initBanner guarantees; for example, position
            // 103 with 3 images binds image index 1.
            val index = viewHolder.bindingAdapterPosition % getRealCount()
            val realPosition = dataSet[index]
            viewHolder.banner.loadUrl(realPosition)
            viewHolder.itemView.click {
                clickItem?.invoke(index)
            }
        }
    }
}
