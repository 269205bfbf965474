/*
 * List adapter for two fixed withdraw notes. The first note is a format string that gets filled
 * with placeholder, and the inserted text is coloured. Later notes are shown as plain strings. The
 * list is set once in init, so a change to placeholder only appears on the next bind.
 */
package com.cloud.crypto.v2.view.component

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoV2ListItemWithdrawNoteBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder

class WithdrawNoteAdapter : BaseQuickVBAdapter<Int, CryptoV2ListItemWithdrawNoteBinding>() {
    /**
     * Read at bind time, so set it before the list binds or rebind afterwards.
     */
    var placeholder = "--"
    val noteItems = arrayListOf(
        R.string.withdraw_note_first,
        R.string.withdraw_note_second,
    )

    init {
        setList(noteItems)
    }

    override fun convert(
        holder: BaseVBViewHolder<CryptoV2ListItemWithdrawNoteBinding>,
        position: Int,
        item: Int
    ) {
        holder.bindNote(position, item)
    }

    fun BaseVBViewHolder<CryptoV2ListItemWithdrawNoteBinding>.bindNote(
        position: Int,
        strRes: Int
    ) {
        // Only the first row uses the highlighted format path; any other position shows its string
        // unchanged.
        if (position == 0) {
            binding.tvNote.setNoteWithHighlight(strRes)
        } else {
            binding.tvNote.text = binding.root.context.getString(strRes)
        }
    }

    // Formats the note with the placeholder and colors the placeholder part
    fun TextView.setNoteWithHighlight(strRes: Int) {
        val string = context.getString(strRes)
        val text = String.format(string, placeholder)
        try {
            val placeholder = placeholder
            val spannable = SpannableString(text)
            // Locates the first occurrence of the inserted text. If it is not found, start is -1
            // and setSpan throws, so the catch shows the text unstyled. Example: "--" found at
            // index 10 gives a span from 10 to 12.
            val start = text.indexOf(placeholder)
            val end = start + placeholder.length
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, R.color.crypto_note_highlight)
                ),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            this.text = spannable
        } catch (ignore: Exception) {
            this.text = text
        }
    }
}
