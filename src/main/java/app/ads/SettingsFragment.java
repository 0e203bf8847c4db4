/*
 * Builds the settings screen from R.xml.root_preferences and attaches a change listener to the
 * language list preference. Inflation and root-screen setup work directly on the androidx
 * preference fields, so the method must run after super.onCreate has set mPreferenceManager. The
 * language preference is looked up by a key from resources and only gets its listener when found.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Handler;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceInflater;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;

import app.ui.ResultCallback;

import welrario.turkish.german.R;

public final class SettingsFragment extends PreferenceFragmentCompat {
    @Override
    public final void onCreatePreferences(String rootKey) {
        PreferenceManager manager = this.mPreferenceManager;
        if (manager == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }
        Context context = requireContext();
        // mNoCommit stays true while the hierarchy is inflated and attached, so changes collect in
        // one editor that is applied once below before the flag is cleared.
        manager.mNoCommit = true;
        PreferenceInflater inflater = new PreferenceInflater(context, manager);
        XmlResourceParser parser = context.getResources().getXml(R.xml.root_preferences);
        PreferenceGroup group;
        try {
            group = inflater.inflate(parser);
        } finally {
            // The parser is closed in finally, so it is released even when inflation throws.
            parser.close();
        }
        PreferenceScreen preferenceScreen = (PreferenceScreen) group;
        Preference preference = preferenceScreen;
        preference.onAttachedToHierarchy(manager);
        SharedPreferences.Editor editor = manager.mEditor;
        if (editor != null) {
            editor.apply();
        }
        manager.mNoCommit = false;
        // With a rootKey, the matching nested screen becomes the root; a missing key also fails
        // the instanceof check and throws.
        if (rootKey != null) {
            preference = preferenceScreen.findPreference(rootKey);
            if (!(preference instanceof PreferenceScreen)) {
                throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }
        }
        PreferenceScreen rootScreen = (PreferenceScreen) preference;
        PreferenceManager currentManager = this.mPreferenceManager;
        PreferenceGroup previousScreen = currentManager.mPreferenceScreen;
        // Only a different screen is swapped in: the old one is detached first, and message 1 is
        // posted at most once, and only after init is done.
        if (rootScreen != previousScreen) {
            if (previousScreen != null) {
                previousScreen.onDetached();
            }
            currentManager.mPreferenceScreen = rootScreen;
            if (rootScreen != null) {
                this.mHavePrefs = true;
                if (this.mInitDone) {
                    Handler handler = this.mHandler;
                    if (!handler.hasMessages(1)) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }
            }
        }
        String languageKey = getString(R.string.key_language_preference);
        PreferenceManager lookupManager = this.mPreferenceManager;
        PreferenceGroup screen;
        // Null when the manager or its screen is absent or no preference has that key, and then no
        // listener is attached.
        ListPreference listPreference = (lookupManager == null || (screen = lookupManager.mPreferenceScreen) == null) ? null : (ListPreference) screen.findPreference(languageKey);
        if (listPreference != null) {
            listPreference.setOnPreferenceChangeListener(new ResultCallback(listPreference, 17));
        }
    }
}
