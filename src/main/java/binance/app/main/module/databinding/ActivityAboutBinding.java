/*
 * Finds the about page's four views by id once, when the layout is inflated, and exposes them as
 * fields. The public constructor gathers the views through mapBindings into an array, and the
 * private one casts each slot to its field. With nothing observed and no expressions, every rebind
 * does nothing.
 */
package binance.app.main.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binance.app.main.module.R;

import com.cloud.lib.common.widget.titlebar.TitleBar;

/** Binding of the about page (activity_about): the views AboutViewModel and AboutActivity use; no variables. */
public class ActivityAboutBinding extends ViewDataBinding {
  /**
   * Each value is the view's slot in the bindings array; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tv_version, 2);
    sViewsWithIds.put(R.id.iv_remind, 3);
    sViewsWithIds.put(R.id.check_update, 4);
  }

  public final TitleBar titleBar;
  public final TextView tvVersion;
  public final ImageView ivRemind;
  public final View checkUpdate;

  public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, as no observable is watched.
    super(bindingComponent, root, 0);
    titleBar = (TitleBar) bindings[1];
    tvVersion = (TextView) bindings[2];
    ivRemind = (ImageView) bindings[3];
    checkUpdate = (View) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Nothing is ever pending, because executeBindings has no work.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Every variable id is rejected, so the layout can't be given data through this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
