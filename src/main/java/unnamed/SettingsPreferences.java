package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The legacy settings page's own stored choice, the launcher icon style, kept in the "settings"
 * shared preferences of the Context. A missing or unknown stored name reads as Original.
 */
public final class SettingsPreferences {
    public static final String KEY_APP_ICON = "app_icon_style";
    public final SharedPreferences preferences;

    public SettingsPreferences(Context context) {
        context.getClass();
        this.preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public final AppIconStyle read() {
        String name = this.preferences.getString(KEY_APP_ICON, null);
        for (AppIconStyle style : AppIconStyle.values()) {
            if (style.name().equals(name)) {
                return style;
            }
        }
        return AppIconStyle.Original;
    }

    public final void write(AppIconStyle style) {
        style.getClass();
        this.preferences.edit().putString(KEY_APP_ICON, style.name()).apply();
    }
}
