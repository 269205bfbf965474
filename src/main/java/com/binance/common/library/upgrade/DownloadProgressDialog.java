/*
 * Shows download progress in a dialog. The bar's maximum is 10000, so progress is given in
 * hundredths of a percent. updateProgress moves the bar forward with a 150 ms ValueAnimator and
 * writes the rate and the whole percent as text. The flag decides whether the cancel row shows,
 * and a tap on it is passed to the OnClickListener. show resets the bar and text to zero, while
 * dismiss and cancel stop the animator and remove its update listeners.
 */
package com.binance.common.library.upgrade;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.binance.common.library.R;
import com.x.library.base.BaseDialog;
import com.x.library.utils.file_utils.FileUtils;
import com.x.library.widget.layout.XLinearLayout;

public class DownloadProgressDialog extends BaseDialog {

    private ProgressBar progressBar;
    private TextView tv_progess;
    private ValueAnimator animator;
    private XLinearLayout mll_cancel;
    private DialogInterface.OnClickListener cancelListener;
    /**
     * A value of 1 shows the cancel row; any other value hides it.
     */
    private int flag=1;
    public DownloadProgressDialog(Context context) {
        super(context, R.style.dialogTheme);
    }

    @Override
    public int getLayoutId() {
        // The animator is built here, and its update listener writes each animated integer into
        // the bar.
        animator = new ValueAnimator();
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);
            }
        });
        return R.layout.dialog_download_progress;
    }

    @Override
    public void bindViews(View view) {
        progressBar = findViewById(R.id.progressBar);
        tv_progess = findViewById(R.id.tv_progress);
        mll_cancel=findViewById(R.id.mll_cancel);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        mll_cancel.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId()==R.id.mll_cancel){
            if (cancelListener!=null){
                // The listener receives this dialog and 0 as its which argument.
                cancelListener.onClick(this,0);
            }
        }
    }

    @Override
    public void initView() {
        // With a maximum of 10000, a progress of 3000 fills the bar to 30%.
        progressBar.setMax(10000);
        progressBar.setProgress(0);
        tv_progess.setText("0 B/S  0%");
        if (flag==1){
            mll_cancel.setVisibility(View.VISIBLE);
        }else {
            mll_cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void show() {
        // The views are null until the layout is bound, so the reset only runs once they exist.
        if (progressBar != null && tv_progess != null) {
            progressBar.setProgress(0);
            tv_progess.setText("0 B/S  0%");
        }
        if (mll_cancel!=null){
            if (flag==1){
                mll_cancel.setVisibility(View.VISIBLE);
            }else {
                mll_cancel.setVisibility(View.GONE);
            }
        }
        if (animator!=null){
            // An update listener is attached again because dismiss and cancel remove all of them.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int progress = (int) animation.getAnimatedValue();
                    progressBar.setProgress(progress);
                }
            });
        }
        super.show();
    }

    /**
     * @param progress 为显示百分比 *100 例如 30% 应为 3000
     * @param rate     网速
     **/
    public void updateProgress(int progress, long rate) {
        if (progressBar == null || tv_progess == null) {
            return;
        }
        // Stopping a running animation first lets the next one start from the bar's current value.
        if (animator.isRunning()) {
            animator.cancel();
        }
        // Only forward moves animate: with the bar at 2000, a progress of 3000 animates 2000→3000.
        // An equal or lower value is set at once.
        if (progress > progressBar.getProgress()) {
            animator.setIntValues(progressBar.getProgress(), progress);
            animator.start();
        } else {
            progressBar.setProgress(progress);
        }

        // A negative rate leaves the text unchanged. The percent uses integer division, so 3456
        // shows as 34%.
        if (rate >= 0) {
            tv_progess.setText(FileUtils.getInstance().byte2String(rate) + "/S  " + progress / 100 + "%");
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            // After this, animation frames no longer reach the bar until show attaches a listener
            // again.
            animator.removeAllUpdateListeners();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.removeAllUpdateListeners();
        }
    }

    /**
     * 为1可取消
     */
    public void setFlag(int flag) {
        this.flag = flag;
        // If the views are not bound yet, initView and show apply the stored flag later.
        if (mll_cancel!=null){
            if (flag==1){
                mll_cancel.setVisibility(View.VISIBLE);
            }else {
                mll_cancel.setVisibility(View.GONE);
            }
        }
    }
    public void setOnCancelListener(DialogInterface.OnClickListener cancelListener){
        this.cancelListener=cancelListener;
    }
}
