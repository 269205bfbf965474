package common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.widget.EditText
import com.x.library.base.AppRuntime
import com.cloud.lib.common.qrcode.encode.EncodingUtils
import java.text.SimpleDateFormat
import java.util.Date

object InputValidator {
    /**
     * Returns false at the first field whose trimmed text is empty, and true otherwise.
     * Whitespace-only input counts as empty, and an empty array gives true.
     */
    fun areFieldsNonEmpty(ets: Array<EditText>): Boolean {
        var flag = false
        ets.forEach {
            val text = it.text.toString().trim()
            if (text.isEmpty()) return flag
        }
        return true
    }

    /**
     * The context is unused. Height comes before width in the encoder call.
     */
    fun generateQrCode(context: Context, qrHeight: Int, qrWidth: Int, text: String): Bitmap {
        return EncodingUtils.createQRCode(text, qrWidth, qrHeight, null)!!
    }

    /**
     * 判断包名是否安安装
     */
    fun isPackageInstalled(packageName: String): Boolean {
        // This is a prefix match, so "com.a" also matches an installed "com.ab".
        val pm: PackageManager = AppRuntime.appContext.packageManager
        pm.getInstalledPackages(0).forEach {
            val name = it.packageName
            if (name.startsWith(packageName)) return true
        }
        return false
    }

    /**
     * Formats in the device's default locale and time zone, with a new formatter on each call.
     */
    fun formatTimestamp(timestamp: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        val date = Date(timestamp)
        val sdf = SimpleDateFormat(pattern)
        return sdf.format(date)
    }
}
