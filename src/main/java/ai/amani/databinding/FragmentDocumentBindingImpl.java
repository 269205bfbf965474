/*
 * Concrete binding for fragment_document. It resolves six views from the inflated tree, passes
 * them to the parent, and tracks one dirty bit under a lock on the instance. Setting the bit
 * requests a rebind. The rebind only clears the bit, because the layout has no expressions.
 */
package ai.amani.databinding;

import ai.amani.R;
import ai.amani.lib_image_cropper.CropImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentDocumentBindingImpl extends FragmentDocumentBinding {

    /**
     * Slot 0 is left for the root; each listed id fills the slot shown.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.polygon_view, 2);
        sViewsWithIds.put(R.id.manual_capture_bttn, 3);
        sViewsWithIds.put(R.id.try_again, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }

    public FragmentDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 through 5 cover the root and the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the constructor, not the slots. confirm comes from slot 5 and
        // tryAgain from slot 4, and both are TextViews, so a mismatch would not fail at the cast.
        super(bindingComponent, root, 0
            , (PreviewView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (CropImageView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the binding tag on the root, the only view resolved by tag.
        this.parentImageCapture.setTag(null);
        setRootTag(root);
        // The first pass is scheduled only after the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the binding is never marked dirty from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is everything a pass does.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x1L.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
