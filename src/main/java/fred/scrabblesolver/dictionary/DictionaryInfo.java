package fred.scrabblesolver.dictionary;

/**
 * Returns fixed values describing the bundled word list, and the language argument is ignored,
 * always giving column 0.
 */
public class DictionaryInfo {
    public static int getWordCount() {
        return 169162;
    }

    public static int getSuffixLength() {
        return 1;
    }

    public static String getDictionaryName() {
        return "ods8";
    }

    public static int getLanguageIndex(String lang) {
        return 0;
    }
}
