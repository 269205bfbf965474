/*
 * Concrete binding for image_capture. It maps the tree into eight slots and stores seven of them
 * as fields. The one LinearLayout that has no field is used only to clear its tag. A single dirty
 * bit, guarded by a lock on the instance, is set on invalidation and cleared by a pass that
 * applies no values.
 */
package ai.amani.databinding;

import ai.amani.R;
import ai.amani.sdk.modules.selfie.manual_capture.view.SelfieCameraView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

public class ImageCaptureBindingImpl extends ImageCaptureBinding {

    /**
     * Ids fill slots 2 to 7. Slots 0 and 1 have no id entry and are filled from the layout's
     * binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.powered_by_amani, 2);
        sViewsWithIds.put(R.id.previewView, 3);
        sViewsWithIds.put(R.id.window_view, 4);
        sViewsWithIds.put(R.id.smallViewLayout, 5);
        sViewsWithIds.put(R.id.viewChip, 6);
        sViewsWithIds.put(R.id.manual_cropper, 7);
    }

    public ImageCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: two tag-mapped views plus six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Slot 1 is never handed to the parent, so it exists only inside this constructor.
     */
    private ImageCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (View) bindings[2]
            , (PreviewView) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (SelfieCameraView) bindings[4]
            );
        ((LinearLayout) bindings[1]).setTag(null);
        // The root and the slot-1 LinearLayout are the tag-mapped views, so each of them has its
        // tag cleared.
        this.parentImageCapture.setTag(null);
        setRootTag(root);
        // Starts the cycle with bit 0 set and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the one bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id while storing nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All-ones start value, replaced by 0x1L in the constructor.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
