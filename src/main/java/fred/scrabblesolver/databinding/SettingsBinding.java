/*
 * Abstract data-binding class for the settings layout: inflate builds it from R.layout.settings,
 * and setSheet hands it the owning sheet. The constructor receives the layout's child views but
 * keeps only the root LinearLayout as a field.
 */
package fred.scrabblesolver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fred.scrabblesolver.francais.R;
import fred.scrabblesolver.views.SettingsBottomSheet;

public abstract class SettingsBinding extends ViewDataBinding {
  public final LinearLayout root;

  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adFree, TextView privacyPolicy, SwitchMaterial removeAds, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setSheet(SettingsBottomSheet sheet);

  public static SettingsBinding inflate(LayoutInflater inflater) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() itself,
    // as the settings sheet does with setContentView.
    return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.settings, null, false, component);
  }
}
