/*
 * Maps the standard show and dismiss calls onto the parent's loading show and dismiss methods,
 * passing true when showing.
 */
package ui;

import android.content.Context;

import com.cloud.lib.common.widget.dialog.TRLoadingDialog;

@Deprecated
public class LoadingDialog extends TRLoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        super.loadingDismiss();
    }

    @Override
    public void show() {
        super.loadingShow(true);
    }
}
