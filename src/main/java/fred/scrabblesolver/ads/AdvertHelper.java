/*
 * Fills a native ad layout and controls when it is shown. The constructor binds the child views,
 * builds the ad loader and starts SDK initialization on a background thread, which then posts the
 * first request to the main thread. Each delivered ad goes through populateAdView, which fills the
 * views and sets adLoaded. The ad becomes visible only when show is called after enable and after
 * an ad has arrived, and hide hides it and, once enabled, requests a fresh one.
 */
package fred.scrabblesolver.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookExtras;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fred.scrabblesolver.francais.R;

public class AdvertHelper {
    @BindView(R.id.sponsoredLabel)
    TextView sponsoredLabel;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.advertiser)
    TextView advertiser;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.callToAction)
    Button callToAction;

    private final UnifiedNativeAdView adView;
    private final AdLoader adLoader;
    /**
     * Only enable sets this, and nothing here clears it, so once enabled the helper keeps
     * requesting and showing ads.
     */
    private boolean shouldShow;
    /**
     * Cleared at the start of every request and set once populateAdView has filled the views, so a
     * show call made while a request is pending leaves the view hidden.
     */
    private boolean adLoaded;

    public AdvertHelper(Context context, UnifiedNativeAdView adView) {
        // Binding must come first: the fields it fills are handed to the ad view further down and
        // would otherwise be null.
        ButterKnife.bind(this, adView);
        this.adView = adView;
        AdSettings.addTestDevice("TEST_DEVICE_ID_1");
        AdSettings.addTestDevice("TEST_DEVICE_ID_2");

        // Initialization runs off the main thread, and initializeAds posts the first request back
        // to the main thread once both SDKs are initialized.
        new Thread(() -> initializeAds(context)).start();

        String adUnitId = context.getString(R.string.admob_advert_placement_id);
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
        // Every ad the loader delivers is passed to populateAdView.
        builder.forUnifiedNativeAd(this::populateAdView);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failure is only logged; adLoaded stays false, so show keeps the view hidden
                // until a later request succeeds.
                Log.d("admob", "" + errorCode);
            }
        });
        NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
        optionsBuilder.b(1);
        builder.withNativeAdOptions(optionsBuilder.build());
        adLoader = builder.build();

        // Tells the ad view which child shows each asset, so the SDK links those views to the ad.
        adView.setIconView(icon);
        adView.setAdvertiserView(advertiser);
        adView.setHeadlineView(title);
        adView.setBodyView(description);
        adView.setCallToActionView(callToAction);
    }

    private void initializeAds(Context context) {
        MobileAds.initialize(context);
        AudienceNetworkAds.initialize(context);
        new Handler(Looper.getMainLooper()).post(this::loadAd);
    }

    private void populateAdView(UnifiedNativeAd nativeAd) {
        // Ads without an icon collapse the icon view instead of leaving an empty slot.
        if (nativeAd.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        // Ads served through the Facebook adapter show their advertiser instead of the generic label
        if (nativeAd.getResponseInfo().getMediationAdapterClassName().equals("com.google.ads.mediation.facebook.FacebookAdapter")) {
            sponsoredLabel.setVisibility(View.GONE);
            advertiser.setVisibility(View.VISIBLE);
            advertiser.setText("Commandité par " + nativeAd.getAdvertiser());
        } else {
            sponsoredLabel.setVisibility(View.VISIBLE);
            advertiser.setVisibility(View.GONE);
        }
        title.setText(nativeAd.getHeadline());
        description.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());

        // Called after the text is set, so the ad is attached to a view that already shows its
        // content.
        adView.setNativeAd(nativeAd);
        adLoaded = true;
    }

    public void enable() {
        shouldShow = true;
    }

    public void hide() {
        adView.setVisibility(View.GONE);
        // Hiding starts the next request, so the following show can display a different ad.
        if (shouldShow) loadAd();
    }

    public void loadAd() {
        adLoaded = false;

        FacebookExtras facebookExtras = new FacebookExtras();
        // These extras reach only the Facebook adapter, asking it for its native banner format.
        facebookExtras.setNativeBanner(true);

        Bundle bundle = facebookExtras.build();

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.addNetworkExtrasBundle(FacebookAdapter.class, bundle);
        AdRequest adRequest = requestBuilder.build();

        adLoader.loadAd(adRequest);
    }

    public void show() {
        if (adLoaded && shouldShow) {
            adView.setVisibility(View.VISIBLE);
        }
    }
}
