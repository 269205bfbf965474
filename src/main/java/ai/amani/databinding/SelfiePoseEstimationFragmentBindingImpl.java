/*
 * Concrete binding for selfie_pose_estimation_fragment. It collects eight slots from the inflated
 * tree, hands them to the parent in constructor order, and tracks a one-bit dirty flag under a
 * lock on the instance. invalidateAll sets the bit and schedules a rebind. executeBindings only
 * clears it, since no variable or expression feeds any view.
 */
package ai.amani.databinding;

import ai.amani.R;
import ai.amani.base.widget.AmaniTextView;
import ai.amani.sdk.modules.selfie.pose_estimation.ui.components.OvalCameraView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public class SelfiePoseEstimationFragmentBindingImpl extends SelfiePoseEstimationFragmentBinding {

    /**
     * The root takes slot 0 without an id entry. The seven ids fill slots 1 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.counter_text, 2);
        sViewsWithIds.put(R.id.oval_view, 3);
        sViewsWithIds.put(R.id.messageText, 4);
        sViewsWithIds.put(R.id.animation_current_order, 5);
        sViewsWithIds.put(R.id.animationCurrentOrderArrow, 6);
        sViewsWithIds.put(R.id.manual_capture_bttn, 7);
    }

    public SelfiePoseEstimationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: the root plus seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private SelfiePoseEstimationFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent's argument order is not the slot order. For example, animationCurrentOrder is
        // read from slot 5 and counterText from slot 2. Both AmaniTextViews, from slots 2 and 4,
        // share a type, so swapping them would still compile and cast.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[5]
            , (ImageView) bindings[6]
            , (PreviewView) bindings[1]
            , (AmaniTextView) bindings[2]
            , (ImageView) bindings[7]
            , (AmaniTextView) bindings[4]
            , (OvalCameraView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // The root is the only tag-mapped view, so only its tag is cleared.
        this.poseEstimationLayout.setTag(null);
        setRootTag(root);
        // Setting bit 0 here queues the first, empty, pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the whole flag set for this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; the result is true whatever variableId is given.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change reaches this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set until the constructor's invalidateAll writes 0x1L.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
