/*
 * Checks LetterRack.matches: each tile is used once, a blank stands for one letter, and a pinned
 * tile fixes where its letter must sit in the word.
 */
package fred.scrabblesolver.letters;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LetterRackTest {
    private static LetterRack pinned(String letters, int index) {
        LetterRack rack = new LetterRack(letters);
        rack.pin(index);
        return rack;
    }

    @Test
    public void eachRackLetterIsUsedOnceAndABlankStandsForOneMissingLetter() {
        assertTrue(new LetterRack("TRA").matches("RAT".toCharArray()));
        // TAT needs two Ts, but TRA holds only one.
        assertFalse(new LetterRack("TRA").matches("TAT".toCharArray()));
        assertTrue(new LetterRack("TA ").matches("TAS".toCharArray()));
        // TASSE needs five letters, and the rack has only three tiles.
        assertFalse(new LetterRack("T  ").matches("TASSE".toCharArray()));
    }

    @Test
    public void aLetterPinnedInTheFirstHalfCountsFromTheFrontAndInTheSecondHalfFromTheBack() {
        // Index 0 is in the first half, so the pinned T must open the word.
        assertTrue(pinned("TRA", 0).matches("TA".toCharArray()));
        assertFalse(pinned("TRA", 0).matches("AT".toCharArray()));
        // In ARTS, index 3 is in the second half, so the S must be the word's last letter: RATS
        // and TAS end in S, and SAT does not.
        assertTrue(pinned("ARTS", 3).matches("RATS".toCharArray()));
        assertTrue(pinned("ARTS", 3).matches("TAS".toCharArray()));
        assertFalse(pinned("ARTS", 3).matches("SAT".toCharArray()));
    }
}
