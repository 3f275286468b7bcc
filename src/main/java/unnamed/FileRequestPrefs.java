package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Keeps the audio file another app asked to open (ExternalAudioLaunchRequest) in the preferences,
 * so the request outlives the process: its id and uri, and its mime type and display name, which
 * are removed when the request has none.
 */
public final class FileRequestPrefs {
    public static final Preferences.Key REQUEST_ID = PreferencesKeys.intKey("file_request_id");
    public static final Preferences.Key URI = PreferencesKeys.stringKey("file_request_uri");
    public static final Preferences.Key MIME_TYPE = PreferencesKeys.stringKey("file_request_mime_type");
    public static final Preferences.Key DISPLAY_NAME = PreferencesKeys.stringKey("file_request_display_name");

    private FileRequestPrefs() {
    }

    public static void save(MutablePreferences state, ExternalAudioLaunchRequest request) {
        state.set(REQUEST_ID, request.requestId);
        state.set(URI, request.uri.toString());
        if (request.mimeType != null) {
            state.set(MIME_TYPE, request.mimeType);
        } else {
            state.remove(MIME_TYPE);
        }
        if (request.displayName != null) {
            state.set(DISPLAY_NAME, request.displayName);
        } else {
            state.remove(DISPLAY_NAME);
        }
    }
}
