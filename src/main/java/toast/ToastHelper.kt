package toast

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.cloud.lib.uikit.databinding.NuiViewToastBinding

/**
 * Shows a text in the Nui toast view (nui_view_toast), the toast that ToastUtils hands its texts to.
 */
object ToastHelper {

    @JvmStatic
    @JvmOverloads
    fun show(context: Context, text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast {
        val binding = NuiViewToastBinding.inflate(LayoutInflater.from(context))
        binding.nuiTvToast.text = text
        return Toast(context).apply {
            @Suppress("DEPRECATION")
            view = binding.root
            this.duration = duration
            show()
        }
    }
}
