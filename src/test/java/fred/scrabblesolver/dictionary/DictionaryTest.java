/*
 * Checks DictionaryLoader on the ods8 list: which words readWords loads, how search groups its
 * results under length headers, and how WordEntry scores a word against a rack.
 */
package fred.scrabblesolver.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import fred.scrabblesolver.letters.LetterRack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {
    private final DictionaryLoader loader = new DictionaryLoader(RuntimeEnvironment.getApplication(), "ods8");

    private List<String> search(String rack) throws InterruptedException {
        List<String> rows = new ArrayList<>();
        // search reports through a callback. Headers give their header text and words give
        // t.toString(), so the rows read like the screen.
        loader.search(new LetterRack(rack), result -> result.forEach(entry -> rows.add(entry.isHeader ? entry.header : entry.t.toString())));
        // Polls for about five seconds at most, idling the main looper, and returns at the first
        // non-empty delivery.
        for (int i = 0; i < 500 && rows.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return rows;
    }

    @Test
    public void onlyTheWordsFlaggedInTheDictionaryAreLoaded() {
        // readWords fills loader.words directly, without a search.
        loader.readWords(0);
        List<String> words = new ArrayList<>();
        for (char[] word : loader.words) if (word != null) words.add(String.valueOf(word));
        assertEquals(Arrays.asList("AH", "AI"), words.subList(0, 2));
        assertFalse(words.contains("TAR") || words.contains("STAR") || words.contains("TRAINER"));
        // The loaded words sit at the front, and the slot right after them is null.
        assertNull(loader.words[words.size()]);
    }

    @Test
    public void eachHeaderNamesTheLengthOfTheWordsUnderIt() throws Exception {
        assertEquals(Arrays.asList("3 lettres", "ZOO"), search("OZO"));
        assertEquals(Arrays.asList("4 lettres", "ZERO", "2 lettres", "RE"), search("ZERO"));
    }

    @Test
    public void aWordScoresEachOfItsLettersThatTheRackHoldsAndNothingForABlank() {
        assertEquals(3, new WordEntry("RAT").score(new LetterRack("TRA")));
        // Points count for each letter of the word: ZZ against the rack Z scores 10 + 10 = 20. In
        // AZ against Z and a blank, the A comes from the blank and scores 0, which leaves 10.
        assertEquals(20, new WordEntry("ZZ").score(new LetterRack("Z")));
        assertEquals(10, new WordEntry("AZ").score(new LetterRack("Z ")));
    }
}
