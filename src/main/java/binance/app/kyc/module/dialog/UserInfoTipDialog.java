/*
 * Non-cancelable tip dialog: getLayoutId names its layout, bindViews caches the content and OK
 * text views, initEvent sends OK clicks back to the dialog itself, and onViewClick notifies the
 * optional listener before dismissing.
 */
package binance.app.kyc.module.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import binance.app.kyc.module.R;

import com.binance.common.library.dialog.OnDialogListener;
import com.x.library.base.BaseDialog;

/***
 * 用户信息提示
 */
public class UserInfoTipDialog extends BaseDialog{

    public UserInfoTipDialog(Context context) {
        super(context, R.style.dialogTheme);
        // Back presses and outside taps cannot close it, so it closes through the OK handler or an
        // explicit dismiss.
        setCancelable(false);
    }

    private TextView tv_content;
    private TextView tv_ok;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tip_view;
    }

    @Override
    public void bindViews(View v) {
        tv_content = findViewById(R.id.tv_content);
        tv_ok = findViewById(R.id.tv_ok);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initEvent() {
        // Needs bindViews to have run first, since tv_ok stays null until then.
        tv_ok.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        if(v.getId()==R.id.tv_ok){
            // The listener is optional; with none set, the dialog still closes.
            if(listener!=null)listener.onSendOk();
            dismiss();
        }
    }

    private OnDialogListener listener;

    /**
     * Replaces any earlier listener and returns the dialog for chaining.
     */
    public BaseDialog setOnDialogListener(OnDialogListener listener){
        this.listener=listener;
        return this;
    }
}
