package unnamed;

/**
 * The sub-pages the legacy settings page stack can open over its root list: the audio effects
 * (equalizer and presets), the bottom tab editor and the app icon picker. No page (null) shows the
 * root list. An enum, so rememberSaveable can keep the open page across activity recreation.
 */
public enum SettingsSubPage {
    AudioFx,
    BottomTabs,
    AppIcon
}
