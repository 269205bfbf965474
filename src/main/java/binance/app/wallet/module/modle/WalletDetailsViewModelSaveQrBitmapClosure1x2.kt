/*
 * Runnable that saves the view model's qrBitmap and reports the outcome to viewModel.handler. The
 * message code tells the receiver whether the payload is a file path or a Uri.
 */
package binance.app.wallet.module.modle

import android.net.Uri
import android.os.Build
import android.os.Environment
import com.x.library.utils.HandlerUtils
import com.x.library.utils.Utils
import java.io.File

class WalletDetailsViewModelSaveQrBitmapClosure1x2(private val viewModel: WalletDetailsViewModel) : Runnable {

    override fun run() {
        // Below API 29 the bitmap goes to a file path, otherwise it is saved and reported as a Uri
        if (Build.VERSION.SDK_INT < 29) {
            val file = File(Environment.getExternalStorageDirectory().absolutePath + "/ExampleWallet/File/QrCode")
            val filePath: String? = Utils.getInstance().saveBitmap(viewModel.view.context, viewModel.qrBitmap,
                    file, false)
            // Code 1 carries the possibly null path string of a file under the fixed QrCode folder
            // on external storage.
            HandlerUtils.getInstance().sendMessage(viewModel.handler, 1, filePath)
        } else {
            // The name comes from the current time in milliseconds, so saves made at different
            // milliseconds get distinct names; code 2 carries the possibly null Uri.
            val path: Uri? = Utils.getInstance().saveBitmap(viewModel.view.context,
                    System.currentTimeMillis().toString() + ".jpeg",
                    viewModel.qrBitmap)
            HandlerUtils.getInstance().sendMessage(viewModel.handler, 2, path)
        }

    }
}
