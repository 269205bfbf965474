/*
 * Shows a progress dialog whose bar is driven by a 150 ms animator that writes its integer value
 * into the bar. The base-dialog hooks supply the layout, look up the views, reset them and wire
 * the container click. displayMode 1 shows the clickable progress container and any other value
 * hides it. show repeats the reset so the dialog can be reused, and cancel or dismiss stop the
 * animator and drop its update listeners.
 */
package ui.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.binance.common.library.R;
import com.x.library.base.BaseDialog;

public class ProgressDialog extends BaseDialog {

    public ProgressBar progressBar;

    public TextView speedText;

    public LinearLayout progressContainer;

    public int displayMode;

    public DialogInterface.OnClickListener cancelListener;

    public ValueAnimator animator;

    protected ProgressDialog() {
        super(null);
    }

    @Override
    public int getLayoutId() {


        // The animator is created with the layout id, before any view is bound; its listener reads
        // progressBar only when each frame fires.
        animator = new ValueAnimator();
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Animated values must be Integers, e.g. set through setIntValues; a float
                // animator would make this cast throw ClassCastException.
                int value = (Integer) animation.getAnimatedValue();
                progressBar.setProgress(value);
            }
        });
        return R.layout.dialog_progress;
    }

    @Override
    public void bindViews(View view) {
        progressBar = findViewById(R.id.progress_bar);
        speedText = findViewById(R.id.speed_text);
        progressContainer = findViewById(R.id.progress_container);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        // With a max of 10000, a progress of 4550 fills the bar to 45.5%.
        progressBar.setMax(10000);
        progressBar.setProgress(0);
        speedText.setText("0 B/S  0%");
        // Only displayMode 1 shows the container; 0, 2 or any other value hides it.
        if (displayMode == 1) {
            progressContainer.setVisibility(View.VISIBLE);
        } else {
            progressContainer.setVisibility(View.GONE);
        }
    }

    public void setOnCancelListener(DialogInterface.OnClickListener onClickListener) {
        cancelListener = onClickListener;
    }

    @Override
    public void initView() {
        // The dialog itself is passed as the click listener, so the base class must implement
        // View.OnClickListener.
        progressContainer.setOnClickListener(this);
    }

    @Override
    public void onViewClick(View v) {
        // The listener is read on each click, so one set after show still takes effect; which is
        // always passed as 0.
        if (v.getId() == R.id.progress_container) {
            if (cancelListener != null) {
                cancelListener.onClick(this, 0);
            }
        }


    }

    @Override
    public void show() {
        // The null checks cover a show call made before bindViews has found the views; later calls
        // reset progress and text so a reused dialog starts at 0%.
        if (progressBar != null && speedText != null) {
            progressBar.setProgress(0);
            speedText.setText("0 B/S  0%");
        }
        if (progressContainer != null) {
            if (displayMode == 1) {
                progressContainer.setVisibility(View.VISIBLE);
            } else {
                progressContainer.setVisibility(View.GONE);
            }
        }

        if (animator != null) {

            // Needed because cancel and dismiss remove every update listener, including the one
            // added in getLayoutId; without it, a dialog shown again would no longer move the bar.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    progressBar.setProgress(value);
                }
            });
        }

        super.show();
    }

    @Override
    public void cancel() {
        // The base cancel runs first, then the animator is stopped and its listeners removed so no
        // further frame touches the bar.
        super.cancel();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.removeAllUpdateListeners();
        }

    }

    @Override
    public void dismiss() {
        // Same teardown as cancel, for the dismiss path.
        super.dismiss();
        if (animator != null) {
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator.removeAllUpdateListeners();
        }
    }
}
