/*
 * Concrete binding for the settings layout that maps its views into a slot array and tracks
 * pending rebinds with a dirty-flag word. The layout binds no expressions, so executeBindings only
 * clears the flags.
 */
package fred.scrabblesolver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fred.scrabblesolver.francais.R;
import fred.scrabblesolver.views.SettingsBottomSheet;

public class SettingsBindingImpl extends SettingsBinding {
  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewIds;
  static {
    includedLayouts = null;
    // Slot 0 is the root, and these ids map to slots 1 to 3, which the private constructor casts
    // into the typed view arguments.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.ad_free, 1);
    viewIds.put(R.id.remove_ads, 2);
    viewIds.put(R.id.privacy_policy, 3);
  }

  public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree and returns a 4-slot array filled according to viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
  }
  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (SwitchMaterial) bindings[2]
        , (LinearLayout) bindings[0]
        );
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // A single non-zero bit is enough to make hasPendingBindings report true until
        // executeBindings resets it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void setSheet(SettingsBottomSheet sheet) {
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // non-zero while a rebind is pending
  private  long dirtyFlags = 0xffffffffffffffffL;
}
