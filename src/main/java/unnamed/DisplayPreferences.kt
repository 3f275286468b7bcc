package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

// One preferences file per process for the playback display settings.
private val Context.displayStore: DataStore<Preferences> by preferencesDataStore(name = "playback_settings")

private val scratchKey = booleanPreferencesKey("scratch_enabled")
private val hideAxisKey = booleanPreferencesKey("hide_player_axis")
private val popcornKey = booleanPreferencesKey("popcorn_sound")
private val audioFxKey = booleanPreferencesKey("audio_fx_enabled")
private val presetKey = stringPreferencesKey("audio_fx_preset")
private val gainsKey = stringPreferencesKey("audio_fx_custom_gains")

/**
 * The playback settings (scratch, player axis, popcorn sound, audio effects, their preset and
 * custom gains) kept in DataStore; missing values read as the PlaybackSettings defaults.
 */
class DisplayPreferences(private val context: Context) {

    // One flow per store: a screen that collects options() on every recomposition keeps collecting
    // the same flow instead of restarting (a restart racing a write could keep the old value).
    fun options(): Flow<PlaybackSettings> = options

    private val options: Flow<PlaybackSettings> = context.displayStore.data.map { preferences ->
        val defaults = PlaybackSettings()
        PlaybackSettings(
            preferences[scratchKey] ?: defaults.scratchEnabled,
            preferences[hideAxisKey] ?: defaults.hidePlayerAxisEnabled,
            preferences[popcornKey] ?: defaults.popcornSoundEnabled,
            preferences[audioFxKey] ?: defaults.audioFxEnabled,
            AudioFxPreset.entries.find { it.key == preferences[presetKey] } ?: defaults.audioFxPreset,
            preferences[gainsKey]?.split(",")?.mapNotNull { it.trim().toFloatOrNull() } ?: defaults.audioFxCustomGainDbPoints
        )
    }.distinctUntilChanged()

    suspend fun update(settings: PlaybackSettings) {
        context.displayStore.edit { preferences ->
            preferences[scratchKey] = settings.scratchEnabled
            preferences[hideAxisKey] = settings.hidePlayerAxisEnabled
            preferences[popcornKey] = settings.popcornSoundEnabled
            preferences[audioFxKey] = settings.audioFxEnabled
            preferences[presetKey] = settings.audioFxPreset.key
            preferences[gainsKey] = settings.audioFxCustomGainDbPoints.joinToString(",")
        }
    }
}
