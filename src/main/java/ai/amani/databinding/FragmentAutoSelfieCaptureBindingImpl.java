/*
 * Concrete binding for fragment_auto_selfie_capture. It maps the inflated tree into six slots,
 * passes them to the parent in constructor order, and keeps a one-bit dirty flag. The flag is set
 * by invalidateAll and cleared by executeBindings, with a lock on the instance around every
 * access. No variables or observable fields are involved, so a binding pass changes no view.
 */
package ai.amani.databinding;

import ai.amani.R;
import ai.amani.sdk.modules.selfie.auto_capture.view.component.OvalCameraView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentAutoSelfieCaptureBindingImpl extends FragmentAutoSelfieCaptureBinding {

    /**
     * Slot 0 has no id entry and is taken by the root. Slots 1 to 5 come from these ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.oval_camera_view, 2);
        sViewsWithIds.put(R.id.counter_text, 3);
        sViewsWithIds.put(R.id.error_message, 4);
        sViewsWithIds.put(R.id.manual_capture_bttn, 5);
    }

    public FragmentAutoSelfieCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAutoSelfieCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. For example, counterText is read from slot 3 and
        // ovalCameraView from slot 2, so changing one list without the other swaps views of the
        // same type.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (PreviewView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (OvalCameraView) bindings[2]
            );
        // Only the root was found through a binding tag, so it is the only view whose tag is
        // cleared.
        this.autoSelfieLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass once construction is finished.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with just 0x1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, yet the call reports success for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change here can ever mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only effect of a pass is to clear the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super call but before the constructor body, so invalidateAll
     * then overrides this all-ones value.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
