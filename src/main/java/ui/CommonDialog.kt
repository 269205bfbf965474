/*
 * A plain message dialog built through a builder. The builder gathers the title, the message, the
 * two optional buttons and cancelability, and create() applies them all to a new CommonDialog at
 * once. Nothing reaches a dialog before create(), so builder calls made afterwards leave an
 * already built dialog unchanged. CommonDialogBuilder adds nothing to Builder.
 */
package ui

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * The app's plain message dialog: a title, a message and up to two buttons, built through
 * [Builder] (also named [CommonDialogBuilder] by its callers).
 */
class CommonDialog(context: Context) : AlertDialog(context) {

    open class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveText: CharSequence? = null
        private var positiveListener: DialogInterface.OnClickListener? = null
        private var negativeText: CharSequence? = null
        private var negativeListener: DialogInterface.OnClickListener? = null
        /**
         * Dialogs can be cancelled unless setCancelable(false) is called before create().
         */
        private var cancelable = true

        /**
         * Each setter returns the builder itself through apply, so calls chain.
         */
        fun setTitle(title: CharSequence?) = apply { this.title = title }

        fun setMessage(message: CharSequence?) = apply { this.message = message }

        fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?) = apply {
            positiveText = text
            positiveListener = listener
        }

        fun setNegativeButton(text: CharSequence?, listener: DialogInterface.OnClickListener?) = apply {
            negativeText = text
            negativeListener = listener
        }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun create(): CommonDialog = CommonDialog(context).also { dialog ->
            dialog.setTitle(title)
            dialog.setMessage(message)
            // A button is added only when its text is non-null, so a listener given with null text
            // is dropped. A null listener with text still gives a button, which just dismisses the
            // dialog.
            positiveText?.let { dialog.setButton(BUTTON_POSITIVE, it, positiveListener) }
            negativeText?.let { dialog.setButton(BUTTON_NEGATIVE, it, negativeListener) }
            dialog.setCancelable(cancelable)
        }

        /**
         * Each call builds and shows a new dialog, so calling it twice shows two.
         */
        fun show(): CommonDialog = create().also { it.show() }
    }

    open class CommonDialogBuilder(context: Context) : Builder(context)
}
