/*
 * Builds rows that show a name followed by an inline icon, plus a remote image, and sends taps
 * either through the deep-link converter or to a web page. The icon is placed by appending a token
 * to the name and covering that token with an image span. The span's draw centres the icon on the
 * text line instead of resting it on the baseline.
 */
package com.binance.home.newhome.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.binance.home.R
import com.binance.home.entity.BeanInfoBean
import com.binance.common.library.deeplink.DeepLinkConverter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.lib.common.base.recyclerview.BaseAdapter
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.loadUrl
import com.x.library.web.WebActivity

class IconTextAdapter : BaseAdapter<BeanInfoBean>(R.layout.j0) {
    override fun convert(holder: BaseViewHolder, item: BeanInfoBean) {
        val text = item.name + " [img]"
        val spannable = SpannableString(text)

        // indexOf finds the first token, so a name that itself contains "[img]" gets the icon
        // there and not at the end.
        val startIndex = spannable.indexOf("[img]")
        val endIndex = startIndex + "[img]".length

        val drawable = ContextCompat.getDrawable(context, R.drawable.g)!!
        // Bounds must be set: the span sizes itself from them, and draw uses bounds.bottom as the
        // icon height because the top is 0.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        val imageSpan = CenteredImageSpan(drawable)
        spannable.setSpan(
            imageSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        holder.getView<TextView>(R.id.Qa).text = spannable
        holder.getView<ImageView>(R.id.B2).loadUrl(item.imageUrl)

        // An app link (or one with a scope) opens through the link converter, as the home functions' links do; any
        // other address in the web page.
        holder.itemView.clickWithTrigger {
            if (DeepLinkConverter.opens(item.redirectAddress)) {
                DeepLinkConverter.resolvePostcard(context, Uri.parse(item.redirectAddress))?.navigation(context)
            } else {
                WebActivity.startWebActivity(context, item.redirectAddress, item.name)
            }
        }
    }


    /**
     * 图片居中显示
     */
    class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = drawable
            val metrics = paint.fontMetricsInt
            // Midpoint between the font's ascent and descent lines around baseline y. For example,
            // y=100, ascent=-30 and descent=10 give centerY=90, and a 40px-high icon gets
            // transY=70, so it spans 70 to 110.
            val centerY = (y + metrics.ascent + y + metrics.descent) / 2
            val transY = centerY - drawable.bounds.bottom / 2
            // save and restore keep the translation from moving later drawing on the shared
            // canvas.
            canvas.save()
            canvas.translate(x, transY.toFloat())
            drawable.draw(canvas)
            canvas.restore()
        }
    }
}
