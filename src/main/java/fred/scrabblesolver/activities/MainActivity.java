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

import org.solovyev.android.checkout.l;
import org.solovyev.android.checkout.u;

public class MainActivity extends AppCompatActivity {

    @BindView
    FrameLayout lazyLoadFrame;
    @BindView
    ScrabbleEditText scrabbleEditText;
    @BindView
    Button solveButton;
    @BindView
    ContentLoadingProgressBar loadingProgressBar;
    @BindView
    RecyclerView resultsRecyclerView;
    @BindView
    View rootView;
    @BindView
    AppBarLayout appBarLayout;
    @BindView
    NoResultsView noResultsView;
    private ResultsAdapter resultsAdapter;
    private DictionaryLoader solver;
    public org.solovyev.android.checkout.a checkout;
    private boolean adFree;
    View tutorialView;
    AdvertHelper advertHelper;

    // adds the lazily inflated native ad view
    private void addAdView(View v, int resource, ViewGroup parent) {
        lazyLoadFrame.addView(v);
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
        // Returning false leaves the touch unconsumed.
        return false;
    }

    // shows the ad unless it was bought away or the tutorial is still being shown
    private void onPurchasesLoaded(int pinningMessagesSeen, b.c.a.a viewLoader, u.c_2 inventory) {
        // A purchased ad_free product sets adFree without inflating the ad, so advertHelper stays
        // null and every use of it checks for null.
        if (inventory.d("inapp").c("ad_free")) {
            adFree = true;
        } else if (pinningMessagesSeen >= 4) {
            viewLoader.a(R.layout.advert, lazyLoadFrame, (v, resource, parent) -> addAdView(v, resource, parent));
        }
    }

    private void showResults(LetterRack tiles, List words) {
        loadingProgressBar.a();
        if (advertHelper != null) {
            advertHelper.hide();
            advertHelper.enable();
        }
        // On no matches the list stays INVISIBLE, as solve left it, and noResultsView shows the
        // tiles instead.
        if (words.size() == 0) {
            noResultsView.showTiles(tiles);
        } else {
            resultsAdapter.setResults(words, tiles);
            resultsRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public void disableAds() {
        if (advertHelper != null) advertHelper.hide();
        // Clearing the field stops the text watcher and showResults from reaching the ad again.
        advertHelper = null;
        adFree = true;
    }

    @OnEditorAction
    public boolean IMEdone() {
        solve();
        // Returning true marks the editor action handled for every action ID.
        return true;
    }

    @OnClick
    public void clear() {
        scrabbleEditText.setText("");
        KeyboardUtils.showKeyboard(scrabbleEditText, this);
    }

    @OnClick
    public void insertBlank() {
        // A blank is entered as a space and counts towards the two-character minimum for solving.
        scrabbleEditText.getEditableText().append(' ');
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkout.q(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.a(this);

        // initialise solver and setup results recycler view
        String wordListId = SettingsBottomSheet.getWordListSetting(this);
        solver = new DictionaryLoader(getApplicationContext(), wordListId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        resultsRecyclerView.setLayoutManager(linearLayoutManager);
        // Changes to the item content will not resize the RecyclerView itself.
        resultsRecyclerView.setHasFixedSize(true);

        // handle scroll events and touch events to check for hiding keyboard
        rootView.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));
        resultsRecyclerView.k(new RecyclerView.t() {
            @Override
            public void a(RecyclerView recyclerView, int newState) {
                super.a(recyclerView, newState);
                // Only user drags hide the keyboard; programmatic scrolls do not.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    KeyboardUtils.hideKeyboard(recyclerView, MainActivity.this);
            }
        });

        // set up recycler adapter
        resultsAdapter = new ResultsAdapter();
        resultsAdapter.bindToRecyclerView(resultsRecyclerView);

        // set up ad support and banner ad
        b.c.a.a viewLoader = new b.c.a.a(this);
        int pinningMessagesSeen = PreferencesHelper.getDefaultPreferences(this).getInt("pinning.message.seen", 0);
        // Tutorial and ad share lazyLoadFrame; this check and the one in onPurchasesLoaded exclude
        // each other, so only one is added per creation.
        if (pinningMessagesSeen < 4) {
            viewLoader.a(R.layout.tutorial_pinning, lazyLoadFrame, (v, resource, parent) -> addTutorialView(v, resource, parent));
            PreferencesHelper.getDefaultPreferences(this).edit().putInt("pinning.message.seen", pinningMessagesSeen + 1).apply();
        }

        // get existing purchase status. If it's not bought then display ads.
        checkout = l.c(this, Application.getInstance().getCheckout());
        checkout.f();
        u.d_2 request = u.d_2.b();
        request.d();
        checkout.d(request, inventory -> onPurchasesLoaded(pinningMessagesSeen, viewLoader, inventory));

        // reset results view whenever characters are entered,
        // and disable solve button if not enough tiles to solve
        scrabbleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                resultsAdapter.clear();
                noResultsView.hide();
                if (advertHelper != null)
                    advertHelper.show();
                // Solve stays disabled below two characters: "A" disables it, while "AB" or "A "
                // enables it.
                solveButton.setEnabled(charSequence.length() > 1);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
    }

    @Override
    protected void onDestroy() {
        checkout.h();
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
        // adFree is false until the inventory callback runs, so settings opened before then
        // receive false.
        new SettingsBottomSheet(this, checkout, this::disableAds, adFree, solver).show();
    }

    @OnClick
    protected void solve() {
        LetterRack inputString = scrabbleEditText.getTiles();
        KeyboardUtils.hideKeyboard(scrabbleEditText, this);
        if (tutorialView != null) tutorialView.setVisibility(View.GONE);
        noResultsView.hide();
        resultsAdapter.clear();
        resultsAdapter.isUseEmpty(false);
        // inputString is captured before the field can change, so showResults pairs the words with
        // the rack that was solved.
        solver.findWords(inputString, resultMap -> showResults(inputString, resultMap));
        resultsRecyclerView.setVisibility(View.INVISIBLE);
        loadingProgressBar.c();
    }
}
