package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The launcher entries LauncherAliasManager switches between: each names a component of this app
 * that the manifest declares with a MAIN/LAUNCHER filter: an activity-alias of MainActivity showing
 * the icon of the AppIconStyle of the same name. Original is the one enabled by default.
 */
public enum LauncherAlias {
    Original("com.draberen.music.LauncherOriginal", true),
    Modern("com.draberen.music.LauncherModern", false);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String className;
    public final boolean enabledByDefault;

    LauncherAlias(String className, boolean enabledByDefault) {
        this.className = className;
        this.enabledByDefault = enabledByDefault;
    }
}
