/*
 * Pushes a PreviewScreenModel into the preview screen's views: the image URI, colors from the
 * config's general settings, and the confirmation text of the first configured step. Two dirty
 * bits drive the work: setDataModel ORs in 0x1 and invalidateAll sets 0x2. executeBindings takes a
 * snapshot of the bits and clears them under the lock. If either bit is set, it walks a
 * null-guarded chain of getters and passes each result, or null where a link is missing, to the
 * ViewBindingKt adapters.
 */
package ai.amani.amani_sdk.databinding;

import ai.amani.amani_sdk.BR;
import ai.amani.amani_sdk.R;
import ai.amani.sdk.model.PreviewScreenModel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentPreviewScreenBindingImpl extends FragmentPreviewScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only linearLayout is located by id, in slot 6; slots 0 to 5 hold the views that carry bound
    // expressions, so mapBindings needs 7 slots.
    sViewsWithIds.put(R.ViewIds.linearLayout, 6);
  }

  public FragmentPreviewScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPreviewScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ai.amani.sdk.presentation.common.CustomButton) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (ai.amani.sdk.presentation.common.CustomButton) bindings[4]
        );
    // Clears the layout tags on the bound views; linearLayout is left out because it has no bound
    // expression.
    this.confirmButton.setTag(null);
    this.imagePreview.setTag(null);
    this.parentLayout.setTag(null);
    this.progressLoaderCentered.setTag(null);
    this.textDescription.setTag(null);
    this.tryAgainButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending 0x1 bit, but nothing is lost because executeBindings
        // tests both bits with the 0x3 mask.
        mDirtyFlags = 0x2L;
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
      // Only BR.dataModel is accepted, and any other id returns false. A non-null value that is
      // not a PreviewScreenModel throws ClassCastException at the cast, while null passes.
      if (BR.dataModel == variableId) {
        setDataModel((PreviewScreenModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDataModel(@Nullable PreviewScreenModel DataModel) {
    this.mDataModel = DataModel;
    synchronized(this) {
      // OR keeps a pending 0x2 bit rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Observers are told the variable changed, and requestRebind then schedules executeBindings
    // instead of running it here.
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Because the bits are read and cleared together under the lock, a setDataModel call during
    // this pass sets a fresh bit and causes another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataModelConfigModelGeneralConfigsLoaderColor = null;
    java.lang.String dataModelImageUri = null;
    java.util.List<datamanager.model.config.Step> pojoSteps = null;
    // The field is read once, so the whole pass uses one model even if setDataModel replaces it
    // midway.
    ai.amani.sdk.model.PreviewScreenModel dataModel = mDataModel;
    java.lang.String dataModelConfigModelGeneralConfigsAppBackground = null;
    datamanager.model.config.Step javaUtilListTextPojoStepsEmpty0 = null;
    java.lang.String dataModelTextPojoStepsEmpty0ConfirmationDescription = null;
    datamanager.model.config.GeneralConfigs dataModelConfigModelGeneralConfigs = null;
    ai.amani.sdk.model.ConfigModel dataModelConfigModel = null;
    java.lang.String dataModelConfigModelGeneralConfigsAppFontColor = null;
    datamanager.model.config.Version dataModelConfigModelVersion = null;

    // Tests both bits with the 0x3 mask. If nothing is dirty, no getter is called and no view is
    // touched.
    if ((dirtyFlags & 0x3L) != 0) {



        if (dataModel != null) {
          // read dataModel.imageUri
          dataModelImageUri = dataModel.getImageUri();
          // read dataModel.configModel
          dataModelConfigModel = dataModel.getConfigModel();
        }


        if (dataModelConfigModel != null) {
          // read dataModel.configModel.generalConfigs
          dataModelConfigModelGeneralConfigs = dataModelConfigModel.getGeneralConfigs();
          // read dataModel.configModel.version
          dataModelConfigModelVersion = dataModelConfigModel.getVersion();
        }


        if (dataModelConfigModelGeneralConfigs != null) {
          // read dataModel.configModel.generalConfigs.appBackground
          dataModelConfigModelGeneralConfigsAppBackground = dataModelConfigModelGeneralConfigs.getAppBackground();
          // read dataModel.configModel.generalConfigs.appFontColor
          dataModelConfigModelGeneralConfigsAppFontColor = dataModelConfigModelGeneralConfigs.getAppFontColor();
          // read dataModel.configModel.generalConfigs.loaderColor
          dataModelConfigModelGeneralConfigsLoaderColor = dataModelConfigModelGeneralConfigs.getLoaderColor();
        }


        if (dataModelConfigModelVersion != null) {
          // read dataModel.configModel.version.steps
          pojoSteps = dataModelConfigModelVersion.getSteps();
        }


        // getFromList returns null when index 0 is out of range. For example, an empty steps list
        // gives a null step, then a null description, and setText receives null.
        if (pojoSteps != null) {
          // read dataModel.configModel.version.steps[0]
          javaUtilListTextPojoStepsEmpty0 = ViewDataBinding.getFromList(pojoSteps, 0);
        }



        // read dataModel.configModel.version.steps[0].confirmationDescription
        dataModelTextPojoStepsEmpty0ConfirmationDescription = ((javaUtilListTextPojoStepsEmpty0 != null) ? javaUtilListTextPojoStepsEmpty0.getConfirmationDescription() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All seven adapters are called even when their values are null, for example when no model
      // has been set, so each adapter must accept null. textDescription receives its text first
      // and then its color.
      ai.amani.sdk.presentation.binding.ViewBindingKt.setPropertyConfirmButton(this.confirmButton, dataModelConfigModelGeneralConfigs);
      ai.amani.sdk.presentation.binding.ViewBindingKt.setImageAsUri(this.imagePreview, dataModelImageUri);
      ai.amani.sdk.presentation.binding.ViewBindingKt.setBackgroundColor(this.parentLayout, dataModelConfigModelGeneralConfigsAppBackground);
      ai.amani.sdk.presentation.binding.ViewBindingKt.setProgressLoaderColor(this.progressLoaderCentered, dataModelConfigModelGeneralConfigsLoaderColor);
      ai.amani.sdk.presentation.binding.ViewBindingKt.setText(this.textDescription, dataModelTextPojoStepsEmpty0ConfirmationDescription);
      ai.amani.sdk.presentation.binding.ViewBindingKt.setTextColor(this.textDescription, dataModelConfigModelGeneralConfigsAppFontColor);
      ai.amani.sdk.presentation.binding.ViewBindingKt.setPropertyTryAgainButton(this.tryAgainButton, dataModelConfigModelGeneralConfigs);
    }
  }
  // bit 0x1: dataModel changed, bit 0x2: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
