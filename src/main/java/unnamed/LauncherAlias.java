package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The launcher entries LauncherAliasManager switches between: each names a component of this app
 * that the manifest declares with a MAIN/LAUNCHER filter. Original is the app's own launcher
 * activity.
 */
public enum LauncherAlias {
    Original("com.draberen.music.MainActivity", true);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String className;
    public final boolean enabledByDefault;

    LauncherAlias(String className, boolean enabledByDefault) {
        this.className = className;
        this.enabledByDefault = enabledByDefault;
    }
}
