/*
 * Loads the word list on a background thread and searches it for words that can be made from a
 * letter rack. The constructor starts readWords, which reads each line of Source.csv, keeps the
 * words flagged for the wanted column and publishes them to words under the object's lock. A
 * search made before loading ends is stored as a listener, which is run on the main thread after
 * publication and repeats the search. The search itself runs on a new thread, and its result is
 * always delivered on the main thread.
 */
package fred.scrabblesolver.dictionary;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import fred.scrabblesolver.francais.R;
import fred.scrabblesolver.letters.LetterRack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class DictionaryLoader {
    private LoadListener listener;
    /**
     * Holds words in file order, followed by null slots when fewer lines are kept than the fixed
     * word count.
     */
    char[][] words;
    Context context;

    public DictionaryLoader(Context context, String lang) {
        this.context = context;
        new Thread(() -> loadAsync(lang)).start();
    }

    private void notifyLoaded() {
        listener.onLoaded();
    }

    private void loadAsync(String lang) {
        load(lang);
    }

    private void searchWhenReady(LetterRack letters, ResultListener resultListener) {
        search(letters, resultListener);
    }

    private void collectWords(LetterRack letters, ResultListener resultListener) {
        List<WordEntry> result = new ArrayList<>();
        // Length of the group being collected. Before the first match it is never used, because a
        // header is added only when the result list is not empty.
        int wordLength = 2;
        try {
            // Entries go to the front, so longer words come first, each group under a header
            for (char[] word : words) {
                // The scan stops at the first null slot or at the first word longer than the rack,
                // so it relies on the file listing words in order of non-decreasing length.
                if (word == null || word.length > letters.size()) break;
                if (letters.matches(word)) {
                    if (word.length != wordLength && result.size() > 0)
                        result.add(0, new WordEntry(true, context.getResources().getQuantityString(R.plurals.letter_words, wordLength, wordLength)));
                    wordLength = word.length;
                    result.add(0, new WordEntry(String.valueOf(word)));
                }
            }
            if (result.size() != 0)
                result.add(0, new WordEntry(true, context.getResources().getQuantityString(R.plurals.letter_words, wordLength, wordLength)));
        } finally {
            // Posting from finally delivers whatever was collected, possibly empty, even if the
            // loop throws.
            new Handler(Looper.getMainLooper()).post(() -> resultListener.onResult(result));
        }
    }

    private void setListener(LoadListener listener) {
        this.listener = listener;
    }

    public void readWords(int column) {
        // Sized to the known word count; kept words fill it from index 0.
        char[][] loaded = new char[DictionaryInfo.getWordCount()][];
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open("Source.csv")));
            String line;
            int index = 0;
            while ((line = reader.readLine()) != null) {
                // Each line ends with one flag per dictionary; keep the words flagged in the wanted one
                if (line.charAt(line.length() - ((DictionaryInfo.getSuffixLength() - 1) * 2 + 1) + (column * 2)) == '1') {
                    // The flags take two characters per dictionary at the end of the line. With a
                    // suffix length of 1 and column 0, a 7-character line is tested at index 6 and
                    // gives a 5-character word.
                    loaded[index] = line.substring(0, line.length() - DictionaryInfo.getSuffixLength() * 2).toCharArray();
                    index++;
                }
            }
        } catch (IOException ex) {
            // After a read error the words read so far are still published below, so searches
            // still run, on the partial list.
            FirebaseCrashlytics.getInstance().recordException(ex);
        } finally {
            // Searches wait until the whole list has been read
            // Set under search's lock: a search either finds the words or has set its listener before
            // the listener is checked for below.
            synchronized (this) {
                words = loaded;
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex2) {
                    FirebaseCrashlytics.getInstance().recordException(ex2);
                }
            }
            if (listener != null)
                new Handler(Looper.getMainLooper()).post(() -> notifyLoaded());
        }
    }

    public void load(String lang) {
        readWords(DictionaryInfo.getLanguageIndex(lang));
    }

    /**
     * While words is null the request is stored as the one pending listener. A second call before
     * loading ends replaces it, so only the latest request is run once loading finishes.
     */
    public synchronized void search(LetterRack letters, ResultListener resultListener) {
        if (words == null)
            setListener(() -> searchWhenReady(letters, resultListener));
        else
            new Thread(() -> collectWords(letters, resultListener)).start();
    }

    interface LoadListener {
        void onLoaded();
    }

    public interface ResultListener {
        void onResult(List<WordEntry> result);
    }
}
