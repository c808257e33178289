/*
 * Drives MainActivity under Robolectric through the Start helpers and checks what a user sees: the
 * launch counter and the frame above the results, tile typing, solving and the result list,
 * pinning, keyboard hiding, the settings sheet and the native ad. Each test launches a fresh
 * activity and waits for the lazy frame to fill. The launch count lives in default preferences
 * under pinning.message.seen, which launchAfter seeds before launching.
 */
package fred.scrabblesolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import fred.scrabblesolver.activities.MainActivity;
import fred.scrabblesolver.dictionary.PreferencesHelper;
import fred.scrabblesolver.francais.R;
import fred.scrabblesolver.views.ScrabbleEditText;
import fred.scrabblesolver.views.SettingsBottomSheet;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The app's jobs, run through MainActivity as a user runs them (Start does the phone's part). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Reads the launch count that the app keeps; it is 0 when the key was never written.
     */
    private static int launchesSeen(Context context) {
        return PreferencesHelper.getDefaultPreferences(context).getInt("pinning.message.seen", 0);
    }

    private static boolean keyboardShown(Context context) {
        return shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible();
    }

    /**
     * commit() writes synchronously, so the activity created next already reads the seeded count;
     * launchAfter(4) makes the coming launch the fifth.
     */
    private static MainActivity launchAfter(int launches) throws InterruptedException {
        PreferencesHelper.getDefaultPreferences(RuntimeEnvironment.getApplication()).edit()
            .putInt("pinning.message.seen", launches).commit();
        return Start.launch();
    }

    @Test
    public void firstLaunchShowsTheTutorialAndCountsTheLaunch() throws Exception {
        MainActivity activity = Start.launch();
        ViewGroup lazyLoadFrame = activity.findViewById(R.id.lazyLoadFrame);
        // On a first launch the frame holds the pinning tutorial, found by its French text, and
        // the counter goes from 0 to 1.
        assertEquals(1, lazyLoadFrame.getChildCount());
        assertTrue(Start.texts(lazyLoadFrame).contains("épingler"));
        assertEquals(1, launchesSeen(activity));
    }

    @Test
    public void fifthLaunchLoadsThePurchasesAndShowsTheAdViewWhileAdFreeIsNotOwned() throws Exception {
        MainActivity activity = launchAfter(4);
        ViewGroup lazyLoadFrame = activity.findViewById(R.id.lazyLoadFrame);
        assertEquals(1, lazyLoadFrame.getChildCount());
        // With 4 launches seen, the frame holds the native ad view instead of the tutorial, and
        // the counter stays at 4 rather than counting on.
        assertTrue(lazyLoadFrame.getChildAt(0) instanceof UnifiedNativeAdView);
        assertEquals(4, launchesSeen(activity));
    }

    @Test
    public void typedLettersBecomeUpperCaseTilesAndTheButtonsEditTheRack() throws Exception {
        MainActivity activity = Start.launch();
        ScrabbleEditText rack = activity.findViewById(R.id.scrabble_rack);
        View solve = activity.findViewById(R.id.button_solve);
        rack.setText("a");
        // One tile leaves Solve disabled. The blank button adds a space that shows as a blank
        // tile, and with two tiles Solve is enabled.
        assertFalse(solve.isEnabled());
        Start.click(activity.findViewById(R.id.button_insert_blank));
        assertEquals("A ", rack.getText().toString());
        assertTrue(solve.isEnabled());
        rack.setText("é-b1cdefghijk");
        // Input is upper-cased with its accent kept, characters such as - and 1 are dropped, and
        // the rack stops at nine tiles: é-b1cdefghijk keeps É and then B to I.
        assertEquals("ÉBCDEFGHI", rack.getText().toString());
        // Each of the nine characters is drawn as an image span.
        assertEquals(9, rack.getText().getSpans(0, 9, ImageSpan.class).length);
        Start.click(activity.findViewById(R.id.button_clear));
        assertEquals("", rack.getText().toString());
        // Clearing also raises the keyboard for the next rack.
        assertTrue(keyboardShown(activity));
    }

    @Test
    public void solvingListsTheWordsLongestFirstUnderTheirHeadersAndAnEditClearsThem() throws Exception {
        MainActivity activity = Start.launch();
        Start.solve(activity, "TRA", "");
        RecyclerView results = activity.findViewById(R.id.results);
        assertEquals(View.VISIBLE, results.getVisibility());
        // Rows are grouped by word length, longest group first, each group under an N lettres
        // header; a row reads word then score, as Start.rows flattens it.
        assertEquals(Arrays.asList("3 lettres", "RAT 3 points", "ART 3 points", "2 lettres", "TA 2 points"),
            Start.rows(results));
        // After a solve the progress bar is gone, the ad at the frame's first child is hidden and
        // the keyboard is down.
        assertFalse(activity.findViewById(R.id.loading_progress).isShown());
        assertEquals(View.GONE, ((ViewGroup) activity.findViewById(R.id.lazyLoadFrame)).getChildAt(0).getVisibility());
        assertFalse(keyboardShown(activity));

        ((TextView) activity.findViewById(R.id.scrabble_rack)).append("E");
        // An edit after a solve empties the adapter.
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void noMatchShowsTheNoResultsViewWithThePinningWarningOnlyWhenATileIsPinned() throws Exception {
        MainActivity activity = Start.launch();
        View noResults = activity.findViewById(R.id.no_results_view);
        View warning = activity.findViewById(R.id.pinning_warning);
        Start.solve(activity, "XYZ", "");
        // With no match the list is INVISIBLE rather than GONE, and the warning stays hidden
        // because no tile is pinned.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.results).getVisibility());
        assertEquals(View.VISIBLE, noResults.getVisibility());
        assertEquals(View.GONE, warning.getVisibility());

        ((TextView) activity.findViewById(R.id.scrabble_rack)).append("W");
        // An edit hides the no-results view again.
        assertEquals(View.GONE, noResults.getVisibility());
        // The same rack with tile 0 pinned still matches nothing, and now the pinning warning
        // shows.
        Start.solve(activity, "XYZ", "0");
        assertEquals(View.VISIBLE, warning.getVisibility());
    }

    @Test
    public void tappingATilePinsItAndTappingABlankSaysBlanksCantPin() throws Exception {
        MainActivity activity = Start.launch();
        ScrabbleEditText rack = activity.findViewById(R.id.scrabble_rack);
        rack.setText("TR A");
        // The first tile's drawable is kept here to show that pinning draws the tile anew.
        Object tile = rack.getText().getSpans(0, 1, ImageSpan.class)[0].getDrawable();
        // With pins 0,2, index 2 is the blank of TR A, so only tile 0 pins. In the rows below, TU
        // scores 1, since only its T is a rack tile and its U comes from the blank.
        Start.solve(activity, "TR A", "0,2");
        assertTrue(rack.getTiles().isPinned(0));
        assertFalse(rack.getTiles().isPinned(2));
        assertNotSame(tile, rack.getText().getSpans(0, 1, ImageSpan.class)[0].getDrawable());
        // The snackbar's text is searched for anywhere in the window's visible text.
        assertTrue(Start.texts(activity.getWindow().getDecorView()).contains("Les jokers ne peuvent pas être épinglés"));
        // Every word starts with the pinned T.
        assertEquals(Arrays.asList("4 lettres", "TRAM 3 points", "TARI 3 points", "TARE 3 points",
            "3 lettres", "TRI 2 points", "TAS 2 points", "2 lettres", "TU 1 points", "TE 1 points", "TA 2 points"),
            Start.rows(activity.findViewById(R.id.results)));
        // A tap on the left half of a tile pins that tile, not the one before it.
        Start.tapTile(rack, 1.1f);
        // With tile width w the tap lands at padding plus 1.1w, a tenth of the way into tile 1.
        assertTrue(rack.getTiles().isPinned(1));
    }

    @Test
    public void touchingOutsideTheRackOrDraggingTheResultsHidesTheKeyboard() throws Exception {
        MainActivity activity = Start.launch();
        Start.click(activity.findViewById(R.id.button_clear));
        assertTrue(keyboardShown(activity));
        Start.touch(activity.findViewById(R.id.root_view), 1, 1, 0);
        // A tap with no movement on the root, outside the rack, hides the keyboard that Clear
        // raised.
        assertFalse(keyboardShown(activity));

        Start.click(activity.findViewById(R.id.button_clear));
        // A 200 px downward drag over the results hides it as well.
        Start.touch(activity.findViewById(R.id.results), 100, 100, 200);
        assertFalse(keyboardShown(activity));
    }

    @Test
    public void settingsSheetOpensThePrivacyPolicyAndAFailedPurchaseSetsTheSwitchBack() throws Exception {
        MainActivity activity = Start.launch();
        Start.click(activity.findViewById(R.id.button_settings));
        // The sheet is a dialog, so it is found as the latest dialog that Robolectric shadowed.
        SettingsBottomSheet sheet = (SettingsBottomSheet) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        CompoundButton removeAds = sheet.findViewById(R.id.remove_ads);
        // ad_free is hidden while the sheet offers remove_ads.
        assertEquals(View.GONE, sheet.findViewById(R.id.ad_free).getVisibility());

        Start.click(sheet.findViewById(R.id.privacy_policy));
        // The privacy link starts an activity whose data is the privacy_policy_url string.
        assertEquals(activity.getString(R.string.privacy_policy_url),
            shadowOf(activity).getNextStartedActivity().getDataString());

        Start.click(removeAds);
        // The test waits until a line tagged FirebaseCrashlytics is logged, then checks the
        // switch's state and that there is exactly one such line.
        Start.runUntil(() -> ShadowLog.getLogsForTag("FirebaseCrashlytics").size() > 0);
        assertTrue(removeAds.isChecked());
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseCrashlytics").size());

        // A sheet built with true as its fourth argument shows ad_free in place of remove_ads; the
        // empty runnable is its third argument.
        new SettingsBottomSheet(activity, activity.checkout, () -> {}, true, null).show();
        SettingsBottomSheet adFreeSheet = (SettingsBottomSheet) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, adFreeSheet.findViewById(R.id.ad_free).getVisibility());
        assertEquals(View.GONE, adFreeSheet.findViewById(R.id.remove_ads).getVisibility());
    }

    @Test
    public void theAdIsFilledEnabledByASolveShownOnTheNextEditAndHiddenByTheNextSolve() throws Exception {
        MainActivity activity = launchAfter(4);
        View ad = ((ViewGroup) activity.findViewById(R.id.lazyLoadFrame)).getChildAt(0);
        TextView title = ad.findViewById(R.id.title);
        // The test ad loads in the background, so the title is polled until it is filled.
        Start.runUntil(() -> title.getText().length() > 0);
        assertEquals("Annonce test", title.getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.sponsoredLabel).getVisibility());
        // This ad has no advertiser or icon, so those views are gone.
        assertEquals(View.GONE, ad.findViewById(R.id.advertiser).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.icon).getVisibility());
        assertEquals("Ouvrir", ((TextView) ad.findViewById(R.id.callToAction)).getText().toString());
        // Even once filled, the ad stays hidden until a solve and an edit after it.
        assertEquals(View.GONE, ad.getVisibility());

        Start.solve(activity, "TRA", "");
        assertEquals(View.GONE, ad.getVisibility());
        ((TextView) activity.findViewById(R.id.scrabble_rack)).append("E");
        assertEquals(View.VISIBLE, ad.getVisibility());
        Start.solve(activity, "TRA", "");
        // A solve keeps the ad hidden, the edit after it shows the ad, and the next solve hides it
        // again.
        assertEquals(View.GONE, ad.getVisibility());
    }
}
