/*
 * Models a rack of letters, where a space is a blank, and tests whether a word can be spelled from
 * it. matches clears usedMask and checks each pinned letter against its fixed position. It then
 * consumes one rack letter for each word letter through use, falling back to a blank. pinnedMask
 * is built by pin before matching and stays set across calls.
 */
package fred.scrabblesolver.letters;

import java.text.Normalizer;

public class LetterRack {
    /**
     * Bit i set means letters[i] is already taken in the current match.
     */
    int usedMask;
    private char[] letters;
    /**
     * Bits are offset by one from rack indexes, as in pin and isPinned.
     */
    int pinnedMask = 0;

    public LetterRack(CharSequence letters) {
        this.letters = normalize(letters.toString()).toCharArray();
    }

    public static String normalize(String src) {
        StringBuilder output = new StringBuilder(src.length());
        // NFD splits an accented capital into its base letter plus a combining mark, and only A to
        // Z and space survive, so É becomes E; lowercase letters are dropped.
        for (char c : Normalizer.normalize(src, Normalizer.Form.NFD).toCharArray()) {
            if (c >= 'A' && c <= 'Z' || c == ' ') {
                output.append(c);
            }
        }
        return output.toString();
    }

    public boolean matches(char[] word) {
        resetUsed();

        if (pinnedMask > 0) {
            // check that all pinned letters are present in correct positions
            for (int index = 0; index < letters.length; index++) {
                if (isPinned(index)) {
                    char letter = letters[index];
                    int target;
                    // Example: a 7-letter rack has middle 4, and a pin at index 5 with a 5-letter
                    // word gives a target of 5 + 5 - 7 = 3, the same distance from the end.
                    int middle = (letters.length + 1) / 2;
                    if (index < middle) {
                        // pinned in the first half of the rack, so look from the front
                        target = index;
                    } else {
                        // pinned in the second half of the rack, so look from the back
                        target = index + word.length - letters.length;
                    }
                    if (target < 0 || target >= word.length || word[target] != letter) {
                        return false;
                    }
                }
            }
        }

        // Pinned letters are still consumed here like any other letter; a word letter with no
        // unused match takes a blank instead.
        for (char targetLetter : word) {
            if (!use(targetLetter)) {
                if (!use(' ')) {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean hasPinned() {
        return pinnedMask > 0;
    }

    public boolean isPinned(int index) {
        return bitAt(pinnedMask, (index+1)) == 1;
    }

    private static int bitAt(int mask, int index) {
        return (mask >> index) & 1;
    }

    private static int withBit(int mask, int index) {
        return mask | (1 << index);
    }

    public void resetUsed() {
        usedMask = 0;
    }

    public void pin(int i) {
        pinnedMask = withBit(pinnedMask, (i+1));
    }

    public int size() {
        return letters.length;
    }

    /**
     *
     * @param targetLetter letter to check for
     * @return true/false depending on whether the letter is present and not caught by the bitmask
     */
    public boolean use(char targetLetter) {
        // Takes the first unused matching slot, so duplicate letters are consumed from left to
        // right.
        for (int index = 0; index < letters.length; index++) {
            if (bitAt(usedMask, index) == 0) {
                if (this.letters[index] == targetLetter) {
                    usedMask = withBit(usedMask, index);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        for (int i = 0; i < letters.length; i++) {
            buf.append(letters[i]);
        }
        return buf.toString();
    }
}
