/*
 * Wires SettingsBottomSheet to its layout. remove_ads becomes removeAdsSwitch and calls removeAds
 * on click, ad_free becomes adsRemoved, and privacy_policy calls openPrivacyPolicy on click. Both
 * click handlers are DebouncingOnClickListener, which drops rapid repeat clicks. unbind detaches
 * both listeners and clears the fields, and it throws if called twice.
 */
package fred.scrabblesolver.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fred.scrabblesolver.francais.R;

public class SettingsBottomSheet_ViewBinding implements Unbinder {
    private SettingsBottomSheet target;
    /**
     * Kept only so that unbind can remove its click listener, since the sheet holds no field for
     * this view.
     */
    private View privacyPolicy;

    public SettingsBottomSheet_ViewBinding(final SettingsBottomSheet target, View source) {
        this.target = target;
        View view;
        // The description names both the field and the method, so a missing view reports what
        // needed it.
        view = Utils.findRequiredView(source, R.id.remove_ads, "field 'removeAdsSwitch' and method 'removeAds'");
        target.removeAdsSwitch = Utils.castView(view, R.id.remove_ads, "field 'removeAdsSwitch'",
            SwitchMaterial.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removeAds();
            }
        });
        target.adsRemoved = Utils.findRequiredViewAsType(source, R.id.ad_free, "field 'adsRemoved'", TextView.class);
        view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'openPrivacyPolicy'");
        privacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openPrivacyPolicy();
            }
        });
    }

    @Override
    public void unbind() {
        SettingsBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.removeAdsSwitch.setOnClickListener(null);
        target.removeAdsSwitch = null;
        target.adsRemoved = null;
        privacyPolicy.setOnClickListener(null);
        privacyPolicy = null;
    }
}
