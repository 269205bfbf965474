/*
 * Concrete binding for frag_slefie_capture. It collects the views of an inflated tree into an
 * array with mapBindings and hands them to the parent constructor by slot. It then runs a
 * dirty-flag cycle that has no expressions to evaluate. invalidateAll sets the single flag bit and
 * requests a rebind, executeBindings clears that bit, and hasPendingBindings reports whether the
 * clear has happened yet. Every read and write of mDirtyFlags locks on the instance.
 */
package ai.amani.databinding;

import ai.amani.R;
import ai.amani.sdk.modules.selfie.manual_capture.view.SelfieCameraView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragSlefieCaptureBindingImpl extends FragSlefieCaptureBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 have no entry here, so
     * mapBindings fills them from the layout's binding tags instead of from ids.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 2);
        sViewsWithIds.put(R.id.selfie_view, 3);
        sViewsWithIds.put(R.id.btnCapture, 4);
        sViewsWithIds.put(R.id.messageTextView, 5);
    }

    public FragSlefieCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 6 gives slots 0 through 5, one for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragSlefieCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 is the LinearLayout. The zero means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (PreviewView) bindings[2]
            , (SelfieCameraView) bindings[3]
            );
        // Clears the binding tags on the two tag-mapped views so those strings do not remain as
        // view tags.
        this.bottomLayout.setTag(null);
        this.parentImageCapture.setTag(null);
        // Records this binding on the root, so a later bind on the same root can find it without
        // mapping the tree again.
        setRootTag(root);
        // The field initializer has already set every flag bit. This call resets the flags to bit
        // 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports true for every variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags is the whole pass.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. The constructor's invalidateAll replaces that value with 0x1L.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
