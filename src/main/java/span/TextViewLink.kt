package span

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows text with linkText in it as a link of the given colour (written from its caller, the
 * auto-invest plan summary's terms line); a click on the link runs onClick. Text that does not
 * hold linkText gets it appended.
 */
fun TextView.setLink(linkText: String, text: String, color: Int, onClick: () -> Unit) {
    val full = if (text.contains(linkText)) text else "$text $linkText"
    val start = full.indexOf(linkText)
    val spannable = SpannableString(full)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}
