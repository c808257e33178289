/*
 * Settings dialog offering an ad-removal purchase and a privacy-policy link. show inflates the
 * settings layout, binds views and clicks through ButterKnife and, when ads are already removed,
 * swaps the switch for an ad-free label. removeAds starts an in-app purchase of ad_free through
 * the checkout. On success it tells the listener and swaps the same views; on error it reports to
 * Crashlytics.
 */
package fred.scrabblesolver.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fred.scrabblesolver.databinding.SettingsBinding;
import fred.scrabblesolver.dictionary.DictionaryInfo;
import fred.scrabblesolver.dictionary.DictionaryLoader;
import fred.scrabblesolver.francais.R;

import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.RequestListener;

public class SettingsBottomSheet extends BottomSheetDialog {

    private final boolean adsFree;
    private AdsRemovedListener listener;
    private org.solovyev.android.checkout.ActivityCheckout checkout;
    /**
     * True while a purchase flow runs; removeAds starts one only when this is false, and both
     * callbacks reset it.
     */
    boolean removingAds;

    @BindView(R.id.remove_ads) SwitchMaterial removeAdsSwitch;

    @BindView(R.id.ad_free) TextView adsRemoved;

    @OnClick
    public void openPrivacyPolicy() {
        // Opens the privacy-policy address from string resources in whichever app handles
        // ACTION_VIEW.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
            Uri.parse(getContext().getString(R.string.privacy_policy_url)));
        getContext().startActivity(browserIntent);
    }

    public SettingsBottomSheet(Context context, org.solovyev.android.checkout.ActivityCheckout checkout, AdsRemovedListener
        listener, boolean adsFree, DictionaryLoader dictionaryLoader) {
        super(context);
        this.checkout = checkout;
        this.listener = listener;
        this.adsFree = adsFree;
    }

    @OnClick
    public void removeAds() {
        if (!removingAds) {
            removingAds = true;
            this.checkout.startPurchaseFlow("inapp", "ad_free", null, new RequestListener<Purchase>() {
                @Override
                public void onError(int response, Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    removingAds = false;
                    removeAdsSwitch.setChecked(true);
                }

                @Override
                public void onSuccess(Purchase purchase) {
                    listener.onAdsRemoved();
                    removingAds = false;
                    updateAdsState();
                }
            });
        }
    }

    /**
     * Reads the chosen word list from the default shared preferences, falling back to the
     * dictionary's default name when none is set.
     */
    public static String getWordListSetting(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("settings.wordlist2",
            DictionaryInfo.getDictionaryName());
    }

    @Override
    public void show() {
        SettingsBinding settings = SettingsBinding.inflate(LayoutInflater.from(getContext()));
        settings.setSheet(this);
        // The views must be in the content view before ButterKnife.bind looks them up, and
        // updateAdsState needs the bound fields, so this order is fixed.
        setContentView(settings.getRoot());
        ButterKnife.bind(this);
        if (adsFree) {
            updateAdsState();
        }

        getWordListSetting(getContext());

        super.show();
    }

    private void updateAdsState() {
        // Must run after show has bound the views, or removeAdsSwitch is still null.
        removeAdsSwitch.setVisibility(View.GONE);
        adsRemoved.setVisibility(View.VISIBLE);
    }

    public interface AdsRemovedListener {
        void onAdsRemoved();
    }
}
