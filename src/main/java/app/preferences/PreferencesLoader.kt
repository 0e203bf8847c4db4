package app.preferences

import kotlinx.coroutines.flow.first

class PreferencesLoader(
    private val repository: PreferencesStore
) {
    suspend fun load() {
        // first() suspends until the store emits once and then stops collecting, so this loads a
        // single snapshot rather than following later changes.
        val prefs = repository.dataStore.data.first()
        // Hand the store a read-only copy of the current preferences
        repository.update(prefs.toPreferences())
    }
}
