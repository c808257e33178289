package fred.scrabblesolver.dictionary;

import com.chad.library.adapter.base.entity.SectionEntity;

import fred.scrabblesolver.letters.LetterRack;

import java.util.Arrays;

/**
 * One row of the result list, either a header built from a text label or a word built from its
 * characters. score rates the word against a rack using letter values looked up by letterScore.
 */
public class WordEntry extends SectionEntity<CharSequence> {
    public WordEntry(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Scores only the uppercase letters listed; any other character, lowercase or accented
     * included, scores 0.
     */
    private static int letterScore(Character letter)
    {
        if (Arrays.asList(new Character[] {'A', 'E', 'I', 'O', 'U', 'L', 'N', 'S', 'T', 'R'}).contains(letter))
            return 1;
        if (Arrays.asList(new Character[] {'D', 'G'}).contains(letter))
            return 2;
        if (Arrays.asList(new Character[] {'B', 'C', 'M', 'P'}).contains(letter))
            return 3;
        if (Arrays.asList(new Character[] {'F', 'H', 'V', 'W', 'Y'}).contains(letter))
            return 4;
        if (Arrays.asList(new Character[] {'K'}).contains(letter))
            return 5;
        if (Arrays.asList(new Character[] {'J', 'X'}).contains(letter))
            return 8;
        if (Arrays.asList(new Character[] {'Q', 'Z'}).contains(letter))
            return 10;
        return 0;
    }
    /**
     * Adds the value of each letter of the word that occurs anywhere in the rack's string form,
     * and each repeat counts again. For "ZOO" with Z and O on the rack: 10 + 1 + 1 = 12.
     */
    public int score(LetterRack letters)
    {
        int result = 0;
        String deck = letters.toString();
        String word = t.toString();

        for (int i = 0; i < word.length(); i++)
        {
            Character letter = word.charAt(i);
            if (deck.contains(letter.toString())) {
                result += letterScore(letter);
            }
        }
        return result;

    }

    public WordEntry(CharSequence content) {
        super(content);
    }

    public CharSequence getText() { return t; }
}
