// Stand-in for Firebase Sessions' settings cache (SettingsCache): the preferences store that
// PreferencesLoader reads once and the values it keeps.
package app.preferences;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

public class PreferencesStore {
    private final DataStore<Preferences> dataStore;
    private Preferences current;

    public PreferencesStore(DataStore<Preferences> dataStore) {
        this.dataStore = dataStore;
    }

    public DataStore<Preferences> getDataStore() {
        return dataStore;
    }

    public void update(Preferences preferences) {
        current = preferences;
    }

    public Preferences getCurrent() {
        return current;
    }
}
