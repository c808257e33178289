/*
 * Main solver screen: the user types a rack, solve passes the tiles to the dictionary loader, and
 * its callback fills either the results list or the no-results view. A stored counter of
 * pinning-tutorial views, read once in onCreate, decides both whether the tutorial is inflated and
 * whether the native ad may appear. Purchases load asynchronously through the billing checkout; an
 * ad_free purchase or a disableAds call from the settings sheet stops ads. The checkout is started
 * in onCreate and stopped in onDestroy, and onActivityResult forwards to it.
 */
package fred.scrabblesolver.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.appbar.AppBarLayout;

import fred.scrabblesolver.Application;
import fred.scrabblesolver.KeyboardUtils;
import fred.scrabblesolver.ads.AdvertHelper;
import fred.scrabblesolver.dictionary.DictionaryLoader;
import fred.scrabblesolver.dictionary.PreferencesHelper;
import fred.scrabblesolver.francais.R;
import fred.scrabblesolver.letters.LetterRack;
import fred.scrabblesolver.views.NoResultsView;
import fred.scrabblesolver.views.ResultsAdapter;
import fred.scrabblesolver.views.ScrabbleEditText;
import fred.scrabblesolver.views.SettingsBottomSheet;

import java.util.List;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.Inventory;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.lazyLoadFrame)
    FrameLayout lazyLoadFrame;
    @BindView(R.id.scrabble_rack)
    ScrabbleEditText scrabbleEditText;
    @BindView(R.id.button_solve)
    Button solveButton;
    @BindView(R.id.loading_progress)
    ContentLoadingProgressBar loadingProgressBar;
    @BindView(R.id.results)
    RecyclerView resultsRecyclerView;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.no_results_view)
    NoResultsView noResultsView;
    private ResultsAdapter resultsAdapter;
    private DictionaryLoader solver;
    public ActivityCheckout checkout;
    /**
     * Becomes true when the inventory shows the ad_free purchase or disableAds runs, and is passed
     * to the settings sheet when it opens.
     */
    private boolean adFree;
    View tutorialView;
    /**
     * Null until the advert layout finishes inflating and again after disableAds, so every use
     * checks for null first.
     */
    AdvertHelper advertHelper;

    // adds the lazily inflated native ad view
    private void addAdView(View v, int resource, ViewGroup parent) {
        lazyLoadFrame.addView(v);
        // The cast requires the advert layout's root to be a UnifiedNativeAdView; any other root
        // throws ClassCastException here.
        advertHelper = new AdvertHelper(this, (UnifiedNativeAdView) v);
    }

    // adds the lazily inflated tutorial view
    private void addTutorialView(View v, int resource, ViewGroup parent) {
        tutorialView = v;
        lazyLoadFrame.addView(v);
    }

    // hides the keyboard when touching anything but a text field
    private boolean handleTouch(View v, MotionEvent motionEvent) {
        if (!(v instanceof EditText)) KeyboardUtils.hideKeyboard(v, this);
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        return false;
    }

    // shows the ad unless it was bought away or the tutorial is still being shown
    private void onPurchasesLoaded(int pinningMessagesSeen, AsyncLayoutInflater viewLoader, Inventory.Products inventory) {
        // The purchase check wins; otherwise the ad appears only once the counter read in onCreate
        // is at least 4. For example, a read of 3 shows the tutorial and stores 4, and the next
        // launch reads 4 and gets the ad, so the tutorial and the ad are never inflated in the
        // same onCreate.
        if (inventory.get("inapp").isPurchased("ad_free")) {
            adFree = true;
        } else if (pinningMessagesSeen >= 4) {
            viewLoader.inflate(R.layout.advert, lazyLoadFrame, (v, resource, parent) -> addAdView(v, resource, parent));
        }
    }

    private void showResults(LetterRack tiles, List words) {
        loadingProgressBar.hide();
        // The ad is hidden while results are on screen; the text watcher shows it again on the
        // next edit.
        if (advertHelper != null) {
            advertHelper.hide();
            advertHelper.enable();
        }
        // With no words, the tiles go to the no-results view and the results list stays invisible,
        // as solve left it.
        if (words.size() == 0) {
            noResultsView.showTiles(tiles);
        } else {
            resultsAdapter.setResults(words, tiles);
            resultsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passed to the settings sheet as a callback; once the helper is null, later edits and results
     * no longer touch the ad.
     */
    public void disableAds() {
        if (advertHelper != null) advertHelper.hide();
        advertHelper = null;
        adFree = true;
    }

    @OnEditorAction
    public boolean IMEdone() {
        solve();
        // Returning true reports the editor action as handled.
        return true;
    }

    @OnClick
    public void clear() {
        scrabbleEditText.setText("");
        KeyboardUtils.showKeyboard(scrabbleEditText, this);
    }

    @OnClick
    public void insertBlank() {
        // Appends a space as the rack's blank tile.
        scrabbleEditText.getEditableText().append(' ');
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the checkout can handle results of billing requests it launched from this
        // activity.
        checkout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // initialise solver and setup results recycler view
        String wordListId = SettingsBottomSheet.getWordListSetting(this);
        // The word list chosen in settings selects which dictionary the loader searches.
        solver = new DictionaryLoader(getApplicationContext(), wordListId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        resultsRecyclerView.setLayoutManager(linearLayoutManager);
        resultsRecyclerView.setHasFixedSize(true);

        // handle scroll events and touch events to check for hiding keyboard
        rootView.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));
        resultsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag on the results hides the keyboard, so it does not cover the
                // list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    KeyboardUtils.hideKeyboard(recyclerView, MainActivity.this);
            }
        });

        // set up recycler adapter
        resultsAdapter = new ResultsAdapter();
        resultsAdapter.bindToRecyclerView(resultsRecyclerView);

        // set up ad support and banner ad
        AsyncLayoutInflater viewLoader = new AsyncLayoutInflater(this);
        // Read once here and captured by the inventory callback, so the ad decision uses this
        // value, not the one incremented below.
        int pinningMessagesSeen = PreferencesHelper.getDefaultPreferences(this).getInt("pinning.message.seen", 0);
        if (pinningMessagesSeen < 4) {
            viewLoader.inflate(R.layout.tutorial_pinning, lazyLoadFrame, (v, resource, parent) -> addTutorialView(v, resource, parent));
            // The counter is incremented on each create while below 4, so the tutorial shows on
            // the first four launches.
            PreferencesHelper.getDefaultPreferences(this).edit().putInt("pinning.message.seen", pinningMessagesSeen + 1).apply();
        }

        // get existing purchase status. If it's not bought then display ads.
        checkout = Checkout.forActivity(this, Application.getInstance().getCheckout());
        // The checkout must be started before loadInventory is called.
        checkout.start();
        Inventory.Request request = Inventory.Request.create();
        request.loadAllPurchases();
        // The callback arrives later, so adFree stays false and no ad is inflated until purchases
        // are known.
        checkout.loadInventory(request, inventory -> onPurchasesLoaded(pinningMessagesSeen, viewLoader, inventory));

        // reset results view whenever characters are entered,
        // and disable solve button if not enough tiles to solve
        scrabbleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit discards results from the previous rack.
                resultsAdapter.clear();
                noResultsView.hide();
                if (advertHelper != null)
                    advertHelper.show();
                // Solving needs at least two characters: a length of 1 leaves the button disabled,
                // and 2 enables it.
                solveButton.setEnabled(charSequence.length() > 1);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    @Override
    protected void onDestroy() {
        // Matches the start call in onCreate.
        checkout.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // if we haven't seen the pinning tutorial, pop up the settings menu
        int pinningMessagesSeen = PreferencesHelper.getDefaultPreferences(this).getInt("pinning.message.seen", 0);
        if (pinningMessagesSeen == 0) openSettings();
    }

    @OnClick
    protected void openSettings() {
        KeyboardUtils.hideKeyboard(scrabbleEditText, this);
        // The sheet receives the checkout, the disableAds callback, the current ad-free flag and
        // the solver.
        new SettingsBottomSheet(this, checkout, this::disableAds, adFree, solver).show();
    }

    @OnClick
    protected void solve() {
        LetterRack tiles = scrabbleEditText.getTiles();
        KeyboardUtils.hideKeyboard(scrabbleEditText, this);
        // Once a solve starts, the tutorial is hidden.
        if (tutorialView != null) tutorialView.setVisibility(View.GONE);
        noResultsView.hide();
        resultsAdapter.clear();
        resultsAdapter.isUseEmpty(false);
        // tiles is captured before the field can change, so showResults pairs the words with
        // the rack that was solved.
        solver.search(tiles, words -> showResults(tiles, words));
        // The list stays hidden and the progress bar spins until showResults runs in the search
        // callback.
        resultsRecyclerView.setVisibility(View.INVISIBLE);
        loadingProgressBar.show();
    }
}
