package fred.scrabblesolver.dictionary;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Returns the app's default SharedPreferences through PreferenceManager, so every caller shares
 * one preference store.
 */
public class PreferencesHelper {
    public static SharedPreferences getDefaultPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
